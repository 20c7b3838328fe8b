/*
 * Click handler for the change-background screen's back button; it calls the activity's
 * onBackPressed, so the tap acts like the system back key.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.view.View;

class ChangeBackgroundBackListener implements View.OnClickListener {
    final ChangeBackgroundActivity activity;

    ChangeBackgroundBackListener(ChangeBackgroundActivity changeBackgroundActivity) {
        this.activity = changeBackgroundActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
