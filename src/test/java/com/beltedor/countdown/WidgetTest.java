/*
 * Robolectric tests for the home-screen widget and the two services that refresh it. Placing a
 * widget makes the provider start UpdateSecService, which fills the widget's views from the
 * countdown rows; the test then reads the placed view back through the widget manager's shadow.
 * DeskService reacts to clock broadcasts by starting that service again until it is destroyed.
 */
package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.beltedor.countdown.db.CountdownSql;
import com.beltedor.countdown.widget.MyAppWidgetProvider;
import com.beltedor.countdown.widget.UpdateSecService;
import com.beltedor.countdown.widget.broadcast.DeskService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import start.Main;

/** The widget's update by provider reaches the placed widget through the start runner's widget shadow. */
@Config(shadows = Main.Widgets.class)
public class WidgetTest extends AppTestBase {

    @Test
    public void placedWidgetShowsThePinnedCountdownFollowsAPinChangeAndOpensTheApp() {
        // Exam is due in 10 days and is stored with a countdownTop value of 1.
        CountdownSql exam = HomeTest.row("Exam", "", HomeTest.daysFromToday(10), "1");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // Creating the widget runs the provider, which queues a start of UpdateSecService; the
        // test runs the service with that same intent.
        int id = shadowOf(manager).createWidget(MyAppWidgetProvider.class, R.layout.layout_app_widget);
        Intent start = app.getNextStartedService();
        assertEquals(UpdateSecService.class.getName(), start.getComponent().getClassName());
        ServiceController<UpdateSecService> service = Robolectric.buildService(UpdateSecService.class, start).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The placed view shows Exam's title and its 10 days in the shown colour, with the
        // llSingle block hidden.
        View widget = shadowOf(manager).getViewFor(id);
        assertEquals("Exam", ((TextView) widget.findViewById(R.id.tvAddTime)).getText().toString());
        TextView days = widget.findViewById(R.id.countNum);
        assertEquals("10", days.getText().toString());
        assertEquals(Color.rgb(0xFF, 0xA2, 0x00), days.getCurrentTextColor());
        assertEquals(View.GONE, widget.findViewById(R.id.llSingle).getVisibility());

        // the pin moves, then a sticky restart (no intent): the widget follows
        exam.setCountdownTop("2");
        // Exam now carries 2 and Trip carries 1, so the refresh after the sticky restart shows
        // Trip's 100 days in the same TextView.
        exam.save();
        HomeTest.row("Trip", "", HomeTest.daysFromToday(100), "1");
        service.get().onStartCommand(null, Service.START_FLAG_RETRY, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100", days.getText().toString());

        // Tapping the widget background opens AdActivity.
        widget.findViewById(R.id.llBg).performClick();
        assertEquals(AdActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void widgetCountsWholeDaysAcrossAClocksForwardNight() {
        // The clocks-forward night falls within the 10 days, yet the widget still shows 10 whole
        // days.
        clocksGoForwardIn(5);
        HomeTest.row("Exam", "", HomeTest.daysFromToday(10), "1");
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int id = shadowOf(manager).createWidget(MyAppWidgetProvider.class, R.layout.layout_app_widget);
        Robolectric.buildService(UpdateSecService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10", ((TextView) shadowOf(manager).getViewFor(id).findViewById(R.id.countNum)).getText().toString());
    }

    @Test
    public void deskServiceRefreshesTheWidgetOnTheClockUntilStopped() {
        // While running, DeskService answers a time-tick broadcast by starting UpdateSecService.
        ServiceController<DeskService> desk = Robolectric.buildService(DeskService.class).create().startCommand(0, 1);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UpdateSecService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        // Once destroyed it no longer reacts, so a date-change broadcast starts no service.
        desk.destroy();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(app.getNextStartedService());
    }
}
