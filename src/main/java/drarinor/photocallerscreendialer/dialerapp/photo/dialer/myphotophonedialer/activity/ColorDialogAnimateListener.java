package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.view.animation.Animation;

/**
 * Opens the color picker after the widget row's click animation ends.
 */
class ColorDialogAnimateListener implements Animation.AnimationListener {
    final SettingColorClickListener owner;

    ColorDialogAnimateListener(SettingColorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The picker starts on the current bgColor so reopening shows the last saved choice.
        Ha.c_2 createBuilder = Ha.c_2.a(this.owner.activity);
        createBuilder.a("Choose color");
        createBuilder.b(this.owner.activity.bgColor);
        createBuilder.a(Ga.e_2.a_2.FLOWER);
        createBuilder.a(12);
        createBuilder.a(new ColorSelectListener(this));
        // Only the ok listener changes the color.
        createBuilder.a("ok", new ColorDialogOkListener(this));
        createBuilder.a("cancel", new ColorDialogCancelListener(this));
        createBuilder.a().show();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
