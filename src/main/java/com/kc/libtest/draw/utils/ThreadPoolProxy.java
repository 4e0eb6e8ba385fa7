/*
 * Wraps a ThreadPoolExecutor that is created on the first execute call rather than in the
 * constructor, using the sizes passed in. Creation uses a double-checked lock on the class, so all
 * proxy instances share that one lock.
 */
package com.kc.libtest.draw.utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolProxy {
	private volatile ThreadPoolExecutor executor;
	private int corePoolSize;
	private int maxPoolSize;
	private long keepAliveSeconds;
	public ThreadPoolProxy(int corePoolSize, int maxPoolSize, long keepAliveSeconds) {
		this.corePoolSize = corePoolSize;
		this.maxPoolSize = maxPoolSize;
		this.keepAliveSeconds = keepAliveSeconds;
	}

	public void ensureExecutor() {
		if(executor==null) {
			synchronized (ThreadPoolProxy.class) {
				if(executor==null) {
					// TaskQueue
					BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
					ThreadFactory threadFactory = Executors.defaultThreadFactory();
					RejectedExecutionHandler handler = new ThreadPoolExecutor.AbortPolicy();// 拒绝时抛出异常
					// With an unbounded queue the executor never starts more than corePoolSize
					// threads, so maxPoolSize and keepAliveSeconds matter only for threads above
					// the core count.
					executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveSeconds, TimeUnit.SECONDS, workQueue, threadFactory, handler);
				}
			}
		}
	}

	public void execute(Runnable task) {
		ensureExecutor();
		// 内部分配线程，执行任务
		executor.execute(task);
	}

}
