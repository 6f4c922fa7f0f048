// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuicontact.util;

import android.util.Log;

/** TUIContact's log: android.util.Log with a "TUIContact-" tag prefix. */
public final class TUIContactLog {
    private static final String PREFIX = "TUIContact-";

    private TUIContactLog() {}

    public static void v(String tag, String msg) { Log.v(PREFIX + tag, String.valueOf(msg)); }

    public static void d(String tag, String msg) { Log.d(PREFIX + tag, String.valueOf(msg)); }

    public static void i(String tag, String msg) { Log.i(PREFIX + tag, String.valueOf(msg)); }

    public static void w(String tag, String msg) { Log.w(PREFIX + tag, String.valueOf(msg)); }

    public static void e(String tag, String msg) { Log.e(PREFIX + tag, String.valueOf(msg)); }
}
