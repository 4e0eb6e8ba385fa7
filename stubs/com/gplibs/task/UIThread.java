// Stand-in for com.gplibs.task: marks a task method that must run on the main thread.
package com.gplibs.task;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UIThread {
}
