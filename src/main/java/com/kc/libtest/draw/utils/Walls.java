/*
 * Holds one wall's length, thickness, height, type and ID for Room's wall list. It has setters
 * only, so values are read through the public fields.
 */
package com.kc.libtest.draw.utils;

public class Walls{
	public float length;
	public float thickness;
	public float height;
	public String type;
	public String wallID;

	public void setLength(float length) {
		this.length = length;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public void setThickness(float thickness) {
		this.thickness = thickness;
	}

	public void setWallID(String wallID) {
		this.wallID = wallID;
	}

	public void setType(String type) {
		this.type = type;
	}
}
