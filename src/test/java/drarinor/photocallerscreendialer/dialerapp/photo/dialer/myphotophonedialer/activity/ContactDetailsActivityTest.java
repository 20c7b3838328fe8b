/*
 * Tests the contact details screen opened with a name and a number in its intent extras. It must
 * show both, put one view into the native ad container and hide the placeholder, place an
 * ACTION_CALL with a tel URI once CALL_PHONE is granted, and finish on back. With the native unit
 * id emptied, the placeholder must still hide and the container stay empty. The shared unit id is
 * captured per test and restored afterwards.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactDetailsActivityTest {

    private final String nativeAdUnitId = AppConfig.nativeAdUnitId;

    @After
    public void restore() {
        AppConfig.nativeAdUnitId = nativeAdUnitId;
    }

    private static ContactDetailsActivity start() {
        // The number mixes a plus, a space and a hash, so the checks show it is displayed and
        // dialled verbatim; getSchemeSpecificPart returns the decoded text, which must equal this
        // raw string.
        Intent picked = new Intent(RuntimeEnvironment.getApplication(), ContactDetailsActivity.class)
                .putExtra("name", "Ann Lee").putExtra("number", "+1 555#");
        ContactDetailsActivity activity = Robolectric.buildActivity(ContactDetailsActivity.class, picked).setup().get();
        // Drains the main looper so the ad callbacks have run before the container and placeholder
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(ContactDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePickedContactCallsItAndGoesBack() {
        ContactDetailsActivity activity = start();
        assertEquals("Ann Lee", text(activity, R.id.contact_name));
        assertEquals("+1 555#", text(activity, R.id.contact_number));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(View.GONE, activity.adPlaceholder.getVisibility());

        // Granted just before the click, so the press can start the call.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.findViewById(R.id.btn_call).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel", call.getData().getScheme());
        assertEquals("+1 555#", call.getData().getSchemeSpecificPart());

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedAdHidesThePlaceholder() {
        AppConfig.nativeAdUnitId = "";
        ContactDetailsActivity activity = start();
        assertEquals(View.GONE, activity.adPlaceholder.getVisibility());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
    }
}
