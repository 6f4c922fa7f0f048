/*
 * Hands each POST request to a shared cached thread pool so the caller returns at once, and the
 * result later reaches the callback on the main thread.
 */
package app.http;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestDispatcher {
    public static ExecutorService executor = Executors.newCachedThreadPool();

    public static void enqueue(final HttpCallback callback, final Context context,
                               final String url, final String body) {
        executor.execute(new JsonPostTask(callback, context, url, body));
    }
}
