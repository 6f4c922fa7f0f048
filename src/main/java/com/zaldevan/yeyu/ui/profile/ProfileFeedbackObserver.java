package com.zaldevan.yeyu.ui.profile;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cdzanni.xyhw.R;
import com.zaldevan.yeyu.adapter.QuickAdapter;
import com.zaldevan.yeyu.databinding.ActivityFeedbackBinding;
import com.zaldevan.yeyu.databinding.ActivityReportAbuseBinding;
import com.zaldevan.yeyu.ui.base.BaseActivity;
import com.zaldevan.yeyu.ui.support.ReportAbuseActivity;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionHelpers;

import helpers.KotlinHelpers;

import intrinsics.Intrinsics;

import reflection.KProperty;

import unnamed.StringHelper;

/**
 * Observes the list of picked image URIs. Every emission rebuilds the whole adapter chain instead
 * of updating items. The constructor fixes kind, and the binding and activity casts in onChanged
 * rely on it.
 */
public final class ProfileFeedbackObserver implements Observer {
    // 0: feedback screen, otherwise: report abuse screen
    public final int kind;
    public final ViewBinding binding;
    public final RecyclerView recyclerView;
    public final BaseActivity activity;
    public final List imageUris;

    public ProfileFeedbackObserver(RecyclerView recyclerView, ActivityFeedbackBinding binding, FeedbackActivity activity, List imageUris) {
        this.kind = 0;
        this.binding = binding;
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.imageUris = imageUris;
    }

    public ProfileFeedbackObserver(RecyclerView recyclerView, ActivityReportAbuseBinding binding, ReportAbuseActivity activity, List imageUris) {
        this.kind = 1;
        this.binding = binding;
        this.imageUris = imageUris;
        this.recyclerView = recyclerView;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                ActivityFeedbackBinding binding = (ActivityFeedbackBinding) this.binding;
                RecyclerView recyclerView = this.recyclerView;
                FeedbackActivity activity = (FeedbackActivity) this.activity;
                List imageUris = this.imageUris;
                // The emitted value must be a non-null List of Uri. Both the counter text and the
                // image items come from it.
                List uris = (List) obj;
                KProperty<Object>[] properties = FeedbackActivity.kPropertyRefs;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(recyclerView, "$this_apply$1");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View button = binding.btnFeedback;
                Intrinsics.checkNotNullExpressionValue(button, "btnFeedback");
                // The button is set GONE while the adapters are rebuilt and set VISIBLE again at
                // the end of the same call.
                button.setVisibility(8);
                // The counter is built from uris.size(), so it always shows the count of the
                // latest emitted list.
                binding.emptyText.setText(StringHelper.builder("\u56fe\u7247\uff08\u63d0\u4f9b\u95ee\u9898\u622a\u56fe\uff09 \u5df2\u4e0a\u4f20")
                        .append(uris.size()).append("\u5f20/\u603b\u5171\u53ef\u4e0a\u4f206\u5f20").toString());
                RecyclerView.Adapter[] adapters = new RecyclerView.Adapter[2];
                // one item type entry per uploaded image
                ArrayList itemTypes = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(uris, 10));
                for (Uri uri : (List<Uri>) uris) {
                    itemTypes.add(FeedbackActivity$onCreate$1$1$1$1$1$1.INSTANCE);
                }
                FeedbackActivity$onCreate$1$1$1$1$2 bindAction = new FeedbackActivity$onCreate$1$1$1$1$2(activity);
                FeedbackActivity$onCreate$1$1$1$1$3 clickAction = new FeedbackActivity$onCreate$1$1$1$1$3(imageUris, uris,
                        activity);
                // Images come first and the single upload tile second, so the tile always follows
                // the last image. With an empty list only the tile is shown.
                adapters[0] = new QuickAdapter<>(uris, itemTypes, bindAction, clickAction);
                adapters[1] = new QuickAdapter<>(KotlinHelpers.listOf(R.mipmap.img_upload),
                        KotlinHelpers.listOf(new FeedbackActivity$onCreate$1$1$1$1$4(uris, activity)),
                        new FeedbackActivity$onCreate$1$1$1$1$5(activity),
                        FeedbackActivity$onCreate$1$1$1$1$6.INSTANCE);
                recyclerView.setAdapter(new ConcatAdapter(adapters));
                View shownButton = binding.btnFeedback;
                Intrinsics.checkNotNullExpressionValue(shownButton, "btnFeedback");
                shownButton.setVisibility(0);
                return;
            }
            default:
                // Report abuse passes the same binding, list, recycler view, activity and emitted
                // list to ReportAbuseActivity.updateImageList.
                ReportAbuseActivity.updateImageList((ActivityReportAbuseBinding) this.binding, this.imageUris, this.recyclerView,
                        (ReportAbuseActivity) this.activity, (List) obj);
                return;
        }
    }
}
