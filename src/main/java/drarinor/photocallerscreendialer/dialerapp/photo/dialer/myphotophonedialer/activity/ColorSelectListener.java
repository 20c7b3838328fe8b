package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

/**
 * Required listener for the color picker; live selections are ignored and only the ok button
 * applies a color.
 */
class ColorSelectListener implements Ga.g_2 {
    final ColorDialogAnimateListener owner;

    ColorSelectListener(ColorDialogAnimateListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(int i) {
    }
}
