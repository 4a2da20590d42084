/*
 * Checks that both widget services accept the null intent of a sticky restart, and that a system
 * clock tick broadcast, once the main looper delivers it, leads to UpdateSecService being started.
 */
package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.beltedor.countdown.widget.UpdateSecService;
import com.beltedor.countdown.widget.broadcast.DeskService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DeskServiceTest extends AppTestBase {
    @Test
    public void stickyRestartsWithoutAnIntentRunAndEachClockTickRefreshesTheWidget() {
        // the system restarts a sticky service with a null intent
        Robolectric.buildService(UpdateSecService.class).create().get().onStartCommand(null, 0, 1);
        Robolectric.buildService(DeskService.class).create().get().onStartCommand(null, 0, 1);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        // Calling onStartCommand directly records no started service, so the first recorded start
        // is the one caused by the tick.
        assertEquals(UpdateSecService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
