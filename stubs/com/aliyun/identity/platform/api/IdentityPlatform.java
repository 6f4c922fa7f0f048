// Stand-in for the Aliyun identity SDK (face verification, com.aliyun.identity.platform.api), which
// no registry serves. It lets the real-name screens run: install, device meta info and faceDetect.
// It passes no one on its own: faceDetect answers "not verified" unless a test's own call to
// setNextResponse chose another answer for the next check.
package com.aliyun.identity.platform.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class IdentityPlatform {
    /** Code the real SDK answers for a passed face check. */
    public static final int CODE_SUCCESS = 1000;
    /** Code this stand-in answers when nobody chose a result: the check did not pass. */
    public static final int CODE_NOT_VERIFIED = 1001;

    private static final IdentityPlatform INSTANCE = new IdentityPlatform();
    private static IdentityResponse nextResponse;

    private Context context;

    public static IdentityPlatform getInstance() {
        return INSTANCE;
    }

    public void install(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Device description sent with the token request. */
    public static String getMetaInfo(Context context) {
        return "{\"deviceType\":\"android\",\"osVersion\":\"" + Build.VERSION.RELEASE
                + "\",\"model\":\"" + Build.MODEL + "\"}";
    }

    /** Chooses the answer of the next faceDetect call only (tests). */
    public static void setNextResponse(int code, String message) {
        nextResponse = new IdentityResponse(code, message);
    }

    public void faceDetect(String certifyId, Map<String, String> extParams, IdentityCallback callback) {
        IdentityResponse response = nextResponse != null
                ? nextResponse
                : new IdentityResponse(CODE_NOT_VERIFIED, "face verification is not available");
        nextResponse = null;
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
