/*
 * Declares a class that has no fields or methods.
 */
package com.kc.libtest.draw.utils;

public class EncryptUtil {
}
