/*
 * Declares a class with no fields or methods.
 */
package com.kc.libtest.draw.obj;

public class KHouseInfo {
}
