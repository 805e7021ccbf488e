/*
 * String codes for a live stream's watch status, matched against LiveEntity.watchStatus. The
 * search adapter styles unStart, waiting, end, playback and live, and leaves the rest without a
 * badge.
 */
package com.drabetro.client.ui.live;

public class LiveStatus {
    /**
     * 未开始
     */
    public static final String STATUS_NOT_START = "unStart";
    /**
     * 直播中
     */
    public static final String STATUS_LIVE = "live";
    /**
     * 回放
     */
    public static final String STATUS_PLAYBACK = "playback";
    /**
     * The adapter treats waiting the same as unStart, and end the same as playback.
     */
    public static final String STATUS_WAITING = "waiting";
    public static final String STATUS_END = "end";
    /**
     * 试看状态
     */
    public static final String STATUS_TRAILER = "trailer";
    /**
     * 未直播中
     */
    public static final String STATUS_UN_LIVE = "unlive";
    public static final String STATUS_SLOW_LIVE = "slow_live";
    /**
     * 直播中
     */
    public static final String STATUS_LIVING = "living";
}
