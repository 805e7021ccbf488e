/*
 * Handles a message WeChat sends back to this app. When the message carries an app-extend object
 * with non-empty extInfo, that string opens the matching detail screen.
 */
package com.drabetro.newsapp.wxapi;

import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.drabetro.client.data.model.AppLinkData;

public class WXEntryActivity extends WechatHandlerActivity {

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        super.onShowMessageFromWXReq(wxMediaMessage);
        if (wxMediaMessage != null && wxMediaMessage.mediaObject instanceof WXAppExtendObject) {
            WXAppExtendObject extendObject = (WXAppExtendObject) wxMediaMessage.mediaObject;
            if (!TextUtils.isEmpty(extendObject.extInfo)) {
                Log.e("WXEntryActivity", "weixin = " + extendObject.extInfo);
                // Finishes only after launching the detail screen; any other message leaves this
                // activity open.
                AppLinkData.openActivity(WXEntryActivity.this, AppLinkData.createDetailParams(this, extendObject.extInfo));
                finish();
            }
        }
    }
}
