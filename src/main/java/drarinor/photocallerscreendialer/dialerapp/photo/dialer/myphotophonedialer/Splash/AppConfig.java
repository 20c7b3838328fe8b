/*
 * Keeps app-wide settings as mutable static fields: fixed ad unit ids and server page paths, plus
 * values that AppsDataResponseListener overwrites from the server response and any class can read.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import java.util.ArrayList;

public class AppConfig {

    /**
     * Stays false until the server's "flag" value is stored here.
     */
    public static boolean adsFlag;

    public static String admobAppId = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";

    public static String interstitialAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL";

    public static String nativeAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE";


    public static String settingsPage = "settings.php", moreAppsPage = "moreapp.php", installsPath = "/app_installs/installs.php?package_name=";
    public static String accountName = "", accountLink = "", accountPolicy = "";
    public static ArrayList<MoreAppItem> appList = new ArrayList<>();
    public static int pendingCount = 0;
    public static String appsFolder = "my_apps/";
    public static String firstAppList = "";
}
