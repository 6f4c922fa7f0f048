// Stand-in for the UnionPay control (UPPayAssistEx of the UnionPay payment SDK), which no registry
// here serves. A billing stand-in: starting a payment opens nothing and pays nothing, so the order
// stays unpaid.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    /** Returns the SDK's "plugin not found" code (-1): nothing is paid. */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return -1;
    }
}
