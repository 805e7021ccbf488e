// Stand-in for MobTech ShareSDK's cn.sharesdk.tencent.qq.QQ platform (not served by Maven Central); see Platform.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME, "com.tencent.mobileqq", QQClientNotExistException::new);
    }
}
