// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuicontact;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;

public final class TUIContactService {
    private TUIContactService() {}

    /** The application context TUILogin.init was given. */
    public static Context getAppContext() { return TUIConfig.getAppContext(); }
}
