/*
 * Two values, LEFT and then RIGHT, with ordinals 0 and 1.
 */
package com.kc.libtest.draw.kjl;

// 开门方向
public enum openSide {
    LEFT, RIGHT
}
