/*
 * Carries a menu id with an integer state, both assigned by the single constructor.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class AppBarExpandEvent implements Serializable {
    public String menuId;
    public int state;

    public AppBarExpandEvent(String menuId, int state) {
        this.menuId = menuId;
        this.state = state;
    }
}
