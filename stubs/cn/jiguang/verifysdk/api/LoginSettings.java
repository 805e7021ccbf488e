// Stand-in for JiGuang JVerification's cn.jiguang.verifysdk.api.LoginSettings (not served by Maven Central).
package cn.jiguang.verifysdk.api;

/**
 * Each setter only stores its value in the matching field.
 */
public class LoginSettings {
    boolean autoFinish;
    int timeout;
    AuthPageEventListener authPageEventListener;

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        this.authPageEventListener = listener;
    }
}
