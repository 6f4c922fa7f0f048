/*
 * Each time the popup it is registered on is dismissed, replaces the held ImageView's image with
 * the ic_chat_add drawable.
 */
package app.splash;

import android.widget.ImageView;
import android.widget.PopupWindow;

import com.cdzanni.xyhw.R;

public final class IconResetOnDismiss implements PopupWindow.OnDismissListener {
    public final ImageView imageView;

    public IconResetOnDismiss(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onDismiss() {
        ImageView it = imageView;
        it.setImageResource(R.drawable.ic_chat_add);
    }
}
