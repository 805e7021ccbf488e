/*
 * Has no fields, so only its type carries meaning.
 */
package com.drabetro.client.event;

public class LivePortraitNotWiFiEvent {

    /**
     * 竖直视频，非Wi-Fi 播放异常
     * */
    public LivePortraitNotWiFiEvent() {
        super();
    }
}
