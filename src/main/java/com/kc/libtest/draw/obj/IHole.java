package com.kc.libtest.draw.obj;

/**
 * 洞口可插入  标记
 */
public interface IHole {
}
