package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.widget.Toast;

// Shows a Toast with the error message when a request fails.
class ErrorToastListener implements com.android.volley.Response.ErrorListener {
    final SplashScreenActivity activity;

    ErrorToastListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // The message comes straight from the error and may be null.
        Toast.makeText(this.activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
