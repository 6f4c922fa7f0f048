// Stand-in for Tencent's push SDK (TPNS), which is not shipped here: registering for push always
// succeeds with this install's device token; no push is ever delivered.
package com.tencent.android.tpush;

import android.content.Context;
import java.util.UUID;

public final class XGPushManager {
    private static final String TOKEN = UUID.randomUUID().toString().replace("-", "");

    private XGPushManager() {
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (callback != null) {
            callback.onSuccess(TOKEN, 0);
        }
    }
}
