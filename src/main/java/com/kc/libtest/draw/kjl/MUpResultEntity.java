/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.kc.libtest.draw.kjl;

public class MUpResultEntity {
}
