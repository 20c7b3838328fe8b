/*
 * Toggles the key touch sound setting when the click animation ends. It flips the switch, saves
 * the new value through prefs and shows a toast.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.view.animation.Animation;
import android.widget.Toast;

class TouchSoundToggleListener implements Animation.AnimationListener {
    final SettingAnimateClickListener owner;

    TouchSoundToggleListener(SettingAnimateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Both branches write the switch and the preference together so they stay in step; the
        // early return keeps the off branch from falling into the on branch.
        if (owner.settingActivity.soundSwitch.isChecked()) {
            owner.settingActivity.soundSwitch.setChecked(false);
            owner.settingActivity.prefs.setSound(false);
            Toast.makeText(owner.settingActivity, "Key Touch Sound Off", 0).show();
            return;
        }
        owner.settingActivity.soundSwitch.setChecked(true);
        owner.settingActivity.prefs.setSound(true);
        Toast.makeText(owner.settingActivity, "Key Touch Sound On", 0).show();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
