/*
 * The first three methods mirror ViewPager's page change events. MagicIndicator calls the attach
 * hook after adding the navigator and the detach hook before replacing it.
 */
package com.drabetro.client.widget.gridmagicindicator.abs;

/**
 * What a MagicIndicator drives: the pager's scroll, select and state events, and being attached
 * to or detached from the indicator.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
