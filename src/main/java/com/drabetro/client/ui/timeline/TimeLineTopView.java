/*
 * Header view for the timeline that inflates its own binding, gives the year text a medium
 * typeface and attaches the inflated root as its child. bindData does nothing, so no item data
 * reaches this view.
 */
package com.drabetro.client.ui.timeline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.TimeLineTopViewBinding;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.view.BaseNewsItemView;

public class TimeLineTopView extends BaseNewsItemView<NewsItemEntity> {

    private TimeLineTopViewBinding binding;

    public TimeLineTopView(Context context) {
        super(context);
    }

    public TimeLineTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        // Inflating without a parent means the root's layout attributes are not applied; addView
        // then gives it default layout params.
        binding = TimeLineTopViewBinding.inflate(LayoutInflater.from(context));
        binding.year.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity data) {
    }
}
