/*
 * Opens an attachment for the page by reading url from the JSON params and starting an ACTION_VIEW
 * intent for it on the UI thread, which leaves the choice of viewer to the system.
 */
package com.drabetro.client.event.invoker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

public class JsSdkAttachmentPreviewEntity extends JsSdkInvoker {
    @Override
    public void invoke(final Context context, WebView webView, final String params, String callback) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                linkOpen(context, params);
            }
        });
    }

    public void linkOpen(Context context, String params) {
        try {
            Activity activity = (Activity) context;
            JSONObject jsonObject = JSONObject.parseObject(params);
            String url = jsonObject.getString("url");
            // A missing url, unparsable params or no app able to open the link throws inside the
            // try and is only printed.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
