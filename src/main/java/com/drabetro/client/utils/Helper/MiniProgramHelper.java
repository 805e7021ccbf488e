/*
 * Launches a WeChat mini program through the WeChat open SDK. It checks the id, creates an API
 * handle and checks that WeChat is installed, showing a toast if it is not. It then sends a launch
 * request for the release build of the program at the given page path.
 */
package com.drabetro.client.utils.Helper;

import android.content.Context;
import android.text.TextUtils;

import com.drabetro.client.R;
import com.drabetro.client.utils.CustomToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Opens a WeChat mini program by its original id (gh_...) at a page path, through the WeChat app.
 */
public class MiniProgramHelper {

    public static void openMiniProgram(Context context, String originId, String path) {
        // An empty or null id returns without launching anything or telling the user.
        if (TextUtils.isEmpty(originId)) {
            return;
        }
        // The final true asks the SDK to check the WeChat app's signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        if (!api.isWXAppInstalled()) {
            CustomToastUtils.show(context, R.string.wechat_client_inavailable);
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId;
        req.path = path;
        // The release type opens the published program, not a trial or development build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
