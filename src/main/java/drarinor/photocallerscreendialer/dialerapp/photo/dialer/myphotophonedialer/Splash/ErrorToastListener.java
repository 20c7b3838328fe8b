package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.widget.Toast;

// Shows a Toast with the error message when a request fails.
class ErrorToastListener implements ba.r_2.a_2 {
    final SplashScreenActivity activity;

    ErrorToastListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ba.w_2 error) {
        // The message comes straight from the error and may be null.
        Toast.makeText(this.activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
