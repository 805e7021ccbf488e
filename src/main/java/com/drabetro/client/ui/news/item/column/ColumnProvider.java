/*
 * Binds a feed card whose `extra.posts` holds child posts, picking one of three layouts by
 * `componentId`: "column1" builds a two-column grid, "column2" a three-column grid, and any other
 * value a vertical stack of `LeftPicView` rows. Both grids are a new `RecyclerView` driven by a
 * `TypeNewsAdapter` and placed inside the `R.id.recyclerView` frame, while the stack fills
 * `llContent` directly. A click on any child marks it read, attaches a voice list filtered from
 * all sibling posts, and opens the detail screen through `ActivityUtils`. The two nested
 * decorations supply grid spacing.
 */
package com.drabetro.client.ui.news.item.column;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.event.AudioItemEvent;
import com.drabetro.client.event.TvItemEvent;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.IsReadUtil;
import com.drabetro.client.utils.LanguageUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.newsitem.LeftPicView;
import com.drabetro.client.view.providermore.ProviderMoreView;

import org.greenrobot.eventbus.EventBus;

public class ColumnProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity entity) {
        // With no extra or an empty post list the method returns before clearing or theming
        // anything, so a recycled holder keeps whatever the previous bind left in it.
        if (entity.extra == null) return;
        if (entity.extra.posts.size() == 0) return;
        final FrameLayout recyclerView = helper.getView(R.id.recyclerView);
        // A new `RecyclerView` is made on every bind, and the container is emptied before it is
        // added. A reused holder therefore never shows two grids or piles item decorations from
        // earlier binds onto one list.
        RecyclerView recyclerView1 = new RecyclerView(getContext());
        recyclerView.removeAllViews();

        LinearLayout llContent = helper.getView(R.id.llContent);
        ViewUtils.setNewsItemCardStyleBackground(getContext(),helper.getView(R.id.layout));
        ProviderMoreView providerMore = helper.getView(R.id.providerMore);
        // The "more" bar is bound for every `componentId`, before the branch choice.
        providerMore.bindData(entity);

        String componentId = entity.componentId;

        // The two-column grid: the frame is shown and the linear stack is hidden.
        if ("column1".equals(componentId)) {

            recyclerView.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            ((GridLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
            ((GridLayoutManager) layoutManager).setInitialPrefetchItemCount(10);
            recyclerView1.setLayoutManager(layoutManager);
            // Adds `qb_px_5` of gap toward the neighbouring column and `qb_px_10` below each cell.
            // See `SpacesItemDecoration` for the mirroring.
            recyclerView1.addItemDecoration(new SpacesItemDecoration(getContext()));
            recyclerView1.setItemViewCacheSize(20);
            recyclerView1.setHasFixedSize(true);
            recyclerView1.setNestedScrollingEnabled(false);
            // Type 2 makes `TypeNewsAdapter` size each thumbnail from the screen width for two
            // columns.
            TypeNewsAdapter typeNewsAdapter = new TypeNewsAdapter(R.layout.item_horizontal_news, 2);
            recyclerView1.setAdapter(typeNewsAdapter);
            typeNewsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    // `position` indexes `entity.extra.posts`, the same list handed to `setList`
                    // below, so the clicked cell and the looked-up post match.
                    NewsItemEntity newsItemEntity = entity.extra.posts.get(position);
                    IsReadUtil.setReadied(getContext(), newsItemEntity.postId);
                    IsReadUtil.setTitleIsRead(getContext(), true, (TextView) view.findViewById(R.id.tvTitle));

                    // The voice list is built from every sibling post, not only the clicked one.
                    // An "audio_album" post also gets `cposition` -1 before the detail screen
                    // opens.
                    newsItemEntity.voiceList = ActivityUtils.filterVoiceList(entity.extra.posts);
                    if ("audio_album".equals(newsItemEntity.contentType)) newsItemEntity.cposition = -1;

                    ActivityUtils.startDetailActivity(getContext(), new Intent(), newsItemEntity);


                    // After launching, `TvItemEvent(1)` and `AudioItemEvent(1)` go to the default
                    // `EventBus`. The linear-stack branch below posts neither.
                    EventBus.getDefault().post(new TvItemEvent(1));
                    EventBus.getDefault().post(new AudioItemEvent(1));
                }
            });
            // The data is set after the listener, so every bound cell already has the click
            // handler.
            typeNewsAdapter.setList(entity.extra.posts);

