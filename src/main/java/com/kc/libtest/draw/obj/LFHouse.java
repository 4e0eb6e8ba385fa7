/*
 * Holds one floor plan as a serializable model: project and owner details, plus the rooms, walls,
 * furniture and text labels that persist with it. It totals areas, perimeters, widths and counts
 * by summing over houseRooms or over the doors, windows and objects on houseWalls. mergeWall joins
 * a new straight wall onto a matching open wall. getOval fills houseOval with the union of the
 * room bounds, and the four side builders (getTopTopLine and its siblings) read houseOval to fill
 * the transient point lists. ToDxf then writes those lists as DXF LINE and TEXT entities, so the
 * builders must run before export.
 */
package com.kc.libtest.draw.obj;

import android.content.Intent;
import android.util.Log;

import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.export.DXFConvertOptions;
import com.kc.libtest.draw.export.DXFConvertUtil;
import com.kc.libtest.draw.export.I_DxfConvert;
import com.kc.libtest.draw.show3D.Export3DUtil;
import com.kc.libtest.draw.show3D.I_3DConvert;
import com.kc.libtest.draw.utils.BeanCloneUtil;
import com.kc.libtest.draw.utils.DrawUtils;
import com.kc.libtest.draw.utils.PointComparator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * 户型：房间、墙体、家具及文字标注.
 */
public class LFHouse implements I_DxfConvert, I_3DConvert, Serializable{

	public String projectId;
	public String planId;

	public String contactInformation;

	public boolean haveAlter;

	public String platform = "android";

	public String houseName = "未填写";

	public String ownerName;

	public String houseState;
	public String houseType;
	public String orientation;
	public String area;

	public LFLocalUrl localUrl;
	public String note;

	public String community;
	public String province;
	public String city;
	public String address;
	public String measureDate;

	/**
	 * Editing selection state; transient, so it is neither serialized nor restored.
	 */
	public transient LFRoom currentRoom = null;
	public transient LFWall currentWall = null;

	/**
	 * 生成dxf文件时的参数辅助属性<br>
	 */
	public transient List<LFPoint> allwallpoints = null;
	/**
	 * The base lists (toppoints, bottompoints, leftpoints, rightpoints) are filled once by the
	 * side builders with six points each. The *VerLinepoints lists receive a pair of tick points
	 * for each projected wall point. Java deserialization does not run the constructor, so all
	 * transient fields come back null.
	 */
	public transient List<LFPoint> toptoppoints = null;
	public transient List<LFPoint> toppoints = null;
	public transient List<LFPoint> toptopVerLinepoints = null;
	public transient List<LFPoint> bottombottompoints = null;
	public transient List<LFPoint> bottompoints = null;
	public transient List<LFPoint> bottombottomVerLinepoints = null;
	public transient List<LFPoint> leftleftppoints = null;
	public transient List<LFPoint> leftpoints = null;
	public transient List<LFPoint> leftleftVerLinepoints = null;
	public transient List<LFPoint> rightrightpoints = null;
	public transient List<LFPoint> rightpoints = null;
	public transient List<LFPoint> rightrightVerLinepoints = null;

	public transient long createTime;

	/**
	 * Persisted contents of the plan. Every total below is computed from these lists on each call;
	 * none is cached.
	 */
	public List<LFText> listText = new ArrayList<LFText>();
	public List<LFRoom> houseRooms = new ArrayList<LFRoom>();
	public List<LFWall> houseWalls = new ArrayList<LFWall>();
	public List<FurnitureEntity> houseFurniture = new ArrayList<FurnitureEntity>();

	/**
	 * Each new instance gets a fresh random uppercase UUID; setHouseUUID replaces it when an
	 * existing identity must be kept.
	 */
	public String houseUUID = UUID.randomUUID().toString().toUpperCase();
	/**
	 * Reused by getOval and read directly by the side builders, so it must hold current bounds
	 * before they run.
	 */
	public transient MyRectF houseOval;

	/**
	 * Allocates every transient point list so that the builders and getAllWallPointList can call
	 * add and clear without null checks.
	 */
	public LFHouse() {
		allwallpoints = new ArrayList<LFPoint>();
		toptoppoints = new ArrayList<LFPoint>();
		toppoints = new ArrayList<LFPoint>();
		toptopVerLinepoints = new ArrayList<LFPoint>();
		bottombottompoints = new ArrayList<LFPoint>();
		bottompoints = new ArrayList<LFPoint>();
		bottombottomVerLinepoints = new ArrayList<LFPoint>();
		leftleftppoints = new ArrayList<LFPoint>();
		leftpoints = new ArrayList<LFPoint>();
		leftleftVerLinepoints = new ArrayList<LFPoint>();
		rightrightpoints = new ArrayList<LFPoint>();
		rightpoints = new ArrayList<LFPoint>();
		rightrightVerLinepoints = new ArrayList<LFPoint>();

		houseOval = new MyRectF();
	}

