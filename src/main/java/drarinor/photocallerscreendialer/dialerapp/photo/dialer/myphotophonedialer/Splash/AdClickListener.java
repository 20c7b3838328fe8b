/*
 * Click handler that asks the MainActivity it was built with to load and show an interstitial ad,
 * whichever view was clicked.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.view.View;

class AdClickListener implements View.OnClickListener {
    final MainActivity activity;

    AdClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showInterstitialAd();
    }

}
