/*
 * Lazily creates one shared ThreadPoolExecutor behind a double-checked, volatile singleton.
 */
package cn.zalretro.adsuyi.b.pool;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池管理
 */
public class ThreadPoolManager {

    //核心线程数
    //可用核心数的-1，最少为2，最大不超过5
    public static final int CORE_POOL_SIZE = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 5));

    public ThreadPoolExecutor executor;

    public static volatile ThreadPoolManager instance;

    /**
     * Core size comes from CORE_POOL_SIZE: 8 processors give min(7, 5) = 5 and max(2, 5) = 5,
     * while 2 processors give min(1, 5) = 1, raised to 2.
     */
    public ThreadPoolManager() {
        // Extra threads, up to 20, start only once the 16-slot queue is full, and idle ones beyond
        // the core stop after 20 seconds. When both are full, the oldest queued task is dropped
        // without notice.
        executor = new ThreadPoolExecutor(CORE_POOL_SIZE, 20, 20, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(16),
                new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    public static ThreadPoolManager getInstance() {
        if (null == instance) {
            synchronized (ThreadPoolManager.class) {
                if (null == instance) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public ThreadPoolExecutor getExecutor() {
        return executor;
    }

}
