package com.appbase.pay.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.miriria.base_self_innovate.model.vo.WeprepayVo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Hands an order the server has placed to Alipay or WeChat Pay.
 */
public class PayUtils {

    /**
     * The handler compares msg.what with this to pick out the Alipay result; the result map is in
     * msg.obj.
     */
    public static final int SDK_PAY_FLAG = 1;

    /**
     * Alipay's result map reaches the handler as message what 1; the SDK call blocks, so it runs
     * off the main thread.
     */
    public static void startAlipay(Activity activity, Handler handler, String orderInfo) {
        // A new thread for each payment; the activity is held until payV2 returns.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            handler.sendMessage(msg);
        }).start();
    }

    /**
     * WeChat reports its result through the app's pay broadcasts; an order it does not take is
     * reported as failed at once.
     */
    public static void startWechatPay(Activity activity, WeprepayVo prepay) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, prepay.getAppId());
        // Every req field is copied unchanged from the server's prepay, as the sign covers those
        // values.
        api.registerApp(prepay.getAppId());
        PayReq req = new PayReq();
        req.appId = prepay.getAppId();
        req.partnerId = prepay.getPartnerId();
        req.prepayId = prepay.getPrepayId();
        req.packageValue = prepay.getPackageValue();
        req.nonceStr = prepay.getNonceStr();
        req.timeStamp = prepay.getTimeStamp();
        req.sign = prepay.getSign();
        // false means the request never reached WeChat, so the fail broadcast is sent here
        // instead.
        if (!api.sendReq(req)) {
            activity.sendBroadcast(new Intent("com.tongda.tcrl.WEPAY_PAY_FAIL"));
        }
    }
}
