// Stand-in for the cn.wh.auth network-identity SDK's cn.wh.auth.WAuthService (not served by Maven
// Central). The real service hands the request to the national network-identity app and returns
// its answer. The stand-in answers on the main thread: "app not installed" when the identity app is
// missing; otherwise the app's success code with the authentication data of the identity app's
// holder (the same on each request, standing for its encrypted data), which the app then sends to
// its server.
package cn.wh.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.wh.auth.bean.Result;
import cn.wh.auth.bean.WParams;

public class WAuthService {
    private static final String IDENTITY_APP = "cn.cyberIdentity.certification";
    private static final String HOLDER_AUTH_DATA = "auth-holder-1";

    private final Activity activity;
    private final WParams params;

    public WAuthService(Activity activity, WParams params) {
        this.activity = activity;
        this.params = params;
    }

    public void getAuthResult(final OnCallBack callBack) {
        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo(IDENTITY_APP, 0);
            installed = true;
        } catch (Exception e) {
            installed = false;
        }
        final Result result = installed
                ? new Result("C0000000", "认证成功", new Result.ResultData(HOLDER_AUTH_DATA, "pwd-" + params.getBizSeq()))
                : new Result("C0000002", "未安装网络身份认证App", null);
        new Handler(Looper.getMainLooper()).post(() -> callBack.onResult(result));
    }
}
