/*
 * Shows the recycle bin of deleted countdowns, stored as LitePal RecycleSql rows, and lets the
 * user restore or permanently delete them. loadRecycleList reads every row on a worker thread,
 * purges rows older than 20 days, turns the rest into CountdownItem rows with a remaining-day
 * count, and hands them to the main thread. There it refills recoveryList and sends
 * DATA_LIST_CODE, and ActivityHandler redraws the screen from currentIsShow and the list size.
 * Clicks and left swipes change the database directly and then reload or redraw. EventBus
 * RefreshEvent messages trigger a reload while the activity is registered between onStart and
 * onDestroy.
 */
package com.beltedor.countdown.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import base.activity.BaseActivity;
import base.adapter.RecycleAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.theme.ThemeManager;
import com.beltedor.countdown.R;
import com.beltedor.countdown.application.MyApplication;
import com.beltedor.countdown.databinding.ActivityRecycleBinding;
import com.beltedor.countdown.db.CountdownSql;
import com.beltedor.countdown.db.RecycleSql;

import event.RefreshEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import listener.ConfirmClickListener;
import listener.DialogClickListener;
import listener.RecycleItemClickListener;

import model.CountdownItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

import app.theme.ThemeResources;

import toast.ToastUtils;

import app.util.DateUtils;
import app.util.StatusBarUtils;

/**
 * The state shared by the handler, the click handler and the swipe callback is recoveryList (the
 * rows), currentIsShow (select mode) and binding (the views). Each of them reads and mutates that
 * state on the main thread.
 */
@Route(path = "/ui/RecycleActivity")
public final class RecycleActivity extends BaseActivity implements View.OnClickListener, ThemeManager.ThemeChangeListener {
    /**
     * Set once in onCreate before anything reads it. Every later read throws through Intrinsics if
     * it is still unset, so no view call runs on a null binding.
     */
    public ActivityRecycleBinding binding;

    /**
     * The Message.what value that loadRecycleList sends to mean "recoveryList was refilled".
     * ActivityHandler reads it through getDATA_LIST_CODE when the message is handled, so it
     * compares against the value current at that moment.
     */
    public int DATA_LIST_CODE = 100;

    /**
     * Select mode flag. ActivityHandler shows the restore/cancel controls only while this is true
     * and rows exist. loadRecycleList clears it, and outside code can set it through
     * setCurrentIsShow.
     */
    public boolean currentIsShow;

    /**
     * The list the adapter displays. getRefresh receives this same object, and the swipe callback
     * indexes into it by adapter position, so it must stay in step with what is on screen.
     */
    public ArrayList<CountdownItem> recoveryList = new ArrayList();

    public RecycleAdapter adapter = new RecycleAdapter();

    /**
     * A span count of 1 gives a single-column grid. It is built with the application context
     * because the field is initialised before the activity has a context of its own.
     */
    public GridLayoutManager layoutManager =
            new GridLayoutManager(MyApplication.Companion.getMyApplication(), 1);

   /**
    * The handler holds the activity only through a WeakReference. A message still queued after the
    * activity is collected then finds null and does nothing.
    */
   public final ActivityHandler handler = new ActivityHandler(new WeakReference<RecycleActivity>(this));

    /**
     * Static nested class, so the handler keeps no implicit reference to the enclosing activity.
     * Its only link to the activity is wrActivity.
     */
    public static final class ActivityHandler extends Handler {

        public final WeakReference<RecycleActivity> wrActivity;

        public ActivityHandler(WeakReference<RecycleActivity> wrActivity) {
            // Bound to the main looper, so handleMessage always runs on the UI thread, whichever
            // thread sends the message.
            super(Looper.getMainLooper());
            Intrinsics.checkNotNullParameter(wrActivity, "wrActivity");

            this.wrActivity = wrActivity;
        }

        public final WeakReference<RecycleActivity> getWrActivity() {
            return wrActivity;
        }

