// Plain stand-in for the Google Mobile Ads SDK (part of stubs/, nothing is fetched).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/** Native ad settings; carries nothing here. */
public class NativeAdOptions {

    /** Builds options; the video options are ignored. */
    public static class Builder {

        public Builder setVideoOptions(VideoOptions options) {
            // Ignores the options, unlike the SDK.
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
