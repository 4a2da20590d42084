/*
 * Forwards lifecycle events of chosen Activity classes to one listener. A lazily created singleton
 * obtains the Application by reflection. register stores the listener and class-name list and
 * attaches a single callbacks object to that Application. That object forwards create, resume,
 * pause and destroy for activities whose component class name is in the list. unRegister detaches
 * the callbacks.
 */
package cn.zalretro.adsuyi.ad.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.zalretro.adsuyi.util.ADSSPApplicationUtil;

import java.util.List;

/**
 * 用于监听指定Activity的生命周期方法
 */
public class LifecycleManager {
    /**
     * Set by getInstance, which creates it on first use.
     */
    public static LifecycleManager instance;
    public Application application;
    public boolean initialized;

    /**
     * Only these four events are forwarded; started, stopped and save-state callbacks do nothing.
     */
    public interface LifecycleListener {
        void onCreated(Activity activity);
        void onDestroyed(Activity activity);
        void onResumed(Activity activity);
        void onPaused(Activity activity);
    }

    public LifecycleListener listener;
    public List<String> activityNames;
    /**
     * One fixed instance, so register and unRegister always add or remove the same object.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Matching uses List.contains on the fully qualified class name, so names must match
            // exactly, e.g. "a.b.MainActivity"; a subclass of a listed activity has its own name
            // and does not match.
            if (activity != null
                    && activityNames.contains(activity.getComponentName().getClassName())) {
                if (listener != null) {
                    listener.onCreated(activity);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity != null
                    && activityNames.contains(activity.getComponentName().getClassName())) {
                if (listener != null) {
                    listener.onResumed(activity);
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity != null
                    && activityNames.contains(activity.getComponentName().getClassName())) {
                if (listener != null) {
                    listener.onPaused(activity);
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity != null
                    && activityNames.contains(activity.getComponentName().getClassName())) {
                if (listener != null) {
                    listener.onDestroyed(activity);
                }
            }
        }
    };

    public LifecycleManager() {
        if (initialized) {
            return;
        }
        initialized = true;
        // If reflection yields null, register still stores the listener and names, but register
        // and unRegister never touch any callbacks.
        application = ADSSPApplicationUtil.getApplicationByReflect();
    }

    /**
     * Double-checked locking: the null check is repeated inside the lock so two threads racing on
     * first use build only one instance.
     */
    public static LifecycleManager getInstance(){
        if (instance == null){
            synchronized (LifecycleManager.class){
                if (instance == null){
                    instance = new LifecycleManager();
                }
            }
        }
        return instance;
    }

    /**
     * The listener and names replace any earlier ones, so only one listener receives events at a
     * time; the callbacks are registered once however often this is called.
     */
    public void register(List<String> activityNames, LifecycleListener listener) {
        this.listener = listener;
        this.activityNames = activityNames;
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * Listener and names stay stored; a later register replaces them and attaches the callbacks
     * again.
     */
    public void unRegister() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }
}
