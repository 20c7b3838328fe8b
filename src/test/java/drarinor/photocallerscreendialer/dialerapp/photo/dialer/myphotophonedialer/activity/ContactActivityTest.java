/*
 * Exercises the contact list screen against a content provider registered under the contacts
 * authority, which returns each name in Phones.names with a number. Starting grants READ_CONTACTS,
 * builds the activity and polls until the adapter holds the expected rows, because filtering
 * finishes on another thread. The tests cover listing and case-insensitive search. A row click
 * must open ContactDetailsActivity only after the interstitial step runs, even with an emptied
 * unit id. A submit filters only on an exact name and toasts otherwise, and the scroll indicator
 * shows only while rows overflow.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;
import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash.AppConfig;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    /** Stands in for the phone's contacts provider: answers the names below with numbers. */
    public static class Phones extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates can see what start() assigned; it
         * must be set before any query, since query() reads its length.
         */
        static String[] names;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // addRow needs exactly as many values as there are columns, so the activity's
            // projection must ask for two columns, read as name then number; selection and sort
            // order are ignored, so rows keep array order.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Row i gets "555-0" + i; for example the second name (i = 1) gets 555-01, which the
            // click test expects for Anna.
            for (int i = 0; i < names.length; i++) cursor.addRow(new Object[]{names[i], "555-0" + i});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Captured per test instance and put back in restore(), because one test empties this shared
     * static.
     */
    private final String interstitialAdUnitId = AppConfig.interstitialAdUnitId;

    @After
    public void restore() {
        AppConfig.interstitialAdUnitId = interstitialAdUnitId;
    }

    private static ContactActivity start(String... names) {
        Phones.names = names;
        // Registered under the contacts authority, so the activity's resolver queries reach
        // Phones.
        Robolectric.setupContentProvider(Phones.class, "com.android.contacts");
        // Granted before setup, so the screen may read contacts as soon as it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        return settle(activity, names.length);
    }

    /** Filtering runs on its own thread; waits until the list holds the given rows and is laid out. */
    private static ContactActivity settle(ContactActivity activity, int rows) {
        // Up to 300 rounds of 10 ms of looper time plus a 5 ms real sleep, giving the filter
        // thread time to post its result; the loop ends as soon as the count matches.
        for (int i = 0; i < 300 && activity.adapter.getItemCount() != rows; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        // A further 100 ms lets layout and posted view updates, such as the scroll indicator,
        // settle after the count is right.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Fails here if the loop ran out with a different count.
        assertEquals(rows, activity.adapter.getItemCount());
        return activity;
    }

    private static String row(ContactActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // only ask for positions the settled list shows.
        View item = activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(R.id.contact_name)).getText().toString();
    }

    @Test
    public void listsFiltersAndOpensContactAfterTheInterstitial() {
        ContactActivity activity = start("Ann", "Anna", "Bob");
        assertEquals("Bob", row(activity, 2));
        // Lower-case "ann" must keep Ann and Anna and drop Bob, leaving two rows with Anna second.
        activity.searchView.setQuery("ann", false);
        settle(activity, 2);
        assertEquals("Anna", row(activity, 1));

        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Nothing starts on the click itself; the details screen opens only once the looper has
        // run the interstitial step.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Anna", details.getStringExtra("name"));
        assertEquals("555-01", details.getStringExtra("number"));
        // The dialog shown during the interstitial step must be dismissed by the time the details
        // screen opens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedInterstitialStillOpensTheContact() {
        // With the interstitial unit id emptied, a row click must still open the details screen
        // and leave no dialog showing.
        AppConfig.interstitialAdUnitId = "";
        ContactActivity activity = start("Bob");
        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bob", shadowOf(activity).getNextStartedActivity().getStringExtra("name"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void submittingOnlyAnExactNameFilters() {
        ContactActivity activity = start("Ann", "Anna", "Bob");
        // A submit (second argument true) with a full name narrows the list to one row and shows
        // no toast.
        activity.searchView.setQuery("Anna", true);
        settle(activity, 1);
        assertNull(ShadowToast.getTextOfLatestToast());
        // "An" is a prefix of two names but equals none, so this submit must answer with the
        // no-match toast.
        activity.searchView.setQuery("An", true);
        assertEquals("No Match found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollIndicatorShowsOnlyWhileRowsOverflow() {
        // Eight rows overflow the list here, so the indicator must be visible with a laid-out
        // height.
        ContactActivity activity = start("Al 0", "Al 1", "Al 2", "Al 3", "Al 4", "Al 5", "Al 6", "Al 7");
        assertEquals(View.VISIBLE, activity.scrollIndicator.getVisibility());
        assertTrue(activity.scrollIndicator.getHeight() > 0);
        // Only "Al 7" contains a 7, leaving one row that fits, so the indicator hides.
        activity.searchView.setQuery("7", false);
        assertEquals(View.GONE, settle(activity, 1).scrollIndicator.getVisibility());
        // An empty query brings back all eight rows and the indicator with them.
        activity.searchView.setQuery("", false);
        assertEquals(View.VISIBLE, settle(activity, 8).scrollIndicator.getVisibility());
        assertTrue(activity.scrollIndicator.getHeight() > 0);
        // No name matches, giving zero rows and a hidden indicator.
        activity.searchView.setQuery("zzz", false);
        assertEquals(View.GONE, settle(activity, 0).scrollIndicator.getVisibility());
    }
}
