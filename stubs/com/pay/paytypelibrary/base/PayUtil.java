// Stand-in for the SandPay cashier SDK's entry point (com.pay.paytypelibrary), which no registry
// here serves. A billing stand-in: the cashier pays nothing and answers that the order is unpaid.
package com.pay.paytypelibrary.base;

import android.app.Activity;

public class PayUtil {
    /** Reports the order as unpaid through onError; onSuccess is never called. */
    public static void CashierPaySingle(Activity activity, String orderInfo, OnPayResultListener listener) {
        listener.onError("未支付");
    }
}
