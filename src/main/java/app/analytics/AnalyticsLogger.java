/*
 * Forwards analytics calls to a MeasurementClient and adds no logic of its own. Each method passes
 * its arguments unchanged to the delegate set at construction and returns the delegate's result,
 * if it has one. A logger comes either from the constructor, given a client, or from create, which
 * looks up a client and takes the logger that client hands out. logEvent and createEventBundle
 * both go through processBundle and differ only in the flag they pass and in whether they keep the
 * result.
 */
package app.analytics;

import measurement.MeasurementClient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

public class AnalyticsLogger {

    /**
     * Set once in the constructor and read by every method, so a null client fails only when a
     * method is first called.
     */
    private final MeasurementClient delegate;

    public AnalyticsLogger(MeasurementClient delegate) {
        this.delegate = delegate;
    }

    /**
     * Builds no logger itself: it looks up a client with all five arguments and returns the logger
     * that client exposes, so the result need not be a new object.
     */
    public static AnalyticsLogger create(Context context,
                                         String app,
                                         String instance,
                                         String configId,
                                         Bundle params) {
        return MeasurementClient.getInstance(context, app, instance, configId, params).getAnalyticsLogger();
    }

    public long getSessionId() {
        return delegate.getSessionId();
    }

    public List<Bundle> getConditionalUserProperties(String origin, String name) {
        return delegate.getConditionalUserProperties(origin, name);
    }

    public Map<String, Object> getUserProperties(String origin,
                                                 String name,
                                                 boolean includeCustom) {
        return delegate.getUserProperties(origin, name, includeCustom);
    }

    public void setCurrentScreen(Activity activity,
                                 String screenName,
                                 String screenClass) {
        delegate.setCurrentScreen(activity, screenName, screenClass);
    }

    /**
     * Calls processBundle with false and discards the bundle it returns; createEventBundle is the
     * variant that passes true and returns the result.
     */
    public void logEvent(Bundle params) {
        delegate.processBundle(params, false);
    }

    public void setUserId(String userId) {
        delegate.setUserId(userId);
    }

    public void logCustomEvent(String origin, String name, Bundle params) {
        delegate.logCustomEvent(origin, name, params);
    }

    public void setUserProperty(String origin, String name, Object value) {
        delegate.setUserProperty(origin, name, value);
    }

    public Bundle createEventBundle(Bundle original) {
        return delegate.processBundle(original, true);
    }

    public String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }

    public void clearEvents(String origin) {
        delegate.clearEvents(origin);
    }

    public void logEventParams(String origin,
                               String eventName,
                               Bundle params) {
        delegate.logEventParams(origin, eventName, params);
    }

    public String getAppId() {
        return delegate.getAppId();
    }

    public void logEventNoExtras(Bundle params) {
        delegate.logEventNoExtras(params);
    }

    public int getMaxUserProperties(String origin) {
        return delegate.getMaxUserProperties(origin);
    }

    public String getOrigin() {
        return delegate.getOrigin();
    }

    public String getPlatform() {
        return delegate.getPlatform();
    }

    public String getAppIdentifier() {
        return delegate.getAppIdentifier();
    }
}
