/*
 * Click listener that branches on an action id fixed at construction. Id 0 hands the view to the
 * adapter header's action handler, and 1 hands it to the profile layout handler. Id 2 opens the
 * search page through TUICore with an empty Bundle, 3 does nothing, and any other id opens the
 * blacklist screen.
 */
package com.tencent.qcloud.tuikit.tuicontact.ui.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.BlackListActivity;


public final class ContactActionClickListener implements View.OnClickListener {
    /**
     * Fixed once in the constructor, so a listener always takes the same branch.
     */
    public final int actionId;

    public ContactActionClickListener(int i) {
        this.actionId = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ContactAdapter.HeaderHolder.onActionHeaderClick(view);
                return;
            case 1:
                FriendProfileLayout.onProfileActionClick(view);
                return;
            case 2: {
                TUICore.startActivity("SearchMainActivity", new Bundle());
                return;
            }
            case 3: {
                return;
            }
            default: {
                // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                // required for startActivity to succeed.
                Intent intent = new Intent(TUIContactService.getAppContext(), BlackListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIContactService.getAppContext().startActivity(intent);
                return;
            }
        }
    }
}
