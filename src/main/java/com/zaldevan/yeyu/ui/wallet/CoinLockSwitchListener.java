package com.zaldevan.yeyu.ui.wallet;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.zaldevan.yeyu.databinding.ActivityWalletBinding;
import com.zaldevan.yeyu.entities.RespUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Toggles the coin lock from the wallet switch. The user must have a phone number.
 */
public final class CoinLockSwitchListener implements View.OnClickListener {

    public CoinLockSwitchListener(RespUser user,
                                  WalletActivity activity,
                                  SwitchCompat switchView,
                                  ActivityWalletBinding binding){
        this.user = user;
        this.activity = activity;
        this.switchView = switchView;
        this.binding = binding;
    }


    public final RespUser user;
    public final WalletActivity activity;
    public final SwitchCompat switchView;
    public final ActivityWalletBinding binding;


    @Override
    public void onClick(View v) {
        RespUser user = this.user;
        WalletActivity thiz = this.activity;

        androidx.appcompat.widget.SwitchCompat it = this.switchView;
        ActivityWalletBinding binding = this.binding;

        String tel = user.getTel();
        // Without a phone number, the click is ignored.
        if(tel != null){
            // The switch's state before the click picks the target: off asks for "1", on asks for
            // "0". Both go through the captcha dialog, as the screen's own switch does.
            boolean isChecked = !it.isChecked();
            // Undo the toggle when the request did not go through.
            Function1<Boolean, Unit> callback = ok -> {
                if (!ok) {
                    binding.scSafeLock.setChecked(!binding.scSafeLock.isChecked());
                }
                return Unit.INSTANCE;
            };
            thiz.settingCoinLock(isChecked ? "1" : "0", callback);
        }
    }

}
