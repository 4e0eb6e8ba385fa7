// Stand-in for com.gplibs.task: starts tasks and reports each completion, then the end of all,
// to the listener on the main thread.
package com.gplibs.task;

import android.os.Handler;
import android.os.Looper;

public class TaskFactory {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void startAsync(final TaskEventListener listener, final Task<?>... tasks) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Task<?> task : tasks) {
                    task.startSync();
                    if (listener != null) {
                        listener.onTaskCompleted(task);
                    }
                }
                if (listener != null) {
                    listener.onAllTaskCompleted();
                }
            }
        });
    }
}
