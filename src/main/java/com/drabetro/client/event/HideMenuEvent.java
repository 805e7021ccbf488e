/*
 * Holds one boolean, set by the only constructor.
 */
package com.drabetro.client.event;

/**
 * 隐藏菜单
 */
public class HideMenuEvent {
    public boolean hide;

    public HideMenuEvent(boolean hide) {
        this.hide = hide;
    }
}
