/*
 * Message categories keyed by byte codes 1 to 4, with linear-scan lookup and validation by code.
 */
package app.enums;

public enum MessageType {

    //系统消息
    SYSTEM((byte) 1, "系统消息"),
    //私聊消息
    PRI_MSG((byte) 2, "私聊消息"),
    //命令行消息
    COMMAND((byte) 3, "命令行消息"),
    // 客服消息
    CUSTOM((byte) 4, "客服消息");

        public byte type;
        public String desc;

        MessageType(byte type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        /**
         * Scans every constant for a matching code: getType((byte) 3) returns COMMAND, while an
         * unknown code such as 5 returns null.
         */
        public static MessageType getType(byte type) {
            for (MessageType messageType : MessageType.values()) {
                if (type == messageType.type) {
                    return messageType;
                }
            }
            return null;
        }

        public static boolean valid(byte type) {
            for (MessageType messageType : MessageType.values()) {
                if (type == messageType.type) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Instance overload that returns this constant's code, the inverse of the static lookup.
         */
        public byte getType() {
            return type;
        }
}
