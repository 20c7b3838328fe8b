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
        // An HTTP error answer or a timeout has no message; the error's own text always holds one.
        Toast.makeText(this.activity.getApplicationContext(), error.toString(), Toast.LENGTH_SHORT).show();
    }
}
