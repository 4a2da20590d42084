package com.beltedor.countdown;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test gets a new application; ARouter keeps its context in statics, so it is let go after every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @After
    public void releaseRouter() {
        ARouter.getInstance().destroy();
    }
}
