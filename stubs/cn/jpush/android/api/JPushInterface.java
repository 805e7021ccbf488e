// Stand-in for JPush's cn.jpush.android.api.JPushInterface (not served by Maven Central). No push
// server stands behind it: alias and tag operations are answered, as the real SDK answers when it
// cannot reach its server, with error code 6002 (timeout), broadcast to the app's
// JPushMessageReceiver (action RECEIVE_MESSAGE, as the real SDK's receiver is registered).
// A run can hand the receiver a push the same way: extra OPERATION set to "notification_arrived",
// "notification_opened" or "message", with EXTRA_MSG_ID, EXTRA_TITLE, EXTRA_ALERT/EXTRA_MESSAGE
// and EXTRA_EXTRA.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String OPERATION = "cn.jpush.android.OPERATION";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_TAGS = "cn.jpush.android.TAGS";

    private static final int ERROR_TIMEOUT = 6002;

    public static void setAlias(Context context, int sequence, String alias) {
        sendOperatorResult(context, "alias", sequence, alias, null);
    }

    public static void deleteAlias(Context context, int sequence) {
        sendOperatorResult(context, "alias", sequence, null, null);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        sendOperatorResult(context, "tags", sequence, null, tags);
    }

    /** Click statistics go to JPush's server, which the stand-in does not have. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        Log.d("JPushInterface", "notification opened: " + msgId + " (sdk " + whichPushSDK + ")");
    }

    private static void sendOperatorResult(Context context, String operation, int sequence, String alias,
                                           Set<String> tags) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(OPERATION, operation);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ERROR_CODE, ERROR_TIMEOUT);
        intent.putExtra(EXTRA_ALIAS, alias);
        if (tags != null) {
            intent.putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(tags));
        }
        context.sendBroadcast(intent);
    }
}
