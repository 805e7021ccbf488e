/*
 * Declares no fields, so only its type tells receivers anything.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class SVideoListPauseEvent implements Serializable {
    //停止短视频列表正在播放的视频事件
}
