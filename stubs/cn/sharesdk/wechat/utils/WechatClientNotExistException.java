// Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WechatClientNotExistException (not served by
// Maven Central): reported when WeChat is not installed. The app tells it by its simple name.
package cn.sharesdk.wechat.utils;

public class WechatClientNotExistException extends Exception {
}
