/*
 * Keeps the home screen widget's countdown current. onStartCommand picks the first returned stored
 * countdown whose top flag is "1" and posts message 1. The main-thread ServiceHandler answers that
 * message by calling updateAppWidget and posting the next one 20 seconds later, so refreshes
 * repeat until onDestroy clears the queue. updateAppWidget turns the item's future date into whole
 * days from today, writes the title, date and count into the widget, and colors the count by its
 * size. countdownItems, futureDate and remainingDays carry state between these calls.
 */
package com.beltedor.countdown.widget;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RemoteViews;

import com.beltedor.countdown.R;
import com.beltedor.countdown.db.CountdownSql;

import kotlin.jvm.internal.Intrinsics;

import model.CountdownItem;

import app.util.DateUtils;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.util.LogUtil;

public final class UpdateSecService extends Service {

    /**
     * Holds the service only weakly, so a queued delayed message does not keep a destroyed service
     * reachable. The main looper makes every refresh run on the main thread.
     */
    public static final class ServiceHandler extends Handler {
        public final WeakReference<UpdateSecService> serviceRef;

        public ServiceHandler(WeakReference<UpdateSecService> serviceRef) {
            super(Looper.getMainLooper());
            Intrinsics.checkNotNullParameter(serviceRef, "serviceRef");
            this.serviceRef = serviceRef;
        }

        public final WeakReference<UpdateSecService> getServiceRef() {
            return this.serviceRef;
        }

        @Override
        @SuppressLint({"RestrictedApi"})
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);

