/*
 * Builds a flash-news entry of view type 22 by creating a fresh view in code on every bind. The
 * layout's frame container is emptied first. The entity's component id then picks one of five view
 * classes, which is bound, given the card background and added to the frame. The dark theme is
 * applied to the container last.
 */
package com.drabetro.client.ui.news.item;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.newsflash.NewsFlashView;
import com.drabetro.client.view.newsflash.NewsFlashView2;
import com.drabetro.client.view.newsflash.NewsFlashView3;
import com.drabetro.client.view.newsflash.NewsFlashView4;
import com.drabetro.client.view.newsflash.NewsFlashView5;

public class NewsFlashItemProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public void convert(BaseViewHolder holder, NewsItemEntity data) {
        FrameLayout newsFlash2FristView = holder.getView(R.id.newsFlashViewParent);
        // Holders are recycled, so without this clear each bind would stack another flash view
        // into the same frame.
        newsFlash2FristView.removeAllViews();
        // A switch on a String throws NullPointerException when componentId is null. Each
        // newsflash_ and news_letter_ id with the same suffix shares one view. Any id not listed,
        // such as "newsflash_x", falls to the default view.
        switch (data.componentId) {
            case "newsflash_t1Q0I6":
            case "news_letter_t1Q0I6":
                NewsFlashView2 newsFlashView2 = new NewsFlashView2(getContext());
                newsFlashView2.bindData(data);
                // Only this variant is wrapped. The LinearLayout spans the frame's width, takes a
                // 10-unit padding on the left and right, and carries the card background in place
                // of the inner view.
                LinearLayout linearLayout = new LinearLayout(getContext());
                FrameLayout.LayoutParams linearLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                linearLayout.setLayoutParams(linearLayoutParams);
                linearLayout.addView(newsFlashView2);
                linearLayout.setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0);
                ViewUtils.setNewsItemCardStyleBackground(getContext(), linearLayout);
                newsFlash2FristView.addView(linearLayout);
                break;
            case "newsflash_pwFfsn":
            case "news_letter_pwFfsn":
                NewsFlashView3 newsFlashView3 = new NewsFlashView3(getContext());
                newsFlashView3.bindData(data);
                ViewUtils.setNewsItemCardStyleBackground(getContext(), newsFlashView3);
                newsFlash2FristView.addView(newsFlashView3);
                break;
            case "news_letter_4":
                NewsFlashView4 view = new NewsFlashView4(getContext());
                view.bindData(data);
                ViewUtils.setNewsItemCardStyleBackground(getContext(), view);
                newsFlash2FristView.addView(view);
                break;
            case "news_letter_5":
                NewsFlashView5 newsFlashView5 = new NewsFlashView5(getContext());
                newsFlashView5.bindData(data);
                ViewUtils.setNewsItemCardStyleBackground(getContext(), newsFlashView5);
                newsFlash2FristView.addView(newsFlashView5);
                break;
            default:
                NewsFlashView newsFlashView = new NewsFlashView(getContext());
                newsFlashView.bindData(data);
                ViewUtils.setNewsItemCardStyleBackground(getContext(), newsFlashView);
                newsFlash2FristView.addView(newsFlashView);
                break;
        }
        // This looks up the same frame that was cleared and filled above.
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), holder.getView(R.id.newsFlashViewParent), data);
    }

    @Override
    public int getItemViewType() {
        return 22;
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_flash_provider;
    }
}
