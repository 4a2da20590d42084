package router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;

/**
 * The router the callbacks act for: ARouter's navigation, with the app's context (for the no-route
 * toast) and the router's log.
 */
public final class RouterCore {
    public static Context context;
    public static final ILogger logger = new DefaultLogger("ARouter::");

    public RouterCore(Context context) {
        RouterCore.context = context.getApplicationContext();
    }

    public Object navigateInternal(Context context, Postcard postcard, int requestCode, NavigationCallback callback) {
        return ARouter.getInstance().navigation(context, postcard, requestCode, callback);
    }
}
