/*
 * Video lifecycle callback created for each ad by ChangeThemeNativeAdLoader; its end-of-video
 * handler only defers to the base class.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

class ChangeThemeVideoCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final ChangeThemeNativeAdLoader owner;

    ChangeThemeVideoCallback(ChangeThemeNativeAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
