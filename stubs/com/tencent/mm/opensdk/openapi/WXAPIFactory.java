// Stand-in for WeChat's open SDK com.tencent.mm.opensdk.openapi.WXAPIFactory (not served by Maven
// Central). Everything depends on the WeChat client: registration succeeds, and a request counts as
// handed over, only where it is installed. WeChat itself can't be driven, so a handed-over request
// goes no further than the log.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    /**
     * In this stub appId, checkSignature and the id given to registerApp go unused; the SDK
     * registers under the app id and can check WeChat's signature.
     */
    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return isWXAppInstalled();
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                boolean installed = isWXAppInstalled();
                Log.d("WXAPI", (installed ? "to WeChat: " : "WeChat not installed, dropped: ") + req);
                return installed;
            }
        };
    }
}
