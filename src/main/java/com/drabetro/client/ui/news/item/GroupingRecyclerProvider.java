/*
 * Binds a grouped item to a horizontal list of albums that snaps one page at a time. Each bind
 * replaces the frame's contents with a new RecyclerView, sized from the item's maxTop, and fills a
 * GroupingAlbumAdapter with groupList. Items with an empty or null groupList leave the frame
 * untouched.
 */
package com.drabetro.client.ui.news.item;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.view.grouping.GroupingAlbumAdapter;

public class GroupingRecyclerProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public int getItemViewType() {
        return 61;
    }

    @Override
    public int getLayoutId() {
        return R.layout.grouping_tab_recycler_provider;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        if (item.groupList == null || item.groupList.size() == 0) {
            return;
        }
        FrameLayout groupingFrame = helper.getView(R.id.groupingFrame);
        groupingFrame.removeAllViews();
        RecyclerView recyclerView = new RecyclerView(getContext());
        groupingFrame.addView(recyclerView);
        // Height is maxTop rows of the 73 dimension plus the 55 dimension, e.g. maxTop 3 gives 3 *
        // 73 + 55 = 274 units.
        recyclerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_73) * item.maxTop +
                        getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_55)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        // Turns off prefetching of the inner list's items ahead of time.
        layoutManager.setInitialPrefetchItemCount(0);
        recyclerView.setLayoutManager(layoutManager);
        PagerSnapHelper linearSnapHelper = new PagerSnapHelper();
        // attachToRecyclerView throws IllegalStateException when a fling listener is already set,
        // so any existing one is cleared first.
        recyclerView.setOnFlingListener(null);
        linearSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setItemViewCacheSize(10);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter also receives maxTop, the same count used for the height above.
        GroupingAlbumAdapter adapter = new GroupingAlbumAdapter(R.layout.grouping_horizontal_item, item.maxTop);
        recyclerView.setAdapter(adapter);
        adapter.setList(item.groupList);
    }
}
