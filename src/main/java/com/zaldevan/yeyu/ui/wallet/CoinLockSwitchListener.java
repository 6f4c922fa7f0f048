package com.zaldevan.yeyu.ui.wallet;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zaldevan.yeyu.databinding.ActivityWalletBinding;
import com.zaldevan.yeyu.entities.RespUser;
import com.zaldevan.yeyu.ui.account.AccountViewModel;

import coroutines.CoroutineBuilders;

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
            // A true value asks for a captcha first. A false value requests the change directly.
            boolean isChecked = !it.isChecked();
            // Both paths share one callback, so the binding is updated the same way either way.
            WalletActivity$onCreate$2$1$1$2$1$1$1 callback = new WalletActivity$onCreate$2$1$1$2$1$1$1(binding);
            if(isChecked){
                AccountViewModel accountViewModel = (AccountViewModel) thiz.accountViewModel.getValue();
                accountViewModel.sendCaptcha(tel, new WalletActivity$settingCoinLock$1(callback),
                        new WalletActivity$settingCoinLock$2(thiz, tel, callback));
            }
            else{
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(thiz), null, null,
                        new WalletActivity$requestCoinLock$1(thiz, null, callback, null), 3);
            }
        }
    }

}
