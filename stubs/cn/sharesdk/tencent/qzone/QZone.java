// Stand-in for MobTech ShareSDK's cn.sharesdk.tencent.qzone.QZone platform (not served by Maven Central); see Platform.
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQClientNotExistException;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    public QZone() {
        super(NAME, "com.tencent.mobileqq", QQClientNotExistException::new);
    }
}
