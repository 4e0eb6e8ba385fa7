// Stand-in for com.gplibs.task: tasks of one group run one after another.
package com.gplibs.task;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TaskGroup {
    int value();
}
