/*
 * Full-screen splash that records the installed version code in preferences and schedules
 * SplashTimeoutTask for three seconds later. Back presses are ignored while it shows. openLetsGo
 * moves on to LetsGoActivity and finishes the splash, so pressing back on the next screen does not
 * return here. requestConfig sends a POST to the settings page, with a long timeout, through its
 * own Volley queue.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.StringRequest;

public class SplashScreenActivity extends AppCompatActivity {

    public String requestTag = "string_req";

    final void openLetsGo() {
        startActivity(new Intent(this, LetsGoActivity.class));
        finish();
    }

    private void checkFirstLaunch() {
        final SharedPreferences sp = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        int currentVersionCode = 9;
        // A stored value of -1 means nothing was saved yet. With 9 saved, the method returns at
        // once. With -1, it sends the install report and then saves 9. With any other value, such
        // as 8, it only saves 9.
        int lastVersionCode = sp.getInt("version_code", -1);

        if (currentVersionCode == lastVersionCode) return;

        // Only a fresh install notifies the server
        if (lastVersionCode == -1) {
            StringRequest strReq3 = new StringRequest(
                    0,
                    MyApplication.baseUrl + AppConfig.installsPath + getPackageName(),
                    new TokenLogListener(this), new ErrorLogListener(this));

            // Adding request to request queue
            MyApplication.getInstance().addToRequestQueue(strReq3,
                    requestTag);
        }
        sp.edit().putInt("version_code", currentVersionCode).apply();
    }

    /**
     * Method 1 is POST. The retry policy allows a 75-second timeout and one retry. The request
     * goes on a freshly created queue, not the shared one from MyApplication.
     */
    final void requestConfig() {

        final Request<String> stringReq = new PackageNameRequest(this,
                1,
                MyApplication.baseUrl + AppConfig.appsFolder + AppConfig.settingsPage,
                new AppsDataResponseListener(this),
                new ErrorToastListener(this));

        stringReq.setRetryPolicy(new DefaultRetryPolicy(75000,
                1,
                1.0f)
        );

        Volley.newRequestQueue(this).add(stringReq);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(2131492903);

        checkFirstLaunch();
        final Handler h = new Handler();
        h.postDelayed(new SplashTimeoutTask(this), 3000);
        return;
    }

    /**
     * Returns without calling super, so back presses do nothing while the splash shows.
     */
    @Override
    public void onBackPressed() {
        return;
    }

}
