/*
 * Handles interstitial events from MainActivity using the InterstitialAd and LoadingDialog passed
 * in. On load, the ad is shown immediately and the dialog is dismissed. On a load failure, the
 * dialog is dismissed and FirstActivity starts directly, so the splash flow continues either way.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity.FirstActivity;

import android.content.Intent;
import android.util.Log;

// Shows the interstitial once it has loaded and opens FirstActivity when it is closed or fails to load.
class SplashInterstitialListener extends com.google.android.gms.ads.AdListener {
    final MainActivity activity;
    final com.google.android.gms.ads.InterstitialAd interstitialAd;
    final LoadingDialog loadingDialog;

    SplashInterstitialListener(MainActivity activity, com.google.android.gms.ads.InterstitialAd interstitialAd, LoadingDialog dialog) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.loadingDialog = dialog;
    }

    @Override
    public void H() {
    }

    @Override
    public void I() {
        this.activity.startActivity(new Intent(this.activity, FirstActivity.class));
    }

    @Override
    public void K() {
    }

    @Override
    public void onAdLoaded() {
        this.interstitialAd.show();
        this.loadingDialog.dismiss();
        Log.e("admob AdLoaded", ":-");
    }

    @Override
    public void M() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The dialog has to be dismissed on this path as well, because onAdLoaded does not run for
        // a failed load.
        this.loadingDialog.dismiss();
        Log.e("admob Fail to load", ":-" + errorCode);
        this.activity.startActivity(new Intent(this.activity, FirstActivity.class));
    }
}
