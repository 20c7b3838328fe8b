package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

// Logs the error of a failed request.
class ErrorLogListener implements ba.r_2.a_2 {
    final SplashScreenActivity activity;

    ErrorLogListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ba.w_2 error) {
        // The failure is logged with an empty tag; nothing is shown to the user.
        ba.x_2.a("", "Error: " + error.getMessage());
    }
}
