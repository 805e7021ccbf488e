// Stand-in for DCloud UniMP's io.dcloud.feature.unimp.config.UniMPReleaseConfiguration (not served by Maven Central).
package io.dcloud.feature.unimp.config;

public class UniMPReleaseConfiguration {
    public String wgtPath;
}
