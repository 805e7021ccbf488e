// Stand-in for DCloud UniMP's io.dcloud.feature.uniapp.bridge.UniJSCallback (not served by Maven
// Central): hands a native module's answer back to the mini-program's JS.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    /**
     * DCloud's UniJSCallback also has invokeAndKeepAlive, which this stub leaves out.
     */
    void invoke(Object data);
}
