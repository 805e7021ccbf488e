/*
 * Pairs an id with a booked flag, both set by the single constructor.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class BookingEvent implements Serializable {
    public String id;
    public boolean isBooked;

    public BookingEvent(String id, boolean isBooked) {
        this.id = id;
        this.isBooked = isBooked;
    }
}
