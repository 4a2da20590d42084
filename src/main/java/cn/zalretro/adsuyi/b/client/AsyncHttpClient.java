/*
 * Runs HTTP POST requests on a thread pool and routes the outcome back to listeners on the main
 * thread. A listener's pending futures are kept in a weak-keyed map shared with every
 * ResponseTask. A task posts callbacks only while its listener still has an entry, so a listener
 * that has been garbage-collected gets no calls.
 */
package cn.zalretro.adsuyi.b.client;

import android.os.Handler;
import android.os.Looper;

import cn.zalretro.adsuyi.http.listener.HttpResponseListener;
import cn.zalretro.adsuyi.b.pool.ThreadPoolManager;
import cn.zalretro.adsuyi.b.request.HttpRequest;
import cn.zalretro.adsuyi.b.task.ResponseTask;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 发起网络请求
 */
public class AsyncHttpClient extends RequestBuilder<AsyncHttpClient> {

    //待处理的请求
    public final Map<HttpResponseListener, List<WeakReference<Future<?>>>> pendingRequests;
    //线程池
    public ThreadPoolExecutor executor;
    //主线程handler
    public final Handler mainHandler;

    public AsyncHttpClient() {
        // Synchronized: pool threads read it while callers add to it.
        pendingRequests = Collections.synchronizedMap(new WeakHashMap<>());
        // Defaults to the process-wide pool from ThreadPoolManager, which is shared with any other
        // user of that singleton.
        executor = ThreadPoolManager.getInstance().getExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public AsyncHttpClient setExecutor(ThreadPoolExecutor executor) {
        // A null executor is ignored and the current one is kept.
        if (null != executor) {
            this.executor = executor;
        }
        return this;
    }

    public void post(String url, String body, Map<String, String> headers, HttpResponseListener listener) {
        // The request refers to this client's own HttpConfig object, so timeout setters called
        // later change that same object.
        HttpRequest request = new HttpRequest("POST", url, getConfig());
        request.setBody(body);
        request.setParams(null);
        request.setHeaders(headers);
        ResponseTask task = new ResponseTask(mainHandler, request, pendingRequests, listener);
        // A null listener is never registered, so its task posts no callbacks. Listener keys and
        // futures are held weakly. The listener is registered before the task runs.
        List<WeakReference<Future<?>>> futures = null;
        if (null != listener) {
            futures = pendingRequests.get(listener);
            if (futures == null) {
                futures = new LinkedList<>();
                pendingRequests.put(listener, futures);
            }
        }
        // If the pool is saturated, its discard policy may drop an older queued task, so a
        // registered listener can end up with no callback at all.
        Future<?> future = executor.submit(task);
        if (null != futures) {
            futures.add(new WeakReference<>(future));
        }
    }

}
