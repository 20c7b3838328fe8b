/*
 * On a failed more-apps request it only writes the error message to the Volley debug log; the grid
 * is left as it was and nothing is retried.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import com.android.volley.VolleyLog;
import com.android.volley.VolleyError;
import com.android.volley.Response;

class MoreAppsErrorListener implements Response.ErrorListener {
    final LetsGoActivity activity;

    MoreAppsErrorListener(LetsGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("Error: %s", error.getMessage());
    }
}
