// Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WechatHandlerActivity (not served by Maven
// Central): the activity WeChat starts when the user opens one of this app's messages. It reads the
// request WeChat puts in the intent (command type 4, "show message from WeChat", with the app
// extend object's extInfo) and hands it to onShowMessageFromWXReq.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
    private static final int COMMAND_SHOWMESSAGE_FROM_WX = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || extras.getInt("_wxapi_command_type") != COMMAND_SHOWMESSAGE_FROM_WX) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage();
        if (extras.containsKey("_wxappextendobject_extInfo")) {
            WXAppExtendObject object = new WXAppExtendObject();
            object.extInfo = extras.getString("_wxappextendobject_extInfo");
            message.mediaObject = object;
        }
        onShowMessageFromWXReq(message);
    }

    public void onShowMessageFromWXReq(WXMediaMessage message) {
    }
}
