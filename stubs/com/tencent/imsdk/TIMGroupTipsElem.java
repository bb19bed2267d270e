// Stand-in for the Tencent IM SDK, talking to the stand-in API server: a group tip element (the stand-in has no groups).
package com.tencent.imsdk;

public class TIMGroupTipsElem extends TIMElem {
}
