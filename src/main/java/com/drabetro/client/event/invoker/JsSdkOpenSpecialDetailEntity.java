/*
 * Opens a link screen from page JSON holding content_link and name, with extras that hide the
 * title bar and set unCanNext. Any failure, including null params that make parseObject yield
 * null, is caught and logged, so the page sees nothing happen and gets no reply.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.ui.link.LinkActivity;
import com.drabetro.client.utils.AnimationUtil;

public class JsSdkOpenSpecialDetailEntity extends JsSdkInvoker {
    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        openSpecialLinkActivity(context, params);
    }

    public void openSpecialLinkActivity(final Context context, String result) {

        try {
            JSONObject obj = JSONObject.parseObject(result);
            // A missing key comes back as null and is passed on as a null extra rather than
            // stopping the launch.
            String content_link = obj.getString("content_link");
            String linkTitle = obj.getString("name");
            Intent intent = new Intent(context, LinkActivity.class);
            intent.putExtra("linkUrl", content_link);
            intent.putExtra("title", linkTitle);
            intent.putExtra("hideTitle", true);
            intent.putExtra("unCanNext", true);
            // No startActivity call is made here. The intent is only handed to the animation
            // helper with the right-in, left-out slide.
            AnimationUtil.setActivityAnimation(context, intent, AnimationUtil.SLIDE_RIGHT_IN_LEFT_OUT);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
