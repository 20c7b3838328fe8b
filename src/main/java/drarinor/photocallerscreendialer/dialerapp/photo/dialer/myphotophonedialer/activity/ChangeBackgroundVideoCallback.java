/*
 * Video lifecycle callback that ChangeBackgroundNativeAdLoader attaches to each loaded ad; on
 * video end it only calls the base class.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

class ChangeBackgroundVideoCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final ChangeBackgroundNativeAdLoader owner;

    ChangeBackgroundVideoCallback(ChangeBackgroundNativeAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
