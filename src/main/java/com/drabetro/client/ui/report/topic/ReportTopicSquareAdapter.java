/*
 * Binds NewsItemEntity rows into a layout chosen by the caller and sets only each item's title;
 * the base adapter handles holders and recycling.
 */
package com.drabetro.client.ui.report.topic;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;

public class ReportTopicSquareAdapter extends BaseQuickAdapter<NewsItemEntity, BaseViewHolder> {


    public ReportTopicSquareAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
      
    }


    @Override
    protected void convert(BaseViewHolder helper, NewsItemEntity item) {
        // The layout passed to the constructor must contain a tvTitle view.
        TextView textView = helper.getView(R.id.tvTitle);
        textView.setText(item.title);
    }


}
