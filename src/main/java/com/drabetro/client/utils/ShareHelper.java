/*
 * Shares content through ShareSDK platforms and turns their results into toasts. The single
 * instance keeps the application context. Each shareX method calls the matching WXHelper setup,
 * builds a Platform.ShareParams with a share type and hands it to share(), which fills text, links
 * and image and registers this object as the platform's listener. ShareSDK's result callbacks post
 * messages to ShareHandler, so handleMessage runs on the handler's thread and either shows a toast
 * on the current activity or runs the one-shot report from reportOnComplete.
 */
package com.drabetro.client.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.drabetro.client.R;
import com.drabetro.client.manager.ActivityStackManager;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.ui.share.ShareDialogActivity;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.Helper.WXHelper;
import com.drabetro.common.ShareSDKUtils;
import com.mob.tools.utils.ResHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ShareHelper implements PlatformActionListener {

    /**
     * Created by the first getInstance call and kept for the process.
     */
    private static ShareHelper INSTANCE;
    /**
     * Always an application context, since getInstance is the only caller of the constructor; used
     * for strings, the fallback image and statistics.
     */
    private Context context;
    /**
     * Built along with the helper, so this Handler binds to the Looper of the thread that first
     * calls getInstance; that thread needs a Looper, and platform callbacks are moved onto it.
     */
    private final ShareHandler handler = new ShareHandler(this);
    /**
     * A one-shot task set by reportOnComplete; handleMessage clears it on the next callback of any
     * kind.
     */
    private Runnable shareReport;

    /**
     * Keeps the application context of the first context passed for the whole process. Later
     * callers' contexts are ignored.
     */
    private ShareHelper(Context context) {
        this.context = context;
    }

    public static ShareHelper getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new ShareHelper(context.getApplicationContext());
        }
        return INSTANCE;
    }

    public void share(final Platform platform, final Platform.ShareParams sp,
                      String shareUrl, String imageUrl, String title, String desc) {
        // A null platform returns before the listener is set, so no callback or toast follows.
        if (platform == null) {
            return;
        }
        // Bitmap shares carry their content as image data and skip this block; every other share
        // gets its title, text, links and image here.
        if (sp.getImageData() == null) {
            sp.setTitle(title);
            if (TextUtils.isEmpty(desc)) {
                // With no description, the text is a string resource followed by a fixed sample
                // suffix.
                String accountNick = context.getString(R.string.the_wonderful_content_is_in_the_people_video) + "示例新闻";
                sp.setText(accountNick);
            } else {
                sp.setText(desc);
            }
            sp.setTitleUrl(shareUrl);
            if (TextUtils.isEmpty(imageUrl) || !(imageUrl.contains("http://") || imageUrl.contains("https://"))) {
                sp.setImagePath(ShareSDKUtils.copyImage2Data(R.mipmap.ic_launcher, context));
            } else {
                sp.setImageUrl(imageUrl);
            }
            sp.setUrl(shareUrl);
        }
        // The singleton listens to every platform it shares on, so the results of all shares pass
        // through the same handler and the same shareReport.
        platform.setPlatformActionListener(this);
        platform.share(sp);
    }

    /**
     * Runs the report (the share panel's, for the share task) when the next share completes, in
     * place of the completed toast; a failed or cancelled share drops it.
     */
    public void reportOnComplete(Runnable report) {
        shareReport = report;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        // arg1 encodes the outcome (1 complete, 2 error, 3 cancel) and arg2 carries the action.
        // obj is the platform, or the Throwable for errors, which handleMessage inspects by class
        // name.
        handler.sendMessage(handler.obtainMessage(MSG_ACTION_CALLBACK, 1, action, platform));
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        handler.sendMessage(handler.obtainMessage(MSG_ACTION_CALLBACK, 2, action, throwable));
    }

    @Override
    public void onCancel(Platform platform, int action) {
        handler.sendMessage(handler.obtainMessage(MSG_ACTION_CALLBACK, 3, action, platform));
    }

    private void handleMessage(Message msg) {
        // Toasts go to the activity on top of ActivityStackManager when the message is handled,
        // which need not be the one that started the share.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        switch (msg.what) {
            case MSG_ACTION_CALLBACK: //分享回调
                // The report is taken and cleared before the outcome is checked, so at most one
                // callback can use it.
                Runnable report = shareReport;
                shareReport = null;
                switch (msg.arg1) {
                    case 1: { //分享完毕
                        if (report != null) {
                            // This break leaves the outcome switch, so running a report replaces
                            // the completion toast.
                            report.run();
                            break;
                        }
                        int resId = ResHelper.getStringRes(activity, "share_completed");
                        // A toast is shown only for a positive resource id, so a string name that
                        // is not found shows nothing.
                        if (resId > 0) {
                            CustomToastUtils.show(activity, resId);
                        }
                    }
                    break;
                    case 2: { //分享失败
                        // The error is matched by simple class name: the three Wechat names share
                        // one message, the QQ name has its own, and every other name falls back to
                        // share_failed.
                        String simpleName = msg.obj.getClass().getSimpleName();
                        //微信分享异常判断
                        if ("WechatClientNotExistException".equals(simpleName)
                                || "WechatTimelineNotSupportedException".equals(simpleName)
                                || "WechatFavoriteNotSupportedException".equals(simpleName)) {
                            int resId = ResHelper.getStringRes(activity, "wechat_client_inavailable");
                            if (resId > 0) {
                                CustomToastUtils.show(activity, resId);
                            }
                        } else if ("QQClientNotExistException".equals(simpleName)) { //QQ分享异常判断
                            int resId = ResHelper.getStringRes(activity, "qq_client_inavailable");
                            if (resId > 0) {
                                CustomToastUtils.show(activity, resId);
                            }
                        } else {
                            int resId = ResHelper.getStringRes(activity, "share_failed");
                            if (resId > 0) {
                                CustomToastUtils.show(activity, resId);
                            }
                        }
                    }
                    break;
                    case 3: { //分享取消
                        // Cancel shows share_canceled when that string is found; any pending
                        // report was already dropped above.
                        int resId = ResHelper.getStringRes(activity, "share_canceled");
                        if (resId > 0) {
                            CustomToastUtils.show(activity, resId);
                        }
                    }
                    break;
                }
                break;
        }
    }

    public void shareWechat(Platform platform, ShareParams params) {
        // Before sharing, calls StatisticalTJ with STATISTICAL_SHARE and params.trackId, even if
        // platform is null and share returns at once. The share type is always web page.
        WXHelper.setWechatDevInfo();
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        StatisticalUtils.getInstance().StatisticalTJ(context, StatisticalUtils.STATISTICAL_SHARE,params.trackId);
        share(platform, shareParams, params.shareUrl, params.thumb, params.title, params.desc);
    }

    public void shareWechat(Platform platform, String shareUrl, String imageUrl,
                            String title, String desc, int type) {
        WXHelper.setWechatDevInfo();
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // SHARE_IMAGE is kept and any other type becomes a web-page share; only the Wechat
        // overloads force web page, while the QQ, QZone and Weibo ones leave the type unset.
        if (type == Platform.SHARE_IMAGE) {
            shareParams.setShareType(type);
        } else {
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        }
        share(platform, shareParams, shareUrl, imageUrl, title, desc);
     }

    public void shareLocalPicQQ(Platform platform, String picPath){
        // An empty path does nothing at all: no platform setup, no share and no callback, so any
        // pending report stays set.
        if (!TextUtils.isEmpty(picPath)) {
            WXHelper.setQQDevInfo();
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setShareType(Platform.SHARE_IMAGE);
            shareParams.setImagePath(picPath);  //本地路径
            share(platform, shareParams, "", "", "", "");
        }
    }

    public void shareLocalPicQZone(Platform platform, String picPath){
        if (!TextUtils.isEmpty(picPath)) {
            WXHelper.setQZoneDevInfo();
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setShareType(Platform.SHARE_IMAGE);
            shareParams.setImagePath(picPath);  //本地路径
            share(platform, shareParams, "", "", "", "");
        }
    }

    public void shareLocalPicWeiBo(Platform platform, Bitmap ImageData){
        // A null bitmap does nothing. Otherwise the bitmap goes in as image data, so share skips
        // its text and link setup.
        if (ImageData != null) {
            WXHelper.setSinaWeiboDevInfo();
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setShareType(Platform.SHARE_IMAGE);
            shareParams.setImageData(ImageData);
            share(platform, shareParams, "", "", "", "");
        }
    }

    public void shareLocalPicWeChat(Platform platform,Bitmap ImageData){
        if (ImageData != null) {
            WXHelper.setWechatDevInfo();
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setShareType(Platform.SHARE_IMAGE);
            shareParams.setImageData(ImageData);
            share(platform, shareParams, "", "", "", "");
        }
    }

    public void shareLocalPicWeChatMoments(Platform platform, Bitmap imageData){
        if (imageData != null) {
            WXHelper.setWechatMomentsDevInfo();
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setShareType(Platform.SHARE_IMAGE);
            shareParams.setImageData(imageData);
            share(platform, shareParams, "", "", "", "");
        }
    }

    /**
     * Same as the ShareParams form of shareWechat, but with the Moments setup call.
     */
    public void shareWechatMoments(Platform platform, ShareParams params) {
        WXHelper.setWechatMomentsDevInfo();
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        StatisticalUtils.getInstance().StatisticalTJ(context, StatisticalUtils.STATISTICAL_SHARE, params.trackId);
        share(platform, shareParams, params.shareUrl, params.thumb, params.title, params.desc);
    }

    public void shareWechatMoments(Platform platform, String shareUrl, String imageUrl,
                                   String title, String desc, int type) {
        WXHelper.setWechatMomentsDevInfo();
        Platform.ShareParams shareParams = new Platform.ShareParams();
        if (type == Platform.SHARE_IMAGE) {
            shareParams.setShareType(type);
        } else {
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        }
        share(platform, shareParams, shareUrl, imageUrl, title, desc);
    }

    public void shareQQ(Platform platform, String shareUrl, String imageUrl, String title, String desc, int type) {
        WXHelper.setQQDevInfo();
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // Only SHARE_IMAGE sets a type here; otherwise the new params keep ShareSDK's default
        // type.
        if (type == Platform.SHARE_IMAGE) {
            shareParams.setShareType(type);
        }
        share(platform, shareParams, shareUrl, imageUrl, title, desc);
    }

    public void shareQZone(Platform platform, String shareUrl, String imageUrl, String title, String desc, int type) {
        WXHelper.setQZoneDevInfo();
        Platform.ShareParams shareParams = new Platform.ShareParams();
        if (type == Platform.SHARE_IMAGE) {
            shareParams.setShareType(type);
        }
        share(platform, shareParams, shareUrl, imageUrl, title, desc);
    }

    public void shareSinaWeibo(Platform platform, ShareParams params) {
        WXHelper.setSinaWeiboDevInfo();
        // No share type is set here, unlike the Wechat forms, which set SHARE_WEBPAGE.
        Platform.ShareParams shareParams = new Platform.ShareParams();
        StatisticalUtils.getInstance().StatisticalTJ(context, StatisticalUtils.STATISTICAL_SHARE, params.trackId);
        share(platform, shareParams, params.shareUrl, params.thumb, params.title, params.desc);
    }

    public void shareSinaWeibo(Platform platform, String shareUrl, String imageUrl, String title, String desc, int type) {
        WXHelper.setSinaWeiboDevInfo();
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // As in shareQQ, only SHARE_IMAGE sets a type.
        if (type == Platform.SHARE_IMAGE) {
            shareParams.setShareType(type);
        }
        share(platform, shareParams, shareUrl, imageUrl, title, desc);
    }

    /**
     * The only message code; every callback uses it, and they differ only in arg1.
     */
    private static final int MSG_ACTION_CALLBACK = 1;

    private static class ShareHandler extends Handler {
        /**
         * Weak, so the handler alone does not keep the helper alive; a cleared reference drops the
         * message.
         */
        private WeakReference<ShareHelper> weakReference;

        public ShareHandler(ShareHelper helper) {
            weakReference = new WeakReference<>(helper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShareHelper helper = weakReference.get();
            if (helper == null) {
                return;
            }
            helper.handleMessage(msg);
        }
    }

    public void showShareDialog(Context context, ShareParams shareParams) {
        // Uses the caller's context, not the stored application context. The params travel as an
        // extra under "shareParams", and since the intent sets no new-task flag, context should be
        // an Activity.
        Intent intent = new Intent(context, ShareDialogActivity.class);
        intent.putExtra("shareParams", shareParams);
        context.startActivity(intent);
    }
}
