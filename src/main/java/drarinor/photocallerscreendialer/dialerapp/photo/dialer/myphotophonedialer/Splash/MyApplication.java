/*
 * Application class that keeps a static reference to itself and starts the Mobile Ads SDK with
 * AppConfig.admobAppId. It also owns one Volley queue that the activities share.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.app.Application;
import android.text.TextUtils;

import com.google.android.gms.ads.MobileAds;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class MyApplication extends Application {

    public static final String TAG = "MyApplication";

    private RequestQueue requestQueue;

    private static MyApplication instance;

    public static String baseUrl = "http://backend.example/";

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }

    /**
     * A null or empty tag falls back to TAG; Volley can cancel all requests that share a tag.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    /**
     * Created on first use with the application context, so the queue is not tied to any activity.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MobileAds.initialize(this, AppConfig.admobAppId);
    }
}
