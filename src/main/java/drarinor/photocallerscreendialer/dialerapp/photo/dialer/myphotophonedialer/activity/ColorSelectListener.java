/*
 * Listener for live color selection in the picker; its body is empty, so the color is applied only
 * when OK runs ColorDialogOkListener.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import com.flask.colorpicker.OnColorSelectedListener;

class ColorSelectListener implements OnColorSelectedListener {
    final ColorDialogAnimateListener owner;

    ColorSelectListener(ColorDialogAnimateListener owner) {
        this.owner = owner;
    }

    @Override
    public void onColorSelected(int color) {
    }
}
