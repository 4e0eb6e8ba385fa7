/*
 * A Path subclass with one shared synchronized pool holding up to ten instances.
 */
package com.kc.libtest.draw.customview;

import android.graphics.Path;
import android.support.v4.util.Pools;

public class MyPath extends Path{
    private static final Pools.SynchronizedPool<MyPath> pool = new Pools.SynchronizedPool<>(10);

    public static MyPath obtain(){
        // An empty pool gives null, so a new path is built.
        MyPath path = pool.acquire();
        return path == null ? new MyPath () : path;
    }
}
