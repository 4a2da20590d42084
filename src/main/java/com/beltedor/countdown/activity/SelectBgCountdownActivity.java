/*
 * Screen that lists selectable countdown backgrounds in a four-column grid and reports the chosen
 * one through EventBus. onCreate binds the views and injects the idSelectBg route extra, then
 * starts a BgDataLoadThread. When a message whose what equals BG_DATA_CODE reaches the main-thread
 * WeakActivityHandler, the handler checks the item whose id matches idSelectBg and hands bgItems
 * to the adapter again. The handler, the adapter refreshes and the save click all share bgItems;
 * saving posts a BgSelectEvent for the first checked item and then finishes. The permission and
 * gallery helpers pass their results to callback classes that are given this activity.
 */
package com.beltedor.countdown.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import base.activity.BaseActivity;

import model.SelectBgCard;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.theme.ThemeManager;
import com.hjq.permissions.XXPermissions;
import com.beltedor.countdown.R;
import com.beltedor.countdown.adapter.SelectCountdownAdapter;
import com.beltedor.countdown.application.MyApplication;
import com.beltedor.countdown.databinding.ActivitySelectBgCountdownBinding;
import com.beltedor.countdown.dialog.PermissionDescriptionDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;

import event.BgSelectEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import listener.BgItemClickListener;
import listener.PermissionRequestCallback;
import listener.PhotoResultCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.theme.ThemeResources;

import app.util.GlideEngine;
import util.ImageCompressEngine;
import app.util.StatusBarUtils;

@Route(path = "/ui/SelectBgCountdownActivity")
public final class SelectBgCountdownActivity extends BaseActivity implements View.OnClickListener, ThemeManager.ThemeChangeListener {


    /**
     * ARouter.inject fills this in onCreate from the "idSelectBg" intent extra and leaves it at 0
     * when the extra is missing; it is compared against each SelectBgCard id when background data
     * arrives.
     */
    @Autowired(name = "idSelectBg")
    public Integer idSelectBg = 0; // 用户默认选择的背景序号

    // 布局绑定变量
    public ActivitySelectBgCountdownBinding binding;

    /**
     * Main-looper handler that holds the activity only weakly, so a queued message cannot keep a
     * finished activity alive; a message that arrives after the activity is collected does
     * nothing.
     */
    public static final class WeakActivityHandler extends Handler {

        // 持有 SelectBgCountdownActivity 的弱引用，GC 回收时会被回收掉
        public final WeakReference<SelectBgCountdownActivity> wrActivity;

        public WeakActivityHandler(WeakReference<SelectBgCountdownActivity> wrActivity) {
            super(Looper.getMainLooper());
            this.wrActivity = wrActivity;
        }

        public WeakReference<SelectBgCountdownActivity> getWrActivity() {
            return wrActivity;
        }

