package com.drabetro.client;

import com.drabetro.client.utils.SwitchServerUtils;

import cms.CmsStandIn;

/**
 * The app as a phone starts it, with its server setting pointed at the CMS stand-in on this
 * machine before the Application reads it; the phone trusts the stand-in's certificate (its TLS
 * serves the live websocket).
 */
public class StandInApp extends CloudBlobApplication {
    public static CmsStandIn cms;

    @Override
    public void onCreate() {
        if (cms == null) {
            cms = CmsStandIn.start();
            System.setProperty("javax.net.ssl.trustStore", CmsStandIn.keyStore().getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", CmsStandIn.KEY_STORE_PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        String url = cms.baseUrl();
        SwitchServerUtils.saveServerInfo(this, url, url, url, url, url);
        super.onCreate();
    }
}
