/*
 * Registers this device with JPush, either under a caller-given alias or under the single fixed
 * tag PUSH_TAG. The sequence number passed with each call identifies the operation in the result
 * JPush reports back.
 */
package com.drabetro.client.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.HashSet;
import java.util.Random;

public class PushConfig {
    public static final String PUSH_TAG = "drabetro3.0";

    //设置别名
    public static void setJPushAlias(Context context, String alias) {
        /**
         * sequence 本次操作的序列号。
         * */
        int sequence = 1;
        JPushInterface.setAlias(
                context,
                sequence,
                alias);
    }

    //删除别名
    public static void deleteJPushAlias(Context context) {
        // Both alias calls reuse sequence 1, so their results cannot be told apart by sequence.
        int sequence = 1;
        JPushInterface.deleteAlias(
                context,
                sequence);
    }

    //设置标签
    public static void setJPushTag(Context context) {
        Random random = new Random();
        // Any int, possibly negative, is accepted as the tag operation's sequence.
        int sequence = random.nextInt();
        HashSet<String> set = new HashSet<>();
        set.add(PUSH_TAG);
        JPushInterface.setTags(
                context,
                sequence,
                set);
    }


}
