/*
 * Tracks which content items have been read and colors their titles to match. The read state is
 * one boolean preference per content tag: getIsRead reads it, setReadied sets it to true, and
 * nothing here clears it. The title overloads take either a known boolean or a tag to look up, and
 * apply to a TextView or a MarqueeView. The plain ones use primaryText when unread and
 * quaternaryText_NoAlpha60 when read; the White ones use white and quaternaryText_whiteNoAlpha80.
 */
package com.drabetro.client.utils;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.view.topcomponent.MarqueeView;
import com.drabetro.common.SharedPreferencesHelper;

public class IsReadUtil {

    /**
     * The key is the tag followed by "isRed", so tag "1024" reads "1024isRed". A tag that was
     * never saved returns false.
     */
    public static boolean getIsRead(Context context, String contentTag) {
        return SharedPreferencesHelper.getInstance(context)
                .getKeyBooleanValue(contentTag + "isRed", false);
    }

    /**
     * Writes true under the same key getIsRead reads, so the two must keep the same suffix.
     */
    public static void setReadied(Context context, String contentTag) {
        SharedPreferencesHelper.getInstance(context)
                .saveKey(contentTag + "isRed", true);
    }

    /**
     * Uses the caller's boolean as is, with no preference read; the tag overloads below look the
     * state up first.
     */
    public static void setTitleIsRead(Context mContext, boolean isRead, TextView title) {
        title.setTextColor(ContextCompat
                .getColor(mContext, isRead ? R.color.quaternaryText_NoAlpha60 : R.color.primaryText));
    }

    public static void setTitleIsReadWhite(Context mContext, boolean isRead, TextView title) {
        title.setTextColor(ContextCompat
                .getColor(mContext,
                        isRead ? R.color.quaternaryText_whiteNoAlpha80 : R.color.white));
    }

    /**
     * Same colors as the TextView form, for a MarqueeView, which has its own setTextColor.
     */
    public static void setTitleIsRead(Context mContext, boolean isRead, MarqueeView title) {
        title.setTextColor(ContextCompat
                .getColor(mContext, isRead ? R.color.quaternaryText_NoAlpha60 : R.color.primaryText));
    }

    public static void setTitleIsReadWhite(Context mContext, boolean isRead, MarqueeView title) {
        title.setTextColor(ContextCompat
                .getColor(mContext,
                        isRead ? R.color.quaternaryText_whiteNoAlpha80 : R.color.white));
    }

    /**
     * Reads the preference on every call, so a title bound after setReadied shows the read color.
     */
    public static void setTitleIsRead(Context mContext, String contentTag, TextView title) {
        title.setTextColor(ContextCompat
                .getColor(mContext, getIsRead(mContext, contentTag)
                        ? R.color.quaternaryText_NoAlpha60
                        : R.color.primaryText));
    }

    public static void setTitleIsRead(Context mContext, String contentTag, MarqueeView title) {
        title.setTextColor(ContextCompat
                .getColor(mContext, getIsRead(mContext, contentTag)
                        ? R.color.quaternaryText_NoAlpha60
                        : R.color.primaryText));
    }

    public static void setTitleIsReadWhite(Context mContext, String contentTag, TextView title) {
        title.setTextColor(ContextCompat
                .getColor(mContext, getIsRead(mContext, contentTag)
                        ? R.color.quaternaryText_whiteNoAlpha80
                        : R.color.white));
    }

    public static void setTitleIsReadWhite(Context mContext, String contentTag, MarqueeView title) {
        title.setTextColor(ContextCompat
                .getColor(mContext, getIsRead(mContext, contentTag)
                        ? R.color.quaternaryText_whiteNoAlpha80
                        : R.color.white));
    }
}
