/*
 * Routes web view downloads out of the app: each started download becomes an ACTION_VIEW intent
 * launched from the hosting activity.
 */
package app.webview2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.zaldevan.yeyu.ui.webview.WebViewActivity;

public final class WebDownloadListener implements DownloadListener {

    public final WebViewActivity activity;

    public WebDownloadListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    // hands the download URL to an external viewer
    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        // The user agent, content disposition, MIME type and length arguments are ignored; only
        // the URL is used.
        Context context = this.activity;
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
    }
}
