/*
 * A Volley success listener that writes each response string, after a fixed marker, to the error
 * log under the tag Token; it changes no state.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.util.Log;

// Logs the response of the token request.
class TokenLogListener implements com.android.volley.Response.Listener<String> {
    final SplashScreenActivity activity;

    TokenLogListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.e("Token", ":====" + response);
    }
}
