/*
 * Opens a built-in app screen chosen by an identifier from the web page. openBuildInApp reads
 * content.buildin_app_id from the params and hands it to openApp with an empty title. openApp maps
 * each known identifier, or pair of aliases, to one of three kinds of target. These are a Flutter
 * screen with a channelName extra, a common activity chosen by numeric type, or a LinkActivity
 * with a URL from APPConfig.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.config.APPConfig;
import com.drabetro.client.flutter.LocalFlutterActivity;
import com.drabetro.client.ui.link.LinkActivity;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.AnimationUtil;

import io.flutter.embedding.android.FlutterActivity;

public class JsSdkOpenBuildAppEntity extends JsSdkInvoker {
    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        openBuildInApp(context, params);
    }

    public void openBuildInApp(Context context, String params) {
        try {
            JSONObject object = JSONObject.parseObject(params);
            JSONObject content = object.getJSONObject("content");
            String appType = content.getString("app_type");
            String buildId = content.getString("buildin_app_id");
            // The title is passed as an empty string, so every branch that puts a title puts "".
            openApp(context, buildId, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openApp(Context context, String buildId, String title) {
        // The Flutter intent is built for every identifier: a new engine, initial route "/",
        // retargeted to LocalFlutterActivity. The plain-Intent and LinkActivity branches build
        // their own intent and ignore it.
        Intent i = FlutterActivity.withNewEngine().initialRoute("/").build(context);
        i.setClass(context, LocalFlutterActivity.class);
        i.putExtra("topStyle", "2");
        // Calling equals on the literal means a null buildId raises no NullPointerException; an
        // identifier that matches no branch opens nothing.
        if ("maavd".equals(buildId)) {
            i.putExtra("title", title);
            ActivityUtils.startCommonActivity(context, i, 9);
        } else if ("circle".equals(buildId) || "dimim".equals(buildId)) {
            // The Flutter branches differ only in the channelName extra; circle and dimim send the
            // same value.
            i.putExtra("channelName", "circle.flutter.module.method.channel/plugin");
            i.putExtra("title", title);
            context.startActivity(i);
        } else if ("dejin".equals(buildId) || "report".equals(buildId)) {
            i.putExtra("channelName", "com.st.app/report");
            i.putExtra("title", title);
            context.startActivity(i);
        } else if ("clue_report".equals(buildId) || "repma".equals(buildId)) {
            // This branch and ilive start a common activity of type 19 or 12 with a fresh intent
            // holding only the title. maavd instead passes the Flutter intent with type 9.
            Intent intent = new Intent();
            intent.putExtra("title", title);
            ActivityUtils.startCommonActivity(context, intent, 19);
        } else if ("ask-politics".equals(buildId) || "wzList".equals(buildId)) {
            i.putExtra("channelName", "com.st.app/ask_politics");
            i.putExtra("title", title);
            context.startActivity(i);
        } else if ("fazak".equals(buildId)) {
            i.putExtra("channelName", "com.st.app/legal_aid");
            i.putExtra("title", title);
            context.startActivity(i);
        } else if ("service".equals(buildId) || "zoceh".equals(buildId)) {
            // LinkActivity is launched through AnimationUtil.setActivityAnimation with unCanNext
            // true and the service URL; the naoce branch differs only in using the political URL.
            Intent intent = new Intent(context, LinkActivity.class);
            intent.putExtra("linkUrl", APPConfig.getServiceUrl(context));
            intent.putExtra("title", title);
            intent.putExtra("unCanNext", true);
            AnimationUtil.setActivityAnimation(context, intent, AnimationUtil.SLIDE_RIGHT_IN_LEFT_OUT);
        } else if ("naoce".equals(buildId)) {
            Intent intent = new Intent(context, LinkActivity.class);
            intent.putExtra("linkUrl", APPConfig.getPoliticalUrl(context));
            intent.putExtra("title", title);
            intent.putExtra("unCanNext", true);
            AnimationUtil.setActivityAnimation(context, intent, AnimationUtil.SLIDE_RIGHT_IN_LEFT_OUT);
        } else if ("ilive".equals(buildId)) {
            Intent intent = new Intent();
            intent.putExtra("title", title);
            ActivityUtils.startCommonActivity(context, intent, 12);
        }
    }
}