            UpdateSecService updateSecService = serviceRef.get();
            // A cleared reference or any other message code ends the loop, because nothing is
            // rescheduled.
            if (updateSecService != null && msg.what == 1) {
                updateSecService.updateAppWidget();
                // Dropping queued ticks first keeps at most one pending. If onStartCommand posts a
                // second message while one is waiting, the next handled tick removes the extra one
                // and schedules a single new one.
                removeMessages(1);
                sendEmptyMessageDelayed(1, 20000);
            }
        }
    }

    public final ServiceHandler handler = new ServiceHandler(new WeakReference<>(this));

    /**
     * Holds at most one item after onStartCommand, because the loop stops at the first match.
     */
    public ArrayList<CountdownItem> countdownItems = new ArrayList<>();
    public Date futureDate;
    public long remainingDays;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final List<CountdownSql> countdownSqls = DataSupport.findAll(CountdownSql.class);
        // Cleared first so that a repeated start command replaces the item instead of adding a
        // second one.
        countdownItems.clear();
        for (CountdownSql countdownSql : countdownSqls) {
            if (Intrinsics.areEqual(countdownSql.isCountdownTop(), "1")) {
                final CountdownItem countdownItem = new CountdownItem();
                countdownItem.setTitleItem(countdownSql.getTitle());
                countdownItem.setContentItem(countdownSql.getContent());
                countdownItem.setTimeItem(countdownSql.getTime());
                countdownItem.setFutureTimeItem(countdownSql.getFutureTime());
                countdownItem.setId(countdownSql.getId());
                final String countdownTop = countdownSql.isCountdownTop();
                // Only rows with the flag "1" get here, so the flag differs from "2" and setTop
                // always receives true.
                countdownItem.setTop(!Intrinsics.areEqual(countdownTop, "2"));
                this.countdownItems.add(countdownItem);
                break;
            }
        }
        // Triggers an immediate refresh; the handler then keeps repeating it.
        this.handler.sendEmptyMessage(1);
        // Service's default result asks the system to restart the service after it is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    /*
     * 计算目标日期与今天相差的天数，显示在小部件上，并按天数设置数字颜色
     * */
    public final void updateAppWidget() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        RemoteViews views = new RemoteViews(this.getPackageName(), R.layout.layout_app_widget);
        // The date-only pattern makes parse return local midnight, and parse throws for text that
        // does not match the pattern.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Tapping the refreshed widget opens the app's launch activity, AdActivity.
        Intent main = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
        PendingIntent mainPending = PendingIntent.getActivity(this, 0, main,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.llBg, mainPending);

        // An empty list or a null future time throws inside this block. remainingDays then goes
        // back to 0, its value before the first success.
        Date startDate = null;
        try {
            String futureTimeItem = countdownItems.get(0).getFutureTimeItem();
            if (futureTimeItem != null) {
                startDate = format.parse(futureTimeItem);
            }
            futureDate = startDate;
            String systemDate = DateUtils.INSTANCE.getSystemDate();
            Date endDate = format.parse(systemDate);

            Intrinsics.checkNotNull(futureDate);

            long diffInMillis = futureDate.getTime() - endDate.getTime();
            // Both dates parse to local midnight, and the division rounds off a daylight-saving
            // hour. A target three days ahead gives 259,200,000 ms, so 3. Past targets give
            // negative counts.
            remainingDays = Math.round(diffInMillis / (1000.0 * 60 * 60 * 24));
        } catch (Exception e) {
            LogUtil.d("UpdateSecService", "桌面异常_1");
            futureDate = null;
            remainingDays = 0;
        }

        // RemoteViews sent through updateAppWidget replace the whole previous set, so every
        // visibility and text is written again on each refresh.
        views.setViewVisibility(R.id.llSingle, View.GONE);
        views.setViewVisibility(R.id.rlMore, View.VISIBLE);
        views.setViewVisibility(R.id.rlAll, View.VISIBLE);
        views.setViewVisibility(R.id.ivIcon, View.VISIBLE);
        views.setViewVisibility(R.id.tvTime, View.VISIBLE);
        views.setViewVisibility(R.id.tvAddTime, View.VISIBLE);
        views.setViewVisibility(R.id.countNum, View.VISIBLE);
        // Shows 0 when the date block above failed.
        views.setTextViewText(R.id.countNum, "" + remainingDays);
        try {
            // An empty list throws on get(0) and skips both texts, leaving those views as the
            // layout defines them.
            views.setTextViewText(R.id.tvAddTime, countdownItems.get(0).getTitleItem());
            views.setTextViewText(R.id.tvTime, countdownItems.get(0).getFutureTimeItem());
        } catch (Exception e) {
        }
        // Recomputes the count with a fresh system date. If the first block failed, futureDate is
        // null, so checkNotNull throws and remainingDays keeps the 0 set there.
        try {
            String systemDate = DateUtils.INSTANCE.getSystemDate();
            Date endDate = format.parse(systemDate);

            Intrinsics.checkNotNull(futureDate);

            long diffInMillis = futureDate.getTime() - endDate.getTime();
            remainingDays = Math.round(diffInMillis / (1000.0 * 60 * 60 * 24));
        } catch (Exception e) {
            LogUtil.d("UpdateSecService", "桌面异常_2");
        }
        int numberColor;
        // Counts fall into bands by upper bound: 0 or less, then up to 10, 30, 60, 120 and 240,
        // then above 240. For example, 45 days passes the 30 test and takes the up-to-60 color.
        if (remainingDays <= 0) {
            numberColor = Color.rgb(0xFF, 0x00, 0x00);
        } else if (remainingDays <= 10) {
            numberColor = Color.rgb(0xFF, 0xA2, 0x00);
        } else if (remainingDays <= 30) {
            numberColor = Color.rgb(0xFF, 0xEA, 0x00);
        } else if (remainingDays <= 60) {
            numberColor = Color.rgb(0x13, 0xE2, 0xD1);
        } else if (remainingDays <= 120) {
            numberColor = Color.rgb(0x00, 0xF2, 0x5B);
        } else if (remainingDays <= 240) {
            numberColor = Color.rgb(0x02, 0xCC, 0xFF);
        } else {
            numberColor = Color.rgb(0xE4, 0x02, 0xFF);
        }
        views.setTextColor(R.id.countNum, numberColor);
        // A ComponentName updates every placed instance of MyAppWidgetProvider at once, not a
        // single widget id.
        ComponentName componentName = new ComponentName(this, MyAppWidgetProvider.class);
        appWidgetManager.updateAppWidget(componentName, views);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clearing the queue ends the 20-second loop; otherwise the handler keeps refreshing
            // for as long as the service object is still reachable.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Binding is not offered; the service runs only through startService.
        return null;
    }
}
