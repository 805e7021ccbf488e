/*
 * Holds one refresh flag, set by the only constructor.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class RefreshMainEvent implements Serializable {
    public boolean refresh;

    public RefreshMainEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
