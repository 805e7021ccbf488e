// Stand-in for DCloud UniMP's io.dcloud.feature.sdk.Interface.IMenuButtonClickCallBack (not served by Maven Central).
package io.dcloud.feature.sdk.Interface;

public interface IMenuButtonClickCallBack {
    void onClick(String appid, String key);
}
