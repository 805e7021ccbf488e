// Stand-in for WeChat's open SDK com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram (not served by
// Maven Central): the request that opens a WeChat mini-program.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXLaunchMiniProgram {
    public static class Req extends BaseReq {
        /**
         * Only the release type exists here; the SDK also defines test and preview types.
         */
        public static final int MINIPTOGRAM_TYPE_RELEASE = 0;

        public String userName;
        public String path;
        public int miniprogramType;

        @Override
        public String toString() {
            return "WXLaunchMiniProgram.Req{userName=" + userName + ", path=" + path + ", type=" + miniprogramType + "}";
        }
    }
}
