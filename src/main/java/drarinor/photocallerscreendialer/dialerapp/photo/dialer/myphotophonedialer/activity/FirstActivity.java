/*
 * Entry screen that starts a native ad load into its container and offers a start button that
 * opens HomeActivity. The loading view is stored in a field before the ad request so that
 * FirstNativeAdListener and FirstNativeAdCallback, both given this activity, can hide it.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.AppConfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * First screen after the menu: a native ad under a loading view, and a start button to the home
 * screen.
 */
public class FirstActivity extends AppCompatActivity {

    /** Hidden once the native ad arrives or fails. */
    View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        loadingView = findViewById(R.id.loading_view);

        new AdLoader.Builder(this, AppConfig.nativeAdUnitId)
                .forUnifiedNativeAd(new FirstNativeAdListener(this, (LinearLayout) findViewById(R.id.native_ad_container)))
                .withAdListener(new FirstNativeAdCallback(this))
                .build().loadAd(new AdRequest.Builder().build());

        // The button is wired right after the ad request is sent and works whether or not the ad
        // has arrived.
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FirstActivity.this, HomeActivity.class));
            }
        });
    }
}
