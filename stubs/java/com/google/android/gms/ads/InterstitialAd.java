// Plain stand-in for the Google Mobile Ads SDK (part of stubs/, nothing is fetched).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. Every answer is posted to the main looper, so a listener set after
 * {@link #loadAd} still hears it.
 */
public class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Posts onAdLoaded, or onAdFailedToLoad(1) if the ad unit id is null or blank. */
    public void loadAd(AdRequest request) {
        // Any non-blank ad unit id succeeds here; the real SDK fetches an ad over the network and
        // can fail for other reasons.
        handler.post(() -> {
            AdListener current = listener;
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                loaded = false;
                if (current != null) {
                    current.onAdFailedToLoad(1);
                }
                return;
            }
            loaded = true;
            if (current != null) {
                current.onAdLoaded();
            }
        });
    }

    /** Posts opened then closed; does nothing before a successful load. */
    public void show() {
        if (!loaded) {
            return;
        }
        handler.post(() -> {
            AdListener current = listener;
            if (current != null) {
                current.M();
                current.I();
            }
        });
    }
}
