/*
 * Binds a named MethodChannel on a Flutter engine and sends each of the module's calls to a native
 * action by method name. Every known call is answered with success and any other with
 * notImplemented. registerWith must run before invokeMethod can reach the module, and the same
 * channel carries calls in both directions. Actions that need a signed-in user start the login
 * flow instead when no one is logged in.
 */
package com.drabetro.client.flutter;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.event.invoker.JsSdkShareEntity;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.comment.ReplyCommentNormalActivity;
import com.drabetro.client.ui.link.LinkActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;

import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The native side of a Flutter module's channel (circle, report, ask politics, legal aid): the
 * module asks the app to log in, share, comment, open a web page or close; the app sends the
 * module its info through FlutterUtils. type is 0 inside a tab fragment, 1 in LocalFlutterActivity.
 */
public class FlutterPluginJump implements MethodChannel.MethodCallHandler {
    private final Activity activity;
    private final FragmentManager fragmentManager;
    /**
     * Only 1 lets the module's "back" call finish the activity.
     */
    private final int type;
    private final String channelName;
    /**
     * Null until registerWith is given a non-null engine.
     */
    private MethodChannel methodChannel;

    public FlutterPluginJump(Activity activity, FragmentManager fragmentManager, int type, String channelName) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.type = type;
        this.channelName = channelName;
    }

    public void registerWith(FlutterEngine flutterEngine) {
        if (flutterEngine == null) {
            return;
        }
        methodChannel = new MethodChannel(flutterEngine.getDartExecutor(), channelName);
        methodChannel.setMethodCallHandler(this);
    }

    /**
     * Calls a method of the module; nothing happens before registerWith.
     */
    public void invokeMethod(String method, Object arguments) {
        if (methodChannel != null) {
            methodChannel.invokeMethod(method, arguments);
        }
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        switch (call.method) {
            case "login":
                // Success is answered right away, before login finishes, so this reply does not
                // tell whether login succeeded.
                if (!AccountUtils.isLogin(activity)) {
                    OneClickLoginHelper.login(activity);
                }
                result.success(null);
                break;
            case "getUserInfo":
                // Answers with the map holding the token, the user id and the login flag.
                result.success(FlutterUtils.userInfo(activity));
                break;
            case "share":
                // The argument map is turned into a JSON string for the share helper.
                new JsSdkShareEntity().share(activity, toJson(call.arguments));
                result.success(null);
                break;
            case "comment":
                // Success is sent even when comment only started the login flow.
                comment(call);
                result.success(null);
                break;
            case "openLink":
                Intent link = new Intent(activity, LinkActivity.class);
                link.putExtra("linkUrl", (String) call.argument("url"));
                link.putExtra("title", (String) call.argument("title"));
                // unCanNext is always set to true for pages opened through this call.
                link.putExtra("unCanNext", true);
                AnimationUtil.setActivityAnimation(activity, link, AnimationUtil.SLIDE_RIGHT_IN_LEFT_OUT);
                result.success(null);
                break;
            case "back":
                // Inside a tab fragment (type 0), "back" is acknowledged but nothing closes.
                if (type == 1) {
                    activity.finish();
                }
                result.success(null);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    /**
     * Arguments: content_id, app_id, and for a reply reply_id and reply_nick.
     */
    private void comment(MethodCall call) {
        if (!AccountUtils.isLogin(activity)) {
            OneClickLoginHelper.login(activity);
            return;
        }
        Intent intent = new Intent(activity, ReplyCommentNormalActivity.class);
        // String.valueOf accepts either a number or a string from the module.
        intent.putExtra("content_id", String.valueOf((Object) call.argument("content_id")));
        Number appId = call.argument("app_id");
        // Channel numbers may arrive as Integer or Long, so both ids are read as Number; a missing
        // id becomes 0.
        intent.putExtra("app_id", appId == null ? 0 : appId.intValue());
        Number replyId = call.argument("reply_id");
        intent.putExtra("reply_id", replyId == null ? 0L : replyId.longValue());
        intent.putExtra("reply_nick", (String) call.argument("reply_nick"));
        AnimationUtil.setActivityAnimation(activity, intent, AnimationUtil.SLIDE_BOTTOM_IN_TOP_OUT);
    }

    private static String toJson(Object arguments) {
        // A map argument is serialized to JSON, any other non-null value uses toString, and null
        // gives an empty object.
        if (arguments instanceof Map) {
            return new JSONObject((Map<String, Object>) arguments).toJSONString();
        }
        return arguments == null ? "{}" : arguments.toString();
    }
}
