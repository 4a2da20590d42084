/*
 * Runnable that sets the presenter's delayFinished flag before calling start, so start runs with
 * the delay marked finished.
 */
package cn.zalretro.adsuyi.presenter2;

class DelayedStartTask implements Runnable {

    public final AdPresenter presenter;

    public DelayedStartTask(AdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.delayFinished = true;
        presenter.start();
    }
}
