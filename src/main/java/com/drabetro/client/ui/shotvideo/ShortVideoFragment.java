package com.drabetro.client.ui.shotvideo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.model.BlogWorksEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.data.model.VideoParams;
import com.drabetro.client.data.viewmodel.VideoViewModel;
import com.drabetro.client.databinding.FragmentShortVideoBinding;
import com.drabetro.client.databinding.ItemTiktokVideoBinding;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.tiktok.Utils;
import com.drabetro.client.tiktok.controller.TikTokController;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.common.Common;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Short videos paged vertically, one full-screen video a page, starting at the tapped one; the one
 * player moves to the page in view. Each page offers like, collect, follow and share; more videos
 * load at the end. The list and its source come from the host's VideoViewModel.
 */
public class ShortVideoFragment extends BaseMvpFragment<FragmentShortVideoBinding, ShortVideoPresenter> implements ShortVideoContract.IShortVideoView {
    private VideoParams params;
    private final List<BlogWorksEntity> videos = new ArrayList<>();
    private VideoAdapter adapter;
    private VideoView videoView;
    private TikTokController controller;
    private int current = -1;

    @Override
    protected ShortVideoPresenter createPresenter() {
        return new ShortVideoPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        VideoViewModel videoViewModel = new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(VideoViewModel.class);
        params = videoViewModel.params;
        if (params != null && params.list != null) {
            videos.addAll(params.list);
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.rlBack.setOnClickListener(v -> activity.finish());
        videoView = new VideoView(activity);
        videoView.setLooping(true);
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        controller = new TikTokController(activity);
        videoView.setVideoController(controller);

        adapter = new VideoAdapter();
        viewBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                viewBinding.viewPager.post(() -> play(position));
                if (position == videos.size() - 1 && params != null && params.dataType != null) {
                    params.pageNo++;
                    mPresenter.getVideoList(params);
                }
            }
        });
        viewBinding.smartRefreshLayout.setEnableRefresh(false);
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        int start = params == null ? 0 : Math.max(0, Math.min(params.pos, videos.size() - 1));
        viewBinding.viewPager.setCurrentItem(start, false);
        if (videos.isEmpty() && params != null) {
            mPresenter.getVideoList(params);
        }
    }

    /** Moves the player into the page at position and plays its video. */
    private void play(int position) {
        if (position == current || position < 0 || position >= videos.size()) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) viewBinding.viewPager.getChildAt(0);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (!(holder instanceof VideoHolder)) {
            return;
        }
        current = position;
        ItemTiktokVideoBinding binding = ((VideoHolder) holder).binding;
        BlogWorksEntity video = videos.get(position);
        videoView.release();
        Utils.removeViewFormParent(videoView);
        controller.removeAllControlComponent();
        binding.tiktokView.setTags(video.postId);
        controller.addControlComponent(binding.tiktokView, true);
        videoView.setUrl(video.videoUrl != null ? video.videoUrl : video.payLoad == null ? null : video.payLoad.url);
        binding.videoContainer.addView(videoView, 0);
        videoView.start();
    }

    private BlogWorksEntity currentVideo() {
        return current >= 0 && current < videos.size() ? videos.get(current) : null;
    }

    private boolean checkLogin() {
        if (!AccountUtils.isLogin(activity)) {
            OneClickLoginHelper.login(activity);
            return false;
        }
        return true;
    }

    @Override
    public void getNewsListResult(MenuNewsEntity menuNewsEntity) {
    }

    @Override
    public void getVideoListResult(int code, List<BlogWorksEntity> maps, int pageCount) {
        if (maps == null || maps.isEmpty()) {
            return;
        }
        int from = videos.size();
        videos.addAll(maps);
        adapter.notifyItemRangeInserted(from, maps.size());
        if (from == 0) {
            viewBinding.viewPager.post(() -> play(0));
        }
    }

    @Override
    public void likeResult(boolean success, TaskTip taskTip) {
        BlogWorksEntity video = currentVideo();
        if (!success || video == null) return;
        video.isLiked = true;
        video.likeCount += 1;
        adapter.notifyItemChanged(current);
    }

    @Override
    public void collectResult(boolean success, TaskTip taskTip) {
        BlogWorksEntity video = currentVideo();
        if (!success || video == null) return;
        video.isCollect = !video.isCollect;
        video.collectCount += video.isCollect ? 1 : -1;
        adapter.notifyItemChanged(current);
    }

    @Override
    public void followResult(int position, boolean success, String msg) {
        BlogWorksEntity video = currentVideo();
        if (!success || video == null) return;
        video.isFollowed = position == 0;
        adapter.notifyItemChanged(current);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) videoView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) videoView.release();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    private static class VideoHolder extends RecyclerView.ViewHolder {
        final ItemTiktokVideoBinding binding;

        VideoHolder(ItemTiktokVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class VideoAdapter extends RecyclerView.Adapter<VideoHolder> {
        @NonNull
        @Override
        public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoHolder(ItemTiktokVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
            ItemTiktokVideoBinding binding = holder.binding;
            BlogWorksEntity video = videos.get(position);
            binding.tvDesc.setText(video.title);
            binding.tvUserName.setText(video.sourceAlias);
            binding.tvDate.setText(video.publishAtStr);
            Glide.with(activity).load(video.sourceAvatar).placeholder(R.mipmap.icon_default_1_1).into(binding.ivUserAvatar);
            Glide.with(activity).load(video.videoThumb != null ? video.videoThumb : video.thumb).into(binding.ivThumb);
            binding.tvLike.setText(Common.friendlyPv(video.likeCount));
            binding.ivLike.setSelected(video.isLiked);
            binding.tvCollect.setText(Common.friendlyPv(video.collectCount));
            binding.ivCollect.setSelected(video.isCollect);
            binding.tvComment.setText(Common.friendlyPv(video.commentCount));
            binding.tvFollow.setText(video.isFollowed ? R.string.followed : R.string.attention);
            binding.llLike.setOnClickListener(v -> {
                if (!checkLogin()) return;
                mPresenter.like(video.mp, !video.isLiked, false, video.postId, video.trackId);
            });
            binding.llCollect.setOnClickListener(v -> {
                if (!checkLogin()) return;
                mPresenter.collect(video.mp, !video.isCollect, video.postId, video.trackId);
            });
            binding.tvFollow.setOnClickListener(v -> {
                if (!checkLogin()) return;
                mPresenter.follow(video.isFollowed ? 1 : 0, video.userId);
            });
            binding.llShare.setOnClickListener(v -> {
                ShareParams shareParams = new ShareParams.Builder().id(video.postId).trackId(video.trackId).title(video.title)
                        .desc(video.brief).thumb(video.videoThumb).shareUrl(video.shareLink).contentType(video.contentType).isMp(video.mp).build();
                ShareHelper.getInstance(activity).showShareDialog(activity, shareParams);
            });
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }
}
