/*
 * Carries a menu id and background; no constructor sets position or name, so they stay default
 * unless assigned.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class CascadeMenuFragmentSubEvent implements Serializable {
    public int position;
    public String id;
    public String background;
    public String name;

    public CascadeMenuFragmentSubEvent(String id, String background) {
        this.id = id;
        this.background = background;
    }
}
