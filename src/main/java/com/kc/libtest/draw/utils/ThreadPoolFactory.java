/*
 * Lazily builds one shared ThreadPoolProxy from the static sizes. They are read only on that first
 * call, so later changes do not reach the existing proxy.
 */
package com.kc.libtest.draw.utils;

public class ThreadPoolFactory {
	public static int corePoolSize = 5;// 核心线程数
	public static int maxPoolSize = 5; // 最大线程数
	public static int keepAliveSeconds = 1;// 活跃时间
	public static int cachedPoolSize = 5;
	public static int scheduledPoolSize = 5;
	public static ThreadPoolProxy proxy ;

	/**
	 * 获取代理对象
	 */
	public static ThreadPoolProxy getProxy() {
		if(proxy==null) {
			synchronized (ThreadPoolFactory.class) {
				if(proxy==null) {
					proxy = new ThreadPoolProxy(corePoolSize, maxPoolSize, keepAliveSeconds);
				}
			}
		}
		return proxy;
	}
}
