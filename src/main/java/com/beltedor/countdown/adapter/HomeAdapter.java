/*
 * Adapter for the home list of countdowns. getItemViewType reads each item's state,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the position to that
 * holder's bindData. Both holders read countdownList by position, pick a background from the
 * item's bgId, and count the days from the system date to the item's futureTimeItem. Clicks build
 * a HomeItemClickListener from the adapter, the position and a layout flag. countdownList and
 * context are filled only by getRefresh.
 */
package com.beltedor.countdown.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltedor.countdown.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import app.util.DateUtils;
import app.util.ImageUtils;
import app.util.StringNullUtils;

import kotlin.jvm.internal.Intrinsics;

import listener.HomeItemClickListener;

import model.CountdownItem;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Home list of countdown cards with two layouts, chosen per item by its state: "2" uses
 * NormalHolder, while "1" and anything else use PinnedHolder. getRefresh must run before any
 * item appears, because it supplies both the list and the context used to inflate.
 */
public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the exact list passed to getRefresh, not a copy. Each reader checks it and throws if
     * getRefresh has not run yet, except getItemCount, which turns that into 0.
     */
    public List<CountdownItem> countdownList;
    /**
     * Used only by onCreateViewHolder to get a LayoutInflater.
     */
    public Context context;

    /**
     * Set by onClickItemListen and not read anywhere in this class. Click listeners receive the
     * whole adapter instead.
     */
    public OnHomeItemClickListener itemClickListener;

    /**
     * Holder for the top_up_layout rows, which are the items whose state is "1" or anything other
     * than "2".
     */
    public final class PinnedHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;

        public TextView tvTitle;
        public TextView tvTime;
        public TextView tvDay;

        public AutoLinearLayout llItem;
        public AutoFrameLayout llCardBackground;

        /**
         * Each of the five lookups is checked non-null. A layout that lacks one of these ids
         * therefore fails when the holder is created, not later when it is bound.
         */
        public PinnedHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById<TextView>(R.id.tv_title)");
            this.tvTitle = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_time);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById<TextView>(R.id.tv_time)");
            this.tvTime = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.tv_day);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById<TextView>(R.id.tv_day)");
            this.tvDay = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.ll_item);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById<Au\u2026nearLayout>(R.id.ll_item)");
            this.llItem = (AutoLinearLayout) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.ll_card_background);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById<Au\u2026(R.id.ll_card_background)");
            this.llCardBackground = (AutoFrameLayout) findViewById5;
        }

        public final TextView getTvTitle() {
            return tvTitle;
        }

        /**
         * The generated setters reject null, matching the non-null checks in the constructor.
         */
        public final void setTvTitle(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            tvTitle = textView;
        }

        public final TextView getTvTime() {
            return tvTime;
        }

        public final void setTvTime(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            tvTime = textView;
        }

        public final TextView getTvDay() {
            return tvDay;
        }

        public final void setTvDay(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            tvDay = textView;
        }

        public final AutoLinearLayout getLlItem() {
            return llItem;
        }

        public final void setLlItem(AutoLinearLayout autoLinearLayout) {
            Intrinsics.checkNotNullParameter(autoLinearLayout, "<set-?>");
            llItem = autoLinearLayout;
        }

        public final AutoFrameLayout getLlCardBackground() {
            return llCardBackground;
        }

        public final void setLlCardBackground(AutoFrameLayout autoFrameLayout) {
            Intrinsics.checkNotNullParameter(autoFrameLayout, "<set-?>");
            llCardBackground = autoFrameLayout;
        }

        /**
         * Fills the views in a fixed order: title, date text, background, day count, then the
         * click handler. Every read of countdownList repeats the uninitialized check.
         */
        public final void bindData(int position) {
            TextView textView = tvTitle;
            List<CountdownItem> list = countdownList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countdownList");
                list = null;
            }
            textView.setText(list.get(position).getTitleItem());
            TextView textView2 = tvTime;
            List<CountdownItem> list2 = countdownList;
            if (list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countdownList");
                list2 = null;
            }
            textView2.setText(list2.get(position).getFutureTimeItem());
            StringNullUtils stringNullUtils = StringNullUtils.INSTANCE;
            List<CountdownItem> list3 = countdownList;
            if (list3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countdownList");
                list3 = null;
            }
            // A null bgId becomes the text "null" here, so whether this branch catches it depends
            // on nullJudgement. A null that gets past it matches neither -2 nor -3 and ends up in
            // the image branch.
            if (TextUtils.isEmpty(stringNullUtils.nullJudgement(String.valueOf(list3.get(position).getBgId())))) {
                llCardBackground.setBackgroundResource(R.color.white);
            } else {
                List<CountdownItem> list4 = countdownList;
                if (list4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countdownList");
                    list4 = null;
                }
                Integer bgId = list4.get(position).getBgId();
                // Only -2 (plain white) and -3 (random drawable) are special-cased. -1 and every
                // other id take the image branch and decode bgString.
                if (bgId != null && bgId.intValue() == -2) {
                    llCardBackground.setBackgroundResource(R.color.white);
                } else if (bgId != null && bgId.intValue() == -3) {
                    llCardBackground.setBackgroundResource(R.drawable.ic_random);
                } else {
                    // Custom backgrounds are stored as ISO-8859-1 encoded image bytes
                    try {
                        Charset charset = Charset.forName("ISO-8859-1");
                        List<CountdownItem> list5 = countdownList;
                        if (list5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("countdownList");
                            list5 = null;
                        }
                        // ISO-8859-1 maps each character from 0 to 255 to exactly one byte, so a
                        // string that holds raw bytes as characters turns back into those same
                        // bytes.
                        ByteBuffer buffer = charset.encode(list5.get(position).getBgString());
                        llCardBackground.setBackground(new BitmapDrawable(itemView.getResources(), ImageUtils.toImg(buffer.array())));
                    } catch (Exception e) {
                        llCardBackground.setBackgroundResource(R.color.white);
                    }
                }
            }
            try {
                // Both dates use the same day-only pattern, so each lands on midnight and the
                // difference is in whole days, give or take a daylight-saving hour.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                List<CountdownItem> list6 = countdownList;
                if (list6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countdownList");
                    list6 = null;
                }
                Date futureDate = simpleDateFormat.parse(list6.get(position).getFutureTimeItem());
                // parse reads only the leading date and ignores any trailing text. A value like
                // "2024-05-01 08:30" therefore still parses to midnight of that day. Parsing is
                // lenient by default, so "2024-02-30" rolls over to 1 March.
                Date currentDate = simpleDateFormat.parse(DateUtils.INSTANCE.getSystemDate());
                if (futureDate == null || currentDate == null) {
                    tvDay.setText("0天");
                } else {
                    // 86,400,000 ms is one day, e.g. a 10-day gap gives 864,000,000 / 86,400,000 =
                    // 10. Rounding absorbs a daylight-saving hour, and past dates give negative
                    // counts such as -3天.
                    long theDifferenceDays = Math.round((futureDate.getTime() - currentDate.getTime()) / 86400000.0);
                    tvDay.setText(theDifferenceDays + "天");
                }
            } catch (Exception e) {
                // A parse failure shows "0天", the same text as a date that falls on today, so the
                // two cases cannot be told apart on screen.
                tvDay.setText("0天");
            }
            // The position is captured at bind time. The last argument is 0 here and 1 in
            // NormalHolder, which tells the two layouts apart.
            llItem.setOnClickListener(new HomeItemClickListener(HomeAdapter.this, position, 0));
        }
    }

    /**
     * Holder for the home_list_layout rows, used only for items whose state is exactly "2".
     */
    public final class NormalHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;

        public AutoFrameLayout llCardBackground;
        public TextView tvTitle;
        public TextView tvTime;
        public TextView tvDay;

        public AutoLinearLayout llItem;

        /**
         * Looks up the same five ids as PinnedHolder, with the same fail-early checks, in a
         * different order.
         */
        public NormalHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.ll_card_background);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById<Au\u2026(R.id.ll_card_background)");
            this.llCardBackground = (AutoFrameLayout) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById<TextView>(R.id.tv_title)");
            this.tvTitle = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.tv_time);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById<TextView>(R.id.tv_time)");
            this.tvTime = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.tv_day);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById<TextView>(R.id.tv_day)");
            this.tvDay = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.ll_item);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById<Au\u2026nearLayout>(R.id.ll_item)");
            this.llItem = (AutoLinearLayout) findViewById5;
        }

        public final AutoFrameLayout getLlCardBackground() {
            return llCardBackground;
        }

        public final void setLlCardBackground(AutoFrameLayout autoFrameLayout) {
            Intrinsics.checkNotNullParameter(autoFrameLayout, "<set-?>");
            llCardBackground = autoFrameLayout;
        }

        public final TextView getTvTitle() {
            return tvTitle;
        }

        public final void setTvTitle(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            tvTitle = textView;
        }

        public final TextView getTvTime() {
            return tvTime;
        }

        public final void setTvTime(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            tvTime = textView;
        }

        public final TextView getTvDay() {
            return tvDay;
        }

        public final void setTvDay(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            tvDay = textView;
        }

        public final AutoLinearLayout getLlItem() {
            return llItem;
        }

        public final void setLlItem(AutoLinearLayout autoLinearLayout) {
            Intrinsics.checkNotNullParameter(autoLinearLayout, "<set-?>");
            llItem = autoLinearLayout;
        }

        /**
         * Sets the background before the texts. The background rules and fallbacks match
         * PinnedHolder.
         */
        public final void bindData(int position) {
            StringNullUtils stringNullUtils = StringNullUtils.INSTANCE;
            List<CountdownItem> list = countdownList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countdownList");
                list = null;
            }
            if (TextUtils.isEmpty(stringNullUtils.nullJudgement(String.valueOf(list.get(position).getBgId())))) {
                llCardBackground.setBackgroundResource(R.color.white);
            } else {
                List<CountdownItem> list2 = countdownList;
                if (list2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countdownList");
                    list2 = null;
                }
                Integer bgId = list2.get(position).getBgId();
                if (bgId != null && bgId.intValue() == -2) {
                    llCardBackground.setBackgroundResource(R.color.white);
                } else if (bgId != null && bgId.intValue() == -3) {
                    llCardBackground.setBackgroundResource(R.drawable.ic_random);
                } else {
                    // Custom backgrounds are stored as ISO-8859-1 encoded image bytes
                    try {
                        Charset charset = Charset.forName("ISO-8859-1");
                        List<CountdownItem> list3 = countdownList;
                        if (list3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("countdownList");
                            list3 = null;
                        }
                        ByteBuffer buffer = charset.encode(list3.get(position).getBgString());
                        llCardBackground.setBackground(new BitmapDrawable(itemView.getResources(), ImageUtils.toImg(buffer.array())));
                    } catch (Exception e) {
                        llCardBackground.setBackgroundResource(R.color.white);
                    }
                }
            }
            TextView textView = tvTitle;
            List<CountdownItem> list5 = countdownList;
            if (list5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countdownList");
                list5 = null;
            }
            textView.setText(list5.get(position).getTitleItem());
            TextView textView2 = tvTime;
            List<CountdownItem> list6 = countdownList;
            if (list6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countdownList");
                list6 = null;
            }
            textView2.setText(list6.get(position).getFutureTimeItem());
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                List<CountdownItem> list7 = countdownList;
                if (list7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countdownList");
                    list7 = null;
                }
                Date futureDate = simpleDateFormat.parse(list7.get(position).getFutureTimeItem());
                Date currentDate = simpleDateFormat.parse(DateUtils.INSTANCE.getSystemDate());
                if (futureDate == null || currentDate == null) {
                    // Unlike PinnedHolder, this layout shows the bare number with no "天" suffix,
                    // e.g. "10" rather than "10天", and "0" when no count can be computed.
                    tvDay.setText("0");
                } else {
                    long theDifferenceDays = Math.round((futureDate.getTime() - currentDate.getTime()) / 86400000.0);
                    tvDay.setText(String.valueOf(theDifferenceDays));
                }
            } catch (Exception e) {
                tvDay.setText("0");
            }
            llItem.setOnClickListener(new HomeItemClickListener(HomeAdapter.this, position, 1));
        }
    }

    /**
     * Returning 0 before getRefresh means the RecyclerView asks for no positions. The methods that
     * would throw on a missing list are then never reached.
     */
    @Override
    public int getItemCount() {
        try {
            List<CountdownItem> list = countdownList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countdownList");
                list = null;
            }
            return list.size();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Keeps the caller's list by reference and stores the context for inflation. Later edits to
     * that list show up only after another notify call. notifyDataSetChanged rebinds every visible
     * row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void getRefresh(Context context, List<CountdownItem> userList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userList, "userList");
        countdownList = userList;
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * Switches on the same type that onCreateViewHolder used to build the holder, so each cast
     * matches. getItemViewType returns only 1 or 2, so neither case is ever skipped.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        switch (getItemViewType(position)) {
            case 1:
                ((PinnedHolder) holder).bindData(position);
                break;
            case 2:
                ((NormalHolder) holder).bindData(position);
                break;
        }
    }

    public final void onClickItemListen(OnHomeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Type 1 inflates top_up_layout into a PinnedHolder, and type 2 inflates home_list_layout into
     * a NormalHolder. The default branch throws from checkNotNull(null) before it can return.
     * getItemViewType never yields any value other than 1 or 2.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view;
        switch (viewType) {
            case 1:
                Context context = this.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    context = null;
                }
                view = LayoutInflater.from(context).inflate(R.layout.top_up_layout, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.\u2026up_layout, parent, false)");
                return new PinnedHolder(view);
            case 2:
                Context context2 = this.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    context2 = null;
                }
                view = LayoutInflater.from(context2).inflate(R.layout.home_list_layout, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.\u2026st_layout, parent, false)");
                return new NormalHolder(view);
            default:
                Intrinsics.checkNotNull(null);
                return null;
        }
    }

    /**
     * areEqual compares null-safely. For example, state "2" gives 2, while "1", "3" or null all
     * give 1, so an unknown state shows in the PinnedHolder layout.
     */
    @Override
    public int getItemViewType(int position) {
        List<CountdownItem> list = countdownList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countdownList");
            list = null;
        }
        String itemTypeInteger = list.get(position).getState();
        if (Intrinsics.areEqual(itemTypeInteger, "1")) {
            return 1;
        }
        if (Intrinsics.areEqual(itemTypeInteger, "2")) {
            return 2;
        }
        return 1;
    }

    public interface OnHomeItemClickListener {
        void onDetailsItem(int position, String value);

        void onMoreUserItem();
    }
}
