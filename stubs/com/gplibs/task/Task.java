// Stand-in for com.gplibs.task (not served by any registry): the handle of one unit of work
// that a TaskProxy method returns. Here the method's body has already run when the handle is
// made, so starting it only reports its completion.
package com.gplibs.task;

public class Task<T> {
    private String tag;

    public Task<T> tag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public void startSync() {
    }
}
