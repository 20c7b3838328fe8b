/*
 * Robolectric tests of what AnalyticsLogger passes to the MeasurementClient it shares. Each test
 * makes a logger through the create helper under an instance name of its own and logs through it.
 * It then reads that instance's recorded events back from MeasurementClient.getInstance under the
 * same app and instance names. The tests cover forwarding of events, user id and properties, reuse
 * of one logger for equal arguments, clearing by origin, and how logEvent differs from
 * createEventBundle.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import measurement.MeasurementClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsLoggerTest {

    // Each test uses its own instance name: shared clients outlive a test.
    private static AnalyticsLogger create(String instance, String configId, Bundle params) {
        return AnalyticsLogger.create(RuntimeEnvironment.getApplication(), "app", instance, configId, params);
    }

    /**
     * Reads the events recorded for the instance, looked up with the same "cfg" config that every
     * test's logger uses.
     */
    private static List<Bundle> events(String instance) {
        return MeasurementClient.getInstance(RuntimeEnvironment.getApplication(), "app", instance, "cfg", null)
                .getEvents();
    }

    @Test
    public void eventsUserIdAndPropertiesReachTheSharedClient() {
        AnalyticsLogger logger = create("job", "cfg", null);
        Bundle params = new Bundle();
        params.putString("k", "v");
        logger.logCustomEvent("o1", "custom", params);
        logger.logEventParams("o1", "plain", null);
        logger.setUserId("u7");
        logger.setUserProperty("o1", "level", 3L);

        List<Bundle> events = events("job");
        // Only two events are recorded; setUserId and setUserProperty add nothing to the event
        // list.
        assertEquals(2, events.size());
        assertEquals("custom", events.get(0).getString("name"));
        assertEquals("v", events.get(0).getBundle("params").getString("k"));
        assertEquals("plain", events.get(1).getString("name"));
        // The id shows up under "_id" in this query; the next one, filtered by "lev" with false,
        // returns level alone.
        assertEquals(Map.of("level", 3L, "_id", "u7"), logger.getUserProperties("o1", null, true));
        assertEquals(Map.of("level", 3L), logger.getUserProperties("o1", "lev", false));
        assertEquals(3L, logger.getConditionalUserProperties("o1", "level").get(0).getLong("value"));
    }

    @Test
    public void createGivesOneLoggerPerArgumentSet() {
        Bundle params = new Bundle();
        params.putInt("n", 1);
        AnalyticsLogger logger = create("share", "cfg", params);
        // A copied params Bundle with equal contents still gives the same logger, so params are
        // matched by content, not identity.
        assertSame(logger, create("share", "cfg", new Bundle(params)));
        assertNotSame(logger, create("share", "other", params));
        // A null params bundle counts as different from one holding n=1.
        assertNotSame(logger, create("share", "cfg", null));
        assertNotSame(logger, create("other", "cfg", params));
    }

    @Test
    public void clearEventsClearsOnlyThatOrigin() {
        AnalyticsLogger logger = create("clear", "cfg", null);
        logger.logEventNoExtras(new Bundle());
        logger.logCustomEvent("elsewhere", "kept", null);
        // Only the event logged under the "elsewhere" origin should survive this clear.
        logger.clearEvents(logger.getOrigin());

        List<Bundle> events = events("clear");
        assertEquals(1, events.size());
        assertEquals("kept", events.get(0).getString("name"));
    }

    @Test
    public void createEventBundleReturnsTheProcessedCopyWhileLogEventDropsIt() {
        AnalyticsLogger logger = create("bundle", "cfg", null);
        Bundle original = new Bundle();
        original.putString("k", "v");
        logger.logEvent(original);
        assertEquals(0, events("bundle").size());

        Bundle processed = logger.createEventBundle(original);
        // createEventBundle returns a new bundle with the same contents and also records one event
        // for the instance.
        assertNotSame(original, processed);
        assertEquals("v", processed.getString("k"));
        assertEquals(1, events("bundle").size());
    }
}
