// Stand-in for the Tencent IM SDK, talking to the stand-in API server: a message element holding the sender's own bytes.
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private final byte[] data;

    /**
     * No public constructor or setData here, unlike the SDK.
     */
    TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
