// Stand-in for TUICore (com.tencent.qcloud.tuicore, Tencent TUIKit), which is not shipped here.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

/** Login for TUIKit, over V2TIMManager. */
public class TUILogin {
    private static int sdkAppId;

    public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        TUILogin.sdkAppId = sdkAppId;
        TUIConfig.setAppContext(context);
        return V2TIMManager.getInstance().initSDK(context, sdkAppId, config == null ? new V2TIMSDKConfig() : config, listener);
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    /** callback may be null, a V2TIMCallback or a TUICallback. */
    public static void logout(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }

    public static String getLoginUser() { return V2TIMManager.getInstance().getLoginUser(); }

    public static boolean isUserLogined() { return getLoginUser() != null; }

    public static int getSdkAppId() { return sdkAppId; }

    public static Context getAppContext() { return TUIConfig.getAppContext(); }
}
