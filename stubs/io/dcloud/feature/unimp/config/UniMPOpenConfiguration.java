// Stand-in for DCloud UniMP's io.dcloud.feature.unimp.config.UniMPOpenConfiguration (not served by Maven Central).
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public String redirectPath;
    public JSONObject extraData = new JSONObject();
}
