// Stand-in for TUICore (com.tencent.qcloud.tuicore, Tencent TUIKit), which is not shipped here.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Starting TUIKit screens by name, and the event bus. */
public class TUICore {
    private static final String TAG = "TUICore";

    /** Where screens named by their simple name are looked for, in order. */
    private static final String[] PACKAGES = {
            "com.tencent.qcloud.tuikit.tuichat.ui.page",
            "com.tencent.qcloud.tuikit.tuicontact.ui.pages",
            "com.tencent.qcloud.tuikit.tuiconversation.ui.page",
            "com.tencent.qcloud.tuikit.tuigroup.ui.page",
            "com.tencent.qcloud.tuikit.tuisearch.ui.page",
    };

    private static final Map<String, List<ITUINotification>> EVENTS = new HashMap<>();

    /** Starts activityName (a simple name from the TUIKit page packages, or a full class name) with param as extras. */
    public static void startActivity(String activityName, Bundle param) {
        startActivity(null, activityName, param);
    }

    /** starter: an Activity or Context to start from (null: the application context). */
    public static void startActivity(Object starter, String activityName, Bundle param) {
        Context context = starter instanceof Context ? (Context) starter : TUIConfig.getAppContext();
        Class<?> cls = findActivity(activityName);
        if (context == null || cls == null) {
            Log.w(TAG, "startActivity: no screen " + activityName + (context == null ? " (no context)" : ""));
            return;
        }
        Intent intent = new Intent(context, cls);
        if (param != null) intent.putExtras(param);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static Class<?> findActivity(String name) {
        if (name == null || name.isEmpty()) return null;
        List<String> candidates = new ArrayList<>();
        if (name.contains(".")) candidates.add(name);
        for (String p : PACKAGES) candidates.add(p + "." + name);
        for (String c : candidates) {
            try {
                Class<?> cls = Class.forName(c);
                if (Activity.class.isAssignableFrom(cls)) return cls;
            } catch (ClassNotFoundException | LinkageError ignored) {
            }
        }
        return null;
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        if (key == null || notification == null) return;
        synchronized (EVENTS) {
            List<ITUINotification> list = EVENTS.get(eventKey(key, subKey));
            if (list == null) {
                list = new ArrayList<>();
                EVENTS.put(eventKey(key, subKey), list);
            }
            if (!list.contains(notification)) list.add(notification);
        }
    }

    public static void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        synchronized (EVENTS) {
            List<ITUINotification> list = EVENTS.get(eventKey(key, subKey));
            if (list != null) list.remove(notification);
        }
    }

    public static void unRegisterEvent(ITUINotification notification) {
        synchronized (EVENTS) {
            for (List<ITUINotification> list : EVENTS.values()) list.remove(notification);
        }
    }

    /** Calls every notification registered for (key, subKey), in registration order. */
    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> targets;
        synchronized (EVENTS) {
            List<ITUINotification> list = EVENTS.get(eventKey(key, subKey));
            targets = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        for (ITUINotification n : targets) n.onNotifyEvent(key, subKey, param);
    }

    private static String eventKey(String key, String subKey) {
        return key + "\u0000" + (subKey == null ? "" : subKey);
    }
}
