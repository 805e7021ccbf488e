/*
 * Callback that receives a bottom sheet view along with its new offset or its new state.
 */
package com.drabetro.client.behavior;

import android.view.View;

public interface IBehaviorChanged {

    void changedOffset(View bottomSheet, float offset);

    void changedState(View bottomSheet, int newState);
}
