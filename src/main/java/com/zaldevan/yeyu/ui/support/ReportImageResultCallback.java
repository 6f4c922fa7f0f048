/*
 * Receives the image Uri picked for a report and hands it to the owning screen, with type choosing
 * which screen the activity is cast to. Type 0 expects a ReportAbuseActivity and passes the Uri to
 * its uploadImg. Any other type expects a ReportActivity, previews the image in its ivBack view
 * through Coil and uploads it with the index 1.
 */
package com.zaldevan.yeyu.ui.support;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.zaldevan.yeyu.ui.base.BaseActivity;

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
                // The cast holds only when type 0 was paired with a ReportAbuseActivity; any other
                // pairing throws ClassCastException here.
                ReportAbuseActivity reportAbuseActivity = (ReportAbuseActivity) this.activity;
                Uri uri = (Uri) obj;
                // A null result uploads nothing.
                if (uri != null) {
                    // uploadImg lists the Uri at once and uploads it on the IO dispatcher inside the
                    // activity's lifecycle scope.
                    reportAbuseActivity.uploadImg(uri);
                }
                return;
            default:
                ReportActivity reportActivity = (ReportActivity) this.activity;
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    AppCompatImageView ivBack = reportActivity.getBinding().ivBack;
                    Context context = ivBack.getContext();
                    ImageLoader imageLoader = Coil.imageLoader(context);
                    Context context2 = ivBack.getContext();
                    ImageRequest.Builder builder = new ImageRequest.Builder(context2);
                    builder.data(uri2);
                    builder.target(ivBack);
                    // enqueue loads the image asynchronously, so the upload below starts without
                    // waiting for the preview.
                    imageLoader.enqueue(builder.build());
                    reportActivity.uploadImg(uri2, 1);
                    return;
                }
                return;
        }
    }
}
