/*
 * Mutable public static settings and text shared across the app; none are final, so any class can
 * change them at runtime.
 */
package com.solnozo.JharkhandLandRecordsBhoomi.utils;

public class Constances {


    /**
     * Both ad flags start false and keep that value until some code assigns them.
     */
    public static boolean displayAD = false;
    public static boolean AllowToOpenAdvertise = false;

    public static String emailid = "demo@email.com";
    public static String aboutUs = "    Jharkhand Land Records Live Status App .   ";
    public static String shareapp_url = "Jharkhand Land Records Live Status App at: https://play.google.com/store/apps/details?id=com.solnozo.JharkhandLandRecordsBhoomi";
    public static String Rateapp = "http://play.google.com/store/apps/details?id=com.solnozo.JharkhandLandRecordsBhoomi";
}
