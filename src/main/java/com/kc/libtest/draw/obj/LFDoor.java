/*
 * Models a door set into a floor-plan wall. It builds the door outline as lists of world points,
 * draws them on an Android Canvas, keeps dimension labels and the neighbouring wall segments in
 * step with the door, and writes DXF. The constructor and every edit (moving, editLabelOk,
 * editDoorwindOk, changeDoorLocation) come down to setting margin_1, the distance from wallS to
 * the door's start, and then calling the init method for the door type. That init method rebuilds
 * getPoints(): index 0 is the opening, and later indexes hold panels and arcs, which the draw
 * methods read back by position. queryCLRwallAndLabel has to run before any label work, because it
 * finds the door's wall and its left and right neighbours, which initLabelRect then reshapes
 * around the door's jambs.
 */
package com.kc.libtest.draw.obj;

import android.graphics.Canvas;

import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.customview.MyPath;
import com.kc.libtest.draw.drawutil.DrawPaintStyle;
import com.kc.libtest.draw.export.DXFConvertOptions;
import com.kc.libtest.draw.export.I_DxfConvert;
import com.kc.libtest.draw.utils.DrawUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A door is a hole in a wall; width, height, margins, points, start, end and centre points come
 * from LFHole, and this class fills them per DoorType.
 */
public class LFDoor extends LFHole implements I_DxfConvert {

	/**
	 * The wall segment the opening occupies, found by queryCLRwall; initLabelRect rewrites its
	 * endpoints to the door's jambs, and it stays null until that query runs.
	 */
	public transient LFWall windCwall = null;
	/**
	 * Wall whose centre end meets windCwall's centre start; changeDoorLocation takes wallS from
	 * its start, and initLabelRect moves its end to the door's start.
	 */
	public transient LFWall windLwall = null;
	/**
	 * Wall whose centre start meets windCwall's centre end; changeDoorLocation takes wallE from
	 * its end, and initLabelRect moves its start to the door's end.
	 */
	public transient LFWall windRwall = null;

	/**
	 * The four dimension labels, built by queryLRTBLabel, shown only while the door is selected,
	 * and cleared together by setLFRoundRectNull.
	 */
	public transient LFRoundRect leftTopRect = null;
	public transient LFRoundRect leftBottomRect = null;
	public transient LFRoundRect rigthTopRect = null;
	public transient LFRoundRect rigthBottomRect = null;

	/**
	 * Chooses which init and draw pair runs and what layout getPoints() has: pass door has only
	 * the opening, simple door adds one panel and one arc, double door two panels and two arcs,
	 * sliding door two eight-point panel lists.
	 */
	public DoorType type;

	/**
	 * Ends of the span the door can slide along, half a wall thickness in from the centre-line
	 * ends; the distance between them is the wall length used by every margin clamp.
	 */
	public LFPoint wallS;
	public LFPoint wallE;

	/**
	 * Corners of the opening, half a wall thickness either side of the wall line; left is at the
	 * door's start, right at its end, top on the +90 side of the wall angle.
	 */
	transient LFPoint door_bottom_left_top;
	transient LFPoint door_bottom_left_bottom;
	transient LFPoint door_bottom_right_top;
	transient LFPoint door_bottom_right_bottom;

	/**
	 * Far ends of the four dimension lines, found by walking the wall chain in queryLRTBLabel and
	 * held between calls so initLabelRect can move labels without walking again.
	 */
	transient LFPoint door_label_left_top1;
	transient LFPoint door_label_left_bottom1;
	transient LFPoint door_label_rigth_top1;
	transient LFPoint door_label_rigth_bottom1;

	/**
	 * Near ends of the dimension lines: the opening corners pushed one wall thickness further out,
	 * so each line sits beside the wall rather than on it.
	 */
	transient LFPoint door_label_left_top0;
	transient LFPoint door_label_left_bottom0;
	transient LFPoint door_label_rigth_top0;
	transient LFPoint door_label_rigth_bottom0;

	/**
	 * Corners of the first swinging or sliding panel; bottom is on the wall line at the hinge and
	 * top at the leaf's tip.
	 */
	transient LFPoint door_roal_left_bottom_1;
	transient LFPoint door_roal_left_top_1;
	transient LFPoint door_roal_right_bottom_1;
	transient LFPoint door_roal_right_top_1;

	/**
	 * Corners of the second panel, used by the double and sliding doors only.
	 */
	transient LFPoint door_roal_left_bottom_2;
	transient LFPoint door_roal_left_top_2;
	transient LFPoint door_roal_right_bottom_2;
	transient LFPoint door_roal_right_top_2;

	// 推拉门的第二块面板
	transient LFPoint door_roal_left_bottom_1T;
	/**
	 * Each T point follows the matching first-panel point but sits one panel depth further toward
	 * the +90 side and offset along the wall by a quarter of its panel's length.
	 */
	transient LFPoint door_roal_left_top_1T;
	transient LFPoint door_roal_right_bottom_1T;
	transient LFPoint door_roal_right_top_1T;

	transient LFPoint door_roal_left_bottom_2T;
	transient LFPoint door_roal_left_top_2T;
	transient LFPoint door_roal_right_bottom_2T;
	transient LFPoint door_roal_right_top_2T;

	/**
	 * Swing arcs kept for drawing and DXF export; they are transient, so the draw methods rebuild
	 * them from the stored arc points when they are null.
	 */
	transient KArc singleDoorArc;
	transient KArc doubleDoorArc;

	/**
	 * Working lists that the init methods clear and refill and then add to getPoints(); the draw
	 * methods re-point them at the stored lists, so they stay the same objects as getPoints()
	 * entries.
	 */
	transient List<LFPoint> bottomPoints = null;
	transient List<LFPoint> roalPoints_1 = null;
	transient List<LFPoint> roalPoints_2 = null;
	transient List<LFPoint> arcPoints = null;

	/**
	 * No-argument form leaves every field unset; wallS, wallE, type and points must be filled by
	 * some other path before any init or draw call.
	 */
	public LFDoor() {
	}

	/**
	 * A new random UUID identifies each door, and the door starts centred on its wall.
	 */
	public LFDoor(LFWall wall, DoorType type, float width, float height) {
		setIdentifying(UUID.randomUUID().toString());
		this.type = type;
		// 用中点作参考，墙起点指向终点，
		wallS = DrawUtils.offsetPoint(wall.centerStartPoint,
				wall.wallThickness / 2, wall.wallOri);
		wallE = DrawUtils.offsetPoint(wall.centerEndPoint, wall.wallThickness
				/ 2, wall.wallNagetiveOri);
		wallThickness = wall.wallThickness;// 等于墙厚

		// Hinged and pass doors start hinged at their start point on the +90 side; double and
		// sliding doors take the symmetric +90 orientation, since their geometry pivots about the
		// middle.
		this.setType(type);
		if (this.type == DoorType.DoorTypeSimpleDoor // 门口左边为起点
				|| this.type == DoorType.DoorTypePassDoor) {
			this.setOrientation(DoorOrientation.DoorOrientationStartPoint_add90);
		} else if (this.type == DoorType.DoorTypeDoubleDoor // 门口中心为起点
				|| this.type == DoorType.DoorTypeSlidingDoor) {
			this.setOrientation(DoorOrientation.DoorOrientationAdd90);
		}
		this.setWidth(width);
		this.setHeight(height);
		this.setWallID(wall.wallID);
		// A fresh empty list, so the init call below starts from an empty point set.
		this.setPoints(new ArrayList<List<LFPoint>>());
		// 计算两边的距离
		this.setMargin_1((DrawUtils.getDistance(wallS, wallE)) / 2 - getWidth() / 2);
		this.setMargin_2((DrawUtils.getDistance(wallS, wallE)) - getMargin_1()
				- getWidth());
		// The wind walls are still null here, so the init call's initLabelRect returns at once;
		// labels appear only after queryCLRwallAndLabel.
		this.initCenterPoint();
		this.bottomPoints = new ArrayList<LFPoint>();
		this.roalPoints_1 = new ArrayList<LFPoint>();
		this.roalPoints_2 = new ArrayList<LFPoint>();
		this.arcPoints = new ArrayList<LFPoint>();
		if (this.type == DoorType.DoorTypeSimpleDoor) {// 初始几个点
			this.initSingleDooorPoints();
		} else if (this.type == DoorType.DoorTypeDoubleDoor) {
			this.initDoubleDoorPoints();
		} else if (this.type == DoorType.DoorTypeSlidingDoor) {
			this.initSlidingDoorPoints();
		} else if (this.type == DoorType.DoorTypePassDoor) {
			this.initPassDoorPoints();
		}
	}

	public void setType(DoorType type) {
		this.type = type;
	}

	public DoorType getType() {
		return type;
	}

	/**
	 * Shape first, then labels, so labels are painted over the door; drawLabelRect itself draws
	 * nothing unless the door is selected.
	 */
	public void onDraw(KCanvas kCanvas, Canvas canvas) {
		if (this.type == DoorType.DoorTypeSimpleDoor) {
			this.drawSimpleDoor(kCanvas, canvas);
		} else if (this.type == DoorType.DoorTypeDoubleDoor) {
			this.drawDoubleDoor(kCanvas, canvas);
		} else if (this.type == DoorType.DoorTypeSlidingDoor) {
			this.drawSlidingDoor(kCanvas, canvas);
		} else if (this.type == DoorType.DoorTypePassDoor) {
			this.drawPassDoor(kCanvas, canvas);
		}
		// 画标注
		drawLabelRect(kCanvas);
	}

	/**
	 * <p>初始化中心点，取墙起点沿墙方向偏移margin_1的点</p>
	 */
	public void initCenterPoint() {
		// The point lands margin_1 along the wall from wallS, which is the door's start point;
		// moving relies on that when it turns this point back into margin_1.
		this.setCenterPoint(DrawUtils.offsetPoint(wallS, this.getMargin_1(),
				getWallAngle()));
	}

	// 获取墙角度，相对x轴正半轴
	private float getWallAngle() {
		// Direction from wallS to wallE; getReverseWallAngle gives the opposite one, used by the
		// sliding door to step from the right jamb back toward the left.
		return DrawUtils.getDirection(wallS, wallE);
	}

	// 获取反向墙角度，相对x轴正半轴
	private float getReverseWallAngle() {
		return DrawUtils.getDirection(wallE, wallS);
	}

	// 获取墙的长度
	private float getWallLength() {
		return DrawUtils.getDistance(wallS, wallE);
	}

