// Stand-in for MobTech ShareSDK's cn.sharesdk.framework.ShareSDKCallback (not served by Maven Central).
package cn.sharesdk.framework;

public interface ShareSDKCallback<T> {
    void onCallback(T result);
}
