// Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WXMediaMessage (not served by Maven Central).
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
