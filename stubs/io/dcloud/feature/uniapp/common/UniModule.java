// Stand-in for DCloud UniMP's io.dcloud.feature.uniapp.common.UniModule (not served by Maven
// Central): base of a native module; the host sets mUniSDKInstance before calling its methods and
// forwards its activity results.
package io.dcloud.feature.uniapp.common;

import android.content.Intent;

import io.dcloud.feature.uniapp.UniSDKInstance;

public abstract class UniModule {
    public UniSDKInstance mUniSDKInstance;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
