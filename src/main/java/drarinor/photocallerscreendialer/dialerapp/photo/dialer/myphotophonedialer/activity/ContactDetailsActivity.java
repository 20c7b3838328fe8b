/*
 * Details screen for the contact passed in the "name" and "number" intent extras. The number is
 * read once into a final local for the call button, and the call goes through
 * DialpadActivity.call, which checks the CALL_PHONE permission. A native ad loads into its
 * container, and the ad callbacks use the placeholder kept in a field.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.AppConfig;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * The picked contact's name and number with a call button, above a native ad.
 */
public class ContactDetailsActivity extends AppCompatActivity {

    /** Hidden when the native ad arrives or fails. */
    View adPlaceholder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_details);
        // Set before the ad request starts, so that the callbacks, which receive this activity,
        // can hide it.
        adPlaceholder = findViewById(R.id.ad_placeholder);
        // If the "number" extra is missing this is null, and that null is what the call button
        // passes on.
        final String number = getIntent().getStringExtra("number");
        ((TextView) findViewById(R.id.contact_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.contact_number)).setText(number);
        findViewById(R.id.btn_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialpadActivity.call(ContactDetailsActivity.this, number);
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(new ContactDetailsBackClickListener(this));

        new AdLoader.Builder(this, AppConfig.nativeAdUnitId)
                .forUnifiedNativeAd(new ContactDetailsNativeAdLoader(this, (LinearLayout) findViewById(R.id.native_ad_container)))
                .withAdListener(new ContactDetailsAdListener(this))
                .build().loadAd(new AdRequest.Builder().build());
    }
}
