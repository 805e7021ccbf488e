// Stand-in for JiGuang JVerification's cn.jiguang.verifysdk.api.JVerificationInterface (not served
// by Maven Central). One-click login needs the mobile operator's gateway, which no stand-in can
// reach: verification is reported unavailable, and getToken and loginAuth answer with the SDK's
// failure codes (2016 "network not supported", 6001 "login failed"), on the main thread as the
// real SDK does, so the app falls back to its own phone login.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    private static final int CODE_TOKEN_FAILED = 2016;
    private static final int CODE_LOGIN_FAILED = 6001;
    private static final String OPERATOR_UNAVAILABLE = "operator gateway not available";

    private static JVerifyUIConfig uiConfig;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void getToken(Context context, int timeout, VerifyListener listener) {
        handler.post(() -> listener.onResult(CODE_TOKEN_FAILED, OPERATOR_UNAVAILABLE, "", null));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    /**
     * The settings argument is ignored here, so its timeout, autoFinish and AuthPageEventListener
     * are never used and onEvent is never called; the real SDK reports authorisation page events
     * through that listener.
     */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        handler.post(() -> listener.onResult(CODE_LOGIN_FAILED, OPERATOR_UNAVAILABLE, "", null));
    }

    /** No authorisation page is ever shown, so there is none to close. */
    public static void dismissLoginAuthActivity() {
    }
}
