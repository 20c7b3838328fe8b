package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.LoadingDialog;

import android.content.Intent;
import android.util.Log;

class SettingInterstitialAdListener extends com.google.android.gms.ads.AdListener {
    final SettingActivity activity;
    final com.google.android.gms.ads.InterstitialAd interstitial;
    final LoadingDialog dialog;
    final Intent intent;

    SettingInterstitialAdListener(SettingActivity settingActivity, com.google.android.gms.ads.InterstitialAd interstitial, LoadingDialog loadingDialog, Intent intent) {
        this.activity = settingActivity;
        this.interstitial = interstitial;
        this.dialog = loadingDialog;
        this.intent = intent;
    }

    @Override
    public void I() {
        this.activity.startActivity(this.intent);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.dialog.dismiss();
        Log.e("admob Fail to load", ":-" + errorCode);
        // A failed load still starts the intent, so navigation does not depend on an ad being
        // available.
        this.activity.startActivity(this.intent);
    }

    @Override
    public void onAdLoaded() {
        // show() is requested before the dialog is dismissed, so the loading dialog stays up until
        // the interstitial has been asked to appear.
        this.interstitial.show();
        this.dialog.dismiss();
        Log.e("admob AdLoaded", ":-");
    }

    @Override
    public void H() {
    }

    @Override
    public void K() {
    }

    @Override
    public void M() {
    }
}
