/*
 * Drives a home screen widget. Each onUpdate builds the widget layout with a tap target that opens
 * AdActivity, starts UpdateSecService and pushes the layout to the ids being updated. The service
 * builds its RemoteViews from the same layout_app_widget and keeps rewriting it on its own timer
 * after this provider returns, so both write to one widget face.
 */
package com.beltedor.countdown.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.beltedor.countdown.AdActivity;
import com.beltedor.countdown.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 自定义桌面小部件（Home Screen Widget）
 */

public final class MyAppWidgetProvider extends AppWidgetProvider {


    /**
     * These callbacks only enforce non-null parameters and then defer to AppWidgetProvider;
     * onDisabled also stops UpdateSecService.
     */
    @Override
    public void onAppWidgetOptionsChanged(
            Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(newOptions, "newOptions");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onDeleted(context, appWidgetIds);
    }


    @Override
    public void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onDisabled(context);
        // The last widget is gone, so its refresh loop stops.
        context.stopService(new Intent(context, UpdateSecService.class));
    }


    @Override
    public void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onEnabled(context);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // AppWidgetProvider.onReceive dispatches the widget broadcasts to the callbacks in this
        // class, so the super call must stay.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_app_widget);

        // 点击小部件打开 AdActivity
        Intent main = new Intent(context, AdActivity.class);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels a matching earlier PendingIntent and
        // issues a new one, so taps through the old one stop working. FLAG_IMMUTABLE keeps the
        // receiver from altering the intent.
        PendingIntent mainPending = PendingIntent.getActivity(context, 0, main,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.ll_bg, mainPending);

        // 启动服务定时刷新小部件内容
        try {
            // If the service is already running, startService runs onStartCommand again, which
            // reloads the pinned countdown.
            context.startService(new Intent(context, UpdateSecService.class));
        } catch (IllegalStateException e) {
            // Android 8+ refuses the start while the app is in the background: the widget keeps
            // what it shows until the app starts the service again.
            return;
        }

        // Reached only when the start did not throw, so a refused start also leaves this tap
        // target unapplied.
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }

}
