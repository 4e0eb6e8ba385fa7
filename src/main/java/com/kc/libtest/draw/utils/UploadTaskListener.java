/*
 * When a completed task's tag equals "6", gets the zip-package upload from saveUtils's proxy and
 * calls startSync on it. saveUtils must be assigned and task tags must be non-null before any task
 * completes.
 */
package com.kc.libtest.draw.utils;

import com.gplibs.task.Task;
import com.gplibs.task.TaskEventListener;

class UploadTaskListener implements TaskEventListener {

    HouseDataSaveUtils saveUtils;

    @Override
    public void onTaskCompleted(Task<?> task) {
        if (!task.getTag().equals("2") && task.getTag().equals("6")) {
            saveUtils.getProxy().uploadZipPackage().startSync();
        }
    }

    @Override
    public void onAllTaskCompleted() {
    }

}
