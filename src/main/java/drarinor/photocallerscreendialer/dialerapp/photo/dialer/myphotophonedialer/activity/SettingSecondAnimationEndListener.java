/*
 * Calls SettingActivity.openChangeTheme when the click animation started by
 * SettingSecondClickListener ends; the other callbacks are empty.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.view.animation.Animation;

class SettingSecondAnimationEndListener implements Animation.AnimationListener {
    final SettingSecondClickListener owner;

    SettingSecondAnimationEndListener(SettingSecondClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The activity is reached through the owning click listener rather than stored in this
        // class.
        owner.activity.openChangeTheme();
    }


    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
