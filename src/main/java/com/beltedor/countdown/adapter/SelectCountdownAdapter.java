/*
 * Adapter for the grid of background choices, fed the list that getRefresh receives. Positions 0,
 * 1 and 2 show fixed images (add picture, white, random), matching the three preset cards that
 * BgDataLoadThread puts first. Every later position decodes its card's bgString into a bitmap.
 * Each card draws a selection frame when its bgCheck is set. A tap sends the adapter and position
 * to ClickListener, and a long press sends them to SelectCardLongClickListener.
 */
package com.beltedor.countdown.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltedor.countdown.R;
import com.zhy.autolayout.AutoLinearLayout;

import app.util.ImageUtils;

import click.ClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;

import listener.SelectCardLongClickListener;

import model.SelectBgCard;

public final class SelectCountdownAdapter extends RecyclerView.Adapter<SelectCountdownAdapter.ViewHolder> {
    /**
     * The exact list passed to getRefresh. Reading it before then throws, except in getItemCount.
     */
    public List<SelectBgCard> cardList;

    /**
     * Set by onClickItemListen and not read in this class. The tap and long-press listeners
     * receive the adapter itself.
     */
    public OnCardItemClickListener itemClickListener;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivBg;
        public AutoLinearLayout llSelectBg;

        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.iv_bg);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_bg)");
            this.ivBg = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.ll_select_bg);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.ll_select_bg)");
            this.llSelectBg = (AutoLinearLayout) findViewById2;
        }

        public final ImageView getIvBg() {
            return ivBg;
        }

        public final void setIvBg(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            ivBg = imageView;
        }

        public final AutoLinearLayout getLlSelectBg() {
            return llSelectBg;
        }

        public final void setLlSelectBg(AutoLinearLayout autoLinearLayout) {
            Intrinsics.checkNotNullParameter(autoLinearLayout, "<set-?>");
            llSelectBg = autoLinearLayout;
        }
    }

    /**
     * Yields 0 until getRefresh has supplied a list, so nothing is bound before then.
     */
    @Override
    public int getItemCount() {
        try {
            List<SelectBgCard> list = cardList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cardList");
                list = null;
            }
            return list.size();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The context is checked non-null but not stored, because onCreateViewHolder inflates from the
     * parent's context.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void getRefresh(Context context, List<SelectBgCard> cardList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cardList, "cardList");
        this.cardList = cardList;
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The image is chosen by position, not by card id. The list must therefore keep the three
        // presets at indexes 0 to 2, or a saved background would show a preset image.
        switch (position) {
            case 0:
                viewHolder.getIvBg().setImageResource(R.drawable.ic_add_picture);
                break;
            case 1:
                viewHolder.getIvBg().setImageResource(R.color.white);
                break;
            case 2:
                viewHolder.getIvBg().setImageResource(R.drawable.ic_random);
                break;
            default:
                // Custom backgrounds are stored as ISO-8859-1 encoded image bytes
                ImageView ivBg = viewHolder.getIvBg();
                Charset charset = Charset.forName("ISO-8859-1");
                List<SelectBgCard> list = cardList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardList");
                    list = null;
                }
                // ISO-8859-1 turns each character from 0 to 255 back into one byte, restoring the
                // stored image bytes for ImageUtils.toImg.
                ByteBuffer encode = charset.encode(list.get(position).getBgString());
                ivBg.setImageBitmap(ImageUtils.toImg(encode.array()));
                break;
        }
        List<SelectBgCard> list2 = cardList;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardList");
            list2 = null;
        }
        // Checked cards get the bg_select_frame outline, and all others get a plain white
        // background. A recycled view is always reset either way.
        if (list2.get(position).getBgCheck()) {
            viewHolder.getLlSelectBg().setBackgroundResource(R.drawable.bg_select_frame);
        } else {
            viewHolder.getLlSelectBg().setBackgroundResource(R.color.white);
        }
        // The position is captured at bind time. The last argument, 1, is passed to ClickListener
        // along with the adapter.
        viewHolder.getLlSelectBg().setOnClickListener(new ClickListener(SelectCountdownAdapter.this, position, 1));
        viewHolder.getLlSelectBg().setOnLongClickListener(new SelectCardLongClickListener(SelectCountdownAdapter.this, position));
    }

    public final void onClickItemListen(OnCardItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Every position uses the single card_item_select_bg layout, so viewType is ignored.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_item_select_bg, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }

    public interface OnCardItemClickListener {
        void onItemClick(int position, boolean checked);

        void onItemDelete(int position);
    }
}
