/*
 * A main-thread callback that delivers the response body to the task's listener.
 */
package cn.zalretro.adsuyi.b.task;

class SuccessNotifier implements Runnable {
    public final ResponseTask task;
    public final String body;

    public SuccessNotifier(ResponseTask task, String body) {
        this.task = task;
        this.body = body;
    }

    @Override
    public void run() {
        task.listener.onSuccess(body);
        // The overload that also takes headers runs after the body-only one, and only when the
        // task flags success.
        if (task.success) {
            task.listener.onSuccess(body, task.headers);
        }

    }

}
