/*
 * Tests MainActivity's menu rows, its share row, its start row and its native ad block. launch
 * grants the storage and network permissions, builds the activity and idles the main looper. click
 * taps a row, idles again and returns the next started intent, or null if none was started. The ad
 * unit ids in AppConfig are saved per instance and put back after each test, because two tests
 * swap them for an empty id to make loading fail.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity.FirstActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The menu's rows, its share, its start row behind an interstitial, and its native ad. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * These are read when the instance is made, before any test changes AppConfig, so restore puts
     * back the starting values.
     */
    private final String nativeUnit = AppConfig.nativeAdUnitId;
    private final String interstitialUnit = AppConfig.interstitialAdUnitId;

    @After
    public void restore() {
        AppConfig.nativeAdUnitId = nativeUnit;
        AppConfig.interstitialAdUnitId = interstitialUnit;
    }

    private static MainActivity launch() {
        // granted earlier, so the menu asks for nothing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets work posted during setup run before the test inspects the screen.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static Intent click(MainActivity activity, int row) {
        activity.findViewById(row).performClick();
        shadowOf(getMainLooper()).idle();
        // The intent is removed as it is returned, so each click is checked only against what that
        // tap started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirPagesAndNativeAdFillsContainer() {
        MainActivity activity = launch();
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        // The container's first child must be the ad view, filled with the ad's headline.
        assertTrue(container.getChildAt(0) instanceof UnifiedNativeAdView);
        assertEquals("Ad headline", ((TextView) container.findViewById(R.id.ad_headline)).getText().toString());

        Intent developer = click(activity, R.id.developer_layout);
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", developer.getDataString());
        // The rate row opens a market URI for this app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), click(activity, R.id.rate_layout).getDataString());
        assertEquals(WebActivity.class.getName(), click(activity, R.id.web_layout).getComponent().getClassName());
    }

    @Test
    public void urlNothingCanOpenShowsToast() {
        // With checkActivities(true), Robolectric refuses intents that no activity resolves, as
        // happens on a device without a matching app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity activity = launch();
        // No intent is recorded, and a toast tells the user instead.
        assertNull(click(activity, R.id.rate_layout));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareHandsIconPngThroughFileProviderToChooser() throws Exception {
        MainActivity activity = launch();
        Intent chooser = click(activity, R.id.share_layout);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The image is passed as a content URI under the package's provider authority.
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        // Opening the URI through the content resolver must yield an image that decodes.
        assertNotNull(BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri)));
    }

    @Test
    public void startRowReachesFirstActivityWhetherInterstitialLoadsOrFails() {
        // Both a normal unit id and an empty one are tried, and both must end at FirstActivity.
        for (String unit : new String[] {interstitialUnit, ""}) {
            AppConfig.interstitialAdUnitId = unit;
            MainActivity activity = launch();
            Intent next = click(activity, R.id.more_ad_layout);
            // The unit id is the failure message, so a failure names the case that broke.
            assertEquals(unit, FirstActivity.class.getName(), next.getComponent().getClassName());
            // Exactly one activity is started per tap.
            assertNull(shadowOf(activity).getNextStartedActivity());
            // A loading dialog was made during the tap and is no longer showing once the next
            // screen has started.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertNotNull(loading);
            assertFalse(loading.isShowing());
        }
    }

    @Test
    public void nativeAdFailureHidesAdLayout() {
        AppConfig.nativeAdUnitId = "";
        MainActivity activity = launch();
        // With an empty unit id the ad layout is gone and nothing is added to the container.
        assertEquals(View.GONE, activity.adLayout.getVisibility());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
    }
}
