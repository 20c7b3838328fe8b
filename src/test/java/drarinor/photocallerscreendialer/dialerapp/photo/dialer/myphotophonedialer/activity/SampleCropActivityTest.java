/*
 * Tests the crop screen, which takes its source image from the static
 * ThemeResources.defaultBitmap. Apply must store the crop in ThemeResources.croppedBitmap and,
 * encoded, in ThemePrefs, and show a toast. When the interstitial fails it also starts
 * HomeActivity and finishes, while a loaded ad keeps the screen open; the settings and dialpad
 * screens then show the saved crop. Other tests check that each ratio row sets its crop size and
 * highlights only itself, and that rotation turns the bitmap. The three statics touched are
 * captured per test and restored afterwards.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.AppConfig;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import utils.ThemePrefs;
import utils.ThemeResources;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SampleCropActivityTest {

    private final String interstitial = AppConfig.interstitialAdUnitId;
    private final Bitmap defaultBitmap = ThemeResources.defaultBitmap;
    private final Bitmap croppedBitmap = ThemeResources.croppedBitmap;

    @After
    public void restore() {
        AppConfig.interstitialAdUnitId = interstitial;
        ThemeResources.defaultBitmap = defaultBitmap;
        ThemeResources.croppedBitmap = croppedBitmap;
    }

    /**
     * Only the static is set; the activity is built without an intent and must read the source
     * bitmap during setup.
     */
    private static SampleCropActivity start(int width, int height) {
        ThemeResources.defaultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        return Robolectric.buildActivity(SampleCropActivity.class).setup().get();
    }

    private static void click(SampleCropActivity activity, int id) {
        activity.findViewById(id).performClick();
        // 500 ms of looper time after each click lets posted and delayed work run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void assertSize(int width, int height, Bitmap bitmap) {
        // Compares a "WxH" string so a failure shows both dimensions at once.
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    @Test
    public void applySavesTheFittedCropAndGoesHomeWhenTheAdFails() {
        AppConfig.interstitialAdUnitId = "";
        // 1000x1200 on the 320x470 screen: height first (391x470), then width (320x384).
        SampleCropActivity activity = start(1000, 1200);
        click(activity, R.id.btn_apply);

        assertEquals("Background set sucessfully.", ShadowToast.getTextOfLatestToast());
        // The same 320x384 must appear in the static, in the stored encoded copy and on both
        // screens built below.
        assertSize(320, 384, ThemeResources.croppedBitmap);
        assertSize(320, 384, ThemeResources.decodeBackground(ThemePrefs.getInstance(activity).getBackgroundData()));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertSize(320, 384, ((BitmapDrawable) setting.backgroundImage.getBackground()).getBitmap());
        DialpadActivity dialpad = Robolectric.buildActivity(DialpadActivity.class).setup().get();
        assertSize(320, 384, ((BitmapDrawable) dialpad.backgroundImage.getBackground()).getBitmap());
    }

    @Test
    public void loadedAdKeepsTheScreenAndWideCropsFitTheWidth() {
        // 900x600 in fit-image mode on the 320x470 screen: height first gives 705x470, still too
        // wide, then width gives 320x213, since 600*320/900 = 213.3 is truncated.
        SampleCropActivity activity = start(900, 600);
        click(activity, R.id.row_ratio_fit_image);
        click(activity, R.id.btn_apply);

        assertSize(320, 213, ThemeResources.decodeBackground(ThemePrefs.getInstance(activity).getBackgroundData()));
        // The default interstitial unit id loads, so apply must neither start another screen nor
        // finish this one.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eachRatioRowHighlightsOnlyItselfAndSetsItsMode() {
        SampleCropActivity activity = start(480, 360);
        // Each row lists the row id, its icon, its label, then the crop size expected from the
        // 480x360 image. For example, 9x16 is bound by the 360 height, giving 360*9/16 = 202.5
        // truncated to 202, and 6x4 is bound by the 480 width, giving 480*4/6 = 320.
        int[][] rows = {
                {R.id.row_ratio_square, R.id.btn_ratio_square, R.id.lbl_ratio_square, 360, 360},
                {R.id.row_ratio_3x4, R.id.btn_ratio_3x4, R.id.lbl_ratio_3x4, 270, 360},
                {R.id.row_ratio_4x3, R.id.btn_ratio_4x3, R.id.lbl_ratio_4x3, 480, 360},
                {R.id.row_ratio_4x6, R.id.btn_ratio_4x6, R.id.lbl_ratio_4x6, 240, 360},
                {R.id.row_ratio_6x4, R.id.btn_ratio_6x4, R.id.lbl_ratio_6x4, 480, 320},
                {R.id.row_ratio_9x16, R.id.btn_ratio_9x16, R.id.lbl_ratio_9x16, 202, 360},
                {R.id.row_ratio_16x9, R.id.btn_ratio_16x9, R.id.lbl_ratio_16x9, 480, 270},
                {R.id.row_ratio_fit_image, R.id.btn_ratio_fit_image, R.id.lbl_ratio_fit_image, 480, 360},
                {R.id.row_freeform, R.id.btn_freeform, R.id.lbl_freeform, 480, 360}};
        int orange = activity.getColor(R.color.ThemeOrange);
        int black = activity.getColor(R.color.colorBlack);
        for (int[] row : rows) {
            click(activity, row[0]);
            assertSize(row[3], row[4], activity.cropView.getCroppedBitmap());
            for (int[] other : rows) {
                // Reference comparison, true only for the row just clicked.
                boolean on = other == row;
                // A highlighted row has a colour filter on its icon and orange label text; every
                // other row must have no filter and black text.
                assertEquals(on, ((ImageView) activity.findViewById(other[1])).getColorFilter() != null);
                assertEquals(on ? orange : black, ((TextView) activity.findViewById(other[2])).getCurrentTextColor());
            }
        }
    }

    @Test
    public void rotateTurnsTheImage() {
        SampleCropActivity activity = start(480, 360);
        // Blue fill with one red pixel at (5, 5), so each rotation can be traced by where the red
        // pixel lands.
        activity.cropView.getImageBitmap().eraseColor(Color.BLUE);
        activity.cropView.getImageBitmap().setPixel(5, 5, Color.RED);

        // A right turn makes 480x360 into 360x480 and maps (x, y) to (359 - y, x), so (5, 5) lands
        // at (354, 5).
        click(activity, R.id.btn_rotate_right);
        assertSize(360, 480, activity.cropView.getImageBitmap());
        assertEquals(Color.RED, activity.cropView.getImageBitmap().getPixel(354, 5));

        // Two left turns after one right amount to one left turn from the start, mapping (5, 5) to
        // (5, 479 - 5) = (5, 474).
        click(activity, R.id.btn_rotate_left);
        click(activity, R.id.btn_rotate_left);
        assertSize(360, 480, activity.cropView.getImageBitmap());
        assertEquals(Color.RED, activity.cropView.getImageBitmap().getPixel(5, 474));
    }
}
