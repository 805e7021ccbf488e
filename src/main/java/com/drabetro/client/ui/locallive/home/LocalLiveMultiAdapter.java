/*
 * Picks which provider draws each news-feed row. The constructor registers one provider per row
 * style, handing a flag to the top-navigation banner provider. getItemType then maps each row to a
 * type number. Banners get 29 or 30 depending on their position and theme-color flag. Live
 * components are chosen by their status string, and every other row falls back to NewsItemStyle.
 * getCustomItemProvider looks up a registered provider through that same mapping.
 */
package com.drabetro.client.ui.locallive.home;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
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
import com.drabetro.client.ui.news.item.live.LiveBroadcastProvider;
import com.drabetro.client.ui.news.item.live.LiveComponentProvider;
import com.drabetro.client.ui.news.item.live.LivePlayBackBroadcastProvider;
import com.drabetro.client.ui.news.item.live.LiveTrailerProvider;
import com.drabetro.client.ui.news.item.live.SlowLiveBroadcastProvider;
import com.drabetro.client.ui.news.item.oa.OaMatrixProvider;
import com.drabetro.client.ui.news.item.oa.OaMyFollowItemProvider;
import com.drabetro.client.ui.news.item.oa.OaRecommendAccountItemProvider;
import com.drabetro.client.ui.news.item.tvbroadcast.BannerBroadcastItemProvider;
import com.drabetro.client.ui.news.item.tvbroadcast.BannerTVItemProvider;

import java.util.List;

public class LocalLiveMultiAdapter extends BaseProviderMultiAdapter<NewsItemEntity> {
    /**
     * When false, every banner gets type 29 and the theme-color style 30 is never chosen.
     */
    boolean isFromMainFragment = false;

    /**
     * The int is passed only to BannerTopNavProvider; TopProvider is always built with false.
     */
    public LocalLiveMultiAdapter(int isLocalLiveNotTransparent, boolean isFromMainFragment) {
        this.isFromMainFragment = isFromMainFragment;
        addItemProvider(new EmptyItemProvider());
        addItemProvider(new BannerProvider());
        addItemProvider(new BannerTopNavProvider(isLocalLiveNotTransparent));
        addItemProvider(new HorizontalSlideItemProvider());
        addItemProvider(new ShortVideoItemProvider());
        addItemProvider(new GridItemProvider());
        addItemProvider(new TwoLinesSpecialItemProvider());
        addItemProvider(new BannerSpecialItemProvider());
        addItemProvider(new SpecialSlideItemProvider());
        addItemProvider(new SpecialColumnItemProvider());
        addItemProvider(new PKItemProvider());
        addItemProvider(new VoteItemProvider());
        addItemProvider(new BigPicProvider());
        addItemProvider(new ThreePicProvider());
        addItemProvider(new SinglePicProvider());
        addItemProvider(new NoPicProvider());
        addItemProvider(new NarrowPicProvider());
        addItemProvider(new NewsFlashItemProvider());
        addItemProvider(new ServiceItemProvider());
        addItemProvider(new CloudFormProvider());
        addItemProvider(new TopProvider(false));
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
        addItemProvider(new LiveComponentProvider());
        addItemProvider(new KongoComponentProvider());
        addItemProvider(new PictureProvider());
        addItemProvider(new TimeLineNewsProvider());
        addItemProvider(new RankProvider());
        addItemProvider(new OaMatrixProvider());
        addItemProvider(new CourseProvider());
        addItemProvider(new LiveTrailerProvider());
        addItemProvider(new LiveBroadcastProvider());
        addItemProvider(new SlowLiveBroadcastProvider());
        addItemProvider(new LivePlayBackBroadcastProvider());
    }

    @Override
    protected int getItemType(List<? extends NewsItemEntity> list, int position) {
        // Checks run in a fixed order: banners first, then live components, then the general style
        // table.
        final NewsItemEntity entity = list.get(position);
        if ("banner".equals(entity.contentType)) {
            // 29: default banner style, 30: banner following the navigation theme color
            if (position > 2) {
                return 29;
            }
            // list.size() > 0 always holds here because list.get(position) already succeeded; the
            // real test is the main-fragment flag and row 0.
            if (isFromMainFragment && list.size() > 0 && position == 0) {
                // Type 30 needs a non-null component whose navThemeColor is true; a null component
                // or any other flag value gives 29.
                if (list.get(0).component == null || true != list.get(0).component.navThemeColor) {
                    return 29;
                } else {
                    return 30;
                }
            }
            // Row 1 is only considered when the list has at least three rows, so in a two-row list
            // a banner at row 1 gets 29.
            if (isFromMainFragment && list.size() > 2 && position == 1) {
                // If row 0 is not a banner, row 1's banner is judged only by its own flag.
                if (!"banner".equals(list.get(0).contentType)) {
                    if (list.get(1).component == null || true != list.get(1).component.navThemeColor) {
                        return 29;
                    } else {
                        return 30;
                    }
                } else {
                    // only one banner may take the theme color
                    if (list.get(0).component == null || true != list.get(0).component.navThemeColor) {
                        if (list.get(1).component == null || true != list.get(1).component.navThemeColor) {
                            return 29;
                        } else {
                            return 30;
                        }
                    } else {
                        return 29;
                    }
                }
            }
            // Reached for row 2, for rows 0 and 1 outside the main fragment, and for row 1 in
            // lists shorter than three rows.
            return 29;
        }
        // A status string matching none of the four values falls through to the general style
        // lookup below.
        if (entity.liveComponentEntity != null) {
            if ("slow_live".equals(entity.liveComponentEntity.type)) {
                return NewsItemStyle.TYPE_SLOW_LIVE_COMPONENT;
            } else if ("living".equals(entity.liveComponentEntity.type)) {
                return NewsItemStyle.TYPE_LIVING_COMPONENT;
            } else if ("unStart".equals(entity.liveComponentEntity.type)) {
                return NewsItemStyle.TYPE_LIVE_TRAILER_COMPONENT;
            } else if ("playback".equals(entity.liveComponentEntity.type)) {
                return NewsItemStyle.TYPE_LIVE_PLAY_BACK_COMPONENT;
            }
        }
        return NewsItemStyle.getNewsItemStyle(entity);
    }

    public BaseItemProvider getCustomItemProvider(int viewType) {
        // The argument is handed to getItemViewType, which takes an adapter position, so this
        // returns the provider for the row at that position.
        return getItemProvider(getItemViewType(viewType));
    }
}
