/*
 * Plays the shared click animation on rowFour and sets SettingSecondAnimationEndListener so the
 * theme screen opens once the animation ends.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.view.View;

class SettingSecondClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingSecondClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.rowFour.startAnimation(activity.clickAnimation);
        // The shared animation keeps only the most recently set listener.
        activity.clickAnimation.setAnimationListener(new SettingSecondAnimationEndListener(this));
    }
}
