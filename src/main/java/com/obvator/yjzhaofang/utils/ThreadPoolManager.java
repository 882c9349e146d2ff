/*
 * Holds one eagerly created, process-wide fixed-size thread pool that callers reach through
 * getInstance to run, dequeue or purge Runnables. The pool keeps 2 × cores + 1 threads, e.g. 9 on
 * a 4-core device. Extra tasks wait in an unbounded LinkedBlockingQueue.
 */
package com.obvator.yjzhaofang.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    private static ThreadPoolManager mInstance = new ThreadPoolManager();
    public Object execute;
    private ThreadPoolExecutor mThreadPoolExecutor;

    private long keepAliveTime = 1;
    private TimeUnit unit = TimeUnit.HOURS;
    private int corePoolSize;
    private int maximumPoolSize;

    public static ThreadPoolManager getInstance() {
        return mInstance;
    }

    private ThreadPoolManager() {
        corePoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
        maximumPoolSize = corePoolSize;
        mThreadPoolExecutor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, new LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.AbortPolicy());
    }

    public synchronized void execute(Runnable runnable) {
        if (null == runnable) {
            return;
        }
        try {
            mThreadPoolExecutor.execute(runnable);
        } catch (Exception e) {
            // A rejected task is also removed from the queue if it is there, and the caller gets
            // no error.
            mThreadPoolExecutor.remove(runnable);
        }
    }

    public void remove(Runnable runnable) {
        if (null == runnable) {
            return;
        }
        // remove only takes tasks still waiting in the queue; running tasks are unaffected.
        this.mThreadPoolExecutor.remove(runnable);
    }

    public void removeAll(){
        // purge drops only cancelled Future tasks from the queue; plain queued Runnables stay.
        mThreadPoolExecutor.purge();
    }
}
