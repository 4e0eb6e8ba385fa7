/*
 * Per-room summary holding name, id, ground area, wall area and ground and top perimeters, used as
 * the room entries of MinHouseJson. Accessors read and write the fields directly, though two of
 * them use names that differ from the fields.
 */
package com.kc.libtest.draw.utils;

public class MinJson {
	//	房间名称
	String RoomName;
	// 房间id
	String RoomID;
	// 面积
	float GroundArea;
	// 墙面积
	float WallArea;
	// 地面周长
	float Perimeter;
	// 顶面周长
	float TopPerimeter;
	
	public String getRoomID()
	{
		return RoomID;
	}
	public void setRoomID(String roomID)
	{
		RoomID = roomID;
	}
	
	/**
	 * Reads the RoomName field; the accessor name drops the "Room" prefix.
	 */
	public String getName() {
		return RoomName;
	}
	public void setName(String name) {
		RoomName = name;
	}
	public float getGroundArea()
	{
		return GroundArea;
	}
	public void setGroundArea(float groundArea)
	{
		GroundArea = groundArea;
	}
	public float getWallArea()
	{
		return WallArea;
	}
	public void setWallArea(float wallArea)
	{
		WallArea = wallArea;
	}
	/**
	 * Reads the field named Perimeter, which holds the ground perimeter.
	 */
	public float getGroundPerimeter()
	{
		return Perimeter;
	}
	public void setGroundPerimeter(float perimeter)
	{
		Perimeter = perimeter;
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
