/*
 * Base for fragments: in onCreate it makes the same status bar call as BaseActivity, with
 * colorCircleMain, 0.0f and true, on the host activity.
 */
package base.activity;

import com.beltedor.countdown.R;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util.StatusBarUtil;

import kotlin.jvm.internal.Intrinsics;

public class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil statusBarUtil = StatusBarUtil.INSTANCE;
        // requireActivity throws when the fragment has no host; onCreate runs after attach, so a
        // host is present here.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        statusBarUtil.setStatusBarColor(requireActivity, getResources().getColor(R.color.colorCircleMain),
                0.0f, true);
    }
}
