/*
 * Shows service navigation entries as a paged XBanner. createBannerInfo cuts the entry's navList
 * into pages of at most PER_PAGE_SIZE and wraps each page in a new NewsItemEntity inside a
 * BannerInfo. The banner's loader binds each page to a ServiceItemView, and a tap opens the detail
 * activity for that page. Entries that are null or have an empty navList return before anything is
 * bound.
 */
package com.drabetro.client.ui.news.item;

import android.content.Intent;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.BannerInfo;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.ServiceInfoEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.newsitem.ServiceItemView;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class ServiceItemProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public int getItemViewType() {
        return 25;
    }

    @Override
    public int getLayoutId() {
        return R.layout.service_item_provider_view;
    }

    /**
     * Maximum services per banner page; 12 services give pages of 5, 5 and 2.
     */
    private static final int PER_PAGE_SIZE = 5;

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        if (item == null) {
            return;
        }
        //如果数据源内容为空,则不展示该组件
        if(item.navList==null||item.navList.size()==0){
            return;
        }
        XBanner xBanner = helper.getView(R.id.xBannerView);
        ViewUtils.setNewsItemCardStyleBackground(getContext(), xBanner);
        // The navList check above means this list is non-null and has at least one page.
        List<BannerInfo> bannerInfoList = createBannerInfo(item);
        xBanner.setBannerData(R.layout.banner_service_item_view, bannerInfoList);

        xBanner.getViewPager().setNestedScrollingEnabled(false); //禁止嵌套滚动

        //绑定数据
        xBanner.loadImage((banner, model, view, position) -> {
            // position indexes bannerInfoList directly, so banner pages map one to one onto the
            // pages built in createBannerInfo.
            ServiceItemView serviceItemView = view.findViewById(R.id.serviceItemView);
            serviceItemView.bindData(bannerInfoList.get(position).newsItem);
        });
        xBanner.setOnItemClickListener((banner, model, view, position) -> {
            Intent intent = new Intent();
            // The opened entry is the page wrapper, whose navList holds only that page's slice and
            // not the full list.
            ActivityUtils.startDetailActivity(getContext(),intent,bannerInfoList.get(position).newsItem);
        });
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),helper.getView(R.id.xBannerView),item);
    }

    private List<BannerInfo> createBannerInfo(NewsItemEntity item) {
        List<BannerInfo> list = new ArrayList<>();
        List<ServiceInfoEntity> navList = item.navList;
        // Null and empty lists both give 0, which makes the method return null instead of an empty
        // list.
        int totalSize = navList == null || navList.size() == 0 ? 0 : navList.size();
        if (totalSize == 0) return null;
        // Ceiling division: 12 % 5 = 2, so 12 / 5 + 1 = 3 pages; 10 services give exactly 10 / 5 =
        // 2 pages.
        int pageSize = totalSize % PER_PAGE_SIZE == 0 ? totalSize / PER_PAGE_SIZE : totalSize / PER_PAGE_SIZE + 1;
        for (int i = 0; i < pageSize; i++) {
            int startIndex = PER_PAGE_SIZE * i;
            NewsItemEntity newsItem = new NewsItemEntity();
            // Catches the last page. For 12 items, page 2 starts at 10 and 10 + 5 >= 12, so it
            // gets subList(10, 12). With exactly 10 items both branches give subList(5, 10).
            if ((startIndex + PER_PAGE_SIZE) >= totalSize) {
                // subList returns a view backed by navList, not a copy, so the pages depend on
                // navList staying unchanged.
                newsItem.navList = navList.subList(startIndex, totalSize);
            } else {
                newsItem.navList = navList.subList(startIndex, startIndex + PER_PAGE_SIZE);
            }
            BannerInfo bannerInfo = new BannerInfo(newsItem);
            list.add(bannerInfo);
        }
        return list;
    }
}
