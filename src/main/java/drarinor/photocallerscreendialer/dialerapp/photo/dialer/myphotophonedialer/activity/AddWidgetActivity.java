/*
 * Screen with a back button and a native ad shown over a loading view. onCreate stores the loading
 * view in a field before the ad request starts, because the native ad loader and the ad listener
 * both receive this activity and hide that view when the ad arrives or fails. The ad itself is
 * placed into the native_ad_container layout.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.AppConfig;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * The add widget screen: a native ad under a loading view, and back.
 */
public class AddWidgetActivity extends AppCompatActivity {

    /** Hidden once the native ad arrives or fails. */
    View adLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_widget);
        adLoadingView = findViewById(R.id.loading_view);
        findViewById(R.id.btn_back).setOnClickListener(new AddWidgetBackListener(this));

        // Each visit builds a new AdLoader and sends a plain AdRequest for
        // AppConfig.nativeAdUnitId, so every opening of the screen makes its own ad request.
        new AdLoader.Builder(this, AppConfig.nativeAdUnitId)
                .forUnifiedNativeAd(new AddWidgetNativeAdLoader(this, (LinearLayout) findViewById(R.id.native_ad_container)))
                .withAdListener(new AddWidgetAdListener(this))
                .build().loadAd(new AdRequest.Builder().build());
    }
}
