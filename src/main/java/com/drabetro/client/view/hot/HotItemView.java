/*
 * Compact hot-list row: initView inflates its binding and adds the root to this view, and bindData
 * writes the entity's title and lets NewsItemStyle set the ivType tag image.
 */
package com.drabetro.client.view.hot;

import android.content.Context;
import android.view.LayoutInflater;

import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.NewHotItemViewBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.view.BaseNewsItemView;

public class HotItemView extends BaseNewsItemView<NewsItemEntity> {
    NewHotItemViewBinding binding;

    public HotItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView(Context context) {
        binding = NewHotItemViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity entity) {
        binding.tvTitle.setText(entity.title);
        NewsItemStyle.setHotViewItemTag(binding.ivType, entity);
    }
}
