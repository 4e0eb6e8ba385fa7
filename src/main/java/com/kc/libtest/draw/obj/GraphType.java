/*
 * Names the drawable shape kinds: rect, oval, path, ktext and klabel.
 */
package com.kc.libtest.draw.obj;

public enum GraphType {
    rect, oval,path,ktext,klabel
}
