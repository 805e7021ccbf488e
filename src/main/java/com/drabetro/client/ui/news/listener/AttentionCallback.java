/*
 * Single-method callback that reports a boolean attention state.
 */
package com.drabetro.client.ui.news.listener;

public interface AttentionCallback {
  void callback(boolean isAttention);
}
