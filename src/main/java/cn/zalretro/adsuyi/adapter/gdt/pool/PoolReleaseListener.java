/*
 * Removes a released ad's entry from ViewPool.viewMap; ViewPool.acquireView registers an instance
 * of this listener on the ad when it first creates the view list for that ad's key.
 */
package cn.zalretro.adsuyi.adapter.gdt.pool;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.listener.ADSuyiReleaseListener;

import java.util.List;

/**
 * ViewPool view 释放机制
 */
class PoolReleaseListener implements ADSuyiReleaseListener {

    public final ViewPool pool;

    public PoolReleaseListener(ViewPool pool) {
        this.pool = pool;
    }

    @Override
    public void onRelease(ADSuyiAd ad) {
        if (ad != null) {
            String key = ad.getKey();
            // Locks the pool object itself, the same monitor that ViewPool's synchronized
            // acquireView holds, so this removal cannot interleave with acquireView.
            synchronized (pool) {
                try {
                    List list = (List) pool.viewMap.get(key);
                    if (list != null) {
                        // 列表中是容器视图（不是广告信息），随广告释放只需从池中移除
                        pool.viewMap.remove(key);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
