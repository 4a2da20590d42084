package com.beltedor.countdown;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.theme.ThemeManager;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test gets a new application; ARouter and ThemeManager keep the old one in statics, so both let go of it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @After
    public void releaseRouter() {
        ARouter.getInstance().destroy();
        ThemeManager.instance = null;
    }
}
