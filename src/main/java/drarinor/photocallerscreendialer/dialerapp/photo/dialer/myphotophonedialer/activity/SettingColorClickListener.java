/*
 * Click handler that plays the shared click animation on widgetRow. When the animation ends,
 * ColorDialogAnimateListener opens the background color picker.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.view.View;

class SettingColorClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingColorClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.widgetRow.startAnimation(this.activity.clickAnimation);
        this.activity.clickAnimation.setAnimationListener(new ColorDialogAnimateListener(this));
    }
}
