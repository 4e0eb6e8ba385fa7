/*
 * Reduced house summary: total ground and wall area, ground and top perimeters, and one MinJson
 * entry per room. Fields are package-private, so the getters and setters are the access for
 * classes in other packages; each pair reads or writes one field directly.
 */
package com.kc.libtest.draw.utils;

import java.util.List;

public class MinHouseJson {
	// 所有房间的总面积
	float AllGroundArea;
	// 墙总面积，
	float AllWallArea;
	// 地面总周长
	float GroundPerimeter;
	// 顶面总周长
	float TopPerimeter;
	/**
	 * Per-room entries; the setter keeps the caller's list reference rather than a copy.
	 */
	List<MinJson> HouseRooms;
	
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
	public List<MinJson> getHouseRooms()
	{
		return HouseRooms;
	}
	public void setHouseRooms(List<MinJson> houseRooms)
	{
		HouseRooms = houseRooms;
	}
	
	

}
