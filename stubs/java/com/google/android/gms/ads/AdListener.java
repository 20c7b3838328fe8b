// Plain stand-in for the Google Mobile Ads SDK (part of stubs/, nothing is fetched).
package com.google.android.gms.ads;

/** Receives ad events; every method does nothing unless overridden. */
public abstract class AdListener {

    /** The ad was clicked. */
    public void H() {
    }

    /** The ad was closed. */
    public void I() {
    }

    /** The ad made an impression. */
    public void J() {
    }

    /** The user left the application through the ad. */
    public void K() {
    }

    /** The ad was opened. */
    public void M() {
    }

    /** The ad loaded. */
    public void onAdLoaded() {
    }

    /** The ad failed to load. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
