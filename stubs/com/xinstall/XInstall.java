// Stand-in for the Xinstall SDK's com.xinstall.XInstall (not served by Maven Central). The real
// SDK asks its server what the wake-up link carried; the stand-in reads it from the link itself:
// "channelCode" and "timeSpan" query parameters, the whole query under "uo" and an empty "co"
// (click parameters, which only the server knows). An intent without a link wakes nothing.
package com.xinstall;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.xinstall.listener.XWakeUpAdapter;
import com.xinstall.model.XAppData;

import java.util.HashMap;
import java.util.Map;

public class XInstall {
    public static void getWakeUpParam(Activity activity, Intent intent, XWakeUpAdapter adapter) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || adapter == null) {
            return;
        }
        Map<String, String> extraData = new HashMap<>();
        extraData.put("uo", uri.getEncodedQuery() == null ? "" : uri.getQuery());
        extraData.put("co", "");
        String channelCode = uri.isHierarchical() ? uri.getQueryParameter("channelCode") : null;
        String timeSpan = uri.isHierarchical() ? uri.getQueryParameter("timeSpan") : null;
        // The callback runs here at once, on the calling thread, before getWakeUpParam returns;
        // the SDK answers only after its server replies.
        adapter.onWakeUp(new XAppData(channelCode == null ? "" : channelCode, extraData,
                timeSpan == null ? "" : timeSpan));
    }
}
