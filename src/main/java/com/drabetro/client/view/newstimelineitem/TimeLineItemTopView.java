/*
 * Inflates a fixed timeline layout once in initView and attaches it to this view; bindData ignores
 * the entity, so every instance shows the same content regardless of which item it is given.
 */
package com.drabetro.client.view.newstimelineitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.TimeLineItemTopViewBinding;
import com.drabetro.client.view.BaseNewsItemView;

public class TimeLineItemTopView extends BaseNewsItemView<NewsItemEntity> {
    private TimeLineItemTopViewBinding binding;

    public TimeLineItemTopView(Context context) {
        super(context);
    }

    public TimeLineItemTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        binding = TimeLineItemTopViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity entity) {

    }
}
