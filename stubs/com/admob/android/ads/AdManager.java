/*
 * Stand-in for the AdManager of the old AdMob SDK, which no registry serves: it keeps the test
 * device ids it is given and asks no ad server for anything.
 */
package com.admob.android.ads;

public class AdManager {
	private static String[] testDevices;

	public static void setTestDevices(String[] devices) {
		testDevices = devices;
	}
}
