/*
 * Holds a package-private list of MinJson items that starts empty.
 */
package com.kc.libtest.draw.utils;

import java.util.ArrayList;
import java.util.List;

public class Add {

	List<MinJson> jsonItems = new ArrayList<>();
}
