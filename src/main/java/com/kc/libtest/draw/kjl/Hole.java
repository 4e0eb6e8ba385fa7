package com.kc.libtest.draw.kjl;

/*
 * 墙体扣洞。
 */
public class Hole {
}
