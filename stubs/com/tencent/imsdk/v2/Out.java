// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not shipped here: in-process bookkeeping, see V2TIMManager.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Callbacks and listener calls of one SDK call, in order. They run after the store lock is
 * released: right away when the call was made on the main thread, otherwise posted to the main
 * Looper as one task (as the real SDK calls back on the main thread).
 */
final class Out {
    private final ArrayList<Runnable> tasks = new ArrayList<>();

    void add(Runnable r) { tasks.add(r); }

    void ok(V2TIMCallback cb) {
        if (cb != null) add(cb::onSuccess);
    }

    void fail(V2TIMCallback cb, int code) { fail(cb, code, IMServer.errorText(code)); }

    void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) add(() -> cb.onError(code, desc));
    }

    <T> void value(V2TIMValueCallback<? super T> cb, T value) {
        if (cb != null) add(() -> cb.onSuccess(value));
    }

    void failValue(V2TIMValueCallback<?> cb, int code) { failValue(cb, code, IMServer.errorText(code)); }

    void failValue(V2TIMValueCallback<?> cb, int code, String desc) {
        if (cb != null) add(() -> cb.onError(code, desc));
    }

    void flush() {
        if (tasks.isEmpty()) return;
        final ArrayList<Runnable> all = new ArrayList<>(tasks);
        tasks.clear();
        Looper main = null;
        try {
            main = Looper.getMainLooper();
        } catch (Throwable ignored) {
        }
        if (main == null || main.getThread() == Thread.currentThread()) {
            for (Runnable r : all) r.run();
        } else {
            new Handler(main).post(() -> {
                for (Runnable r : all) r.run();
            });
        }
    }
}
