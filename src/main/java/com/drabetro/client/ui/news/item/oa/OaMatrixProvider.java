/*
 * Renders a region-group card in a multi-type news list. It shows a header icon, hidden when the
 * group has none, and below it a five-column grid of regions that is built fresh inside the slide
 * container on each bind. Tapping a cell opens a common activity with the group's type and that
 * region's id. The nested SpaceItemDecoration spaces the cells, and the shared card theme is
 * applied last.
 */
package com.drabetro.client.ui.news.item.oa;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.common.StringUtils;

public class OaMatrixProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public int getLayoutId() {
        return R.layout.oa_matrix_provider;
    }

    @Override
    public int getItemViewType() {
        // The parent multi-type adapter uses this key to route items to this provider, so no other
        // provider may use the same key.
        return 57;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, NewsItemEntity entity) {
        ImageView imageView = baseViewHolder.getView(R.id.ivSlideIcon);
        // Starting from an empty string sends both a null group and a group without an icon down
        // the same hidden branch below.
        String icon = "";
        if (entity.mpRegionGroup != null) {
            icon = entity.mpRegionGroup.icon;
        }
        if (StringUtils.isEmpty(icon)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(icon)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        }
        // 卡片
        FrameLayout slideView = baseViewHolder.getView(R.id.slideView);
        // Holders are reused, so the grid from an earlier bind is removed first; without this each
        // rebind would stack another grid in the container.
        slideView.removeAllViews();
        RecyclerView recyclerView = new RecyclerView(getContext());
        
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        
        recyclerView.setLayoutParams(params);
        // The span count of 5 must match the modulo in SpaceItemDecoration, which treats every
        // multiple of 5 as the start of a row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // 从而避免嵌套滚动视图之间的滚动冲突
        recyclerView.setNestedScrollingEnabled(false);
        // The horizontal gap comes from qb_px_5 and the bottom value from qb_px_12, which the
        // decoration doubles.
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_5), getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_12)));
        OaMatrixAdapter adapter = new OaMatrixAdapter(R.layout.item_oa_matrix);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("isFromMatrixProvider",true);
                intent.putExtra("type", entity.mpRegionGroup.type);
                // Position indexes the same list handed to setList below, so the tapped cell's
                // region is the one at that index.
                intent.putExtra("id", entity.mpRegionGroup.mpRegionList.get(position).id);
                ActivityUtils.startCommonActivity(getContext(), intent, 16);
            }
        });
        // Like the icon lookup above, a missing group leaves the grid empty.
        if (entity.mpRegionGroup != null) {
            adapter.setList(entity.mpRegionGroup.mpRegionList);
        }
        slideView.addView(recyclerView);
        // 设置黑金主题
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), baseViewHolder.getView(R.id.llVertical), entity);
    }

    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;
        private int bottom;

        public SpaceItemDecoration(int space, int bottom) {
            this.space = space;
            this.bottom = bottom;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //不是第一个的格子都设一个左边和底部的间距
            outRect.right = 0;
            outRect.top = 0;
            // The bottom gap is twice the given value and is applied to every cell, including
            // those in the last row.
            outRect.bottom = 2 * bottom;
            outRect.left = space;
            //由于每行都只有5个，所以第一个都是5的倍数，把左边距设为0
            if (parent.getChildLayoutPosition(view) % 5 == 0) {
                outRect.left = 0;
            }
        }
    }
}
