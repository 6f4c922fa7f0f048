/*
 * Serves two kinds of button, chosen by mode: 0 publishes a circle draft, and any other value
 * toggles a post's like label. The three Object fields are cast differently per mode, so the
 * constructor must receive them in the matching order and types. The like branch runs the caller's
 * thumb function first, then redraws the icon and count from the record's stored state.
 */
package com.zaldevan.yeyu.newgen.circle;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.cdzanni.xyhw.R;
import com.zaldevan.yeyu.databinding.ActivityCircleDraftBinding;
import com.zaldevan.yeyu.entities.RespCirclePost;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CirclePostClickListener implements View.OnClickListener {
    /**
     * 0 publishes; any other value toggles the like label.
     */
    public final int mode;
    public final Object owner;
    public final Object view;
    public final Object extra;

    public CirclePostClickListener(Object obj, Object obj2, int i, Object obj3) {
        this.mode = i;
        this.owner = obj;
        this.view = obj2;
        this.extra = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityCircleDraftBinding binding;
        Integer fabulousCount;
        int i = this.mode;
        Object obj = this.extra;
        Object obj2 = this.view;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                // In mode 0, owner is the draft activity, view holds the list passed to publish,
                // and extra holds the screen binding.
                CircleDraftActivity circleDraftActivity = (CircleDraftActivity) obj3;
                List list = (List) obj2;
                binding = (ActivityCircleDraftBinding) obj;
                circleDraftActivity.publish(list, binding);
                return;
            default:
                Function1 function1 = (Function1) obj3;
                AppCompatTextView textView = (AppCompatTextView) obj2;
                RespCirclePost.Record record = (RespCirclePost.Record) obj;
                Intrinsics.checkNotNullParameter(function1, "$thumb");
                Intrinsics.checkNotNullParameter(textView, "$this_apply");
                // The thumb function receives the text view before the label is redrawn.
                function1.invoke(textView);
                StringBuilder sb = new StringBuilder();
                Integer num = null;
                // An isFabulous of 0 means not yet liked, so the click shows the liked icon and
                // the count plus one, e.g. 4 becomes 5. A null record or any other value shows the
                // plain icon and the count minus one, e.g. 4 becomes 3.
                Integer fabulous = record != null ? record.isFabulous() : null;
                if (fabulous != null && fabulous.intValue() == 0) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(textView.getContext().getDrawable(R.drawable.ic_circle_liked), null, null, null);
                    // When liking a post whose count is missing, the label shows 1.
                    num = Integer.valueOf(1);
                    if (record != null && (fabulousCount = record.getFabulousCount()) != null) {
                        num = Integer.valueOf(fabulousCount.intValue() + 1);
                    }
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(textView.getContext().getDrawable(R.drawable.ic_circle_like), null, null, null);
                    int count = 1;
                    if (record != null && (fabulousCount = record.getFabulousCount()) != null) {
                        count = fabulousCount.intValue() - 1;
                    }
                    num = Integer.valueOf(count);
                }
                // The number is followed by a fixed suffix, and the record itself is not changed
                // here.
                textView.setText(sb.append(num).append(" 点赞").toString());
                return;
        }
    }
}