	/**
	 * Pass doors are only a bare opening: one four-point quad at index 0, with no panel and no
	 * arc.
	 */
	public void initPassDoorPoints() {
		if (getPoints() != null) {
			getPoints().clear();
		} else {
			points = new ArrayList<List<LFPoint>>();
		}
		if (bottomPoints != null) {
			bottomPoints.clear();
		} else {
			bottomPoints = new ArrayList<LFPoint>();
		}
		// 获取墙的角度，再此基础调整开门位置
		float wallAngle = getWallAngle();
		// Start and end sit on the wall line at margin_1 and margin_1 + width from wallS; the
		// corners are then offset from them.
		setStartPoint(DrawUtils.offsetPointCoarse(wallS, this.getMargin_1(), wallAngle));// 开门起点，根据墙的起点以及间隔算出偏移点
		// 门口终点，根据墙的起点以及间隔，加上门的宽度算出偏移点
		setEndPoint(DrawUtils.offsetPointCoarse(wallS,
				this.getMargin_1() + this.getWidth(), wallAngle));
		// For angles from 90 up to 360, 360 is subtracted from angle + 90, giving the same
		// direction modulo 360 with a smaller value; for example 180 gives -90 rather than 270.
		if (wallAngle >= 90 && wallAngle < 360) { // 通过角度微调，取门口的四个点
			// 墙的上点，以门的起点做位移，墙厚度的一半，角度是墙角90度
			door_bottom_left_top = DrawUtils.offsetPointCoarse(getStartPoint(),
					wallThickness / 2, wallAngle + 90 - 360);
		} else if (wallAngle < 90 && wallAngle >= 0) {
			// 墙的上点，以门的起点做位移，墙厚度的一半，角度是墙角90度
			door_bottom_left_top = DrawUtils.offsetPointCoarse(getStartPoint(),
					wallThickness / 2, wallAngle + 90);
		}

		// Likewise, between 270 and 360 the bottom offset adds 360 back, so 300 uses 570 - 360 =
		// 210 in place of 210 reached by subtraction, keeping the value in range.
		if (wallAngle >= 0 && wallAngle <= 270) {
			// 墙的下点，以门的起点做位移，墙厚度的一半，角度是墙角-90度
			door_bottom_left_bottom = DrawUtils.offsetPointCoarse(getStartPoint(),
					wallThickness / 2, wallAngle - 90);
		} else if (wallAngle > 270 && wallAngle < 360) {
			// 墙的角度为270～360时，墙的下点，以门的起点做位移，墙厚度的一半，角度是墙角-90度
			door_bottom_left_bottom = DrawUtils.offsetPointCoarse(getStartPoint(),
					wallThickness / 2, wallAngle - 90 + 360);
		}
		// 再在同角度位移门的宽度，来确定右侧两个点
		door_bottom_right_top = DrawUtils.offsetPointCoarse(door_bottom_left_top,
				getWidth(), wallAngle);
		door_bottom_right_bottom = DrawUtils.offsetPointCoarse(door_bottom_left_bottom,
				getWidth(), wallAngle);

		// Corner order is left top, right top, right bottom, left bottom; the draw methods and
		// initLabelRect read edges 0-1 and 2-3 and corners 0 to 3 by these positions.
		bottomPoints.add(door_bottom_left_top);
		bottomPoints.add(door_bottom_right_top);
		bottomPoints.add(door_bottom_right_bottom);
		bottomPoints.add(door_bottom_left_bottom);
		getPoints().add(bottomPoints);

		// Labels and the centre point are refreshed after every rebuild, so they follow any change
		// to margin_1.
		initLabelRect();
		initCenterPoint();
	}

	private void drawPassDoor(KCanvas kCanvas, Canvas canvas) {

		// Each quad is filled, which paints over the wall drawn beneath and makes the gap; it is
		// then edged along its two long sides.
		for (int i = 0; i < getPoints().size(); i++) {
			MyPath pathM = MyPath.obtain();
			pathM.moveTo(kCanvas.toScreen(getPoints().get(i).get(0)).x,
					kCanvas.toScreen(getPoints().get(i).get(0)).y);
			for (int j = 1; j < getPoints().get(i).size(); j++) {
				pathM.lineTo(kCanvas.toScreen(getPoints().get(i).get(j)).x,
						kCanvas.toScreen(getPoints().get(i).get(j)).y);
			}
			pathM.close();// 闭环
			// 绘制底部
			canvas.drawPath(pathM,
					isSelected ? DrawPaintStyle.translucentFillBlueStroke
							: DrawPaintStyle.fillPaintWhiteSquare);

			// The long edges are first drawn in the fill paint and then again below in light grey,
			// and the later call lands on top; while selected both passes use the white stroke.
			canvas.drawLine(kCanvas.toScreen(getPoints().get(i).get(0)).x,
					kCanvas.toScreen(getPoints().get(i).get(0)).y, kCanvas
							.toScreen(getPoints().get(i).get(1)).x, kCanvas
							.toScreen(getPoints().get(i).get(1)).y,
					isSelected ? DrawPaintStyle.strokePaintWhite
							: DrawPaintStyle.fillPaintWhiteSquare);
			canvas.drawLine(kCanvas.toScreen(getPoints().get(i).get(2)).x,
					kCanvas.toScreen(getPoints().get(i).get(2)).y, kCanvas
							.toScreen(getPoints().get(i).get(3)).x, kCanvas
							.toScreen(getPoints().get(i).get(3)).y,
					isSelected ? DrawPaintStyle.strokePaintWhite
							: DrawPaintStyle.fillPaintWhiteSquare);
			// 画出门口的短线，突显出来
			canvas.drawLine(kCanvas.toScreen(getPoints().get(i).get(0)).x,
					kCanvas.toScreen(getPoints().get(i).get(0)).y, kCanvas
							.toScreen(getPoints().get(i).get(1)).x, kCanvas
							.toScreen(getPoints().get(i).get(1)).y,
					isSelected ? DrawPaintStyle.strokePaintWhite
							: DrawPaintStyle.strokePaintLightGray);
			canvas.drawLine(kCanvas.toScreen(getPoints().get(i).get(2)).x,
					kCanvas.toScreen(getPoints().get(i).get(2)).y, kCanvas
							.toScreen(getPoints().get(i).get(3)).x, kCanvas
							.toScreen(getPoints().get(i).get(3)).y,
					isSelected ? DrawPaintStyle.strokePaintWhite
							: DrawPaintStyle.strokePaintLightGray);

		}
	}

	/**
	 * The simple door's hinge corner and swing side come from the orientation; index 1 holds the
	 * leaf and index 2 the arc endpoints.
	 */
	public void initSingleDooorPoints() {
		if (getPoints() != null) {
			getPoints().clear();
		} else {
			points = new ArrayList<List<LFPoint>>();
		}
		if (bottomPoints != null) {
			bottomPoints.clear();
		} else {
			bottomPoints = new ArrayList<LFPoint>();
		}
		if (roalPoints_1 != null) {
			roalPoints_1.clear();
		} else {
			roalPoints_1 = new ArrayList<LFPoint>();
		}
		if (arcPoints != null) {
			arcPoints.clear();
		} else {
			arcPoints = new ArrayList<LFPoint>();
		}
		// 获取墙的角度，再此基础调整开门位置
		float wallAngle = this.getWallAngle();
		// A negative angle from getDirection is moved into 0 to 360; for example -90 becomes 270.
		if (wallAngle < 0) {
			wallAngle = wallAngle + 360;
		}
		setStartPoint(DrawUtils.offsetPointCoarse(wallS, this.getMargin_1(), wallAngle));// 开门起点，根据墙的起点以及间隔算出偏移点
		// 门口终点，根据墙的起点以及间隔，加上门的宽度算出偏移点
		setEndPoint(DrawUtils.offsetPointCoarse(wallS,
				this.getMargin_1() + this.getWidth(), wallAngle));
		// 墙的上点，以门的起点做位移，墙厚度的一半，角度是墙角90度
		door_bottom_left_top = DrawUtils.offsetPointCoarse(getStartPoint(),
				wallThickness / 2, wallAngle + 90);
		// 墙的下点，以门的起点做位移，墙厚度的一半，角度是墙角-90度
		door_bottom_left_bottom = DrawUtils.offsetPointCoarse(getStartPoint(),
				wallThickness / 2, wallAngle - 90);
		// 以门的终点做位移，墙厚度的一半，得到右侧上下两点
		door_bottom_right_top = DrawUtils.offsetPointCoarse(getEndPoint(),
				wallThickness / 2, wallAngle + 90);
		door_bottom_right_bottom = DrawUtils.offsetPointCoarse(getEndPoint(),
				wallThickness / 2, wallAngle - 90);

		// 根据门口方向画门的开关
		if (this.getOrientation() == DoorOrientation.DoorOrientationStartPoint_add90) {
			// 门左边为起点
			// 左上方 垂直面
			door_roal_left_top_1 = DrawUtils.offsetPointCoarse(getStartPoint(),
					getWidth() + 0.08f,
					wallAngle + 90);
			door_roal_left_bottom_1 = getStartPoint();
			door_roal_right_top_1 = DrawUtils.offsetPointCoarse(door_roal_left_top_1,
					wallThickness / 4, wallAngle);
			door_roal_right_bottom_1 = DrawUtils.offsetPointCoarse(door_roal_left_bottom_1,
					wallThickness / 4, wallAngle);
			// The arc runs from the leaf's tip to the opposite jamb's corner on the same side; the
			// -0.45 bulge goes on the first point, because the KArc is built from the first
			// point's bulge.
			LFPoint lfPointsbottom = new LFPoint(door_roal_right_top_1.x,
					door_roal_right_top_1.y, -0.45f);
			LFPoint lfPointstop = new LFPoint(door_bottom_right_top.x,
					door_bottom_right_top.y, 0);
			singleDoorArc = new KArc(lfPointsbottom, lfPointstop,
					lfPointsbottom.bulge, 0);
			arcPoints.add(lfPointsbottom);
			arcPoints.add(lfPointstop);

		} else if (this.getOrientation() == DoorOrientation.DoorOrientationStartPoint_minus90) {
			// 门左边为起点
			// 左上方 垂直面
			door_roal_left_top_1 = DrawUtils.offsetPointCoarse(getStartPoint(),
					getWidth() + 0.08f, wallAngle - 90);
			door_roal_left_bottom_1 = getStartPoint();
			door_roal_right_top_1 = DrawUtils.offsetPointCoarse(door_roal_left_top_1,
					wallThickness / 4, wallAngle);
			door_roal_right_bottom_1 = DrawUtils.offsetPointCoarse(door_roal_left_bottom_1,
					wallThickness / 4, wallAngle);
			// On the -90 side the endpoints are taken in the reverse order, from the jamb corner
			// to the leaf tip, so the swing is still traced the same way round.
			LFPoint lfPointsbottom = new LFPoint(door_bottom_right_bottom.x,
					door_bottom_right_bottom.y, -0.45f);
			LFPoint lfPointstop = new LFPoint(door_roal_right_top_1.x,
					door_roal_right_top_1.y, 0);
			singleDoorArc = new KArc(lfPointsbottom, lfPointstop,
					lfPointsbottom.bulge, 0);
			arcPoints.add(lfPointsbottom);
			arcPoints.add(lfPointstop);

		} else if (this.getOrientation() == DoorOrientation.DoorOrientationEndPoint_add90) {
			// 门右边为起点
			// 右上方 垂直面
			this.door_roal_left_top_1 = DrawUtils.offsetPointCoarse(getEndPoint(),
					getWidth() + 0.08f, wallAngle + 90);
			door_roal_left_bottom_1 = getEndPoint();
			this.door_roal_right_top_1 = DrawUtils.offsetPointCoarse(door_roal_left_top_1,
					wallThickness / 4, wallAngle - 180);
			door_roal_right_bottom_1 = DrawUtils.offsetPointCoarse(
					door_roal_left_bottom_1, wallThickness / 4, wallAngle - 180);
			LFPoint lfPointsbottom = new LFPoint(this.door_bottom_left_top.x,
					this.door_bottom_left_top.y, -0.45f);
			LFPoint lfPointstop = new LFPoint(this.door_roal_right_top_1.x,
					this.door_roal_right_top_1.y, 0);
			singleDoorArc = new KArc(lfPointsbottom, lfPointstop,
					lfPointsbottom.bulge, 0);
			arcPoints.add(lfPointsbottom);
			arcPoints.add(lfPointstop);

		} else if (this.getOrientation() == DoorOrientation.DoorOrientationEndPoint_minus90) {
			// 门右边为起点
			// 右上方 垂直面
			this.door_roal_left_top_1 = DrawUtils.offsetPointCoarse(getEndPoint(),
					getWidth() + 0.08f, wallAngle - 90);
			door_roal_left_bottom_1 = getEndPoint();
			this.door_roal_right_top_1 = DrawUtils.offsetPointCoarse(door_roal_left_top_1,
					wallThickness / 4, wallAngle - 180);
			door_roal_right_bottom_1 = DrawUtils.offsetPointCoarse(
					door_roal_left_bottom_1, wallThickness / 4, wallAngle - 180);
			LFPoint lfPointsbottom = new LFPoint(this.door_roal_right_top_1.x,
					this.door_roal_right_top_1.y, -0.45f);
			LFPoint lfPointstop = new LFPoint(this.door_bottom_left_bottom.x,
					this.door_bottom_left_bottom.y, 0);
			singleDoorArc = new KArc(lfPointsbottom, lfPointstop,
					lfPointsbottom.bulge, 0);
			arcPoints.add(lfPointsbottom);
			arcPoints.add(lfPointstop);
		}

		// All three lists are refilled here, after the branches, so they are added to getPoints()
		// in the fixed order opening, leaf, arc, which drawSimpleDoor's index test depends on.
		bottomPoints.add(door_bottom_left_top);
		bottomPoints.add(door_bottom_right_top);
		bottomPoints.add(door_bottom_right_bottom);
		bottomPoints.add(door_bottom_left_bottom);// 门口

		roalPoints_1.add(door_roal_left_top_1);
		roalPoints_1.add(door_roal_right_top_1);
		roalPoints_1.add(door_roal_right_bottom_1);
		roalPoints_1.add(door_roal_left_bottom_1);// 门板

		getPoints().add(bottomPoints);
		getPoints().add(roalPoints_1);
		// Only the two arc endpoints are stored; the arc itself lives in singleDoorArc, and
		// drawSimpleDoor rebuilds it from these points when it is null.
		getPoints().add(arcPoints);// 弧线

		initLabelRect();
		initCenterPoint();
	}

