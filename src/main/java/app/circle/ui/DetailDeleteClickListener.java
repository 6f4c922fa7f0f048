package app.circle.ui;

import android.view.View;

import com.zaldevan.yeyu.newgen.circle.CirclePostHolder;
import com.zaldevan.yeyu.ui.settings.DeviceHolder;

import app.action.ClickAction;

import kotlin.jvm.internal.Intrinsics;

public final class DetailDeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final ClickAction action;

    public DetailDeleteClickListener(ClickAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if(kind == 0) {
            ClickAction thisf = action;
            int stable = CirclePostHolder.stable;
            Intrinsics.checkNotNullParameter(thisf, "$detail");
            thisf.invoke();
        } else {
            ClickAction thisf = action;
            int stable = DeviceHolder.stable;
            Intrinsics.checkNotNullParameter(thisf, "$delete");
            thisf.invoke();
        }
    }
}
