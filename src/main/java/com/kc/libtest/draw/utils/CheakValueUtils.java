/*
 * Declares no fields or methods, only the implicit default constructor.
 */
package com.kc.libtest.draw.utils;

public class CheakValueUtils {
}
