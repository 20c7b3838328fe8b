/*
 * A Volley StringRequest that adds the activity's package name under the key app_packagename. The
 * method, URL and both listeners go unchanged to the base constructor.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import java.util.HashMap;
import java.util.Map;

// Request that sends the app's package name as a parameter.
class PackageNameRequest extends com.android.volley.toolbox.StringRequest {
    final SplashScreenActivity activity;

    PackageNameRequest(SplashScreenActivity activity, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Volley puts these params in the request body only for POST or PUT requests.
     */
    @Override
    protected Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("app_packagename", this.activity.getPackageName());
        return hashMap;
    }
}
