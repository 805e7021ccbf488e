/*
 * Turns a task action string into a navigation step. The invite action opens the invite page in
 * LinkActivity, and interaction actions send a logged-in user to the home tab or start login.
 * Profile and binding actions open UserInfoActivity or login, the push action opens
 * SettingActivity, and account authentication goes to ActivityUtils. Callers get an object from
 * getInstance with a Context and then call doTask; that Context launches every screen and, when it
 * is an Activity, is the one some paths finish. Unmatched or empty actions fall back to switching
 * to the stored home tab.
 */
package com.drabetro.client.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.drabetro.client.R;
import com.drabetro.client.event.ChangeMenuEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.link.LinkActivity;
import com.drabetro.client.ui.mine.UserInfoActivity;
import com.drabetro.client.ui.setting.SettingActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.common.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;

public class TaskConfig {

    /**
     * getInstance overwrites this on every call, so each caller gets a new object bound to its own
     * Context and no earlier one is reused.
     */
    private static TaskConfig INSTANCE = null;
    private Context context;

    public static final String ACTION_REGISTER = "regist";//注册
    public static final String ACTION_COMMENT = "comment";//评论
    public static final String ACTION_SHARE = "share";//分享
    public static final String ACTION_COLLECT = "collect";//收藏
    public static final String ACTION_PRAISE = "praise";//点赞
    public static final String ACTION_STARTUP = "startup";//App启动
    public static final String ACTION_VIEW_VIDEO = "view_video";//观看视频
    public static final String ACTION_OPEN_PUSH = "open_push";//开启推送通知
    public static final String ACTION_COMPLETE_INFO = "complete_info";//完善资料
    public static final String ACTION_INVITE_REGISTER = "invite_register";//邀请熟人注册
    public static final String ACTION_BIND_WECHAT = "bind_wechat";//绑定微信
    public static final String ACTION_MP_AUTH = "mp_auth";//账号认证
    public static final String ACTION_PUB_SVIDEO = "pub_svideo";//发布视频
    public static final String ACTION_CONTENT_COUNT_CUMULATIVE = "content_count_cumulative";//累计发布正常审核通过的作品xx篇
    public static final String ACTION_FIRST_PUB_SVIDEO = "first_pub_svideo";//首次开通视频
    public static final String ACTION_STAR_COUNT_CUMULATIVE = "star_count_cumulative";//累计获得xx个收藏
    public static final String ACTION_VIEW_COUNT_CUMULATIVE = "view_count_cumulative";//累计获得xx个阅读量
    public static final String ACTION_FANS_COUNT_CUMULATIVE = "fans_count_cumulative";//个人累计获得xx+个粉丝

    private TaskConfig(Context context) {
        this.context = context;
    }

    public static TaskConfig getInstance(Context context) {
        INSTANCE = new TaskConfig(context);
        return INSTANCE;
    }

    public void doTask(String data) {
        // A null action is turned into an empty string because a switch on a null String throws
        // NullPointerException; the empty string matches no case and ends in default.
        if (TextUtils.isEmpty(data)) {
            data = "";
        }
        switch (data) {
            case ACTION_INVITE_REGISTER:
                inviteTask();
                break;
            case ACTION_COMMENT:
            case ACTION_SHARE:
            case ACTION_COLLECT:
            case ACTION_PRAISE:
            case ACTION_VIEW_VIDEO:
                commentTask();
                break;
            case ACTION_BIND_WECHAT:
            case ACTION_COMPLETE_INFO:
                completeInfoTask();
                break;
            case ACTION_OPEN_PUSH:
                openPushTask();
                break;
            case ACTION_PUB_SVIDEO:
            case ACTION_FIRST_PUB_SVIDEO:
            case ACTION_CONTENT_COUNT_CUMULATIVE:
            case ACTION_VIEW_COUNT_CUMULATIVE:
            case ACTION_FANS_COUNT_CUMULATIVE:
            case ACTION_STAR_COUNT_CUMULATIVE:
                publishBlog();
                break;
            case ACTION_MP_AUTH:
                ActivityUtils.checkUserMpState(context);
                break;
            default:
                // The home tab index comes from the preference key app_bottom_home_page_index,
                // falling back to FIRST_SCREEN_INDEX, which is 0, when nothing is stored. It is
                // then posted in a ChangeMenuEvent on the default EventBus.
                int homePageIndex = SharedPreferencesHelper.getInstance(context).getKeyIntValue("app_bottom_home_page_index", MenuStyle.FIRST_SCREEN_INDEX);
                EventBus.getDefault().post(new ChangeMenuEvent(homePageIndex));
                // Only an Activity context is finished; with any other context the event is posted
                // and the current screen stays.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.finish();
                }
                break;
        }
    }

    private void publishBlog() {

    }

    private void inviteTask() {
        Intent intent = new Intent(context, LinkActivity.class);
        intent.putExtra("linkUrl", APPConfig.getInviteUrl(context));
        intent.putExtra("title", context.getString(R.string.my_invitation_code));
        intent.putExtra("unCanNext", true);
        // The intent is passed to AnimationUtil.setActivityAnimation with the slide-right-in
        // style; nothing else in this method starts it.
        AnimationUtil.setActivityAnimation(context, intent, AnimationUtil.SLIDE_RIGHT_IN_LEFT_OUT);
    }

    private void commentTask() {
        boolean isLogin = AccountUtils.isLogin(context);
        if (isLogin) {
            int homePageIndex = SharedPreferencesHelper.getInstance(context).getKeyIntValue("app_bottom_home_page_index", MenuStyle.FIRST_SCREEN_INDEX);
            EventBus.getDefault().post(new ChangeMenuEvent(homePageIndex));
        } else {
            OneClickLoginHelper.login(context);
        }
        // This path finishes an Activity context whether the user was sent home or to login.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.finish();
        }
    }

    private void openPushTask() {
        Intent intent = new Intent(context, SettingActivity.class);
        AnimationUtil.setActivityAnimation(context, intent, AnimationUtil.SLIDE_RIGHT_IN_LEFT_OUT);


    }

    private void completeInfoTask() {
        // Unlike commentTask, neither branch here finishes the calling Activity.
        boolean isLogin = AccountUtils.isLogin(context);
        if (isLogin) {
            Intent intent = new Intent(context, UserInfoActivity.class);
            AnimationUtil.setActivityAnimation(context, intent, AnimationUtil.SLIDE_RIGHT_IN_LEFT_OUT);
        } else {
            OneClickLoginHelper.login(context);
        }
    }
}