	private void drawSimpleDoor(KCanvas kCanvas, Canvas canvas) {

		for (int i = 0; i < getPoints().size(); i++) {
			MyPath pathM = MyPath.obtain();

			// Index 2 is the arc list in the layout from initSingleDooorPoints; the arc is drawn
			// unfilled (useCenter false), so no pie wedge appears.
			if (i == 2) {
				if (singleDoorArc == null) {
					singleDoorArc = new KArc(getPoints().get(i).get(0),
							getPoints().get(i).get(1), getPoints().get(i)
									.get(0).bulge, 0);
				}
				// Canvas.drawArc is given 360 minus the KArc start angle, with the KArc sweep
				// unchanged, and the arc's rectangle converted to screen space.
				canvas.drawArc(kCanvas.toScreenRect(singleDoorArc.circleRect),
						360 - singleDoorArc.startAngle,
						singleDoorArc.sweepAngle, false,
						isSelected ? DrawPaintStyle.strokePaintBlueSquareThin
								: DrawPaintStyle.strokePaintLightGrayFrame);
				// Re-linking the field to the stored list keeps later rebuilds clearing and
				// refilling that same list.
				arcPoints = getPoints().get(i);
			} else {
				pathM.moveTo(kCanvas.toScreen(getPoints().get(i).get(0)).x,
						kCanvas.toScreen(getPoints().get(i).get(0)).y);
				for (int j = 1; j < getPoints().get(i).size(); j++) {
					pathM.lineTo(kCanvas.toScreen(getPoints().get(i).get(j)).x,
							kCanvas.toScreen(getPoints().get(i).get(j)).y);
				}
				pathM.close();// 闭环
				/****
				 * 默认总是0>1>2>3>0排序，需要确认好
				 * **/
				if (i == 1) {
					roalPoints_1 = getPoints().get(i);
					canvas.drawPath(
							pathM,
							isSelected ? DrawPaintStyle.strokePaintBlueSquareThin
									: DrawPaintStyle.strokePaintBlack);
				} else {
					bottomPoints = getPoints().get(i);
					canvas.drawPath(
							pathM,
							isSelected ? DrawPaintStyle.translucentFillBlueStroke
									: DrawPaintStyle.fillPaintWhiteSquare);

					canvas.drawLine(
							kCanvas.toScreen(getPoints().get(i).get(0)).x,
							kCanvas.toScreen(getPoints().get(i).get(0)).y,
							kCanvas.toScreen(getPoints().get(i).get(1)).x,
							kCanvas.toScreen(getPoints().get(i).get(1)).y,
							isSelected ? DrawPaintStyle.strokePaintWhite
									: DrawPaintStyle.strokePaintLightGray);
					canvas.drawLine(
							kCanvas.toScreen(getPoints().get(i).get(2)).x,
							kCanvas.toScreen(getPoints().get(i).get(2)).y,
							kCanvas.toScreen(getPoints().get(i).get(3)).x,
							kCanvas.toScreen(getPoints().get(i).get(3)).y,
							isSelected ? DrawPaintStyle.strokePaintWhite
									: DrawPaintStyle.strokePaintLightGray);
				}
			}
		}
	}

	/**
	 * Builds a hit-test quad from the outer edge of the opening (corners 0 and 1) pushed half a
	 * door width to each side; for a 0.9 door it is 0.9 deep and centred on that outer edge, not
	 * on the wall line.
	 */
	public List<LFPoint> getTouchRegionPoints() {
		List<LFPoint> touchRegionPoints = new ArrayList<LFPoint>();

		LFPoint point_1 = getPoints().get(0).get(0);
		LFPoint point_2 = getPoints().get(0).get(1);
		LFPoint point_1_1 = DrawUtils.offsetPoint(
				point_1,
				 width / 2,
				 getWallAngle() + 90);
		LFPoint point_1_2 = DrawUtils.offsetPoint(
				point_2, width / 2, getWallAngle() + 90);
		LFPoint point_2_1 = DrawUtils.offsetPoint(
				point_1,
				 width / 2,
				 getWallAngle() - 90);
		LFPoint point_2_2 = DrawUtils.offsetPoint(
				point_2, width / 2, getWallAngle() - 90);
		//左上 右上 右下 左下
		touchRegionPoints.add(point_1_1);
		touchRegionPoints.add(point_1_2);
		touchRegionPoints.add(point_2_2);
		touchRegionPoints.add(point_2_1);

		return touchRegionPoints;
	}

