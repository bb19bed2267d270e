/*
 * Reads three keys out of the payment result map; a null map makes the constructor return early
 * and a missing key gives null, so any field may be null.
 */
package com.miriria.base_self_innovate.model;

import java.util.Map;

/**
 * The result map of an Alipay payment: status code ("9000" paid, "8000" pending), result and memo.
 */
public class PayResult {

    public String resultStatus;
    public String result;
    public String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Prints each field in braces, for example resultStatus={9000};memo={null};result={...}
        // when no memo came back.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
