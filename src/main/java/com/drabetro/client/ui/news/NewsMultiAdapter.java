/*
 * Lays out a mixed news feed in a RecyclerView, one row type per kind of news item, using the
 * provider-based multi-type adapter. The constructor registers one item provider per row style and
 * passes each one the settings it needs. getItemType then picks the view type for each position:
 * banner items resolve to 29 or 30 by the rules below, and every other item is delegated to
 * NewsItemStyle. The adapter looks up the provider registered for that type to bind the row, and
 * getItemProviderByPosition exposes the same lookup to callers.
 */
package com.drabetro.client.ui.news;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.item.BannerProvider;
import com.drabetro.client.ui.news.item.BannerSpecialItemProvider;
import com.drabetro.client.ui.news.item.BannerTopNavProvider;
import com.drabetro.client.ui.news.item.BigPicProvider;
import com.drabetro.client.ui.news.item.CloudFormProvider;
import com.drabetro.client.ui.news.item.CourseProvider;
import com.drabetro.client.ui.news.item.EmptyItemProvider;
import com.drabetro.client.ui.news.item.FiveHotNewsItemProvider;
import com.drabetro.client.ui.news.item.GridItemProvider;
import com.drabetro.client.ui.news.item.GroupingRecyclerProvider;
import com.drabetro.client.ui.news.item.GroupingTabProvider;
import com.drabetro.client.ui.news.item.GroupingTabShadeProvider;
import com.drabetro.client.ui.news.item.HorizontalSlideItemProvider;
import com.drabetro.client.ui.news.item.HotNewsItemProvider;
import com.drabetro.client.ui.news.item.KongoComponentProvider;
import com.drabetro.client.ui.news.item.LbsItemProvider;
import com.drabetro.client.ui.news.item.NarrowPicProvider;
import com.drabetro.client.ui.news.item.NewBigPicVideoProvider;
import com.drabetro.client.ui.news.item.NewsFlashItemProvider;
import com.drabetro.client.ui.news.item.NewsModuleItemProvider;
import com.drabetro.client.ui.news.item.NoPicProvider;
import com.drabetro.client.ui.news.item.PKItemProvider;
import com.drabetro.client.ui.news.item.PictureProvider;
import com.drabetro.client.ui.news.item.PosterProvider;
import com.drabetro.client.ui.news.item.RankProvider;
import com.drabetro.client.ui.news.item.ServiceItemProvider;
import com.drabetro.client.ui.news.item.ShortVideoItemProvider;
import com.drabetro.client.ui.news.item.SinglePicProvider;
import com.drabetro.client.ui.news.item.SpecialColumnItemProvider;
import com.drabetro.client.ui.news.item.SpecialSlideItemProvider;
import com.drabetro.client.ui.news.item.ThreePicProvider;
import com.drabetro.client.ui.news.item.TimeLineNewsProvider;
import com.drabetro.client.ui.news.item.TopProvider;
import com.drabetro.client.ui.news.item.TwoLinesSpecialItemProvider;
import com.drabetro.client.ui.news.item.VoteItemProvider;
import com.drabetro.client.ui.news.item.column.ColumnProvider;
import com.drabetro.client.ui.news.item.live.LiveComponentProvider;
import com.drabetro.client.ui.news.item.oa.OaMatrixProvider;
import com.drabetro.client.ui.news.item.oa.OaMyFollowItemProvider;
import com.drabetro.client.ui.news.item.oa.OaRecommendAccountItemProvider;
import com.drabetro.client.ui.news.item.report.ReportContentProvider;
import com.drabetro.client.ui.news.item.report.ReportRecommendReporterProvider;
import com.drabetro.client.ui.news.item.report.ReportTopicProvider;
import com.drabetro.client.ui.news.item.tvbroadcast.BannerBroadcastItemProvider;
import com.drabetro.client.ui.news.item.tvbroadcast.BannerTVItemProvider;

import java.util.List;

public class NewsMultiAdapter extends BaseProviderMultiAdapter<NewsItemEntity> {
    /**
     * Only when this flag is true can a banner get the navigation-coloured style 30; otherwise
     * every banner row is type 29.
     */
    boolean isFromMainFragment;

    /**
     * Passes a null modelId, position -1 and both flags false, so banners built through this
     * constructor always render as plain type 29.
     */
    public NewsMultiAdapter() {
        this(null, -1, false, false);
    }

