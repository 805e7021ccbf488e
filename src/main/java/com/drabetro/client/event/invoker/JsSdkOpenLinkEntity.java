/*
 * Opens a link from the web page through an ACTION_VIEW intent for an app that handles browsable
 * links. invoke posts the work to the UI thread, which requires context to be an Activity.
 */
package com.drabetro.client.event.invoker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

public class JsSdkOpenLinkEntity extends JsSdkInvoker {
    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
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
            JSONObject object = JSONObject.parseObject(params);
            String link = object.getString("link");
            Uri uri = Uri.parse(link);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // CATEGORY_BROWSABLE, together with a cleared component and selector, means the intent
            // is resolved only among activities that accept browsable links, never aimed at a
            // named component.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            // If no app handles the link, startActivity throws ActivityNotFoundException. A
            // missing link makes Uri.parse throw on null. Both are caught and printed.
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
