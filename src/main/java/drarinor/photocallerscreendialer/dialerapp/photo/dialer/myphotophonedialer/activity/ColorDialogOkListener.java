package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.content.DialogInterface;
import android.util.Log;

/**
 * Handles the color dialog's ok button by saving and applying the chosen color.
 */
class ColorDialogOkListener implements Ha.a_2 {
    final ColorDialogAnimateListener owner;

    ColorDialogOkListener(ColorDialogAnimateListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(DialogInterface dialogInterface, int i, Integer[] numArr) {
        Log.e("---color", "" + i);
        // Saves first, then updates the in-memory bgColor that the header and overlay read next.
        this.owner.owner.activity.prefs.saveBgColor(i);
        this.owner.owner.activity.bgColor = i;
        this.owner.owner.activity.headerLabel.setBackgroundColor(this.owner.owner.activity.bgColor);
        this.owner.owner.activity.overlayView.setBackgroundColor(this.owner.owner.activity.bgColor);
    }
}
