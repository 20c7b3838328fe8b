package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.AppConfig;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.io.IOException;
import java.io.InputStream;

import utils.ThemeResources;

/**
 * Picks a photo from the gallery and opens it on the crop screen.
 */
public class ChangeBackgroundActivity extends AppCompatActivity {

    /**
     * Request code that onActivityResult matches to tell this pick apart from any other result.
     */
    static final int PICK_IMAGE = 1;

    /** Hidden once the native ad arrives or fails. */
    View adLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_background);
        adLoadingView = findViewById(R.id.loading_view);
        findViewById(R.id.btn_back).setOnClickListener(new ChangeBackgroundBackListener(this));
        findViewById(R.id.btn_pick_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
            }
        });

        new AdLoader.Builder(this, AppConfig.nativeAdUnitId)
                .forUnifiedNativeAd(new ChangeBackgroundNativeAdLoader(this, (LinearLayout) findViewById(R.id.native_ad_container)))
                .withAdListener(new ChangeBackgroundAdListener(this))
                .build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * The picked photo becomes the shared default bitmap that the crop screen opens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result without a URI returns here, so the
        // crop screen does not open.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        // try-with-resources closes the stream even if decoding throws; decodeStream returns null
        // for data it cannot decode, and that null is still stored as the shared bitmap.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            ThemeResources.defaultBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the crop screen is not started.
            return;
        }
        startActivity(new Intent(this, SampleCropActivity.class));
    }
}
