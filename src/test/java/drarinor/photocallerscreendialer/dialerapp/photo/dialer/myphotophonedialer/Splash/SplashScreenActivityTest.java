/*
 * Tests SplashScreenActivity against a local BackendServer. It covers the install report on a
 * first run, the config request after 3 s of looper time, the opening of LetsGoActivity 2 s after
 * the config, and the toast on a config error. Answers arrive on other threads, so waitFor
 * alternates idling the main looper with real 20 ms sleeps, for at most 250 rounds or about 5 s,
 * and LetsGoActivityTest reuses it. restore stops the server and clears the AppConfig fields the
 * config fills.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import backend.BackendServer;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The splash reports a first install, reads the config from the backend, then opens the grid. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * The package name under which the backend counts install reports.
     */
    private static final String PKG = "drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer";
    private final String baseUrl = MyApplication.baseUrl;
    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        MyApplication.baseUrl = backend.baseUrl();
    }

    @After
    public void restore() {
        backend.stop();
        MyApplication.baseUrl = baseUrl;
        AppConfig.adsFlag = false;
        AppConfig.accountName = AppConfig.accountLink = AppConfig.accountPolicy = AppConfig.firstAppList = "";
    }

    /**
     * This is package-private and static so other tests in this package can import it. It returns
     * silently when the bound passes, leaving the caller's assertion to fail.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static SplashScreenActivity launch() {
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    private static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void firstRunReportsInstallThenConfigOpensLetsGo() throws Exception {
        SplashScreenActivity splash = launch();
        assertTrue(splash.findViewById(R.id.splash_title).isShown());
        // idle runs only tasks already due, so the report goes out with the looper clock unmoved.
        waitFor(() -> backend.installs(PKG) == 1);
        assertEquals(1, backend.installs(PKG));
        // The first run stores a version code, which later launches find and rewrite.
        assertEquals(9, splash.getSharedPreferences("MyPrefsFile", 0).getInt("version_code", -1));

        // 2900 ms of looper time plus 300 ms of real time would let an early request return, and
        // the config must still be unset because 3 s have not passed.
        idleFor(2900);
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertFalse("config asked before 3 s", AppConfig.adsFlag);
        // The last 100 ms reaches 3 s, so the config request goes out.
        idleFor(100);
        waitFor(() -> AppConfig.adsFlag);
        assertTrue(AppConfig.adsFlag);
        assertEquals("Sample Studio", AppConfig.accountName);
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", AppConfig.accountLink);
        assertEquals("https://example.com/privacy-policy.html", AppConfig.accountPolicy);
        assertEquals("1,3,4", AppConfig.firstAppList);

        // Nothing opens when the config arrives, and the next screen follows 2 s later.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(2000);
        assertEquals(LetsGoActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself as it opens the grid.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchesAndUpgradesSendNoInstallReport() throws Exception {
        SplashScreenActivity first = launch();
        waitFor(() -> backend.installs(PKG) == 1);
        launch();
        SharedPreferences prefs = first.getSharedPreferences("MyPrefsFile", 0);
        // An older stored code makes the next launch an upgrade. That launch rewrites 9 without
        // sending a report.
        prefs.edit().putInt("version_code", 8).commit();
        launch();
        assertEquals(9, prefs.getInt("version_code", -1));
        // the config round trip, sent after these launches, bounds the wait for a stray report
        idleFor(3000);
        waitFor(() -> AppConfig.adsFlag);
        assertTrue(AppConfig.adsFlag);
        assertEquals(1, backend.installs(PKG));
        // the other two launches' config answers arrive here, not in the next test
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void configErrorOrBadAnswerShowsToastAndStaysAndBackIsSwallowed() throws Exception {
        // an HTTP error answer (404), whose Volley error carries no message
        MyApplication.baseUrl = backend.baseUrl() + "missing/";
        SplashScreenActivity splash = launch();
        idleFor(3000);
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        // only the config error is shown; the failed install report is just logged
        assertEquals(1, ShadowToast.shownToastCount());
        // a config answer that lacks a key is shown the same way
        new AppsDataResponseListener(splash).onResponse("{\"myappsdata\":[{\"flag\":true}]}");
        assertEquals(2, ShadowToast.shownToastCount());
        // Even after the 2 s that follow a good config, an error opens no next screen.
        idleFor(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Back is swallowed, so the splash stays open.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }
}
