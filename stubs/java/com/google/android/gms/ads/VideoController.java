// Plain stand-in for the Google Mobile Ads SDK (part of stubs/, nothing is fetched).
package com.google.android.gms.ads;

/** Controls an ad's video; the stand-in never has video. */
public class VideoController {

    private VideoLifecycleCallbacks callbacks;

    /** Whether the ad has video content: always false here. */
    public boolean hasVideoContent() {
        // Always false here; the real SDK returns true for ads with video.
        return false;
    }

    /** Keeps the callbacks (never called, as there is no video). */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Video events. */
    public abstract static class VideoLifecycleCallbacks {

        /** The video ended. */
        public void onVideoEnd() {
        }
    }
}
