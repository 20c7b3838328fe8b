package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import network.NetworkLog;
import network.RequestError;
import network.Response;

/**
 * Logs the failure only; the grid stays as it was.
 */
class MoreAppsErrorListener implements Response.ErrorListener {
    final LetsGoActivity activity;

    MoreAppsErrorListener(LetsGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(RequestError error) {
        NetworkLog.log("", "Error: " + error.getMessage());
    }
}
