/*
 * Binds a timeline section row: the title is always set, rlLayout is hidden when isCurrDay is set,
 * and the whole view collapses when isHasData is false.
 */
package com.drabetro.client.view.newstimelineitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.TimeLineNoDataViewBinding;
import com.drabetro.client.view.BaseNewsItemView;

public class TimeLineNoDataView extends BaseNewsItemView<NewsItemEntity> {

    private TimeLineNoDataViewBinding binding;


    public TimeLineNoDataView(Context context) {
        super(context);
    }

    public TimeLineNoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        binding = TimeLineNoDataViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity data) {
        binding.tvTitle.setText(data.title);
        // rlLayout is shown only when isCurrDay is false, and the no-data branch below can still
        // hide it.
        if (data.isCurrDay) {
            binding.rlLayout.setVisibility(GONE);
        } else {
            binding.rlLayout.setVisibility(VISIBLE);
        }

        // tvContent is hidden in both branches, so this method never shows it.
        if (data.isHasData) {
            this.setVisibility(VISIBLE);
            binding.tvContent.setVisibility(GONE);
        } else {
            // Hides the whole row when there is no data. A later bind with data sets it visible
            // again.
            this.setVisibility(GONE);
            binding.rlLayout.setVisibility(GONE);
            binding.tvContent.setVisibility(GONE);
        }
    }
}
