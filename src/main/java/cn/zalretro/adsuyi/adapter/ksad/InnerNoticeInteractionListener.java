/*
 * Defines no callbacks of its own and only keeps the InnerNoticeAdLoader it is given.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import cn.zalretro.adsuyi.ad.listener.ADSuyiNoticeListener2;

// 应用内通知容器的监听，容器持有到释放为止
class InnerNoticeInteractionListener implements ADSuyiNoticeListener2 {

    private final InnerNoticeAdLoader loader;

    public InnerNoticeInteractionListener(InnerNoticeAdLoader loader) {
        this.loader = loader;
    }
}
