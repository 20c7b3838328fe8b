/*
 * Ties an interstitial ad load to navigation from ContactActivity. A loading dialog stays up while
 * the ad loads, and the ad is shown once it is ready. The held intent is started either when I()
 * runs or right after a load failure, so the user reaches the next screen even when no ad loads.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.LoadingDialog;

import android.content.Intent;
import android.util.Log;

class ContactAdLoadListener extends com.google.android.gms.ads.AdListener
{
  final ContactActivity activity;
  final com.google.android.gms.ads.InterstitialAd interstitalAd;
  final LoadingDialog loadingDialog;
  final Intent nextIntent;

  ContactAdLoadListener(ContactActivity paramContactActivity, com.google.android.gms.ads.InterstitialAd paramInterstitialAd, LoadingDialog paramLoadingDialog, Intent paramIntent)
  {
    this.activity = paramContactActivity;
    this.interstitalAd = paramInterstitialAd;
    this.loadingDialog = paramLoadingDialog;
    this.nextIntent = paramIntent;
  }

  public void H()
  {
  }

  public void I()
  {
    this.activity.startActivity(this.nextIntent);
  }

  public void K()
  {
  }

  public void onAdLoaded()
  {
    // Shows the ad before dismissing the dialog; the next activity is not started here.
    this.interstitalAd.show();
    this.loadingDialog.dismiss();
    Log.e("admob AdLoaded", ":-");
  }

  public void M()
  {
  }

  public void onAdFailedToLoad(int errorCode)
  {
    this.loadingDialog.dismiss();
    Log.e("admob Fail to load", ":-" + errorCode);
    this.activity.startActivity(this.nextIntent);
  }
}
