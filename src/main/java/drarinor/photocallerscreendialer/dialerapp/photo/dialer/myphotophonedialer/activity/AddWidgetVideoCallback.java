/*
 * Video lifecycle callback that AddWidgetNativeAdLoader creates for each loaded ad; its
 * end-of-video handler does nothing beyond the base class.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

class AddWidgetVideoCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final AddWidgetNativeAdLoader owner;

    AddWidgetVideoCallback(AddWidgetNativeAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
