/*
 * Marker interface with no members.
 */
package com.kc.libtest.draw.drawutil;

public interface Shape {
}
