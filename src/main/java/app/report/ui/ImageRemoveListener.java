/*
 * Removes one picked image from the report-abuse screen when its remove control is clicked. The
 * holder's adapter position selects the Uri in the captured list. Its index in the activity's
 * selectedUris value drops the matching entry from urls, then the Uri itself is removed, and the
 * list is set back so observers refresh.
 */
package app.report.ui;

import android.net.Uri;
import android.view.View;

import com.zaldevan.yeyu.ui.profile.ImageHolder;
import com.zaldevan.yeyu.ui.support.ReportAbuseActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ImageRemoveListener implements View.OnClickListener {
    public final /* synthetic */ ReportAbuseActivity activity;
    public final /* synthetic */ List uris;
    public final /* synthetic */ ImageHolder holder;
    public final /* synthetic */ List urls;

    public /* synthetic */ ImageRemoveListener(ReportAbuseActivity reportAbuseActivity, List list, ImageHolder imageHolder, List list2) {
        this.activity = reportAbuseActivity;
        this.uris = list;
        this.holder = imageHolder;
        this.urls = list2;
    }

    @Override    // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReportAbuseActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ImageHolder h = this.holder;
        Intrinsics.checkNotNullParameter(h, "$h");
        List<Uri> value = this$0.selectedUris.getValue();
        // Uses the absolute adapter position, so uris must be in the same order as the adapter's
        // items.
        Uri uri = (Uri) this.uris.get(h.getAbsoluteAdapterPosition());
        if (value != null) {
            // The index must be read before value.remove below; if uri sits at index 2, urls loses
            // element 2 and only then is uri removed.
            String remove = (String) this.urls.remove(value.indexOf(uri));
        }
        if (value != null) {
            value.remove(uri);
        }
        // Sets the same changed list instance back so LiveData notifies observers; a null value is
        // passed on as null.
        this$0.selectedUris.setValue(value);
    }
}
