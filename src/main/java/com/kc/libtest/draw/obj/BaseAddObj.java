/*
 * Empty class with no fields or methods, so instances carry no state.
 */
package com.kc.libtest.draw.obj;

public class BaseAddObj {
}
