/*
 * Adapts a list of BlogWorksEntity to a vertical ViewPager2, one page per video, and owns the
 * single VideoView and TikTokController that play them. A page selection, a new list or a
 * late-attached holder each post play, which detaches the player from its old page and adds it to
 * the new one. current records which page holds the player. The host fragments call show and add
 * to load pages, pause and resume on tab changes, and the like, collect and follow result methods,
 * which change the entity and rebind its page. The fragment's lifecycle also pauses, resumes and
 * releases the player.
 */
package com.drabetro.client.ui.shotvideo;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.data.model.BlogWorksEntity;
import com.drabetro.client.data.model.VideoParams;
import com.drabetro.client.databinding.FragmentShortVideoBinding;
import com.drabetro.client.databinding.ItemTiktokVideoBinding;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.tiktok.Utils;
import com.drabetro.client.tiktok.controller.TikTokController;
import com.drabetro.client.ui.comment.CommentDialog;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.Helper.UnfoldTextViewHelper;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.common.Common;
import com.drabetro.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The pages of the short-video screens (ShortVideoFragment, ShortVideoChannelFragment): one video a
 * page in fragment_short_video's vertical pager, played by one player that moves to the page in
 * view. A page offers like, collect, comments and share; its author row opens the author's home
 * page, with follow and the author's videos; its topic row opens the topic's videos; its related
 * reporters open their pages. The title bar goes back, shares the video in view or pages on.
 */
class ShortVideoPager extends RecyclerView.Adapter<ShortVideoPager.Holder> implements LifecycleEventObserver {
    /**
     * Package-visible so ShortVideoFragment can compare its size with pageCount.
     */
    final List<BlogWorksEntity> videos = new ArrayList<>();
    /** Opens the comments of the first video played (VideoViewModel.positionToComment). */
    boolean openComment;
    private final AppCompatActivity activity;
    private final FragmentShortVideoBinding binding;
    private final ShortVideoContract.IShortViewPresenter presenter;
    private final VideoView videoView;
    private final TikTokController controller;
    /**
     * The position of the page holding the player, or -1 when none does.
     */
    private int current = -1;
    /** Off screen behind another tab: the host's resume leaves the player paused. */
    private boolean away;

