/*
 * Tests AddWidgetActivity's native ad block. After start and an idle of the main looper, the
 * loading view is hidden whether the ad loads or fails. On success the container holds the filled
 * ad view, and with an empty unit id it stays empty. A second ad fed directly to
 * AddWidgetNativeAdLoader checks an ad with no media, and the back button finishes the activity.
 * The unit id is saved per instance and put back after each test.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.AppConfig;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddWidgetActivityTest {

    private final String nativeId = AppConfig.nativeAdUnitId;

    @After
    public void restore() {
        AppConfig.nativeAdUnitId = nativeId;
    }

    private static AddWidgetActivity start() {
        AddWidgetActivity activity = Robolectric.buildActivity(AddWidgetActivity.class).setup().get();
        // Idling lets ad callbacks posted during setup run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void nativeAdReplacesTheLoadingViewAndBackLeaves() {
        AddWidgetActivity activity = start();
        assertEquals(View.GONE, activity.adLoadingView.getVisibility());
        LinearLayout container = activity.findViewById(R.id.native_ad_container);
        // Exactly one child, the filled ad view.
        assertEquals(1, container.getChildCount());
        assertEquals("Ad headline", ((TextView) container.findViewById(R.id.ad_headline)).getText().toString());
        // an ad without video or images is shown with an empty image
        new AddWidgetNativeAdLoader(activity, container).onUnifiedNativeAdLoaded(
                new UnifiedNativeAd("No image", "Ad body", "Open", Collections.emptyList(), new VideoController()));
        // findViewById returns the first match, so finding the new headline shows that the new ad
        // view is the first in the container.
        assertEquals("No image", ((TextView) container.findViewById(R.id.ad_headline)).getText().toString());
        // An empty image list leaves ad_image with no drawable.
        assertNull(((ImageView) container.findViewById(R.id.ad_image)).getDrawable());

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedNativeAdHidesTheLoadingView() {
        AppConfig.nativeAdUnitId = "";
        AddWidgetActivity activity = start();
        // A failed load hides the loading view as well and adds nothing to the container.
        assertEquals(View.GONE, activity.adLoadingView.getVisibility());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.native_ad_container)).getChildCount());
    }
}
