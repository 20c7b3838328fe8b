/*
 * Dialer screen that builds a number from key presses and calls it. onCreate sends every key,
 * delete and call press to onClick and starts two independent native ad loads. onResume reapplies
 * the saved background, the overlay colour and opacity, and the theme from ThemePrefs, so changes
 * made on other screens show when the user returns. onClick appends, trims or calls, then redraws
 * the number; the static call helper is shared with the contact details screen.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.AppConfig;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import utils.ThemePrefs;
import utils.ThemeResources;

/**
 * The dialer: the keys build the number over the saved background and overlay, in the chosen
 * theme; call dials it. Two native ads sit above and below the keypad.
 */
public class DialpadActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Index i of this array matches character i of KEYS, so key 10, the star button, appends '*'
     * and key 11 appends '#'.
     */
    static final int[] KEY_IDS = {R.id.btnDigit_0, R.id.btnDigit_1, R.id.btnDigit_2, R.id.btnDigit_3,
            R.id.btnDigit_4, R.id.btnDigit_5, R.id.btnDigit_6, R.id.btnDigit_7, R.id.btnDigit_8,
            R.id.btnDigit_9, R.id.btnDigit_star, R.id.btnDigit_hash};
    static final String KEYS = "0123456789*#";
    /**
     * Thirteen icon views, each given the current theme's key icon in onResume.
     */
    static final int[] ICON_IDS = {R.id.btn_theme_icon_1, R.id.btn_theme_icon_2, R.id.btn_theme_icon_3,
            R.id.btn_theme_icon_4, R.id.btn_theme_icon_5, R.id.btn_theme_icon_6, R.id.btn_theme_icon_7,
            R.id.btn_theme_icon_8, R.id.btn_theme_icon_9, R.id.btn_theme_icon_10, R.id.btn_theme_icon_11,
            R.id.btn_theme_icon_12, R.id.btn_theme_icon_13};
    /**
     * Labels whose text colour follows the current theme.
     */
    static final int[] LABEL_IDS = {R.id.lblFont, R.id.lblSize, R.id.lblColor, R.id.lblStyle,
            R.id.lblAlign, R.id.lblSpacing, R.id.lblShadow, R.id.lblTheme, R.id.lblSound,
            R.id.lblWidget, R.id.lblPassword, R.id.lblShare};

    ThemePrefs prefs;
    TextView numberView;
    ImageView backgroundImage, overlayView;
    MediaPlayer clickSound;
    /**
     * The digits typed so far; starts empty for each new instance of this screen.
     */
    String number = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialpad);
        prefs = ThemePrefs.getInstance(this);
        numberView = findViewById(R.id.txt_number);
        backgroundImage = findViewById(R.id.background_image);
        overlayView = findViewById(R.id.overlay_view);
        // Created once here and released in onDestroy.
        clickSound = MediaPlayer.create(this, R.raw.key_touch_sound);
        for (int id : KEY_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.btn_delete).setOnClickListener(this);
        findViewById(R.id.btn_call).setOnClickListener(this);

        // Each ad goes through its own loader and layout; each hides its placeholder when it
        // arrives or fails.
        RelativeLayout placeholder = findViewById(R.id.ad_layout);
        new AdLoader.Builder(this, AppConfig.nativeAdUnitId)
                .forUnifiedNativeAd(new DialpadNativeAdLoader(this, placeholder, (LinearLayout) findViewById(R.id.native_ad_container)))
                .withAdListener(new DialpadAdListener(this, placeholder))
                .build().loadAd(new AdRequest.Builder().build());
        RelativeLayout secondPlaceholder = findViewById(R.id.ad_layout_bottom);
        new AdLoader.Builder(this, AppConfig.nativeAdUnitId)
                .forUnifiedNativeAd(new DialpadSecondNativeAdLoader(this, secondPlaceholder, (LinearLayout) findViewById(R.id.native_ad_container_bottom)))
                .withAdListener(new DialpadSecondAdListener(this, secondPlaceholder))
                .build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Background and overlay as the settings screen shows them.
        if (!prefs.getBackgroundData().isEmpty()) {
            backgroundImage.setBackgroundDrawable(new BitmapDrawable(getResources(), ThemeResources.decodeBackground(prefs.getBackgroundData())));
        } else {
            backgroundImage.setBackgroundResource(R.drawable.jeans3);
        }
        overlayView.setBackgroundColor(prefs.getBackgroundColor());
        // Opacity is stored as a string, "0.5" by default, and parsed into the overlay's alpha on
        // every resume.
        overlayView.setAlpha(Float.parseFloat(prefs.getOpacity()));
        // The stored index picks both the icon and the label colour, so it must be a valid index
        // into themeIcons and themeTextColors.
        int theme = prefs.getThemeIndex();
        for (int id : ICON_IDS) {
            ((ImageView) findViewById(id)).setImageResource(ThemeResources.themeIcons[theme]);
        }
        for (int id : LABEL_IDS) {
            ((TextView) findViewById(id)).setTextColor(getResources().getColor(ThemeResources.themeTextColors[theme]));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (clickSound != null) clickSound.release();
    }

    @Override
    public void onClick(View v) {
        int key = -1;
        // Linear search over the key ids; key stays -1 for delete, call or any other view.
        for (int i = 0; i < KEY_IDS.length; i++) {
            if (KEY_IDS[i] == v.getId()) key = i;
        }
        if (key >= 0) {
            // E.g. pressing 4 and then # gives "4#".
            number += KEYS.charAt(key);
            // The click sound plays only for the twelve digit, star and hash keys, and only while
            // the sound setting is on.
            if (prefs.isSoundOn()) clickSound.start();
        } else if (v.getId() == R.id.btn_delete) {
            // Delete on an empty number does nothing; otherwise the last character is dropped, so
            // "4#" becomes "4".
            if (!number.isEmpty()) number = number.substring(0, number.length() - 1);
        } else if (v.getId() == R.id.btn_call) {
            call(this, number);
        }
        // The display is redrawn after every click, call included.
        numberView.setText(number);
    }

    /** Calls the number when CALL_PHONE is granted, else asks for it; the next press then calls. */
    static void call(Activity activity, String number) {
        // Uri.fromParts encodes the number as the scheme-specific part, so characters such as '#'
        // stay part of the tel: number.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null)));
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }
}
