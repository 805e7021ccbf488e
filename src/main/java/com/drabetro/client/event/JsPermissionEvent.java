package com.drabetro.client.event;

/**
 * Pairs a permission type with the callback that should receive the result.
 */
public class JsPermissionEvent {
    public String type;
    public String callback;

    public JsPermissionEvent(String type, String callback) {
        this.type = type;
        this.callback = callback;
    }
}
