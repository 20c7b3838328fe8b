/*
 * Drives the dialpad screen. Digit, star and hash keys append to the number, and delete removes
 * the last character and does nothing on an empty number. Call either requests CALL_PHONE or
 * starts ACTION_CALL with a tel URI. Other tests check that the key sound follows the sound
 * preference, and that a saved background bitmap, overlay colour, opacity and theme are applied on
 * resume. Both native ad slots must either fill or hide their placeholders. The controller is kept
 * in a field so a test can pause and resume the same instance.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import utils.ThemeResources;

@RunWith(RobolectricTestRunner.class)
public class DialpadActivityTest {

    /**
     * Captured per test instance and put back in restore(), because one test empties this shared
     * static.
     */
    private final String nativeAdUnitId = AppConfig.nativeAdUnitId;
    /**
     * Set by start(); the background test uses it to pause and resume the live activity.
     */
    private ActivityController<DialpadActivity> controller;

    @Before
    public void sound() {
        // Gives every media source a 100 ms duration and no preparation delay, so the key sound's
        // MediaPlayer can reach PREPARED and STARTED under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void restore() {
        AppConfig.nativeAdUnitId = nativeAdUnitId;
    }

    private DialpadActivity start() {
        controller = Robolectric.buildActivity(DialpadActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static void press(DialpadActivity activity, int... ids) {
        for (int id : ids) activity.findViewById(id).performClick();
    }

    @Test
    public void keysBuildTheNumberDeleteAndCall() {
        DialpadActivity activity = start();
        // Trace: delete on the empty number does nothing, then 9, *, 1, # and 0 make "9*1#0", and
        // the final delete drops the 0, leaving "9*1#".
        press(activity, R.id.btn_delete, R.id.btnDigit_9, R.id.btnDigit_star, R.id.btnDigit_1,
                R.id.btnDigit_hash, R.id.btnDigit_0, R.id.btn_delete);
        assertEquals("9*1#", ((TextView) activity.findViewById(R.id.txt_number)).getText().toString());

        press(activity, R.id.btn_call);
        // without the permission the press asks for it instead of calling
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // The request must be for CALL_PHONE alone.
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // With the permission granted, the same press now starts the call.
        press(activity, R.id.btn_call);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel", call.getData().getScheme());
        // The decoded part keeps the star and the hash exactly as typed.
        assertEquals("9*1#", call.getData().getSchemeSpecificPart());
    }

    @Test
    public void keySoundPlaysOnlyWhenSoundIsOn() {
        DialpadActivity activity = start();
        activity.prefs.setSound(false);
        press(activity, R.id.btnDigit_5);
        // With sound off, the press leaves the player PREPARED; turning sound on makes the same
        // press move it to STARTED.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(activity.clickSound).getState());
        activity.prefs.setSound(true);
        press(activity, R.id.btnDigit_5);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.clickSound).getState());
    }

    private static void assertTheme(DialpadActivity activity, int theme) {
        // Samples keypad icons 1 and 13 plus the share label colour for the given theme index.
        for (int id : new int[]{R.id.btn_theme_icon_1, R.id.btn_theme_icon_13}) {
            ImageView icon = activity.findViewById(id);
            assertEquals(ThemeResources.themeIcons[theme], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals(activity.getResources().getColor(ThemeResources.themeTextColors[theme]),
                ((TextView) activity.findViewById(R.id.lblShare)).getCurrentTextColor());
    }

    @Test
    public void savedBackgroundOverlayAndThemeShowOnReturn() {
        DialpadActivity activity = start();
        // With nothing saved, the background comes from the jeans3 drawable and the theme is index
        // 0.
        assertEquals(R.drawable.jeans3, shadowOf(activity.backgroundImage.getBackground()).getCreatedFromResId());
        assertTheme(activity, 0);

        Bitmap saved = Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888);
        // Stored in the encoded string form that SampleCropActivity's apply also writes, as its
        // test decodes it back.
        activity.prefs.saveBackgroundData(ThemeResources.encodeBackground(saved));
        activity.prefs.saveBgColor(Color.BLUE);
        // Opacity is stored as text, and "0.3" must come back as an overlay alpha of 0.3f.
        activity.prefs.setOpacity("0.3");
        activity.prefs.setThemeIndex(2);
        // Pause then resume on the same instance, so the checks below pass only if resume rereads
        // the prefs.
        controller.pause().resume();

        Bitmap shown = ((BitmapDrawable) activity.backgroundImage.getBackground()).getBitmap();
        assertEquals(4, shown.getWidth());
        assertEquals(6, shown.getHeight());
        assertEquals(Color.BLUE, ((ColorDrawable) activity.overlayView.getBackground()).getColor());
        assertEquals(0.3f, activity.overlayView.getAlpha(), 1e-6f);
        assertTheme(activity, 2);
    }

    @Test
    public void bothAdsFillTheirContainersOrHideTheirPlaceholders() {
        int[] containers = {R.id.native_ad_container, R.id.native_ad_container_bottom};
        int[] placeholders = {R.id.ad_layout, R.id.ad_layout_bottom};
        DialpadActivity activity = start();
        // Index i pairs each ad container with its own placeholder.
        for (int i = 0; i < 2; i++) {
            assertEquals(1, ((ViewGroup) activity.findViewById(containers[i])).getChildCount());
            assertEquals(View.GONE, activity.findViewById(placeholders[i]).getVisibility());
        }
        // Emptied unit id and a new activity: both containers stay empty, yet both placeholders
        // must still hide.
        AppConfig.nativeAdUnitId = "";
        activity = start();
        for (int i = 0; i < 2; i++) {
            assertEquals(0, ((ViewGroup) activity.findViewById(containers[i])).getChildCount());
            assertEquals(View.GONE, activity.findViewById(placeholders[i]).getVisibility());
        }
    }
}
