// Stand-in for com.gplibs.task: the base of classes whose @TaskGroup methods are run as tasks.
// getProxy() gives the object itself, so calling a task method runs its body on the calling
// thread and returns the task handle for TaskFactory.
package com.gplibs.task;

import android.content.Context;

public class TaskProxy<T extends TaskProxy<T>> {
    public static void init(Context context) {
    }

    @SuppressWarnings("unchecked")
    public T getProxy() {
        return (T) this;
    }

    protected Task<Void> VoidTask() {
        return new Task<>();
    }
}
