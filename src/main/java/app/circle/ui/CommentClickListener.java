package app.circle.ui;

import android.view.View;

import com.zaldevan.yeyu.newgen.circle.CirclePostHolder;
import com.zaldevan.yeyu.ui.base.BaseActivity;

import app.action.ClickAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CommentClickListener implements View.OnClickListener {
    public final int kind;
    public final ClickAction action;

    public CommentClickListener(ClickAction action,int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if(kind == 0) {
            ClickAction thisf = action;
            int stable = CirclePostHolder.stable;
            Intrinsics.checkNotNullParameter(thisf, "$comment");

            thisf.invoke();
        } else if(kind == 1){
            ClickAction thisf = action;
            KProperty<Object>[] EMPTY_ARRAY = BaseActivity.delegatedProperties;
            Intrinsics.checkNotNullParameter(thisf, "$click");

            thisf.invoke();
        } else {
            ClickAction thisf = action;
            KProperty<Object>[] EMPTY_ARRAY = BaseActivity.delegatedProperties;
            Intrinsics.checkNotNullParameter(thisf, "$click");

            thisf.invoke();
        }
    }
}
