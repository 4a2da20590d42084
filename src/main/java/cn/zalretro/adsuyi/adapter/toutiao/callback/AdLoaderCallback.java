package cn.zalretro.adsuyi.adapter.toutiao.callback;

/**
 * Told once how the toutiao SDK's start went; loaders send their request on success().
 */
public interface AdLoaderCallback {

    void success();

    void fail(int code, String msg);
}
