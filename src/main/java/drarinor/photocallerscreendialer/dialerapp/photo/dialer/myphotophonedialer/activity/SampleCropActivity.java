/*
 * Lets the user crop a shared bitmap in a crop view, pick one of nine crop shapes, rotate the
 * image, and save the result as the app's background. onCreate binds the views, marks the
 * free-form option as selected and registers the activity as the click listener. onClick either
 * switches the crop mode and its highlight, rotates the image, or plays a click animation on
 * apply. When that animation ends, saveWallpaper runs. Saving shrinks the crop to fit the display,
 * keeps it in ThemeResources.croppedBitmap, stores an encoded copy in ThemePrefs and then shows an
 * interstitial ad. A native ad is requested into its own layout at startup.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.AppConfig;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.LoadingDialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.isseiaoki.simplecropview.CropImageView;

import java.util.HashMap;
import java.util.Map;

import utils.ThemePrefs;
import utils.ThemeResources;

/**
 * Acts as the single click handler for every crop option row and for the rotate, back and apply
 * buttons.
 */
public class SampleCropActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the image and the crop frame; onClick changes its mode or rotation, and
     * saveCroppedWallpaper reads the cropped result from it.
     */
    CropImageView cropView;
    private ImageView closeButton, backIcon, rotateLeftIcon, rotateRightIcon;
    private ImageView freeIcon, fitImageIcon, squareIcon, ratio3x4Icon, ratio4x3Icon, ratio4x6Icon, ratio6x4Icon;
    private ImageView ratio9x16Icon, ratio16x9Icon;
    /**
     * Each crop option has a row that receives the click, plus an icon and a label that are tinted
     * orange to mark the selected option.
     */
    private LinearLayout freeRow, fitImageRow, squareRow, ratio3x4Row, ratio4x3Row, ratio4x6Row, ratio6x4Row;
    private LinearLayout ratio9x16Row, ratio16x9Row;
    RelativeLayout rootLayout;

    private TextView freeLabel, fitImageLabel, squareLabel, ratio3x4Label, ratio4x3Label, ratio4x6Label, ratio6x4Label;
    private TextView ratio9x16Label, ratio16x9Label;
    ThemePrefs prefs;
    /**
     * The image first shown for cropping, taken from ThemeResources.defaultBitmap in onCreate.
     */
    Bitmap bitmap;

    /**
     * Loaded once in onCreate and shared; the apply click replaces its listener each time it is
     * clicked.
     */
    public Animation clickAnimation;

    /**
     * Last step of saveCroppedWallpaper, run after the background is stored and the toast is
     * shown.
     */
    private void showAdAfterSave() {
        showInterstitialAd();
    }

    /**
     * Clears the tint and sets black text on all nine options; each selection calls this first, so
     * only the newly chosen option ends up orange.
     */
    private void resetCropModeHighlights() {
        freeIcon.setColorFilter(null);
        fitImageIcon.setColorFilter(null);
        squareIcon.setColorFilter(null);
        ratio3x4Icon.setColorFilter(null);
        ratio4x3Icon.setColorFilter(null);
        ratio4x6Icon.setColorFilter(null);
        ratio6x4Icon.setColorFilter(null);
        ratio9x16Icon.setColorFilter(null);
        ratio16x9Icon.setColorFilter(null);

        freeLabel.setTextColor(getResources().getColor(R.color.colorBlack));
        fitImageLabel.setTextColor(getResources().getColor(R.color.colorBlack));
        squareLabel.setTextColor(getResources().getColor(R.color.colorBlack));
        ratio3x4Label.setTextColor(getResources().getColor(R.color.colorBlack));
        ratio4x3Label.setTextColor(getResources().getColor(R.color.colorBlack));
        ratio4x6Label.setTextColor(getResources().getColor(R.color.colorBlack));
        ratio6x4Label.setTextColor(getResources().getColor(R.color.colorBlack));
        ratio9x16Label.setTextColor(getResources().getColor(R.color.colorBlack));
        ratio16x9Label.setTextColor(getResources().getColor(R.color.colorBlack));
    }

    /**
     * Scales down only when the bitmap is both taller and wider than the display, using one
     * width-based ratio so the aspect is kept. For example, on a 1080x1920 display a 2160x3000
     * bitmap gives a ratio of 0.5 and becomes 1080x1500. If only one side is too large, the same
     * bitmap object is returned unchanged.
     */
    public Bitmap scaleToScreen(Bitmap original) {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int targetWidth = size.x;
        Bitmap result = original;
        if (original.getHeight() > size.y && original.getWidth() > targetWidth) {
            float ratio = (float) targetWidth / original.getWidth();
            int newHeight = (int) (original.getHeight() * ratio);
            result = Bitmap.createScaledBitmap(original, (int) (original.getWidth() * ratio), newHeight, true);
        }
        return result;
    }

    /**
     * Requests a native ad with the configured unit id. When one loads, the ad_unified layout is
     * inflated, its asset views are looked up by Constant keys and filled, and the ad view
     * replaces whatever the container held. The failure callback does nothing, so on failure the
     * container keeps the visibility set in its layout.
     */
    public void loadNativeAd(final LinearLayout container) {
        AdLoader.Builder builder = new AdLoader.Builder(this, AppConfig.nativeAdUnitId).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                // Show the ad.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                // Collects the headline, body, call-to-action and media views under their keys so
                // populateNativeAdView can register them.
                Map<String, View> viewMap = new HashMap<String, View>();
                viewMap.put(Constant.AD_UNIFIED_HEADLINE,adView.findViewById(R.id.ad_headline));
                viewMap.put(Constant.AD_UNIFIED_BODY,adView.findViewById(R.id.ad_body));
                viewMap.put(Constant.AD_UNIFIED_CALL_TO_ACTION, adView.findViewById(R.id.ad_call_to_action));
                viewMap.put(Constant.AD_UNIFIED_MEDIA,adView.findViewById(R.id.ad_media));
                // An exception while binding is only logged, and the ad view is still added to the
                // container below.
                try {
                    populateNativeAdView(ad,adView,viewMap);
                } catch (Exception e)   {
                    Log.e("ad",e.getMessage());
                }

                // The container is shown and cleared before the new view is added, so at most one
                // ad view sits in it after each load.
                container.setVisibility(View.VISIBLE);
                container.removeAllViews();
                container.addView(adView);

            }

            // Returns without binding anything if the ad view or the ad is null or the map is
            // empty. Otherwise it registers the asset views on the ad view, writes the ad's
            // headline, body and call-to-action text into them, and attaches the ad last.
            private void populateNativeAdView(UnifiedNativeAd nativeUnifiedAd, UnifiedNativeAdView adView, Map<String,View> viewMap) {

                if (adView != null && !viewMap.isEmpty() && nativeUnifiedAd != null) {

                    //region Mapping
                    //Headline
                    adView.setHeadlineView(viewMap.get(Constant.AD_UNIFIED_HEADLINE));

                    //Body
                    adView.setBodyView(viewMap.get(Constant.AD_UNIFIED_BODY));

                    //Call To Action
                    adView.setCallToActionView(viewMap.get(Constant.AD_UNIFIED_CALL_TO_ACTION));

                    //Media
                    (adView.findViewById(R.id.ad_media)).setVisibility(View.VISIBLE);
                    // The ad_media view in the layout must be a MediaView for this cast to work.
                    adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                    //endregion

                    //region Binding Data

                    ((TextView) adView.getHeadlineView()).setText(nativeUnifiedAd.getHeadline());
                    ((TextView) adView.getBodyView()).setText(nativeUnifiedAd.getBody());
                    ((Button) adView.getCallToActionView()).setText(nativeUnifiedAd.getCallToAction());

                    // Runs after the asset views are registered and filled, so the ad is attached
                    // to a fully bound view.
                    adView.setNativeAd(nativeUnifiedAd);
                    //endregion
                }
            }
        });

        // Default video options, passed through NativeAdOptions to the loader.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();

        NativeAdOptions.Builder aib = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions);
        builder.withNativeAdOptions(aib.build());
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        };
        // Starts the load; the result arrives later in the loaded listener above.
        builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Each ratio case resets all highlights, tints its own icon and label orange, and sets the
     * matching crop mode. The rotate cases leave the selection as it is. Any exception is printed
     * and the click is dropped.
     */
    @Override
    public void onClick(View v) {
        // Handle clicks
        try {
            {
                switch (v.getId()) {
                    case R.id.row_ratio_square:
                        resetCropModeHighlights();


                        squareIcon.setColorFilter(getResources().getColor(R.color.ThemeOrange));

                        squareLabel.setTextColor(getResources().getColor(R.color.ThemeOrange));

                        cropView.setCropMode(CropImageView.CropMode.SQUARE);


                        break;
                    case R.id.row_ratio_3x4:
                        resetCropModeHighlights();


                        ratio3x4Icon.setColorFilter(getResources().getColor(R.color.ThemeOrange));

                        ratio3x4Label.setTextColor(getResources().getColor(R.color.ThemeOrange));

                        cropView.setCropMode(CropImageView.CropMode.RATIO_3_4);


                        break;
                    case R.id.row_ratio_4x3:
                        resetCropModeHighlights();


                        ratio4x3Icon.setColorFilter(getResources().getColor(R.color.ThemeOrange));

                        ratio4x3Label.setTextColor(getResources().getColor(R.color.ThemeOrange));

                        cropView.setCropMode(CropImageView.CropMode.RATIO_4_3);


                        break;
                    case R.id.row_ratio_4x6:
                        resetCropModeHighlights();
                        ratio4x6Icon.setColorFilter(getResources().getColor(R.color.ThemeOrange));

                        ratio4x6Label.setTextColor(getResources().getColor(R.color.ThemeOrange));
                        // The 4:6 and 6:4 options use a custom width:height ratio rather than a
                        // predefined crop mode.
                        cropView.setCustomRatio(4, 6);

                        break;
                    case R.id.row_ratio_6x4:
                        resetCropModeHighlights();


                        ratio6x4Icon.setColorFilter(getResources().getColor(R.color.ThemeOrange));

                        ratio6x4Label.setTextColor(getResources().getColor(R.color.ThemeOrange));
                        cropView.setCustomRatio(6, 4);

                        break;
                    case R.id.row_ratio_9x16:
                        resetCropModeHighlights();


                        ratio9x16Icon.setColorFilter(getResources().getColor(R.color.ThemeOrange));

                        ratio9x16Label.setTextColor(getResources().getColor(R.color.ThemeOrange));

                        cropView.setCropMode(CropImageView.CropMode.RATIO_9_16);

                        break;
                    case R.id.row_ratio_16x9:
                        resetCropModeHighlights();


                        ratio16x9Icon.setColorFilter(getResources().getColor(R.color.ThemeOrange));

                        ratio16x9Label.setTextColor(getResources().getColor(R.color.ThemeOrange));

                        cropView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                        break;


                    // Rotation turns the image 90 degrees and does not change the selected crop
                    // option.
                    case R.id.btn_rotate_left: {
                        cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                        break;
                    }
                    case R.id.btn_rotate_right: {
                        cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                        break;
                    }
                    case R.id.row_ratio_fit_image: {
                        resetCropModeHighlights();


                        fitImageIcon.setColorFilter(getResources().getColor(R.color.ThemeOrange));

                        fitImageLabel.setTextColor(getResources().getColor(R.color.ThemeOrange));

                        cropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                        break;
                    }
                    case R.id.row_freeform: {
                        resetCropModeHighlights();


                        freeIcon.setColorFilter(getResources().getColor(R.color.ThemeOrange));

                        freeLabel.setTextColor(getResources().getColor(R.color.ThemeOrange));

                        cropView.setCropMode(CropImageView.CropMode.FREE);
                        break;
                    }

                    // Goes through onBackPressed, which only defers to the default back behaviour.
                    case R.id.btn_back:
                        onBackPressed();
                        break;
                    // Saving does not happen on the click itself. The shared animation is started
                    // and given a listener, and saveWallpaper runs when the animation ends.
                    case R.id.btn_apply:
                        closeButton.startAnimation(clickAnimation);
                        clickAnimation.setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                                saveWallpaper();
                            }
                        });
                        break;
                }
            }
        }catch (Exception e)    {
            e.printStackTrace();
        }
    }

    /**
     * Views are looked up first, and everything inside the try depends on them. Free-form is
     * highlighted and set as the initial mode so the highlight matches the crop view. Listeners
     * are registered last. If a step in the try throws, the trace is printed and the listeners
     * after it are not registered.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);


        // The native ad is requested before the crop controls are bound; it fills this layout when
        // it arrives.
        LinearLayout adLayout = findViewById(R.id.big_ad_layout);
        loadNativeAd(adLayout);
        prefs = ThemePrefs.getInstance(this);

        clickAnimation = AnimationUtils.loadAnimation(this,
                R.anim.img_click);

        cropView = (CropImageView) findViewById(R.id.cropImageView);

        // ratios

        freeRow = (LinearLayout) findViewById(R.id.row_freeform);
        fitImageRow = (LinearLayout) findViewById(R.id.row_ratio_fit_image);
        squareRow = (LinearLayout) findViewById(R.id.row_ratio_square);
        ratio3x4Row = (LinearLayout) findViewById(R.id.row_ratio_3x4);
        ratio4x3Row = (LinearLayout) findViewById(R.id.row_ratio_4x3);
        ratio4x6Row = (LinearLayout) findViewById(R.id.row_ratio_4x6);
        ratio6x4Row = (LinearLayout) findViewById(R.id.row_ratio_6x4);
        ratio9x16Row = (LinearLayout) findViewById(R.id.row_ratio_9x16);
        ratio16x9Row = (LinearLayout) findViewById(R.id.row_ratio_16x9);

        freeIcon = (ImageView) findViewById(R.id.btn_freeform);
        fitImageIcon = (ImageView) findViewById(R.id.btn_ratio_fit_image);
        squareIcon = (ImageView) findViewById(R.id.btn_ratio_square);
        ratio3x4Icon = (ImageView) findViewById(R.id.btn_ratio_3x4);
        ratio4x3Icon = (ImageView) findViewById(R.id.btn_ratio_4x3);
        ratio4x6Icon = (ImageView) findViewById(R.id.btn_ratio_4x6);
        ratio6x4Icon = (ImageView) findViewById(R.id.btn_ratio_6x4);
        ratio9x16Icon = (ImageView) findViewById(R.id.btn_ratio_9x16);
        ratio16x9Icon = (ImageView) findViewById(R.id.btn_ratio_16x9);

        freeLabel = (TextView) findViewById(R.id.lbl_freeform);
        fitImageLabel = (TextView) findViewById(R.id.lbl_ratio_fit_image);
        squareLabel = (TextView) findViewById(R.id.lbl_ratio_square);
        ratio3x4Label = (TextView) findViewById(R.id.lbl_ratio_3x4);
        ratio4x3Label = (TextView) findViewById(R.id.lbl_ratio_4x3);
        ratio4x6Label = (TextView) findViewById(R.id.lbl_ratio_4x6);
        ratio6x4Label = (TextView) findViewById(R.id.lbl_ratio_6x4);
        ratio9x16Label = (TextView) findViewById(R.id.lbl_ratio_9x16);
        ratio16x9Label = (TextView) findViewById(R.id.lbl_ratio_16x9);


        try {
            resetCropModeHighlights();


            freeIcon.setColorFilter(getResources().getColor(R.color.ThemeOrange));

            freeLabel.setTextColor(getResources().getColor(R.color.ThemeOrange));

            cropView.setCropMode(CropImageView.CropMode.FREE);


            closeButton = (ImageView) findViewById(R.id.btn_apply);
            backIcon = (ImageView) findViewById(R.id.btn_back);

            rotateLeftIcon = (ImageView) findViewById(R.id.btn_rotate_left);
            rotateRightIcon = (ImageView) findViewById(R.id.btn_rotate_right);
            // The default bitmap is loaded only when the crop view has no image yet, so an image
            // already in the view is kept.
            bitmap = ThemeResources.defaultBitmap;
            if (cropView.getImageBitmap() == null) {
                cropView.setImageBitmap(bitmap);
            }

            freeRow.setOnClickListener(this);
            fitImageRow.setOnClickListener(this);
            squareRow.setOnClickListener(this);
            ratio3x4Row.setOnClickListener(this);
            ratio4x3Row.setOnClickListener(this);
            ratio4x6Row.setOnClickListener(this);
            ratio6x4Row.setOnClickListener(this);
            ratio9x16Row.setOnClickListener(this);
            ratio16x9Row.setOnClickListener(this);

            closeButton.setOnClickListener(this);
            backIcon.setOnClickListener(this);
            rotateLeftIcon.setOnClickListener(this);
            rotateRightIcon.setOnClickListener(this);

        }catch (Exception e)        {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows a loading dialog that cannot be cancelled, then loads an interstitial. On load the
     * dialog closes and the ad is shown while this activity stays open. On failure the dialog
     * closes, HomeActivity opens and this activity finishes.
     */
    public void showInterstitialAd() {

        final LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager(), "");

        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppConfig.interstitialAdUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Set an AdListener.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loadingDialog.dismiss();
                interstitialAd.show();

            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadingDialog.dismiss();

                Intent intent = new Intent(SampleCropActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Fits the crop inside the display in two passes, with the order chosen by orientation. A tall
     * crop (height greater than width) is fitted to the height first and then to the width; any
     * other crop is fitted to the width first and then to the height. Each pass keeps the aspect
     * ratio, using integer division. For example, on a 1080x1920 display a 1500x3000 crop becomes
     * 960x1920 after the height pass, and the width pass leaves it unchanged.
     */
    public void saveCroppedWallpaper() {
        Bitmap temp = cropView.getCroppedBitmap();
        ThemeResources.croppedBitmap = temp;

        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        // A square crop takes the else branch, so it is fitted to the width first.
        if (ThemeResources.croppedBitmap.getHeight() > ThemeResources.croppedBitmap.getWidth()) {
            if (ThemeResources.croppedBitmap.getHeight() > height) {
                temp = ThemeResources.croppedBitmap;
                // temp and croppedBitmap are the same bitmap at this point, so the divisor is the
                // height before scaling.
                ThemeResources.croppedBitmap = Bitmap.createScaledBitmap(temp, ((temp.getWidth() * height) / ThemeResources.croppedBitmap.getHeight()), height, false);
            }
            if (ThemeResources.croppedBitmap.getWidth() > width) {
                temp = ThemeResources.croppedBitmap;
                ThemeResources.croppedBitmap = Bitmap.createScaledBitmap(temp, width, ((temp.getHeight() * width) / ThemeResources.croppedBitmap.getWidth()), false);
            }
        } else {
            if (ThemeResources.croppedBitmap.getWidth() > width) {
                temp = ThemeResources.croppedBitmap;
                // Example for a wide crop: 3000x1500 on a 1080x1920 display becomes 1080x540, and
                // the height pass then leaves it as it is.
                ThemeResources.croppedBitmap = Bitmap.createScaledBitmap(temp, width, ((temp.getHeight() * width) / ThemeResources.croppedBitmap.getWidth()), false);
            }
            if (ThemeResources.croppedBitmap.getHeight() > height) {
                temp = ThemeResources.croppedBitmap;
                ThemeResources.croppedBitmap = Bitmap.createScaledBitmap(temp, ((temp.getWidth() * height) / ThemeResources.croppedBitmap.getHeight()), height, false);
            }
        }
        // The encoded string is what ThemePrefs keeps. SettingActivity decodes it from the same
        // preference to draw its background.
        String encoded = ThemeResources.encodeBackground(scaleToScreen(ThemeResources.croppedBitmap));
        prefs.saveBackgroundData(encoded);
        Toast.makeText(this, "Background set sucessfully.", Toast.LENGTH_SHORT).show();
        // Called only after the background is stored and the toast shown, so the ad flow starts
        // after the save.
        showAdAfterSave();


    }

    /**
     * Entry point used by the apply animation's end callback.
     */
    public void saveWallpaper() {
        saveCroppedWallpaper();
    }
}
