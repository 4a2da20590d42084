/*
 * About screen that shows the installed versionName and links to the filing lookup, the user
 * agreement and the privacy policy. onCreate hides the action bar, wires the click listeners,
 * fills in the version and applies the current theme background. onClick sends the filing link to
 * an external viewer through ACTION_VIEW. It sends the two documents to the "/ui/WebViewActivity"
 * route with an empty title and a webUrl extra.
 */
package com.beltedor.countdown.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import base.activity.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.theme.ThemeManager;
import com.beltedor.countdown.R;
import com.beltedor.countdown.databinding.ActivityOrVersionBinding;

import app.theme.ThemeResources;

import app.util.StatusBarUtils;

@Route(path = "/ui/VersionActivity")
public final class VersionActivity extends BaseActivity implements View.OnClickListener, ThemeManager.ThemeChangeListener {

    // 布局绑定变量
    public ActivityOrVersionBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityOrVersionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) supportActionBar.hide();

        StatusBarUtils.StatusBarLightMode(this); // 黑色文字
        binding.includeTitle.tvTitle.setText(getString(R.string.version_information));
        binding.llRecordNumber.setOnClickListener(this);
        binding.tvUserAgreement.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);
        binding.includeTitle.llBack.setOnClickListener(this);

        try {
            // Flag 0 asks only for basic package info; if the lookup throws, the exception is
            // swallowed and the text keeps whatever the layout set.
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            binding.tvVersionInfo.setText(pi.versionName);
        } catch (Exception e) {
        }

        // The argument is ignored because the current theme is read from ThemeManager.
        onThemeChanged("");
    }

    // 通过主题管理器来切换主题
    @Override
    public void onThemeChanged(String newTheme) {
        String themeName = ThemeManager.getInstance(this).getCurrentTheme();

        // 根据当前颜色主题获取颜色
        int backgroundColor = ThemeResources.getColor(this, themeName, R.color.BackgroundColor);

        binding.rlOnColor.setBackgroundColor(backgroundColor);
    }

    @Override
    public void onClick(View v) {
        // View does not override equals, so these checks compare identity against the bound views.
        if (v.equals(binding.llRecordNumber)) {
            Uri uri = Uri.parse("https://beian.miit.gov.cn/#/Integrated/index"); // 备案查询页面
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else if (v.equals(binding.tvUserAgreement)) {
            ARouter.getInstance().build("/ui/WebViewActivity")
                    .withString("title", "")
                    .withString("webUrl", "http://docs.example/app/terms/countdown/terms.html")
                    .navigation();
        } else if (v.equals(binding.tvPrivacyPolicy)) {
            ARouter.getInstance().build("/ui/WebViewActivity")
                    .withString("title", "")
                    .withString("webUrl", "http://docs.example/app/privacy/countdown/privacy.html")
                    .navigation();
        } else if (v.equals(binding.includeTitle.llBack)) {
            finish();
        }
    }
}
