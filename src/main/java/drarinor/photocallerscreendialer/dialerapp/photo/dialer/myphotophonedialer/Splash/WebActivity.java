/*
 * Activity that shows one web page: it inflates its layout, gives the WebView a WebViewLinkHandler
 * client and loads the URL held in AppConfig.accountPolicy.
 */
package drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.Splash;

import drarinor.photocallerscreendialer.dialerapp.photo.dialer.myphotophonedialer.R;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the account's policy page; WebViewLinkHandler keeps http(s) links in the view.
 */
public class WebActivity extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.web_view);
        // The client is set before loadUrl so that its link handling applies from the first page
        // load.
        webView.setWebViewClient(new WebViewLinkHandler(this));
        webView.loadUrl(AppConfig.accountPolicy);
    }
}
