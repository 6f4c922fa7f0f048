/*
 * Gives each thread it makes the fixed name oss-android-log-thread; LogExecutor's pool uses it for
 * its worker.
 */
package logging;

import java.util.concurrent.ThreadFactory;

public final class LogThreadFactory implements ThreadFactory {

    private static final String THREAD_NAME = "oss-android-log-thread";

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, THREAD_NAME);
    }
}
