// Stand-in for Tencent's push SDK (TPNS), which is not shipped here: the callback of a push
// registration.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int flag, String msg);
}
