/*
 * Reuses the banner's click and expose forwarding for an InnerNoticeAdLoader.
 */
package cn.zalretro.adsuyi.adapter.ksad;

// 应用内通知的展示、点击回调，与横幅相同
class InnerNoticeClickListener extends BannerAdInteractionListener {

    public InnerNoticeClickListener(InnerNoticeAdLoader loader) {
        super(loader);
    }
}
