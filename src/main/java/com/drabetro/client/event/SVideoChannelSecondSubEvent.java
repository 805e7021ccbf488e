/*
 * Declares no fields, so its type alone is the message.
 */
package com.drabetro.client.event;

public class SVideoChannelSecondSubEvent {
    //短视频频道分类事件
}
