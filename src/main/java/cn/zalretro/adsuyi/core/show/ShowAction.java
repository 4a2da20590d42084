package cn.zalretro.adsuyi.core.show;

/**
 * Shows an ad when it is time to.
 */
public interface ShowAction {

    void show();
}
