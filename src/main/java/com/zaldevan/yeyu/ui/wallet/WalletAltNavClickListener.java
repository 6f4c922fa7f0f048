package com.zaldevan.yeyu.ui.wallet;

import android.view.View;

// Click listener of further wallet shortcut buttons; kind selects the action passed to the activity.
public final class WalletAltNavClickListener implements View.OnClickListener{

    public WalletAltNavClickListener(WalletActivity activity, int kind){
        this.kind = kind;
        this.activity = activity;
    }


    public final WalletActivity activity;

    public final int kind;

    @Override
    public void onClick(View v) {
        // kind 0 runs the $2$3$1 action. Every other value runs the $2$6$1 action.
        switch (kind){
            case 0:{
                WalletActivity thiz = this.activity;
                thiz.performAction(new WalletActivity$onCreate$2$3$1(thiz));
            }break;

            default:{
                WalletActivity thiz = this.activity;
                thiz.performAction(new WalletActivity$onCreate$2$6$1(thiz));
            }break;
        }
    }
}
