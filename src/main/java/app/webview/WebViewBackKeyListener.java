package app.webview;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.zaldevan.yeyu.newgen.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class WebViewBackKeyListener implements View.OnKeyListener {
    public final WebView webView;
    public WebViewBackKeyListener(WebView webView) {
        this.webView = webView;
    }
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        WebView thisView = this.webView;
        boolean handled = false;
        KProperty<Object>[] EMPTY_ARRAY = WebViewFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(thisView, "$this_apply");
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && thisView.canGoBack()) {
            thisView.goBack();
            return true;
        }

        return handled;
    }
}
