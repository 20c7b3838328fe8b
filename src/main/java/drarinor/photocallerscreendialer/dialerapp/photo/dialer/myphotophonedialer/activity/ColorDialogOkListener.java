/*
 * Handles the color picker's OK button. It logs the chosen color, saves it in prefs, stores it as
 * the activity's bgColor, and paints both the header label and the overlay view with it.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.content.DialogInterface;
import android.util.Log;

import com.flask.colorpicker.builder.ColorPickerClickListener;

class ColorDialogOkListener implements ColorPickerClickListener {
    final ColorDialogAnimateListener owner;

    ColorDialogOkListener(ColorDialogAnimateListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int color, Integer[] allColors) {
        Log.e("---color", "" + color);
        this.owner.owner.activity.prefs.saveBgColor(color);
        // Updating bgColor means the next picker opens on this color, and both views below read
        // this same field.
        this.owner.owner.activity.bgColor = color;
        this.owner.owner.activity.headerLabel.setBackgroundColor(this.owner.owner.activity.bgColor);
        this.owner.owner.activity.overlayView.setBackgroundColor(this.owner.owner.activity.bgColor);
    }
}
