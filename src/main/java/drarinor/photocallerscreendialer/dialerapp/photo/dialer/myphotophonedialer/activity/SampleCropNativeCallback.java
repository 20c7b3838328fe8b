/*
 * Ad event listener for SampleCropActivity's native ad request. Apart from logging, its only
 * effect is to hide the activity's rootLayout when the ad fails to load.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class SampleCropNativeCallback extends AdListener {
    final SampleCropActivity activity;

    SampleCropNativeCallback(SampleCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void H() {
        super.H();
        Log.e("Dk's", "native click : ");
    }

    @Override
    public void I() {
        super.I();
        Log.e("Dk's", "native closed : ");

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
        // SampleCropNativeAdListener hides the same layout on success, so rootLayout ends up
        // hidden on either outcome.
        activity.rootLayout.setVisibility(View.GONE);
        Log.e("Dk's", "Failed to load native: " + errorCode);
    }
}
