package com.miriria.base_self_innovate.base_network;

/**
 * Prepares the "req" field of a request and reads a response body; both are plain JSON text.
 */
public class NetWorkStringUtil {

    public static String requestString(String json) {
        // Passes the JSON through unchanged, so "req" carries the plain JSON text that params
        // builds.
        return json;
    }

    public static String responseString(String body) {
        return body;
    }
}
