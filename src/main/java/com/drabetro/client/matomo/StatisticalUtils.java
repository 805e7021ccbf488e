/*
 * A singleton whose three public methods build the action and track id parameters, and whose send
 * adds a timestamp in seconds and posts them through CloudBlobRequest.tjData to the statistics
 * domain read at each call. The constants are the action values callers pass.
 */
package com.drabetro.client.matomo;

import android.content.Context;
import android.text.TextUtils;

import com.drabetro.client.utils.SwitchServerUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

import java.util.List;

/**
 * Content statistics: each event names the server's track id of the content (or of the app, for
 * install and launch) and is sent, unanswered, to the statistics domain.
 */
public class StatisticalUtils {

    public static final String STATISTICAL_INSTALL = "install";
    public static final String STATISTICAL_LAUNCH = "launch";
    public static final String STATISTICAL_EXPOSE = "expose";
    public static final String STATISTICAL_CLICK = "click";
    public static final String STATISTICAL_VIEW = "view";
    public static final String STATISTICAL_LIKE = "like";
    public static final String STATISTICAL_SHARE = "share";
    public static final String STATISTICAL_READ_DURATION = "read_duration";

    /**
     * The path of the statistics request on the statistics domain.
     */
    static final String STATISTICAL_PATH = "/tj/v1/stat";

    private static final StatisticalUtils INSTANCE = new StatisticalUtils();

    private StatisticalUtils() {
    }

    public static StatisticalUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Sends one event for one track id; nothing is sent without a track id.
     */
    public void StatisticalTJ(Context context, String action, String trackId) {
        if (TextUtils.isEmpty(trackId)) {
            return;
        }
        Params params = new Params();
        params.put("action", action);
        params.put("track_id", trackId);
        send(context, params);
    }

    /**
     * Sends one event for all the track ids of a list (e.g. the cards shown on screen).
     */
    public void StatisticalTJ(Context context, String action, List<String> trackIds) {
        // A null or empty list sends nothing; the entries themselves are joined as they are.
        if (trackIds == null || trackIds.isEmpty()) {
            return;
        }
        Params params = new Params();
        params.put("action", action);
        // All ids go in one request: ["a1","b2","c3"] is sent as track_id a1,b2,c3.
        params.put("track_id", TextUtils.join(",", trackIds));
        send(context, params);
    }

    /**
     * Sends how long (in seconds) a content was read.
     */
    public void StatisticalTJReadDuration(Context context, String trackId, long seconds) {
        if (TextUtils.isEmpty(trackId)) {
            return;
        }
        Params params = new Params();
        params.put("action", STATISTICAL_READ_DURATION);
        params.put("track_id", trackId);
        // The duration is sent as given, so callers pass whole seconds.
        params.put("duration", seconds);
        send(context, params);
    }

    private void send(Context context, Params params) {
        // Seconds by integer division: 12345678 ms is sent as 12345.
        params.put("timestamp", System.currentTimeMillis() / 1000L);
        // The domain is looked up per event, so a server switch applies from the next event on.
        CloudBlobRequest.getInstance().tjData(SwitchServerUtils.getTjDomain(context) + STATISTICAL_PATH, params);
    }
}
