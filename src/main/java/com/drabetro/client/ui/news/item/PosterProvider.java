/*
 * Renders a poster entry in a multi-type news list, where view type key 7 routes entries to this
 * provider. convert builds a poster view from the entry's poster through PosterStyle, puts it in
 * the flPoster frame, and styles that frame as a card. A click on the poster saves its posterId
 * under this provider's menuId through AdHelper.
 */
package com.drabetro.client.ui.news.item;

import android.widget.FrameLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.AdHelper;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.Poster;
import com.drabetro.client.post.PosterStyle;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.advertisement.BasePosterView;

import org.jetbrains.annotations.NotNull;

public class PosterProvider extends BaseItemProvider<NewsItemEntity> {

    /**
     * Set once by the constructor and read only inside the poster click callback, so every saved
     * ad is tied to this list's menu.
     */
    private String menuId;

    public PosterProvider(String menuId) {
        this.menuId = menuId;
    }

    @Override
    public int getItemViewType() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_item_poster;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NewsItemEntity item) {
        Poster poster = item.poster;
        // The callback captures this bind's poster, so a click saves the id of the poster shown at
        // that moment.
        BasePosterView posterView = PosterStyle.getPosterView(getContext(), poster, view1 -> AdHelper.saveAd(getContext(),menuId,poster.posterId));
        FrameLayout frameLayout = helper.getView(R.id.flPoster);
        // Holders are recycled, so without clearing, a reused frame would keep the previous poster
        // view next to the new one.
        frameLayout.removeAllViews();
        frameLayout.addView(posterView);
        ViewUtils.setNewsItemCardStyleBackground(getContext(),frameLayout);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),frameLayout,item);
    }
}
