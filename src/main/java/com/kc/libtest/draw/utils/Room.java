/*
 * Holds one room's measured results and parts: areas, perimeters, element counts, name, height and
 * ID, plus lists of walls, doors, windows, beams, pillars, wall signs and ground signs. Nothing is
 * computed here. Each value is whatever a caller last set, through either the public fields or the
 * matching getters and setters, which touch the same fields. The counts are separate floats, not
 * derived from the sizes of the element lists, so a caller that fills one must update the other
 * itself.
 */
package com.kc.libtest.draw.utils;

import com.kc.libtest.draw.kjl.Pillar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Room {
	public float GroundArea;//地面面积/m2
	public float WallArea;//墙柱面积/m2
	public float WallAreaNoDoor;//墙柱面积不含门/m2
	public float Perimeter;//周长（闭合四边形）/m
	public float floatPerimeter; //计算 竖直上面的面积
    public float TopPerimeter; //计算上面顶面面积
	/**
	 * Stored as a float even though it counts items, and the setter accepts any value, including
	 * fractions or negatives.
	 */
	public float DoorNum;//门数量
	public float WindowNum;//窗数量
	public float BeamNum;//梁数量
	public float PillarNum;//柱数量
	public float WallSignNum;//墙面标识数量
	public float GroundSignNum;//地面标识数量
	public String RoomName;//房间名称
	public float RoomHeight;//房间高度
	/**
	 * Set by the caller; nothing here generates or checks it.
	 */
	public String RoomID;//房间编号GUID，作为房间属性参数的连接点
	/**
	 * Null until setWallList is called, like the other element lists below. The getters then
	 * return the stored list object itself.
	 */
	private List<Walls> WallList;//墙
	private List<Door> doors;
	private List<Window> windows;
	private List<Beam> beams;
	private List<Pillar> pillars;
	private List<WallSign> wallSign;
	/**
	 * Holds the ground signs, reached through getRoundSign and setRoundSign.
	 */
	private List<GroundSign> roundSign;
	/**
	 * Each list entry maps a string key to a further string-to-string map. Unlike the element
	 * lists, this list and RoomNameAndID start empty rather than null, though their setters can
	 * replace them with null.
	 */
	public List<HashMap<String, HashMap<String, String>>> RoomNameType = new ArrayList<HashMap<String, HashMap<String, String>>>();
	public List<HashMap<String, String>> RoomNameAndID = new ArrayList<HashMap<String, String>>();

	public String getRoomName() {
		return RoomName;
	}
	public void setRoomName(String roomName) {
		RoomName = roomName;
	}
	/**
	 * Returns the live list, so entries a caller adds or removes change this room directly.
	 */
	public List<HashMap<String, HashMap<String, String>>> getRoomNameType() {
		return RoomNameType;
	}
	public void setRoomNameType(List<HashMap<String, HashMap<String, String>>> roomNameType) {
		RoomNameType = roomNameType;
	}
	public List<HashMap<String, String>> getRoomNameAndID() {
		return RoomNameAndID;
	}
	public void setRoomNameAndID(List<HashMap<String, String>> roomNameAndID) {
		RoomNameAndID = roomNameAndID;
	}
	public float getRoomHeight() {
		return RoomHeight;
	}
	public void setRoomHeight(float roomHeight) {
		RoomHeight = roomHeight;
	}
	public String getRoomID() {
		return RoomID;
	}
	public void setRoomID(String roomID) {
		RoomID = roomID;
	}
	public List<Walls> getWallList() {
		return WallList;
	}
	public void setWallList(List<Walls> wallList) {
		WallList = wallList;
	}
	public float getGroundArea() {
		return GroundArea;
	}
	public void setGroundArea(float groundArea) {
		GroundArea = groundArea;
	}
	public float getWallArea() {
		return WallArea;
	}
	public void setWallArea(float wallArea) {
		WallArea = wallArea;
	}
	public float getWallAreaNoDoor() {
		return WallAreaNoDoor;
	}
	public void setWallAreaNoDoor(float wallAreaNoDoor) {
		WallAreaNoDoor = wallAreaNoDoor;
	}
	public float getPerimeter() {
		return Perimeter;
	}
	public void setPerimeter(float perimeter) {
		Perimeter = perimeter;
	}
	public float getDoorNum() {
		return DoorNum;
	}
	public void setDoorNum(float doorNum) {
		DoorNum = doorNum;
	}
	public float getWindowNum() {
		return WindowNum;
	}
	public void setWindowNum(float windowNum) {
		WindowNum = windowNum;
	}
	public float getBeamNum() {
		return BeamNum;
	}
	public void setBeamNum(float beamNum) {
		BeamNum = beamNum;
	}
	public float getPillarNum() {
		return PillarNum;
	}
	public void setPillarNum(float pillarNum) {
		PillarNum = pillarNum;
	}
	public float getWallSignNum() {
		return WallSignNum;
	}
	public void setWallSignNum(float wallSignNum) {
		WallSignNum = wallSignNum;
	}
	public float getGroundSignNum() {
		return GroundSignNum;
	}
	public void setGroundSignNum(float groundSignNum) {
		GroundSignNum = groundSignNum;
	}
	public List<Door> getDoors() {
		return doors;
	}
	public void setDoors(List<Door> doors) {
		this.doors = doors;
	}
	public List<Window> getWindows() {
		return windows;
	}
	public void setWindows(List<Window> windows) {
		this.windows = windows;
	}
	public List<Beam> getBeams() {
		return beams;
	}
	public void setBeams(List<Beam> beams) {
		this.beams = beams;
	}
	public List<Pillar> getPillars() {
		return pillars;
	}
	public void setPillars(List<Pillar> pillars) {
		this.pillars = pillars;
	}
	public List<WallSign> getWallSign() {
		return wallSign;
	}
	public void setWallSign(List<WallSign> wallSign) {
		this.wallSign = wallSign;
	}
	public List<GroundSign> getRoundSign() {
		return roundSign;
	}
	public void setRoundSign(List<GroundSign> roundSign) {
		this.roundSign = roundSign;
	}

	public float getFloatPerimeter() {
		return floatPerimeter;
	}

	public void setFloatPerimeter(float floatPerimeter) {
		this.floatPerimeter = floatPerimeter;
	}

	public float getTopPerimeter() {
		return TopPerimeter;
	}

	public void setTopPerimeter(float topPerimeter) {
		TopPerimeter = topPerimeter;
	}
}
