/*
 * Maps each NewsItemEntity in a mixed feed to a view type, and through the provider registered for
 * that type, to a row layout. The constructor registers one item provider per supported style. The
 * adapter base then asks getItemType for each position and binds the row with the matching
 * provider. Banners are resolved first, by position and by their component's navThemeColor flag.
 * Entries carrying a live component are resolved next, by its type string, and everything else by
 * NewsItemStyle.getNewsItemStyle. getCustomItemProvider gives callers the provider object behind a
 * given row.
 */
package com.drabetro.client.ui.live.home;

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

public class LiveMultiAdapter extends BaseProviderMultiAdapter<NewsItemEntity> {

    /**
     * Set once in the constructor. Only when it is true can a banner at position 0 or 1 get type
     * 30; otherwise every banner gets 29.
     */
    boolean isFromMainFragment;

    /**
     * mNavType is passed only to BannerTopNavProvider, while isFromMainFragment is kept for
     * getItemType. A row can only be bound if the type getItemType returns for it has a provider
     * registered here, so a new style needs both a provider here and a return path below.
     */
    public LiveMultiAdapter(int mNavType, boolean isFromMainFragment) {
        this.isFromMainFragment = isFromMainFragment;
        addItemProvider(new EmptyItemProvider());//占位空布局
        addItemProvider(new BannerProvider());
        addItemProvider(new BannerTopNavProvider(mNavType));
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

    // 29: plain banner, 30: banner carrying the top nav theme color
    @Override
    protected int getItemType(List<? extends NewsItemEntity> data, int position) {
        // The banner check runs before the live-component check, so an entry whose contentType is
        // banner never reaches a live layout, even if it carries a liveComponentEntity.
        NewsItemEntity newsItemEntity = data.get(position);
        if ("banner".equals(newsItemEntity.contentType)) {
            //最多支持两个
            if (position > 2) {
                // Positions 3 and above get the plain type before any main-fragment rule is looked
                // at.
                return 29;
            }
            // At position 0 only item 0 matters: type 30 when its component exists and
            // navThemeColor is true, otherwise 29.
            if (isFromMainFragment && data.size() > 0 && position == 0) {
                if (data.get(0).component == null || true != data.get(0).component.navThemeColor) {
                    return 29;
                } else {
                    return 30;
                }
            } else if (isFromMainFragment && data.size() > 2 && position == 1) {
                // Position 1 is handled here only when the list has at least three items, so with
                // exactly two items a banner at position 1 falls through to 29. When item 0 is not
                // a banner, item 1 acts as the leading banner and follows the same rule as
                // position 0.
                if (!"banner".equals(data.get(0).contentType)) {
                    if (data.get(1).component == null || true != data.get(1).component.navThemeColor) {
                        return 29;
                    } else {
                        return 30;
                    }
                }

                // Only one of the first two banners takes the theme color. Example:
                // [banner(theme), banner(theme), news] gives 30 then 29, while [banner(plain),
                // banner(theme), news] gives 29 then 30.
                if (data.get(0).component != null && true == data.get(0).component.navThemeColor) {
                    return 29;
                }

                if (data.get(1).component != null && true == data.get(1).component.navThemeColor) {
                    return 30;
                }
            }
            // Every banner not matched above gets the plain type, including position 2 and all
            // banners when isFromMainFragment is false.
            return 29;
        }

        // A live entry picks its layout from the type string. Any other string, or a null type,
        // drops through to the general style lookup.
        if (newsItemEntity.liveComponentEntity != null) {
            if ("slow_live".equals(newsItemEntity.liveComponentEntity.type)) {
                return NewsItemStyle.TYPE_SLOW_LIVE_COMPONENT;
            } else if ("living".equals(newsItemEntity.liveComponentEntity.type)) {
                return NewsItemStyle.TYPE_LIVING_COMPONENT;
            } else if ("unStart".equals(newsItemEntity.liveComponentEntity.type)) {
                return NewsItemStyle.TYPE_LIVE_TRAILER_COMPONENT;
            } else if ("playback".equals(newsItemEntity.liveComponentEntity.type)) {
                return NewsItemStyle.TYPE_LIVE_PLAY_BACK_COMPONENT;
            }
        }

        // Every remaining item, and each live item with an unrecognised type, takes the style
        // NewsItemStyle derives from the entity.
        return NewsItemStyle.getNewsItemStyle(newsItemEntity);
    }

    public BaseItemProvider getCustomItemProvider(int position) {
        // Resolves the row's type through getItemViewType, then returns the provider registered
        // under that type, so position must be an adapter position.
        return getItemProvider(getItemViewType(position));
    }
}
