// Stand-in for DCloud UniMP's io.dcloud.feature.unimp.config.IUniMPReleaseCallBack (not served by Maven Central).
package io.dcloud.feature.unimp.config;

public interface IUniMPReleaseCallBack {
    /** code 1 when the package was released to its run path, -1 when it was not. */
    void onCallBack(int code, Object pArgs);
}
