package com.beltedor.countdown.application;

import android.app.Application;

import androidx.multidex.MultiDex;

import toast.ToastUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import l.Injector;

import org.litepal.LitePalApplication;

import screen.ScreenAdapter;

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
        public final Application getMyApplication(){
            Application application = myApplication;
            if (application != null) {
                return application;
            }
            Intrinsics.throwUninitializedPropertyAccessException("myApplication");
            return null;
        }

        public final void setMyApplication(Application application) {
            Intrinsics.checkNotNullParameter(application, "<set-?>");
            myApplication = application;
        }

    }

    public static Application myApplication;
    public static final AppHolder Companion;

    public void onCreate() {
        super.onCreate();
        LitePalApplication.initialize(this);
        MultiDex.install(this);
        ToastUtils.init(this);
        Injector.init(this);
        ScreenAdapter.getInstance()
                .useDeviceSize()
                .init(this);
    }

    static {
        // Created in the static initializer so that Companion already exists when the constructor
        // calls it.
        Companion = new AppHolder(null);
    }

}
