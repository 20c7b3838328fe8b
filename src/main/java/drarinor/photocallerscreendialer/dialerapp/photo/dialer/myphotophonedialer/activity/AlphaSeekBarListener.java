/*
 * Seek bar listener on the settings screen. Each progress change is turned into an opacity through
 * the activity's progressToAlpha, both values are saved in prefs, and the opacity is applied to
 * the overlay view.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final SettingActivity activity;

    AlphaSeekBarListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both values are stored as strings. The alpha applied to the overlay is parsed back from
        // prefs, so the visible opacity always matches the stored one.
        this.activity.prefs.setProgressValue(progress + "");
        this.activity.prefs.setOpacity(this.activity.progressToAlpha(progress) + "");
        this.activity.overlayView.setAlpha(Float.parseFloat(this.activity.prefs.getOpacity()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
