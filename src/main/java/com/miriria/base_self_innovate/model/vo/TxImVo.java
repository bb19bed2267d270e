package com.miriria.base_self_innovate.model.vo;

/**
 * The Tencent IM application the app logs in to.
 */
public class TxImVo {

    /**
     * Primitive long, so a missing sdkappid reads 0, not null.
     */
    public long sdkappid;

    public long getSdkappid() {
        return sdkappid;
    }
}
