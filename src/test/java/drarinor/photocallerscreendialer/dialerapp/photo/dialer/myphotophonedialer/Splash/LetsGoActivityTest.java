/*
 * Tests LetsGoActivity against a local BackendServer, with AppConfig preset as if a config had
 * enabled ads and listed ids 1, 3 and 4. The tests cover the grid's contents and clicks, the start
 * button, reuse of the list on a later launch without a request, and the two-press back exit.
 * startBackend and restore bracket every test and reset each static they touch, including appList
 * and pendingCount, so state does not carry into the next test.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import static android.os.Looper.getMainLooper;
import static drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.SplashScreenActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The more-apps grid from the backend, its cache, its cells, the start button and back. */
@RunWith(RobolectricTestRunner.class)
public class LetsGoActivityTest {

    /**
     * These are the names the grid must show. They are compared as a sorted set, so cell order
     * does not matter.
     */
    private static final Set<String> ALLOWED = Set.of("Call Recorder", "Caller Themes", "Flash On Call");
    /**
     * This is captured when the test instance is made, before startBackend switches baseUrl, so
     * restore can put it back.
     */
    private final String baseUrl = MyApplication.baseUrl;
    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        MyApplication.baseUrl = backend.baseUrl();
        AppConfig.adsFlag = true;
        AppConfig.firstAppList = "1,3,4";
    }

    @After
    public void restore() {
        backend.stop();
        MyApplication.baseUrl = baseUrl;
        AppConfig.adsFlag = false;
        AppConfig.firstAppList = "";
        AppConfig.appList = new ArrayList<>();
        AppConfig.pendingCount = 0;
    }

    private static LetsGoActivity launch() {
        return Robolectric.buildActivity(LetsGoActivity.class).setup().get();
    }

    private static List<View> cells(LetsGoActivity activity) {
        // recyclerView is read straight from the activity's field.
        View grid = activity.recyclerView;
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its cells, and
        // cells outside that area are not returned.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < activity.recyclerView.getChildCount(); i++) cells.add(activity.recyclerView.getChildAt(i));
        return cells;
    }

    private static String name(View cell) {
        return ((TextView) cell.findViewById(R.id.txt_app_name)).getText().toString();
    }

    private static Set<String> names(LetsGoActivity activity) {
        // In a TreeSet, duplicate names collapse and the order is sorted.
        Set<String> names = new TreeSet<>();
        for (View cell : cells(activity)) names.add(name(cell));
        return names;
    }

    @Test
    public void gridShowsAllowedAppsFromBackendAndOpensThem() throws Exception {
        LetsGoActivity activity = launch();
        // Polls for up to 250 rounds of 20 ms for the adapter to be set.
        waitFor(() -> activity.recyclerView.getAdapter() != null);
        assertEquals(ALLOWED, names(activity));

        for (View cell : cells(activity)) {
            // Only the matching cell is clicked, and the names assertion above already shows that
            // it exists.
            if (!name(cell).equals("Call Recorder")) continue;
            cell.performClick();
            // The click must start an ACTION_VIEW intent for that app's store page.
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.samplestudio.callrecorder", view.getDataString());
        }

        activity.findViewById(R.id.img_start).performClick();
        // The start button opens MainActivity directly.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterVisitShowsCachedListWithoutFetching() throws Exception {
        LetsGoActivity first = launch();
        waitFor(() -> first.recyclerView.getAdapter() != null);
        // Stopping the server after the first load shows that the next launch works without any
        // request.
        backend.stop();
        // shown at once, with the backend gone: no request is made
        assertEquals(ALLOWED, names(launch()));

        // With ads off, the grid gets no adapter at all, even though a list was loaded earlier.
        AppConfig.adsFlag = false;
        assertNull(launch().recyclerView.getAdapter());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        AppConfig.adsFlag = false;
        LetsGoActivity activity = launch();
        // The first press shows the toast and keeps the activity open.
        activity.onBackPressed();
        assertEquals("click back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After 2000 ms of looper time the earlier press no longer counts. The next press shows a
        // second toast instead of leaving, and only the press right after that one finishes the
        // activity.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
