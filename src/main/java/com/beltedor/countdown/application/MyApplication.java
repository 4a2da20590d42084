package com.beltedor.countdown.application;

import android.app.Application;

import androidx.multidex.MultiDex;

import toast.ToastUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$ui;

import org.litepal.LitePalApplication;

import com.zhy.autolayout.config.AutoLayoutConifg;

/**
 * The framework constructs this instance before calling onCreate, so the constructor is the
 * earliest point at which it can be stored for static access.
 */
public final class MyApplication extends Application {

    /**
     * Storing the instance here makes it reachable through the holder before onCreate runs.
     */
    public MyApplication(){
        Companion.setMyApplication(this);
    }

    // Access to the application instance stored by the constructor
    public static final class AppHolder {
        public AppHolder(DefaultConstructorMarker marker){}

        /**
         * Never returns null: if no MyApplication has been constructed yet, this throws
         * UninitializedPropertyAccessException instead.
         */
        public final MyApplication getMyApplication(){
            MyApplication application = myApplication;
            if (application != null) {
                return application;
            }
            Intrinsics.throwUninitializedPropertyAccessException("myApplication");
            return null;
        }

        public final void setMyApplication(MyApplication application) {
            Intrinsics.checkNotNullParameter(application, "<set-?>");
            myApplication = application;
        }

    }

    public static MyApplication myApplication;
    public static final AppHolder Companion;

    public void onCreate() {
        super.onCreate();
        LitePalApplication.initialize(this);
        MultiDex.install(this);
        ToastUtils.init(this);
        registerRoutes();
        ARouter.init(this);
        AutoLayoutConifg.getInstance()
                .useDeviceSize()
                .init(this);
    }

    /**
     * ARouter finds its route tables by scanning the app's dex files, which a host without dex files lacks, so the
     * groups (ARouter's own services and the app's pages) are registered before init, as its build plugin would.
     */
    private static void registerRoutes() {
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("ui", new ARouter$$Group$$ui());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static {
        // Created in the static initializer so that Companion already exists when the constructor
        // calls it.
        Companion = new AppHolder(null);
    }

}
