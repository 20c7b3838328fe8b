/*
 * Click handler that opens a fixed store developer page through MainActivity.openUrl, which shows
 * a toast if no app can view the link.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.view.View;

class DeveloperPageClickListener implements View.OnClickListener {
    final MainActivity activity;

    DeveloperPageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openUrl("https://play.google.com/store/apps/developer?id=Sample+Studio");
    }

}
