/*
 * Builds the maps and signals the app sends to a Flutter module through
 * FlutterPluginJump.invokeMethod, and every sender does nothing when jump is null. userInfo is the
 * shared base: initInfo extends it with display and server settings, refreshToken resends it
 * alone, and the module's getUserInfo call is answered with it.
 */
package com.drabetro.client.flutter;

import android.content.Context;

import com.drabetro.client.config.AppData;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.LanguageUtils;
import com.drabetro.client.utils.SwitchServerUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * What the app tells a Flutter module through its FlutterPluginJump channel: its start info, the
 * user's token, and when its tab is paused or shown again.
 */
public class FlutterUtils {

    public static void initInfo(Context context, FlutterPluginJump jump, String topStyle, String title) {
        if (jump == null) {
            return;
        }
        // Starts from the user map, so initInfo also carries token, userId and isLogin.
        Map<String, Object> info = userInfo(context);
        info.put("topStyle", topStyle);
        info.put("title", title);
        info.put("baseUrl", SwitchServerUtils.getLocalDomain(context));
        info.put("themeColor", AppData.getThemeColor(context));
        info.put("language", LanguageUtils.getLanguage(context));
        jump.invokeMethod("initInfo", info);
    }

    public static void refreshToken(Context context, FlutterPluginJump jump) {
        if (jump != null) {
            jump.invokeMethod("refreshToken", userInfo(context));
        }
    }

    public static void pauseFlutterFragment(FlutterPluginJump jump, String channelName) {
        if (jump != null) {
            // Sends only the channel name as the argument; resume below does the same.
            jump.invokeMethod("pause", channelName);
        }
    }

    public static void resumeFlutterFragment(FlutterPluginJump jump, String channelName) {
        if (jump != null) {
            jump.invokeMethod("resume", channelName);
        }
    }

    static Map<String, Object> userInfo(Context context) {
        Map<String, Object> info = new HashMap<>();
        String token = AccountUtils.getToken(context);
        // The module receives the bare token: "Bearer " is removed and a missing token becomes "".
        // Example: "Bearer abc " gives "abc".
        info.put("token", token == null ? "" : token.replace("Bearer ", "").trim());
        info.put("userId", AccountUtils.getUserId(context));
        info.put("isLogin", AccountUtils.isLogin(context));
        return info;
    }
}
