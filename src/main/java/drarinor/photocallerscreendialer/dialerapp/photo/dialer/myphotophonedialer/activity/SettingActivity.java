/*
 * Shows the settings screen: the saved background image under a coloured overlay, theme-tinted
 * icons and labels, a keypad with an optional click sound, and rows that open other screens.
 * onCreate requests six permissions when any is missing, binds the views, applies the stored
 * appearance and wires each row. The theme row and the fourth row open their screens after an
 * interstitial ad. The sound row flips the switch that saves the sound setting, and the fifth row
 * opens an email chooser. Moving the seek bar saves progress and opacity to ThemePrefs and redraws
 * through refreshAppearance, which onResume also calls.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.AppConfig;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.LoadingDialog;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import utils.ThemePrefs;
import utils.ThemeResources;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    ThemePrefs prefs;
    /**
     * Grows by one character for each keypad press handled in onClick.
     */
    String pressedDigits = "";
    ImageView backIcon, backgroundImage, overlayView;
    ImageView themeIcon1, themeIcon2, themeIcon3, themeIcon4, themeIcon5, themeIcon6,
            themeIcon7, themeIcon8, themeIcon9, themeIcon10, themeIcon11, themeIcon12, themeIcon13;
    LinearLayout themeRow, widgetRow, rowThree, rowFour, rowFive;
    TextView headerLabel, titleLabel;
    /**
     * Starts as white. The first refreshAppearance in onCreate runs before this field is loaded
     * from prefs, so the overlay is painted white first and recoloured a few lines later.
     */
    int bgColor = Color.parseColor("#ffffff");
    /**
     * Created in onCreate after the views are bound and released in onDestroy.
     */
    MediaPlayer clickSound =null;
    SwitchCompat soundSwitch;
    /**
     * Range 0 to 9, mapped to overlay alpha by progressToAlpha.
     */
    SeekBar opacitySeekBar;

    public TextView labelFont, labelSize, labelColor, labelStyle, labelAlign;
    public TextView labelSpacing, labelShadow, labelTheme, labelSound;
    public TextView labelWidget, labelPassword, labelShare;
    public Animation clickAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The permission request comes before the views are bound; its answer arrives in
        // onRequestPermissionsResult.
        if(!hasAllPermissions()) requestStoragePermissions();

        clickAnimation = AnimationUtils.loadAnimation(this,
                R.anim.img_click);
        prefs = ThemePrefs.getInstance(this);

        backIcon = findViewById(R.id.btn_back);
        titleLabel = findViewById(R.id.lbl_title);
        titleLabel.setText("Setting");

        themeRow = findViewById(R.id.theme_row);
        rowFour = findViewById(R.id.row_four);
        rowThree = findViewById(R.id.row_three);
        widgetRow = findViewById(R.id.widget_row);
        rowFive = findViewById(R.id.row_five);

        headerLabel = findViewById(R.id.header_label);
        opacitySeekBar = findViewById(R.id.opacity_seek_bar);
        soundSwitch = findViewById(R.id.switch_btn);
        opacitySeekBar = findViewById(R.id.opacity_seek_bar);
        // Must run before refreshAppearance, which uses the background, overlay, icon and label
        // views bound here.
        bindViews();
        refreshAppearance();
        clickSound = MediaPlayer.create(this, R.raw.key_touch_sound);
        themeRow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openChangeTheme();
            }
        });
        rowFour.setOnClickListener(new View.OnClickListener()   {

            @Override
            public void onClick(View v) {
                    openAddWidget();
            }
        });
        // Only flips the switch; the switch's own listener saves the new state.
        rowThree.setOnClickListener(new View.OnClickListener()  {

            @Override
            public void onClick(View v) {
                soundSwitch.setChecked(!soundSwitch.isChecked());
            }
        });
        // The switch is set from prefs before its listener is attached, so restoring the state
        // does not write it back.
        if(prefs.isSoundOn()) {
            soundSwitch.setChecked(true);
        }
        else    {
            soundSwitch.setChecked(false);
        }

        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if(isChecked == true)
                    prefs.setSound(true);
                else
                    prefs.setSound(false);
            }
        });


        // The click starts the shared animation, and the email chooser opens only when the
        // animation ends.
        rowFive.setOnClickListener(new View.OnClickListener()   {

            @Override
            public void onClick(View v) {
                rowFive.startAnimation(clickAnimation);
                clickAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        Intent email = new Intent(Intent.ACTION_SEND);
                        // The message/rfc822 type limits the chooser to apps that handle email
                        // messages; no recipient or text is set.
                        email.setType("message/rfc822");
                        startActivity(Intent.createChooser(email, "Send email"));
                    }
                });
            }
        });

        // With a maximum of 9, progress runs from 0 to 9 and alpha from 0.0 to 0.9.
        opacitySeekBar.setMax(9);
        // Progress is stored as a string and parsed here. The change listener is attached below,
        // so restoring the position does not rewrite prefs.
        opacitySeekBar.setProgress(Integer.parseInt(prefs.getProgressValue()));
        bgColor = prefs.getBackgroundColor();
        headerLabel.setBackgroundColor(bgColor);
        overlayView.setBackgroundColor(bgColor);
        overlayView.setAlpha(Float.parseFloat(prefs.getOpacity()));

        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Saves both the raw step and its alpha; for example, step 3 stores "3" and an
                // alpha of about 0.3.
                SettingActivity.this.prefs.setProgressValue(String.valueOf(progress));
                SettingActivity.this.prefs.setOpacity(String.valueOf(progressToAlpha(progress)));
                // Redraws with the new opacity now held in prefs.
                refreshAppearance();

            }
        });


        // The row animates, then opens the colour picker for the overlay colour.
        widgetRow.setOnClickListener(new SettingColorClickListener(this));

        // Unlike system back, this opens HomeActivity and finishes the settings screen.
        backIcon.setOnClickListener(new View.OnClickListener()  {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(SettingActivity.this, HomeActivity.class);
                startActivity(i);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Uses request code 1, the only code onRequestPermissionsResult handles.
     */
    private void requestStoragePermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // Each flag reads its own result, in the order requestStoragePermissions asks.
                // A denial asks for all six again only while the system still prompts for a
                // denied one, so a final denial does not loop. An empty result, from a
                // cancelled request, stops it.
                if (grantResults.length > 0) {
                    boolean writeExternalStorage = grantResults[0]
                            == PackageManager.PERMISSION_GRANTED;
                    boolean readExternalStorage = grantResults[1]
                            == PackageManager.PERMISSION_GRANTED;
                    boolean camera = grantResults[2]
                            == PackageManager.PERMISSION_GRANTED;
                    boolean writeContacts = grantResults[3]
                            == PackageManager.PERMISSION_GRANTED;
                    boolean readContacts = grantResults[4]
                            == PackageManager.PERMISSION_GRANTED;
                    boolean callPhone = grantResults[5]
                            == PackageManager.PERMISSION_GRANTED;

                    if (writeExternalStorage && readExternalStorage && callPhone && camera
                            && writeContacts && readContacts) {
                        return;
                    }
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            requestStoragePermissions();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Redraws on each return, so a background or theme changed on another screen shows up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshAppearance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player created in onCreate; the null check covers a failed create.
        if (clickSound != null) clickSound.release();
    }

    /**
     * Binds the background, overlay, labels and thirteen theme icons, registers this activity as
     * the listener for the twelve keypad buttons, and applies the stored overlay opacity.
     */
    private void bindViews() {
        backgroundImage = findViewById(R.id.background_image);
        overlayView = findViewById(R.id.overlay_view);

        labelFont = findViewById(R.id.lblFont);
        labelSize = findViewById(R.id.lblSize);
        labelColor = findViewById(R.id.lblColor);
        labelStyle = findViewById(R.id.lblStyle);
        labelAlign = findViewById(R.id.lblAlign);
        labelSpacing = findViewById(R.id.lblSpacing);
        labelShadow = findViewById(R.id.lblShadow);
        labelTheme = findViewById(R.id.lblTheme);
        labelSound = findViewById(R.id.lblSound);
        labelWidget = findViewById(R.id.lblWidget);
        labelShare = findViewById(R.id.lblShare);
        labelPassword = findViewById(R.id.lblPassword);

        themeIcon1 = findViewById(R.id.btn_theme_icon_1);
        themeIcon2 = findViewById(R.id.btn_theme_icon_2);
        themeIcon3 = findViewById(R.id.btn_theme_icon_3);
        themeIcon4 = findViewById(R.id.btn_theme_icon_4);
        themeIcon5 = findViewById(R.id.btn_theme_icon_5);
        themeIcon6 = findViewById(R.id.btn_theme_icon_6);
        themeIcon7 = findViewById(R.id.btn_theme_icon_7);
        themeIcon8 = findViewById(R.id.btn_theme_icon_8);
        themeIcon9 = findViewById(R.id.btn_theme_icon_9);
        themeIcon10 = findViewById(R.id.btn_theme_icon_10);
        themeIcon11 = findViewById(R.id.btn_theme_icon_11);
        themeIcon13 = findViewById(R.id.btn_theme_icon_13);
        themeIcon12 = findViewById(R.id.btn_theme_icon_12);


        findViewById(R.id.btnDigit_0).setOnClickListener(this);
        findViewById(R.id.btnDigit_1).setOnClickListener(this);
        findViewById(R.id.btnDigit_2).setOnClickListener(this);
        findViewById(R.id.btnDigit_3).setOnClickListener(this);
        findViewById(R.id.btnDigit_4).setOnClickListener(this);
        findViewById(R.id.btnDigit_5).setOnClickListener(this);
        findViewById(R.id.btnDigit_6).setOnClickListener(this);
        findViewById(R.id.btnDigit_7).setOnClickListener(this);
        findViewById(R.id.btnDigit_8).setOnClickListener(this);
        findViewById(R.id.btnDigit_9).setOnClickListener(this);
        findViewById(R.id.btnDigit_star).setOnClickListener(this);
        findViewById(R.id.btnDigit_hash).setOnClickListener(this);

        overlayView.setAlpha(Float.parseFloat(prefs.getOpacity()));
    }

    /**
     * Linear, at 0.1 per step; with the seek bar's maximum of 9 the overlay reaches at most 0.9
     * and never becomes fully opaque.
     */
    public float progressToAlpha(int progress)    {

        return 0.1f*progress;
    }

    /**
     * Draws the stored encoded background, written by the crop screen, or a bundled drawable when
     * none is stored. It then applies the overlay colour and the stored opacity and gives all
     * thirteen icons the same themeIcons entry. Every label gets the themeTextColors entry for the
     * same theme index, so that index must be valid in both arrays.
     */
    public void refreshAppearance() {
        // A null or empty stored string falls back to the bundled drawable.
        if(prefs.getBackgroundData()!=null && !prefs.getBackgroundData().isEmpty()) {
            backgroundImage.setBackgroundDrawable(new BitmapDrawable(getResources(), ThemeResources.decodeBackground(prefs.getBackgroundData())));
        }
        else    {
            backgroundImage.setBackgroundResource(R.drawable.jeans3);
        }

        overlayView.setBackgroundColor(bgColor);
        overlayView.setAlpha(Float.parseFloat(prefs.getOpacity()));


        themeIcon1.setImageResource(ThemeResources.themeIcons[prefs.getThemeIndex()]);
        themeIcon2.setImageResource(ThemeResources.themeIcons[prefs.getThemeIndex()]);
        themeIcon3.setImageResource(ThemeResources.themeIcons[prefs.getThemeIndex()]);
        themeIcon4.setImageResource(ThemeResources.themeIcons[prefs.getThemeIndex()]);
        themeIcon5.setImageResource(ThemeResources.themeIcons[prefs.getThemeIndex()]);
        themeIcon6.setImageResource(ThemeResources.themeIcons[prefs.getThemeIndex()]);
        themeIcon7.setImageResource(ThemeResources.themeIcons[prefs.getThemeIndex()]);
        themeIcon8.setImageResource(ThemeResources.themeIcons[prefs.getThemeIndex()]);
        themeIcon9.setImageResource(ThemeResources.themeIcons[prefs.getThemeIndex()]);
        themeIcon10.setImageResource(ThemeResources.themeIcons[prefs.getThemeIndex()]);
        themeIcon13.setImageResource(ThemeResources.themeIcons[prefs.getThemeIndex()]);
        themeIcon11.setImageResource(ThemeResources.themeIcons[prefs.getThemeIndex()]);
        themeIcon12.setImageResource(ThemeResources.themeIcons[prefs.getThemeIndex()]);

        labelFont.setTextColor(getResources().getColor(ThemeResources.themeTextColors[prefs.getThemeIndex()]));
        labelSize.setTextColor(getResources().getColor(ThemeResources.themeTextColors[prefs.getThemeIndex()]));
        labelColor.setTextColor(getResources().getColor(ThemeResources.themeTextColors[prefs.getThemeIndex()]));
        labelStyle.setTextColor(getResources().getColor(ThemeResources.themeTextColors[prefs.getThemeIndex()]));
        labelAlign.setTextColor(getResources().getColor(ThemeResources.themeTextColors[prefs.getThemeIndex()]));
        labelSpacing.setTextColor(getResources().getColor(ThemeResources.themeTextColors[prefs.getThemeIndex()]));
        labelShadow.setTextColor(getResources().getColor(ThemeResources.themeTextColors[prefs.getThemeIndex()]));
        labelTheme.setTextColor(getResources().getColor(ThemeResources.themeTextColors[prefs.getThemeIndex()]));
        labelSound.setTextColor(getResources().getColor(ThemeResources.themeTextColors[prefs.getThemeIndex()]));
        labelWidget.setTextColor(getResources().getColor(ThemeResources.themeTextColors[prefs.getThemeIndex()]));
        labelPassword.setTextColor(getResources().getColor(ThemeResources.themeTextColors[prefs.getThemeIndex()]));
        labelShare.setTextColor(getResources().getColor(ThemeResources.themeTextColors[prefs.getThemeIndex()]));
    }
    /**
     * Relies on clickSound from onCreate and plays only while the sound preference is on.
     */
    public void playClickSound() {
        if(prefs.isSoundOn()) {
            clickSound.start();
        }
        else    {
            Log.i("media player", "nothing to do");
        }
    }

    /**
     * Shows a loading dialog that cannot be cancelled while an interstitial loads. If it loads,
     * the ad is shown and the target activity starts right away; if it fails, the target starts
     * without it. In both cases this activity finishes, so the target always opens.
     */
    public void launchWithAd(final Intent intent) {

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
                startActivity(intent);
                finish();

            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadingDialog.dismiss();
                startActivity(intent);
                finish();
            }
        });
    }

    public void openChangeTheme() {
        launchWithAd(new Intent(this, ChangeThemeActivity.class));
    }

    public void openAddWidget() {
        launchWithAd(new Intent(this, AddWidgetActivity.class));
    }

    /**
     * Handles only the twelve keypad ids: each appends its character and plays the click sound,
     * and any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDigit_0:
                pressedDigits += "0";
                playClickSound();
                break;
            case R.id.btnDigit_1:
                pressedDigits += "1";
                playClickSound();
                break;
            case R.id.btnDigit_2:
                pressedDigits += "2";
                playClickSound();
                break;
            case R.id.btnDigit_3:
                pressedDigits += "3";
                playClickSound();
                break;
            case R.id.btnDigit_4:
                pressedDigits += "4";
                playClickSound();
                break;
            case R.id.btnDigit_5:
                pressedDigits += "5";
                playClickSound();
                break;
            case R.id.btnDigit_6:
                pressedDigits += "6";
                playClickSound();
                break;
            case R.id.btnDigit_7:
                pressedDigits += "7";
                playClickSound();
                break;
            case R.id.btnDigit_8:
                pressedDigits += "8";
                playClickSound();
                break;
            case R.id.btnDigit_9:
                pressedDigits += "9";
                playClickSound();
                break;
            case R.id.btnDigit_star:
                pressedDigits += "*";
                playClickSound();
                break;
            case R.id.btnDigit_hash:
                pressedDigits += "#";
                playClickSound();
                break;
        }
    }
    /**
     * True only when all six permissions are granted; checked through the application context, and
     * a false result makes onCreate request them.
     */
    public boolean hasAllPermissions() {
        return ((ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED));
    }

}
