package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.AppConfig;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import utils.ThemePrefs;
import utils.ThemeResources;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingActivityTest {

    private final String interstitial = AppConfig.interstitialAdUnitId;
    private final ThemePrefs prefs = ThemePrefs.getInstance(RuntimeEnvironment.getApplication());

    @After
    public void restore() {
        AppConfig.interstitialAdUnitId = interstitial;
    }

    private SettingActivity start() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void click(SettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void previewShowsStoredBackgroundOverlayAndTheme() {
        prefs.saveBackgroundData(ThemeResources.encodeBackground(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)));
        prefs.saveBgColor(Color.BLUE);
        prefs.setProgressValue("3");
        prefs.setOpacity("0.3");
        prefs.setThemeIndex(2);
        SettingActivity activity = start();

        Bitmap shown = ((BitmapDrawable) activity.backgroundImage.getBackground()).getBitmap();
        assertEquals(30, shown.getWidth());
        assertEquals(20, shown.getHeight());
        assertEquals(Color.BLUE, ((ColorDrawable) activity.overlayView.getBackground()).getColor());
        assertEquals(0.3f, activity.overlayView.getAlpha(), 1e-6);
        assertEquals(3, activity.opacitySeekBar.getProgress());
        assertEquals(ThemeResources.themeIcons[2], shadowOf(activity.themeIcon1.getDrawable()).getCreatedFromResId());
        assertEquals(ThemeResources.themeIcons[2], shadowOf(activity.themeIcon12.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getColor(ThemeResources.themeTextColors[2]), activity.labelShare.getCurrentTextColor());
    }

    /** Answers the screen's pending permission request as the system does; gives the next request, if any. */
    private static Intent answer(SettingActivity activity, Intent request, int... results) {
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void deniedPermissionsAreAskedAgainOnlyWhileTheSystemStillPrompts() {
        SettingActivity activity = start();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        int granted = PackageManager.PERMISSION_GRANTED, denied = PackageManager.PERMISSION_DENIED;
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        request = answer(activity, request, granted, granted, denied, granted, granted, granted);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        // once the system no longer prompts for a denied permission, it is not asked again
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        assertNull(answer(activity, request, denied, granted, denied, granted, granted, granted));
    }

    @Test
    public void opacityBarStoresProgressAndAlphaOverTheDefaultBackground() {
        SettingActivity activity = start();
        assertEquals(R.drawable.jeans3, shadowOf(activity.backgroundImage.getBackground()).getCreatedFromResId());

        activity.opacitySeekBar.setProgress(7);
        assertEquals("7", prefs.getProgressValue());
        assertEquals(0.7f, Float.parseFloat(prefs.getOpacity()), 1e-6);
        assertEquals(0.7f, activity.overlayView.getAlpha(), 1e-6);
    }

    @Test
    public void soundSettingDecidesTheKeyClick() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        SettingActivity activity = start();
        assertTrue(activity.soundSwitch.isChecked());

        click(activity, R.id.row_three);
        assertFalse(prefs.isSoundOn());
        activity.findViewById(R.id.btnDigit_5).performClick();
        assertFalse(activity.clickSound.isPlaying());

        click(activity, R.id.switch_btn);
        assertTrue(prefs.isSoundOn());
        activity.findViewById(R.id.btnDigit_hash).performClick();
        assertTrue(activity.clickSound.isPlaying());
    }

    private static AlertDialog openPicker(SettingActivity activity, int swatch) {
        click(activity, R.id.widget_row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup picker = find((ViewGroup) dialog.getWindow().getDecorView());
        picker.getChildAt(swatch).performClick();
        return dialog;
    }

    private static ViewGroup find(ViewGroup group) {
        if (group instanceof com.flask.colorpicker.ColorPickerView) return group;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            ViewGroup found = child instanceof ViewGroup ? find((ViewGroup) child) : null;
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void widgetRowPicksTheOverlayColourOnOkOnly() {
        SettingActivity activity = start();
        int picked = Color.HSVToColor(new float[] {90f, 1f, 1f});

        openPicker(activity, 3).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(picked, prefs.getBackgroundColor());
        assertEquals(picked, ((ColorDrawable) activity.overlayView.getBackground()).getColor());
        assertEquals(picked, ((ColorDrawable) activity.headerLabel.getBackground()).getColor());

        openPicker(activity, 6).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(picked, prefs.getBackgroundColor());
        assertEquals(picked, ((ColorDrawable) activity.overlayView.getBackground()).getColor());
    }

    @Test
    public void themeAndWidgetScreenRowsOpenBehindTheInterstitial() {
        SettingActivity activity = start();
        click(activity, R.id.theme_row);
        assertEquals(ChangeThemeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        AppConfig.interstitialAdUnitId = "";
        activity = start();
        click(activity, R.id.row_four);
        assertEquals(AddWidgetActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emailRowOpensChooserAndBackGoesHome() {
        SettingActivity activity = start();
        click(activity, R.id.row_five);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());

        click(activity, R.id.btn_back);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
