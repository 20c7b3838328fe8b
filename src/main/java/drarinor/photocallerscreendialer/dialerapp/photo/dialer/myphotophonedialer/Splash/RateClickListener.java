/*
 * Builds a market: details link for this app's own package and hands it to MainActivity.openUrl,
 * which shows a toast if nothing can open it.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.view.View;

class RateClickListener implements View.OnClickListener {
    final MainActivity activity;

    RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final String url = "market://details?id=" + this.activity.getPackageName();
        this.activity.openUrl(url);
    }

}
