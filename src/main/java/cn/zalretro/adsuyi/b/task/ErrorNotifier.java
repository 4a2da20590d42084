/*
 * A main-thread callback that hands the task's errorCode and errorMessage to its listener's
 * onError.
 */
package cn.zalretro.adsuyi.b.task;

class ErrorNotifier implements Runnable {
    public final ResponseTask task;

    public ErrorNotifier(ResponseTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.onError(task.errorCode, task.errorMessage);
    }
}
