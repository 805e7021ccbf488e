/*
 * Carries an integer type, a menu id and an offset, all set together.
 */
package com.drabetro.client.event;

public class MainPageOffsetEvent {
    public int type;
    public String menuId;
    public int offset;

    public MainPageOffsetEvent(int type, String menuId, int offset) {
        this.type = type;
        this.menuId = menuId;
        this.offset = offset;
    }
}
