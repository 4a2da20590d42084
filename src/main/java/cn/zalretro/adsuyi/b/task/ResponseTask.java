/*
 * Performs one HTTP exchange on a pool thread, then posts start, error or success callbacks to the
 * handler's thread. Before each post it checks that the listener is still a key in the shared
 * pending map.
 */
package cn.zalretro.adsuyi.b.task;

import android.os.Handler;
import android.text.TextUtils;

import cn.zalretro.adsuyi.http.listener.HttpResponseListener;
import cn.zalretro.adsuyi.b.request.HttpRequest;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * 按照配置网络请求，并且将处理结果告知请求发起者
 */
public class ResponseTask extends HttpExchange implements Runnable {
    //主线程，响应监听的
    public final Handler handler;
    public final Map<HttpResponseListener, List<WeakReference<Future<?>>>> pendingRequests;
    public final HttpResponseListener listener;

    public ResponseTask(Handler handler, HttpRequest request, Map<HttpResponseListener, List<WeakReference<Future<?>>>> pendingRequests, HttpResponseListener listener) {
        super(request);
        this.handler = handler;
        this.pendingRequests = pendingRequests;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (isListenerRegistered()) {
            handler.post(new StartNotifier(this));
        }
        String body = getResponseBody();
        // An error is reported only when the status is not 200 and the body is empty. For example,
        // a 500 with body "x" takes the success path and delivers "x".
        if (statusCode != 200 && TextUtils.isEmpty(body)) {
            if (isListenerRegistered()) {
                handler.post(new ErrorNotifier(this));
            }
        } else {
            if (isListenerRegistered()) {
                handler.post(new SuccessNotifier(this, body));
            }
        }
    }

    public final boolean isListenerRegistered() {
        // Checked again before each post, because the weak-keyed entry can vanish while the
        // request is in flight.
        return handler != null && listener != null && pendingRequests != null && pendingRequests.get(listener) != null;

    }
}
