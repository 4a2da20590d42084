/*
 * Handles taps on home-list items by opening the countdown detail screen for the tapped item's id,
 * but only when the device has a network connection. Without a connection it shows a toast with
 * the need-network message and does not navigate. The "more users" callback does nothing.
 */
package app.ui.callback;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beltedor.countdown.R;
import com.beltedor.countdown.adapter.HomeAdapter;
import com.beltedor.countdown.fragment.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

import app.util.NetworkUtils;

public final class HomeDetailsClickListener implements HomeAdapter.OnHomeItemClickListener {
    public final HomeFragment fragment;

    public HomeDetailsClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // com.beltedor.countdown.adapter.HomeAdapter.OnHomeItemClickListener
    public final void onDetailsItem(int position, String id) {
        // A null id fails here with the Kotlin parameter-check exception before any UI work is
        // done. The position argument is not used.
        Intrinsics.checkNotNullParameter(id, "id");
        // requireContext throws if the fragment is not attached, so a click arriving after the
        // fragment detaches fails here.
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        if (!NetworkUtils.INSTANCE.isNetworkAvailable(context)) {
            ToastUtils.show(this.fragment.getString(R.string.need_network_tips));
        } else {
            // The id travels to the routed screen as the string extra "id".
            ARouter.getInstance().build("/ui/CountdownActivity").withString("id", id).navigation();
        }
    }

    @Override // com.beltedor.countdown.adapter.HomeAdapter.OnHomeItemClickListener
    public final void onMoreUserItem() {
    }
}
