/*
 * Wraps a RoomMessageExtra; the field is declared after the constructor but behaves the same.
 */
package com.drabetro.client.event;

import com.drabetro.client.data.model.RoomMessageExtra;

public class LiveChatMessageEvent {

    public LiveChatMessageEvent(RoomMessageExtra messageExtra) {
        this.roomMessageExtra = messageExtra;
    }

    public RoomMessageExtra roomMessageExtra;
}
