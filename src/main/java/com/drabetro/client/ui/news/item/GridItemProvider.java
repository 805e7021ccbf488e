/*
 * Binds a titled card that lays out the item's posts as a two-column grid of NewsGridItemView
 * cells, one horizontal row per pair. A "more" button, hidden when slipType is 0, is registered as
 * a child click target and opens the more screen for the card's item. Rows are rebuilt from
 * scratch on every bind.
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
import com.drabetro.client.view.newsitem.NewsGridItemView;

import java.util.List;

public class GridItemProvider extends BaseItemProvider<NewsItemEntity> {

    public GridItemProvider() {
        // Registering the id is what routes taps on tvMore to onChildClick.
        addChildClickViewIds(R.id.tvMore);
    }

    @Override
    public int getItemViewType() {
        return 14;
    }

    @Override
    public int getLayoutId() {
        return R.layout.grid_item_view;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        ImageView icon = helper.getView(R.id.ivIcon);
        NewsItemStyle.setSlideIcon(getContext(),icon,item);
        TextView moreText = helper.getView(R.id.tvMore);
        ViewUtils.setBackground(getContext(), moreText, 0,
                R.color.secondBackground, R.color.secondBackground, 4, 0);
        helper.setGone(R.id.rlMore, item.slipType == 0);
        ViewUtils.setNewsItemCardStyleBackground(getContext(), helper.getView(R.id.llGridItem));
        helper.setText(R.id.tvTitle, item.title);
        LinearLayout contentView = helper.getView(R.id.llContent);
        // Rows from an earlier bind are removed so a reused holder does not keep old cells.
        contentView.removeAllViews();
        if (item.extra == null || item.extra.posts == null) {
            // Returning here also skips the dark theme step at the end of convert.
            return;
        }
        // Steps by two so each row takes a pair, e.g. five posts give rows at 0, 2 and 4, with the
        // last row holding one cell.
        for (int i = 0; i < item.extra.posts.size(); i = i + 2) {
            contentView.addView(createRowView(item.extra.posts, i));
        }
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), helper.getView(R.id.llGridItem), item);
    }

    private LinearLayout createRowView(List<NewsItemEntity> dataList, int index) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        NewsGridItemView left = new NewsGridItemView(getContext());
        // Each cell receives the whole list plus its own post and index within that list.
        left.bindData(dataList, dataList.get(index), index);
        linearLayout.addView(left);
        // The right cell is added only when a post exists after index, which leaves an odd final
        // post alone in its row.
        if (dataList.size() > (index + 1)) {
            NewsGridItemView right = new NewsGridItemView(getContext());
            right.bindData(dataList, dataList.get(index + 1), index + 1);
            linearLayout.addView(right);
        }
        return linearLayout;
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, NewsItemEntity data, int position) {
        ActivityUtils.openMore(getContext(), data);
    }
}
