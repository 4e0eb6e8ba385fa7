/*
 * Plain data holder for one ground marking: area, width, thickness stored in the height field,
 * diameter, type and name. Fields are public and each getter and setter pair reads or writes the
 * same field directly, so callers may use either.
 */
package com.kc.libtest.draw.utils;

public class GroundSign {

    // 面积
	public float GroundSignArea;
	// 宽度
	public float GroundSignWidth;
	// 厚度
	public float GroundSignHeight;
	// 直径
	public float GroundSignDiamete;
	// 地标类型
	public String GroundSignType;
	// 名称
	public String GroundSignName;
	
	
	public float getGroundSignArea()
	{
		return GroundSignArea;
	}
	public void setGroundSignArea(float tgroundSignArea)
	{
		this.GroundSignArea = tgroundSignArea;
	}
	public float getGroundSignWidth()
	{
		return GroundSignWidth;
	}
	public void setGroundSignWidth(float sign_Width)
	{
		GroundSignWidth = sign_Width;
	}
	public float getGroundSignHeight()
	{
		// Returns the field commented as thickness; the getter and setter keep the height name.
		return GroundSignHeight;
	}
	public void setGroundSignHeight(float sign_Height)
	{
		GroundSignHeight = sign_Height;
	}

	public float getGroundSignDiamete()
	{
		return GroundSignDiamete;
	}
	public void setGroundSignDiamete(float sign_Diamete)
	{
		GroundSignDiamete = sign_Diamete;
	}
	public String getGroundSignType()
	{
		return GroundSignType;
	}
	public void setGroundSignType(String tgroundSignType)
	{
		this.GroundSignType = tgroundSignType;
	}
	public String getGroundSignName()
	{
		return GroundSignName;
	}
	public void setGroundSignName(String sign_Name)
	{
		GroundSignName = sign_Name;
	}
}
