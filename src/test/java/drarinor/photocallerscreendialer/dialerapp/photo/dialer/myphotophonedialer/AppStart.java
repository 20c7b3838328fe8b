/*
 * Drives the app end to end under Robolectric against a local BackendServer started on a free
 * port, with MyApplication.baseUrl pointed at that server. It walks from the splash to the grid
 * screen and on to MainActivity, printing each screen reached. The helpers share the main looper:
 * show idles it and saves a PNG, next polls for a started intent and builds that activity, and
 * waitFor advances looper time and wall time together in 20 ms steps so answers from other threads
 * can land. The finally block stops the server and puts back the earlier baseUrl even when an
 * assertion fails.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.MainActivity;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.MyApplication;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.SplashScreenActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric with the backend stand-in (the host's part only, not a test of the
 * default run): {@code mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 * Follows the launcher through the splash to the more-apps grid, taps start, and reports each
 * screen reached; a PNG of each goes to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        String baseUrl = MyApplication.baseUrl;
        // Port 0 lets the server choose a free port, and baseUrl is switched before the splash is
        // built so its requests reach this server.
        BackendServer backend = BackendServer.start(0);
        MyApplication.baseUrl = backend.baseUrl();
        System.out.println("Backend stand-in at " + backend.baseUrl());
        try {
            Activity splash = show(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
            // 3 s splash, the config answer from the backend, then 2 s more
            Activity letsGo = next(splash, 20_000);
            RecyclerView grid = letsGo.findViewById(R.id.recycler_more_apps);
            // Waits up to 10 s for the grid to get an adapter holding at least one item.
            waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0, 10_000);
            // Laying out the window makes the RecyclerView create its child views, without which
            // getChildCount would stay 0.
            layOut(letsGo);
            // A condition that never holds turns waitFor into a fixed 2 s of looper time and real
            // time.
            waitFor(() -> false, 2_000); // time for the icons to arrive from the stand-in
            show(letsGo);
            List<String> names = new ArrayList<>();
            // Only laid-out children are read, so names lists the cells that fit the display, not
            // every adapter item.
            for (int i = 0; i < grid.getChildCount(); i++) {
                names.add(((TextView) grid.getChildAt(i).findViewById(R.id.txt_app_name)).getText().toString());
            }
            System.out.println("  more-apps grid: " + names);
            assertFalse("the grid stayed empty", names.isEmpty());
            // Tapping start must start another activity within 5 s, and that activity must be
            // MainActivity.
            letsGo.findViewById(R.id.img_start).performClick();
            Activity main = show(next(letsGo, 5_000));
            assertEquals(MainActivity.class, main.getClass());
        } finally {
            backend.stop();
            MyApplication.baseUrl = baseUrl;
        }
    }

    private static Activity show(Activity activity) throws Exception {
        // Idling first lets posted work run before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        save(activity);
        return activity;
    }

    /** Runs the main looper until the activity starts another one, then builds that one. */
    @SuppressWarnings("unchecked")
    private static Activity next(Activity from, long millis) throws Exception {
        // A one-element array lets the lambda keep the intent it found.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the assignment inside the
        // condition keeps it for use after the loop.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, millis);
        if (started[0] == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        // The started activity is built from its component class name and set up with the same
        // intent, so the intent's extras reach it.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Advances the main looper's clock and real time together, until the condition holds or the bound passes. */
    private static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        // The condition is checked before each step. With millis 2000 that is at most 100 steps,
        // about 2 s of looper time plus 2 s of sleep.
        for (long t = 0; t < millis && !condition.getAsBoolean(); t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The real sleep gives HTTP threads time to answer, because idling the looper does not
            // wait for them.
            Thread.sleep(20);
        }
    }

    private static void layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The decor view is measured to exactly the display size in pixels.
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
    }

    private static void save(Activity activity) throws Exception {
        layOut(activity);
        View decor = activity.getWindow().getDecorView();
        // The size comes from the layout done just above, because createBitmap throws on a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs returns false when the folder already exists, and the file is written either way.
        dir.mkdirs();
        // The file is named by the activity's simple class name, so a second visit to the same
        // screen overwrites the earlier PNG.
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file.getPath());
    }
}
