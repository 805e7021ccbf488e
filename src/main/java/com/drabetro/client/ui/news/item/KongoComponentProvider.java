/*
 * Binds a component entry whose view type comes from a shared constant. The component id on the
 * entry decides whether the single component view gets the card background or a transparent one.
 * After that the data and the dark theme are applied.
 */
package com.drabetro.client.ui.news.item;

import android.text.TextUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.kongo.KongoComponentView;

public class KongoComponentProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public int getItemViewType() {
        return NewsItemStyle.TYPE_KONG_COMPONENT;
    }

    @Override
    public void convert(BaseViewHolder holder, NewsItemEntity data) {
        KongoComponentView kongoComponentView = holder.getView(R.id.kongoComponentView);
        // Only these eight ids get the card background: kongo1 to kongo4 and kongo7 to kongo10.
        // Any other id falls to the transparent branch, for example "kongo5", and so does a null
        // id, since TextUtils.equals accepts null without throwing.
        if (TextUtils.equals("kongo1", data.componentId)
            || TextUtils.equals("kongo2", data.componentId)
            || TextUtils.equals("kongo3", data.componentId)
            || TextUtils.equals("kongo4", data.componentId)
            || TextUtils.equals("kongo7", data.componentId)
            || TextUtils.equals("kongo8", data.componentId)
            || TextUtils.equals("kongo9", data.componentId)
            || TextUtils.equals("kongo10", data.componentId)) {
            ViewUtils.setNewsItemCardStyleBackground(getContext(), kongoComponentView);
        } else {
            // Passes the transparent colour for both colour arguments, so the view gets no card
            // fill.
            ViewUtils.setBackground(getContext(), kongoComponentView, 0, R.color.transparent_background, R.color.transparent_background, 0);
        }
        kongoComponentView.bindData(data);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), kongoComponentView, data);

    }

    @Override
    public int getLayoutId() {
        return R.layout.kongo_component_provider;
    }
}
