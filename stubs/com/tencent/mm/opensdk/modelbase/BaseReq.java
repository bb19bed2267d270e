package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat SDK's request base class (the SDK is not served here).
 */
public abstract class BaseReq {
}
