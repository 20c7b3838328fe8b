/*
 * Click handler that starts WebActivity. The intent is built from the application context but
 * launched through the activity's startActivity, so it opens in the activity's own task.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.content.Context;
import android.content.Intent;
import android.view.View;

class WebClickListener implements View.OnClickListener {
    final MainActivity activity;

    WebClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context context = this.activity.getApplicationContext();
        Intent i = new Intent(context, WebActivity.class);
        this.activity.startActivity(i);
    }

}
