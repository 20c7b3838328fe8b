/*
 * Animation listener that opens the add-widget screen once the row's click animation ends, so
 * navigation waits for the animation; start and repeat events are ignored.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {
    final ButtonAnimateClickListener owner;

    AnimationEndListener(ButtonAnimateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.owner.activity.openAddWidget();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
