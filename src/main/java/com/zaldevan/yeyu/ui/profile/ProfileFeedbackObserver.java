/*
 * Rebuilds an image grid each time the observed list of picked image Uris changes, for either the
 * feedback screen (kind 0) or the report abuse screen (kind 1). Each run hides the submit button
 * and writes the number of picked images into a label. It then sets a ConcatAdapter made of one
 * QuickAdapter over the picked Uris and a second one that holds the single upload tile, and shows
 * the button again. imageUris is the list of uploaded addresses, kept in the same order as the
 * picked Uris. The report branch reads it and removes from it by position.
 */
package com.zaldevan.yeyu.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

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

import app.ui.ImageUtils;

import com.zaldevan.yeyu.databinding.ItemImageBinding;
import com.zaldevan.yeyu.ui.gpInput.ImageViewActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFeedbackObserver implements Observer {
    // 0: feedback screen, otherwise: report abuse screen
    public final int kind;
    public final ViewBinding binding;
    public final RecyclerView recyclerView;
    public final BaseActivity activity;
    /**
     * Stored as given, so removals made here change the caller's list as well.
     */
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
                // obj is the observed value and is treated as a List of Uri. A null value would
                // throw at uris.size().
                List uris = (List) obj;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(recyclerView, "$this_apply$1");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View button = binding.btnFeedback;
                Intrinsics.checkNotNullExpressionValue(button, "btnFeedback");
                // 8 is View.GONE. The button stays hidden while the adapter is replaced, and at
                // the end it is set back to 0, which is VISIBLE.
                button.setVisibility(8);
                binding.emptyText.setText(new StringBuilder("\u56fe\u7247\uff08\u63d0\u4f9b\u95ee\u9898\u622a\u56fe\uff09 \u5df2\u4e0a\u4f20")
                        .append(uris.size()).append("\u5f20/\u603b\u5171\u53ef\u4e0a\u4f206\u5f20").toString());
                RecyclerView.Adapter[] adapters = new RecyclerView.Adapter[2];
                // one (no-op) click entry per picked image
                ArrayList itemTypes = new ArrayList<>(uris.size());
                for (Uri uri : (List<Uri>) uris) {
                    itemTypes.add(ImageHolderNoOpKt.getImageHolderNoOp());
                }
                ImageHolderFactory holderFactory = new ImageHolderFactory(activity);
                ImageBindAction imageBinder = new ImageBindAction(imageUris, uris, activity);
                adapters[0] = new QuickAdapter(uris, itemTypes, holderFactory, imageBinder);
                // The tile adapter has exactly one item, the upload drawable, paired with one
                // ImagePickAction click built over the same Uri list.
                adapters[1] = new QuickAdapter(CollectionsKt.listOf(R.mipmap.img_upload),
                        CollectionsKt.listOf(new ImagePickAction(uris, activity)),
                        new ImageHolderFactoryCopy(activity),
                        ImageCountBinderKt.getImageCountBinder());
                // ConcatAdapter lays out its adapters in array order, images first and the tile
                // last. A new one is set on every change, so the whole grid binds again.
                recyclerView.setAdapter(new ConcatAdapter(adapters));
                View shownButton = binding.btnFeedback;
                Intrinsics.checkNotNullExpressionValue(shownButton, "btnFeedback");
                shownButton.setVisibility(0);
                return;
            }
            default: {
                // The report abuse screen gets the same grid: picked images first (a click opens
                // the viewer, the close icon removes the image and its uploaded url), then the
                // upload tile. As in ReportAbuseActivity's own observer on selectedUris.
                ActivityReportAbuseBinding binding = (ActivityReportAbuseBinding) this.binding;
                ReportAbuseActivity activity = (ReportAbuseActivity) this.activity;
                List<String> urls = (List<String>) this.imageUris;
                List<Uri> uris = (List<Uri>) obj;
                binding.btnCommit.setVisibility(View.GONE);
                binding.tvImgNum.setText("\u8bf7\u4e0a\u4f20\u6295\u8bc9\u56fe\u7247 \u5df2\u4e0a\u4f20" + uris.size() + "\u5f20/\u603b\u5171\u53ef\u4e0a\u4f206\u5f20");
                // One click function is built for each picked Uri, in the same order as uris.
                List<Function1<ImageHolder, Unit>> clicks = new ArrayList<>(uris.size());
                for (Uri uri : uris) {
                    clicks.add(holder -> {
                        Intent intent = new Intent(activity, ImageViewActivity.class);
                        // 读取该位置已上传的地址，查看页目前传入空地址
                        int position = holder.getAbsoluteAdapterPosition();
                        // The image adapter comes first, so the absolute position of an image
                        // holder equals its index in uris and urls. The bounds check covers -1 and
                        // a urls list that is shorter than uris.
                        if (position >= 0 && position < urls.size()) {
                            urls.get(position);
                        }
                        intent.putExtra("url", "");
                        activity.startActivity(intent);
                        return Unit.INSTANCE;
                    });
                }
                // One holder factory serves both adapters. It ignores the view type argument, and
                // every holder inflates ItemImageBinding.
                Function2<ViewGroup, Integer, ImageHolder> factory = (parent, type) ->
                        new ImageHolder(ItemImageBinding.inflate(activity.getLayoutInflater(), parent, false));
                Function2<ImageHolder, Uri, Unit> binder = (holder, uri) -> {
                    // 尚无上传地址的图片显示为上传中
                    boolean uploading;
                    try {
                        // indexOf returns the first equal Uri, so a Uri picked twice reads the
                        // first one's url. When the index is -1 or past the end of urls, get
                        // throws and the catch marks the image as uploading. Example: with three
                        // Uris and two urls, the third Uri has index 2 and is shown as uploading.
                        uploading = urls.get(uris.indexOf(uri)) == null;
                    } catch (RuntimeException e) {
                        uploading = true;
                    }
                    holder.loadImage(uri, uploading);
                    // The close icon is made visible and its listener is replaced on every bind.
                    // The listener reads the holder's position at click time, not at bind time.
                    holder.getBinding().ivClose.setVisibility(View.VISIBLE);
                    holder.getBinding().ivClose.setOnClickListener(v -> {
                        int position = holder.getAbsoluteAdapterPosition();
                        // The adapter position can be -1 or stale while the grid is rebuilt.
                        if (position >= 0 && position < uris.size()) {
                            // uris is the observed list itself. It is changed in place before
                            // being handed back through setValue.
                            uris.remove(position);
                            // urls can be shorter than uris while uploads are pending.
                            if (position < urls.size()) {
                                urls.remove(position);
                            }
                            // Hands the shortened list back to selectedUris, then lets the
                            // activity recompute its commit state.
                            activity.getSelectedUris().setValue(uris);
                            activity.updateCommitState();
                        }
                    });
                    return Unit.INSTANCE;
                };
                Function1<ImageHolder, Unit> pick = holder -> {
                    // The limit is six. With six images picked, the toast shows and the picker is
                    // not launched.
                    if (uris.size() == 6) {
                        ImageUtils.INSTANCE.showToastWithDuration(activity, 0, "\u6700\u591a\u4e0a\u4f20\u516d\u5f20\u56fe\u7247");
                    } else {
                        activity.getImagePicker().launch(new String[]{"image/*"});
                    }
                    return Unit.INSTANCE;
                };
                Function2<ImageHolder, Integer, Unit> tileBinder = (holder, resId) -> {
                    holder.loadImageResource(resId);
                    return Unit.INSTANCE;
                };
                this.recyclerView.setAdapter(new ConcatAdapter(
                        new QuickAdapter(uris, clicks, factory, binder),
                        new QuickAdapter(CollectionsKt.listOf(R.mipmap.img_upload), CollectionsKt.listOf(pick), factory, tileBinder)));
                binding.btnCommit.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
