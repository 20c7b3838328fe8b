/*
 * Checks that tapping a theme on the theme screen stores its index through ThemePrefs, and that
 * screens built afterwards read it back. Both the settings screen and the dialpad show the chosen
 * entry of ThemeResources.themeIcons and colour their labels with the matching entry of
 * themeTextColors. The list must hold one child per icon, and back finishes the screen.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import utils.ThemePrefs;
import utils.ThemeResources;

@RunWith(RobolectricTestRunner.class)
public class ChangeThemeActivityTest {

    @Test
    public void pickedThemeIsStoredAndShownBySettingsAndDialpad() {
        ChangeThemeActivity activity = Robolectric.buildActivity(ChangeThemeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ThemeResources.themeIcons.length, activity.themeList.getChildCount());

        // Index 3 rather than 0, since the dialpad's default theme is 0; the screens built below
        // are new, so they can only see the choice through the stored preference.
        activity.themeList.getChildAt(3).performClick();
        assertEquals(3, ThemePrefs.getInstance(activity).getThemeIndex());
        int icon = ThemeResources.themeIcons[3];
        // Resolved through the activity, so labels are compared against the actual colour int, not
        // the resource id.
        int colour = activity.getColor(ThemeResources.themeTextColors[3]);

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // getCreatedFromResId reports which drawable resource the image was built from, so icons
        // are compared by resource id.
        assertEquals(icon, shadowOf(setting.themeIcon7.getDrawable()).getCreatedFromResId());
        assertEquals(colour, setting.labelFont.getCurrentTextColor());

        DialpadActivity dialpad = Robolectric.buildActivity(DialpadActivity.class).setup().get();
        ImageView key = dialpad.findViewById(R.id.btn_theme_icon_12);
        assertEquals(icon, shadowOf(key.getDrawable()).getCreatedFromResId());
        assertEquals(colour, ((TextView) dialpad.findViewById(R.id.lblShare)).getCurrentTextColor());

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
