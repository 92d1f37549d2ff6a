/* Stand-in for the ad service's settings: a test device changes nothing, as nothing is fetched. */
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
