/*
 * Receives JPush callbacks for this app. The tag, alias and mobile-number result callbacks only
 * delegate to the base class. Custom in-app messages are only logged. A notification that arrives
 * is forwarded, as its extras string, in a JPushMessageIntentEvent on the default EventBus so
 * subscribers elsewhere can react. A notification the user opens has its extras passed to
 * ActivityUtils.openMessagePage, the same routing call PushOpenClickActivity makes.
 */
package com.drabetro.client.push.jg;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

import com.drabetro.client.event.JPushMessageIntentEvent;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.common.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class JPushMessageReceiver extends cn.jpush.android.service.JPushMessageReceiver {
    public final static String TAG = JPushMessageReceiver.class.getSimpleName();

    @Override
    public void onTagOperatorResult(final Context context, final JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(final Context context, final JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(final Context context, final JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(final Context context, final JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMessage(final Context context, final CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        // The whole message is logged and nothing else is done with it.
        Log.d("xjs", "onMessage: extras================>" + customMessage.toString());


    }


    @Override
    public void onNotifyMessageArrived(final Context context, final NotificationMessage notificationMessage) {
        Log.d("xjs", "onNotifyMessageArrived: ---------------------------------->");
        Log.d("xjs", "onNotifyMessageArrived: extras================>" + notificationMessage.notificationExtras);
        //接收到通知事件，通过EventBus发出
        JPushMessageIntentEvent jPushMessageIntentEvent = new JPushMessageIntentEvent(notificationMessage.notificationExtras);
        // Only the extras string travels in the event; title and content are not included.
        EventBus.getDefault().post(jPushMessageIntentEvent);
    }

    @Override
    public void onNotifyMessageOpened(final Context context, final NotificationMessage notificationMessage) {
        // Extras are forwarded unchanged, even when null or empty; openMessagePage decides what to
        // do with them.
        final String extras = notificationMessage.notificationExtras;
        final String content = notificationMessage.notificationContent;
        LogUtil.e(TAG, extras);
        Log.d("xjs", "onNotifyMessageOpened: extras================>" + extras);
        Log.d("xjs", "onNotifyMessageOpened: content================>" + content);
        ActivityUtils.openMessagePage(context,extras);
    }


}
