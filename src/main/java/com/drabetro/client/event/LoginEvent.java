/*
 * Holds one login flag, set by the only constructor.
 */
package com.drabetro.client.event;

public class LoginEvent {
    public boolean isLoggedIn;

    public LoginEvent(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }
}
