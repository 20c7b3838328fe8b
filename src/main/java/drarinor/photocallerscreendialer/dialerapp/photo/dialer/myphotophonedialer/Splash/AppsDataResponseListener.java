/*
 * Parses the server's apps-data JSON into AppConfig and initializes the Mobile Ads SDK. Two
 * seconds later, DelayedFetchRunnable has the splash activity call openLetsGo. A parse failure is
 * instead passed to ErrorToastListener wrapped in a Volley ParseError.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AppsDataResponseListener implements com.android.volley.Response.Listener<String> {
    final SplashScreenActivity activity;

    AppsDataResponseListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // A missing key or a malformed response throws JSONException: it is shown like a
            // failed request, and openLetsGo is not scheduled.
            JSONArray jsonArray = new JSONObject(response).getJSONArray("myappsdata");
            // Every element overwrites the same AppConfig fields, so with several entries the last
            // one wins. An empty array leaves the fields unchanged but still schedules openLetsGo.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AppConfig.adsFlag = jsonObject.getBoolean("flag");
                AppConfig.accountName = jsonObject.getString("acc_name");
                AppConfig.accountLink = jsonObject.getString("acc_link");
                AppConfig.accountPolicy = jsonObject.getString("acc_policy");
                AppConfig.firstAppList = jsonObject.getString("first_app_list");
                com.google.android.gms.ads.MobileAds.initialize(this.activity, AppConfig.admobAppId);
            }
            new Handler().postDelayed(new DelayedFetchRunnable(this), 2000);
        } catch (JSONException e) {
            e.printStackTrace();
            new ErrorToastListener(this.activity).onErrorResponse(new com.android.volley.ParseError(e));
        }
    }
}
