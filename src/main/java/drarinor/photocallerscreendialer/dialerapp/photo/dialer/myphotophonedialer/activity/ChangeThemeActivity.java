/*
 * Builds one tappable icon per entry in ThemeResources.themeIcons and saves the tapped theme's
 * index through ThemePrefs, where the dialpad reads it in onResume. The list is filled in onCreate
 * by inflating theme_item into themeList. A native ad loads in parallel, and the ad placeholder
 * and loading view are kept in fields for the ad callbacks.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.AppConfig;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import utils.ThemePrefs;
import utils.ThemeResources;

/**
 * Lists the keypad themes; picking one stores it for the settings preview and the dialpad.
 */
public class ChangeThemeActivity extends AppCompatActivity {

    /** The ad slot, hidden when the native ad fails. */
    View adPlaceholder;
    /** Hidden when the native ad arrives. */
    View adLoadingView;
    LinearLayout themeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_theme);
        adPlaceholder = findViewById(R.id.ad_placeholder);
        adLoadingView = findViewById(R.id.loading_view);
        themeList = findViewById(R.id.theme_list);
        findViewById(R.id.btn_back).setOnClickListener(new ChangeThemeBackListener(this));

        for (int i = 0; i < ThemeResources.themeIcons.length; i++) {
            // A final copy of the loop index is captured so that each listener stores its own
            // theme, e.g. the third icon stores 2.
            final int index = i;
            // Inflated with attachToRoot false so the call returns the item itself as an
            // ImageView, which is then added to the list by hand.
            ImageView themeView = (ImageView) getLayoutInflater().inflate(R.layout.theme_item, themeList, false);
            themeView.setImageResource(ThemeResources.themeIcons[i]);
            themeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialpad uses this index into both themeIcons and themeTextColors, so
                    // those two arrays must keep the same length.
                    ThemePrefs.getInstance(ChangeThemeActivity.this).setThemeIndex(index);
                    Toast.makeText(ChangeThemeActivity.this, "Theme applied", Toast.LENGTH_SHORT).show();
                }
            });
            themeList.addView(themeView);
        }

        new AdLoader.Builder(this, AppConfig.nativeAdUnitId)
                .forUnifiedNativeAd(new ChangeThemeNativeAdLoader(this, (LinearLayout) findViewById(R.id.native_ad_container)))
                .withAdListener(new ChangeThemeAdListener(this))
                .build().loadAd(new AdRequest.Builder().build());
    }
}
