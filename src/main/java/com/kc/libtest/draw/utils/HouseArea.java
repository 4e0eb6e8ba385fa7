/*
 * Aggregated totals for a whole house: ground and wall areas, counts of doors, windows, beams,
 * pillars and wall or ground signs, ground and top perimeters, plus the room list and house name.
 * Counts are stored as float, so whole numbers come back as values like 3.0. The numeric fields
 * are public while the room list and name are private, reachable only through their accessors.
 */
package com.kc.libtest.draw.utils;

import java.util.List;

public class HouseArea {

	// 所有房间的总面积,包含房间的
	public float AllGroundArea;
	// 整个墙面积
	public float AllWallArea;
	// 整个墙面积（不包含门）
	public float AllWallAreaNoDoor;
	// 整个门数量
	public float AllDoorNum;
	// 整个窗数量
	public float AllWindowNum;
	// 整个横梁数量
	public float AllBeamNum;
	// 整个立柱数量
	public float AllPillarNum;
	// 整个墙面标识数量
	public float AllWallSignNum;
	// 整个地面标识数量
	public float AllGroundSignNum;
	// 所以地面的周长
	public float GroundPerimeter;
	// 所以顶面的周长
	public float TopPerimeter;
	// 房间保存
	private List<Room> HouseRooms;
	/**
	 * Private like HouseRooms, so getHouseName and setHouseName are the only way to reach it from
	 * other classes.
	 */
	private String HouseName;
	
	public String getHouseName()
	{
		return HouseName;
	}
	public void setHouseName(String houseName)
	{
		HouseName = houseName;
	}
	/**
	 * Returns the stored list itself, so changes made by the caller show up in this object.
	 */
	public List<Room> getHouseRooms()
	{
		return HouseRooms;
	}
	/**
	 * Keeps the caller's list reference rather than a copy.
	 */
	public void setHouseRooms(List<Room> houseRooms)
	{
		HouseRooms = houseRooms;
	}
	public float getAllGroundArea()
	{
		return AllGroundArea;
	}
	public void setAllGroundArea(float allGroundArea)
	{
		AllGroundArea = allGroundArea;
	}
	public float getAllWallArea()
	{
		return AllWallArea;
	}
	public void setAllWallArea(float allWallArea)
	{
		AllWallArea = allWallArea;
	}
	public float getAllWallAreaNoDoor()
	{
		return AllWallAreaNoDoor;
	}
	public void setAllWallAreaNoDoor(float allWallAreaNoDoor)
	{
		AllWallAreaNoDoor = allWallAreaNoDoor;
	}
	/**
	 * The count is a float, so callers wanting an integer must cast or round it.
	 */
	public float getAllDoorNum()
	{
		return AllDoorNum;
	}
	public void setAllDoorNum(float allDoorNum)
	{
		AllDoorNum = allDoorNum;
	}
	public float getAllWindowNum()
	{
		return AllWindowNum;
	}
	public void setAllWindowNum(float allWindowNum)
	{
		AllWindowNum = allWindowNum;
	}
	
	public float getAllBeamNum()
	{
		return AllBeamNum;
	}
	public void setAllBeamNum(float allBeamNum)
	{
		AllBeamNum = allBeamNum;
	}
	public float getAllPillarNum()
	{
		return AllPillarNum;
	}
	public void setAllPillarNum(float allPillarNum)
	{
		AllPillarNum = allPillarNum;
	}
	public float getAllWallSignNum() {
		return AllWallSignNum;
	}
	public void setAllWallSignNum(float allWallSignNum) {
		AllWallSignNum = allWallSignNum;
	}
	public float getAllGroundSignNum() {
		return AllGroundSignNum;
	}
	public void setAllGroundSignNum(float allGroundSignNum) {
		AllGroundSignNum = allGroundSignNum;
	}
	public float getGroundPerimeter()
	{
		return GroundPerimeter;
	}
	public void setGroundPerimeter(float groundPerimeter)
	{
		GroundPerimeter = groundPerimeter;
	}
	public float getTopPerimeter()
	{
		return TopPerimeter;
	}
	public void setTopPerimeter(float topPerimeter)
	{
		TopPerimeter = topPerimeter;
	}
	
}
