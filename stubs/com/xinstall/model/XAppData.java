// Stand-in for the Xinstall SDK's com.xinstall.model.XAppData (not served by Maven Central): the
// parameters an install/wake-up link carried.
package com.xinstall.model;

import java.util.Map;

public class XAppData {
    private final String channelCode;
    private final Map<String, String> extraData;
    private final String timeSpan;

    public XAppData(String channelCode, Map<String, String> extraData, String timeSpan) {
        this.channelCode = channelCode;
        this.extraData = extraData;
        this.timeSpan = timeSpan;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public Map<String, String> getExtraData() {
        return extraData;
    }

    public String getTimeSpan() {
        return timeSpan;
    }
}