	/**
	 * Double doors hang a half-width leaf on each jamb; index 1 and 2 are the leaves and index 3
	 * has four arc points, two per leaf.
	 */
	public void initDoubleDoorPoints() {
		if (getPoints() != null) {
			getPoints().clear();
		} else {
			points = new ArrayList<List<LFPoint>>();
		}
		if (bottomPoints != null) {
			bottomPoints.clear();
		} else {
			bottomPoints = new ArrayList<LFPoint>();
		}
		if (roalPoints_1 != null) {
			roalPoints_1.clear();
		} else {
			roalPoints_1 = new ArrayList<LFPoint>();
		}
		if (roalPoints_2 != null) {
			roalPoints_2.clear();
		} else {
			roalPoints_2 = new ArrayList<LFPoint>();
		}
		if (arcPoints != null) {
			arcPoints.clear();
		} else {
			arcPoints = new ArrayList<LFPoint>();
		}
		// 获取墙的角度，再此基础调整开门位置
		float wallAngle = this.getWallAngle();
		if (wallAngle < 0) {
			wallAngle = wallAngle + 360;
		}
		setStartPoint(DrawUtils.offsetPointCoarse(wallS, this.getMargin_1(), wallAngle));// 开门起点，根据墙的起点以及间隔算出偏移点
		// 门口终点，根据墙的起点以及间隔，加上门的宽度算出偏移点
		setEndPoint(DrawUtils.offsetPointCoarse(wallS,
				this.getMargin_1() + this.getWidth(), wallAngle));
		// 墙的上点，以门的起点做位移，墙厚度的一半，角度是墙角+90度
		door_bottom_left_top = DrawUtils.offsetPointCoarse(getStartPoint(),
				wallThickness / 2, wallAngle + 90);
		// 墙的下点，以门的起点做位移，墙厚度的一半，角度是墙角-90度
		door_bottom_left_bottom = DrawUtils.offsetPointCoarse(getStartPoint(),
				wallThickness / 2, wallAngle - 90);
		// 以门的终点做位移，墙厚度的一半，得到右侧上下两点
		door_bottom_right_top = DrawUtils.offsetPointCoarse(getEndPoint(),
				wallThickness / 2, wallAngle + 90);
		door_bottom_right_bottom = DrawUtils.offsetPointCoarse(getEndPoint(),
				wallThickness / 2, wallAngle - 90);

		// 根据门口方向画门的开关
		if (this.getOrientation() == DoorOrientation.DoorOrientationAdd90) {
			// 先下方 枢纽为上，水平面
			LFPoint point_add90_buttom_middle = DrawUtils.offsetPointCoarse(
					door_bottom_left_top, getWidth() / 2, wallAngle);
			door_roal_left_top_1 = DrawUtils.offsetPointCoarse(getStartPoint(),
					getWidth() / 2 + 0.08f, wallAngle + 90);

			door_roal_left_bottom_1 = getStartPoint();
			door_roal_right_top_1 = DrawUtils.offsetPointCoarse(door_roal_left_top_1,
					wallThickness / 4, wallAngle);
			door_roal_right_bottom_1 = DrawUtils.offsetPointCoarse(door_roal_left_bottom_1,
					wallThickness / 4, wallAngle);
			LFPoint lfPointsbottom = new LFPoint(door_roal_right_top_1.x,
					door_roal_right_top_1.y, -0.45f);
			LFPoint lfPointstop = new LFPoint(point_add90_buttom_middle.x,
					point_add90_buttom_middle.y, 0);
			singleDoorArc = new KArc(lfPointsbottom, lfPointstop,
					lfPointsbottom.bulge, 0);
			arcPoints.add(lfPointsbottom);
			arcPoints.add(lfPointstop);

			// 先下方 枢纽为上，水平面
			door_roal_left_top_2 = DrawUtils.offsetPointCoarse(getEndPoint(),
					getWidth() / 2 + 0.08f, wallAngle + 90);

			door_roal_left_bottom_2 = getEndPoint();
			door_roal_right_top_2 = DrawUtils.offsetPointCoarse(door_roal_left_top_2,
					wallThickness / 4, wallAngle - 180);
			door_roal_right_bottom_2 = DrawUtils.offsetPointCoarse(door_roal_left_bottom_2,
					wallThickness / 4, wallAngle - 180);
			LFPoint lfPointsbottom_2 = new LFPoint(point_add90_buttom_middle.x,
					point_add90_buttom_middle.y, -0.45f);
			LFPoint lfPointstop_2 = new LFPoint(door_roal_right_top_2.x,
					door_roal_right_top_2.y, 0);
			doubleDoorArc = new KArc(lfPointsbottom_2, lfPointstop_2,
					lfPointsbottom_2.bulge, 0);
			arcPoints.add(lfPointsbottom_2);
			arcPoints.add(lfPointstop_2);

		} else if (this.getOrientation() == DoorOrientation.DoorOrientationMinus90) {
			// 先下方 枢纽为上 ， 水平面
			LFPoint point_minus90_top_middle_2 = DrawUtils.offsetPointCoarse(
					door_bottom_left_bottom, getWidth() / 2, wallAngle);
			door_roal_left_top_1 = DrawUtils.offsetPointCoarse(getStartPoint(),
					getWidth() / 2 + 0.08f, wallAngle - 90);
			door_roal_left_bottom_1 = getStartPoint();
			door_roal_right_top_1 = DrawUtils.offsetPointCoarse(door_roal_left_top_1,
					wallThickness / 4, wallAngle);
			door_roal_right_bottom_1 = DrawUtils.offsetPointCoarse(door_roal_left_bottom_1,
					wallThickness / 4, wallAngle);
			LFPoint lfPointsbottom_2 = new LFPoint(
					point_minus90_top_middle_2.x, point_minus90_top_middle_2.y,
					-0.45f);
			LFPoint lfPointstop_2 = new LFPoint(door_roal_right_top_1.x,
					door_roal_right_top_1.y, 0);
			singleDoorArc = new KArc(lfPointsbottom_2, lfPointstop_2,
					lfPointsbottom_2.bulge, 0);
			arcPoints.add(lfPointsbottom_2);
			arcPoints.add(lfPointstop_2);

			// 先下方 枢纽为上 ， 水平面
			door_roal_left_top_2 = DrawUtils.offsetPointCoarse(getEndPoint(),
					getWidth() / 2 + 0.08f, wallAngle - 90);
			door_roal_left_bottom_2 = getEndPoint();
			door_roal_right_top_2 = DrawUtils.offsetPointCoarse(door_roal_left_top_2,
					wallThickness / 4, wallAngle - 180);
			door_roal_right_bottom_2 = DrawUtils.offsetPointCoarse(door_roal_left_bottom_2,
					wallThickness / 4, wallAngle - 180);

			LFPoint lfPointsbottom = new LFPoint(door_roal_right_top_2.x,
					door_roal_right_top_2.y, -0.45f);
			LFPoint lfPointstop = new LFPoint(point_minus90_top_middle_2.x,
					point_minus90_top_middle_2.y, 0);
			doubleDoorArc = new KArc(lfPointsbottom, lfPointstop,
					lfPointsbottom.bulge, 0);
			arcPoints.add(lfPointsbottom);
			arcPoints.add(lfPointstop);
		}

		// The order opening, leaf 1, leaf 2, arcs is what drawDoubleDoor's index checks assume.
		bottomPoints.add(door_bottom_left_top);
		bottomPoints.add(door_bottom_right_top);
		bottomPoints.add(door_bottom_right_bottom);
		bottomPoints.add(door_bottom_left_bottom);
		// 门口

		roalPoints_1.add(door_roal_left_top_1);
		roalPoints_1.add(door_roal_right_top_1);
		roalPoints_1.add(door_roal_right_bottom_1);
		roalPoints_1.add(door_roal_left_bottom_1);
		// 门板1

		roalPoints_2.add(door_roal_left_top_2);
		roalPoints_2.add(door_roal_right_top_2);
		roalPoints_2.add(door_roal_right_bottom_2);
		roalPoints_2.add(door_roal_left_bottom_2);

		getPoints().add(bottomPoints);
		getPoints().add(roalPoints_1);
		getPoints().add(roalPoints_2);
		getPoints().add(arcPoints);// 弧线

		initLabelRect();
		initCenterPoint();
	}

	private void drawDoubleDoor(KCanvas kCanvas, Canvas canvas) {

		for (int i = 0; i < getPoints().size(); i++) {
			MyPath pathM = MyPath.obtain();

			// Index 3 holds the arcs; both KArcs are rebuilt if either is missing, from points 0-1
			// and 2-3, each using the bulge stored on its first point.
			if (i == 3) {
				if (singleDoorArc == null || doubleDoorArc == null) {
					singleDoorArc = new KArc(getPoints().get(i).get(0),
							getPoints().get(i).get(1), getPoints().get(i)
									.get(0).bulge, 0);
					doubleDoorArc = new KArc(getPoints().get(i).get(2),
							getPoints().get(i).get(3), getPoints().get(i)
									.get(2).bulge, 0);
					// arcPoints is re-linked only when the arcs are rebuilt; leaves and opening
					// are re-linked on every draw.
					arcPoints = getPoints().get(i);
				}

				canvas.drawArc(kCanvas.toScreenRect(singleDoorArc.circleRect),
						360 - singleDoorArc.startAngle,
						singleDoorArc.sweepAngle, false,
						isSelected ? DrawPaintStyle.strokePaintBlueSquareThin
								: DrawPaintStyle.strokePaintLightGrayFrame);

				canvas.drawArc(kCanvas.toScreenRect(doubleDoorArc.circleRect),
						360 - doubleDoorArc.startAngle,
						doubleDoorArc.sweepAngle, false,
						isSelected ? DrawPaintStyle.strokePaintBlueSquareThin
								: DrawPaintStyle.strokePaintLightGrayFrame);

			} else {
				pathM.moveTo(kCanvas.toScreen(getPoints().get(i).get(0)).x,
						kCanvas.toScreen(getPoints().get(i).get(0)).y);
				for (int j = 1; j < getPoints().get(i).size(); j++) {
					pathM.lineTo(kCanvas.toScreen(getPoints().get(i).get(j)).x,
							kCanvas.toScreen(getPoints().get(i).get(j)).y);
				}
				pathM.close();// 闭环
				/****
				 * 默认总是0>1>2>3>0排序，需要确认好
				 * **/
				if (i == 1) {
					roalPoints_1 = getPoints().get(i);
					canvas.drawPath(
							pathM,
							isSelected ? DrawPaintStyle.strokePaintBlueSquareThin
									: DrawPaintStyle.strokePaintBlack);
				} else if (i == 2) {
					roalPoints_2 = getPoints().get(i);
					canvas.drawPath(
							pathM,
							isSelected ? DrawPaintStyle.strokePaintBlueSquareThin
									: DrawPaintStyle.strokePaintBlack);
				} else {
					bottomPoints = getPoints().get(i);
					canvas.drawPath(
							pathM,
							isSelected ? DrawPaintStyle.translucentFillBlueStroke
									: DrawPaintStyle.fillPaintWhiteSquare);

					// As in the pass door, the long edges are drawn first in the fill paint and
					// then in light grey on top.
					canvas.drawLine(
							kCanvas.toScreen(getPoints().get(i).get(0)).x,
							kCanvas.toScreen(getPoints().get(i).get(0)).y,
							kCanvas.toScreen(getPoints().get(i).get(1)).x,
							kCanvas.toScreen(getPoints().get(i).get(1)).y,
							isSelected ? DrawPaintStyle.strokePaintWhite
									: DrawPaintStyle.fillPaintWhiteSquare);
					canvas.drawLine(
							kCanvas.toScreen(getPoints().get(i).get(2)).x,
							kCanvas.toScreen(getPoints().get(i).get(2)).y,
							kCanvas.toScreen(getPoints().get(i).get(3)).x,
							kCanvas.toScreen(getPoints().get(i).get(3)).y,
							isSelected ? DrawPaintStyle.strokePaintWhite
									: DrawPaintStyle.fillPaintWhiteSquare);

					// 画出门口的短线，突显出来
					canvas.drawLine(
							kCanvas.toScreen(getPoints().get(i).get(0)).x,
							kCanvas.toScreen(getPoints().get(i).get(0)).y,
							kCanvas.toScreen(getPoints().get(i).get(1)).x,
							kCanvas.toScreen(getPoints().get(i).get(1)).y,
							isSelected ? DrawPaintStyle.strokePaintWhite
									: DrawPaintStyle.strokePaintLightGray);
					canvas.drawLine(
							kCanvas.toScreen(getPoints().get(i).get(2)).x,
							kCanvas.toScreen(getPoints().get(i).get(2)).y,
							kCanvas.toScreen(getPoints().get(i).get(3)).x,
							kCanvas.toScreen(getPoints().get(i).get(3)).y,
							isSelected ? DrawPaintStyle.strokePaintWhite
									: DrawPaintStyle.strokePaintLightGray);

				}
			}
		}

	}

