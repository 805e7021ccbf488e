/*
 * Binds topic rows that show the name prefixed with "#", with the ivAdd marker visible only on the
 * row at position `defItem`. `setDefSelect` moves that position and redraws every row. Taps on
 * R.id.content are reported through the item-child click listener.
 */
package com.drabetro.client.ui.report.topic;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.ReportClassifiesEntity;

public class TopicSelectAdapter extends BaseQuickAdapter<ReportClassifiesEntity, BaseViewHolder> {
    protected Context mContext;

    /**
     * -1 means no row is selected, so every marker is hidden.
     */
    private int defItem = -1;

    public void setDefSelect(int item) {
        defItem = item;
        // A full redraw is needed so the previously selected row hides its marker.
        notifyDataSetChanged();
    }


    public TopicSelectAdapter(int layoutResId) {
        super(layoutResId);

        addChildClickViewIds(R.id.content);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReportClassifiesEntity item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText("#" + item.name);

        ImageView ivAdd = (ImageView) helper.getView(R.id.ivAdd);

        if (defItem != -1) {

            // `getItemPosition` looks up the item's index in the data; with `defItem` 2, only the
            // third row shows the marker.
            if (defItem == getItemPosition(item)) {
                ivAdd.setVisibility(View.VISIBLE);
            } else {
                ivAdd.setVisibility(View.GONE);
            }
        } else {
            ivAdd.setVisibility(View.GONE);
        }

    }
}
