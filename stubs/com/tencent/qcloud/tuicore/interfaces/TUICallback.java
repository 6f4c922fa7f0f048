// Stand-in for TUICore (com.tencent.qcloud.tuicore, Tencent TUIKit), which is not shipped here.
package com.tencent.qcloud.tuicore.interfaces;

import com.tencent.imsdk.v2.V2TIMCallback;

/** Also a V2TIMCallback, so TUILogin.logout takes either. */
public abstract class TUICallback implements V2TIMCallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
