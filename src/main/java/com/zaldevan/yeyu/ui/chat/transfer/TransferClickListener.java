/*
 * Serves two transfer screens, and kind decides which types target and extra hold. For kind 0,
 * target is a TransactionActivity and extra the RespTransferInfo to accept. For any other kind,
 * target is the transfer layout binding and extra the TransferActivity. That branch reads the
 * amount and note, rejects an empty amount, and opens a passcode dialog that carries a
 * TransferSendLauncher built from those values.
 */
package com.zaldevan.yeyu.ui.chat.transfer;

import android.view.View;

import com.zaldevan.yeyu.databinding.ActivityTransferBinding;
import com.zaldevan.yeyu.entities.RespTransferInfo;
import com.zaldevan.yeyu.ui.chat.wallet.DialogPasscode;

import app.ui.ImageUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;


public final class TransferClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    /**
     * Both fields are cast in onClick according to kind, so the objects given to the constructor
     * must match that kind or the cast throws ClassCastException.
     */
    public final /* synthetic */ Object extra;
    public final /* synthetic */ Object target;

    public TransferClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TransactionActivity transactionActivity = (TransactionActivity) this.target;
                RespTransferInfo respTransferInfo = (RespTransferInfo) this.extra;
                Objects.requireNonNull(transactionActivity);
                transactionActivity.acceptTransfer(respTransferInfo);
                return;
            default:
                ActivityTransferBinding activityTransferBinding = (ActivityTransferBinding) this.target;
                TransferActivity transferActivity = (TransferActivity) this.extra;
                Intrinsics.checkNotNullParameter(activityTransferBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(transferActivity, "this$0");
                CharSequence text = activityTransferBinding.etMoney.getText();
                // A null or empty amount shows a toast ("please enter the transfer amount") and
                // returns before any parsing.
                if (text == null || text.length() == 0) {
                    ImageUtils.INSTANCE.showToastWithDuration(transferActivity, 0, "请输入转账金额");
                    return;
                }
                // The amount text is parsed as a double, so "12.50" becomes 12.5; the dialog
                // receives the same value for display that the send launcher receives.
                double parseDouble = Double.parseDouble(String.valueOf(activityTransferBinding.etMoney.getText()));
                String note = String.valueOf(activityTransferBinding.etNote.getText());
                // The amount and note are captured when the click happens, so editing the fields
                // while the dialog is open does not change what TransferSendLauncher holds.
                new DialogPasscode(transferActivity, "转帐", parseDouble, new TransferSendLauncher(transferActivity, parseDouble, note)).show();
                return;
        }
    }
}
