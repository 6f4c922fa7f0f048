/*
 * LiveData observer for FeedbackActivity that reacts to each emitted list by re-subscribing to the
 * activity's selectedImages. Every emission builds a ProfileFeedbackObserver holding the
 * RecyclerView, the binding, the activity and the new list, and registers it with the activity as
 * lifecycle owner. The previous one is removed first, so one such observer at most stays attached.
 */
package profile;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevan.yeyu.databinding.ActivityFeedbackBinding;
import com.zaldevan.yeyu.ui.profile.FeedbackActivity;
import com.zaldevan.yeyu.ui.profile.ProfileFeedbackObserver;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackObserver implements Observer {
    public FeedbackObserver(FeedbackActivity activity, ActivityFeedbackBinding binding, RecyclerView view) {
        super();
        this.activity = activity;
        this.binding = binding;
        this.view = view;
    }

    public final FeedbackActivity activity;
    public final ActivityFeedbackBinding binding;
    public final RecyclerView view;
    /**
     * Last images observer registered by this object; null until the first emission, then replaced
     * on each one.
     */
    private ProfileFeedbackObserver imagesObserver;

    @Override
    public final void onChanged(Object it) {
        final List list;
        final FeedbackActivity this$0 = this.activity;
        final ActivityFeedbackBinding this_apply = this.binding;
        final RecyclerView $this_apply$1 = this.view;
        // The emitted value must be a List, or this cast throws ClassCastException.
        list = (List) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter($this_apply$1, "$this_apply$1");
        // Every emission replaces the observer on selectedImages with one that carries the latest
        // list.
        if (this.imagesObserver != null) {
            activity.getSelectedImages().removeObserver(this.imagesObserver);
        }
        this.imagesObserver = new ProfileFeedbackObserver($this_apply$1, this_apply, activity, list);
        // Because selectedImages is observed with the activity as owner, the new observer receives
        // its current value once the activity is active.
        activity.getSelectedImages().observe(activity, this.imagesObserver);
    }
}