	/**
	 * A sliding door is two pairs of thin overlapping panels inside the wall's thickness, one pair
	 * at each jamb; it stores no arc points and leaves arcPoints as it was.
	 */
	public void initSlidingDoorPoints() {

		if (getPoints() != null) {
			getPoints().clear();
		} else {
			points = new ArrayList<List<LFPoint>>();
		}
		if (bottomPoints != null) {
			bottomPoints.clear();
		} else {
			bottomPoints = new ArrayList<LFPoint>();
		}
		if (roalPoints_1 != null) {
			roalPoints_1.clear();
		} else {
			roalPoints_1 = new ArrayList<LFPoint>();
		}
		if (roalPoints_2 != null) {
			roalPoints_2.clear();
		} else {
			roalPoints_2 = new ArrayList<LFPoint>();
		}

		// 获取墙的角度，再此基础调整开门位置
		float wallAngle = this.getWallAngle();
		// Pointing from wallE toward wallS, it lets the right-hand panels be laid out from the
		// right jamb inward.
		float revertWallAngle = getReverseWallAngle();
		setStartPoint(DrawUtils.offsetPointCoarse(wallS, this.getMargin_1(), wallAngle));// 开门起点，根据墙的起点以及间隔算出偏移点
		// 门口终点，根据墙的起点以及间隔，加上门的宽度算出偏移点
		setEndPoint(DrawUtils.offsetPointCoarse(wallS,
				this.getMargin_1() + this.getWidth(), wallAngle));
		// The same corner construction and angle ranges as the pass door, so the opening looks the
		// same.
		if (wallAngle >= 90 && wallAngle < 360) { // 通过角度微调，取门口的四个点
			// 墙的上点，以门的起点做位移，墙厚度的一半，角度是墙角90度
			door_bottom_left_top = DrawUtils.offsetPointCoarse(getStartPoint(),
					wallThickness / 2, wallAngle + 90 - 360);
		} else if (wallAngle < 90 && wallAngle >= 0) {
			// 墙的上点，以门的起点做位移，墙厚度的一半，角度是墙角90度
			door_bottom_left_top = DrawUtils.offsetPointCoarse(getStartPoint(),
					wallThickness / 2, wallAngle + 90);
		}

		if (wallAngle >= 0 && wallAngle <= 270) {
			// 墙的下点，以门的起点做位移，墙厚度的一半，角度是墙角-90度
			this.door_bottom_left_bottom = DrawUtils.offsetPointCoarse(getStartPoint(),
					wallThickness / 2, wallAngle - 90);
		} else if (wallAngle > 270 && wallAngle < 360) {
			// 墙的角度为270～360时，墙的下点，以门的起点做位移，墙厚度的一半，角度是墙角-90度
			this.door_bottom_left_bottom = DrawUtils.offsetPointCoarse(getStartPoint(),
					wallThickness / 2, wallAngle - 90 + 360);
		}
		// 再在同角度位移门的宽度，来确定右侧两个点
		door_bottom_right_top = DrawUtils.offsetPointCoarse(door_bottom_left_top,
				getWidth(), wallAngle);
		door_bottom_right_bottom = DrawUtils.offsetPointCoarse(this.door_bottom_left_bottom,
				getWidth(), wallAngle);

		// 墙厚度的六分之一作y方向偏移，门宽的八分之一作x方向偏移
		float y = wallThickness / 6;
		float x = getWidth() / 8;
		// below height : 2*y

		// 左边门
		this.door_roal_left_bottom_1 = DrawUtils.offsetPointCoarse(this.door_bottom_left_bottom,
				y * 2, wallAngle + 90);
		this.door_roal_left_top_1 = DrawUtils.offsetPointCoarse(this.door_roal_left_bottom_1,
				y, wallAngle + 90);
		// below height : 2*y, right width : 2*x
		door_roal_right_bottom_1 = DrawUtils.offsetPointCoarse(
				this.door_roal_left_bottom_1, x * 2, wallAngle);
		door_roal_right_top_1 = DrawUtils.offsetPointCoarse(this.door_roal_left_top_1,
				x * 2, wallAngle);

		// Along the wall, panel 1 covers 0 to 0.2 and panel 2 covers 0.1 to 0.3, so the two
		// overlap by x, as sliding panels do.
		this.door_roal_left_bottom_1T = DrawUtils.offsetPointCoarse(
				door_roal_left_top_1,
				x,
				wallAngle);
		this.door_roal_left_top_1T = DrawUtils.offsetPointCoarse(
				this.door_roal_left_bottom_1T,
				y,
				wallAngle + 90);
		door_roal_right_bottom_1T = DrawUtils.offsetPointCoarse(
				this.door_roal_left_bottom_1T,
				x * 2,
				wallAngle);
		door_roal_right_top_1T = DrawUtils.offsetPointCoarse(
				this.door_roal_left_top_1T,
				x * 2,
				wallAngle);

		// 右边门
		door_roal_right_bottom_2 = DrawUtils.offsetPointCoarse(this.door_bottom_right_bottom,
				y * 2, wallAngle + 90);
		door_roal_right_top_2 = DrawUtils.offsetPointCoarse(door_roal_right_bottom_2, y,
				wallAngle + 90);
		// below height : 2*y, right width : 2*x
		door_roal_left_bottom_2 = DrawUtils.offsetPointCoarse(door_roal_right_bottom_2,
				x * 2, revertWallAngle);
		door_roal_left_top_2 = DrawUtils.offsetPointCoarse(door_roal_right_top_2, x * 2,
				revertWallAngle);

		door_roal_right_bottom_2T = DrawUtils.offsetPointCoarse(door_roal_right_top_2,
				x * 1, revertWallAngle);
		door_roal_right_top_2T = DrawUtils.offsetPointCoarse(door_roal_right_bottom_2T, y,
				wallAngle + 90);
		door_roal_left_bottom_2T = DrawUtils.offsetPointCoarse(door_roal_right_bottom_2T,
				x * 2, revertWallAngle);
		door_roal_left_top_2T = DrawUtils.offsetPointCoarse(door_roal_right_top_2T, x * 2,
				revertWallAngle);

		bottomPoints.add(door_bottom_left_top);
		bottomPoints.add(door_bottom_right_top);
		bottomPoints.add(door_bottom_right_bottom);
		bottomPoints.add(this.door_bottom_left_bottom);// 门口

		// Each side's list holds eight points, its two panels in corner order 0-3 and 4-7;
		// drawSlidingDoor splits the list at index 4.
		roalPoints_1.add(this.door_roal_left_top_1);
		roalPoints_1.add(door_roal_right_top_1);
		roalPoints_1.add(door_roal_right_bottom_1);
		roalPoints_1.add(this.door_roal_left_bottom_1);// 面板1
		roalPoints_1.add(door_roal_left_top_1T);
		roalPoints_1.add(door_roal_right_top_1T);
		roalPoints_1.add(door_roal_right_bottom_1T);
		roalPoints_1.add(door_roal_left_bottom_1T);// 面板2

		roalPoints_2.add(door_roal_left_top_2);
		roalPoints_2.add(door_roal_right_top_2);
		roalPoints_2.add(door_roal_right_bottom_2);
		roalPoints_2.add(door_roal_left_bottom_2);// 面板1
		roalPoints_2.add(door_roal_left_top_2T);
		roalPoints_2.add(door_roal_right_top_2T);
		roalPoints_2.add(door_roal_right_bottom_2T);
		roalPoints_2.add(door_roal_left_bottom_2T);// 面板2

		getPoints().add(bottomPoints);
		getPoints().add(roalPoints_1);
		getPoints().add(roalPoints_2);

		initLabelRect();
		initCenterPoint();
	}

	private void drawSlidingDoor(KCanvas kCanvas, Canvas canvas) {

		for (int i = 0; i < getPoints().size(); i++) {
			// Index 0 is the opening, drawn the same way as the pass door; every other index is
			// split into two closed paths.
			if (i == 0) {
				MyPath pathM = MyPath.obtain();
				pathM.moveTo(kCanvas.toScreen(getPoints().get(i).get(0)).x,
						kCanvas.toScreen(getPoints().get(i).get(0)).y);
				for (int j = 1; j < getPoints().get(i).size(); j++) {
					pathM.lineTo(kCanvas.toScreen(getPoints().get(i).get(j)).x,
							kCanvas.toScreen(getPoints().get(i).get(j)).y);
				}
				pathM.close();// 闭环
				// 绘制底部
				canvas.drawPath(
						pathM,
						isSelected ? DrawPaintStyle.translucentFillBlueStroke
								: DrawPaintStyle.fillPaintWhiteSquare);
				canvas.drawLine(
						kCanvas.toScreen(getPoints().get(i).get(0)).x,
						kCanvas.toScreen(getPoints().get(i).get(0)).y,
						kCanvas.toScreen(getPoints().get(i).get(1)).x,
						kCanvas.toScreen(getPoints().get(i).get(1)).y,
						isSelected ? DrawPaintStyle.strokePaintWhite
								: DrawPaintStyle.fillPaintWhiteSquare);
				canvas.drawLine(
						kCanvas.toScreen(getPoints().get(i).get(2)).x,
						kCanvas.toScreen(getPoints().get(i).get(2)).y,
						kCanvas.toScreen(getPoints().get(i).get(3)).x,
						kCanvas.toScreen(getPoints().get(i).get(3)).y,
						isSelected ? DrawPaintStyle.strokePaintWhite
								: DrawPaintStyle.fillPaintWhiteSquare);
				// 画出门口的两条短线，突显出来
				canvas.drawLine(
						kCanvas.toScreen(getPoints().get(i).get(0)).x,
						kCanvas.toScreen(getPoints().get(i).get(0)).y,
						kCanvas.toScreen(getPoints().get(i).get(1)).x,
						kCanvas.toScreen(getPoints().get(i).get(1)).y,
						isSelected ? DrawPaintStyle.strokePaintWhite
								: DrawPaintStyle.strokePaintLightGray);
				canvas.drawLine(
						kCanvas.toScreen(getPoints().get(i).get(2)).x,
						kCanvas.toScreen(getPoints().get(i).get(2)).y,
						kCanvas.toScreen(getPoints().get(i).get(3)).x,
						kCanvas.toScreen(getPoints().get(i).get(3)).y,
						isSelected ? DrawPaintStyle.strokePaintWhite
								: DrawPaintStyle.strokePaintLightGray);
			} else {
				MyPath pathM = MyPath.obtain();
				MyPath pathM_f = MyPath.obtain();

				for (int j = 0; j < getPoints().get(i).size(); j++) {
					// Points 4 to 7 start a separate path, so the two panels are not joined by a
					// stray line.
					if (j > 3) {// 第二个面板
						if (j == 4) {
							pathM_f.moveTo(kCanvas.toScreen(
									getPoints().get(i).get(j)).x,
									kCanvas.toScreen(getPoints().get(i).get(j)).y);
						} else {
							pathM_f.lineTo(kCanvas.toScreen(
									getPoints().get(i).get(j)).x,
									kCanvas.toScreen(getPoints().get(i).get(j)).y);
						}
					} else {
						if (j == 0) {
							pathM.moveTo(kCanvas.toScreen(
									getPoints().get(i).get(j)).x,
									kCanvas.toScreen(getPoints().get(i).get(j)).y);
						} else {
							pathM.lineTo(kCanvas.toScreen(
									getPoints().get(i).get(j)).x,
									kCanvas.toScreen(getPoints().get(i).get(j)).y);
						}
					}

				}
				pathM.close();// 闭环
				pathM_f.close();// 闭环
				/****
				 * 默认总是0>1>2>3>0排序，需要确认好
				 * **/
				canvas.drawPath(pathM,
						isSelected ? DrawPaintStyle.translucentFillBlueStroke
								: DrawPaintStyle.strokePaintBlack);// 0_3面板
				canvas.drawPath(pathM_f,
						isSelected ? DrawPaintStyle.translucentFillBlueStroke
								: DrawPaintStyle.strokePaintBlack);// 4_7面板
			}
		}
	}

