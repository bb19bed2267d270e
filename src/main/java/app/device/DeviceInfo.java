/*
 * Gathers device details for callers: a lazily created shared instance holds the Wi-Fi MAC address
 * read once at construction, while static helpers report the current locale string and classify
 * the active network without touching that instance.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

/**
 * 设备信息，包括MAC地址、网络类型和语言区域等
 */
public class DeviceInfo {


	public String macAddress;

	public static DeviceInfo instance;

	/**
	 * Not synchronized, so concurrent first calls may each construct an instance; afterwards the
	 * stored one is returned and later context arguments are ignored.
	 */
	public static DeviceInfo getInstance(Context context) {
		if (instance == null) {
			instance = new DeviceInfo(context);
		}
		return instance;
	}

	public DeviceInfo(Context context) {
		try {
			WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			macAddress = info.getMacAddress();
		}catch(Exception e) {
			ErrorReporter.report(e);
		}finally {
			// Runs whether the lookup succeeded, returned nothing or threw, so macAddress is never
			// left null or empty after construction.
			if(TextUtils.isEmpty(macAddress)) {
				macAddress = "00:00:00:00:00:00";
			}
		}

	}

	public static String getLocale(Context context) {
		if(context == null) {
			return "";
		}
		try {
			return context.getResources().getConfiguration().locale
					.toString();
		} catch (Throwable e) {
			return "";
		}

	}

	/**
	 * Returns a fixed placeholder device ID.
	 */
	public String getDeviceId() {
		return "000000000000000";
	}

	/**
	 * Returns a fixed placeholder subscriber ID.
	 */
	public String getSubscriberId() {
		return "000000000000000";
	}

	public static NetworkType getNetworkType(Context context) {

		ConnectivityManager connManager = (ConnectivityManager) context
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);

		try {
			NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

			// A null active network means no connectivity, reported as NONE.
			if (networkInfo == null) {
				return NetworkType.NONE;
			}

			// WIFI
			if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				return NetworkType.WIFI;
			}

			// Mobile
			if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
				// Mobile connections are refined by subtype; any other connection type falls
				// through to NONE below.
				return NetworkType.fromSubtype(networkInfo.getSubtype());
			}
		} catch (Exception e) {
			return NetworkType.NONE;
		}
		return NetworkType.NONE;
	}

	public String getMacAddress() {
		return macAddress;
	}



}
