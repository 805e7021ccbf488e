// Stand-in for DCloud UniMP's io.dcloud.feature.sdk.DCSDKInitConfig (not served by Maven Central): the
// host's settings for DCUniMPSDK.initialize, made by its Builder.
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {

    public static class Builder {
        /**
         * This Builder sets nothing, whereas DCloud's offers setters such as setCapsule and
         * setEnableBackground before build.
         */
        public DCSDKInitConfig build() {
            return new DCSDKInitConfig();
        }
    }
}
