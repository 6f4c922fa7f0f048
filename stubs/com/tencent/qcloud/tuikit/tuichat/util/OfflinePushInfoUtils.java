// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.OfflinePushInfo;

public final class OfflinePushInfoUtils {
    private OfflinePushInfoUtils() {}

    /** The IM form of info (null for null). */
    public static V2TIMOfflinePushInfo convertOfflinePushInfoToV2PushInfo(OfflinePushInfo info) {
        if (info == null) return null;
        V2TIMOfflinePushInfo v2 = new V2TIMOfflinePushInfo();
        v2.setTitle(info.getTitle());
        v2.setDesc(info.getDescription());
        v2.setExt(info.getExtension());
        v2.setAndroidOPPOChannelID(info.getAndroidOPPOChannelID());
        v2.disablePush(info.isDisable());
        return v2;
    }
}
