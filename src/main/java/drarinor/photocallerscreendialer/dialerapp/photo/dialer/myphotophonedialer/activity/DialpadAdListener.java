/*
 * Ad event listener for DialpadActivity. It logs from H() and I() and, when the ad fails to load,
 * hides the placeholder layout passed in at construction rather than a field of the activity.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.util.Log;
import android.widget.RelativeLayout;

class DialpadAdListener extends com.google.android.gms.ads.AdListener
{
  final DialpadActivity activity;
  final RelativeLayout placeholder;

  DialpadAdListener(DialpadActivity paramDialpadActivity, RelativeLayout paramRelativeLayout)
  {
    this.activity = paramDialpadActivity;
    this.placeholder = paramRelativeLayout;
  }

  public void H()
  {
    super.H();
    Log.e("Dk's", "native click : ");
  }

  public void I()
  {
    super.I();
    Log.e("Dk's", "native closed : ");
  }

  public void J()
  {
    super.J();
  }

  public void K()
  {
    super.K();
  }

  public void onAdLoaded()
  {
    super.onAdLoaded();
  }

  public void M()
  {
    super.M();
  }

  public void onAdFailedToLoad(int errorCode)
  {
    // GONE (8) makes the placeholder take no layout space.
    this.placeholder.setVisibility(8);
    Log.e("Dk's", "Failed to load native: " + errorCode);
  }
}
