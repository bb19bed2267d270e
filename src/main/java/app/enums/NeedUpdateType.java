/*
 * Kinds of follow-up update the client may need, keyed by byte code; only code 1, for user info,
 * is defined.
 */
package app.enums;

public enum NeedUpdateType {

        NEED_UPDATE_USER_INFO((byte) 1, "需要更新个人信息");
        public byte type;
        public String desc;

        NeedUpdateType(byte type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        /**
         * Only (byte) 1 returns NEED_UPDATE_USER_INFO; every other code returns null, and valid
         * gives the same answer as a boolean.
         */
        public static NeedUpdateType getType(byte type) {
            for (NeedUpdateType needUpdate : NeedUpdateType.values()) {
                if (type == needUpdate.type) {
                    return needUpdate;
                }
            }
            return null;
        }

        public static boolean valid(byte type) {
            for (NeedUpdateType needUpdate : NeedUpdateType.values()) {
                if (type == needUpdate.type) {
                    return true;
                }
            }
            return false;
        }

        public byte getType() {
            return type;
        }
}
