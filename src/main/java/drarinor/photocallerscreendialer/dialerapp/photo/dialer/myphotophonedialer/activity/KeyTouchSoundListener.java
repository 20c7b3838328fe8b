/*
 * Switch listener on the settings screen that saves the key touch sound setting from the new
 * checked state and shows a short toast saying On or Off.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.widget.CompoundButton;
import android.widget.Toast;

class KeyTouchSoundListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity settingActivity;

    KeyTouchSoundListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.settingActivity.prefs.setSound(true);
            // 0 is Toast.LENGTH_SHORT. The return keeps the Off branch below from also running.
            Toast.makeText(this.settingActivity, "Key Touch Sound On", 0).show();
            return;
        }
        this.settingActivity.prefs.setSound(false);
        Toast.makeText(this.settingActivity, "Key Touch Sound Off", 0).show();
    }
}
