// Stand-in for JiGuang JVerification's cn.jiguang.verifysdk.api.VerifyListener (not served by Maven Central).
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
