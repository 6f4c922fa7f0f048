package com.tencent.qcloud.tuikit.tuicontact.ui.view;

import android.os.Bundle;
import android.view.View;

import com.tencent.qcloud.tuicore.TUICore;
import com.zaldevan.yeyu.ui.contacts.ContactsFragmentC;
import com.zaldevan.yeyu.ui.inbox.MessagesFragment;
import com.zaldevan.yeyu.ui.inbox.MessagesFragmentC;
import com.zaldevan.yeyu.ui.wallet.CardAddActivity;

import reflect.KProperty;

/**
 * actionId picks the branch. Cases 1, 2 and 3 all open the search screen, and any value outside 0
 * to 3 returns without navigating.
 */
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
                KProperty<Object>[] properties = ContactsFragmentC.delegatedProperties;
                // Search is launched by its registered name with an empty Bundle, so no extras
                // reach it.
                TUICore.startActivity("SearchMainActivity", new Bundle());
                return;
            }
            case 2: {
                MessagesFragment.Companion companion = MessagesFragment.Companion;
                TUICore.startActivity("SearchMainActivity", new Bundle());
                return;
            }
            case 3: {
                KProperty<Object>[] properties = MessagesFragmentC.delegatedProperties;
                TUICore.startActivity("SearchMainActivity", new Bundle());
                return;
            }
            default: {
                KProperty<Object>[] properties = CardAddActivity.delegatedProperties;
                return;
            }
        }
    }
}
