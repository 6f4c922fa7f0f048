package com.tencent.qcloud.tuikit.tuicontact.ui.view;

import android.os.Bundle;
import android.view.View;

import com.tencent.qcloud.tuicore.TUICore;
import com.zaldevan.yeyu.ui.chat.redEnvelop.RedEnvelopActivity;
import com.zaldevan.yeyu.ui.chat.redEnvelop.SendRedEnvelopActivity;
import com.zaldevan.yeyu.ui.friendSettings.UserSettingsActivity;
import com.zaldevan.yeyu.ui.webview.WebViewActivity;

import reflect.KProperty;

/**
 * actionId picks the branch. Only case 3 starts a screen directly. Cases 1, 2 and the default
 * return after reading a field.
 */
public final class ContactShortcutClickListener implements View.OnClickListener {
    public final int actionId;

    public ContactShortcutClickListener(int i) {
        this.actionId = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // Case 0 passes the clicked view on to the adapter's header holder.
                ContactAdapter.HeaderHolder.onShortcutHeaderClick(view);
                return;
            case 1: {
                KProperty<Object>[] properties = RedEnvelopActivity.delegatedProperties;
                return;
            }
            case 2: {
                KProperty<Object>[] properties = SendRedEnvelopActivity.delegatedProperties;
                return;
            }
            case 3: {
                KProperty<Object>[] properties = UserSettingsActivity.delegatedProperties;
                // Search opens by its registered name through TUICore, with an empty Bundle.
                TUICore.startActivity("SearchMainActivity", new Bundle());
                return;
            }
            default: {
                KProperty<Object>[] properties = WebViewActivity.delegatedProperties;
                return;
            }
        }
    }
}
