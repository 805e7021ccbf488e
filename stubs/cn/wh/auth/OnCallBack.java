// Stand-in for the cn.wh.auth network-identity SDK's cn.wh.auth.OnCallBack (not served by Maven Central).
package cn.wh.auth;

import cn.wh.auth.bean.Result;

public interface OnCallBack {
    void onResult(Result result);
}
