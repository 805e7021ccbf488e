/*
 * Chooses a card layout for each news item by mapping the item's contentType string to an integer
 * view type, which the base provider adapter uses to pick among the registered item providers. The
 * constructor builds all eight providers with the same FragmentManager. getItemType is called per
 * position and checks the string in a fixed order, returning the code of the first group that
 * matches.
 */
package com.drabetro.client.ui.card;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.card.item.FlyArticleProvider;
import com.drabetro.client.ui.card.item.FlyAtlasProvider;
import com.drabetro.client.ui.card.item.FlyAudioProvider;
import com.drabetro.client.ui.card.item.FlyEmptyProvider;
import com.drabetro.client.ui.card.item.FlyLiveProvider;
import com.drabetro.client.ui.card.item.FlySVideoProvider;
import com.drabetro.client.ui.card.item.FlySpecialProvider;
import com.drabetro.client.ui.card.item.FlyVideoProvider;

import java.util.List;

public class FlyCardsMultiAdapter extends BaseProviderMultiAdapter<NewsItemEntity> {

    /**
     * Each provider is registered once here. The numbers returned by getItemType have to agree
     * with the item types these providers declare for an item to be matched to a layout.
     */
    public FlyCardsMultiAdapter(FragmentManager fragmentManager) {
        super();
        addItemProvider(new FlyArticleProvider(fragmentManager));
        addItemProvider(new FlyAtlasProvider(fragmentManager));
        addItemProvider(new FlyAudioProvider(fragmentManager));
        addItemProvider(new FlySpecialProvider(fragmentManager));
        addItemProvider(new FlySVideoProvider(fragmentManager));
        addItemProvider(new FlyVideoProvider(fragmentManager));
        addItemProvider(new FlyLiveProvider(fragmentManager));
        addItemProvider(new FlyEmptyProvider(fragmentManager));
    }

    @Override
    protected int getItemType(List<? extends NewsItemEntity> data, int position) {
        NewsItemEntity newsItemEntity = data.get(position);
        // Comparisons call equals on the string literal, so a null contentType matches nothing and
        // ends at -1 without throwing. Several aliases share one code: for example, "h5" and
        // "course" both give 28.
        if ("article".equals(newsItemEntity.contentType) || "h5".equals(newsItemEntity.contentType)
                || "link".equals(newsItemEntity.contentType) || "mini_program".equals(newsItemEntity.contentType)
                || "course".equals(newsItemEntity.contentType) || "sp_topic".equals(newsItemEntity.contentType)) {
            return 28;
        } else if ("atlas".equals(newsItemEntity.contentType) || "image".equals(newsItemEntity.contentType)) {
            return 33;
        } else if ("audio".equals(newsItemEntity.contentType)) {
            return 29;
        } else if ("topic".equals(newsItemEntity.contentType) || "special_v3".equals(newsItemEntity.contentType)
                || "video_album".equals(newsItemEntity.contentType) || "audio_album".equals(newsItemEntity.contentType)) {
            return 30;
        } else if ("video".equals(newsItemEntity.contentType)) {
            return 31;
        } else if ("svideo".equals(newsItemEntity.contentType) || "s_video".equals(newsItemEntity.contentType)) {
            return 32;
        } else if ("ilive".equals(newsItemEntity.contentType)) {
            return 34;
        }
        // Any contentType not listed above returns -1.
        return -1;
    }
}
