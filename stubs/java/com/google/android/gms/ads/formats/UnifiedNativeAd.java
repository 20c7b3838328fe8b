// Plain stand-in for the Google Mobile Ads SDK (part of stubs/, nothing is fetched).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

/** A loaded native ad: headline, body, call to action, images and a video controller. */
public class UnifiedNativeAd {

    private final String headline;
    private final String body;
    private final String callToAction;
    private final List<NativeAd.Image> images;
    private final VideoController videoController;

    public UnifiedNativeAd(String headline, String body, String callToAction,
            List<NativeAd.Image> images, VideoController videoController) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.images = images;
        this.videoController = videoController;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /** Advertiser: none here. */
    public String a() {
        return null;
    }

    /** Icon: none here. */
    public NativeAd.Image e() {
        return null;
    }

    /** Images. */
    public List<NativeAd.Image> f() {
        return images;
    }

    /** Price: none here. */
    public String g() {
        return null;
    }

    /** Star rating: none here. */
    public Double h() {
        return null;
    }

    /** Store: none here. */
    public String i() {
        return null;
    }

    /** The ad's video controller. */
    public VideoController j() {
        return videoController;
    }

    /** Receives a loaded native ad. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
