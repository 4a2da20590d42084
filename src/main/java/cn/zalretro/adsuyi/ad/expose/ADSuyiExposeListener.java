package cn.zalretro.adsuyi.ad.expose;

/**
 * Told when the watched view is on screen.
 */
public interface ADSuyiExposeListener {

    void onExpose();
}
