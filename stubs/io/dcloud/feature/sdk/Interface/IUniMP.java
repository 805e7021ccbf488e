// Stand-in for DCloud UniMP's io.dcloud.feature.sdk.Interface.IUniMP (not served by Maven Central):
// an opened mini-program.
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    String getAppid();

    boolean isRuning();

    /**
     * DCloud's IUniMP also has showUniMP and hideUniMP, which this stub leaves out.
     */
    boolean closeUniMP();

    boolean sendUniMPEvent(String event, Object data);
}