	// 改变门位置
	public void changeDoorLocation() {

		if (windLwall == null || windRwall == null) {
			return;
		}
		// The span now runs from the left neighbour's start to the right neighbour's end, so the
		// door can be moved past the ends of its own wall segment into the walls beside it.
		wallS = DrawUtils.offsetPoint(windLwall.centerStartPoint,
				windLwall.wallThickness / 2, windLwall.wallOri);
		wallE = DrawUtils.offsetPoint(windRwall.centerEndPoint,
				windRwall.wallThickness / 2, windRwall.wallNagetiveOri);

		// The door's start stays at the left neighbour's centre end point: margin_1 is its
		// distance from the new wallS, and margin_2 is what is left after the door's width.
		float ma_1 = DrawUtils.getDistance(wallS, windLwall.centerEndPoint);
		float ma_2 = DrawUtils.getDistance(wallS, wallE) - ma_1 - getWidth();
		setMargin_1(ma_1);
		setMargin_2(ma_2);

		if (getType() == DoorType.DoorTypeSimpleDoor) {// 初始几个点
			this.initSingleDooorPoints();
		} else if (getType() == DoorType.DoorTypeDoubleDoor) {
			this.initDoubleDoorPoints();
		} else if (getType() == DoorType.DoorTypeSlidingDoor) {
			this.initSlidingDoorPoints();
		} else if (getType() == DoorType.DoorTypePassDoor) {
			this.initPassDoorPoints();
		}
	}

	// move
	public void moving(KCanvas kCanvas) {
		LFPoint centerPointScreenTemp = kCanvas
				.toScreen(getCenterPoint());
		centerPointScreenTemp.x += kCanvas.currentPoint.x
				- kCanvas.lastPoint.x;
		centerPointScreenTemp.y += kCanvas.currentPoint.y
				- kCanvas.lastPoint.y;
		centerPoint = kCanvas.toWorld(centerPointScreenTemp);

		KSegment kSegment = new KSegment(wallS, wallE);
		// The dragged point is projected onto the span; when projectOntoSegment gives null, the
		// code below snaps to whichever end is nearer instead.
		LFPoint temp = DrawUtils.projectOntoSegment(centerPoint, kSegment);
		if (temp != null) {
			centerPoint = temp;
			// The start must stay at least one width from wallE: with a span of 4.0 and width 0.9,
			// a start dragged to 3.5 is 0.5 from wallE, so it is put back to 3.1, giving margin_2
			// = 0.
			if (DrawUtils.getDistance(wallE, centerPoint) < getWidth()) {
				centerPoint = DrawUtils.offsetPoint(
						wallE,
						getWidth(),
						DrawUtils.getDirection(wallE,
								wallS));
			}
		} else {
			// 两端的距离计算
			float wallSDistance = DrawUtils.getDistance(wallS, centerPoint);
			float wallEDistanec = DrawUtils.getDistance(wallE, centerPoint);
			// If both distances are equal, neither branch runs, and the unprojected point is used
			// as it stands.
			if (wallSDistance < wallEDistanec) {
				centerPoint = wallS;
			} else if (wallEDistanec < wallSDistance) {
				centerPoint = DrawUtils.offsetPoint(
						wallE,
						getWidth(),
						DrawUtils.getDirection(wallE,
								wallS));
			}
		}
		// margin_1 comes from the final point and margin_2 is the remainder; the rebuild below
		// then moves points, labels and centre together.
		float ma_1 = DrawUtils.getDistance(wallS, centerPoint);
		float ma_2 = DrawUtils.getDistance(wallS, wallE) - ma_1
				- getWidth();
		setMargin_1(ma_1);
		setMargin_2(ma_2);

		if (getType() == DoorType.DoorTypeSimpleDoor) {// 初始几个点
			this.initSingleDooorPoints();
		} else if (getType() == DoorType.DoorTypeDoubleDoor) {
			this.initDoubleDoorPoints();
		} else if (getType() == DoorType.DoorTypeSlidingDoor) {
			this.initSlidingDoorPoints();
		} else if (getType() == DoorType.DoorTypePassDoor) {
			this.initPassDoorPoints();
		}
	}

	/**
	 * Pushes the door's current geometry into the three neighbour walls and moves the existing
	 * labels; it needs all three walls and does nothing until queryCLRwall has found them.
	 */
	public void initLabelRect() {
		if (windCwall == null || windLwall == null || windRwall == null) {
			return;
		}

		// Corners 0 and 1 form the outer edge of the opening and corners 3 and 2 the inner edge,
		// in the order set by every init method.
		LFPoint out_s = getPoints().get(0).get(0);
		LFPoint out_e = getPoints().get(0).get(1);
		LFPoint inter_s = getPoints().get(0).get(3);
		LFPoint inter_e = getPoints().get(0).get(2);

		// The door's own wall segment becomes exactly the opening: its centre line runs from door
		// start to end and its faces are the opening's edges.
		windCwall.centerStartPoint = startPoint;
		windCwall.centerEndPoint = endPoint;
		windCwall.outStartPoint = out_s;
		windCwall.outEndPoint = out_e;
		windCwall.innerStartPoint = inter_s;
		windCwall.innerEndPoint = inter_e;
		// After the endpoints change, each wall's length and direction are recomputed so its own
		// drawing and labels match.
		windCwall.resetWallLength();
		windCwall.setWallOri_NegativeOri();

		// The right wall now begins at the door's end and the left wall ends at the door's start,
		// so the three segments meet with no gap or overlap.
		windRwall.centerStartPoint = endPoint;
		windRwall.outStartPoint = out_e;
		windRwall.innerStartPoint = inter_e;
		windRwall.resetWallLength();
		windRwall.setWallOri_NegativeOri();

		windLwall.centerEndPoint = startPoint;
		windLwall.outEndPoint = out_s;
		windLwall.innerEndPoint = inter_s;
		windLwall.resetWallLength();
		windLwall.setWallOri_NegativeOri();

		bottomPoints = getPoints().get(0);
		door_bottom_left_top = bottomPoints.get(0);
		door_bottom_left_bottom = bottomPoints.get(3);
		door_bottom_right_top = bottomPoints.get(1);
		door_bottom_right_bottom = bottomPoints.get(2);
		float wallAngle = getWallAngle();

		// The near label ends are recomputed from the new corners; the far ends found earlier by
		// queryLRTBLabel are kept.
		door_label_left_top0 = DrawUtils.offsetPoint(door_bottom_left_top, wallThickness, wallAngle + 90);
		door_label_left_bottom0 = DrawUtils.offsetPoint(door_bottom_left_bottom, wallThickness, wallAngle - 90);

		door_label_rigth_top0 = DrawUtils.offsetPoint(door_bottom_right_top, wallThickness, wallAngle + 90);
		door_label_rigth_bottom0 = DrawUtils.offsetPoint(door_bottom_right_bottom, wallThickness, wallAngle - 90);

		// Arguments go far end first for the left labels and near end first for the right labels,
		// matching how queryLRTBLabel set them, so each line keeps its direction along the wall.
		if (leftTopRect != null) {
			leftTopRect.moving(door_label_left_top1, door_label_left_top0);
		}
		if (leftBottomRect != null) {
			leftBottomRect.moving(door_label_left_bottom1, door_label_left_bottom0);
		}
		if (rigthTopRect != null) {
			rigthTopRect.moving(door_label_rigth_top0, door_label_rigth_top1);
		}
		if (rigthBottomRect != null) {
			rigthBottomRect.moving(door_label_rigth_bottom0, door_label_rigth_bottom1);
		}
	}

	// 修改一个标注后，按差值移动门的位置
	public void editLabelOk(float valueInput, LabelType myLabelType) {
		float dif_w_Length = 0;
		float wallLength = getWallLength();

		// Left labels measure from the left: margin_1 moves by the difference and is clamped to 0
		// .. wallLength - width. For example, margin_1 1.55 and a difference of +0.45 give 2.0,
		// while a difference of -2.0 gives 0.
		if (myLabelType == LabelType.doorLeftTop) {
			dif_w_Length = valueInput - leftTopRect.data;
			// The same value as before changes nothing and skips the rebuild.
			if (dif_w_Length == 0) {
				return;
			}
			if (dif_w_Length < 0) {
				if (Math.abs(dif_w_Length) > margin_1) {
					margin_1 = 0;
				} else {
					margin_1 = margin_1 + dif_w_Length;
				}
			} else if (dif_w_Length > 0) {
				// 往进延长
				if (margin_1 + dif_w_Length > wallLength - width) {
					margin_1 = wallLength - width;
				} else {
					margin_1 = margin_1 + dif_w_Length;
				}
			}
		} else if (myLabelType == LabelType.doorLeftBottom) {
			dif_w_Length = valueInput - leftBottomRect.data;
			if (dif_w_Length == 0) {
				return;
			}
			if (dif_w_Length < 0) {
				// 往外延长
				if (Math.abs(dif_w_Length) > margin_1) {
					margin_1 = 0;
				} else {
					margin_1 = margin_1 + dif_w_Length;
				}
			} else if (dif_w_Length > 0) {
				// 往进延长
				if (margin_1 + dif_w_Length > wallLength - width) {
					margin_1 = wallLength - width;
				} else {
					margin_1 = margin_1 + dif_w_Length;
				}
			}
		} else if (myLabelType == LabelType.doorRigthTop) {
			dif_w_Length = valueInput - rigthTopRect.data;
			if (dif_w_Length == 0) {
				return;
			}
			if (dif_w_Length < 0) {
				// 往外延长
				if (Math.abs(dif_w_Length) > wallLength - margin_1 - width) {
					margin_1 = wallLength - width;
				} else {
					margin_1 = margin_1 - dif_w_Length;
				}
			} else if (dif_w_Length > 0) {
				// 往进延长
				if (dif_w_Length > margin_1) {
					margin_1 = 0;
				} else {
					margin_1 = margin_1 - dif_w_Length;
				}
			}
		} else if (myLabelType == LabelType.doorRigthBottom) {
			dif_w_Length = valueInput - rigthBottomRect.data;
			if (dif_w_Length == 0) {
				return;
			}
			if (dif_w_Length < 0) {
				// 往外延长
				if (Math.abs(dif_w_Length) > wallLength - margin_1 - width) {
					margin_1 = wallLength - width;
				} else {
					margin_1 = margin_1 - dif_w_Length;
				}
			} else if (dif_w_Length > 0) {
				// 往进延长
				if (dif_w_Length > margin_1) {
					margin_1 = 0;
				} else {
					margin_1 = margin_1 - dif_w_Length;
				}
			}
		}

		// The rebuild also refreshes labels and walls through initLabelRect, so the new position
		// shows at once.
		if (getType() == DoorType.DoorTypeSimpleDoor) {// 初始几个点
			this.initSingleDooorPoints();
		} else if (getType() == DoorType.DoorTypeDoubleDoor) {
			this.initDoubleDoorPoints();
		} else if (getType() == DoorType.DoorTypeSlidingDoor) {
			this.initSlidingDoorPoints();
		} else if (getType() == DoorType.DoorTypePassDoor) {
			this.initPassDoorPoints();
		}
	}

