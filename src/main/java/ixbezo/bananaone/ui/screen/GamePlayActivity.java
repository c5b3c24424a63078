/*
 * Shows one web page that fills the activity. Everything comes from the launching intent: the
 * "rotate" flag, the "title" extra for the action bar, and the "url_home" address to load.
 */
package ixbezo.bananaone.ui.screen;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import sdk.core.ui.base.activity.BaseActivity;

/** Plays a game of the game store: its page in a WebView, its title in the action bar. */
public class GamePlayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Only a true extra forces landscape. A missing extra reads as false and keeps the default
        // orientation.
        if (intent.getBooleanExtra("rotate", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setTitle(intent.getStringExtra("title"));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps navigation inside this WebView instead of opening links in
        // another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(intent.getStringExtra("url_home"));
    }
}
