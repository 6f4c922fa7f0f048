/*
 * Reacts to each list emitted by an observed LiveData in the report-abuse screen by rebinding a
 * ProfileFeedbackObserver to the activity's uploadedUrls. That observer captures the activity, its
 * view binding, a RecyclerView and the latest list, so upload results are handled against the
 * current list. Only one such observer stays registered at a time, and it is held in
 * uploadObserver.
 */
package app.report.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevan.yeyu.databinding.ActivityReportAbuseBinding;
import com.zaldevan.yeyu.ui.profile.ProfileFeedbackObserver;
import com.zaldevan.yeyu.ui.support.ReportAbuseActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ImageListObserver implements Observer {
    public final /* synthetic */ ReportAbuseActivity activity;
    public final /* synthetic */ ActivityReportAbuseBinding binding;
    public final /* synthetic */ RecyclerView recyclerView;
    /**
     * Observer registered by the last emission; it is null until the first onChanged call.
     */
    private ProfileFeedbackObserver uploadObserver;

    public /* synthetic */ ImageListObserver(ReportAbuseActivity reportAbuseActivity, ActivityReportAbuseBinding activityReportAbuseBinding, RecyclerView recyclerView) {
        this.activity = reportAbuseActivity;
        this.binding = activityReportAbuseBinding;
        this.recyclerView = recyclerView;
    }

    @Override    // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The emitted value is cast to List unchecked, and a null emission is passed on as null.
        List list = (List) obj;
        ReportAbuseActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActivityReportAbuseBinding this_apply = this.binding;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        RecyclerView this_apply$1 = this.recyclerView;
        Intrinsics.checkNotNullParameter(this_apply$1, "$this_apply$1");
        // Every emission adds another observer bound to the activity's lifecycle. The one added by
        // the previous emission is removed first.
        if (this.uploadObserver != null) {
            this$0.uploadedUrls.removeObserver(this.uploadObserver);
        }
        // The new observer captures this emission's list; if uploadedUrls already holds a value,
        // LiveData delivers it once the activity is active.
        this.uploadObserver = new ProfileFeedbackObserver(this_apply$1, this_apply, this$0, list);
        this$0.uploadedUrls.observe(this$0, this.uploadObserver);
    }
}
