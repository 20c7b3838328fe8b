/*
 * On click, opens MainActivity from LetsGoActivity; the launching screen stays in the back stack
 * because it is not finished.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.content.Context;
import android.content.Intent;
import android.view.View;

class OpenMainClickListener implements View.OnClickListener {
    final LetsGoActivity activity;

    OpenMainClickListener(LetsGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Context context = this.activity;
        Intent intent = new Intent(context, MainActivity.class);
        this.activity.startActivity(intent);
    }

}
