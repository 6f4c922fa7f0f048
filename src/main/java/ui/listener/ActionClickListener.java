package ui.listener;

import android.view.View;

import callback.ClickAction;

public final class ActionClickListener implements View.OnClickListener {
    public final ClickAction action;

    public ActionClickListener(ClickAction clickAction) {
        this.action = clickAction;
    }

    /**
     * The clicked view is ignored; every click runs the same action.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.action.invoke();
    }
}
