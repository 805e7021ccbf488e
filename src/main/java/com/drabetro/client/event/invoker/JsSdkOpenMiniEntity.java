/*
 * Opens a mini program described by the web page's params through MiniProgramHelper.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.utils.Helper.MiniProgramHelper;

public class JsSdkOpenMiniEntity extends JsSdkInvoker {
    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        openMiniApp(context, params);
    }

    public void openMiniApp(Context context, String params) {
        try {
            JSONObject object = JSONObject.parseObject(params);
            String miniAppId = object.getString("miniapp_id");
            String originId = object.getString("miniapp_origin_id");
            String pagePath = object.getString("miniapp_url");
            // The helper receives the origin id and page path; parse errors are printed and
            // swallowed, and the page gets no reply.
            MiniProgramHelper.openMiniProgram(context, originId, pagePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
