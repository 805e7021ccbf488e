/*
 * Activity started when the user taps a notification delivered through a vendor push channel.
 * onCreate calls handleOpenClick, which reads the JPush payload from the intent's data URI or,
 * failing that, the "JMessageExtra" extra. It parses that payload as JSON and reports the open to
 * JPush with the message id and channel byte. It then routes the extras through
 * ActivityUtils.openMessagePage. The activity finishes on every path, so it never stays on screen.
 */
package com.drabetro.client.push.jg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.common.LogUtil;

import org.json.JSONObject;

public class PushOpenClickActivity extends AppCompatActivity {
    private final static String TAG = PushOpenClickActivity.class.getSimpleName();

    //通知内容
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";

    /**
     * Set in onCreate before handleOpenClick runs, since the navigation call reads it.
     */
    private Context context;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        handleOpenClick();
    }

    /**
     * 解析点击通知时附带的jpush信息，上报点击并跳转到对应页面
     */
    private void handleOpenClick() {
        LogUtil.d(TAG, "用户点击打开了通知");

        String data = null;

        //从Intent的data中获取jpush信息
        if (getIntent().getData() != null) {
            // The data URI takes precedence; the extras bundle is consulted only when this leaves
            // data empty.
            data = getIntent().getData().toString();
        }

        //data为空时从extras中获取jpush信息
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }

        LogUtil.e(TAG, "msg content is " + data);

        // With no payload from either source there is nothing to report or open, so the activity
        // closes at once.
        if (TextUtils.isEmpty(data)) {
            finish();
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(data);

            String msgId = jsonObject.optString(KEY_MSGID);
            // optInt returns 0 when the key is absent, and 0 maps to "jpush" in getPushSDKName.
            byte rom_type = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);

            String title = jsonObject.optString(KEY_TITLE);
            String content = jsonObject.optString(KEY_CONTENT);
            //extras即消息通道附带的跳转协议
            String extras = jsonObject.optString(KEY_EXTRAS);

            LogUtil.e(TAG, "msgId:" + msgId +
                    "\ntitle:" + title +
                    "\ncontent:" + content +
                    "\nextras:" + extras +
                    "\nplatform:" + getPushSDKName(rom_type));

            //上报点击事件
            JPushInterface.reportNotificationOpened(this, msgId, rom_type);
            //跳转指定页面
            ActivityUtils.openMessagePage(context, extras);
        } catch (Exception e) {
            // Any JSON failure skips both the report and the navigation, but control still reaches
            // finish below.
            LogUtil.e(TAG, "parse notification error");
        }
        finish();
    }

    private String getPushSDKName(byte rom_type) {
        String name = "jpush";
        // The name is used only in the log above. Example: rom_type 2 gives "huawei", and 0 or any
        // unlisted value keeps "jpush".
        switch (rom_type) {
            case 2:
                name = "huawei";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 4:
                name = "oppo";
                break;
            case 3:
                name = "meizu";
                break;
            case 8:
                name = "fcm";
                break;
        }
        return name;
    }


}
