// Stand-in for WeChat's open SDK com.tencent.mm.opensdk.modelbase.BaseReq (not served by Maven Central).
package com.tencent.mm.opensdk.modelbase;

/**
 * Empty in this stub, unlike the SDK's BaseReq, which carries transaction and openId fields and
 * abstract type and argument-check methods.
 */
public abstract class BaseReq {
}
