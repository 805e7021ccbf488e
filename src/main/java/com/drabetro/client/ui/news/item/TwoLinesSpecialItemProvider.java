/*
 * Shows a titled card with an icon, an optional "more" button, and one TwoLineSpecialItemView for
 * each entry in item.extra.posts, stacked in a vertical container. Tapping "more" hands the row's
 * entity to ActivityUtils.openMore.
 */
package com.drabetro.client.ui.news.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.special.TwoLineSpecialItemView;

import java.util.List;

public class TwoLinesSpecialItemProvider extends BaseItemProvider<NewsItemEntity> {

    public TwoLinesSpecialItemProvider() {
        // Registering the id makes the adapter route taps on tvMore to onChildClick.
        addChildClickViewIds(R.id.tvMore);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        ImageView imageView = helper.getView(R.id.ivIcon);
        NewsItemStyle.setSlideIcon(getContext(),imageView, item);
        TextView more = helper.getView(R.id.tvMore);
        ViewUtils.setBackground(getContext(), more,0, R.color.secondBackground, R.color.secondBackground, 4,0);
        // The "more" button is hidden only when slipType is 0; any other value shows it.
        helper.setGone(R.id.tvMore, item.slipType == 0);
        ViewUtils.setNewsItemCardStyleBackground(getContext(),helper.getView(R.id.llTwoLineSpecial));
        helper.setText(R.id.tvTitle, item.title);

        LinearLayout linearLayout = helper.getView(R.id.llContent);
        // The container is cleared before the null check, so a recycled row with no posts does not
        // show rows from an earlier item.
        linearLayout.removeAllViews();
        if (item.extra == null || item.extra.posts == null) {
            // Returning here also skips the black-theme call at the end of the method.
            return;
        }
        List<NewsItemEntity> data = item.extra.posts;
        // A new row view is created for each post on every bind, and an empty list leaves the
        // container empty.
        for (int i = 0; i < data.size(); i++) {
            TwoLineSpecialItemView view = new TwoLineSpecialItemView(getContext());
            view.bindData(data.get(i));
            linearLayout.addView(view);
        }
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),helper.getView(R.id.llTwoLineSpecial), item);
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, NewsItemEntity data, int position) {
        // data is the entity of the row whose "more" button was tapped.
        ActivityUtils.openMore(getContext(), data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.two_line_special_view;
    }

    @Override
    public int getItemViewType() {
        return 15;
    }
}
