/*
 * Hosts a two-tab bottom bar over one content container, plus a button that opens another routed
 * screen. Both fragments are created with the activity and added to the container once in
 * onCreate. After that they are only shown or hidden, so switching tabs keeps each fragment's
 * views and state. Tab highlighting is done by hand: the selected tab gets its filled icon and
 * black text, and the other tab gets the alternate icon and grey text. onCreate also starts two
 * services and tints the bottom bar with the current theme's footer colour.
 */
package com.beltedor.countdown.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.util.StatusBarUtils;
import app.theme.ThemeResources;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.theme.ThemeActivity;
import com.example.theme.ThemeManager;
import com.beltedor.countdown.databinding.ActivityMainBinding;
import com.beltedor.countdown.fragment.HomeFragment;
import com.beltedor.countdown.fragment.SettingFragment;
import com.beltedor.countdown.widget.UpdateSecService;
import com.beltedor.countdown.widget.broadcast.DeskService;
import com.beltedor.countdown.R;

import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/ui/MainActivity")
public final class MainActivity extends ThemeActivity implements View.OnClickListener {
    /**
     * The fragments are built here rather than in onCreate, so the fields are already set when
     * onCreate adds them to the container.
     */
    public MainActivity() {
        super();
        this.homeFragment = new HomeFragment();
        this.settingFragment = new SettingFragment();
    }

    public HomeFragment homeFragment;
    public SettingFragment settingFragment;
    public ActivityMainBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The two tabs are added anew below, so a recreate (language or theme switch) must not
        // restore the old ones into the same container.
        super.onCreate(null);
        this.binding = ActivityMainBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(this.binding, "inflate(layoutInflater)");
        this.setContentView(this.binding.getRoot());
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        StatusBarUtils.StatusBarLightMode(this);
        this.binding.homeLayout1.setOnClickListener(this);
        this.binding.homeLayoutView4.setOnClickListener(this);
        this.binding.ivPush.setOnClickListener(this);
        // Both fragments share content_layout, and home is the tab meant to be visible at start,
        // matching the icons and text colours set below.
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        transaction.add(R.id.content_layout, this.homeFragment);
        transaction.add(R.id.content_layout, this.settingFragment);
        transaction.commit();
        this.hideFragment(this.settingFragment, transaction);
        transaction.show(this.homeFragment);
        // This starting look matches the home-tab branch of onClick, so a change to one should
        // also be made in the other.
        this.binding.homeImageView1.setBackgroundResource(com.beltedor.countdown.R.drawable.iv1);
        this.binding.homeImageView4.setBackgroundResource(com.beltedor.countdown.R.drawable.iv44);
        this.binding.homeTextView1.setTextColor(Color.rgb(0, 0, 0));
        this.binding.homeTextView4.setTextColor(Color.rgb(138, 138, 138));
        // Calling startService on a service that is already running does not create a second
        // instance. It delivers another start request, and this happens on every onCreate,
        // including recreates.
        this.startService(new Intent(this, DeskService.class));
        this.startService(new Intent(this, UpdateSecService.class));
        super.applyThemeBars();
        String currentTheme = ThemeManager.getInstance(this).getCurrentTheme();
        this.binding.linearLayout.setBackgroundColor(ThemeResources.getColor(this, currentTheme, com.beltedor.countdown.R.color.footer_background));
    }

    /**
     * This null-safe wrapper skips a missing fragment. It only records the hide on the given
     * transaction, which the caller must still commit.
     */
    public final void hideFragment(Fragment fragment, FragmentTransaction transaction) {
        if (fragment != null) {
            transaction.hide(fragment);
        }

    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Each click gets a fresh transaction, and in the ivPush branch it stays empty, so the
        // commit below changes nothing on screen.
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        // The tapped tab's fragment is shown and the other is hidden; colour 0,0,0 marks the
        // selected label and 138,138,138 the unselected one.
        if (Intrinsics.areEqual(v, this.binding.homeLayout1)) {
            this.hideFragment(this.settingFragment, transaction);
            this.binding.homeImageView1.setBackgroundResource(com.beltedor.countdown.R.drawable.iv1);
            this.binding.homeImageView4.setBackgroundResource(com.beltedor.countdown.R.drawable.iv44);
            this.binding.homeTextView1.setTextColor(Color.rgb(0, 0, 0));
            this.binding.homeTextView4.setTextColor(Color.rgb(138, 138, 138));
            transaction.show(this.homeFragment);
        } else if (Intrinsics.areEqual(v, this.binding.ivPush)) {
            // Opens the countdown screen by its ARouter path, and this string must match the
            // @Route on that activity or navigation finds no target.
            ARouter.getInstance().build("/ui/CountdownActivity").navigation();
        } else if (Intrinsics.areEqual(v, this.binding.homeLayoutView4)) {
            this.hideFragment(this.homeFragment, transaction);
            this.binding.homeImageView1.setBackgroundResource(com.beltedor.countdown.R.drawable.iv11);
            this.binding.homeImageView4.setBackgroundResource(com.beltedor.countdown.R.drawable.iv4);
            this.binding.homeTextView4.setTextColor(Color.rgb(0, 0, 0));
            this.binding.homeTextView1.setTextColor(Color.rgb(138, 138, 138));
            transaction.show(this.settingFragment);
        }

        transaction.commit();
    }

}
