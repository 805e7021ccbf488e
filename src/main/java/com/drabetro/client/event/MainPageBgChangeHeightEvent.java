/*
 * Pairs an integer type with a menu id, both required at construction.
 */
package com.drabetro.client.event;

public class MainPageBgChangeHeightEvent {
    public int type;
    public String menuId;

    public MainPageBgChangeHeightEvent(int type, String menuId) {
        this.type = type;
        this.menuId = menuId;
    }
}
