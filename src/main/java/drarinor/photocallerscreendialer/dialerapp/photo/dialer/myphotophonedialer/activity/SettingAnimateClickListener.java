/*
 * Click handler that plays the shared click animation on rowThree and sets
 * TouchSoundToggleListener as its end handler, replacing whatever listener the animation held
 * before.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.view.View;

class SettingAnimateClickListener implements View.OnClickListener {
    final SettingActivity settingActivity;

    SettingAnimateClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onClick(View view) {
        this.settingActivity.rowThree.startAnimation(this.settingActivity.clickAnimation);
        this.settingActivity.clickAnimation.setAnimationListener(new TouchSoundToggleListener(this));
    }
}
