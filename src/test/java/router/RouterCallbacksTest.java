package router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.beltedor.countdown.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The router's interceptor answer goes on with or ends a navigation; a postcard without a route is
 * told to the user.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterCallbacksTest {
    private final List<String> heard = new ArrayList<>();

    @After
    public void releaseRouter() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void anInterceptorsAnswerGoesOnWithOrEndsTheNavigation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Postcard postcard = ARouter.getInstance().build("/ui/MainActivity");
        NavCallback callback = new NavCallback() {
            public void onArrival(Postcard card) { heard.add("arrival " + card.getPath()); }
            public void onInterrupt(Postcard card) { heard.add("interrupt " + card.getPath()); }
        };
        RouterInterceptorCallback answer = new RouterInterceptorCallback(new RouterCore(activity), activity, -1, callback, postcard);
        answer.onInterrupt(new RuntimeException("no"));
        answer.onContinue(postcard);
        assertEquals(List.of("interrupt /ui/MainActivity", "arrival /ui/MainActivity"), heard);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPostcardWithoutARouteIsToldToTheUser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new RouterCore(activity);
        new NoRouteRunnable(new Postcard("/ui/nowhere", "ui")).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("There's no route matched!\n Path = [/ui/nowhere]"));
    }
}
