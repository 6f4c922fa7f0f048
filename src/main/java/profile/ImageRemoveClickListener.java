/*
 * Click handler that removes one image from a FeedbackActivity's selection. It reads the holder's
 * adapter position and takes the Uri at that index from uris. It removes that Uri from the
 * selectedImages value and the entry at the same index from paths, then sets the list back so
 * observers are notified.
 */
package profile;

import android.net.Uri;
import android.view.View;

import com.zaldevan.yeyu.ui.profile.FeedbackActivity;
import com.zaldevan.yeyu.ui.profile.ImageHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageRemoveClickListener implements View.OnClickListener {
    public ImageRemoveClickListener(FeedbackActivity activity, List uris, ImageHolder holder, List paths) {
        super();
        this.activity = activity;
        this.uris = uris;
        this.holder = holder;
        this.paths = paths;
    }

    public final FeedbackActivity activity;
    public final List uris;
    public final ImageHolder holder;
    public final List paths;

    @Override
    public final void onClick(View it) {
        final FeedbackActivity this$0 = this.activity;
        final List list = this.uris;
        final ImageHolder imageHolder = this.holder;
        final List list2 = this.paths;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(imageHolder, "$h");
        List value = activity.getSelectedImages().getValue();
        final int position = imageHolder.getAbsoluteAdapterPosition();
        // A holder that is no longer bound reports RecyclerView.NO_POSITION (-1), so the click
        // does nothing.
        if (position < 0) {
            return;
        }
        final Uri uri = (Uri) list.get(position);
        if (value != null) {
            // An empty selection is treated like null: nothing is removed and no value is set.
            if (value.size() <= 0) {
                value = null;
            }
            if (value != null) {
                // The path list runs parallel to the uri list, so take the index before removing
                final int index = value.indexOf(uri);
                value.remove(uri);
                // If the Uri is not in the selection, index is -1 and remove(-1) throws; the catch
                // prints the trace and paths stays unchanged.
                try {
                    final String s = (String) list2.remove(index);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // The same mutated list instance is set back; setValue must be called on the main
                // thread.
                activity.getSelectedImages().setValue(value);
            }
        }
    }
}
