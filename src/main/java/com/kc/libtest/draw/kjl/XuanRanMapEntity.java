/*
 * Empty class that is used only as the element type of the list type token in KJLUtil.
 */
package com.kc.libtest.draw.kjl;

public class XuanRanMapEntity {
}