    ShortVideoPager(Fragment fragment, FragmentShortVideoBinding binding, ShortVideoContract.IShortViewPresenter presenter) {
        this.activity = (AppCompatActivity) fragment.requireActivity();
        this.binding = binding;
        this.presenter = presenter;
        videoView = new VideoView(activity);
        // Looping replays a video until another page is chosen.
        videoView.setLooping(true);
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        controller = new TikTokController(activity);
        videoView.setVideoController(controller);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.viewPager.setAdapter(this);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Posted so the page's holder has been laid out before play looks it up.
                binding.viewPager.post(() -> play(position));
            }
        });
        binding.rlBack.setOnClickListener(v -> activity.finish());
        // Shares the video in view; with none, share returns at once.
        binding.ivMoreWhite.setOnClickListener(v -> share(currentVideo()));
        binding.ivNexts.setOnClickListener(v -> {
            // Moves smoothly to the next page. Playback starts through onPageSelected, or through
            // onViewAttachedToWindow if the holder was not laid out yet.
            if (current + 1 < videos.size()) {
                binding.viewPager.setCurrentItem(current + 1);
            } else {
                CustomToastUtils.showCenterScreen(activity, R.string.have_bottom);
            }
        });
        // The fragment's own lifecycle: its view, kept by BaseFragment, comes back with the player in it.
        fragment.getLifecycle().addObserver(this);
    }

    /** Shows list from its video at start, in place of what was shown. */
    void show(List<BlogWorksEntity> list, int start) {
        videos.clear();
        videos.addAll(list);
        // Reset so play does not skip a start position that equals the old current.
        current = -1;
        notifyDataSetChanged();
        // Clamps start into the list: start 5 with three videos gives 2. An empty list gives 0,
        // and play then returns at once.
        int position = Math.max(0, Math.min(start, videos.size() - 1));
        binding.viewPager.setCurrentItem(position, false);
        // An unanimated jump to the position already shown may not fire onPageSelected, so play is
        // posted here as well.
        binding.viewPager.post(() -> play(position));
    }

    /** Appends the next page of videos; the first ones start playing. */
    void add(List<BlogWorksEntity> list) {
        // An empty pager goes through show, so the first video of the first page starts playing.
        if (videos.isEmpty()) {
            show(list, 0);
            return;
        }
        int from = videos.size();
        videos.addAll(list);
        // A range insert leaves existing holders in place, so the playing page keeps its player.
        notifyItemRangeInserted(from, list.size());
    }

    /** Moves the player into the page at position and plays its video. */
    private void play(int position) {
        // The same page again, or a position out of range, leaves playback as it is.
        if (position == current || position < 0 || position >= videos.size()) {
            return;
        }
        // ViewPager2's first child is its RecyclerView. A page with no holder yet returns without
        // setting current, so a later attach can still play it.
        RecyclerView recyclerView = (RecyclerView) binding.viewPager.getChildAt(0);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (!(holder instanceof Holder)) {
            return;
        }
        current = position;
        ItemTiktokVideoBinding page = ((Holder) holder).page;
        BlogWorksEntity video = videos.get(position);
        // Stops the previous video and takes the player and its controls off the old page before
        // the new page's controls are added.
        videoView.release();
        Utils.removeViewFormParent(videoView);
        controller.removeAllControlComponent();
        page.tiktokView.setTags(video.postId);
        controller.addControlComponent(page.tiktokView, true);
        // Uses videoUrl, else the payload's url; with neither, the URL is null.
        videoView.setUrl(video.videoUrl != null ? video.videoUrl : video.payLoad == null ? null : video.payLoad.url);
        // Index 0 places the player beneath the page's other views, which stay on top.
        page.videoContainer.addView(videoView, 0);
        videoView.start();
        // Cleared before the dialog opens, so only one video ever opens its comments.
        if (openComment) {
            openComment = false;
            showComments(video);
        }
    }

    private BlogWorksEntity currentVideo() {
        return current >= 0 && current < videos.size() ? videos.get(current) : null;
    }

    /** The page's tab is left. */
    void pause() {
        // Recorded so a lifecycle resume during the tab's absence does not restart playback.
        away = true;
        videoView.pause();
    }

    /** The page's tab is back. */
    void resume() {
        away = false;
        videoView.resume();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            videoView.pause();
        } else if (event == Lifecycle.Event.ON_RESUME && !away) {
            videoView.resume();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            videoView.release();
        }
    }

    void likeResult(boolean success) {
        BlogWorksEntity video = currentVideo();
        // Only a success with a video in view changes anything. Counts change locally and refresh
        // redraws the page.
        if (!success || video == null) return;
        video.isLiked = true;
        video.likeCount += 1;
        refresh(current);
    }

    void collectResult(boolean success) {
        BlogWorksEntity video = currentVideo();
        if (!success || video == null) return;
        // Flips the collect state and moves the count with it: collecting at 3 gives 4,
        // uncollecting gives 2.
        video.isCollect = !video.isCollect;
        video.collectCount += video.isCollect ? 1 : -1;
        refresh(current);
    }

    void followResult(int position, boolean success, String msg) {
        BlogWorksEntity video = currentVideo();
        // The message is shown even when the follow failed.
        if (!StringUtils.isEmpty(msg)) {
            CustomToastUtils.showCenterScreen(activity, msg);
        }
        if (!success || video == null) return;
        // Every page of the same author shows the new state.
        for (int i = 0; i < videos.size(); i++) {
            if (video.userId.equals(videos.get(i).userId)) {
                // position == 0 marks the author followed. The follow button sends 0 when the
                // video is not followed and 1 when it is.
                videos.get(i).isFollowed = position == 0;
                refresh(i);
            }
        }
    }

    /** Shows a page's new state; with a payload the page keeps its holder, and so the player in it. */
    private void refresh(int position) {
        notifyItemChanged(position, videos.get(position));
    }

    private boolean checkLogin() {
        if (!AccountUtils.isLogin(activity)) {
            OneClickLoginHelper.login(activity);
            return false;
        }
        return true;
    }

    private static String cover(BlogWorksEntity video) {
        return video.videoThumb != null ? video.videoThumb : video.thumb;
    }

    private String count(int count, int label) {
        // A zero count shows the label instead; for example, likeCount 0 shows R.string.like.
        return count > 0 ? Common.friendlyPv(count) : activity.getString(label);
    }

    private void share(BlogWorksEntity video) {
        if (video == null) return;
        ShareParams shareParams = new ShareParams.Builder().id(video.postId).trackId(video.trackId).title(video.title)
                .desc(video.brief).thumb(cover(video)).shareUrl(video.shareLink).contentType(video.contentType)
                .isMp(video.mp).hasReportBtn(true).build();
        ShareHelper.getInstance(activity).showShareDialog(activity, shareParams);
    }

    private void showComments(BlogWorksEntity video) {
        // With comments closed only a toast shows. The dialog is tagged with the post id.
        if (!video.enableComment) {
            CustomToastUtils.showCenterScreen(activity, R.string.comment_close);
            return;
        }
        new CommentDialog(video.postId, video.trackId, video.enableComment, video.mp)
                .show(activity.getSupportFragmentManager(), video.postId);
    }

    /** The title and brief, cut to a few lines with the full-text switch when they are longer. */
    private void showText(ItemTiktokVideoBinding page, BlogWorksEntity video) {
        String title = video.title != null ? video.title : "";
        String brief = video.brief != null ? video.brief : "";
        // getRetractContent fills tvDesc and returns whether it cut the text; the switch is shown
        // only then.
        boolean cut = UnfoldTextViewHelper.getInstance(activity).getRetractContent(page.tvDesc, title, brief);
        page.tvRetract.setVisibility(cut ? View.VISIBLE : View.GONE);
        // Reset on every bind because holders are reused between videos.
        page.tvRetract.setText(R.string.full_text);
        page.tvRetract.setOnClickListener(v -> {
            // The switch's own text tells the state. While it reads full_text the text is cut, so
            // a tap expands it and offers pack_up.
            if (activity.getString(R.string.full_text).equals(page.tvRetract.getText().toString())) {
                UnfoldTextViewHelper.setSpan(page.tvDesc, title, title + brief);
                page.tvRetract.setText(R.string.pack_up);
            } else {
                UnfoldTextViewHelper.getInstance(activity).getRetractContent(page.tvDesc, title, brief);
                page.tvRetract.setText(R.string.full_text);
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemTiktokVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ItemTiktokVideoBinding page = holder.page;
        BlogWorksEntity video = videos.get(position);
        Glide.with(activity).load(cover(video)).into(page.ivThumb);
        showText(page, video);
        page.tvDate.setText(video.publishAtStr);
        page.tvChoice.setVisibility(video.select ? View.VISIBLE : View.GONE);

        // The author: a self-media author's row opens the home page, with follow and the author's videos.
        Glide.with(activity).load(video.sourceAvatar).placeholder(R.mipmap.default_user_icon)
                .error(R.mipmap.default_user_icon).into(page.ivUserAvatar);
        page.tvUserName.setText(video.sourceAlias);
        page.tvUserInfo.setText(video.sourceDesc);
        page.tvUserInfo.setVisibility(StringUtils.isEmpty(video.sourceDesc) ? View.GONE : View.VISIBLE);
        // Author features need a self-media video with a user id.
        boolean mp = video.mp && !StringUtils.isEmpty(video.userId);
        page.tvBlogUser.setVisibility(mp ? View.VISIBLE : View.GONE);
        page.ivPlayAblumn.setVisibility(mp ? View.VISIBLE : View.GONE);
        // No follow button on the user's own videos.
        page.tvFollow.setVisibility(mp && !AccountUtils.isYourSelf(activity, video.userId) ? View.VISIBLE : View.GONE);
        page.tvFollow.setText(video.isFollowed ? R.string.followed : R.string.attention);
        // A null listener clears one left by a reused holder.
        page.rlUser.setOnClickListener(mp ? v -> ActivityUtils.startBlogHomePageActivity(activity, new Intent(), video.userId) : null);
        page.tvFollow.setOnClickListener(v -> {
            if (!checkLogin()) return;
            // Sends 1 to unfollow a followed author and 0 to follow; the answer returns through
            // followResult.
            presenter.follow(video.isFollowed ? 1 : 0, video.userId);
        });
        page.ivPlayAblumn.setOnClickListener(v -> {
            VideoParams params = new VideoParams();
            // Only the source is set, with no list, so a screen given these params fetches the
            // author's videos itself.
            params.dataType = DataType.BLOG;
            params.blogId = video.userId;
            params.isMp = true;
            ActivityUtils.openBlogVideoDetail(activity, new Intent(), params);
        });

        // The topic (task) the video was posted to, with its videos.
        boolean topic = video.topic != null && !StringUtils.isEmpty(video.topic.topicId);
        page.llTask.setVisibility(topic ? View.VISIBLE : View.GONE);
        if (topic) {
            page.tvTask.setText("#" + (video.topic.topicName != null ? video.topic.topicName : video.topic.alias));
        }
        // Set on every bind; llTask is GONE without a topic, so this listener never reads a null
        // topic.
        page.llTask.setOnClickListener(v -> {
            VideoParams params = new VideoParams();
            params.dataType = DataType.TASK_ALL;
            params.type = VideoParams.TYPE_TASK;
            params.taskId = video.topic.topicId;
            params.cType = -1;
            ActivityUtils.openBlogVideoDetail(activity, new Intent(), params);
        });
        page.detailRelateJournalistsView.bindData(video.relateJournalists);

        page.tvLike.setText(count(video.likeCount, R.string.like));
        page.ivLike.setImageResource(video.isLiked ? R.mipmap.iv_like_red : R.mipmap.iv_like_white);
        page.tvCollect.setText(count(video.collectCount, R.string.collect));
        page.ivCollect.setImageResource(video.isCollect ? R.mipmap.iv_collect_yellow : R.mipmap.iv_collect_white);
        // With comments closed the count is passed as 0, so the label shows.
        page.tvComment.setText(count(video.enableComment ? video.commentCount : 0, R.string.comment));
        page.tvSendComment.setHint(video.enableComment ? R.string.send_comment : R.string.comment_close);
        page.llLike.setOnClickListener(v -> {
            if (!checkLogin()) return;
            // Sends the opposite of the current like state; the answer comes through likeResult.
            presenter.like(video.mp, !video.isLiked, false, video.postId, video.trackId);
        });
        page.llCollect.setOnClickListener(v -> {
            if (!checkLogin()) return;
            presenter.collect(video.mp, !video.isCollect, video.postId, video.trackId);
        });
        page.llComment.setOnClickListener(v -> showComments(video));
        page.tvSendComment.setOnClickListener(v -> showComments(video));
        page.llShare.setOnClickListener(v -> share(video));
    }

    /** A page selected before its holder was laid out (a smooth turn, as 下一条's) plays once it is. */
    @Override
    public void onViewAttachedToWindow(@NonNull Holder holder) {
        if (holder.getBindingAdapterPosition() == binding.viewPager.getCurrentItem()) {
            // Posted, and then guarded in play, so a page that is already playing is left alone.
            binding.viewPager.post(() -> play(holder.getBindingAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemTiktokVideoBinding page;

        Holder(ItemTiktokVideoBinding page) {
            super(page.getRoot());
            this.page = page;
        }
    }
}
