// Stand-in for ShareSDK's QQClientNotExistException (not served by Maven Central): reported when
// QQ is not installed. The app tells it by its simple name.
package cn.sharesdk.tencent.qq;

public class QQClientNotExistException extends Exception {
}
