/*
 * Settings screen that routes each row of its layout to one click handler, which opens another
 * screen by route path, toggles a stored preference, or hands off to outside apps for mail and
 * store rating. The language and splash switches keep their state in shared preferences, and
 * onCreateView reads the same keys to draw the switch icons. Turning the splash switch on shows a
 * permission explanation dialog and requests storage, media and camera permissions. openPhotoView
 * is the static entry that opens the image picker. onThemeChanged recolors the rows from the
 * current theme and runs once during view creation.
 */
package com.beltedor.countdown.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.theme.ThemeResources;
import toast.ToastUtils;
import app.ui.callback.ImagePickCallback;
import app.ui.callback.PermissionRequestCallback;
import app.util.GlideEngine;
import app.util.SharedPrefsUtils;

import base.activity.BaseFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.theme.ThemeManager;
import com.hjq.permissions.XXPermissions;
import com.beltedor.countdown.R;
import com.beltedor.countdown.application.MyApplication;
import com.beltedor.countdown.databinding.SettingFragmentLayoutBinding;
import com.beltedor.countdown.dialog.PermissionDescriptionDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingFragment extends BaseFragment implements View.OnClickListener, ThemeManager.ThemeChangeListener {
    /**
     * Mirrors the "setting_language" preference: read once at construction, then flipped in place
     * and saved on each language click.
     */
    public boolean languageEnglish;
    /**
     * Set in onCreateView; onClick and onThemeChanged dereference it, so both must run only after
     * the view exists.
     */
    public SettingFragmentLayoutBinding binding;


    public String getUploadImgString() {
        return uploadImgString;
    }

    public void setUploadImgString(String uploadImgString) {
        this.uploadImgString = uploadImgString;
    }

    /**
     * Emptied when the splash switch is turned off; other writes go through the setter or this
     * public field.
     */
    public String uploadImgString = "";

    public SettingFragment(){

        // Uses the application context because the fragment has no context of its own before it is
        // attached.
        languageEnglish = SharedPrefsUtils.getBoolean(MyApplication.Companion.getMyApplication(), "setting_language", false);

    }


    @Override
    public void onClick(View v) {
        // Intrinsics.areEqual falls back to equals, which for views is identity, so the first
        // matching branch handles the click and an unmatched view does nothing.
        if (Intrinsics.areEqual(v, binding.llFeedback)) {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            String[] emailReceiver = new String[]{"support@feedback.example"};
            email.putExtra(Intent.EXTRA_EMAIL, emailReceiver); // 设置邮件地址
            // With no app that handles ACTION_SEND, startActivity throws ActivityNotFoundException
            // and a toast is shown instead of a crash.
            try {
                startActivity(email);
            } catch (ActivityNotFoundException e) {
                ToastUtils.show(getString(R.string.no_sender));
            }
        } else if (Intrinsics.areEqual(v, binding.llTimer)) {
            ARouter.getInstance().build("/ui/TimerActivity").navigation();
        } else if (Intrinsics.areEqual(v, binding.llCardColor)) {
            ARouter.getInstance().build("/ui/SwitchThemeActivity").navigation();

        } else if (Intrinsics.areEqual(v, binding.languageSwitching)) {
            // The assignment flips the field and the if tests the new value, so the icon and the
            // stored flag both show the state after the click.
            if (languageEnglish = !languageEnglish) {
                binding.settingOn.setImageResource(R.drawable.switch_open);
                SharedPrefsUtils.putBoolean(getContext(), "setting_language",true);
            } else {
                binding.settingOn.setImageResource(R.drawable.switch_off);
                SharedPrefsUtils.putBoolean(getContext(), "setting_language", false);
            }

            // Switch language
            Locale locale = languageEnglish ? new Locale("en"): new Locale("zh");
            // updateConfiguration switches the resources' locale and recreate rebuilds the
            // activity so its text reloads in the new language; if the fragment is detached, only
            // the resources change.
            Configuration configuration = getResources().getConfiguration();
            configuration.setLocale(locale);
            getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());
            if (getActivity() != null) {
                getActivity().recreate();
            }

        } else if (Intrinsics.areEqual(v, binding.llDesktop)) {
            ARouter.getInstance().build("/ui/DesktopActivity").navigation();

        } else if (Intrinsics.areEqual(v, binding.llSplashSetting)) {
            // When the switch is already on, a click turns it off and returns before any
            // permission work, so the value stored below is always false.
            Boolean isSplashEnabled = SharedPrefsUtils.getBoolean(getContext(), "SETTING_SWITCH_2", false);

            if (isSplashEnabled) {
                uploadImgString = "";
                binding.ivCbLuanch.setImageResource(R.drawable.switch_off);
                SharedPrefsUtils.putBoolean(getContext(), "SETTING_SWITCH_2", !isSplashEnabled);
                return;
            }
            // Taken before the asynchronous request; requireContext throws if the fragment is not
            // attached.
            Context context=requireContext();
            PermissionDescriptionDialog dialog = new PermissionDescriptionDialog();
            FragmentManager fm = getFragmentManager();
            // Without a fragment manager the dialog is never shown, but the permission request
            // still runs and still receives the dialog object.
            FragmentTransaction transaction = fm != null ? fm.beginTransaction() : null;
            if (transaction != null) {
                transaction.add(dialog, "");
            }
            if (transaction != null) {
                // Allowing state loss lets the dialog be added even after the fragment's state has
                // been saved, at the risk of the addition being lost on restore.
                transaction.commitAllowingStateLoss();
            }
            // All three permissions are requested together; the callback is given the dialog, this
            // fragment and the context captured above.
            XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .permission("android.permission.CAMERA")
                    .request(new PermissionRequestCallback(dialog,this,context));
        } else if (Intrinsics.areEqual(v, binding.llDataRecycling)) {
            ARouter.getInstance().build("/ui/RecycleActivity").navigation();

        } else if (Intrinsics.areEqual(v, binding.llScore)) {
            // Builds a market link for this app's own package and pins it to a single store app;
            // if that app is missing, a toast is shown instead.
            Uri uri = Uri.parse("market://details?id=" + requireContext().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            String marketPackage = "com.huawei.appmarket";
            intent.setPackage(marketPackage);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.show(getString(R.string.store_not_find));
            }
        } else if (Intrinsics.areEqual(v, binding.llOrVersion)) {
            ARouter.getInstance().build("/ui/VersionActivity").navigation();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle bundle) {

        // Inflated without attaching to parent; the fragment machinery attaches the root returned
        // below.
        binding = SettingFragmentLayoutBinding.inflate(getLayoutInflater(), parent, false);
        binding.languageSwitching.setOnClickListener(this);
        binding.llCardColor.setOnClickListener(this);
        binding.LLSkin.setOnClickListener(this);
        binding.llSplashSetting.setOnClickListener(this);
        binding.llDataRecycling.setOnClickListener(this);
        binding.llOrVersion.setOnClickListener(this);
        binding.llScore.setOnClickListener(this);
        binding.llDesktop.setOnClickListener(this);
        binding.llTimer.setOnClickListener(this);
        binding.llTimer.setOnClickListener(this);
        binding.llFeedback.setOnClickListener(this);
        // Both switch icons are drawn from stored state before first display, using the same keys
        // that onClick writes.
        binding.settingOn.setImageResource(languageEnglish ? R.drawable.switch_open : R.drawable.switch_off);
        int splashSwitchIcon = SharedPrefsUtils.getBoolean(getContext(), "SETTING_SWITCH_2", false) ? R.drawable.switch_open : R.drawable.switch_off;
        binding.ivCbLuanch.setImageResource(splashSwitchIcon);
        // The argument is ignored, because onThemeChanged reads the theme name from ThemeManager
        // itself.
        onThemeChanged("");
        return binding.getRoot();

    }

    // Opens the gallery to pick a single image; the pick goes to ImagePickCallback
    public static final void openPhotoView(SettingFragment fragment, Context context) {
        // Images are loaded through the Glide engine and GIFs are left out of the gallery.
        PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(1)
                .setMinSelectNum(0)
                .isGif(false)
                .setCompressEngine((CompressFileEngine) (compressContext, source, call) -> {
                    // Hands every picked image back without compressing it
                    for (Uri uri : source) {
                        call.onCallback(uri.toString(), null);
                    }
                })
                .forResult(new ImagePickCallback(fragment, context));
    }

    @Override
    public void onThemeChanged(String theme) {
        // Every color below is resolved against this one saved theme name, whatever theme string
        // the caller passes.
        String currentTheme = ThemeManager.getInstance(this.requireContext()).getCurrentTheme();
        binding.rlSkinColor.setBackgroundColor(ThemeResources.getColor(requireContext(),currentTheme,R.color.theme_color));
        binding.homeFragmentColor.setBackgroundColor(ThemeResources.getColor(requireContext(),currentTheme,R.color.my_color));
        binding.netView.setBackgroundColor(ThemeResources.getColor(requireContext(),currentTheme,R.color.theme_color));
        // All rows share the setting color; the header, fragment background and netView use
        // theme_color and my_color.
        binding.llCardColor.setBackgroundColor(ThemeResources.getColor(requireContext(),currentTheme,R.color.setting));
        binding.languageSwitching.setBackgroundColor(ThemeResources.getColor(requireContext(),currentTheme,R.color.setting));
        binding.llSplashSetting.setBackgroundColor(ThemeResources.getColor(requireContext(),currentTheme,R.color.setting));
        binding.llDataRecycling.setBackgroundColor(ThemeResources.getColor(requireContext(),currentTheme,R.color.setting));
        binding.llScore.setBackgroundColor(ThemeResources.getColor(requireContext(),currentTheme,R.color.setting));
        binding.llDesktop.setBackgroundColor(ThemeResources.getColor(requireContext(),currentTheme,R.color.setting));
        binding.llOrVersion.setBackgroundColor(ThemeResources.getColor(requireContext(),currentTheme,R.color.setting));
        binding.llTimer.setBackgroundColor(ThemeResources.getColor(requireContext(),currentTheme,R.color.setting));
        binding.llFeedbackBg.setBackgroundColor(ThemeResources.getColor(requireContext(),currentTheme,R.color.setting));
    }
}
