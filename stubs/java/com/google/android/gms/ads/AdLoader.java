// Plain stand-in for the Google Mobile Ads SDK (part of stubs/, nothing is fetched).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.Collections;

/**
 * Loads native ads. The answer is posted to the main looper: a plain built-in ad, or
 * onAdFailedToLoad(1) if the ad unit id is null or blank.
 */
public class AdLoader {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            String adUnitId = builder.adUnitId;
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                AdListener listener = builder.adListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(1);
                }
                return;
            }
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener = builder.nativeListener;
            if (nativeListener != null) {
                nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Ad headline", "Ad body",
                        "Open", Collections.singletonList(
                                new NativeAd.Image(new ColorDrawable(Color.LTGRAY))),
                        new VideoController()));
            }
        });
    }

    /** Collects the ad unit id and listeners. */
    public static class Builder {

        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /** The options are ignored. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
