package com.zaldevan.yeyu.ui.wallet;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;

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
        // After the real-name check, kind 0 opens the passcode screen and every other value opens
        // recharge.
        switch (kind){
            case 0:{
                WalletActivity thiz = this.activity;
                thiz.authorizeRequiredLocal(() -> {
                    thiz.startActivity(new Intent(thiz, WalletPasscodeActivity.class));
                    return Unit.INSTANCE;
                });

            }break;


            default:{
                WalletActivity thiz = this.activity;
                thiz.authorizeRequiredLocal(() -> {
                    thiz.startActivity(new Intent(thiz, RechargeActivity.class));
                    return Unit.INSTANCE;
                });
            }break;
        }
    }
}
