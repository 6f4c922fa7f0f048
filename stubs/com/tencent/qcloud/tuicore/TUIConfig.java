// Stand-in for TUICore (com.tencent.qcloud.tuicore, Tencent TUIKit), which is not shipped here.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import java.io.File;

public class TUIConfig {
    private static Context appContext;

    public static Context getAppContext() { return appContext; }

    public static void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Where TUIKit keeps images: a folder under the app's files dir, ending with "/". */
    public static String getImageBaseDir() {
        File base = appContext != null ? appContext.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(base, "tuikit/image");
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }
}
