/*
 * Pairs a title string with a menu id, both set at construction.
 */
package com.drabetro.client.event;

public class CommonTitleEvent {
    public String title;
    public String menuId;

    public CommonTitleEvent(String title, String menuId) {
        this.title = title;
        this.menuId = menuId;
    }
}
