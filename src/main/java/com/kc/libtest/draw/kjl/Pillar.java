/*
 * Describes one pillar: its area, width, type string, diameter, height and a polygon of points.
 * The public fields are mirrored by plain getters and setters. The polygon starts as an empty list
 * and has no accessor, so callers read and fill it directly.
 */
package com.kc.libtest.draw.kjl;

import java.util.ArrayList;
import java.util.List;

/*
 * 柱
 */
public class Pillar {

	public float PillarArea;
	public float PillarWidth;
	public String PillarType;
	public float PillarDiamete;
	public float PillarHeight;
	public List<Point> polygon = new ArrayList<>();

	public float getPillarArea() {
		return PillarArea;
	}

	public void setPillarArea(float pillarArea) {
		PillarArea = pillarArea;
	}

	public float getPillarWidth() {
		return PillarWidth;
	}

	public void setPillarWidth(float pillarWidth) {
		PillarWidth = pillarWidth;
	}

	public String getPillarType() {
		return PillarType;
	}

	public void setPillarType(String pillarType) {
		PillarType = pillarType;
	}

	public float getPillarDiamete() {
		return PillarDiamete;
	}

	public void setPillarDiamete(float pillarDiamete) {
		PillarDiamete = pillarDiamete;
	}

	public float getPillarHeight() {
		return PillarHeight;
	}

	public void setPillarHeight(float pillarHeight) {
		PillarHeight = pillarHeight;
	}
}
