/*
 * Click listener that dispatches on a fixed id. Id 0 forwards to the adapter header's shortcut
 * handler, id 3 opens the search page via TUICore, and every other id ignores the click.
 */
package com.tencent.qcloud.tuikit.tuicontact.ui.view;

import android.os.Bundle;
import android.view.View;

import com.tencent.qcloud.tuicore.TUICore;


public final class ContactShortcutClickListener implements View.OnClickListener {
    public final int actionId;

    public ContactShortcutClickListener(int i) {
        this.actionId = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ContactAdapter.HeaderHolder.onShortcutHeaderClick(view);
                return;
            // Ids 1 and 2 are matched explicitly but, like the default branch, do nothing.
            case 1: {
                return;
            }
            case 2: {
                return;
            }
            case 3: {
                TUICore.startActivity("SearchMainActivity", new Bundle());
                return;
            }
            default: {
                return;
            }
        }
    }
}
