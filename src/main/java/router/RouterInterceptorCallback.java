/*
 * Connects interceptor results back into RouterCore navigation. It is built with the original
 * navigation arguments. When interceptors let navigation continue, it resumes through
 * navigateInternal. On interruption it notifies the caller's callback, if there is one, and logs
 * the reason.
 */
package router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

public final class RouterInterceptorCallback implements InterceptorCallback {
    public final Postcard postcard;
    public final NavigationCallback callback;
    public final Context context;
    public final RouterCore router;
    public final int flags;

    public RouterInterceptorCallback(
            RouterCore router,
            Context context, int flags, NavigationCallback callback, Postcard postcard) {
        this.router = router;
        this.context = context;
        this.flags = flags;
        this.callback = callback;
        this.postcard = postcard;
    }

    @Override
    public void onContinue(Postcard postcard) {
        // Navigates with the postcard handed back by the interceptor chain, not the stored one.
        router.navigateInternal(context, postcard, flags, callback);
    }

    @Override
    public void onInterrupt(Throwable exception) {
        // The callback is optional, and when it is null only the log line records the
        // interruption.
        if (null != callback) {
            callback.onInterrupt(postcard);
        }

        RouterCore.logger.info("ARouter::", "Navigation failed, termination by interceptor : " + exception.getMessage());
    }
}