            recyclerView.addView(recyclerView1);


        } else if ("column2".equals(componentId)) {
            // The three-column grid uses `SpaceItemDecoration3`, with `qb_px_10` left and bottom
            // on each cell, and a larger view cache of 200.
            recyclerView.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            layoutManager.setInitialPrefetchItemCount(20);
            recyclerView1.setLayoutManager(layoutManager);
            recyclerView1.addItemDecoration(new SpaceItemDecoration3(getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10), getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10)));
            recyclerView1.setItemViewCacheSize(200);
            recyclerView1.setHasFixedSize(true);
            recyclerView1.setNestedScrollingEnabled(false);

            // Type 3 matches neither sizing branch in `TypeNewsAdapter`, so the thumbnails keep
            // the height from `item_horizontal_news`.
            TypeNewsAdapter typeNewsAdapter = new TypeNewsAdapter(R.layout.item_horizontal_news, 3);
            recyclerView1.setAdapter(typeNewsAdapter);
            typeNewsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    NewsItemEntity newsItemEntity = entity.extra.posts.get(position);
                    IsReadUtil.setReadied(getContext(), newsItemEntity.postId);
                    IsReadUtil.setTitleIsRead(getContext(), true, (TextView) view.findViewById(R.id.tvTitle));

                    newsItemEntity.voiceList = ActivityUtils.filterVoiceList(entity.extra.posts);
                    if ("audio_album".equals(newsItemEntity.contentType)) newsItemEntity.cposition = -1;

                    ActivityUtils.startDetailActivity(getContext(), new Intent(), newsItemEntity);

                    EventBus.getDefault().post(new TvItemEvent(1));
                    EventBus.getDefault().post(new AudioItemEvent(1));
                }
            });
            typeNewsAdapter.setList(entity.extra.posts);

            // The next line casts the frame's layout params to `LinearLayout.LayoutParams`, so the
            // frame must sit in a `LinearLayout` within `column_type_provider`. The `qb_px_10`
            // right margin balances the left offset that `SpaceItemDecoration3` gives each cell.
            recyclerView.addView(recyclerView1);
            ((LinearLayout.LayoutParams) recyclerView.getLayoutParams()).setMargins(0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0);

        } else {
            // Any other `componentId`, including null, falls through to the vertical stack, which
            // is rebuilt from empty on each bind.
            recyclerView.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            llContent.removeAllViews();
            int size = entity.extra.posts.size();
            for (int i = 0; i < size; i++) {
                NewsItemEntity cardEntity = entity.extra.posts.get(i);
                // Each child's shared entity has its style forced to model "4" before
                // `LeftPicView` binds it.
                cardEntity.style.model = "4";
                LeftPicView leftPicView = new LeftPicView(getContext());
                leftPicView.bindData(cardEntity);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Left and right margins are `qb_px_10` and the bottom is 0. The first row gets no
                // top margin and later rows get `qb_px_10`, so with three posts the top margins
                // run 0, 10, 10 in `qb_px` units.
                layoutParams.setMargins( getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10),
                         i == 0 ? 0 : getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10),
                        getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10),0);
                // Marks the post read, builds the sibling voice list, applies the "audio_album"
                // rule, and opens the detail screen, the same as in the grids but without posting
                // events.
                leftPicView.setOnClickListener( view -> {
                    IsReadUtil.setReadied(getContext(), cardEntity.postId);
                    IsReadUtil.setTitleIsRead(getContext(), true, (TextView) view.findViewById(R.id.tvTitle));

                    cardEntity.voiceList = ActivityUtils.filterVoiceList(entity.extra.posts);
                    if ("audio_album".equals(cardEntity.contentType)) cardEntity.cposition = -1;

                    ActivityUtils.startDetailActivity(getContext(), new Intent(), cardEntity);
                });
                llContent.addView(leftPicView, layoutParams);

            }
        }
        // The black card theme is applied last in all three branches, after the content views
        // exist.
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), helper.getView(R.id.layout), entity);
    }

    /**
     * Gives every cell the same offsets whatever its position: `space` on the left, `bottom`
     * below, and nothing on the right.
     */
    public static class SpaceItemDecoration3 extends RecyclerView.ItemDecoration {

        private int space;
        private int bottom;


        public SpaceItemDecoration3(int space, int bottom) {
            this.space = space;
            this.bottom = bottom;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            outRect.right = 0;
            outRect.bottom = bottom;
            outRect.left = space;

        }
    }

    /**
     * Places the inner gap between two columns. Even positions take `space` on the right and odd
     * positions on the left, swapped when `LanguageUtils.isUg` is true. Positions 0 and 1 in one
     * row therefore get a combined `2 × qb_px_5` between them. This holds only for a span count of
     * 2.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;
        private int bottom;
        /**
         * Kept so the language check runs again on each offset call.
         */
        private Context context;


        public SpacesItemDecoration(Context context) {
            space = context.getResources().getDimensionPixelSize(R.dimen.qb_px_5);
            bottom = context.getResources().getDimensionPixelSize(R.dimen.qb_px_10);
            this.context = context;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            outRect.bottom = bottom;
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                if (LanguageUtils.isUg(context)) {
                    outRect.left = space;
                } else {
                    outRect.right = space;
                }
            } else {
                if (LanguageUtils.isUg(context)) {
                    outRect.right = space;
                } else {
                    outRect.left = space;
                }
            }

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.column_type_provider;
    }

    @Override
    public int getItemViewType() {
        // Fixed view type 38, which must not clash with the other providers registered on the same
        // multi-type adapter.
        return 38;
    }
}
