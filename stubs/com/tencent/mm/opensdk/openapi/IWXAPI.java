// Stand-in for WeChat's open SDK com.tencent.mm.opensdk.openapi.IWXAPI (not served by Maven Central).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Only three methods here; the SDK's IWXAPI also has handleIntent, openWXApp and more.
 */
public interface IWXAPI {
    /** True when WeChat is there to take the registration. */
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** True when the request was handed to WeChat. */
    boolean sendReq(BaseReq req);
}
