/*
 * Identifies a tab either by id or by position; each constructor leaves the other field at its
 * default.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class FlyTabChangeEvent implements Serializable {

    public String id;
    public int position;

    public FlyTabChangeEvent(String id) {
        this.id = id;
    }

    public FlyTabChangeEvent(int position) {
        this.position = position;
    }
}
