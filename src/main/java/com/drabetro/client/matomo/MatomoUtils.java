/*
 * Builds Matomo tracking parameters for one self-media action and hands them to
 * CloudBlobRequest.tjData, addressed to the statistics domain read at each call.
 */
package com.drabetro.client.matomo;

import android.content.Context;
import android.text.TextUtils;

import com.drabetro.client.utils.SwitchServerUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

/**
 * Self-media (mp) statistics in Matomo's tracking form: an event whose category is the action,
 * whose action is the post and whose name is the self-media user, sent unanswered to the
 * statistics domain.
 */
public class MatomoUtils {

    /**
     * Values passed as action, which become the event category e_c.
     */
    public static final String MATOMO_PV = "pv";
    public static final String MATOMO_LIKE = "like";
    public static final String MATOMO_COLLECTION = "collection";

    /**
     * Matomo's tracking path on the statistics domain.
     */
    static final String MATOMO_PATH = "/matomo.php";

    private static final MatomoUtils INSTANCE = new MatomoUtils();

    private MatomoUtils() {
    }

    public static MatomoUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing is sent without a post id.
     */
    public void MatomoTJ(Context context, String action, String mpUserId, String postId) {
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        Params params = new Params();
        // rec=1 is what Matomo's tracking API requires before it records a request.
        params.put("rec", 1);
        params.put("e_c", action);
        params.put("e_a", postId);
        // A null self-media user becomes an empty event name.
        params.put("e_n", mpUserId == null ? "" : mpUserId);
        // The millisecond clock fills Matomo's rand parameter, which keeps identical requests from
        // being cached.
        params.put("rand", System.currentTimeMillis());
        CloudBlobRequest.getInstance().tjData(SwitchServerUtils.getTjDomain(context) + MATOMO_PATH, params);
    }
}
