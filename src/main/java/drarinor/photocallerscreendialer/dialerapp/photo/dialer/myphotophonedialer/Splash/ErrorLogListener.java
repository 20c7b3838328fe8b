package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

// Logs the error of a failed request.
class ErrorLogListener implements com.android.volley.Response.ErrorListener {
    final SplashScreenActivity activity;

    ErrorLogListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // The failure is only logged; nothing is shown to the user.
        com.android.volley.VolleyLog.d("Error: %s", error.getMessage());
    }
}
