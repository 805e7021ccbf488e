// Stand-in for MobTech ShareSDK's cn.sharesdk.sina.weibo.SinaWeibo platform (not served by Maven Central); see Platform.
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME, "com.sina.weibo", null);
    }
}
