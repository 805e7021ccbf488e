/*
 * Maps each NewsItemEntity to a view type, so the registered provider with that type renders it in
 * the timeline list. The constructor registers eight providers, and getItemType picks a type per
 * position from contentType, componentId and the item's style model. A provider is only chosen
 * when its getItemViewType returns the same value that getItemType gives.
 */
package com.drabetro.client.ui.timeline;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.Style;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.ui.news.item.EmptyItemProvider;
import com.drabetro.client.ui.news.item.SpecialColumnItemProvider;

import java.util.List;

public class TimeLineAdapter extends BaseProviderMultiAdapter<NewsItemEntity> {

    public TimeLineAdapter() {
        addItemProvider(new TimeLineTimeProvider());
        addItemProvider(new TimeLineNoPicProvider());
        addItemProvider(new TimeLineBigPicProvider());
        addItemProvider(new TimeLineThreePicProvider());
        addItemProvider(new TimeLineSinglePicProvider());
        addItemProvider(new TimeLineNarrowPicProvider());
        addItemProvider(new SpecialColumnItemProvider());

        addItemProvider(new EmptyItemProvider());
    }

    /**
     * Time rows are checked first and never consult style. For an item that isBasicModel accepts,
     * model "1" or "1-" gives the single-picture type, "1+" big, "3" three-picture and "7" narrow.
     * Any other model, say "5", gives the no-picture type.
     */
    @Override
    protected int getItemType(List<? extends NewsItemEntity> list, int position) {
        NewsItemEntity item = list.get(position);
        if (item.contentType.equals("time")) {
            return NewsItemStyle.TIME_LINE_TIME_TYPE;
        } else if("special_list".equals(item.contentType) && "special_4".equals(item.componentId)){
            // A special_list item from component special_4 gets the fixed type 320.
            return 320;
        }

        Style styleEntity = item.style;
        if (styleEntity!=null && NewsItemStyle.isBasicModel(item)) {
            if ("1".equals(styleEntity.model) || "1-".equals(styleEntity.model)){
                return   NewsItemStyle.TIME_LINE_SINGLE_TYPE;
            }else  if ("1+".equals(styleEntity.model)) {
                return NewsItemStyle.TIME_LINE_BIG_TYPE;
            }else if ("3".equals(styleEntity.model)) {
                return NewsItemStyle.TIME_LINE_THREE_TYPE;
            } else if("7".equals(styleEntity.model)){
                return NewsItemStyle.TIME_LINE_NARROW_TYPE;
            }else{
                return NewsItemStyle.TIME_LINE_NO_PIC_TYPE;
            }
        }

        // An item with no style, or one that isBasicModel rejects, gets -1.
        return -1;


    }
}
