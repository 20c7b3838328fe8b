/*
 * Video lifecycle callback set by SampleCropNativeAdListener; its only override calls the
 * superclass when a video ends.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import com.google.android.gms.ads.VideoController;

class NativeVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final SampleCropNativeAdListener owner;

    NativeVideoCallback(SampleCropNativeAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
