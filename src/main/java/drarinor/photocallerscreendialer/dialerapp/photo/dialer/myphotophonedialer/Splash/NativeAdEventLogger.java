/*
 * Seven callbacks are overridden for MainActivity's native ad. Two log a fixed message, four only
 * call the base class, and a load failure hides adLayout.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.util.Log;

// Logs native ad click/close/failure events and hides the ad layout on failure.
class NativeAdEventLogger extends com.google.android.gms.ads.AdListener {
    final MainActivity activity;

    NativeAdEventLogger(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void H() {
        super.H();
        Log.e("Tm's", "native click : ");
    }

    @Override
    public void I() {
        super.I();
        Log.e("Tm's", "native closed : ");
    }

    @Override
    public void J() {
        super.J();
    }

    @Override
    public void K() {
        super.K();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void M() {
        super.M();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // 8 is View.GONE, so the layout also gives up its space, unlike INVISIBLE.
        this.activity.adLayout.setVisibility(8);
        Log.e("Tm's", "Failed to load native: " + errorCode);
    }
}
