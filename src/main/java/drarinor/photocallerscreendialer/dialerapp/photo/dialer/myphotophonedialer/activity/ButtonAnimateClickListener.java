/*
 * Click handler that plays the settings activity's click animation on rowFive and opens the
 * add-widget screen through AnimationEndListener when it ends.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.view.View;

class ButtonAnimateClickListener implements View.OnClickListener {
    final SettingActivity activity;

    ButtonAnimateClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // clickAnimation is shared with other rows, so the listener set here replaces the previous
        // one and decides what runs when this run ends.
        this.activity.rowFive.startAnimation(this.activity.clickAnimation);
        this.activity.clickAnimation.setAnimationListener(new AnimationEndListener(this));
    }
}
