/*
 * Callback that passes an item of type T and its position.
 */
package com.drabetro.client.listener;

public interface VideoPlayListener<T> {

    void play(T data, int pos);
}
