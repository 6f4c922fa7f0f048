/*
 * Routes a click to one of seven branches: choosing the real-name screen, putting the balance into
 * the withdraw amount, reading the Alipay binding inputs, handing a card or a holder position to a
 * callback, checking the two passcode entries before a reset, and starting a withdraw. Both fields
 * are untyped, so each branch casts them to what it expects. A pairing of kind and objects that
 * does not match fails with ClassCastException only at click time.
 */
package com.zaldevan.yeyu.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldevan.yeyu.databinding.ActivityBindAlipayBinding;
import com.zaldevan.yeyu.databinding.ActivityWalletPasscodeBinding;
import com.zaldevan.yeyu.databinding.ActivityWithdrawBinding;
import com.zaldevan.yeyu.entities.RespSandCard;
import com.zaldevan.yeyu.entities.RespUser;
import com.zaldevan.yeyu.ui.authorize.AuthorizeActivity;
import com.zaldevan.yeyu.ui.authorize.AuthorizedActivity;

import java.util.Locale;
import java.util.Objects;

import app.ui.ImageUtils;

import kotlin.jvm.functions.Function1;

// Shared click listener; kind selects the action and what primary and secondary hold.
public final class WalletClickHandler implements View.OnClickListener {

    /**
     * The caller must pass the objects each kind expects. For example, kind 0 takes a RespUser and
     * a WalletActivity, and kind 6 takes a passcode binding and a WalletPasscodeActivity.
     */
    public WalletClickHandler(int kind, Object primary, Object secondary){
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind 1, storing the user in primary and the withdraw binding in secondary, the reverse
     * of the default branch's order.
     */
    public WalletClickHandler(ActivityWithdrawBinding binding, RespUser user){
        kind = 1;
        this.secondary = binding;
        this.primary = user;
    }

    public final int kind;
    public final Object primary;
    public final Object secondary;


    @Override
    public void onClick(View v) {
        switch (kind){
            case 0:{
                RespUser respUser = (RespUser) primary;
                WalletActivity thiz = (WalletActivity) secondary;

                // Objects.equals against TRUE sends both null and false to AuthorizeActivity. Only
                // TRUE reaches AuthorizedActivity.
                if (!Objects.equals(respUser.getRealAuth(), Boolean.TRUE)) {
                    Intent intent = new Intent((Context) thiz, AuthorizeActivity.class);
                    thiz.startActivity(intent);
                }
                else{
                    Intent intent = new Intent((Context) thiz, AuthorizedActivity.class);
                    thiz.startActivity(intent);
                }

            }break;

            case 1:{

                ActivityWithdrawBinding it = (ActivityWithdrawBinding) secondary;
                RespUser respUser = (RespUser) primary;

                Number money = respUser.getMoney();
                // A null balance shows as 0.00. Two decimals are used, so 12.5 becomes "12.50".
                // A dot is always the decimal separator, so the amount parses later.
                it.etAmount.setText(String.format(Locale.US, "%.02f", money == null ? Double.valueOf(0) : money));

            }break;

            case 2:{
                ActivityBindAlipayBinding binding = (ActivityBindAlipayBinding) secondary;

                // the inputs are read but not submitted
                String realName = String.valueOf(binding.realNameInput.getText());
                String alipayAccount = String.valueOf(binding.alipayAccountInput.getText());
                String alipayPhone = String.valueOf(binding.alipayPhoneInput.getText());

            }break;

            case 3:{
                Function1 del = (Function1) primary;
                RespSandCard d = (RespSandCard) secondary;

                // The raw Function1 performs no argument type check, so the callback receives the
                // card as an Object.
                del.invoke(d);

            }break;


            case 4:{

                Function1 del = (Function1) primary;
                OpenFindUserHolder holder = (OpenFindUserHolder) secondary;
                // A null callback is skipped, so the click then does nothing.
                if (del != null) {
                    // The holder's position is read at click time, so it reflects where the row
                    // currently sits.
                    del.invoke(holder.getPosition());
                }


            }break;


            case 5:{
                Function1 del = (Function1) primary;
                RechargeMoneyHolder holder = (RechargeMoneyHolder) secondary;
                if (del != null) {
                    del.invoke(holder.getPosition());
                }
            }break;


            case 6:{
                ActivityWalletPasscodeBinding binding = (ActivityWalletPasscodeBinding) primary;
                WalletPasscodeActivity activity = (WalletPasscodeActivity) secondary;

                String firstInput = String.valueOf(binding.etPasswd.getText());
                String secondInput = String.valueOf(binding.etSecondPasswd.getText());

                // A mismatch, such as "1234" against "1243", only shows the toast. No reset
                // request is made.
                if(!Objects.equals(firstInput, secondInput)){
                    ImageUtils.INSTANCE.showToastWithDuration(
                            (Context) activity,
                            0, // Toast.LENGTH_SHORT
                            "两次输入的密码不一致"
                    );
                }
                else {
                    String code = String.valueOf(binding.etCaptcha.getText());
                    // At this point this text equals firstInput, since both came from etPasswd.
                    String password = String.valueOf(binding.etPasswd.getText());

                    // The captcha text and the new password are passed to the activity's static
                    // reset method.
                    WalletPasscodeActivity.resetPayPass(activity, code, password);
                }

            }break;


            // Any kind outside 0 to 6, such as 7, lands here, expecting the withdraw binding in
            // primary and WithdrawActivity in secondary.
            default:{
                ActivityWithdrawBinding binding = (ActivityWithdrawBinding) primary;
                WithdrawActivity activity = (WithdrawActivity) secondary;

                // parseDouble throws NumberFormatException for text such as "" or "12,5". The
                // catch only prints the trace, so the withdraw silently does not start.
                try {
                    String price = String.valueOf(binding.etAmount.getText());
                    RespSandCard respSandCard = activity.getSelectedCard();
                    // With no selected card the bank code is null, which matches neither "alipay"
                    // nor "sandpay".
                    if (Objects.equals(respSandCard == null ? null : respSandCard.getBankCode(), "alipay")) {
                        double doubleValue = Double.parseDouble(price);
                        // The parsed amount is passed to the describe step. The password callback
                        // keeps the raw text.
                        activity.getWithdrawDescribe(doubleValue, new WithdrawActivity.AlipayPasswordCallback(activity, price));
                    } else {
                        RespSandCard currentCard = activity.getSelectedCard();
                        // A card whose code is neither value leaves the click without effect.
                        if (Objects.equals(currentCard == null ? null : currentCard.getBankCode(), "sandpay")) { // sandpay payment here, same as alipay

                            // As in the Alipay branch, the parsed amount goes to the describe step
                            // and the callback keeps the raw text.
                            double doubleValue2 = Double.parseDouble(price);
                            activity.getWithdrawDescribe(doubleValue2, new WithdrawActivity.SandPasswordCallback(activity, price));
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }



            }break;


        }
    }
}
