package com.beltedor.countdown.widget.broadcast;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.beltedor.countdown.widget.UpdateSecService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the desktop widget's time current: the clock broadcasts (each minute, a new date, a changed
 * time or zone, the screen coming on) can only be received by a receiver registered at run time,
 * so this started service holds one while it runs and has the widget service refresh on each.
 */
public final class DeskService extends Service {
    public final BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            DeskService.this.startService(new Intent(DeskService.this, UpdateSecService.class));
        }
    };
    public boolean registered;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!this.registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_DATE_CHANGED);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            this.registerReceiver(this.timeReceiver, filter);
            this.registered = true;
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.registered) {
            this.unregisterReceiver(this.timeReceiver);
            this.registered = false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started and stopped only; binding is not offered.
        return null;
    }
}
