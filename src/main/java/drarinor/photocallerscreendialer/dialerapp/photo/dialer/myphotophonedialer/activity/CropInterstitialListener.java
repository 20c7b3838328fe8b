/*
 * Interstitial ad listener for SampleCropActivity that shows the ad as soon as it loads and then
 * closes the activity. The LoadingDialog is dismissed on both a successful load and a failed one.
 * Every path that ends the activity sets RESULT_OK with an empty Intent, so the caller sees the
 * same result whether or not an ad was shown.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.LoadingDialog;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class CropInterstitialListener extends AdListener {
    final SampleCropActivity activity;
    final InterstitialAd ad;
    final LoadingDialog dialog;

    CropInterstitialListener(SampleCropActivity activity, InterstitialAd ad, LoadingDialog dialog) {
        this.activity = activity;
        this.ad = ad;
        this.dialog = dialog;

    }

    @Override
    public void H() {
    }

    @Override
    public void I() {
        // Code to be executed when the interstitial ad is closed.

        Intent resultIntent = new Intent();

        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();

    }

    @Override
    public void K() {
    }

    @Override
    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        ad.show();
        // The dialog is dismissed here because I() does not touch it.
        dialog.dismiss();
        Log.e("admob AdLoaded", ":-");
    }

    @Override
    public void M() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        // A failed load still ends the activity with RESULT_OK, so a missing ad does not block the
        // crop flow.
        dialog.dismiss();
        Log.e(
                "admob Fail to load", ":-" + errorCode);
        Intent resultIntent = new Intent();

        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }
}
