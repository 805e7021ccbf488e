/*
 * Wraps one id string, set by the only constructor.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class ReadEvent implements Serializable {
    public String id;

    public ReadEvent(String id) {
        this.id = id;
    }
}
