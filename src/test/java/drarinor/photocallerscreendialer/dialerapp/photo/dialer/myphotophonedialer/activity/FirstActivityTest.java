/*
 * Checks the first screen. After startup and a drained looper, the native ad container must hold
 * one UnifiedNativeAdView whose headline reads "Ad headline", the loading view must be hidden, and
 * the start button must open HomeActivity. With the native unit id emptied, the loading view must
 * still hide and the container stay empty.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    /**
     * Captured per test instance and put back in restore(), because one test empties this shared
     * static.
     */
    private final String nativeAdUnitId = AppConfig.nativeAdUnitId;

    @After
    public void restore() {
        AppConfig.nativeAdUnitId = nativeAdUnitId;
    }

    private static FirstActivity start() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void adFillsContainerAndStartOpensHome() {
        FirstActivity activity = start();
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        // The cast fails the test if the container holds any other kind of view.
        UnifiedNativeAdView ad = (UnifiedNativeAdView) container.getChildAt(0);
        assertEquals("Ad headline", ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals(View.GONE, activity.loadingView.getVisibility());

        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedAdStillHidesTheLoadingView() {
        AppConfig.nativeAdUnitId = "";
        FirstActivity activity = start();
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
    }
}
