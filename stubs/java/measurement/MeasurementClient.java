// Small replacement in stubs/ for an analytics measurement client library, kept in memory,
// with only the members the app (app.analytics.AnalyticsLogger) calls.
package measurement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.analytics.AnalyticsLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.UUID;

public class MeasurementClient {

    private static final Map<String, MeasurementClient> INSTANCES = new HashMap<>();

    private final Context context;
    private final String app;
    private final String instance;
    private final AnalyticsLogger logger;
    private final String appInstanceId = UUID.randomUUID().toString();
    private final long sessionId = System.currentTimeMillis();
    private final List<Bundle> events = new ArrayList<>();
    // origin -> (property name -> value), in insertion order
    private final Map<String, Map<String, Object>> userProperties = new HashMap<>();
    private String userId;
    private String screenName;
    private String screenClass;

    private MeasurementClient(Context context, String app, String instance) {
        this.context = context;
        this.app = app;
        this.instance = instance;
        this.logger = new AnalyticsLogger(this);
    }

    // One shared client per (app, instance, configId, params contents).
    public static synchronized MeasurementClient getInstance(Context context, String app, String instance,
                                                            String configId, Bundle params) {
        String key = app + "\u0000" + instance + "\u0000" + configId + "\u0000" + describe(params);
        MeasurementClient client = INSTANCES.get(key);
        if (client == null) {
            client = new MeasurementClient(context, app, instance);
            INSTANCES.put(key, client);
        }
        return client;
    }

    public AnalyticsLogger getAnalyticsLogger() {
        return logger;
    }

    public synchronized void logCustomEvent(String origin, String name, Bundle params) {
        record(origin, name, params);
    }

    public synchronized void logEventParams(String origin, String eventName, Bundle params) {
        record(origin, eventName, params);
    }

    // No origin or name given: recorded under this client's origin with a null name.
    public synchronized void logEventNoExtras(Bundle params) {
        record(getOrigin(), null, params);
    }

    public synchronized void clearEvents(String origin) {
        events.removeIf(e -> Objects.equals(e.getString("origin"), origin));
    }

    public synchronized void setUserProperty(String origin, String name, Object value) {
        userProperties.computeIfAbsent(origin, k -> new LinkedHashMap<>()).put(name, value);
    }

    public synchronized Map<String, Object> getUserProperties(String origin, String name, boolean includeCustom) {
        Map<String, Object> out = new LinkedHashMap<>(matching(origin, name));
        if (includeCustom && userId != null) {
            out.put("_id", userId);
        }
        return out;
    }

    public synchronized List<Bundle> getConditionalUserProperties(String origin, String name) {
        List<Bundle> out = new ArrayList<>();
        for (Map.Entry<String, Object> e : matching(origin, name).entrySet()) {
            Bundle b = new Bundle();
            b.putString("name", e.getKey());
            putValue(b, "value", e.getValue());
            out.add(b);
        }
        return out;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        this.screenName = screenName;
        this.screenClass = screenClass != null ? screenClass
                : activity != null ? activity.getClass().getName() : null;
    }

    // Returns a copy; with flag true the bundle is also recorded as an event of this origin.
    public synchronized Bundle processBundle(Bundle b, boolean flag) {
        if (b == null) {
            return null;
        }
        if (flag) {
            record(getOrigin(), null, b);
        }
        return new Bundle(b);
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public long getSessionId() {
        return sessionId;
    }

    public int getMaxUserProperties(String origin) {
        return 25;
    }

    public String getAppId() {
        return app;
    }

    public String getAppIdentifier() {
        return context != null ? context.getPackageName() : null;
    }

    public String getOrigin() {
        return instance != null ? instance : "app";
    }

    public String getPlatform() {
        return "android";
    }

    // Read-back for tests: copies, each with "origin", "name" and "params".
    public synchronized List<Bundle> getEvents() {
        List<Bundle> out = new ArrayList<>();
        for (Bundle e : events) {
            Bundle copy = new Bundle(e);
            Bundle p = e.getBundle("params");
            copy.putBundle("params", p == null ? null : new Bundle(p));
            out.add(copy);
        }
        return out;
    }

    private void record(String origin, String name, Bundle params) {
        Bundle e = new Bundle();
        e.putString("origin", origin);
        e.putString("name", name);
        e.putBundle("params", params == null ? null : new Bundle(params));
        events.add(e);
    }

    // Properties of origin whose name starts with prefix (all for null/empty prefix).
    private Map<String, Object> matching(String origin, String prefix) {
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Object> props = userProperties.get(origin);
        if (props == null) {
            return out;
        }
        for (Map.Entry<String, Object> e : props.entrySet()) {
            String k = e.getKey();
            if (prefix == null || prefix.isEmpty() || (k != null && k.startsWith(prefix))) {
                out.put(k, e.getValue());
            }
        }
        return out;
    }

    private static void putValue(Bundle b, String key, Object v) {
        if (v == null) {
            b.putString(key, null);
        } else if (v instanceof String) {
            b.putString(key, (String) v);
        } else if (v instanceof Long) {
            b.putLong(key, (Long) v);
        } else if (v instanceof Integer) {
            b.putInt(key, (Integer) v);
        } else if (v instanceof Double) {
            b.putDouble(key, (Double) v);
        } else if (v instanceof Float) {
            b.putFloat(key, (Float) v);
        } else if (v instanceof Boolean) {
            b.putBoolean(key, (Boolean) v);
        } else if (v instanceof Bundle) {
            b.putBundle(key, (Bundle) v);
        } else {
            b.putString(key, String.valueOf(v));
        }
    }

    // Stable text of a bundle's contents (sorted keys, nested bundles and arrays expanded).
    @SuppressWarnings("deprecation")
    private static String describe(Object v) {
        if (v instanceof Bundle) {
            Bundle b = (Bundle) v;
            StringBuilder sb = new StringBuilder("{");
            for (String k : new TreeSet<>(b.keySet())) {
                sb.append(k).append('=').append(describe(b.get(k))).append(';');
            }
            return sb.append('}').toString();
        }
        if (v instanceof Object[]) {
            return Arrays.deepToString((Object[]) v);
        }
        if (v != null && v.getClass().isArray()) {
            return Arrays.deepToString(new Object[] {v});
        }
        return v == null ? "null" : v.getClass().getSimpleName() + ":" + v;
    }
}
