package cn.zalretro.adsuyi.adapter.iqy.manager;

import com.norvabex.sspsdk.IQySdkInitCallback;

/**
 * Passes the iqy SDK's start result to the manager, which tells every waiting callback.
 */
class QySdkInitCallback implements IQySdkInitCallback {

    private final IqySdkManager manager;

    public QySdkInitCallback(IqySdkManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess() {
        manager.notifySuccess();
    }

    @Override
    public void onFailed(int code, String msg) {
        manager.notifyFail(code, msg);
    }
}
