/*
 * Callbacks that restyle one title as its page becomes current or stops being current.
 */
package com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs;

/**
 * A title of the CommonNavigator, told when its page is selected or left.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
