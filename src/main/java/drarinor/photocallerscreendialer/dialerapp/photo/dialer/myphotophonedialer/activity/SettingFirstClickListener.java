/*
 * Plays the shared click animation on the theme row and, through BackgroundActivityLauncher, opens
 * the background screen when the animation ends.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.view.View;

class SettingFirstClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingFirstClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.themeRow.startAnimation(activity.clickAnimation);
        // clickAnimation is shared, so this replaces any listener set by another row.
        activity.clickAnimation.setAnimationListener(new BackgroundActivityLauncher(this));
    }
}
