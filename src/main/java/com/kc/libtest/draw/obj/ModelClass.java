/*
 * Empty class; it declares no members.
 */
package com.kc.libtest.draw.obj;

public class ModelClass {
}
