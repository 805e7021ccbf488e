/*
 * Fills one FrameLayout slot with a top component view, picked by the entity's component id, and
 * builds a new child view on every bind. The id "topNews_FrByg2" gets TopComponentView2. The id
 * "topNews_4" gets TopComponentView4. Every other id gets TopComponentView5. The flag given to the
 * constructor is passed to the view types whose bindDataExtra accepts it. The black-theme styling
 * is applied to the frame last.
 */
package com.drabetro.client.ui.news.item;

import android.widget.FrameLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.view.topcomponent.TopComponentView2;
import com.drabetro.client.view.topcomponent.TopComponentView4;
import com.drabetro.client.view.topcomponent.TopComponentView5;

/**
 * 首页数据 item
 */
public class TopProvider extends BaseItemProvider<NewsItemEntity> {

    /**
     * Only TopComponentView5 and TopComponentView4 receive this flag; TopComponentView2 is bound
     * with the item alone.
     */
    boolean isFromCommonActivity = false;

    public TopProvider(boolean isCommonActivity) {
        isFromCommonActivity = isCommonActivity;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        FrameLayout topFrameView = helper.getView(R.id.topFrameView);
        // The item's component has to be non-null here, because its id is read without a check.
        NewsItemEntity.Component component = item.component;
        // Recycled holders still contain the component from an earlier bind, and without this each
        // bind would stack another view into the frame.
        topFrameView.removeAllViews();

        // Java checks the case labels before default, even though default is written first, so
        // "topNews_4" still reaches TopComponentView4. An unknown id such as "x" ends up with the
        // same TopComponentView5 as "topNews_doRP3V".
        switch (component.id) {
            default:
                TopComponentView5 topComponentView5 = new TopComponentView5(getContext());
                topComponentView5.bindDataExtra(item,isFromCommonActivity);
                topFrameView.addView(topComponentView5);
                break;
            case "topNews_FrByg2":

                // 金刚区
                TopComponentView2 topComponentView2 = new TopComponentView2(getContext());
                topComponentView2.bindDataExtra(item);
                topFrameView.addView(topComponentView2);
                break;
            case "topNews_doRP3V":
                TopComponentView5 topComponentView6 = new TopComponentView5(getContext());
                topComponentView6.bindDataExtra(item,isFromCommonActivity);
                topFrameView.addView(topComponentView6);
                break;
            case "topNews_4":
                TopComponentView4 topComponentView3 = new TopComponentView4(getContext());
                topComponentView3.bindDataExtra(item,isFromCommonActivity);
                topFrameView.addView(topComponentView3);
                break;
        }
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),topFrameView,item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.top_pic_provider;
    }

    @Override
    public int getItemViewType() {
        // View type 28 sends top-component entries to this provider.
        return 28;
    }

}
