// Stand-in for DCloud UniMP's io.dcloud.feature.uniapp.UniSDKInstance (not served by Maven
// Central): the running mini-program page a native module serves, with its host activity.
package io.dcloud.feature.uniapp;

import android.content.Context;

public class UniSDKInstance {
    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
