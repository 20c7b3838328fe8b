// Plain stand-in for the Google Mobile Ads SDK (part of stubs/, nothing is fetched).
package com.google.android.gms.ads;

import android.content.Context;

/** Start-up entry point; does nothing here. */
public class MobileAds {

    /** Does nothing: the stand-in needs no set-up. */
    public static void initialize(Context context, String appId) {
    }
}
