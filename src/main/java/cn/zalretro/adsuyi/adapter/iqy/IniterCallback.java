/*
 * Passes the SDK's start-up result on to ADSuyiIniter. Success calls callInitSuccess. Failure
 * calls callInitFailed, but logs the SDK's code and message first, because callInitFailed takes
 * neither.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import cn.zalretro.adsuyi.adapter.iqy.callback.IqyAdCallback;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

class IniterCallback implements IqyAdCallback {

    private final ADSuyiIniter initer;

    public IniterCallback(ADSuyiIniter initer) {
        this.initer = initer;
    }

    @Override
    public void success() {
        ADSuyiLogUtil.d("iqyadapter init success");
        initer.callInitSuccess();
    }

    @Override
    public void fail(int errorCode, String errorMessage) {
        ADSuyiLogUtil.d("iqyadapter init fail code: " + errorCode + " msg: " + errorMessage);
        initer.callInitFailed();
    }
}
