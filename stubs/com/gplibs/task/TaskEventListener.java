// Stand-in for com.gplibs.task: callbacks of TaskFactory.startAsync.
package com.gplibs.task;

public interface TaskEventListener {
    void onTaskCompleted(Task<?> task);

    void onAllTaskCompleted();
}
