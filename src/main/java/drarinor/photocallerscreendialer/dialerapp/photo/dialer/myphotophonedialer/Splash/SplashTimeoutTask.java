/*
 * A Runnable whose only action, when run, is to have the splash activity call requestConfig.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

class SplashTimeoutTask implements Runnable {
    final SplashScreenActivity activity;

    SplashTimeoutTask(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.requestConfig();
    }
}
