package com.beltedor.countdown;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.theme.ThemeManager;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Each test gets a new application; ARouter and ThemeManager keep the old one in statics, so both let go of it.
 * A default time zone a test sets is put back after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private final TimeZone zone = TimeZone.getDefault();

    /** Makes the default zone one whose clocks go forward an hour at 02:00 on the day `days` from today (and back 200 days later). */
    static void clocksGoForwardIn(int days) {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, days);
        Calendar to = Calendar.getInstance();
        to.add(Calendar.DAY_OF_MONTH, days + 200);
        TimeZone.setDefault(new SimpleTimeZone(0, "DST", from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH), 0, 7200000,
                to.get(Calendar.MONTH), to.get(Calendar.DAY_OF_MONTH), 0, 7200000));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @After
    public void releaseRouter() {
        ARouter.getInstance().destroy();
        ThemeManager.instance = null;
    }
}
