/*
 * Carries two strings between a sender and a receiver: the sender sets them, the receiver reads
 * them, and neither value is checked.
 */
package com.drabetro.client.event;

/**
 * EventBus message carrying a scan result back to the web page that asked for it: the scanner
 * posts it, the page holding the bridge answers the script's callback with the result.
 */
public class JsSdkQrCodeEntity {
    private String callback;
    private String result;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
