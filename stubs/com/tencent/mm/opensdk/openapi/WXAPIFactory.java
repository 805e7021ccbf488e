// Stand-in for WeChat's open SDK com.tencent.mm.opensdk.openapi.WXAPIFactory (not served by Maven
// Central). Registration succeeds only where the WeChat client is installed, as with the real SDK.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return id -> {
            try {
                context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                return true;
            } catch (Exception e) {
                return false;
            }
        };
    }
}
