/*
 * Handles a dialog button that posts a comment on a circle post from one of two fragments, chosen
 * by kind: 0 for CircleByIdFragment and any other value for CircleFragment. Both branches build a
 * CircleContentRequest from the post's id and the typed text, and send it with that fragment's
 * circle service through launchRequest on the fragment's lifecycle scope. On success they dismiss
 * the dialog and refresh the paging adapter so the list reloads with the new comment. The two
 * branches differ only in the fragment type whose service and scope they use.
 */
package com.zaldevan.yeyu.newgen.circle;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.paging.PagingDataAdapter;

import com.zaldevan.yeyu.ExtensionsKt;
import com.zaldevan.yeyu.entities.RespCirclePost;

import app.circle.request.CircleContentRequest;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CommentActionListener implements DialogInterface.OnClickListener {
    /**
     * 0 casts fragment to CircleByIdFragment and any other value casts it to CircleFragment, so
     * the fragment passed in must match.
     */
    public final int kind;
    public final Fragment fragment;
    public final RespCirclePost.Record record;
    public final EditText editText;
    public final PagingDataAdapter adapter;

    public CommentActionListener(Fragment fragment, RespCirclePost.Record record, EditText editText, PagingDataAdapter pagingDataAdapter, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.record = record;
        this.editText = editText;
        this.adapter = pagingDataAdapter;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, final int i) {
        switch (this.kind) {
            case 0:
                CircleByIdFragment circleByIdFragment = (CircleByIdFragment) this.fragment;
                RespCirclePost.Record record = this.record;
                EditText editText = this.editText;
                PagingDataAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(circleByIdFragment, "this$0");
                Intrinsics.checkNotNullParameter(editText, "$editText");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(circleByIdFragment);
                Context requireContext = circleByIdFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The text is read at click time, and empty text is still sent as the comment
                // body.
                CircleContentRequest request = new CircleContentRequest(circleIdOf(record), editText.getText().toString());
                // The response is a String that the success step ignores.
                ExtensionsKt.<String>launchRequest(lifecycleScope, requireContext,
                        continuation -> circleByIdFragment.getCircleService().addCircleComment(request, continuation),
                        (data, continuation) -> {
                            // The dialog closes only after the server accepts the comment; this
                            // code takes no action on a failure.
                            dialogInterface.dismiss();
                            // Refreshing reloads the pages from their source so the new comment
                            // can appear.
                            adapter.refresh();
                            return Unit.INSTANCE;
                        });
                return;
            default:
                CircleFragment circleFragment = (CircleFragment) this.fragment;
                RespCirclePost.Record record2 = this.record;
                EditText editText2 = this.editText;
                PagingDataAdapter adapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(circleFragment, "this$0");
                Intrinsics.checkNotNullParameter(editText2, "$editText");
                Intrinsics.checkNotNullParameter(adapter2, "this$1");
                LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(circleFragment);
                Context requireContext2 = circleFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                // Same steps as kind 0, using CircleFragment's service and scope.
                CircleContentRequest request2 = new CircleContentRequest(circleIdOf(record2), editText2.getText().toString());
                ExtensionsKt.<String>launchRequest(lifecycleScope2, requireContext2,
                        continuation -> circleFragment.getCircleService().addCircleComment(request2, continuation),
                        (data, continuation) -> {
                            dialogInterface.dismiss();
                            adapter2.refresh();
                            return Unit.INSTANCE;
                        });
                return;
        }
    }

    /** A null record or id sends an empty circleId, as the screens do. */
    private static String circleIdOf(RespCirclePost.Record record) {
        // The Integer id is sent in decimal, e.g. 42 becomes "42".
        Integer id = record != null ? record.getCircleId() : null;
        return id != null ? id.toString() : "";
    }
}
