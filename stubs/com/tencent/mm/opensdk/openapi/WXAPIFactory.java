package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.prinovik.stub.pay.StubPayNotify;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Stand-in for the WeChat SDK's factory (the SDK is not served here). Its API takes no pay request
 * (sendReq answers false: unpaid) unless a test has called setPaid(true); then it reports the
 * request's prepayId (the order number) paid to the stand-in server and answers true.
 */
public class WXAPIFactory {

    private static volatile boolean paid;

    /** Tests only: makes the next payments succeed (true) or not be taken (false). */
    public static void setPaid(boolean willPay) {
        paid = willPay;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                // Always true, where the real SDK can answer false.
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!paid || !(req instanceof PayReq)) {
                    return false;
                }
                StubPayNotify.paid(((PayReq) req).prepayId);
                return true;
            }
        };
    }
}
