package com.prinovik.stub.pay;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.base.common.api.ApiConfig;

/**
 * Stand-in for the pay providers' server-to-server notice: tells the stand-in API server that an
 * order was paid (POST /stub/pay/notify), as Alipay and WeChat tell the real server.
 */
public final class StubPayNotify {

    public static void paid(String orderNo) {
        Thread t = new Thread(() -> post(orderNo));
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void post(String orderNo) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.BASE_URL + "/stub/pay/notify").openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(("orderNo=" + URLEncoder.encode(orderNo, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            c.getInputStream().close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
