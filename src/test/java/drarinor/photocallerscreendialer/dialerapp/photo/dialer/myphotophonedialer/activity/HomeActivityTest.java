/*
 * Checks that each of the four home buttons starts its own screen, pairing buttons with expected
 * activity classes by array index.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] buttons = {R.id.btn_dialpad, R.id.btn_contacts, R.id.btn_background, R.id.btn_settings};
        Class<?>[] screens = {DialpadActivity.class, ContactActivity.class,
                ChangeBackgroundActivity.class, SettingActivity.class};
        // Each click's intent is taken before the next click, so a button that started nothing
        // fails on the null intent instead of matching an older one.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
