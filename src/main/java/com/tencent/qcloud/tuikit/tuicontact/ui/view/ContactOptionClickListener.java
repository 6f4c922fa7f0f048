/*
 * Click listener whose constructor-fixed id picks the action. Id 0 forwards the view to the
 * adapter header's option handler, and ids 1 through 3 each open the search page via TUICore with
 * an empty Bundle.
 */
package com.tencent.qcloud.tuikit.tuicontact.ui.view;

import android.os.Bundle;
import android.view.View;

import com.tencent.qcloud.tuicore.TUICore;


public final class ContactOptionClickListener implements View.OnClickListener {
    public final int actionId;

    public ContactOptionClickListener(int i) {
        this.actionId = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ContactAdapter.HeaderHolder.onOptionHeaderClick(view);
                return;
            case 1: {
                TUICore.startActivity("SearchMainActivity", new Bundle());
                return;
            }
            case 2: {
                TUICore.startActivity("SearchMainActivity", new Bundle());
                return;
            }
            case 3: {
                TUICore.startActivity("SearchMainActivity", new Bundle());
                return;
            }
            // Any id outside 0 to 3, negatives included, makes the click a no-op.
            default: {
                return;
            }
        }
    }
}
