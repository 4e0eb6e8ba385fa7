/*
 * Empty class; the points in a Pillar polygon are of this type, yet they carry no coordinates.
 */
package com.kc.libtest.draw.kjl;

public class Point {
}
