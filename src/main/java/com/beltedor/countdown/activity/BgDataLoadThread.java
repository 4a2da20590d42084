/*
 * Loads background cards on a worker thread. It builds a fresh list with three preset cards (ids
 * -1, -2, -3) followed by one card per saved background row read through LitePal. It then assigns
 * that list to the activity's bgItems field. Last, it sends the activity's BG_DATA_CODE message to
 * the activity's handler, which is how the UI side learns the list is ready.
 */
package com.beltedor.countdown.activity;

import com.beltedor.countdown.db.SelectBgSql;

import java.util.List;

import kotlin.collections.CollectionsKt;

import model.SelectBgCard;

import org.litepal.crud.DataSupport;

public final class BgDataLoadThread extends Thread {
    public final SelectBgCountdownActivity activity;

    public BgDataLoadThread(SelectBgCountdownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        List<SelectBgSql> savedBackgrounds = DataSupport.findAll(SelectBgSql.class);
        // A new list, swapped in whole once complete, so the adapter's list never changes under it.
        java.util.ArrayList<SelectBgCard> cards = new java.util.ArrayList<>();
        // Built-in backgrounds come first and use negative ids
        Iterable<Integer> presetIds = CollectionsKt.listOf(-1, -2, -3);
        SelectBgCountdownActivity selectBgCountdownActivity = activity;
        for (Integer presetId : presetIds) {
            int id = presetId.intValue();
            SelectBgCard presetCard = new SelectBgCard();
            presetCard.setId(id);
            // A preset card's background string is just its id as text, e.g. "-1".
            presetCard.setBgString(String.valueOf(id));
            presetCard.setBgCheck(false);
            cards.add(presetCard);
        }
        // Saved cards never call setBgCheck, so they keep SelectBgCard's initial check state.
        for (SelectBgSql savedBackground : savedBackgrounds) {
            SelectBgCard bgCard = new SelectBgCard();
            bgCard.setId(savedBackground.getId());
            bgCard.setBgString(savedBackground.getImageStringBg());
            cards.add(bgCard);
        }
        activity.bgItems = cards;
        // The message goes out only after the assignment, so the handler always reads the finished
        // list.
        activity.handler.sendEmptyMessage(activity.getBG_DATA_CODE());
    }
}
