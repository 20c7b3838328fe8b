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
    public String getAdvertiser() {
        return null;
    }

    /** Icon: none here. */
    public NativeAd.Image getIcon() {
        return null;
    }

    /** Images. */
    public List<NativeAd.Image> getImages() {
        return images;
    }

    /** Price: none here. */
    public String getPrice() {
        return null;
    }

    /** Star rating: none here. */
    public Double getStarRating() {
        return null;
    }

    /** Store: none here. */
    public String getStore() {
        return null;
    }

    /** The ad's video controller. */
    public VideoController getVideoController() {
        return videoController;
    }

    /** Receives a loaded native ad. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
