// Stand-in for the NetEase IM SDK: vendor-internal deferred task, held only as far as the app's calls need.
package com.netease.nimlib.n;

public class d {
    private final Runnable task;

    public d(Runnable task) {
        this.task = task;
    }

    /** Runs the task. */
    public void e() {
        if (task != null) {
            task.run();
        }
    }
}
