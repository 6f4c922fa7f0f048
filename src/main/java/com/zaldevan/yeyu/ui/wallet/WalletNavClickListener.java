package com.zaldevan.yeyu.ui.wallet;

import android.view.View;

// Click listener of the wallet shortcut buttons; kind selects the action passed to the activity.
public final class WalletNavClickListener implements View.OnClickListener{

    public WalletNavClickListener(WalletActivity activity, int kind){
        this.kind = kind;
        this.activity = activity;
    }


    public final WalletActivity activity;

    public final int kind;

    @Override
    public void onClick(View v) {
        // kind 0 runs the $2$2$1 action. Every other value runs the $2$5$1 action.
        switch (kind){
            case 0:{
                WalletActivity thiz = this.activity;
                thiz.performAction(new WalletActivity$onCreate$2$2$1(thiz));

            }break;


            default:{
                WalletActivity thiz = this.activity;
                thiz.performAction(new WalletActivity$onCreate$2$5$1(thiz));
            }break;
        }
    }
}
