package com.drabetro.client.ui.shotvideo;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.model.BlogWorksEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.databinding.FragmentShortVideoBinding;
import com.drabetro.client.databinding.ItemTiktokVideoBinding;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.NetworkUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 沉浸式视频频道（immersive_video）：频道里的视频竖向整屏翻页，点击进入视频播放
 */
public class ShortVideoChannelFragment extends BaseMvpFragment<FragmentShortVideoBinding, ShortVideoContract.IShortViewPresenter>
        implements ShortVideoContract.IShortVideoView, OnRefreshLoadMoreListener {

    private final List<NewsItemEntity> videos = new ArrayList<>();
    private VideoPageAdapter adapter;
    private int pageNo = 1;
    private final int pageSize = 20;

    @Override
    protected ShortVideoContract.IShortViewPresenter createPresenter() {
        return new ShortVideoPresenter(activity);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        adapter = new VideoPageAdapter();
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.loadingView.setLoadingLayout();
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            pageNo = 1;
            fetchData();
        });
        fetchData();
    }

    private void fetchData() {
        if (menuEntity == null) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            return;
        }
        mPresenter.getNewsList(false, false, menuEntity.id, pageNo, pageSize);
    }

    @Override
    public void getNewsListResult(MenuNewsEntity menuNewsEntity) {
        viewBinding.smartRefreshLayout.finishRefresh();
        viewBinding.smartRefreshLayout.finishLoadMore();
        if (menuNewsEntity == null || menuNewsEntity.posts == null || menuNewsEntity.posts.isEmpty()) {
            if (pageNo == 1) {
                viewBinding.loadingView.setLoadViewStyle(NetworkUtil.isNetworkAvailable(activity) ? LoadingView.Type.NO_CONTENT : LoadingView.Type.NO_NETWORK);
            }
            viewBinding.smartRefreshLayout.setNoMoreData(true);
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        if (pageNo == 1) {
            videos.clear();
        }
        videos.addAll(menuNewsEntity.posts);
        adapter.notifyDataSetChanged();
        pageNo += 1;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        fetchData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fetchData();
    }

    @Override
    public void getVideoListResult(int code, List<BlogWorksEntity> maps, int pageCount) {

    }

    @Override
    public void likeResult(boolean success, TaskTip taskTip) {

    }

    @Override
    public void collectResult(boolean success, TaskTip taskTip) {

    }

    @Override
    public void followResult(int position, boolean success, String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtil.isNetworkAvailable(activity);
    }

    /**
     * 一页一个视频：封面、标题、作者和互动数，点击播放
     */
    private class VideoPageAdapter extends RecyclerView.Adapter<VideoPageAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemTiktokVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            NewsItemEntity item = videos.get(position);
            Glide.with(holder.itemView.getContext()).load(item.thumb).into(holder.binding.ivThumb);
            holder.binding.tvDesc.setText(item.title);
            holder.binding.tvUserName.setText(item.source);
            holder.binding.tvLike.setText(String.valueOf(item.likeCount));
            holder.binding.tvComment.setText(String.valueOf(item.commentCount));
            holder.binding.getRoot().setOnClickListener(v -> ActivityUtils.startDetailActivity(activity, new Intent(), item));
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemTiktokVideoBinding binding;

            ViewHolder(ItemTiktokVideoBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
