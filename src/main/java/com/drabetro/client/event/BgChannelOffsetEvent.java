/*
 * Carries a menu id plus offset-related values; each constructor fills a different subset and
 * leaves the remaining fields at zero.
 */
package com.drabetro.client.event;

public class BgChannelOffsetEvent {
    public float percent;
    public String menuId;
    public int type;
    public int offset;
    public int dy;

    /**
     * Sets only percent and menuId, so type, offset and dy all stay 0.
     */
    public BgChannelOffsetEvent(float percent, String menuId) {
        this.percent = percent;
        this.menuId = menuId;
    }

    public BgChannelOffsetEvent(String menuId, int offset, int dy) {
        this.menuId = menuId;
        this.offset = offset;
        this.dy = dy;
    }

    public BgChannelOffsetEvent(int type, String menuId, int offset) {
        this.type = type;
        this.menuId = menuId;
        this.offset = offset;
    }
}
