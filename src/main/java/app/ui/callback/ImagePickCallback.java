/*
 * Receives the image chosen in the settings screen's picker and uses it as the splash image. It
 * takes the first result's compressed path or, failing that, its real path, and stores it on the
 * fragment. It then saves the path in shared preferences under "SETTING_SPLASH_IMG". Next it flips
 * the stored "SETTING_SWITCH_2" flag and updates the switch icon to match. Cancelling the picker
 * changes nothing.
 */
package app.ui.callback;

import android.content.Context;
import android.text.TextUtils;

import com.beltedor.countdown.R;
import com.beltedor.countdown.databinding.SettingFragmentLayoutBinding;
import com.beltedor.countdown.fragment.SettingFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.util.SharedPrefsUtils;
import app.util.StringNullUtils;

public final class ImagePickCallback implements OnResultCallbackListener<LocalMedia> {
    public final SettingFragment fragment;
    public final Context context;

    public ImagePickCallback(SettingFragment settingFragment, Context context) {
        this.fragment = settingFragment;
        this.context = context;
    }

    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onCancel() {
    }

    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onResult(ArrayList<LocalMedia> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Prefer the compressed file, fall back to the original path
        if (!TextUtils.isEmpty(StringNullUtils.INSTANCE.nullJudgement(String.valueOf(result.get(0) != null ? result.get(0).getCompressPath() : null)))) {
            this.fragment.setUploadImgString(String.valueOf(result.get(0) != null ? result.get(0).getCompressPath() : null));
        } else {
            // If the real path is null, String.valueOf stores the non-empty text "null", which
            // passes the check on the next line.
            this.fragment.setUploadImgString(String.valueOf(result.get(0) != null ? result.get(0).getRealPath() : null));
        }
        if (!TextUtils.isEmpty(this.fragment.getUploadImgString())) {
            SharedPrefsUtils.putString(this.context, "SETTING_SPLASH_IMG", this.fragment.getUploadImgString());
            // The stored flag is inverted, not forced on. With no stored value the default false
            // makes it true, and a second pick turns it back to false.
            boolean splashOn = !SharedPrefsUtils.getBoolean(this.context, "SETTING_SWITCH_2", Boolean.FALSE);
            SharedPrefsUtils.putBoolean(this.context, "SETTING_SWITCH_2", splashOn);
            SettingFragmentLayoutBinding settingFragmentLayoutBinding = this.fragment.binding;
            if (settingFragmentLayoutBinding == null) {
                // This call throws, so if binding is null the icon update is never reached. The
                // preference writes above have already been made by then.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                settingFragmentLayoutBinding = null;
            }
            // Uses the same splashOn value that was just written, so the icon always matches the
            // stored flag.
            settingFragmentLayoutBinding.ivCbLuanch.setImageResource(splashOn ? R.drawable.switch_open : R.drawable.switch_off);
        }
    }
}
