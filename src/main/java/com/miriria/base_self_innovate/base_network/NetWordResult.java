package com.miriria.base_self_innovate.base_network;

/**
 * The server's answer to every call: a code (0 or 1000 on success), a message and the data.
 */
public class NetWordResult {
    /**
     * 0 and 1000 count as success in NetWorkCallBack; -1 is set locally when the connection fails.
     */
    private int code;
    private String message;
    /**
     * Untyped: the caller casts it to what its call returns.
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
