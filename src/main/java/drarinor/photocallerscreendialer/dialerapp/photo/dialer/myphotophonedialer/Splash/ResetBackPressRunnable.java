/*
 * Clears LetsGoActivity's exitPending flag; it runs two seconds after the first back press, so a
 * later press starts the count over.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

class ResetBackPressRunnable implements Runnable {
    final LetsGoActivity activity;

    ResetBackPressRunnable(LetsGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
