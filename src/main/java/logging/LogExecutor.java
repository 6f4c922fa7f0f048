/*
 * Runs log write tasks on one background thread with a 500-slot queue. Tasks rejected when that
 * queue is full go to pendingTasks, which holds at most 200. A separate scheduled thread moves one
 * of them back to the pool each second.
 */
package logging;

import java.util.LinkedList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Log 的执行器，是一个单例的对象
 */
public final class LogExecutor {
    /**
     * 线程池来异步处理Log的写入操作
     */
    public final ThreadPoolExecutor executor;

    /**
     * 未开始执行的Log的写入操作, 在队列中
     */
    public final LinkedList pendingTasks = new LinkedList();

    /**
     * Built eagerly when the class loads, so the null check in LogConfig finds it already set
     * unless something has cleared it.
     */
    public static LogExecutor instance = new LogExecutor();

    /**
     * 初始化 LogExecutor, 初始化线程池, 默认最多保存200个等待的指令，超出后抛弃最老的指令
     */
    public LogExecutor() {

        RejectedExecutionHandler rejectedExecutionHandler = new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                synchronized (pendingTasks) {
                    // At 200 entries the oldest task is dropped first; for example, the 201st
                    // rejection discards the first task saved.
                    if (pendingTasks.size() >= 200) {
                        pendingTasks.poll();
                    }
                    pendingTasks.offer(r);
                }
            }
        };
        ScheduledExecutorService scheduledPool = Executors.newScheduledThreadPool(1);

        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Core and maximum size are both 1, so the 5000 ms keep-alive never ends the single
        // worker.
        executor = new ThreadPoolExecutor(1, 1,
                5000L, unit, new ArrayBlockingQueue<Runnable>(
                500),
                new LogThreadFactory(), rejectedExecutionHandler);
        scheduledPool.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                Runnable task;
                synchronized (pendingTasks) {
                    task = (Runnable) pendingTasks.poll();
                }
                if (task != null) {
                    executor.execute(task);
                }
            }
        }, 0L, 1000L, unit);
    }
}
