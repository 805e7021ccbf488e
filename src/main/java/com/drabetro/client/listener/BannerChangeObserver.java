/*
 * Callback that receives a banner position as an int.
 */
package com.drabetro.client.listener;

public interface BannerChangeObserver {
    void onResult(int position);
}
