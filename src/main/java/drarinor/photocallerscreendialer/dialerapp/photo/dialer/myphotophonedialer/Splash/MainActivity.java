/*
 * Hub screen with rows for the developer page, WebActivity, sharing, rating, an interstitial ad,
 * and one row that does nothing. onCreate wires each row to a small listener class that calls back
 * into this activity. onCreate also starts loading a native ad into a container. On API 23 and
 * above it asks for storage and network permissions if any one of them is missing. shareApp writes
 * a bundled image to the external cache and offers it, with a store link, through a chooser;
 * openUrl and showInterstitialAd serve the listeners.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import java.io.File;
import java.io.FileOutputStream;

public class MainActivity extends AppCompatActivity {

    RelativeLayout developerLayout, webLayout, shareLayout, rateLayout, moreAppsLayout, moreAdLayout, adLayout;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Kept only to hand to the share intent; it is set again on every share.
     */
    private Uri shareUri;

    /**
     * Overwrites the same file, image.png in the external cache directory, on every share. A null
     * bitmap or a failed write throws inside the try block and ends in a toast showing the
     * exception text, so no intent is sent.
     */
    final void shareApp() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),2131558410);
        File file = new File(getExternalCacheDir()+"/"+"image"+".png");
        try {
            FileOutputStream outputStream = new FileOutputStream( file );
            bitmap.compress(Bitmap.CompressFormat.PNG,100,outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            // A write failure is shown and ends the share.
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/*");
        i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        // From API 23 the file is offered as a content URI from the FileProvider whose authority
        // is the package name plus .provider. getUriForFile throws if no provider with that
        // authority is declared. Older releases pass a plain file URI.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            shareUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        else
            shareUri = Uri.fromFile(file);

        i.putExtra(Intent.EXTRA_STREAM, shareUri);
        startActivity(Intent.createChooser(i,"Share Image using"));
    }

    /**
     * Builds a loader for AppConfig.nativeAdUnitId. NativeAdViewPopulator receives the loaded ad
     * together with the container to fill, and NativeAdEventLogger receives the load events.
     * Loading is asynchronous, so this method returns before any ad appears.
     */
    public void loadNativeAd(LinearLayout container) {
        AdLoader.Builder builder = new AdLoader.Builder(this, AppConfig.nativeAdUnitId);

        builder.forUnifiedNativeAd(new NativeAdViewPopulator(this, container));
        // Default video options, passed in through the native ad options.
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions);
        builder.withNativeAdOptions(optionsBuilder.build());
        builder.withAdListener(new NativeAdEventLogger(this));
        AdLoader adloader = builder.build();
        adloader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131492900);

        adLayout = (RelativeLayout) findViewById(2131296567);
        // The ad starts loading right after the layout is set, before the permission prompt, so it
        // does not wait for the user's answer.
        loadNativeAd((LinearLayout) findViewById(2131296568));

        // Below API 23 permissions are granted at install time, so nothing is checked there. Above
        // it, all five permissions are requested together with code 10 as soon as any single check
        // fails.
        if (Build.VERSION.SDK_INT >= 23) {
            // Marshmallow+
            if (ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE
                }, 10);
            }
        }

        developerLayout = (RelativeLayout) findViewById(2131296542);
        webLayout = (RelativeLayout) findViewById(2131296662);
        shareLayout = (RelativeLayout) findViewById(2131296703);
        rateLayout = (RelativeLayout) findViewById(2131296668);
        moreAdLayout = (RelativeLayout) findViewById(2131296733);
        moreAppsLayout = (RelativeLayout) findViewById(2131296401);

        // Each listener holds this activity and calls one of its methods; the more-apps row gets a
        // listener whose click does nothing.
        developerLayout.setOnClickListener(new DeveloperPageClickListener(this));
        webLayout.setOnClickListener(new WebClickListener(this));
        shareLayout.setOnClickListener(new ShareClickListener(this));
        rateLayout.setOnClickListener(new RateClickListener(this));
        moreAdLayout.setOnClickListener(new AdClickListener(this));
        moreAppsLayout.setOnClickListener(new NoOpClickListener(this));


    }

    /**
     * Works for any URI the system can view, including the market: link from RateClickListener.
     * When no activity can handle it, a long toast is shown instead of an exception escaping.
     */
    public void openUrl(String url) {
        final Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a loading dialog first, then requests an interstitial for
     * AppConfig.interstitialAdUnitId. Because the dialog is not cancelable, the user cannot
     * dismiss it, so SplashInterstitialListener is given both the ad and the dialog.
     */
    public void showInterstitialAd() {
        final LoadingDialog progressDialog = new LoadingDialog();
        progressDialog.setCancelable(false);
        progressDialog.show(getFragmentManager(), "");

        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppConfig.interstitialAdUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new SplashInterstitialListener(this, interstitialAd, progressDialog));
    }
}
