/*
 * Feeds a list of countdown items into RecyclerView cards. A caller hands over the context, the
 * list and the checkbox mode through getRefresh, which stores them and asks for a full rebind;
 * until then getItemCount reports zero. onCreateViewHolder inflates item_recycle_main and the
 * ViewHolder caches its seven child views. onBindViewHolder then writes the title, target date,
 * repeat days, remaining days, checkbox icon and background from the item at that position. It
 * also attaches click and long-click listeners that receive this adapter and the position. The
 * listener given to onClickItemListen is kept in a public field.
 */
package base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltedor.countdown.R;
import com.zhy.autolayout.AutoFrameLayout;

import app.util.ImageUtils;
import app.util.StringNullUtils;
import app.util.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import com.zhy.autolayout.utils.AutoUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.ViewHolder> {
    /**
     * Null until getRefresh runs; the caller's list reference is stored as is, so changes the
     * caller makes to it show on the next bind.
     */
    public List<model.CountdownItem> countdownList;
    public Context context;
    /**
     * Adapter-wide mode: when true every row shows its checkbox icon, when false every row hides
     * it.
     */
    public boolean showCheckBox;

    /**
     * intentShowCheckBox mirrors the adapter-wide checkbox mode, and
     * isCheck is the item's own state.
     */
    public interface ItemActionListener {
        void onCheckClick(Context context, int position, boolean intentShowCheckBox, boolean isCheck);

        void onItemClick(Context context, int position);
    }

    /**
     * Returns the stored context or throws an uninitialized-property exception when neither
     * setContext nor getRefresh has run; the trailing return is never reached.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView checkIcon;
        public final AutoFrameLayout cardBackground;
        public final TextView dayText;
        public final LinearLayout itemLayout;
        public final TextView recycleDayText;
        public final TextView timeText;
        public final TextView titleText;

        public final ImageView getIvSelectCb() {
            return this.checkIcon;
        }

        public final AutoFrameLayout getLlCardBackground() {
            return this.cardBackground;
        }

        public final LinearLayout getLlItem() {
            return this.itemLayout;
        }

        public final TextView getTvDay() {
            return this.dayText;
        }

        public final TextView getTvRecycleDay() {
            return this.recycleDayText;
        }

        public final TextView getTvTime() {
            return this.timeText;
        }

        public final TextView getTvTitle() {
            return this.titleText;
        }

        /**
         * Each child is looked up once by id so later binds reuse it; a missing id makes its null
         * check throw, so the layout must contain all seven views.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById<TextView>(R.id.tv_title)");
            this.titleText = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_time);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById<TextView>(R.id.tv_time)");
            this.timeText = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.tv_day);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById<TextView>(R.id.tv_day)");
            this.dayText = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.ll_card_background);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById<Au…(R.id.ll_card_background)");
            this.cardBackground = (AutoFrameLayout) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.ll_item);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById<LinearLayout>(R.id.ll_item)");
            this.itemLayout = (LinearLayout) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.tv_recycle_day);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById<Te…iew>(R.id.tv_recycle_day)");
            this.recycleDayText = (TextView) findViewById6;
            View findViewById7 = itemView.findViewById(R.id.iv_select_cb);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById<Im…eView>(R.id.iv_select_cb)");
            this.checkIcon = (ImageView) findViewById7;
        }
    }

    @Override
    public int getItemCount() {
        int size;
        // Reading an unset list throws inside the try and the catch turns that into 0, so
        // RecyclerView asks for no rows before the first getRefresh.
        try {
            List<model.CountdownItem> list = this.countdownList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countdownList");
                list = null;
            }
            size = list.size();
        } catch (Exception e) {
            size = 0;
        }
        return size;
    }

    /**
     * Set through onClickItemListen; null until then.
     */
    public ItemActionListener itemActionListener;

    public final void onClickItemListen(ItemActionListener onItemClick) {
        this.itemActionListener = onItemClick;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    /**
     * Replaces context, list and checkbox mode together and rebinds every row; a null context or
     * list throws before any field changes.
     */
    public final void getRefresh(Context context, List<model.CountdownItem> countdownList, boolean intentShowCheckBox) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(countdownList, "countdownList");
        setContext(context);
        this.countdownList = countdownList;
        this.showCheckBox = intentShowCheckBox;
        notifyDataSetChanged();
    }

    /**
     * The lint suppression covers the position argument being kept inside the two listeners
     * created at the end of this method.
     */
    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Default background; every branch below sets its own, so a recycled view never keeps
        // another item's picture.
        viewHolder.getLlCardBackground().setBackgroundResource(R.drawable.ic_card_raidus_background);
        TextView tvTitle = viewHolder.getTvTitle();
        // Each block re-reads countdownList and throws if it is unset; binding only happens once
        // getItemCount is above 0, which needs getRefresh first.
        List<model.CountdownItem> list = this.countdownList;
        List<model.CountdownItem> list2 = null;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countdownList");
            list = null;
        }
        tvTitle.setText(list.get(position).getTitleItem());
        TextView tvTime = viewHolder.getTvTime();
        List<model.CountdownItem> list3 = this.countdownList;
        if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countdownList");
            list3 = null;
        }
        tvTime.setText(list3.get(position).getFutureTimeItem());
        TextView tvRecycleDay = viewHolder.getTvRecycleDay();
        StringBuilder append = new StringBuilder();
        List<model.CountdownItem> list4 = this.countdownList;
        if (list4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countdownList");
            list4 = null;
        }
        // The repeat day count is shown followed by a single fixed unit character, so a count of 7
        // shows as 7 and that character.
        tvRecycleDay.setText(append.append(list4.get(position).getDay()).append('\u5929').toString());
        // Visibility follows the adapter-wide mode while the icon follows the item's own isCb
        // flag, so each row carries its own state when the mode turns on.
        viewHolder.getIvSelectCb().setVisibility(this.showCheckBox ? View.VISIBLE : View.GONE);
        List<model.CountdownItem> list5 = this.countdownList;
        if (list5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countdownList");
            list5 = null;
        }
        viewHolder.getIvSelectCb().setImageResource(list5.get(position).isCb() ? R.drawable.cb_select_icon : R.drawable.cb_unselect_icon);
        try {
            // Both dates are parsed to midnight in the same pattern, so the difference rounds to
            // whole days across a daylight-saving hour. A date three days ahead gives
            // 259200000 / 86400000 = 3. Past dates give negative counts.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            List<model.CountdownItem> list6 = this.countdownList;
            if (list6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countdownList");
                list6 = null;
            }
            model.CountdownItem countdownItem = list6.get(position);
            // A null item or an unparsable date throws, and the catch shows 0 days.
            Date futureDate = df.parse(countdownItem != null ? countdownItem.getFutureTimeItem() : null);
            Intrinsics.checkNotNullExpressionValue(futureDate, "df.parse(countdownList[position]?.futureTimeItem)");
            Date currentDate = df.parse(DateUtils.INSTANCE.getSystemDate());
            Intrinsics.checkNotNullExpressionValue(currentDate, "df.parse(TimeUtil.getSystemDate())");
            // Math.round on the double quotient absorbs a 23-hour or 25-hour span: 90000000 /
            // 86400000 = 1.04 rounds to 1.
            viewHolder.getTvDay().setText(String.valueOf(Math.round((futureDate.getTime() - currentDate.getTime()) / 86400000.0)));
        } catch (Exception unused) {
            viewHolder.getTvDay().setText("0");
        }
        StringNullUtils stringNullUtils = StringNullUtils.INSTANCE;
        List<model.CountdownItem> list7 = this.countdownList;
        if (list7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countdownList");
            list7 = null;
        }
        // The id is turned into text before the check, so a null id becomes the string "null";
        // whether that counts as empty is up to nullJudgement, and an empty result gives a plain
        // white card.
        if (TextUtils.isEmpty(stringNullUtils.nullJudgement(String.valueOf(list7.get(position).getBgId())))) {
            viewHolder.getLlCardBackground().setBackgroundResource(R.color.white);
        } else {
            List<model.CountdownItem> list8 = this.countdownList;
            if (list8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countdownList");
                list8 = null;
            }
            // -2 selects plain white, -3 the rounded card drawable, and any other value, null
            // included, falls through to the stored custom image.
            Integer bgId = list8.get(position).getBgId();
            if (bgId != null && bgId.intValue() == -2) {
                viewHolder.getLlCardBackground().setBackgroundResource(R.color.white);
            } else if (bgId != null && bgId.intValue() == -3) {
                viewHolder.getLlCardBackground().setBackgroundResource(R.drawable.ic_card_raidus_background);
            } else {
                // Any failure while reading, encoding or decoding the stored image falls back to a
                // white card instead of breaking the bind.
                try {
                    List<model.CountdownItem> list9 = this.countdownList;
                    if (list9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("countdownList");
                    } else {
                        list2 = list9;
                    }
                    // The custom background is kept as image bytes stored in an ISO-8859-1 string
                    ByteBuffer encode = Charset.forName("ISO-8859-1").encode(list2.get(position).getBgString());
                    // ImageUtils.toImg gets the buffer's backing array, and its result is wrapped
                    // in a BitmapDrawable built with the item view's resources so it follows their
                    // display density.
                    viewHolder.getLlCardBackground().setBackground(new BitmapDrawable(viewHolder.itemView.getResources(), ImageUtils.toImg(encode.array())));
                } catch (Exception unused2) {
                    viewHolder.getLlCardBackground().setBackgroundResource(R.color.white);
                }
            }
        }
        // Both listeners are rebuilt on every bind with the position current at that moment; the
        // long-click one also gets the holder.
        viewHolder.getLlItem().setOnLongClickListener(new listener.LongClickListener(this, viewHolder, position));

        viewHolder.getLlItem().setOnClickListener(new listener.ClickListener(this, position, 0));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Inflating against the parent without attaching gives the row the parent's layout params
        // while leaving the attach to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycle_main, viewGroup, false);
        // AutoLayout adjusts the inflated view's sizes before the holder caches its children.
        AutoUtils.autoSize(view);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }
}
