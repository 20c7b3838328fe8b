/*
 * Builds each of fourteen activities through Robolectric's full setup and checks that a view id
 * from its layout can be found. The check fails if an activity throws while starting or shows a
 * layout without that id. assertShows labels a failure with the activity's simple name. baseUrl is
 * aimed at a local port before any screen is built, so requests sent during start do not go out to
 * the network.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.LetsGoActivity;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.MainActivity;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.MyApplication;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.SplashScreenActivity;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.WebActivity;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity.AddWidgetActivity;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity.ChangeBackgroundActivity;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity.ChangeThemeActivity;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity.ContactActivity;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity.ContactDetailsActivity;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity.DialpadActivity;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity.FirstActivity;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity.HomeActivity;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity.SampleCropActivity;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every activity of the manifest starts and shows a view of its own layout.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private void assertShows(Class<? extends Activity> type, int viewId) {
        // setup takes the activity through create, start and resume and makes it visible, so an
        // error in any of those steps fails here.
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // findViewById searches the window's views, so a null means no view with that id was
        // shown.
        assertNotNull(type.getSimpleName(), activity.findViewById(viewId));
    }

    @Test
    public void everyActivityStartsWithItsLayout() {
        // This is set before the first screen is built, because the screens built here may send
        // requests.
        MyApplication.baseUrl = "http://127.0.0.1:1/";
        assertShows(SplashScreenActivity.class, R.id.splash_title);
        assertShows(LetsGoActivity.class, R.id.recycler_more_apps);
        assertShows(MainActivity.class, R.id.more_ad_layout);
        assertShows(WebActivity.class, R.id.web_view);
        assertShows(FirstActivity.class, R.id.btn_start);
        assertShows(HomeActivity.class, R.id.btn_dialpad);
        assertShows(DialpadActivity.class, R.id.txt_number);
        assertShows(ContactActivity.class, R.id.recycler_contacts);
        assertShows(ContactDetailsActivity.class, R.id.contact_number);
        assertShows(SettingActivity.class, R.id.opacity_seek_bar);
        assertShows(ChangeThemeActivity.class, R.id.theme_list);
        assertShows(AddWidgetActivity.class, R.id.loading_view);
        assertShows(ChangeBackgroundActivity.class, R.id.btn_pick_photo);
        assertShows(SampleCropActivity.class, R.id.cropImageView);
    }
}
