package com.zaldevan.yeyu.ui.wallet;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;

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
        // After the real-name check, kind 0 opens the cards screen and every other value opens
        // withdraw.
        switch (kind){
            case 0:{
                WalletActivity thiz = this.activity;
                thiz.authorizeRequiredLocal(() -> {
                    thiz.startActivity(new Intent(thiz, CardsActivity.class));
                    return Unit.INSTANCE;
                });
            }break;

            default:{
                WalletActivity thiz = this.activity;
                thiz.authorizeRequiredLocal(() -> {
                    thiz.startActivity(new Intent(thiz, WithdrawActivity.class));
                    return Unit.INSTANCE;
                });
            }break;
        }
    }
}
