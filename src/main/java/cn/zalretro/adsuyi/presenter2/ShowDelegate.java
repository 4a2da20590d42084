/*
 * Show action that forwards show to its AdPresenter's showAd.
 */
package cn.zalretro.adsuyi.presenter2;

import cn.zalretro.adsuyi.core.show.ShowAction;

/**
 * 描述：代理展示
 *
 */
class ShowDelegate implements ShowAction {

    public final AdPresenter target;

    public ShowDelegate( AdPresenter target ) {
        this.target = target;
    }

    @Override
    public void show() {
        target.showAd();
    }
}
