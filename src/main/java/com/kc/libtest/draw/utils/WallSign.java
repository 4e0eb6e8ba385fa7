/*
 * Plain holder for one sign marked on a wall: area, type, rectangular width and height or round
 * diameter, height above the floor, and name. The accessors read and write the public fields
 * directly. Nothing derives the area from the size fields or enforces which of them apply, so the
 * caller must keep them consistent; Room keeps these signs in its wallSign list.
 */
package com.kc.libtest.draw.utils;

public class WallSign{
	public float WallSignArea;//墙面标识面积/m2
	public String WallSignType;//墙面标识类型
	public float WallSignHeight;//墙面标识高度（圆形墙面标识时不用填）
	public float WallSignWidth;//墙面标识宽度（圆形墙面标识时不用填）
	public float WallSignDiamete;//墙面标识直径/m（普通墙面标识时不用填）
	public float WallSignFromGHeight;//墙面标识距地高度
	public String WallSignName;//墙面标识名称
	public float getWallSignArea() {
		return WallSignArea;
	}
	public void setWallSignArea(float wallSignArea) {
		WallSignArea = wallSignArea;
	}
	public String getWallSignName() {
		return WallSignName;
	}
	public void setWallSignName(String wallSignName) {
		WallSignName = wallSignName;
	}
	public float getWallSignWidth() {
		return WallSignWidth;
	}
	public void setWallSignWidth(float wallSignWidth) {
		WallSignWidth = wallSignWidth;
	}
	public float getWallSignFromGHeight() {
		return WallSignFromGHeight;
	}
	public void setWallSignFromGHeight(float wallSignFromGHeight) {
		WallSignFromGHeight = wallSignFromGHeight;
	}
	public float getWallSignDiamete() {
		return WallSignDiamete;
	}
	public void setWallSignDiamete(float wallSignDiamete) {
		WallSignDiamete = wallSignDiamete;
	}
	public String getWallSignType() {
		return WallSignType;
	}
	public void setWallSignType(String wallSignType) {
		WallSignType = wallSignType;
	}
	public float getWallSignHeight() {
		return WallSignHeight;
	}
	public void setWallSignHeight(float wallSignHeight) {
		WallSignHeight = wallSignHeight;
	}

}
