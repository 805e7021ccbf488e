// Stand-in for MobSDK's com.mob.tools.utils.ResHelper (not served by Maven Central): looks a string
// resource up by name in the app's package; 0 when there is none.
package com.mob.tools.utils;

import android.content.Context;

public class ResHelper {
    public static int getStringRes(Context context, String name) {
        if (context == null || name == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
