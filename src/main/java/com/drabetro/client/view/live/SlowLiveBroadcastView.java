/*
 * Lays out live items as a grid of two-column rows inside a vertical container. bindData clears
 * and rebuilds every row, while addData appends a later page, first filling the single free slot
 * of the last row. createRowView builds one row from a list position with fixed-size item views.
 * Only the two-argument constructor inflates the layout that all of these use.
 */
package com.drabetro.client.view.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabetro.client.R;
import com.drabetro.client.data.model.LiveComponentEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.SlowLiveBroadcastViewBinding;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.common.SharedPreferencesHelper;

import java.util.List;

/**
 * 慢直播
 */
public class SlowLiveBroadcastView extends FrameLayout {

    private SlowLiveBroadcastViewBinding binding;

    public SlowLiveBroadcastView(@NonNull Context context) {
        super(context);
    }

    public SlowLiveBroadcastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = SlowLiveBroadcastViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    /**
     * Returns without effect when the one-argument constructor built the view, since binding is
     * then null.
     */
    public void setLiveTypeName(String name){
        if(binding == null){
            return;
        }
        binding.tvLiveTypeName.setText(name);
    }
    public void bindData(NewsItemEntity entity) {
        if (entity == null || entity.liveComponentEntity == null || entity.liveComponentEntity.list == null) {
            return;
        }
        binding.tvLiveTypeName.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        List<NewsItemEntity> list = entity.liveComponentEntity.list;
        // Old rows are removed first so repeated binds replace the grid instead of stacking; the
        // loop steps by two, so a list of 5 gives rows [0,1], [2,3], [4].
        binding.llLiveBroadcastList.removeAllViews();
        for (int i = 0; i < list.size(); i += 2) {
            LinearLayout linearLayout = createRowView(list, i);
            binding.llLiveBroadcastList.addView(linearLayout);
        }
    }

    public void addData(LiveComponentEntity liveComponentEntity) {
        if (liveComponentEntity.list == null) {
            return;
        }
        if (liveComponentEntity.list == null || liveComponentEntity.list.size() == 0) {
            return;
        }
        // The last existing row is used as is, so an earlier bindData must have added at least one
        // row; getChildAt returns null when there are none.
        int childCount = binding.llLiveBroadcastList.getChildCount();
        LinearLayout linearLayout = (LinearLayout) binding.llLiveBroadcastList.getChildAt(childCount - 1);
        List<NewsItemEntity> list = liveComponentEntity.list;
        int index = 0;
        // Items whose postId plus "isRed" is stored as true in shared preferences get isRed set
        // before their views are bound; the flag is only switched on here, never cleared.
        for (int i = 0; i < list.size(); i++) {
            if (SharedPreferencesHelper.getInstance(getContext()).getKeyBooleanValue(list.get(i).postId + "isRed", false)) {
                list.get(i).isRed = true;
            }
        }
        // fill the empty slot of the last row with the first new item
        if (linearLayout.getChildCount() == 1) {
            LiveGridItemView liveGridItemView = new LiveGridItemView(getContext());
            liveGridItemView.bindData(list.get(0), 1);
            linearLayout.addView(liveGridItemView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) liveGridItemView.getLayoutParams();
            params.width = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_173);
            params.height = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_152);
            liveGridItemView.setLayoutParams(params);
            // Setting index to 1 makes the row loop skip the item just placed; e.g. 3 new items
            // after an odd-sized grid fill the free slot, then add one row [1,2].
            index = 1;
        }
        for (; index < list.size(); index += 2) {
            LinearLayout newLinearLayout = createRowView(list, index);
            binding.llLiveBroadcastList.addView(newLinearLayout);
        }


    }

    /**
     * Builds a horizontal row with the item at index and, when the list holds one more, the next
     * item, each bound with its list position and sized from the qb_px_173 by qb_px_152
     * dimensions.
     */
    private LinearLayout createRowView(List<NewsItemEntity> list, int index) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LiveGridItemView liveGridItemView = new LiveGridItemView(getContext());
        liveGridItemView.bindData(list.get(index), index);
        linearLayout.addView(liveGridItemView);
        // The params are read after addView because the row assigns default LinearLayout params to
        // the child then; a view made in code has none before that.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) liveGridItemView.getLayoutParams();
        params.width = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_173);
        params.height = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_152);
        liveGridItemView.setLayoutParams(params);
        if (list.size() > index + 1) {
            LiveGridItemView liveGridItemView2 = new LiveGridItemView(getContext());
            liveGridItemView2.bindData(list.get(index + 1), index + 1);
            linearLayout.addView(liveGridItemView2);
            LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) liveGridItemView2.getLayoutParams();
            param2.width = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_173);
            param2.height = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_152);
            liveGridItemView2.setLayoutParams(param2);
        }
        return linearLayout;
    }
}
