/*
 * A main-thread callback that tells the task's listener, through onStart, that the request has
 * begun.
 */
package cn.zalretro.adsuyi.b.task;

class StartNotifier implements Runnable {
    public final ResponseTask task;

    public StartNotifier(ResponseTask task) {
        super();
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.onStart();
    }
}
