// Stand-in for the Tencent IM SDK, talking to the stand-in API server: one element of a message.
package com.tencent.imsdk;

/**
 * No getType here, unlike the SDK.
 */
public abstract class TIMElem {
}
