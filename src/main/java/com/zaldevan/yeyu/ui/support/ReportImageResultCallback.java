package com.zaldevan.yeyu.ui.support;

import app.graphics.ListHelper;

import request.LoadRequest;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import com.zaldevan.yeyu.ui.base.BaseActivity;

import java.util.List;

import dispatchers.AppDispatchers;

import loader.ImageLoaders;

/**
 * Handles a picked image Uri. Type 0 casts the activity to ReportAbuseActivity and any other value
 * casts it to ReportActivity, so a mismatched type throws ClassCastException.
 */
public final class ReportImageResultCallback implements ActivityResultCallback {
    public final int type;
    public final BaseActivity activity;

    public ReportImageResultCallback(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                ReportAbuseActivity reportAbuseActivity = (ReportAbuseActivity) this.activity;
                Uri uri = (Uri) obj;
                // A null result, as when the picker closes without a choice, changes nothing.
                if (uri != null) {
                    MutableLiveData<List<Uri>> mutableLiveData = reportAbuseActivity.selectedUris;
                    List<Uri> value = mutableLiveData.getValue();
                    if (value != null) {
                        // The list is changed in place and then set again. setValue notifies
                        // observers even though the list object is the same.
                        value.add(uri);
                    } else {
                        // With no list yet, the Uri is not kept and the LiveData stays null, but
                        // the upload below still runs.
                        value = null;
                    }
                    mutableLiveData.setValue(value);
                    // The upload runs on the IO dispatcher inside the activity's lifecycle scope.
                    ListHelper.launch(LifecycleOwnerKt.getLifecycleScope(reportAbuseActivity), AppDispatchers.ioDispatcher, null, new ReportAbuseActivity$uploadImg$2(reportAbuseActivity, uri, null), 2);
                    return;
                }
                return;
            default:
                ReportActivity reportActivity = (ReportActivity) this.activity;
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    // The picked image is shown in ivBack before the upload starts.
                    AppCompatImageView ivBack = reportActivity.getBinding().ivBack;
                    Context context = ivBack.getContext();
                    coil.OooO00o_2 imageLoader = ImageLoaders.imageLoader(context);
                    Context context2 = ivBack.getContext();
                    LoadRequest.Builder builder = new LoadRequest.Builder(context2);
                    builder.data = uri2;
                    builder.target(ivBack);
                    imageLoader.OooO0O0(builder.build());
                    reportActivity.uploadImage(uri2, 1);
                    return;
                }
                return;
        }
    }
}
