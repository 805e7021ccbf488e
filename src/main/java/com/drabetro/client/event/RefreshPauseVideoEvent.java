/*
 * Holds one pause flag, set by the only constructor.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class RefreshPauseVideoEvent implements Serializable {
    public boolean isPause;

    public RefreshPauseVideoEvent(boolean isPause) {
        this.isPause = isPause;
    }
}