        @Override
        @SuppressLint({"RestrictedApi"})
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            // This returns null once the activity has been garbage collected. The message is then
            // dropped.
            RecycleActivity activity = this.wrActivity.get();
            if(activity == null) {
                return;

            }
            // Any message whose what differs from DATA_LIST_CODE is ignored.
            int what = msg.what;
               int dataListCode = activity.getDATA_LIST_CODE();
            if(what == dataListCode) {

                // The first decision covers the selection controls only. Select mode with at least
                // one row shows them, and every other case hides them.
                if (activity.getCurrentIsShow()){

                    if (activity.recoveryList.size()>0){
                        RecycleAdapter adapter = activity.adapter;
                        if(adapter != null) {
                            // The third argument is true only on this path, where select mode is
                            // on and rows exist. The other refresh calls in this class pass false.
                            adapter.getRefresh(MyApplication.Companion.getMyApplication(), activity.recoveryList,
                                    true);

                        }


                         ActivityRecycleBinding viewBinding = activity.binding;
                           // throwUninitializedPropertyAccessException always throws, so the view
                           // call after each of these checks only runs with a set binding.
                           if(viewBinding == null) {
                               Intrinsics.throwUninitializedPropertyAccessException("binding");
                                   viewBinding = null;
                           }

                        // The tvDelete label also serves as a mode marker. onClick compares its
                        // text with day_recycle_cancel to choose between restoring the checked
                        // rows and asking to delete everything.
                        viewBinding.tvDelete.setText(activity.getString(R.string.day_recycle_cancel));

                        viewBinding = activity.binding;
                           if(viewBinding == null) {
                               Intrinsics.throwUninitializedPropertyAccessException("binding");
                                   viewBinding = null;
                           }

                        // tvIcon is the title-bar cancel control, and tvDel deletes the checked
                        // rows. Both are shown only while selecting.
                        viewBinding.includeTitle.tvIcon.setVisibility(View.VISIBLE);

                        viewBinding = activity.binding;
                           if(viewBinding == null) {
                               Intrinsics.throwUninitializedPropertyAccessException("binding");
                                   viewBinding = null;
                           }

                        viewBinding.tvDel.setVisibility(View.VISIBLE);
                    }else {
                        // Select mode with an empty list falls back to the same display as normal
                        // mode. This includes the delete_all label and hidden selection controls.
                        RecycleAdapter adapter = activity.adapter;
                        if(adapter != null) {
                            adapter.getRefresh(MyApplication.Companion.getMyApplication(),activity.recoveryList,
                                    false);
                        }

                        ActivityRecycleBinding viewBinding = activity.binding;
                           if(viewBinding == null) {
                               Intrinsics.throwUninitializedPropertyAccessException("binding");
                                   viewBinding = null;
                           }

                        viewBinding.tvDelete.setText(activity.getString(R.string.delete_all));


                        viewBinding = activity.binding;
                        if(viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            viewBinding = null;
                        }

                        viewBinding.includeTitle.tvIcon.setVisibility(View.GONE);

                        viewBinding = activity.binding;
                        if(viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            viewBinding = null;
                        }

                        viewBinding.tvDel.setVisibility(View.GONE);
                    }
                }else {
                    // Normal mode: the adapter is refreshed without selection, and the tvDelete
                    // label goes back to delete_all.
                    RecycleAdapter adapter = activity.adapter;
                    if(adapter != null) {
                        adapter.getRefresh(MyApplication.Companion.getMyApplication(), activity.recoveryList,
                                false);
                    }

                    ActivityRecycleBinding viewBinding = activity.binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.tvDelete.setText(activity.getString(R.string.delete_all));


                    viewBinding = activity.binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.includeTitle.tvIcon.setVisibility(View.GONE);

                    viewBinding = activity.binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.tvDel.setVisibility(View.GONE);
                }

                // The second decision depends only on the list size. It picks between the list
                // with a count title and the empty view, whatever mode was handled above.
                if (activity.recoveryList.size()>0){
                    ActivityRecycleBinding viewBinding = activity.binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    // The title is three strings joined with no separator, for example the All
                    // text, then "3", then the day_recycle_history text when three rows are shown.
                    viewBinding.includeTitle.tvTitle.setText(activity.getString(R.string.All)+activity.recoveryList.size()+activity.getString(R.string.day_recycle_history));

                    viewBinding = activity.binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.tvDelete.setVisibility(View.VISIBLE);

                    viewBinding = activity.binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.rvRecycler.setVisibility(View.VISIBLE);


                    viewBinding = activity.binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.llNoCountdown.setVisibility(View.GONE);
                }else {

                    // With no rows, the recycler and the delete-all button are hidden and the
                    // empty placeholder is shown. The title then reads all_empty instead of a
                    // count.
                    ActivityRecycleBinding viewBinding = activity.binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.rvRecycler.setVisibility(View.GONE);
                    viewBinding = activity.binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.llNoCountdown.setVisibility(View.VISIBLE);

                    viewBinding = activity.binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.tvDelete.setVisibility(View.GONE);

                    viewBinding = activity.binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.includeTitle.tvTitle.setText(activity.getString(R.string.all_empty));
                }

            }

        }

    }
    /**
     * The database read and the purge run on a fresh thread. The list is only touched once the
     * handler runs the posted block on the main thread.
     */
    public final void loadRecycleList() {
        // The reloaded rows come unchecked, so select mode ends with every reload.
        this.currentIsShow = false;
        Thread loadCountdownList = new Thread() {
            @Override
            public void run() {
                super.run();



                // A local list is built off the main thread, so recoveryList is never changed
                // while the adapter may be reading it.
                ArrayList<CountdownItem> countdownListTemp = new ArrayList<>();
                List<RecycleSql> mSqlCountdown = DataSupport.findAll(RecycleSql.class);
                // Today's date is read once, so every row's age in this pass is measured against
                // the same day.
                String currentDate = DateUtils.INSTANCE.getSystemDate();

                for (RecycleSql recycleSql : mSqlCountdown) {

                    String createTime = recycleSql.getCurrentTime();
                    long differDays = DateUtils.INSTANCE.getDaysBetween(createTime,currentDate);
                    // Rows more than 20 days old are removed from the database during the load and
                    // never reach the list. A row exactly 20 days old is still kept.
                    if(differDays>20){
                        //说明超过20天，直接从删除站里面删除数据
                        DataSupport.delete(RecycleSql.class, recycleSql.getId());
                    }else {
                        // Copies the fields the list shows from the database row. It keeps the row
                        // id so that later deletes and restores can find the same RecycleSql
                        // record.
                        CountdownItem countdown = new CountdownItem();
                        countdown.setTitleItem(recycleSql.getTitle());
                        countdown.setContentItem(recycleSql.getContent());
                        countdown.setTimeItem(recycleSql.getTime());
                        countdown.setFutureTimeItem(recycleSql.getFutureTime());
                        countdown.setId(recycleSql.getId());
                        countdown.setBgId(recycleSql.getImgBgId());
                        countdown.setBgString(recycleSql.getImgBgString());

                        // Days left before the purge. For example, a row created 5 days ago gives
                        // 20 - 5 = 15, and a 20-day-old row gives 0.
                        long remainDays = 20 - differDays;
                        countdown.setDay(String.valueOf(remainDays));
                        countdownListTemp.add(countdown);
                        // Logs each kept row's remaining days under the tag shown.
                        Log.i("当前天数剩余多少天", "Recycle item remaining time: " + remainDays + " days");
                    }
                }
                // Shows the rows in the reverse of the order findAll returns them. The adapter holds
                // recoveryList, so it is refilled on the main thread, then the message follows.
                handler.post(() -> {
                    recoveryList.clear();
                    recoveryList.addAll(CollectionsKt.reversed(countdownListTemp));
                    handler.sendEmptyMessage(getDATA_LIST_CODE());
                });


            }
        };

        // Each call starts a new thread. Calls that overlap each post their own refill, and the
        // last block to run decides the list.
        loadCountdownList.start();

    }

    public final boolean getCurrentIsShow() {
        return currentIsShow;
    }

    public final int getDATA_LIST_CODE() {
        return DATA_LIST_CODE;
    }

    /**
     * Dispatches on which view was clicked. The cases are checked in order: back, tvIcon (cancel
     * selection), tvDel (delete checked), and tvDelete (restore checked, or confirm delete all).
     */
    @Override
    public void onClick(View v) {

        ActivityRecycleBinding viewBinding = this.binding;
        ActivityRecycleBinding checkedBinding = null;
        if(viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBinding = null;
        }

        if(Intrinsics.areEqual(v, viewBinding.includeTitle.llBack)) {
            // The back control closes the screen. onDestroy then posts RefreshEvent.
            this.finish();
        }else {
            viewBinding = this.binding;
            if(viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBinding = null;
            }
            //cancel 只有当前是编辑状态才生效
            if(Intrinsics.areEqual(v, viewBinding.includeTitle.tvIcon)) {
                // Cancelling selection clears every checkbox in memory, restores the delete_all
                // label and hides both selection controls. It then redraws through getRefresh with
                // selection off. The database is not touched.
                for (CountdownItem countdownItem : recoveryList){
                    countdownItem.setCb(false);
                }


                viewBinding = this.binding;
                if(viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                }
                viewBinding.tvDelete.setText(this.getString(R.string.delete_all));

                viewBinding = this.binding;
                if(viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                }

                viewBinding.includeTitle.tvIcon.setVisibility(View.GONE);

                viewBinding = this.binding;
                if(viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    checkedBinding = viewBinding;
                }

                // checkedBinding gets a value only in the else branch. The if branch always
                // throws, so the call below never runs on null.
                checkedBinding.tvDel.setVisibility(View.GONE);

                RecycleAdapter recycleAdapter = this.adapter;
                if(recycleAdapter != null) {
                    recycleAdapter.getRefresh(MyApplication.Companion.getMyApplication(),
                            this.recoveryList,false);
                }
            }else {
                viewBinding = this.binding;
                if(viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                }

                if(Intrinsics.areEqual(v, viewBinding.tvDel)) {
                    // The checked rows are deleted from the database on the main thread, one
                    // delete per checked item. Unchecked rows are left alone.
                    for (CountdownItem countdownItem : recoveryList){
                        if (countdownItem.isCb()){
                            DataSupport.delete(RecycleSql.class, countdownItem.getId());
                        }
                    }
                    for (CountdownItem countdownItem : recoveryList){
                        countdownItem.setCb(false);
                    }
                    // The reload is asynchronous, so the label and visibility resets below run
                    // first. The handler's message later redraws from the reloaded rows.
                    loadRecycleList();

                    viewBinding = this.binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                            viewBinding = null;
                    }
                    viewBinding.tvDelete.setText(this.getString(R.string.delete_all));

                    viewBinding = this.binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                            viewBinding = null;
                    }

                    viewBinding.includeTitle.tvIcon.setVisibility(View.GONE);

                    viewBinding = this.binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        checkedBinding = viewBinding;
                    }

                    checkedBinding.tvDel.setVisibility(View.GONE);
                }else {
                    viewBinding = this.binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                            viewBinding = null;
                    }

                    if(Intrinsics.areEqual(v, viewBinding.tvDelete)) {
                        viewBinding = this.binding;
                        if(viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                viewBinding = null;
                        }
                        //cancel
                        if(Intrinsics.areEqual(viewBinding.tvDelete.getText().toString(),
                                this.getString(R.string.day_recycle_cancel))) {
                            // Restore path: each checked item becomes a new CountdownSql record,
                            // and its RecycleSql row is deleted, so the countdown moves out of the
                            // bin.
                            for (CountdownItem countdown : recoveryList) {
                                if (countdown.isCb()) {


                                    CountdownSql countdownSql = new CountdownSql();
                                    countdownSql.setTitle(countdown.getTitleItem());
                                    countdownSql.setContent(countdown.getContentItem());
                                    countdownSql.setTime(countdown.getTimeItem());
                                    countdownSql.setFutureTime(countdown.getFutureTimeItem());
                                    Integer id = countdown.getBgId();
                                    // A checked item with no background id makes this throw before
                                    // anything is saved for that item.
                                    Intrinsics.checkNotNull(id);
                                    countdownSql.setImgBgId(id);
                                    // String.valueOf turns a null background string into the text
                                    // "null" rather than storing null.
                                    countdownSql.setImgBgString(String.valueOf(countdown.getBgString()));

                                    countdownSql.setCountdownTop("2");
                                    countdownSql.save();
                                    // The recycle row is deleted only after save() returns, so an
                                    // item is written back before it leaves the bin.
                                    DataSupport.delete(RecycleSql.class, countdown.getId());
                                }
                            }
                            for (CountdownItem countdownItem : recoveryList){
                                countdownItem.setCb(false);
                            }
                            // The bin is reloaded to drop the restored rows. The resets below put
                            // the screen back in normal mode right away.
                            loadRecycleList();

                            viewBinding = this.binding;
                            if(viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    viewBinding = null;
                            }

                            viewBinding.tvDelete.setText(this.getString(R.string.delete_all));

                            viewBinding = this.binding;
                            if(viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    viewBinding = null;
                            }

                            viewBinding.includeTitle.tvIcon.setVisibility(View.GONE);

                            viewBinding = this.binding;
                            if(viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            } else {
                                checkedBinding = viewBinding;
                            }

                            checkedBinding.tvDel.setVisibility(View.GONE);
                            // The success toast is shown after the loop, once all checked items
                            // have been processed.
                            ToastUtils.show(this.getString(R.string.recover_success));
                        }else {

                            // Asking to delete everything goes through a custom confirmation
                            // dialog. This branch deletes nothing itself.
                            AlertDialog alertDialog = (new AlertDialog.Builder(this)).create();
                            Intrinsics.checkNotNullExpressionValue(alertDialog, "dialog.create()");
                            // The dialog is not cancelable, so the back key and touches outside it
                            // do not dismiss it. Only the dialog's own buttons do.
                            alertDialog.setCancelable(false);

                            View view = View.inflate(this, R.layout.layout_dialog_alert, null);
                            View cancelButton = view.findViewById(R.id.tv_cancel);
                            View okButton = view.findViewById(R.id.tv_ok);
                            TextView title = (TextView) view.findViewById(R.id.tv_title);
                            title.setText(this.getString(R.string.delete_all_content));
                            cancelButton.setOnClickListener(new DialogClickListener(alertDialog,0));
                            // The confirm action is handled by ConfirmClickListener, which
                            // receives the dialog and this activity.
                            okButton.setOnClickListener(new ConfirmClickListener(alertDialog, this, 2));
                            Window dialogWindow = alertDialog.getWindow();
                            if(dialogWindow != null) {
                                // getWindow can return null, so the background colour is applied
                                // only when a window exists.
                                dialogWindow.setBackgroundDrawableResource(R.color.bg_dialog);
                            }

                            alertDialog.setView(view);
                            alertDialog.show();

                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityRecycleBinding viewBinding = ActivityRecycleBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater)");
        this.binding = viewBinding;
        if(this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBinding = null;
        }

        this.setContentView(viewBinding.getRoot());
        ARouter.getInstance().inject(this);
        ActionBar supportActionBar = this.getSupportActionBar();
        if(supportActionBar != null) {
            // The support action bar is hidden. The title row from includeTitle serves as the
            // header instead.
            supportActionBar.hide();
        }

        StatusBarUtils.StatusBarLightMode(this);
        // The argument is not used. onThemeChanged reads the current theme from ThemeManager
        // itself, so passing "" just applies the active theme's background.
        this.onThemeChanged("");
        // This count is taken before the first load purges old rows. The first handler message
        // then replaces this title with the size of the loaded list.
        int count = DataSupport.count(RecycleSql.class);

        viewBinding = this.binding;
        if(viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBinding = null;
        }

        viewBinding.includeTitle.tvTitle.setText(this.getString(R.string.All) + count + this.getString(R.string.day_recycle_history));

        viewBinding = this.binding;
        if(viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBinding = null;
        }

        viewBinding.includeTitle.llBack.setOnClickListener(this);

        viewBinding = this.binding;
        if(viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBinding = null;
        }

        viewBinding.tvDelete.setOnClickListener(this);

        viewBinding = this.binding;
        if(viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBinding = null;
        }

        viewBinding.includeTitle.tvIcon.setOnClickListener(this);

        viewBinding = this.binding;
        if(viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBinding = null;
        }

        viewBinding.tvDel.setOnClickListener(this);

        viewBinding = this.binding;
        if(viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBinding = null;
        }

        // The layout manager and the adapter must be set before attachToRecyclerView and before
        // the first load, so the first getRefresh has a view to draw into.
        viewBinding.rvRecycler.setLayoutManager(this.layoutManager);

        viewBinding = this.binding;
        if(viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBinding = null;
        }

        viewBinding.rvRecycler.setAdapter(this.adapter);

        RecycleAdapter adapter = this.adapter;
        if(adapter != null) {
            // Item clicks go to RecycleItemClickListener, which is given this activity.
            adapter.onClickItemListen(new RecycleItemClickListener(this));
        }

        // No drag directions and swipe direction ItemTouchHelper.LEFT: a left swipe deletes an
        // item for good, with no confirmation.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                Intrinsics.checkNotNullParameter(target, "target");
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                // The position is taken from the adapter. It indexes recoveryList because the
                // adapter was given that same list.
                int position = viewHolder.getAdapterPosition();
                CountdownItem item = recoveryList.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "countdownRecoveryList[position]");
                // The database row is deleted first, then the in-memory item is removed, so the
                // list and the table both lose the same id.
                DataSupport.delete(RecycleSql.class, item.getId());

                recoveryList.remove(position);
                RecycleAdapter recycleAdapter = RecycleActivity.this.adapter;
                if(recycleAdapter != null) {
                    // Unlike the other refresh calls, this one passes the activity as the context.
                    recycleAdapter.getRefresh(RecycleActivity.this,recoveryList,false);

                }

                if(recoveryList.isEmpty()) {
                    ActivityRecycleBinding viewBinding = binding;

                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.rvRecycler.setVisibility(View.GONE);
                    viewBinding = binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.llNoCountdown.setVisibility(View.VISIBLE);
                }

                // The title count is read back from the database after the delete. If old rows are
                // still there, it can differ from the list size.
                int count = DataSupport.count(RecycleSql.class);
                ActivityRecycleBinding titleBinding = binding;
                if(titleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    titleBinding = null;
                }

                titleBinding.includeTitle.tvTitle.setText(getString(R.string.All) + count + getString(R.string.day_recycle_history));

                // The same visibility rules as the handler's second decision. The all_empty title
                // overwrites the count set just above when the last row is swiped away.
                if (recoveryList.size()>0){

                    ActivityRecycleBinding viewBinding = binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.tvDelete.setVisibility(View.VISIBLE);

                    viewBinding = binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.rvRecycler.setVisibility(View.VISIBLE);

                    viewBinding = binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.llNoCountdown.setVisibility(View.GONE);
                }else {
                    ActivityRecycleBinding viewBinding = binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.rvRecycler.setVisibility(View.GONE);

                    viewBinding = binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.llNoCountdown.setVisibility(View.VISIBLE);

                    viewBinding = binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.tvDelete.setVisibility(View.GONE);

                    viewBinding = binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }

                    viewBinding.includeTitle.tvTitle.setText(getString(R.string.all_empty));
                }
            }
        });
        ActivityRecycleBinding recyclerBinding = this.binding;
        if(recyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
                recyclerBinding = null;
        }

        // Swipes only work once the helper is attached to the RecyclerView.
        itemTouchHelper.attachToRecyclerView(recyclerBinding.rvRecycler);
        // Starts the first asynchronous load. Until its message arrives, the title shows the raw
        // database count.
        loadRecycleList();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        // RefreshEvent is posted while this activity is still registered. Unregistering follows so
        // that later events no longer reach it.
        EventBus.getDefault().post(new RefreshEvent());
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread. Each RefreshEvent triggers a full reload, which also leaves
     * select mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(RefreshEvent messageEvent) {
        Intrinsics.checkNotNullParameter(messageEvent, "messageEvent");
        loadRecycleList();
    }

    @Override
    public void onThemeChanged(String themeName) {
        String currentTheme = ThemeManager.getInstance(this).getCurrentTheme();

        ActivityRecycleBinding viewBinding = this.binding;
        if(viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBinding = null;
        }

        viewBinding.rlBg.setBackgroundColor(ThemeResources.getColor(this, currentTheme, R.color.theme_bg));
    }

    /**
     * Sets select mode. It takes effect the next time ActivityHandler handles a DATA_LIST_CODE
     * message.
     */
    public final void setCurrentIsShow(boolean currentIsShow) {
        this.currentIsShow = currentIsShow;
    }

    /**
     * Changing this changes which Message.what value ActivityHandler accepts, and which value
     * loadRecycleList sends.
     */
    public final void setDATA_LIST_CODE(int DATA_LIST_CODE) {
        this.DATA_LIST_CODE = DATA_LIST_CODE;
    }
}
