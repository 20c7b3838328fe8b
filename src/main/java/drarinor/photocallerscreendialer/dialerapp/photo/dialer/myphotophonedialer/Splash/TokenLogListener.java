package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.util.Log;

// Logs the response of the token request.
class TokenLogListener implements ba.r_2.b_2<String> {
    final SplashScreenActivity activity;

    TokenLogListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String str) {
        // The token response is only logged; nothing is stored.
        Log.e("Token", ":====" + str);
    }
}
