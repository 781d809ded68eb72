/*
 * Process-wide settings kept in plain mutable static fields; fields without initializers start as
 * false or null.
 */
package com.weather.nold;

public final class AppSettings {

    public static int launchCount = 0;
    public static boolean firstRun;
    public static boolean locationGranted = false;
    public static boolean notificationsEnabled = false;
    public static boolean metricUnits;
    public static boolean debugEnabled = false;

    public static String cachedKey;
    public static String cachedRegion;
    public static String cachedLocale;

}
