/*
 * Wraps one RoomMessageExtra, the same payload shape as LiveChatMessageEvent and
 * LiveRoomUpdateEvent.
 */
package com.drabetro.client.event;

import com.drabetro.client.data.model.RoomMessageExtra;

public class LiveRoomMessageEvent {
    public RoomMessageExtra roomMessageExtra;

    public LiveRoomMessageEvent(RoomMessageExtra roomMessageExtra) {
        this.roomMessageExtra = roomMessageExtra;
    }
}