        @SuppressLint("RestrictedApi")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            SelectBgCountdownActivity activity = wrActivity.get();
            // 判断此 Activity 的弱引用是否为空
            if (activity != null) {
                // Only BG_DATA_CODE messages are handled, and any other what returns before the
                // adapter refresh. The loop checks just the first item whose id equals idSelectBg:
                // with idSelectBg 3 and ids 1,2,3,3, only index 2 is checked. With no match, or a
                // null idSelectBg, nothing is checked but the list is still refreshed.
                if (msg.what == activity.getBG_DATA_CODE()) {
                    for (int i = 0; i < activity.bgItems.size(); i++) {
                        Integer idSelectBg = activity.idSelectBg;
                        if (idSelectBg != null && activity.bgItems.get(i).getId() == idSelectBg) {
                            // 刷新用户选择的背景
                            activity.bgItems.get(i).setBgCheck(true);

                            break;
                        }
                    }
                } else return;

                // Passes the application context and the same bgItems list the adapter was given
                // in onCreate.
                activity.adapter.getRefresh(MyApplication.Companion.getMyApplication(), activity.bgItems);
            }
        }
    }

    public SelectCountdownAdapter adapter = new SelectCountdownAdapter();
    /**
     * Four items per row, built with the application context during field initialisation.
     */
    public GridLayoutManager layoutManager = new GridLayoutManager(MyApplication.Companion.getMyApplication(), 4);
    /**
     * Read by the handler, the adapter and onClick; it starts empty, so the first adapter refresh
     * in onCreate shows no items.
     */
    public ArrayList<SelectBgCard> bgItems = new ArrayList<>();
    public final int BG_DATA_CODE = 100;

    public int getBG_DATA_CODE() {
        return BG_DATA_CODE;
    }

    /**
     * Created at construction with a weak reference to this activity; onDestroy clears its queue.
     */
    public final WeakActivityHandler handler = new WeakActivityHandler(new WeakReference<>(this));

    // 上传到编辑页面显示的图片的资源url
    public String uploadImgString = "";

    public String getUploadImgString() {
        return uploadImgString;
    }

    public void setUploadImgString(String uploadImgString) {
        this.uploadImgString = uploadImgString;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySelectBgCountdownBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection runs before the loader thread below starts, so idSelectBg already holds the
        // extra when background data is matched against it.
        ARouter.getInstance().inject(this);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        StatusBarUtils.StatusBarLightMode(this);

        // The argument is ignored because onThemeChanged reads the current theme from
        // ThemeManager, so this call applies the theme at startup.
        onThemeChanged("");
        binding.llSave.setOnClickListener(this);
        binding.includeTitle.tvTitle.setText(getString(R.string.select_background));
        binding.includeTitle.llBack.setOnClickListener(this);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Binds the still-empty list so the grid has its data before any background data arrives.
        adapter.getRefresh(SelectBgCountdownActivity.this, bgItems);
        adapter.onClickItemListen(new BgItemClickListener(this));

        // 用子线程处理获取背景数据
        BgDataLoadThread bgThread = new BgDataLoadThread(this);
        bgThread.start();

    }

    // 用子线程重新获取背景数据
    public void countdownBg() {
        // Starts a new loader thread on every call, with no check for one that is already running.
        new BgDataLoadThread(this).start();
    }

    // 显示权限说明弹窗并申请存储、相册和相机权限
    public void getPermissions(Context context) {
        PermissionDescriptionDialog dialog = new PermissionDescriptionDialog();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss adds the explanation dialog without throwing if the activity
        // state has already been saved; the same dialog is handed to PermissionRequestCallback
        // together with this activity.
        transaction.add(dialog, "");
        transaction.commitAllowingStateLoss();
        XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .permission("android.permission.READ_MEDIA_IMAGES").permission("android.permission.CAMERA")
                .request(new PermissionRequestCallback(dialog, this));
    }

    // 打开相册，单选一张图片
    public void openPhotoView(Context context) {
        // Single image selection: at most one image, none required, GIFs excluded, images loaded
        // through Glide and compressed by ImageCompressEngine; PhotoResultCallback receives the
        // result.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE).setMaxSelectNum(1).setMinSelectNum(0).isGif(false)
                .setCompressEngine(ImageCompressEngine.INSTANCE).forResult(new PhotoResultCallback(this));
    }

    // 通过主题管理器来切换主题
    @Override
    public void onThemeChanged(String newTheme) {
        String themeName = ThemeManager.getInstance(this).getCurrentTheme();
        binding.rlBg.setBackgroundColor(ThemeResources.getColor(this, themeName, R.color.BackgroundColor));
        binding.recyclerView.setBackgroundColor(ThemeResources.getColor(this, themeName, R.color.BackgroundColor));
    }

    // View.OnClickListener 的点击回调
    @Override
    public void onClick(View v) {
        if (v == binding.includeTitle.llBack) {
            finish();
        } else if (v == binding.llSave) {
            // Posts an event for the first checked item only; if nothing is checked no event is
            // sent, and the screen finishes either way.
            for (int i = 0; i < bgItems.size(); i++) {
                if (bgItems.get(i).getBgCheck()) {
                    SelectBgCard data = bgItems.get(i);
                    EventBus.getDefault().post(new BgSelectEvent(data.getBgString(), data.getId()));
                    break;
                }
            }

            finish();
        }
    }

    // 使用EventBus注册事件订阅者 ===================================================

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guard keeps repeated onStart calls from registering twice;
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull BgSelectEvent messageEvent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending BG_DATA_CODE messages so none is delivered after destruction.
        handler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

}
