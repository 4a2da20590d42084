/*
 * Base for activities: during onCreate, after the superclass call, it passes the colorCircleMain
 * color, 0.0f and true to StatusBarUtil.setStatusBarColor, then hides the support action bar when
 * one exists.
 */
package base.activity;

import com.beltedor.countdown.R;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.util.StatusBarUtil;

public class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtil.INSTANCE.setStatusBarColor(this, getResources().getColor(R.color.colorCircleMain),
                0.0f, true);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null)
            supportActionBar.hide();
    }
}
