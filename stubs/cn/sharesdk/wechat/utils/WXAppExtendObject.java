// Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WXAppExtendObject (not served by Maven Central):
// the app-defined payload WeChat hands back when the user opens an app message.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
