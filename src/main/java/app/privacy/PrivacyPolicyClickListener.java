/*
 * Opens the privacy policy page by routing to "/ui/WebViewActivity" with an empty title and a
 * fixed web address.
 */
package app.privacy;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    /**
     * Shared stateless instance, so one object can serve every view.
     */
    public static final PrivacyPolicyClickListener instance = new PrivacyPolicyClickListener();

    public PrivacyPolicyClickListener() {
    }

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/ui/WebViewActivity").withString("title", "").withString("webUrl", "http://privacy.example/app/privacy/countdown/privacy.html").navigation();
    }
}
