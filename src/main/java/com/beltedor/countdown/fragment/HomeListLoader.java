/*
 * Reads every stored countdown row on a background thread, turns each into a CountdownItem and
 * splits the items into a pinned group and an other group by the isCountdownTop flag. The results
 * are copied into the fragment's countdownList and allCountdowns through the fragment's handler,
 * and a message with the home-list code then tells that handler the lists are ready. Start it with
 * start() rather than run(), or the database read runs on the calling thread.
 */
package com.beltedor.countdown.fragment;

import com.beltedor.countdown.db.CountdownSql;

import model.CountdownItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.DataSupport;

public final class HomeListLoader extends Thread {
    /**
     * Must expose handler, countdownList and allCountdowns, which this class touches only inside
     * the posted runnable.
     */
    public final HomeFragment fragment;
    public HomeListLoader(HomeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void run() {
        super.run();
        // If no rows come back, both groups stay empty, yet the fragment's lists are still cleared
        // and the message is still sent.
        List<CountdownSql> tempList = DataSupport.findAll(CountdownSql.class);
        List<CountdownItem> topCountdownList = new ArrayList();
        List<CountdownItem> otherCountdownList = new ArrayList();
        Iterator<CountdownSql> iterator = tempList.iterator();

        while (iterator.hasNext()) {
            CountdownSql countdownSql = iterator.next();
            CountdownItem item = new CountdownItem();
            item.setTitleItem(countdownSql.getTitle());
            item.setContentItem(countdownSql.getContent());
            item.setTimeItem(countdownSql.getTime());
            item.setFutureTimeItem(countdownSql.getFutureTime());
            item.setId(countdownSql.getId());
            item.setBgString(countdownSql.getImgBgString());
            item.setBgId(countdownSql.getImgBgId());
            // Only the exact string "1" counts as pinned; "0", null or any other value goes to the
            // other group with state "2".
            if (Intrinsics.areEqual(countdownSql.isCountdownTop(),"1")) {
                item.setState("1");
                topCountdownList.add(item);
            } else {
                item.setState("2");
                otherCountdownList.add(item);
            }
        }

        // Rows A("1"), B("0"), C("1") become A, C, B. Each group keeps the findAll order. The adapter holds
        // these lists, so they are refilled on the main thread, then the message follows.
        fragment.handler.post(() -> {
            fragment.countdownList.clear();
            fragment.allCountdowns.clear();
            fragment.countdownList.addAll(topCountdownList);
            fragment.countdownList.addAll(otherCountdownList);
            fragment.allCountdowns.addAll(topCountdownList);
            fragment.allCountdowns.addAll(otherCountdownList);
            fragment.handler.sendEmptyMessage(fragment.getHomeListCode());
        });
    }
}
