/*
 * Tests WebActivity's WebView. The view loads the policy URL from AppConfig, and its WebViewClient
 * keeps http and https links inside the view, hands other schemes to an outside activity, and
 * shows load errors as a toast. launch sets accountPolicy before building the activity, and
 * restore clears it.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The policy page and its link handling. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static final String POLICY = "https://example.com/privacy-policy.html";

    @After
    public void restore() {
        AppConfig.accountPolicy = "";
    }

    private static WebActivity launch() {
        AppConfig.accountPolicy = POLICY;
        return Robolectric.buildActivity(WebActivity.class).setup().get();
    }

    @Test
    public void loadsAccountPolicy() {
        // The shadow records the last URL passed to loadUrl.
        assertEquals(POLICY, shadowOf(launch().webView).getLastLoadedUrl());
    }

    @Test
    public void webLinksStayOtherSchemesOpenOutsideAndErrorsShowToast() {
        WebActivity activity = launch();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // false lets the WebView load the link itself, and no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "https://example.com/terms.html"));
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "http://example.com/"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // true means the client handled the URL by starting an ACTION_VIEW intent with it.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "mailto:dev@example.com"));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:dev@example.com", mail.getDataString());
        // a scheme that no app opens leaves the page as it is
        shadowOf(activity.getApplication()).checkActivities(true);
        // The client still returns true while no intent is recorded, so the WebView does not try
        // to load the URL either.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "market://details?id=x"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The description passed in becomes the toast text.
        client.onReceivedError(activity.webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", POLICY);
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }
}
