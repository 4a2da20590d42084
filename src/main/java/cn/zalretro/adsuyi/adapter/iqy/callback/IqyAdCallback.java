package cn.zalretro.adsuyi.adapter.iqy.callback;

/**
 * Told once whether the iqy SDK started.
 */
public interface IqyAdCallback {

    void success();

    void fail(int errorCode, String errorMessage);
}
