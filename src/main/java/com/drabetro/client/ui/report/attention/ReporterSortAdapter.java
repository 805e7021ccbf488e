/*
 * Binds one category label in the left list, styling it by its isSelected flag. The activity flips
 * those flags and calls notifyDataSetChanged, so every row is rebound with the new style.
 */
package com.drabetro.client.ui.report.attention;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.BlogSortEntity;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;

public class ReporterSortAdapter extends BaseQuickAdapter<BlogSortEntity, BaseViewHolder> {
    public ReporterSortAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BlogSortEntity bean) {
        TextView textView= baseViewHolder.getView(R.id.tvBlogCategoryName);
        // Each branch sets the guide line, background, text color and typeface, so a recycled
        // holder never keeps the previous row's style.
        if (bean.isSelected) {
            baseViewHolder.setVisible(R.id.selectGuideLine,true);
            baseViewHolder.setBackgroundColor(R.id.llBlogCategory,ContextCompat.getColor(getContext(),R.color.primaryBackground));
            textView.setTextColor(ContextCompat.getColor(getContext(),R.color.primaryText));
            textView.setTypeface(TypefaceUtils.getBoldTypeface(getContext()));
        } else {
            baseViewHolder.setVisible(R.id.selectGuideLine,false);
            baseViewHolder.setBackgroundColor(R.id.llBlogCategory,ContextCompat.getColor(getContext(),R.color.sixLevelsBackground));
            textView.setTextColor(ContextCompat.getColor(getContext(),R.color.fly_item_tx3));
            textView.setTypeface(TypefaceUtils.getNormalTypeface(getContext()));
        }
        // The guide line is painted in the theme color in both states; only its visibility changes
        // with selection.
        ViewUtils.setBackground(getContext(),baseViewHolder.getView(R.id.selectGuideLine),0,
                AppData.getThemeColor(getContext()),
                AppData.getThemeColor(getContext()),
                2);
        textView.setText(bean.alias);
    }
}
