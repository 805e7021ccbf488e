/*
 * Holds one show flag, set by the only constructor.
 */
package com.drabetro.client.event;

/**
 * 显示和隐藏报料悬浮按钮
 */
public class ReportFloatViewEvent {
    public boolean isShow;

    public ReportFloatViewEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
