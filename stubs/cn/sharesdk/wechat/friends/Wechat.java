// Stand-in for MobTech ShareSDK's cn.sharesdk.wechat.friends.Wechat platform (not served by Maven Central); see Platform.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME, "com.tencent.mm", WechatClientNotExistException::new);
    }
}
