/*
 * Key listener that turns the Back key into WebView history navigation, consuming it only while
 * the page can go back.
 */
package app.webview;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;


import kotlin.jvm.internal.Intrinsics;

public final class WebViewBackKeyListener implements View.OnKeyListener {
    public final WebView webView;
    public WebViewBackKeyListener(WebView webView) {
        this.webView = webView;
    }
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        WebView thisView = this.webView;
        boolean handled = false;
        Intrinsics.checkNotNullParameter(thisView, "$this_apply");
        // Only the first key-down is taken: repeats from holding Back are ignored. The key-up and
        // every other key return false, so they are left unconsumed.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0 && thisView.canGoBack()) {
            thisView.goBack();
            return true;
        }

        return handled;
    }
}
