/*
 * Maps a TelephonyManager network subtype to a generation through fromSubtype, which returns only
 * MOBILE_ constants and never NONE or WIFI.
 */
package app.device;

import android.telephony.TelephonyManager;

/**
 * The kind of network the device is on.
 */
public enum NetworkType {
    NONE, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G;

    public static NetworkType fromSubtype(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return MOBILE_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return MOBILE_5G;
            // Any subtype not listed above, including unknown ones, is counted as 3G.
            default:
                return MOBILE_3G;
        }
    }
}
