/*
 * Wraps one RoomMessageExtra reference, stored as given; identical in shape to
 * LiveRoomMessageEvent.
 */
package com.drabetro.client.event;

import com.drabetro.client.data.model.RoomMessageExtra;

public class LiveRoomUpdateEvent {
    public RoomMessageExtra roomMessageExtra;

    public LiveRoomUpdateEvent(RoomMessageExtra roomMessageExtra) {
        this.roomMessageExtra = roomMessageExtra;
    }
}
