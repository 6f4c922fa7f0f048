// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android), which no registry here
// serves. A billing stand-in: no payment is ever made, so every order comes back unpaid
// ("6001", the SDK's "user cancelled" status). Only a test's own call can mark an order paid, on
// the backend stand-in.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers unpaid for any order string. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
