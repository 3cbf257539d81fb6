/*
 * Holds the ad identifiers as String constants, one app id and five unit ids split by screen and
 * format, so ad code reads them by name.
 */
package com.jalrelia.messages.ads;

// AdMob app id and ad unit ids.
public final class AdUnits {
    public static final int $stable = 0;

    public static final String APP_ID = "YOUR_ADMOB_APP_ID";
    public static final String BANNER_HOME = "YOUR_BANNER_HOME_AD_UNIT_ID";
    public static final String BANNER_APP_DETAIL = "YOUR_BANNER_APP_DETAIL_AD_UNIT_ID";
    public static final String INTERSTITIAL_APP_DETAIL_BACK = "YOUR_INTERSTITIAL_APP_DETAIL_BACK_AD_UNIT_ID";
    public static final String INTERSTITIAL_SETTINGS_BACK = "YOUR_INTERSTITIAL_SETTINGS_BACK_AD_UNIT_ID";
    public static final String APP_OPEN = "YOUR_APP_OPEN_AD_UNIT_ID";

    /**
     * Single shared instance; the private constructor below stops any other from being made.
     */
    public static final AdUnits INSTANCE = new AdUnits();

    private AdUnits() {}
}
