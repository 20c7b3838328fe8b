// Plain stand-in for the Google Mobile Ads SDK (part of stubs/, nothing is fetched).
package com.google.android.gms.ads;

/** Video settings for native ads; carries nothing here. */
public class VideoOptions {

    /** Builds empty options. */
    public static class Builder {

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