	// 修改门的尺寸后，按差值移动门的位置；tag为1时按左侧标注，为-1时按右侧标注
	public void editDoorwindOk(FacadeWallObj.DoorwindObj doorwindObj, int tag) {
		// The new size is set before the clamping, so the limit wallLength - width already uses
		// the new width.
		setWidth(doorwindObj.getWidth());
		setHeight(doorwindObj.getHeight());

		// The shift comes from the edited object; a tag of 1 applies it like a left-label edit, a
		// tag of -1 like a right-label edit, and any other tag only resizes.
		float dif_w_Length = doorwindObj.getDIFValue();
		float wallLength = getWallLength();

		// With a difference of zero only the size changes, but the points are rebuilt either way
		// so the new width is drawn.
		if (dif_w_Length != 0) {
			if (tag == 1) {
				if (dif_w_Length < 0) {
					// 往外延长
					if (Math.abs(dif_w_Length) > margin_1) {
						margin_1 = 0;
					} else {
						margin_1 = margin_1 + dif_w_Length;
					}
				} else if (dif_w_Length > 0) {
					// 往进延长
					if (margin_1 + dif_w_Length > wallLength - width) {
						margin_1 = wallLength - width;
					} else {
						margin_1 = margin_1 + dif_w_Length;
					}
				}
			} else if (tag == -1) {
				if (dif_w_Length < 0) {
					// 往外延长
					if (Math.abs(dif_w_Length) > wallLength - margin_1 - width) {
						margin_1 = wallLength - width;
					} else {
						margin_1 = margin_1 - dif_w_Length;
					}
				} else if (dif_w_Length > 0) {
					// 往进延长
					if (dif_w_Length > margin_1) {
						margin_1 = 0;
					} else {
						margin_1 = margin_1 - dif_w_Length;
					}
				}
			}
		}

		if (getType() == DoorType.DoorTypeSimpleDoor) {// 初始几个点
			this.initSingleDooorPoints();
		} else if (getType() == DoorType.DoorTypeDoubleDoor) {
			this.initDoubleDoorPoints();
		} else if (getType() == DoorType.DoorTypeSlidingDoor) {
			this.initSlidingDoorPoints();
		} else if (getType() == DoorType.DoorTypePassDoor) {
			this.initPassDoorPoints();
		}
	}

	/**
	 * The order matters: labels need the neighbour walls found first, and the neighbours' own
	 * labels are then hidden so they do not overlap the door's labels.
	 */
	public void queryCLRwallAndLabel(KCanvas kCanvas) {
		queryCLRwall(kCanvas);
		queryLRTBLabel(kCanvas);
		showCLRlabel(false);
	}

	// 在所有墙中查找门所在的墙，以及与其首尾相接的左右两面墙
	public void queryCLRwall(KCanvas kCanvas) {
		// Takes the first door wall with this door's wallID, then looks for the walls joined end
		// to end with it; fields that find no match keep their previous values.
		for (LFWall lfWall : kCanvas.house.houseWalls) {
			if (lfWall.isWindWall && lfWall.wallID.equals(getWallID())) {
				windCwall = lfWall;
				for (LFWall l : kCanvas.house.houseWalls) {
					// A wall ending where this one starts is the left neighbour; a wall starting
					// where it ends is the right. The search stops early only when the right one
					// is found after the left.
					if (!l.equals(windCwall)) {
						if (DrawUtils.isSamePoint(windCwall.centerStartPoint,
								l.centerEndPoint)) {
							windLwall = l;
						} else if (DrawUtils.isSamePoint(
								windCwall.centerEndPoint, l.centerStartPoint)) {
							windRwall = l;
							if (windLwall != null) {
								break;
							}
						}
					}
				}
				break;
			}
		}
	}

	// 通过墙所在的房间，在房间的墙中查找相关联的左右两面墙
	public void queryCLRwall_old(KCanvas kCanvas) {
		// Same search as queryCLRwall, but the neighbours are looked for only among the walls of
		// the room at roomIndex_1.
		for (LFWall lfWall : kCanvas.house.houseWalls) {
			if (lfWall.isWindWall && lfWall.wallID.equals(getWallID())) {
				windCwall = lfWall;
				// A roomIndex_1 of -1 means no room, so only windCwall is set.
				if (windCwall.roomIndex_1 == -1) {
					break;
				}
				for (LFWall l : kCanvas.house.houseRooms
						.get(windCwall.roomIndex_1).roomWalls) {
					if (!l.equals(windCwall)) {
						if (DrawUtils.isSamePoint(windCwall.centerStartPoint,
								l.centerEndPoint)) {
							windLwall = l;
						} else if (DrawUtils.isSamePoint(
								windCwall.centerEndPoint, l.centerStartPoint)) {
							windRwall = l;
							if (windLwall != null) {
								break;
							}
						}
					}
				}
				break;
			}
		}
	}

