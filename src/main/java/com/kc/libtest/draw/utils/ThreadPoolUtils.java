/*
 * Hands tasks to the single pool from ThreadPoolFactory, printing and swallowing any exception
 * raised while submitting; a task's own exceptions arise later on a pool thread and are not caught
 * here.
 */
package com.kc.libtest.draw.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadPoolUtils {
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 执行线程池单例对象
     * @param task  执行任务
     */
    public static void execute(Runnable task) {
        try {
            ThreadPoolFactory.getProxy().execute(task);

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
