/*
 * Holds one success flag, false until a caller assigns it.
 */
package com.drabetro.client.event;

public class CacheClearSuccessEvent {
    public boolean success;
}
