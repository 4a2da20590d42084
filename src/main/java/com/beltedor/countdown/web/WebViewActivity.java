/*
 * Shows a web page under a themed title bar. onCreate inflates the view binding, hides the action
 * bar, and lets ARouter fill title and webUrl from the launching intent. It then shows the title,
 * wires the back button, applies the theme color, configures the WebView and loads the address.
 * The binding must be set before onThemeChanged runs, because that method writes to the binding's
 * background view. Tapping back finishes the activity.
 */
package com.beltedor.countdown.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.ActionBar;
import base.activity.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.theme.ThemeManager;
import com.beltedor.countdown.R;
import com.beltedor.countdown.databinding.ActivityWebViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.theme.ThemeResources;

import app.util.StatusBarUtils;

import webclient.CustomWebChromeClient;
import webclient.CustomWebViewClient;

@Route(path = "/ui/WebViewActivity")
public final class WebViewActivity extends BaseActivity implements ThemeManager.ThemeChangeListener
        , View.OnClickListener {

    @Autowired(name = "title")
    public String title = "";
    @Autowired(name = "webUrl")
    public String webUrl = "";
    public ActivityWebViewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewBinding inflate = ActivityWebViewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        binding = inflate;
        setContentView(binding.getRoot());
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) supportActionBar.hide();
        StatusBarUtils.StatusBarLightMode(this);
        // Injection must come before the title is shown and the URL is loaded below; otherwise
        // both would still hold their empty defaults.
        ARouter.getInstance().inject(this);

        binding.includeTitle.tvTitle.setText(title);
        binding.includeTitle.llBack.setOnClickListener(this);
        // Applies the current theme once at startup; the theme name is not used by
        // onThemeChanged.
        onThemeChanged("");

        WebSettings webSetting = binding.webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSetting, "binding.webView.settings");
        binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // 设置支持JavaScript脚本
        webSetting.setJavaScriptEnabled(true);
        // 设置本地存储空间在DOM中可用
        webSetting.setDomStorageEnabled(true);
        // Pages that declare no charset are decoded as GBK.
        webSetting.setDefaultTextEncodingName("GBK");
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setBuiltInZoomControls(false);
        // 清空缓存
        binding.webView.clearCache(true);
        // 清除表单提交保存的自动完成数据
        binding.webView.clearFormData();
        //加载 url
        binding.webView.loadUrl(String.valueOf(webUrl));
        binding.webView.setWebViewClient(new CustomWebViewClient());
        binding.webView.setWebChromeClient(new CustomWebChromeClient(this));

    }


    @Override
    public void onThemeChanged(String themeName) {
        String currentTheme = ThemeManager.getInstance(this).getCurrentTheme();
        // web_background is resolved against the theme ThemeManager currently holds, so calling
        // this again after a theme switch recolors the page background.
        binding.llBg.setBackgroundColor(ThemeResources.getColor(this, currentTheme, R.color.web_background));
    }

    @Override
    public void onClick(View v) {
        // Only the back area is handled; any other view passed here does nothing.
        if (Intrinsics.areEqual(v, binding.includeTitle.llBack)) finish();
    }
}
