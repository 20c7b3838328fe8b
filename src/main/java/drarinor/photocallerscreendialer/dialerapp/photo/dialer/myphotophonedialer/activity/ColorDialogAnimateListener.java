/*
 * Runs after the color row's click animation ends and opens a color picker dialog titled "Choose
 * color". The dialog uses a flower wheel and starts from the activity's current bgColor. Only the
 * OK button, handled by ColorDialogOkListener, changes anything; the color-selected and cancel
 * listeners have empty bodies.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.view.animation.Animation;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

class ColorDialogAnimateListener implements Animation.AnimationListener {
    final SettingColorClickListener owner;

    ColorDialogAnimateListener(SettingColorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ColorPickerDialogBuilder createBuilder = ColorPickerDialogBuilder.with(this.owner.activity);
        createBuilder.setTitle("Choose color");
        // The picker opens on the color last applied, because ColorDialogOkListener writes each
        // confirmed color back to bgColor.
        createBuilder.initialColor(this.owner.activity.bgColor);
        createBuilder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        createBuilder.density(12);
        createBuilder.setOnColorSelectedListener(new ColorSelectListener(this));
        createBuilder.setPositiveButton("ok", new ColorDialogOkListener(this));
        createBuilder.setNegativeButton("cancel", new ColorDialogCancelListener(this));
        // A new dialog is built on every animation end, so each click shows a fresh picker.
        createBuilder.build().show();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
