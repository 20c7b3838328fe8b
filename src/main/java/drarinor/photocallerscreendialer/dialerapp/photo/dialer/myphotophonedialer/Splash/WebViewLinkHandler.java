package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

// Keeps http(s) links in the WebView and hands other schemes to an ACTION_VIEW intent.
class WebViewLinkHandler extends WebViewClient {
    final WebActivity activity;

    WebViewLinkHandler(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // http and https URLs return false, so the WebView loads them itself.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        // Any other scheme goes to ACTION_VIEW; if no app can handle it, the page stays as it is.
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The error description is shown as a short toast (duration 0).
        Toast.makeText(this.activity, description, 0).show();
    }
}
