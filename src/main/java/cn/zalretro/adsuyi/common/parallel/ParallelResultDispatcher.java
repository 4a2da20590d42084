package cn.zalretro.adsuyi.common.parallel;

import android.os.Handler;

/**
 * Hands a parallel round's result on to its listener in a later turn of the handler's looper, out of
 * the round's own callbacks; stop() drops a result not yet handed on.
 */
public class ParallelResultDispatcher implements Runnable {

    public final Handler handler;
    public final ParallelResultListener listener;

    public ParallelResultDispatcher(Handler handler, ParallelResultListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public void notifyResult() {
        handler.removeCallbacks(this);
        handler.post(this);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        listener.onResult();
    }
}
