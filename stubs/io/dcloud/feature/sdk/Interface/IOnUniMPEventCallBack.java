// Stand-in for DCloud UniMP's io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack (not served by Maven Central).
package io.dcloud.feature.sdk.Interface;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public interface IOnUniMPEventCallBack {
    void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback callback);
}