	/**
	 * Copies the "houseUUID" extra onto the house. A null house returns at once, and a missing
	 * extra keeps the generated UUID. Any exception, such as a NullPointerException from a null
	 * intent, is caught and printed, leaving the UUID unchanged.
	 */
	public static void setHouseUUID(LFHouse house, Intent intent) {
		if (house == null) {
			return;
		}
		try {
			String houseUUID = intent.getStringExtra("houseUUID");
			if (houseUUID != null) {
				house.setHouseUUID(houseUUID);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setHouseUUID(String houseUUID) {
		this.houseUUID = houseUUID;
	}

	/**
	 * Calls doDraw on every room in list order; nothing else in the plan is drawn here.
	 */
	public void drawRoomName(KCanvas canvas) {
		for (LFRoom lfRoom : houseRooms) {
			lfRoom.doDraw(canvas);
		}
	}

	// 获取房间总面积
	public float getLandArea() {
		// Adds up each room's getRoomArea() and rounds the sum once to one decimal, e.g. 12.31 +
		// 8.26 = 20.57 gives 20.6. With no rooms the result is 0.
		float sumroomArea = 0f;
		for (int i = 0; i < houseRooms.size(); i++) {
			LFRoom rooms = houseRooms.get(i);
			sumroomArea += rooms.getRoomArea();
		}
		double roomNoDoorArea = Arith.round(sumroomArea, 1);
		return (float) roomNoDoorArea;
	}

	/**
	 * Passes the unit index to each room and returns the raw sum with no rounding.
	 */
	public float getLandArea(int surveyFeetUnitIndex) {
		float landArea = 0;
		for (int i = 0; i < houseRooms.size(); i++) {
			LFRoom rooms = houseRooms.get(i);
			landArea += rooms.getRoomArea(surveyFeetUnitIndex);
		}
		return landArea;
	}

	// 房屋总周长
	public float getLandPerimeter(int surveyFeetUnitIndex) {
		// Sums getRoomPerimeter() over all rooms without rounding; 0 when there are no rooms.
		float housePerimeter = 0f;
		for (int i = 0; i < houseRooms.size(); i++) {
			LFRoom rooms = houseRooms.get(i);
			housePerimeter += rooms.getRoomPerimeter();
		}
		return housePerimeter;
	}

	// 获取墙的面积
	public float getWallArea() {
		// Sums each room's getWallArea() and rounds to one decimal.
		float sumroomArea = 0f;
		for (int i = 0; i < houseRooms.size(); i++) {
			LFRoom rooms = houseRooms.get(i);
			sumroomArea += rooms.getWallArea();
		}
		double roomNoDoorArea = Arith.round(sumroomArea, 1);

		return (float) roomNoDoorArea;
	}

	/**
	 * Unit-aware form: the index goes to every room and the sum is returned unrounded.
	 */
	public float getWallArea(int surveyFeetUnitIndex) {
		float sumroomArea = 0f;
		for (int i = 0; i < houseRooms.size(); i++) {
			LFRoom rooms = houseRooms.get(i);
			sumroomArea += rooms.getWallArea(surveyFeetUnitIndex);
		}
		return sumroomArea;
	}

	// 等同于 wallArea-（doorArea-windArea）/2，保留两位小数
	public float getWallArea2() {
		// Each term is already rounded to one decimal before they are combined. For example, wall
		// 40.0, doors 3.6 and windows 2.0 give 40.0 - 1.6 / 2 = 39.2.
		float value = getWallArea() - (getDoorArea() - getWindArea()) / 2;
		return (float) Arith.round(value, 2);
	}

	/**
	 * Counts the entries of every wall's walldoors list.
	 */
	public int getDoorNum() {
		int num = 0;
		for (int i = 0; i < houseWalls.size(); i++) {
			LFWall wall = houseWalls.get(i);
			num += wall.walldoors.size();
		}
		return num;
	}

	/**
	 * Adds door.getArea() over every wall's doors and rounds to one decimal; the result matches
	 * getDoorAreas().
	 */
	public float getDoorArea() {
		float doorArea = 0;
		for (int i = 0; i < houseWalls.size(); i++) {
			LFWall wall = houseWalls.get(i);
			for (LFDoor door : wall.walldoors) {

				doorArea += door.getArea();
			}
		}
		return (float) Arith.round(doorArea, 1);

	}

	/**
	 * Same sum and rounding as getDoorArea().
	 */
	public float getDoorAreas() {
		float doorAreas = 0;
		for (int i = 0; i < houseWalls.size(); i++) {
			LFWall wall = houseWalls.get(i);
			for (LFDoor door : wall.walldoors) {
				doorAreas += door.getArea();
			}
		}
		return (float)Arith.round(doorAreas,1);
	}

	// 门的总宽度
	public float getDoorWidth() {
		// Raw sum of door widths, not rounded.
		float doorWidth = 0;
		for (int i = 0; i < houseWalls.size(); i++) {
			LFWall wall = houseWalls.get(i);
			for (LFDoor door : wall.walldoors) {
				doorWidth += door.getWidth();
			}
		}
		return doorWidth;
	}

	/**
	 * Rounded wall area minus rounded door area, rounded again to two decimals, e.g. 40.0 - 3.6 =
	 * 36.4.
	 */
	public float getRoomNoDoorArea() {
		return (float) Arith.round(getWallArea() - getDoorAreas(), 2);
	}

	/**
	 * Sums door.getArea() like getDoorArea() but skips the one-decimal rounding.
	 */
	public float getDoorArea(int surveyFeetUnitIndex) {
		float doorArea = 0;
		for (int i = 0; i < houseWalls.size(); i++) {
			LFWall wall = houseWalls.get(i);
			for (LFDoor door : wall.walldoors) {
				doorArea += door.getArea();
			}
		}
		return doorArea;
	}

	// 窗户的个数
	public int getWindowNum() {
		// Counts the entries of every wall's wallWindows list.
		int num = 0;
		for (int i = 0; i < houseWalls.size(); i++) {
			LFWall wall = houseWalls.get(i);
			num += wall.wallWindows.size();
		}
		return num;
	}

	// 窗户总面积
	public float getWindArea() {
		 // Sums window.getArea() over all walls and rounds to one decimal; getWindAreas() gives
		 // the same value.
		 float winArea = 0;
		for (int i = 0; i < houseWalls.size(); i++) {
			LFWall wall = houseWalls.get(i);
			for (LFWindow window : wall.wallWindows) {
				winArea += window.getArea();
			}
		}
		return (float) Arith.round(winArea,1);
	}

	public float getWindAreas() {

		float winAreas = 0;
		for (int i = 0; i < houseWalls.size(); i++) {
			LFWall wall = houseWalls.get(i);
			for (LFWindow window : wall.wallWindows) {
				winAreas += window.getArea();
			}
		}
		return (float)Arith.round(winAreas, 1);
	}
	
	/**
	 * Only windows whose type is WindowTypeFrenchWindow add their width; other window types
	 * contribute nothing.
	 */
	public float getWindWidth() {
		float winWidth = 0;
		for (int i = 0; i < houseWalls.size(); i++) {
			LFWall wall = houseWalls.get(i);
			for (LFWindow window : wall.wallWindows) {
				if(window.type == WindowType.WindowTypeFrenchWindow)
					winWidth += window.getWidth();
			}
		}
		return  winWidth;
	}

	/**
	 * Unrounded window area sum.
	 */
	public float getWindArea(int surveyFeetUnitIndex) {
		float winArea = 0;
		for (int i = 0; i < houseWalls.size(); i++) {
			LFWall wall = houseWalls.get(i);
			for (LFWindow window : wall.wallWindows) {
				winArea += window.getArea();
			}
		}
		return winArea;
	}

	/**
	 * 统计指定类型的墙面物体数量
	 */
	public int getRoomObjectNum(RoomObjectType objectType) {
		// Walks wallGoodss on every wall and counts the entries whose objectType equals the
		// requested enum constant.
		int num = 0;

		for (int i = 0; i < houseWalls.size(); i++) {
			LFWall wall = houseWalls.get(i);
			for (int j = 0; j < wall.wallGoodss.size(); j++) {
				if (objectType == wall.wallGoodss.get(j).objectType) {
					num++;
				}
			}
		}
		return num;
	}

	/**
	 * 计算指定类型的墙面物体总面积
	 */
	public float getRoomObjectArea(RoomObjectType objectType) {
		// Adds the stored area field of each matching wall object and rounds the total to one
		// decimal.
		float objectArea = 0;
		for (int i = 0; i < houseWalls.size(); i++) {
			LFWall wall = houseWalls.get(i);
			for (int j = 0; j < wall.wallGoodss.size(); j++) {
				LFRoomObject roomObject = wall.wallGoodss.get(j);
				if (objectType == roomObject.objectType) {
					objectArea += roomObject.area;
				}
			}
		}

		return (float) Arith.round(objectArea, 1);
	}


	/**
	 * Same filter as the one-decimal form, but the sum is returned unrounded.
	 */
	public float getRoomObjectArea(RoomObjectType objectType,int surveyFeetUnitIndex) {
		float objectArea = 0;
		for (int i = 0; i < houseWalls.size(); i++) {
			LFWall wall = houseWalls.get(i);
			for (int j = 0; j < wall.wallGoodss.size(); j++) {
				LFRoomObject roomObject = wall.wallGoodss.get(j);
				if (objectType == roomObject.objectType) {
					objectArea += roomObject.area;
				}
			}
		}
		return objectArea;
	}

	// 最后一段墙未完工的那段墙；房间索引值==-1表示非闭合
	public LFWall getLastWall() {
		// Only the final wall in houseWalls is checked, so an open wall earlier in the list is
		// never returned. An empty list, or a last wall with a room index, yields null.
		if (houseWalls.size() <= 0) {
			return null;
		}
		LFWall lastWall = houseWalls.get(houseWalls.size() - 1);
		if (lastWall.roomIndex_1 != -1) {
			return null;
		}
		return lastWall;
	}

	/**
	 * Tries to fold a straight wall into an existing open straight wall that shares an endpoint,
	 * using exact float equality of the centre points. The passed wall is not added to houseWalls
	 * here; a true result means an existing wall was stretched to absorb it. Example: an existing
	 * wall (0,0)->(100,0) and a new wall (100,0)->(250,0) with the same wallOri leave the existing
	 * wall as (0,0)->(250,0).
	 */
	public boolean mergeWall(LFWall LFWall) {
		boolean result = false;
		if (houseWalls.size() <= 0) {
			return false;
		}
		// Arc walls (non-zero bulge) are never merged; the same rule skips arc walls and walls
		// already assigned to a room inside the loop.
		if (LFWall.centerStartPoint.bulge != 0) {
			return false;
		}
		for (LFWall arclastwall : houseWalls) {
			if (arclastwall.roomIndex_1 != -1
					|| arclastwall.centerStartPoint.bulge != 0) {
				continue;
			}
			// First pair of tests: the new wall's start meets the old end with the same direction,
			// or the old start with the opposite direction. In either case the old wall's touching
			// end moves to the new wall's far end.
			if (LFWall.centerStartPoint.x == arclastwall.centerEndPoint.x
					&& LFWall.centerStartPoint.y == arclastwall.centerEndPoint.y
					&& LFWall.wallOri == arclastwall.wallOri) {
				arclastwall.centerEndPoint = LFWall.centerEndPoint;
				arclastwall.innerEndPoint = LFWall.innerEndPoint;
				arclastwall.outEndPoint = LFWall.outEndPoint;
				result = (arclastwall.centerStartPoint.bulge == 0);
			} else if (LFWall.centerStartPoint.x == arclastwall.centerStartPoint.x
					&& LFWall.centerStartPoint.y == arclastwall.centerStartPoint.y
					&& LFWall.wallOri == arclastwall.wallNagetiveOri) {
				arclastwall.centerStartPoint = LFWall.centerEndPoint;
				arclastwall.innerStartPoint = LFWall.innerEndPoint;
				arclastwall.outStartPoint = LFWall.outEndPoint;
				result = (arclastwall.centerStartPoint.bulge == 0);
			}
			// The loop stops here only after the first pair of tests. A match in the second pair
			// below is carried into the next iteration before this check sees it.
			if (result) {
				break;
			}
			// Second pair of tests: the new wall's end touches the old wall. The old wall's
			// touching end moves to the new wall's start, with inner and outer points moved in
			// step.
			if (LFWall.centerEndPoint.x == arclastwall.centerEndPoint.x
					&& LFWall.centerEndPoint.y == arclastwall.centerEndPoint.y
					&& LFWall.wallOri == arclastwall.wallNagetiveOri) {
				arclastwall.centerEndPoint = LFWall.centerStartPoint;
				arclastwall.innerEndPoint = LFWall.innerStartPoint;
				arclastwall.outEndPoint = LFWall.outStartPoint;
				result = (arclastwall.centerStartPoint.bulge == 0);
			} else if (LFWall.centerEndPoint.x == arclastwall.centerStartPoint.x
					&& LFWall.centerEndPoint.y == arclastwall.centerStartPoint.y
					&& LFWall.wallOri == arclastwall.wallOri) {
				arclastwall.centerStartPoint = LFWall.centerStartPoint;
				arclastwall.innerStartPoint = LFWall.innerStartPoint;
				arclastwall.outStartPoint = LFWall.outStartPoint;
				result = (arclastwall.centerStartPoint.bulge == 0);
			}
		}
		return result;
	}

	/**
	 * Returns null for an empty list, otherwise the most recently added room.
	 */
	public LFRoom getLastRoom() {
		if (houseRooms.size() == 0) {
			return null;
		}
		return houseRooms.get(houseRooms.size() - 1);
	}

	/**
	 * Returns null when there are no rooms and otherwise overwrites and returns the same houseOval
	 * object each time. Top takes the largest value and bottom the smallest, so top lies above
	 * bottom in y. Example: room bounds top 500, bottom 0 and top 800, bottom 300 merge to top
	 * 800, bottom 0.
	 */
	public MyRectF getOval() {
		Log.d("TASK", "=====houseRooms.size()=====" + houseRooms.size());
		if (houseRooms.size() < 1) {
			return null;
		}
		if (houseOval == null) {
			houseOval = new MyRectF();
		}
		houseOval.left = houseRooms.get(0).getOval().left;
		houseOval.top = houseRooms.get(0).getOval().top;
		houseOval.right = houseRooms.get(0).getOval().right;
		houseOval.bottom = houseRooms.get(0).getOval().bottom;
		for (int i = 1; i < houseRooms.size(); i++) {
			LFRoom room = houseRooms.get(i);
			if (room.getOval().left < houseOval.left) {
				houseOval.left = room.getOval().left;
			}
			if (room.getOval().top > houseOval.top) {
				houseOval.top = room.getOval().top;
			}
			if (room.getOval().right > houseOval.right) {
				houseOval.right = room.getOval().right;
			}
			if (room.getOval().bottom < houseOval.bottom) {
				houseOval.bottom = room.getOval().bottom;
			}
		}
		Log.d("TASK","==Oval==（"+houseOval.left+","+houseOval.top
				+","+houseOval.right+","+houseOval.bottom+")");
		return houseOval;
	}

	/**
	 * Builds a new rectangle from the centre start points of the walls only; end points and
	 * houseOval are not used. The seeds 0 and 10000000 make the result assume coordinates in that
	 * range, so with rooms but no walls it returns left 10000000 and right 0.
	 */
	public MyRectF caculateOval() {
		if (houseRooms.size() < 1) {
			return new MyRectF(0, 0, 0, 0);
		}
		float mytop = 0, mybottom = 10000000, myleft = 10000000, myright = 0;
		for (LFWall newwall : houseWalls) {
			LFPoint pointThis = newwall.centerStartPoint;
			if (pointThis.x < myleft) {
				myleft = pointThis.x;
			}
			if (pointThis.x > myright) {
				myright = pointThis.x;
			}
			if (pointThis.y < mybottom) {
				mybottom = pointThis.y;
			}
			if (pointThis.y > mytop) {
				mytop = pointThis.y;
			}
		}
		MyRectF currrectf = new MyRectF();
		currrectf.left = myleft;
		currrectf.right = myright;
		currrectf.top = mytop;
		currrectf.bottom = mybottom;
		return currrectf;
	}

	/**
	 * 收集所有墙体的点<br>
	 */
	public List<LFPoint> getAllWallPointList() {
		// Clears and refills the shared allwallpoints list in place, in houseWalls order, and
		// returns that same list object rather than a copy.
		if (allwallpoints.size() > 0) {
			allwallpoints.clear();
		}
		for (LFWall newwall : houseWalls) {
			allwallpoints.addAll(newwall.getWallPointList());
		}

		Log.i("HouseWalls", "计算所有新的墙体点集合点个数为="+ allwallpoints.size());

		return allwallpoints;
	}

	/**
	 * Moves the point 0.12 units at heading + 90 degrees, wrapped into 0..360, e.g. 300 becomes
	 * 30. Headings outside [0, 360) return null.
	 */
	private LFPoint perpendicularOffsetPlus(float currlineheading, LFPoint pointx) {
		double offset = 0.12;
		if (currlineheading >= 0 && currlineheading < 270) {
			return DrawUtils.offsetPointCoarse(pointx, offset, currlineheading + 90);
		}
		if (currlineheading >= 270 && currlineheading < 360) {
			return DrawUtils.offsetPointCoarse(pointx, offset, (currlineheading + 90) - 360);
		}
		return null;
	}

	/**
	 * Moves the point 0.12 units at heading - 90 degrees, wrapped into 0..360, e.g. 45 becomes
	 * 315. Headings outside [0, 360) return null.
	 */
	private LFPoint perpendicularOffsetMinus(float currlineheading, LFPoint pointx) {
		double offset = 0.12;
		if (currlineheading < 360 && currlineheading >= 90) {
			return DrawUtils.offsetPointCoarse(pointx, offset, currlineheading - 90);
		}
		if (currlineheading < 90 && currlineheading >= 0) {
			return DrawUtils.offsetPointCoarse(pointx, offset, currlineheading - 90 + 360);
		}
		return null;
	}

	/**
	 * 生成DXF横向垂直线时的x无重复的点集合；<br>
	 *
	 * @return
	 */
	private List<LFPoint> distinctPointsByX() {
		// Works on a deep copy, so callers can overwrite y on the result without touching
		// allwallpoints. The first point for each exact x is kept, e.g. x values 0, 5, 0, 7, 5
		// leave 0, 5, 7. The inner loop runs from the end so that a removal never shifts an index
		// still to be checked.
		List<LFPoint> pointslist = (List<LFPoint>) BeanCloneUtil.deepCopy(allwallpoints);
		for (int i = 0; i < pointslist.size() - 1; i++) {
			for (int j = pointslist.size() - 1; j > i; j--) {
				if (pointslist.get(j).x == pointslist.get(i).x) {
					pointslist.remove(j);
				}
			}
		}
		return pointslist;
	}

	/**
	 * 生成DXF纵向垂直线时的y无重复的点集合；<br>
	 *
	 * @return
	 */
	private List<LFPoint> distinctPointsByY() {
		// Keeps the first point for each exact y, working on a deep copy as distinctPointsByX
		// does.
		List<LFPoint> pointslist = (List<LFPoint>) BeanCloneUtil.deepCopy(allwallpoints);
		for (int i = 0; i < pointslist.size() - 1; i++) {
			for (int j = pointslist.size() - 1; j > i; j--) {
				if (pointslist.get(j).y == pointslist.get(i).y) {
					pointslist.remove(j);
					// After a removal, index j may equal the new size, so this skips the distance
					// test rather than reading past the end.
					continue;
				}
				// A point is also dropped when DrawUtils.getDistance to the earlier point is below 0.01.
				if (DrawUtils.getDistance(pointslist.get(j), pointslist.get(i)) < 0.01) {
					pointslist.remove(j);
				}
			}
		}
		return pointslist;
	}

	public List<LFPoint> getTopTopLine(boolean getVerLines) {
		// Refreshes allwallpoints first. With fewer than 12 wall points or no rooms it returns
		// null for tick mode, or the current toppoints otherwise.
		allwallpoints = getAllWallPointList();
		List<LFPoint> vertlist = null;
		if (allwallpoints.size() < 12 || houseRooms.size() < 1) {
			return getVerLines ? vertlist : toppoints;
		}
		// Both probe points share houseOval.bottom, so the heading depends only on the first and
		// last x in the current list order. A result of 360 is folded to 0 because the offset
		// helpers return null for 360.
		float currlineheading = DrawUtils.getDirection(new LFPoint(allwallpoints.get(0).x, houseOval.bottom, 0f),
				new LFPoint(allwallpoints.get(allwallpoints.size() - 1).x, houseOval.bottom, 0f));
		currlineheading = currlineheading == 360 ? 0 : currlineheading;
		// Tick mode projects each distinct x onto houseOval.bottom and adds a short perpendicular
		// pair per point to toptopVerLinepoints. That list is never cleared, so every call appends
		// more pairs. The return value is the projected points, not the ticks.
		if (getVerLines) {
			vertlist = distinctPointsByX();
			for (int i = 0; i < vertlist.size(); i++) {
				vertlist.get(i).y = houseOval.bottom;
			}
			// Walks backwards so that removing i-1 leaves i valid. Only neighbours in pre-sort
			// order are compared; the earlier point of a pair whose DrawUtils.getDistance is at most 0.1 is
			// dropped.
			for (int i = vertlist.size() - 1; i > 0; i--) {
				if (DrawUtils.getDistance(vertlist.get(i - 1), vertlist.get(i)) <= 0.1) {
					vertlist.remove(vertlist.get(i - 1));
				}
			}
			Collections.sort(vertlist, new PointComparator(0));
			for (LFPoint pointx : vertlist) {// 绘制垂直X轴的垂线；横向的垂直线
				toptopVerLinepoints.add(perpendicularOffsetPlus(currlineheading, pointx));
				toptopVerLinepoints.add(perpendicularOffsetMinus(currlineheading, pointx));
			}
		} else {
			// Built only once while toppoints is empty. Sorting reorders the shared allwallpoints
			// list. The six points are start, end, the two ticks at the start and the two at the
			// end, which ToDxf later pairs as (0,1), (2,3) and (4,5).
			if (toppoints.size() == 0) {
				Collections.sort(allwallpoints, new PointComparator(0));
				toppoints.add(new LFPoint(allwallpoints.get(0).x, houseOval.bottom, 0f));
				toppoints.add(new LFPoint(allwallpoints.get(allwallpoints.size() - 1).x, houseOval.bottom, 0f));
				toppoints.add(perpendicularOffsetPlus(currlineheading, toppoints.get(0)));
				toppoints.add(perpendicularOffsetMinus(currlineheading, toppoints.get(0)));
				toppoints.add(perpendicularOffsetPlus(currlineheading, toppoints.get(1)));
				toppoints.add(perpendicularOffsetMinus(currlineheading, toppoints.get(1)));
			}
		}
		return getVerLines ? vertlist : toppoints;
	}

	/**
	 * Mirror of getTopTopLine along houseOval.top, except that it also returns early when there
	 * are exactly 12 wall points.
	 */
	public List<LFPoint> getBottomBottomLine(boolean getVerLines) {
		allwallpoints = getAllWallPointList();
		List<LFPoint> vertlist = null;
		if (allwallpoints.size() <= 12 || houseRooms.size() < 1) {
			return getVerLines ? vertlist : bottompoints;
		}
		float currlineheading = DrawUtils.getDirection(new LFPoint(allwallpoints.get(0).x, houseOval.top, 0f),
				new LFPoint(allwallpoints.get(allwallpoints.size() - 1).x, houseOval.top, 0f));
		currlineheading = currlineheading == 360 ? 0 : currlineheading;
		if (getVerLines) {
			vertlist = distinctPointsByX();// 去掉x重复的点
			for (LFPoint pointx : vertlist) {
				pointx.y = houseOval.top;
			}
			for (int i = vertlist.size() - 1; i > 0; i--) {
				if (DrawUtils.getDistance(vertlist.get(i - 1), vertlist.get(i)) <= 0.1) {
					vertlist.remove(vertlist.get(i - 1));
				}
			}

			Collections.sort(vertlist, new PointComparator(0));
			for (LFPoint pointx : vertlist) {
				bottombottomVerLinepoints.add(perpendicularOffsetPlus(currlineheading, pointx));
				bottombottomVerLinepoints.add(perpendicularOffsetMinus(currlineheading, pointx));
			}
		} else {
			if (bottompoints.size() == 0) {
				Collections.sort(allwallpoints, new PointComparator(0));
				bottompoints.add(new LFPoint(allwallpoints.get(0).x, houseOval.top, 0f));
				bottompoints.add(new LFPoint(allwallpoints.get(allwallpoints.size() - 1).x, houseOval.top, 0f));
				bottompoints.add(perpendicularOffsetPlus(currlineheading, bottompoints.get(0)));
				bottompoints.add(perpendicularOffsetMinus(currlineheading, bottompoints.get(0)));
				bottompoints.add(perpendicularOffsetPlus(currlineheading, bottompoints.get(1)));
				bottompoints.add(perpendicularOffsetMinus(currlineheading, bottompoints.get(1)));
			}
		}
		return getVerLines ? vertlist : bottompoints;
	}

	/**
	 * Vertical counterpart along houseOval.left. It dedupes by y, sets x to houseOval.left, sorts
	 * with PointComparator(1), and returns early at 12 or fewer points.
	 */
	public List<LFPoint> getLeftLeftLine(boolean getVerLines) {
		allwallpoints = getAllWallPointList();
		List<LFPoint> vertlist = null;
		if (allwallpoints.size() <= 12 || houseRooms.size() < 1) {
			return getVerLines ? vertlist : leftpoints;
		}
		float currlineheading = DrawUtils.getDirection(new LFPoint(houseOval.left, allwallpoints.get(0).y, 0f),
				new LFPoint(houseOval.left, allwallpoints.get(allwallpoints.size() - 1).y, 0f));
		currlineheading = currlineheading == 360 ? 0 : currlineheading;
		if (getVerLines) {
			vertlist = distinctPointsByY();
			for (LFPoint pointx : vertlist) {
				pointx.x = houseOval.left;
			}
			for (int i = vertlist.size() - 1; i > 0; i--) {
				if (DrawUtils.getDistance(vertlist.get(i - 1), vertlist.get(i)) <= 0.1) {
					vertlist.remove(vertlist.get(i - 1));
				}
			}
			Collections.sort(vertlist, new PointComparator(1));
			for (LFPoint pointx : vertlist) {
				leftleftVerLinepoints.add(perpendicularOffsetPlus(currlineheading, pointx));
				leftleftVerLinepoints.add(perpendicularOffsetMinus(currlineheading, pointx));
			}
		} else {
			if (leftpoints.size() == 0) {
				Collections.sort(allwallpoints, new PointComparator(1));
				leftpoints.add(new LFPoint(houseOval.left, allwallpoints.get(0).y, 0f));
				leftpoints.add(new LFPoint(houseOval.left, allwallpoints.get(allwallpoints.size() - 1).y, 0f));
				leftpoints.add(perpendicularOffsetPlus(currlineheading, leftpoints.get(0)));
				leftpoints.add(perpendicularOffsetMinus(currlineheading, leftpoints.get(0)));
				leftpoints.add(perpendicularOffsetPlus(currlineheading, leftpoints.get(1)));
				leftpoints.add(perpendicularOffsetMinus(currlineheading, leftpoints.get(1)));
			}
		}
		return getVerLines ? vertlist : leftpoints;
	}

	/**
	 * Counterpart along houseOval.right, with the same fewer-than-12 cutoff as getTopTopLine.
	 */
	public List<LFPoint> getRightRightLine(boolean getVerLines) {
		allwallpoints = getAllWallPointList();
		List<LFPoint> vertlist = null;
		if (allwallpoints.size() < 12 || houseRooms.size() < 1) {
			return getVerLines ? vertlist : rightpoints;
		}
		float currlineheading = DrawUtils.getDirection(new LFPoint(houseOval.right, allwallpoints.get(0).y, 0f),
				new LFPoint(houseOval.right, allwallpoints.get(allwallpoints.size() - 1).y, 0f));
		currlineheading = currlineheading == 360 ? 0 : currlineheading;
		if (getVerLines) {
			vertlist = distinctPointsByY();
			for (LFPoint pointx : vertlist) {
				pointx.x = houseOval.right;
			}
			for (int i = vertlist.size() - 1; i > 0; i--) {
				if (DrawUtils.getDistance(vertlist.get(i - 1), vertlist.get(i)) <= 0.1) {
					vertlist.remove(vertlist.get(i - 1));
				}
			}

			Collections.sort(vertlist, new PointComparator(1));
			for (LFPoint pointx : vertlist) {
				rightrightVerLinepoints.add(perpendicularOffsetPlus(currlineheading, pointx));
				rightrightVerLinepoints.add(perpendicularOffsetMinus(currlineheading, pointx));
			}
		} else {
			if (rightpoints.size() == 0) {
				Collections.sort(allwallpoints, new PointComparator(1));
				rightpoints.add(new LFPoint(houseOval.right, allwallpoints.get(0).y, 0f));
				rightpoints.add(new LFPoint(houseOval.right, allwallpoints.get(allwallpoints.size() - 1).y, 0f));
				rightpoints.add(perpendicularOffsetPlus(currlineheading, rightpoints.get(0)));
				rightpoints.add(perpendicularOffsetMinus(currlineheading, rightpoints.get(0)));
				rightpoints.add(perpendicularOffsetPlus(currlineheading, rightpoints.get(1)));
				rightpoints.add(perpendicularOffsetMinus(currlineheading, rightpoints.get(1)));
			}
		}
		return getVerLines ? vertlist : rightpoints;
	}

	// 与3D交互部分
	@Override
	public String To3D() {
		// Delegates the whole 3D export to Export3DUtil with this house.
		return Export3DUtil.init3DHouseobj(this);
	}

	@Override
	public void FromDxf(String dxfStr) {
	}

	/**
	 * Writes base lines, then extra point lines, then ticks, reading whatever the transient lists
	 * already hold. Sides whose builders have not run produce no entities.
	 */
	public String ToDxf(DXFConvertOptions options, KCanvas canvas) {
		StringBuilder result = new StringBuilder();
		appendBasePointLines(result, options, canvas);
		appendPointLines(result, options, canvas);
		appendVerticalLines(result, options, canvas);
		return result.toString();
	}

	@Override
	public String ToDxf(DXFConvertOptions options) {
		return null;
	}

	/**
	 * Tick lists are drawn as separate two-point segments with no labels, because skipText is
	 * true.
	 */
	private void appendVerticalLines(
			StringBuilder result,
			DXFConvertOptions options,
			KCanvas canvas) {
		appendPointListEntities(result, options, canvas, toptopVerLinepoints, false, true);
		appendPointListEntities(result, options, canvas, bottombottomVerLinepoints, false, true);
		appendPointListEntities(result, options, canvas, leftleftVerLinepoints, false, true);
		appendPointListEntities(result, options, canvas, rightrightVerLinepoints, false, true);
	}

	/**
	 * These lists are drawn as connected polylines, one labelled segment per consecutive pair.
	 */
	private void appendPointLines(
			StringBuilder result,
			DXFConvertOptions options,
			KCanvas canvas) {
		appendPointListEntities(result, options, canvas, toptoppoints, true, false);
		appendPointListEntities(result, options, canvas, bottombottompoints, true, false);
		appendPointListEntities(result, options, canvas, leftleftppoints, true, false);
		appendPointListEntities(result, options, canvas, rightrightpoints, true, false);
	}

	/**
	 * Base lists give three segments each from their six points, and only the first (the dimension
	 * line) gets a length label.
	 */
	private void appendBasePointLines(
			StringBuilder result,
			DXFConvertOptions options,
			KCanvas canvas) {
		appendPointListEntities(result, options, canvas, toppoints, false, false);
		appendPointListEntities(result, options, canvas, bottompoints, false, false);
		appendPointListEntities(result, options, canvas, leftpoints, false, false);
		appendPointListEntities(result, options, canvas, rightpoints, false, false);
	}

	/**
	 * Maps every source point through the canvas to world coordinates, then through DXFConvertUtil
	 * with the export options. It then picks either consecutive or paired segments.
	 */
	private void appendPointListEntities(
			StringBuilder result,
			DXFConvertOptions options,
			KCanvas canvas,
			List<LFPoint> source,
			boolean appendAllSegments,
			boolean alternateSegments) {
		List<LFPoint> convertedPoints = new ArrayList<LFPoint>();
		List<LFPoint> mappedPoints = canvas.toWorldPoints(source);
		for (LFPoint point : mappedPoints) {
			convertedPoints.add((DXFConvertUtil.transformPoint(point, options)));
		}
		if (appendAllSegments) {
			appendSegments(result, options, convertedPoints, appendAllSegments);
			return;
		}
		appendAlternatingSegments(result, options, convertedPoints, appendAllSegments, alternateSegments);
	}

	/**
	 * n points give n - 1 LINE entities, and none when there are fewer than two.
	 */
	private void appendSegments(
			StringBuilder result,
			DXFConvertOptions options,
			List<LFPoint> points,
			boolean includeText) {
		for (int i = 0; i < points.size() - 1; i++) {
			appendLineEntity(result, options, points, i, includeText, false);
		}
	}

	/**
	 * Steps by two, so points pair up as (0,1), (2,3) and so on; with an odd count the last point
	 * is dropped, e.g. 6 points give 3 lines.
	 */
	private void appendAlternatingSegments(
			StringBuilder result,
			DXFConvertOptions options,
			List<LFPoint> points,
			boolean includeText,
			boolean skipText) {
		for (int i = 0; i < points.size() - 1; i += 2) {
			appendLineEntity(result, options, points, i, includeText, skipText);
		}
	}

	/**
	 * Emits one DXF LINE using standard group codes: 0 entity type, 5 handle, 8 layer, 10/20/30
	 * start and 11/21/31 end. Each entity takes a fresh handle from options.nextHandle().
	 */
	private void appendLineEntity(
			StringBuilder result,
			DXFConvertOptions options,
			List<LFPoint> points,
			int index,
			boolean includeText,
			boolean skipText) {
		result.append("  0\n");
		result.append("LINE\n");
		result.append("  5\n");
		result.append((options.nextHandle()) + "\n");
		result.append("330\n");
		result.append("1F\n");
		result.append("100\n");
		result.append("AcDbEntity\n");
		result.append("  8\n");
		result.append("标注层\n");
		result.append("  62\n");
		result.append("3\n");
		result.append(" 7\n");
		result.append("STYLE1\n");
		result.append("100\n");
		result.append("AcDbLine\n");
		result.append("  10\n");
		result.append(points.get(index).x + "\n");
		result.append("  20\n");
		result.append(points.get(index).y + "\n");
		result.append("  30\n");
		result.append(points.get(index).z + "\n");
		result.append("  11\n");
		result.append(points.get(index + 1).x + "\n");
		result.append("  21\n");
		result.append(points.get(index + 1).y + "\n");
		result.append("  31\n");
		result.append(points.get(index + 1).z + "\n");

		// Labels every segment when includeText is set. Otherwise only the segment at index 0 is
		// labelled, and skipText suppresses labels entirely.
		if (includeText && !skipText) {
			appendTextEntity(result, options, points.get(index), points.get(index + 1));
		} else if (index == 0 && !skipText) {
			appendTextEntity(result, options, points.get(index), points.get(index + 1));
		}
	}

	/**
	 * Places a TEXT entity next to the segment's midpoint, found by moving half the segment length
	 * along its direction.
	 */
	private void appendTextEntity(
			StringBuilder result,
			DXFConvertOptions options,
			LFPoint start,
			LFPoint end) {
		LFPoint start1 = start;
		LFPoint end1 = end;
		LFPoint middlePoint = DrawUtils.offsetPoint(start1, DrawUtils.getDistance(start1, end1) / 2,
				DrawUtils.getDirection(start1, end1));
		float lineToAngle = DrawUtils.getDirection(start1, end1);
		// The label sits 0.5 * defaultTextHeight * 2.5 off the segment midpoint, e.g. 250 gives 312.5. offsetdir
		// flips the side when the segment runs right to left.
		float offset = (float) 0.5 * options.defaultTextHeight * 2.5f;
		int offsetdir = start1.x <= end1.x ? -1 : 1;
		// At exactly 90 or -90 degrees only x shifts, by +offset or -offset. Other angles shift x
		// by sin(angle) * offsetdir * offset.
		if (lineToAngle == 90) {
			middlePoint.x = middlePoint.x + offset;
		} else if (lineToAngle == -90) {
			middlePoint.x = middlePoint.x - offset;
		} else {
			middlePoint.x += (float) Math.sin(Math.toRadians(lineToAngle)) * offsetdir * offset;
		}

		// For angles of 0 or 180, y shifts by offsetdir * offset; otherwise by offsetdir *
		// cos(angle) * offset. Example: angle 30 with start.x <= end.x gives offsetdir -1, so with
		// offset 312.5 x moves by -156.25 and y by about -270.6.
		if (lineToAngle == 0 || lineToAngle == 180 || lineToAngle == -0) {
			middlePoint.y = middlePoint.y + offsetdir * offset;
		} else {
			middlePoint.y += offsetdir * (float) Math.cos(Math.toRadians(lineToAngle)) * offset;
		}
		result.append("  0\n");
		result.append("TEXT\n");
		result.append("  5\n");
		result.append(options.nextHandle() + "\n");
		result.append("330\n");
		result.append("1F\n");
		result.append("100\n");
		result.append("AcDbEntity\n");
		result.append("  8\n");
		result.append("标注层\n");
		result.append("100\n");
		result.append("AcDbText\n");
		result.append("  10\n");
		if ("NaN".equals(middlePoint.x)) {
			result.append("0\n");
		} else {
			result.append(middlePoint.x + "\n");
		}

		result.append("  20\n");
		if ("NaN".equals(middlePoint.x)) {
			result.append("0 \n");
		} else {
			result.append(middlePoint.y + " \n");
		}

		result.append("  30\n");
		if ("NaN".equals(middlePoint.x)) {
			result.append("0 \n");
		} else {
			result.append(middlePoint.z + "\n");
		}

		// Group 40 is the text height, taken from options.defaultTextHeight, the same value used
		// for the offset above.
		result.append("  40\n");
		result.append((options.defaultTextHeight) + "\n");
		result.append(" 7\n");
		result.append("STYLE1\n");
		result.append("  1\n");
		// The text is the integer part of DrawUtils.getDistance of the two ends; group 50 turns it by the
		// segment angle.
		result.append((int) DrawUtils.getDistance(start1, end1) + "\n");
		result.append(" 50\n");
		result.append(lineToAngle + "\n");
		result.append("  100\n");
		result.append("AcDbText\n");
	}
}
