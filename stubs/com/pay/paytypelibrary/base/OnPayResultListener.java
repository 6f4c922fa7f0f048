// Stand-in for the SandPay cashier SDK's result listener (com.pay.paytypelibrary, the SandPay
// "paytypelibrary" AAR), which no registry here serves.
package com.pay.paytypelibrary.base;

public interface OnPayResultListener {
    void onSuccess(OrderInfo orderInfo);

    void onError(String error);
}
