// Stand-in for MobTech ShareSDK's cn.sharesdk.wechat.moments.WechatMoments platform (not served by Maven Central); see Platform.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String getClientPackage() {
        return "com.tencent.mm";
    }

    @Override
    protected Throwable clientNotExist() {
        return new WechatClientNotExistException();
    }
}
