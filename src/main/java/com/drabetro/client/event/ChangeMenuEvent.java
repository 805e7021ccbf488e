/*
 * Names a menu target either by post id or by index; no constructor sets isBlog, which stays false
 * unless assigned.
 */
package com.drabetro.client.event;

public class ChangeMenuEvent {
    public int index;
    public String postId;
    public boolean isBlog;
    public boolean isAttention;

    public ChangeMenuEvent(String postId) {
        this.postId = postId;
    }

    public ChangeMenuEvent(int index) {
        this.index = index;
    }

    public ChangeMenuEvent(int index, boolean isAttention) {
        this.index = index;
        this.isAttention = isAttention;
    }
}