    /**
     * All providers are registered here, before any data is bound, so every type returned by
     * getItemType must match one of them. modelId goes to the poster and reporter-content
     * providers, position to the top-nav banner and hotModuleIsTop to the top provider.
     */
    public NewsMultiAdapter(String modelId, int position, boolean isFromMainFragment, boolean hotModuleIsTop) {
        this.isFromMainFragment = isFromMainFragment;
        addItemProvider(new HorizontalSlideItemProvider());
        addItemProvider(new ShortVideoItemProvider());
        addItemProvider(new GridItemProvider());
        addItemProvider(new TwoLinesSpecialItemProvider());
        addItemProvider(new BannerSpecialItemProvider());
        addItemProvider(new SpecialSlideItemProvider());
        addItemProvider(new SpecialColumnItemProvider());
        addItemProvider(new PKItemProvider());
        addItemProvider(new VoteItemProvider());

        addItemProvider(new PosterProvider(modelId));
        addItemProvider(new EmptyItemProvider());
        addItemProvider(new BigPicProvider());
        addItemProvider(new ThreePicProvider());
        addItemProvider(new SinglePicProvider());
        addItemProvider(new NoPicProvider());
        addItemProvider(new NarrowPicProvider());
        addItemProvider(new NewsFlashItemProvider());
        addItemProvider(new ServiceItemProvider());
        addItemProvider(new CloudFormProvider());
        addItemProvider(new TopProvider(hotModuleIsTop));
        addItemProvider(new BannerProvider());
        addItemProvider(new BannerTopNavProvider(position));
        addItemProvider(new NewsModuleItemProvider());
        addItemProvider(new HotNewsItemProvider());
        addItemProvider(new FiveHotNewsItemProvider());
        addItemProvider(new OaRecommendAccountItemProvider());
        addItemProvider(new OaMyFollowItemProvider());
        addItemProvider(new BannerTVItemProvider());
        addItemProvider(new BannerBroadcastItemProvider());
        addItemProvider(new ColumnProvider());
        addItemProvider(new GroupingTabShadeProvider());
        addItemProvider(new GroupingTabProvider());
        addItemProvider(new GroupingRecyclerProvider());
        addItemProvider(new NewBigPicVideoProvider());
        addItemProvider(new LbsItemProvider());
        // 直播
        addItemProvider(new LiveComponentProvider());

        addItemProvider(new KongoComponentProvider());
        // 图集
        addItemProvider(new PictureProvider());
        // 时间轴
        addItemProvider(new TimeLineNewsProvider());
        // 排行榜
        addItemProvider(new RankProvider());
        // OA栏目矩阵
        addItemProvider(new OaMatrixProvider());
        // 课程
        addItemProvider(new CourseProvider());
        // 记者播报
        addItemProvider(new ReportContentProvider(modelId));
        addItemProvider(new ReportTopicProvider());
        addItemProvider(new ReportRecommendReporterProvider());
    }

    @Override
    protected int getItemType(List<? extends NewsItemEntity> data, int position) {
        // Banner rows are resolved here; any other content type is resolved by NewsItemStyle at
        // the end of the method.
        NewsItemEntity item = data.get(position);
        // banner：30 为带导航背景色的Banner样式，29 为普通Banner样式
        if ("banner".equals(item.contentType)) {
            // 从第四个开始的Banner强制使用原来的样式
            if (position > 2) {
                return 29;
            }

            // From the main fragment, a banner at the top takes style 30 only if its own component
            // asks for the nav theme colour.
            if (isFromMainFragment && data.size() > 0 && position == 0) {
                if (data.get(0).component != null && true == data.get(0).component.navThemeColor) {
                    return 30;
                } else {
                    return 29;
                }
            }

            // The second row may take the coloured style only in the cases below, so at most one
            // of the first two banners gets 30.
            if (isFromMainFragment && data.size() >= 2 && position == 1) {
                // 如果第一个不是banner
                if (!"banner".equals(data.get(0).contentType)) {
                    // 第一个组件是图集组件时，不使用带背景色的样式
                    if (!"picture".equals(data.get(0).contentType)) {
                        // Example: [grid, banner with navThemeColor] from the main fragment gives
                        // 30 at index 1.
                        if (data.get(1).component != null && true == data.get(1).component.navThemeColor) {
                            return 30;
                        } else {
                            return 29;
                        }
                    } else {
                        return 29;
                    }
                }

                // 如果第一个是导航轮播
                if (data.get(0).component != null && true == data.get(0).component.navThemeColor) {
                    return 29;
                }

                // 如果第一个是banner 轮播图 看第二个组件是否是导航
                if (data.get(1).component != null && true == data.get(1).component.navThemeColor) {
                    return 30;
                } else {
                    return 29;
                }
            }
            return 29;
        } else {
            // Non-banner types come from the item's own fields via NewsItemStyle, so that mapping
            // must agree with the types the providers registered above declare.
            return NewsItemStyle.getNewsItemStyle(item);

        }
    }


    /**
     * Resolves the view type the adapter reports for this position, then returns the provider
     * registered for that type, so callers get the same provider that binds the row.
     */
    public BaseItemProvider<NewsItemEntity> getItemProviderByPosition(int position) {
        return getItemProvider(getItemViewType(position));
    }
}
