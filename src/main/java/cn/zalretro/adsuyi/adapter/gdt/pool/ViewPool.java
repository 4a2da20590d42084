/*
 * Keeps one shared map from ad key to a list of AdContainerView objects so that a container view
 * can be reused for the same ad. acquireView creates the list for a new key and registers a
 * PoolReleaseListener on the ad at that moment. That listener later deletes the key's entry when
 * the ad is released. Both paths lock the same ViewPool instance.
 */
package cn.zalretro.adsuyi.adapter.gdt.pool;

import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.adapter.gdt.widget.AdContainerView;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 广点通 广告容器视图池，按广告 key 保存 AdContainerView 列表
 */
public class ViewPool {

    /**
     * Created lazily in getInstance with double-checked locking; volatile makes the fully built
     * pool visible to other threads.
     */
    public static volatile ViewPool instance;
    /**
     * 注意此处的View由adReleaseListener进行回调机制进行回收，不要手动回收或者再有调用者中加引用
     */
    public HashMap viewMap = new HashMap<>();

    public static ViewPool getInstance() {
        if (instance == null) {
            synchronized (ViewPool.class) {
                if (instance == null) {
                    instance = new ViewPool();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null for a released ad or a null container. A view whose parent is already
     * adContainer is returned at once. Otherwise the idle view with the smallest getIdleTime below
     * the current time is reused; for example, idle times 500 and 300 pick 300. With no idle view,
     * a new one is created and appended, so the list grows by one.
     */
    public synchronized AdContainerView acquireView(ViewGroup adContainer, ADSuyiAd ad) {
        if (ADSuyiAdUtil.isReleased(ad) || adContainer == null) {
            return null;
        }
        String key = ad.getKey();
        List<AdContainerView> subViewList = (List<AdContainerView>) viewMap.get(key);
        if (subViewList == null) {
            subViewList = new ArrayList<>();
            viewMap.put(key, subViewList);
            ad.addReleaseListener(new PoolReleaseListener(this));
        }

        // 已挂在当前容器上的视图直接复用，否则取空闲最久的视图
        AdContainerView recycleView = null;
        long lastIdleTime = System.currentTimeMillis();
        for (int i = 0; i < subViewList.size(); i++) {
            AdContainerView curAdContainerView = subViewList.get(i);
            if (curAdContainerView == null) {
                continue;
            }
            boolean isMasterView = curAdContainerView.getParent() != null && curAdContainerView.getParent() == adContainer;
            if (isMasterView) {
                return curAdContainerView;
            } else if (curAdContainerView.isIdle()
                    && curAdContainerView.getIdleTime() < lastIdleTime) {
                recycleView = curAdContainerView;
                lastIdleTime = curAdContainerView.getIdleTime();
            }
        }
        if (recycleView == null) {
            recycleView = new AdContainerView(adContainer.getContext());
            subViewList.add(recycleView);
        }
        return recycleView;
    }
}
