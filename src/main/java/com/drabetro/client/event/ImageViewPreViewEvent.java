/*
 * Wraps a single RoomMessage reference, stored as given by the constructor.
 */
package com.drabetro.client.event;

import com.drabetro.client.data.model.RoomMessage;

public class ImageViewPreViewEvent {
    public RoomMessage roomMessage;

    public ImageViewPreViewEvent(RoomMessage roomMessage) {
        this.roomMessage = roomMessage;
    }
}
