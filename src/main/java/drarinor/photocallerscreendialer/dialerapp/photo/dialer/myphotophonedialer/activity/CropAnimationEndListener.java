/*
 * Runs SampleCropActivity.saveWallpaper when the animation it is attached to ends; the start and
 * repeat callbacks do nothing.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.view.animation.Animation;

class CropAnimationEndListener implements Animation.AnimationListener {
    final SampleCropActivity activity;

    CropAnimationEndListener(SampleCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Saving waits for the end callback so the animation plays out first.
        activity.saveWallpaper();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
