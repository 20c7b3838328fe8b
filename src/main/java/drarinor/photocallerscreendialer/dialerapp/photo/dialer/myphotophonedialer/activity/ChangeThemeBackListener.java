/*
 * Click handler for the change-theme screen's back button; it delegates to the activity's
 * onBackPressed, so it matches the system back key.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.view.View;

class ChangeThemeBackListener implements View.OnClickListener {
    final ChangeThemeActivity activity;

    ChangeThemeBackListener(ChangeThemeActivity changeThemeActivity) {
        this.activity = changeThemeActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
