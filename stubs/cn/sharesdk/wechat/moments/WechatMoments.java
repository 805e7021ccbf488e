// Stand-in for MobTech ShareSDK's cn.sharesdk.wechat.moments.WechatMoments platform (not served by Maven Central); see Platform.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME, "com.tencent.mm", WechatClientNotExistException::new);
    }
}
