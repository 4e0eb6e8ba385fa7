/*
 * Empty class; FloorPlan keeps a list of these, and they hold no data.
 */
package com.kc.libtest.draw.kjl;

public class Wall {
}
