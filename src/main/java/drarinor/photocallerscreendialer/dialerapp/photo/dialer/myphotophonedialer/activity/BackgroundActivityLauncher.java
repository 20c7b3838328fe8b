/*
 * Opens ChangeBackgroundActivity once the settings click animation it listens to has finished, so
 * the screen change waits for the visual feedback.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.content.Intent;
import android.view.animation.Animation;

class BackgroundActivityLauncher implements Animation.AnimationListener {
    final SettingFirstClickListener owner;

    BackgroundActivityLauncher(SettingFirstClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The activity is reached through the owning SettingFirstClickListener, not stored in this
        // class.
        Intent intent = new Intent(owner.activity, ChangeBackgroundActivity.class);
        owner.activity.startActivity(intent);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
