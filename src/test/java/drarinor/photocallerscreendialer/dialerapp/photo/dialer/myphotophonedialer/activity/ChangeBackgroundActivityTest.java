/*
 * Robolectric tests for the background picker screen. The pick button must launch an ACTION_PICK
 * intent for images, and the test answers it through the shadow activity. On success the screen is
 * expected to decode the chosen file into the shared static ThemeResources.defaultBitmap and start
 * SampleCropActivity, which shows that same bitmap. A cancelled or unreadable pick must start
 * nothing and leave the static alone. Native graphics mode lets the PNG written here really be
 * encoded and decoded, and the static is captured per test and restored afterwards.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import utils.ThemeResources;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeBackgroundActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Captured when JUnit creates the instance, which it does before each test method, so
     * restore() puts back whatever the static held before this test ran.
     */
    private final Bitmap defaultBitmap = ThemeResources.defaultBitmap;

    @After
    public void restore() {
        ThemeResources.defaultBitmap = defaultBitmap;
    }

    /**
     * Builds the activity through create, start and resume, then drains the main looper so work
     * posted during startup has run before any assertion, such as the hidden ad loading view.
     */
    private ChangeBackgroundActivity start() {
        ChangeBackgroundActivity activity = Robolectric.buildActivity(ChangeBackgroundActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks the pick button and answers the picker; returns the started intent after that. */
    private static Intent pick(ChangeBackgroundActivity activity, int result, Uri uri) {
        // The click must come first, because receiveResult needs the exact intent that was started
        // to route the answer back to the request that launched it.
        activity.findViewById(R.id.btn_pick_photo).performClick();
        Intent pickIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pickIntent.getAction());
        assertEquals("image/*", pickIntent.getType());
        shadowOf(activity).receiveResult(pickIntent, result, new Intent().setData(uri));
        // Null here means the activity started nothing in response, which the cancel and
        // unreadable cases rely on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pickedPhotoOpensOnTheCropScreen() throws Exception {
        // A real 40x30 PNG on disk, so the later size checks show this very file was decoded.
        File png = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ChangeBackgroundActivity activity = start();
        assertEquals(View.GONE, activity.adLoadingView.getVisibility());
        Intent crop = pick(activity, Activity.RESULT_OK, Uri.fromFile(png));

        assertEquals(40, ThemeResources.defaultBitmap.getWidth());
        assertEquals(30, ThemeResources.defaultBitmap.getHeight());
        assertEquals(SampleCropActivity.class.getName(), crop.getComponent().getClassName());
        SampleCropActivity cropActivity = Robolectric.buildActivity(SampleCropActivity.class, crop).setup().get();
        // assertSame requires the crop view to hold the very object stored in the static, not just
        // a bitmap of equal size.
        assertSame(ThemeResources.defaultBitmap, cropActivity.cropView.getImageBitmap());

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledOrUnreadablePickStaysHere() {
        // Nulling first means any decode during the two picks below would make the final
        // assertNull fail.
        ThemeResources.defaultBitmap = null;
        ChangeBackgroundActivity activity = start();
        // This file does not exist either, but with RESULT_CANCELED the screen must start nothing.
        assertNull(pick(activity, Activity.RESULT_CANCELED, Uri.fromFile(new File("x.png"))));
        // RESULT_OK pointing at a path under the temp folder that was never created, so decoding
        // cannot succeed and the screen must stay put.
        assertNull(pick(activity, Activity.RESULT_OK, Uri.fromFile(new File(folder.getRoot(), "missing.png"))));
        assertNull(ThemeResources.defaultBitmap);
    }
}
