/*
 * Callbacks that move an indicator with the pager: the scroll, selection and state calls follow
 * paging, and onPositionDataProvide hands over every title's layout, one entry per index.
 */
package com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs;

import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark drawn under (or over) the titles, following the pager.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
