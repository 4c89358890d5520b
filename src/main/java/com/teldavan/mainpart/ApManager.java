package com.teldavan.mainpart;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

/**
 * Reads and flips the Wi-Fi hotspot through WifiManager's hidden methods.
 */
public class ApManager {

	public static boolean isApOn(Context context) {
		WifiManager wifimanager = (WifiManager) context.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		try {
			Method method = wifimanager.getClass().getDeclaredMethod("isWifiApEnabled");
			method.setAccessible(true);
			return (Boolean) method.invoke(wifimanager);
		} catch (Throwable ignored) {
		}
		return false;
	}

	/** Turns the hotspot on when it is off and off when it is on; Wi-Fi is turned off first. */
	public static void configApState(Context context) {
		WifiManager wifimanager = (WifiManager) context.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		WifiConfiguration wificonfiguration = null;
		try {
			if (!isApOn(context)) {
				wifimanager.setWifiEnabled(false);
			}
			Method method = wifimanager.getClass().getMethod("setWifiApEnabled",
					WifiConfiguration.class, boolean.class);
			method.invoke(wifimanager, wificonfiguration, !isApOn(context));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
