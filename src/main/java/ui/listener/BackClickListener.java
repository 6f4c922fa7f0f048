/*
 * Makes a view act like the back button by passing each click to the stored activity's
 * onBackPressed.
 */
package ui.listener;

import android.view.View;

import com.zaldevan.yeyu.ui.base.BaseActivity;

public final class BackClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BackClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
