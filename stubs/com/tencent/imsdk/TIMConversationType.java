// Stand-in for the Tencent IM SDK, talking to the stand-in API server: the kind of a conversation (only one-to-one chats here).
package com.tencent.imsdk;

public enum TIMConversationType {
    /**
     * Only C2C, unlike the SDK's Group and System types.
     */
    C2C
}
