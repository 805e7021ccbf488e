/*
 * Event that says whether the soft keyboard is judged shown (true) or hidden.
 */
package com.drabetro.client.ui.main;

public class KeyboardEvent {
  public boolean isShow;

  public KeyboardEvent(boolean isShow) {
    this.isShow = isShow;
  }
}