	/**
	 * 主要是初始化roundRect的属性，接收属性+原始点，确认初始属性位置+当前属性，然后可以定位得到
	 */
	public void queryLRTBLabel(KCanvas kCanvas) {
		// Starts only when both neighbours are known; each of the four loops below follows a chain
		// of parallel walls from one neighbour to the far end of the straight run.
		if (windLwall == null || windRwall == null) {
			return;
		}
		// 构建房间内的墙标注线，首先先获取门口的位置，然后从门口的四个角请出垂线，分别向内外偏移一个墙厚，得到两个线段，然后根据线段找到外边、內边的那个墙

		// 先获取门口的四个点，然后分别在偏移一个墙厚画出新的线
		bottomPoints = getPoints().get(0);
		door_bottom_left_top = bottomPoints.get(0);
		door_bottom_left_bottom = bottomPoints.get(3);
		door_bottom_right_top = bottomPoints.get(1);
		door_bottom_right_bottom = bottomPoints.get(2);
		float wallAngle = getWallAngle();

		door_label_left_top0 = DrawUtils.offsetPoint(door_bottom_left_top,
				wallThickness, wallAngle + 90);
		door_label_left_bottom0 = DrawUtils.offsetPoint(door_bottom_left_bottom,
				wallThickness, wallAngle - 90);

		door_label_rigth_top0 = DrawUtils.offsetPoint(door_bottom_right_top,
				wallThickness, wallAngle + 90);
		door_label_rigth_bottom0 = DrawUtils.offsetPoint(door_bottom_right_bottom,
				wallThickness, wallAngle - 90);

		// 查询出来的每个墙，和上一面墙的端点比较，x和y方向的距离都小于四分之一墙厚即为相接的墙，然后取墙OUTEND或者INNERSTART/INNEREND
		LFWall lastLwall_T = windLwall;
		LFWall lastLwall_B = windLwall;
		LFWall lastRwall_T = windRwall;
		LFWall lastRwall_B = windRwall;
		boolean isFindLT = false;
		boolean isFindLB = false;
		boolean isFindRT = false;
		boolean isFindRB = false;

		door_label_left_top1 = DrawUtils.offsetPoint(lastLwall_T.outStartPoint,
				wallThickness, wallAngle + 90);
		LFPoint leftTopEnd = lastLwall_T.outStartPoint;
		// Walks the chain one wall per pass. A parallel, non-door wall continues the chain when
		// one of its endpoints lies within wallThickness / 4 of the far end of the run so far in
		// both x and y (0.06 for a 0.24 wall). The loop ends after a full pass finds no
		// continuation. A wall met outer-to-outer moves the label to its far outer end; one met
		// inner-to-outer moves it to its far inner end.
		while (!isFindLT) {
			isFindLT = true;
			for (LFWall lfWall : kCanvas.house.houseWalls) {
				if (!lfWall.equals(lastLwall_T) && !lfWall.isWindWall) {
					if (DrawUtils.isParallelWall(lfWall, lastLwall_T)) {
						if (Math.abs(lfWall.outEndPoint.x
								- leftTopEnd.x) < wallThickness / 4
								&& Math.abs(lfWall.outEndPoint.y
										- leftTopEnd.y) < wallThickness / 4) {// 查看是不是房间，倒退一墙厚的点
							door_label_left_top1 = DrawUtils.offsetPoint(
									lfWall.outStartPoint, wallThickness,
									wallAngle + 90);
							leftTopEnd = lfWall.outStartPoint;
							isFindLT = false;
							lastLwall_T = lfWall;
							break;
						} else if (Math.abs(lfWall.innerStartPoint.x
								- leftTopEnd.x) < wallThickness / 4
								&& Math.abs(lfWall.innerStartPoint.y
										- leftTopEnd.y) < wallThickness / 4) {// 查看是不是房间，前进一墙厚的点
							door_label_left_top1 = DrawUtils.offsetPoint(
									lfWall.innerEndPoint, wallThickness, // 向內
									wallAngle + 90);
							leftTopEnd = lfWall.innerEndPoint;
							isFindLT = false;
							lastLwall_T = lfWall;
							break;
						}
					}
				}
			}
		}

		// The bottom-left walk follows inner faces: a wall whose inner end touches the run
		// continues it to its inner start, and a wall whose outer start touches continues it to
		// its outer end.
		door_label_left_bottom1 = DrawUtils.offsetPoint(lastLwall_B.innerStartPoint,
				wallThickness, wallAngle - 90);
		LFPoint leftBottomEnd = lastLwall_B.innerStartPoint;
		while (!isFindLB) {
			isFindLB = true;
			for (LFWall lfWall : kCanvas.house.houseWalls) {
				if (!lfWall.equals(lastLwall_B) && !lfWall.isWindWall) {
					if (DrawUtils.isParallelWall(lfWall, lastLwall_B)) {
						if (Math.abs(lfWall.innerEndPoint.x
								- leftBottomEnd.x) < wallThickness / 4
								&& Math.abs(lfWall.innerEndPoint.y
										- leftBottomEnd.y) < wallThickness / 4) {// 查看是不是房间，倒退一墙厚的点
							door_label_left_bottom1 = DrawUtils.offsetPoint(
									lfWall.innerStartPoint, wallThickness,
									wallAngle - 90);// 这里需要取innerstartpoint
							leftBottomEnd = lfWall.innerStartPoint;
							isFindLB = false;
							lastLwall_B = lfWall;
							break;
						} else if (Math.abs(lfWall.outStartPoint.x
								- leftBottomEnd.x) < wallThickness / 4
								&& Math.abs(lfWall.outStartPoint.y
										- leftBottomEnd.y) < wallThickness / 4) {// 查看是不是房间，前进一墙厚的点
							door_label_left_bottom1 = DrawUtils.offsetPoint(
									lfWall.outEndPoint, wallThickness, // 向內
									wallAngle - 90);// 这里需要取outendpoint
							leftBottomEnd = lfWall.outEndPoint;
							isFindLB = false;
							lastLwall_B = lfWall;
							break;
						}
					}
				}
			}
		}

		// The top-right walk mirrors the top-left one toward wallE: a touching outer start
		// continues to the outer end, and a touching inner end continues to the inner start.
		door_label_rigth_top1 = DrawUtils.offsetPoint(lastRwall_T.outEndPoint,
				wallThickness, wallAngle + 90);
		LFPoint rightTopEnd = lastRwall_T.outEndPoint;

		while (!isFindRT) {
			isFindRT = true;
			for (LFWall lfWall : kCanvas.house.houseWalls) {
				if (!lfWall.equals(lastRwall_T) && !lfWall.isWindWall) {
					if (DrawUtils.isParallelWall(lfWall, lastRwall_T)) {
						if (Math.abs(lfWall.outStartPoint.x
								- rightTopEnd.x) < wallThickness / 4
								&& Math.abs(lfWall.outStartPoint.y
										- rightTopEnd.y) < wallThickness / 4) {// 查看是不是房间，倒退一墙厚的点
							door_label_rigth_top1 = DrawUtils.offsetPoint(
									lfWall.outEndPoint, wallThickness,
									wallAngle + 90);
							rightTopEnd = lfWall.outEndPoint;
							isFindRT = false;
							lastRwall_T = lfWall;
							break;
						} else if (Math.abs(lfWall.innerEndPoint.x
								- rightTopEnd.x) < wallThickness / 4
								&& Math.abs(lfWall.innerEndPoint.y
										- rightTopEnd.y) < wallThickness / 4) {// 查看是不是房间，前进一墙厚的点
							door_label_rigth_top1 = DrawUtils.offsetPoint(
									lfWall.innerStartPoint, wallThickness, // 向內
									wallAngle + 90);
							rightTopEnd = lfWall.innerStartPoint;
							isFindRT = false;
							lastRwall_T = lfWall;
							break;
						}
					}
				}
			}
		}

		// The bottom-right walk mirrors the bottom-left one: a touching inner start continues to
		// the inner end, and a touching outer end continues to the outer start.
		door_label_rigth_bottom1 = DrawUtils.offsetPoint(lastRwall_B.innerEndPoint,
				wallThickness, wallAngle - 90);
		LFPoint rightBottomEnd = lastRwall_B.innerEndPoint;

		while (!isFindRB) {
			isFindRB = true;
			for (LFWall lfWall : kCanvas.house.houseWalls) {
				if (!lfWall.equals(lastRwall_B) && !lfWall.isWindWall) {
					if (DrawUtils.isParallelWall(lfWall, lastRwall_B)) {
						if (Math.abs(lfWall.innerStartPoint.x
								- rightBottomEnd.x) < wallThickness / 4
								&& Math.abs(lfWall.innerStartPoint.y
										- rightBottomEnd.y) < wallThickness / 4) {// 查看是不是房间，前进一墙厚的点
							door_label_rigth_bottom1 = DrawUtils.offsetPoint(
									lfWall.innerEndPoint, wallThickness, // 向內
									wallAngle - 90);
							rightBottomEnd = lfWall.innerEndPoint;
							isFindRB = false;
							lastRwall_B = lfWall;
							break;// 距离找到，结束循环

						} else if (Math.abs(lfWall.outEndPoint.x
								- rightBottomEnd.x) < wallThickness / 4
								&& Math.abs(lfWall.outEndPoint.y
										- rightBottomEnd.y) < wallThickness / 4) {// 查看是不是房间，后退一墙厚的点
							door_label_rigth_bottom1 = DrawUtils.offsetPoint(
									lfWall.outStartPoint, wallThickness, // 向內
									wallAngle - 90);
							rightBottomEnd = lfWall.outStartPoint;
							isFindRB = false;
							lastRwall_B = lfWall;
							break;
						}
					}
				}
			}
		}

		// New labels replace any earlier ones; each line is oriented by the wall angle and given
		// its two endpoints, left one first.
		leftTopRect = new LFRoundRect(wallAngle, LabelType.doorLeftTop);
		leftTopRect.setLabelLineLRpoint(door_label_left_top1, door_label_left_top0);
		leftBottomRect = new LFRoundRect(wallAngle, LabelType.doorLeftBottom);
		leftBottomRect.setLabelLineLRpoint(door_label_left_bottom1, door_label_left_bottom0);
		rigthTopRect = new LFRoundRect(wallAngle, LabelType.doorRigthTop);
		rigthTopRect.setLabelLineLRpoint(door_label_rigth_top0, door_label_rigth_top1);
		rigthBottomRect = new LFRoundRect(wallAngle, LabelType.doorRigthBottom);
		rigthBottomRect.setLabelLineLRpoint(door_label_rigth_bottom0, door_label_rigth_bottom1);
	}

	/**
	 * Labels show only while the door is selected; each one is null-checked because they exist
	 * only after queryLRTBLabel.
	 */
	public void drawLabelRect(KCanvas kCanvas) {
		if (!isSelected) {
			return;
		}
		if (leftTopRect != null) {
			leftTopRect.doDraw(kCanvas);
		}
		if (leftBottomRect != null) {
			leftBottomRect.doDraw(kCanvas);
		}
		if (rigthTopRect != null) {
			rigthTopRect.doDraw(kCanvas);
		}
		if (rigthBottomRect != null) {
			rigthBottomRect.doDraw(kCanvas);
		}
	}


	// 设置标注删除后的相互标注消失。
	public void setLFRoundRectNull() {
		if (leftTopRect != null) {
			leftTopRect = null;
		}
		if (leftBottomRect != null) {
			leftBottomRect = null;
		}
		if (rigthTopRect != null) {
			rigthTopRect = null;
		}
		if (rigthBottomRect != null) {
			rigthBottomRect = null;
		}
		showCLRlabel(true);// 设置相关联的墙的标注显示
	}

	// 取消所有标注的选中状态
	public void setLFRoundRectUnSelected() {
		leftTopRect.isSelected = false;
		leftBottomRect.isSelected = false;
		rigthTopRect.isSelected = false;
		rigthBottomRect.isSelected = false;
	}

	/**
	 * Only the side walls are changed; windCwall's label is never touched here.
	 */
	public void showCLRlabel(boolean isShowLabel) {
		if (windLwall != null) {
			windLwall.isShowLabel = isShowLabel;
		}
		if (windRwall != null) {
			windRwall.isShowLabel = isShowLabel;
		}
	}

	// 检测是否有标注被选中
	public boolean haveRectSelected() {
		if (leftTopRect != null) {
			if (leftTopRect.isSelected) {
				return true;
			}
		}
		if (leftBottomRect != null) {
			if (leftBottomRect.isSelected) {
				return true;
			}
		}
		if (rigthTopRect != null) {
			if (rigthTopRect.isSelected) {
				return true;
			}
		}
		if (rigthBottomRect != null) {
			if (rigthBottomRect.isSelected) {
				return true;
			}
		}
		return false;
	}

	// 获取面积
	public float getArea() {
		return width * height;
	}

	/**
	 * Sets margin_1 from the gap on the other side: with a span of 4.0, width 0.9 and i = 1.0 it
	 * gives 2.1; resetMargin_2 does the same the other way round.
	 */
	public void resetMargin_1(float i) {
		margin_1 = DrawUtils.getDistance(wallS, wallE) - i - getWidth();
	}

	public void resetMargin_2(float i) {
		margin_2 = DrawUtils.getDistance(wallS, wallE) - i - getWidth();
	}

	@Override
	public String ToDxf(DXFConvertOptions options) {
		StringBuilder buffer = new StringBuilder();
		exportDoorBottom(type, buffer, options);
		exportDoorRoal(buffer, options, type);
		exportDoorArc(buffer, options, type, singleDoorArc,
				doubleDoorArc);
		exportHoleLabel(buffer, options, 0);

		return buffer.toString();
	}

	/**
	 * 生成BLOCK_RECORD段中本块的记录
	 * */
	public String ToBLOCK_RECORDdxf(String blockName, DXFConvertOptions options) {
		StringBuilder buffer = new StringBuilder();
		options.writeBlockRecord(blockName, buffer, options);

		return buffer.toString();
	}

	/**
	 * 生成BLOCKS段中本块的定义
	 * */
	public String ToBLOCKS_BLOCKdxf(String blockName, DXFConvertOptions options) {
		StringBuilder buffer = new StringBuilder();

		// The block body gets both arcs and options.oneText; unlike ToDxf, it is not built from
		// the hole label call.
		appendBLOCKS_BLOCK(blockName,type,
				options.oneText, buffer,
				options,singleDoorArc,doubleDoorArc);

		return buffer.toString();
	}

	/**
	 * 生成ENTITIES段中引用本块的内容
	 * */
	public String ToENTITIESdxf(String blockName, DXFConvertOptions options) {
		StringBuilder buffer = new StringBuilder();
		options.writeInsert(blockName, buffer, options);
		return buffer.toString();
	}

	@Override
	public void FromDxf(String buf) {
	}

	/**
	 * Returns the live list, not a copy, so callers that change it change the door's stored
	 * geometry.
	 */
	public List<List<LFPoint>> getDoorPoints() {
		return getPoints();
	}

	@Override
	public String ToDxf(DXFConvertOptions options, KCanvas kCanvas) {
		return null;
	}

}
