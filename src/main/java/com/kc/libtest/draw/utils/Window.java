/*
 * Holds one window opening's size and position on its wall, as kept in Room's window list. Nothing
 * is computed here: the area is not derived from width and height, and the width along the wall is
 * stored apart from the opening width, so callers set each one and keep them consistent.
 */
package com.kc.libtest.draw.utils;

public class Window{
	public float WidthOfInWall;	//窗洞在墙上的宽度/m
	public float WindowArea;	//窗洞面积/m2
	public float WindowWidth;	//窗洞宽度/m
	public float WindowHeight;	//窗洞高度/m
	public float WindowFromGHeight;	//窗台距地高度/m
	public float WindowGoto;	//窗洞相对于起始点的距离/m
	public String WindowType;	//窗洞类型

	public float getWidthOfInWall() {
		return WidthOfInWall;
	}

	public void setWidthOfInWall(float widthOfInWall) {
		WidthOfInWall = widthOfInWall;
	}

	public float getWindowArea() {
		return WindowArea;
	}

	public void setWindowArea(float windowArea) {
		WindowArea = windowArea;
	}

	public float getWindowWidth() {
		return WindowWidth;
	}

	public void setWindowWidth(float windowWidth) {
		WindowWidth = windowWidth;
	}

	public float getWindowHeight() {
		return WindowHeight;
	}

	public void setWindowHeight(float windowHeight) {
		WindowHeight = windowHeight;
	}

	public float getWindowFromGHeight() {
		return WindowFromGHeight;
	}

	public void setWindowFromGHeight(float windowFromGHeight) {
		WindowFromGHeight = windowFromGHeight;
	}

	public float getWindowGoto() {
		return WindowGoto;
	}

	public void setWindowGoto(float windowGoto) {
		WindowGoto = windowGoto;
	}

	public String getWindowType() {
		return WindowType;
	}

	public void setWindowType(String windowType) {
		WindowType = windowType;
	}
}
