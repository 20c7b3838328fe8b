/*
 * Receives the native ad's video lifecycle events once NativeAdViewPopulator attaches it; its
 * single override, onVideoEnd, only calls the base implementation.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

class NativeVideoLifecycleListener extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final NativeAdViewPopulator populator;

    NativeVideoLifecycleListener(NativeAdViewPopulator populator) {
        this.populator = populator;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
