package com.alipay.sdk.app;

import android.app.Activity;

import com.prinovik.stub.pay.StubPayNotify;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (the SDK is not served here). It answers every order
 * unpaid (resultStatus "6001", cancelled by the user) unless a test has called setPaid(true); then
 * it reports the order's out_trade_no paid to the stand-in server and answers "9000".
 */
public class PayTask {

    private static volatile boolean paid;

    /** Tests only: makes the next payments succeed (true) or be cancelled (false). */
    public static void setPaid(boolean willPay) {
        paid = willPay;
    }

    public PayTask(Activity activity) {
    }

    /**
     * Unlike the Alipay SDK, answers at once and opens no payment screen.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        String orderNo = null;
        for (String pair : orderInfo.split("&")) {
            if (pair.startsWith("out_trade_no=")) {
                orderNo = pair.substring("out_trade_no=".length());
            }
        }
        if (paid && orderNo != null) {
            StubPayNotify.paid(orderNo);
            result.put("resultStatus", "9000");
            result.put("result", "{\"out_trade_no\":\"" + orderNo + "\"}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
