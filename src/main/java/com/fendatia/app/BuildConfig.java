package com.fendatia.app;

/**
 * Build settings. BASE_URL (system property "fendatia.baseUrl") points at the stand-in server on this machine by
 * default; the outside pages and the points.com API go through it as well.
 */
public final class BuildConfig {
    public static final String FLAVOR = "uat";
    public static final boolean DISABLED = false;
    public static final boolean isTesting = false;
    public static final String BASE_URL = System.getProperty("fendatia.baseUrl", "http://127.0.0.1:8089/");
    public static final String POINTS_URL = BASE_URL + "points/";
    public static final String WALLET_URL = BASE_URL + "wallet?mv=";
    public static final String TERMS_URL = BASE_URL + "info-page/terms-conditions";
    public static final String PRIVACY_URL = BASE_URL + "info-page/privacy-policy";
    public static final String TRAVEL_SHOP_URL = BASE_URL + "mobilessorequest?operation=mobileSSOAjaxRequest&goto=" + BASE_URL + "travel/";
}
