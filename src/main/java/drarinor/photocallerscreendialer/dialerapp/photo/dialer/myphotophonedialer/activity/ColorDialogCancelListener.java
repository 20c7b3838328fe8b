/*
 * Negative-button handler for the color picker. Its body is empty, so cancelling leaves bgColor,
 * the prefs and the views as they were.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import android.content.DialogInterface;

class ColorDialogCancelListener implements DialogInterface.OnClickListener {
    final ColorDialogAnimateListener owner;

    ColorDialogCancelListener(ColorDialogAnimateListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
