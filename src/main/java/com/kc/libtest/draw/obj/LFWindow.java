/*
 * Models a window set into a wall of a floor plan. It keeps the wall's inner span (wallS to wallE)
 * and an offset margin_1 along that span, and from these it rebuilds every outline point the three
 * window kinds draw. Each init*Points method fills getPoints() with point lists in a fixed order,
 * which the matching draw method, the touch region and the label code read back by index. Any
 * change to margin_1, width or the span must be followed by the init*Points call for the current
 * type, as moving, editLabelOk, editDoorwindOk and changeDoorLocation do. Dimension labels need
 * queryCLRwallAndLabel first; from then on each rebuild also reshapes the surrounding walls and
 * slides the four label rectangles.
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

// 继承自LFHole
// 门或窗
public class LFWindow extends LFHole implements I_DxfConvert {
	/**
	 * Ends of the span the window slides along. Margins are measured from wallS in the direction
	 * of wallE, so swapping the two would mirror the window.
	 */
	private LFPoint wallS;
	private LFPoint wallE;// 存储门或窗所在墙的起点和终点

	/**
	 * Corners of the rectangle across the wall thickness at the opening, half a thickness either
	 * side of startPoint and endPoint. Like the other geometry fields below they are transient, so
	 * serializers that honor the modifier skip them and an init*Points call has to rebuild them.
	 */
	transient LFPoint door_bottom_left_bottom;
	transient LFPoint door_bottom_left_top;
	transient LFPoint door_bottom_right_bottom;
	transient LFPoint door_bottom_right_top;
	/**
	 * Holds the opening corners in the order left_top, right_top, right_bottom, left_bottom;
	 * initLabelRect, queryLRTBLabel and getTouchRegionPoints read these indices from
	 * getPoints().get(0).
	 */
	transient List<LFPoint> bottomPoints = null;

	transient LFPoint centerOut_bootom_left;
	transient LFPoint centerOut_bottom_right;
	transient LFPoint centerInner_bootom_left;
	transient LFPoint centerInner_bottom_right;
	transient LFPoint centerOut_top_left;
	transient LFPoint centerOut_top_right;
	transient LFPoint centerInner_top_left;
	transient LFPoint centerInner_top_right;
	/**
	 * For ordinary windows, eight points: the outer frame's three sides (bottom-left, top-left,
	 * top-right, bottom-right), then the inner frame's three sides walked back the other way.
	 * drawOrdinaryWindow splits them at index 4.
	 */
	transient List<LFPoint> outpoints = null;

	transient LFPoint center_top;
	transient LFPoint center_bottom;
	/**
	 * Four-point sash rectangle for fixed and French windows, or eight points (outer then inner
	 * line, split at index 4) for ordinary windows.
	 */
	transient List<LFPoint> centerlinepoints = null;

	transient LFPoint innerline_left_bottom;
	transient LFPoint innerline_left_top;
	transient LFPoint innerline_right_bottom;
	transient LFPoint innerline_right_top;
	transient LFPoint outline_left_bottom;
	transient LFPoint outline_left_top;
	transient LFPoint outline_right_bottom;
	transient LFPoint outline_right_top;
	/**
	 * Only French windows fill this list: the top and bottom ends of the middle line across the
	 * sash.
	 */
	transient List<LFPoint> verticlelinepoints = null;// 垂直线。

	// 标注线的端点
	transient LFPoint door_label_left_bottom0;
	/**
	 * Label line ends. The ...0 points sit one wall thickness outside the opening's corners, and
	 * the ...1 points one thickness outside the far end of the run of parallel walls beside the
	 * window. queryLRTBLabel sets both sets; initLabelRect refreshes only the ...0 ones.
	 */
	transient LFPoint door_label_left_bottom1;
	transient LFPoint door_label_left_top0;
	transient LFPoint door_label_left_top1;
	transient LFPoint door_label_rigth_bottom0;
	transient LFPoint door_label_rigth_bottom1;
	transient LFPoint door_label_rigth_top0;
	transient LFPoint door_label_rigth_top1;

	// 窗类型
	public WindowType type;

	// 窗使用
	public float GotoWidth;
	/**
	 * Set only for fixed and ordinary windows; it feeds the DXF hole label but none of the point
	 * geometry.
	 */
	public float heightFromGround; // 窗离地高度

	/**
	 * Filled by queryCLRwall: the wall carrying the window and the walls meeting its start and
	 * end. Until then they are null, and initLabelRect, queryLRTBLabel and changeDoorLocation
	 * return without doing anything.
	 */
	public transient LFWall windCwall = null;
	public transient LFWall windLwall = null;
	public transient LFWall windRwall = null;// 窗所在墙个窗左右2面墙

	/**
	 * Dimension label rectangles created by queryLRTBLabel and dropped by setLFRoundRectNull;
	 * drawLabelRect and haveRectSelected skip the null ones.
	 */
	public transient LFRoundRect leftTopRect = null;
	public transient LFRoundRect leftBottomRect = null;
	public transient LFRoundRect rigthTopRect = null;
	public transient LFRoundRect rigthBottomRect = null;

	/**
	 * Leaves every geometry list null. The init*Points methods create the lists they need, but
	 * drawFixedWindow and drawFrenchWindow call getPoints().size() with no null check.
	 */
	public LFWindow() {
		super();
	}

	/**
	 * Places a new window centred on the wall's inner span and builds its points for the given
	 * type. goToWidth is kept only for ordinary windows and heightFromGround only for fixed and
	 * ordinary ones; French windows ignore both.
	 */
	public LFWindow(LFWall lfWall, WindowType wType, float dwith, float dheight, float heightFromGround, float goToWidth) {
		super();

		// A random UUID string gives each window its own identifier.
		setIdentifying(UUID.randomUUID().toString());
		// 计算门的相对墙中心线的起点和终点
		type = wType;

		// The span ends are taken half a wall thickness from the centre-line ends along wallOri
		// and wallNagetiveOri, and margins are measured from the first of them.
		wallS = DrawUtils.offsetPoint(lfWall.centerStartPoint, lfWall.wallThickness / 2, lfWall.wallOri);
		wallE = DrawUtils.offsetPoint(lfWall.centerEndPoint, lfWall.wallThickness / 2, lfWall.wallNagetiveOri);
		wallThickness = lfWall.wallThickness;
		// 默认窗的角度是加90度。
		setType(wType);
		// Ordinary windows default to opening on the +90 side; the overridden setOrientation only
		// stores the value. Other types keep the inherited orientation.
		if (type == WindowType.WindowTypeOrdinaryWindow)
			setOrientation(DoorOrientation.DoorOrientationAdd90);
		setWidth(dwith);
		setHeight(dheight);
		setWallID(lfWall.wallID);
		setPoints(new ArrayList<List<LFPoint>>());

		// margin 为相对于wallS 起点的距离，初始时窗居中
		setMargin_1(DrawUtils.getDistance(wallS, wallE) / 2 - getWidth() / 2);
		// Centres the window. For an inner span of 4.0 and a width of 0.9, margin_1 = 2.0 - 0.45 =
		// 1.55 and margin_2 = 4.0 - 1.55 - 0.9 = 1.55. A width larger than the span makes both
		// margins negative.
		setMargin_2(DrawUtils.getDistance(wallS, wallE) - getMargin_1() - getWidth());

		// Needs only wallS, wallE and margin_1, so it can run before the lists exist; the
		// init*Points call below repeats it.
		initCenterPoint();
		bottomPoints = new ArrayList<>();
		centerlinepoints = new ArrayList<>();
		outpoints = new ArrayList<>();
		verticlelinepoints = new ArrayList<>();

		// A type other than the three listed leaves getPoints() empty, and onDraw then draws only
		// the labels.
		if (type == WindowType.WindowTypeFixedWindow) {
			setHeightFromGround(heightFromGround);
			initFixedWindowPoints(); // 固定窗
		} else if (type == WindowType.WindowTypeOrdinaryWindow) {
			setHeightFromGround(heightFromGround);
			setGotoWidth(goToWidth);
			initOrdinaryWindowPoints(); // 普通窗
		} else if (type == WindowType.WindowTypeFrenchWindow) {
			initFrenchWindowPoints();
		}
	}

	public float getGotoWidth() {
		return GotoWidth;
	}

	/**
	 * Dispatches on type to the matching draw method, then draws the label rectangles, which
	 * drawLabelRect limits to a selected window.
	 */
	public void onDraw(KCanvas kCanvas, Canvas canvas) {
		if (type == WindowType.WindowTypeFixedWindow)
			drawFixedWindow(kCanvas, canvas);
		else if (type == WindowType.WindowTypeOrdinaryWindow)
			drawOrdinaryWindow(kCanvas, canvas);
		else if (type == WindowType.WindowTypeFrenchWindow)
			drawFrenchWindow(kCanvas, canvas);
		// 绘制label rect
		drawLabelRect(kCanvas);
	}

	/**
	 * Builds the French window: the opening rectangle, a sash rectangle a sixth of the wall
	 * thickness either side of the line through startPoint and endPoint, and a middle line across
	 * it. Lists are cleared and refilled in place, or created when null, so the same list objects
	 * stay registered in getPoints() across rebuilds.
	 */
	public void initFrenchWindowPoints() {

		if (getPoints() != null)
			getPoints().clear();
		else
			points = new ArrayList<List<LFPoint>>();
		if (bottomPoints != null)
			bottomPoints.clear();
		else
			bottomPoints = new ArrayList<LFPoint>();
		if (verticlelinepoints != null)
			verticlelinepoints.clear();
		else
			verticlelinepoints = new ArrayList<LFPoint>();
		if (centerlinepoints != null)
			centerlinepoints.clear();
		else
			centerlinepoints = new ArrayList<LFPoint>();
		// getWallAngle can be negative; adding 360 turns, for example, -90 into 270, which the
		// range tests below depend on.
		float orientation = getWallAngle();// 门角度是用墙的角度
		if (orientation < 0)
			orientation = 360 + orientation;

		// startPoint and endPoint lie on the line through wallS, at margin_1 and at margin_1 +
		// width along the wall.
		setStartPoint(DrawUtils.offsetPoint(wallS, getMargin_1(), orientation));
		setEndPoint(DrawUtils.offsetPoint(wallS, getMargin_1() + getWidth(), orientation));

		// Both branches point perpendicular to the wall on the +90 side; the second only subtracts
		// 360, so 270 gives 0 instead of 360. The bottom corner uses the -90 side in the same way,
		// so 300 gives 570 instead of 210. An angle outside [0, 360) matches neither branch and
		// leaves the previous corner in place.
		if (orientation < 90 && orientation >= 0)
			door_bottom_left_top = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 2, orientation + 90);
		else if (orientation >= 90 && orientation < 360)
			door_bottom_left_top = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 2, (orientation + 90 - 360));

		if (orientation >= 0 && orientation <= 270)
			door_bottom_left_bottom = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 2, orientation - 90);
		else if (orientation > 270 && orientation < 360)
			door_bottom_left_bottom = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 2, (orientation - 90 + 360));

		door_bottom_right_top = DrawUtils.offsetPoint(door_bottom_left_top, getWidth(), orientation);
		door_bottom_right_bottom = DrawUtils.offsetPoint(door_bottom_left_bottom, getWidth(), orientation);

		// Unlike the corners, these offsets use orientation ± 90 without wrapping. With a
		// thickness of 0.24, each sash edge sits 0.04 from the centre line.
		centerOut_top_left = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 6, orientation + 90);
		centerOut_top_right = DrawUtils.offsetPoint(centerOut_top_left, getWidth(), orientation);
		centerOut_bootom_left = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 6, orientation - 90);
		centerOut_bottom_right = DrawUtils.offsetPoint(centerOut_bootom_left, getWidth(), orientation);

		// The middle line's ends sit at mid-width on the top and bottom sash edges.
		center_top = DrawUtils.offsetPoint(centerOut_top_left, getWidth() / 2, orientation);
		center_bottom = DrawUtils.offsetPoint(centerOut_bootom_left, getWidth() / 2, orientation);
		// 线套
		bottomPoints.add(door_bottom_left_top);
		bottomPoints.add(door_bottom_right_top);
		bottomPoints.add(door_bottom_right_bottom);
		bottomPoints.add(door_bottom_left_bottom);
		centerlinepoints.add(centerOut_top_left);
		centerlinepoints.add(centerOut_top_right);
		centerlinepoints.add(centerOut_bottom_right);
		centerlinepoints.add(centerOut_bootom_left);

		verticlelinepoints.add(center_top);
		verticlelinepoints.add(center_bottom);

		// drawFrenchWindow treats index 0 as the filled opening, index 1 as the sash and index 2
		// as the middle line, so this order must hold.
		getPoints().add(bottomPoints);
		getPoints().add(centerlinepoints);
		getPoints().add(verticlelinepoints);
		// initLabelRect reads the corners just added to getPoints().get(0), so it has to run after
		// the lists are registered.
		initLabelRect();
		initCenterPoint();
	}

	/**
	 * Builds an ordinary-window outline whose frames reach GotoWidth plus a fixed 0.08 outward and
	 * are inset from startPoint and endPoint rather than extended beyond them. It calls
	 * getPoints().clear() directly and does not refresh the labels or the centre point.
	 */
	public void initOrdinaryWindowPoints_old() {
		getPoints().clear();
		if (bottomPoints != null)
			bottomPoints.clear();
		else
			bottomPoints = new ArrayList<LFPoint>();
		if (outpoints != null)
			outpoints.clear();
		else
			outpoints = new ArrayList<LFPoint>();
		if (centerlinepoints != null)
			centerlinepoints.clear();
		else
			centerlinepoints = new ArrayList<LFPoint>();
		float orientation = getWallAngle();// 门角度是用墙的角度
		if (orientation < 0)
			orientation = 360 + orientation;
		// otherOri is the direction the frames are drawn outward. The second if block ends with it
		// at orientation + 90 for angles up to 270 and at orientation + 270 above that, so the
		// frames go on the +90 side in the first case and the -90 side in the second.
		float otherOri = 0f;
		setStartPoint(DrawUtils.offsetPoint(wallS, getMargin_1(), orientation));
		setEndPoint(DrawUtils.offsetPoint(wallS, getMargin_1() + getWidth(), orientation));

		if (orientation < 90 && orientation >= 0) {
			otherOri = orientation + 90;
			door_bottom_left_top = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 2, otherOri);
		} else if (orientation >= 90 && orientation < 360) {
			otherOri = orientation + 90 - 360;
			door_bottom_left_top = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 2, otherOri);
		}

		if (orientation >= 0 && orientation <= 270) {
			door_bottom_left_bottom = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 2, orientation - 90);
			otherOri = orientation + 90;// 其他是以left top为起点在其上面画的，所以复用orientation + 90
		} else if (orientation > 270 && orientation < 360) {
			otherOri = orientation - 90 + 360;
			door_bottom_left_bottom = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 2, otherOri);
		}

		door_bottom_right_top = DrawUtils.offsetPoint(door_bottom_left_top, getWidth(), orientation);
		door_bottom_right_bottom = DrawUtils.offsetPoint(door_bottom_left_bottom, getWidth(), orientation);

		// Sash lines start a quarter thickness in from startPoint; the right ones stand width
		// minus half a thickness further along, a quarter thickness before endPoint.
		centerOut_bootom_left = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 4, orientation);
		centerOut_top_left = DrawUtils.offsetPoint(centerOut_bootom_left, GotoWidth + 0.08f - wallThickness / 4, otherOri);
		centerOut_bottom_right = DrawUtils.offsetPoint(centerOut_bootom_left, getWidth() - wallThickness / 2, orientation);
		centerOut_top_right = DrawUtils.offsetPoint(centerOut_bottom_right, GotoWidth + 0.08f - wallThickness / 4, otherOri);

		// The outer frame rises from startPoint and endPoint themselves, while the inner frame
		// sits half a thickness inside each end.
		outline_left_bottom = getStartPoint();
		outline_left_top = DrawUtils.offsetPoint(getStartPoint(), GotoWidth + 0.08f, otherOri);
		outline_right_top = DrawUtils.offsetPoint(getEndPoint(), GotoWidth + 0.08f, otherOri);
		outline_right_bottom = getEndPoint();

		innerline_right_bottom = DrawUtils.offsetPoint(getStartPoint(), getWidth() - wallThickness / 2, orientation);
		innerline_right_top = DrawUtils.offsetPoint(innerline_right_bottom, GotoWidth + 0.08f - wallThickness / 2, otherOri);
		innerline_left_bottom = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 2, orientation);
		innerline_left_top = DrawUtils.offsetPoint(innerline_left_bottom, GotoWidth + 0.08f - wallThickness / 2, otherOri);

		// 线套
		bottomPoints.add(door_bottom_left_top);
		bottomPoints.add(door_bottom_right_top);
		bottomPoints.add(door_bottom_right_bottom);
		bottomPoints.add(door_bottom_left_bottom);

		outpoints.add(outline_left_bottom);
		outpoints.add(outline_left_top);
		outpoints.add(outline_right_top);
		outpoints.add(outline_right_bottom);
		outpoints.add(innerline_right_bottom);
		outpoints.add(innerline_right_top);
		outpoints.add(innerline_left_top);
		outpoints.add(innerline_left_bottom);

		centerlinepoints.add(centerOut_bootom_left);
		centerlinepoints.add(centerOut_top_left);
		centerlinepoints.add(centerOut_top_right);
		centerlinepoints.add(centerOut_bottom_right);

		getPoints().add(bottomPoints);
		getPoints().add(outpoints);
		getPoints().add(centerlinepoints);

	}

	/**
	 * Builds the ordinary window: the opening rectangle, then an outer and an inner frame and two
	 * sash lines projecting GotoWidth from one wall face, on the side chosen by the inherited
	 * DoorOrientation field. Every list is cleared and refilled, so callers may run it after any
	 * change to margin_1, width, GotoWidth or orientation.
	 */
	public void initOrdinaryWindowPoints() {

		if (getPoints() != null)
			getPoints().clear();
		else
			points = new ArrayList<List<LFPoint>>();
		if (bottomPoints != null)
			bottomPoints.clear();
		else
			bottomPoints = new ArrayList<LFPoint>();
		if (outpoints != null)
			outpoints.clear();
		else
			outpoints = new ArrayList<LFPoint>();
		if (centerlinepoints != null)
			centerlinepoints.clear();
		else
			centerlinepoints = new ArrayList<LFPoint>();

		// This local float shadows the inherited field of the same name; this.orientation below
		// means the DoorOrientation value.
		float orientation = getWallAngle();// 门角度是用墙的角度
		// Taken directly as the direction from wallE to wallS, so it is not normalized the way
		// orientation is.
		float negOri = getReverseWallAngle();
		if (orientation < 0)
			orientation = 360 + orientation;

		setStartPoint(DrawUtils.offsetPoint(wallS, getMargin_1(), orientation));
		setEndPoint(DrawUtils.offsetPoint(wallS, getMargin_1() + getWidth(), orientation));

		if (orientation < 90 && orientation >= 0)
			door_bottom_left_top = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 2, orientation + 90);
		else if (orientation >= 90 && orientation < 360)
			door_bottom_left_top = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 2, (orientation + 90 - 360));

		if (orientation >= 0 && orientation <= 270)
			door_bottom_left_bottom = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 2, orientation - 90);
		else if (orientation > 270 && orientation < 360)
			door_bottom_left_bottom = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 2, (orientation - 90 + 360));

		door_bottom_right_top = DrawUtils.offsetPoint(door_bottom_left_top, getWidth(), orientation);
		door_bottom_right_bottom = DrawUtils.offsetPoint(door_bottom_left_bottom, getWidth(), orientation);

		// 开启方向决定窗套画在墙的哪一侧
		float otherOri = -1.0f;
		// Add90 draws the frame from the +90 face (top corners) and Minus90 from the -90 face
		// (bottom corners). Any other value leaves otherOri at -1 and the inner baseline fields
		// holding whatever they held before.
		if (this.orientation == DoorOrientation.DoorOrientationAdd90)
			otherOri = orientation + 90;
		else if (this.orientation == DoorOrientation.DoorOrientationMinus90)
			otherOri = orientation - 90;

		if (this.orientation == DoorOrientation.DoorOrientationAdd90) {
			innerline_left_bottom = door_bottom_left_top;
			innerline_right_bottom = door_bottom_right_top;

		} else if (this.orientation == DoorOrientation.DoorOrientationMinus90) {
			innerline_left_bottom = door_bottom_left_bottom;
			innerline_right_bottom = door_bottom_right_bottom;
		}
		innerline_left_top = DrawUtils.offsetPoint(innerline_left_bottom, GotoWidth, otherOri);
		innerline_right_top = DrawUtils.offsetPoint(innerline_right_bottom, GotoWidth, otherOri);

		// The outer frame extends one wall thickness past each end and reaches GotoWidth plus one
		// thickness outward. With a thickness of 0.25 and a GotoWidth of 0.5, it reaches 0.25 past
		// each end and 0.75 out from the face.
		outline_left_bottom = DrawUtils.offsetPoint(innerline_left_bottom, wallThickness, negOri);
		outline_left_top = DrawUtils.offsetPoint(outline_left_bottom, GotoWidth + wallThickness, otherOri);
		outline_right_bottom = DrawUtils.offsetPoint(innerline_right_bottom, wallThickness, orientation);
		outline_right_top = DrawUtils.offsetPoint(outline_right_bottom, GotoWidth + wallThickness, otherOri);

		// The outer sash line sits two fifths of a thickness inside the outer frame and rises
		// GotoWidth plus three fifths. With the numbers above that is 0.1 in and 0.65 high, so its
		// top stays 0.1 below the frame top.
		centerOut_bootom_left = DrawUtils.offsetPoint(outline_left_bottom, wallThickness / 5 * 2, orientation);
		centerOut_top_left = DrawUtils.offsetPoint(centerOut_bootom_left, GotoWidth + wallThickness / 5 * 3, otherOri);

		centerOut_bottom_right = DrawUtils.offsetPoint(outline_right_bottom, wallThickness / 5 * 2, negOri);
		centerOut_top_right = DrawUtils.offsetPoint(centerOut_bottom_right, GotoWidth + wallThickness / 5 * 3, otherOri);

		// The inner sash line sits one more fifth inward and rises GotoWidth plus two fifths: 0.15
		// in and 0.6 high in the same example.
		centerInner_bootom_left = DrawUtils.offsetPoint(centerOut_bootom_left, wallThickness / 5, orientation);
		centerInner_top_left = DrawUtils.offsetPoint(centerInner_bootom_left, GotoWidth + wallThickness / 5 * 2, otherOri);

		centerInner_bottom_right = DrawUtils.offsetPoint(centerOut_bottom_right, wallThickness / 5, negOri);
		centerInner_top_right = DrawUtils.offsetPoint(centerInner_bottom_right, GotoWidth + wallThickness / 5 * 2, otherOri);

		// 线套
		bottomPoints.add(door_bottom_left_top);
		bottomPoints.add(door_bottom_right_top);
		bottomPoints.add(door_bottom_right_bottom);
		bottomPoints.add(door_bottom_left_bottom);

		// Points 0-3 trace the outer frame and points 4-7 the inner frame in reverse, so
		// drawOrdinaryWindow can split them at index 4 into two open paths.
		outpoints.add(outline_left_bottom);
		outpoints.add(outline_left_top);
		outpoints.add(outline_right_top);
		outpoints.add(outline_right_bottom);
		outpoints.add(innerline_right_bottom);
		outpoints.add(innerline_right_top);
		outpoints.add(innerline_left_top);
		outpoints.add(innerline_left_bottom);

		centerlinepoints.add(centerOut_bootom_left);
		centerlinepoints.add(centerOut_top_left);
		centerlinepoints.add(centerOut_top_right);
		centerlinepoints.add(centerOut_bottom_right);
		centerlinepoints.add(centerInner_bottom_right);
		centerlinepoints.add(centerInner_top_right);
		centerlinepoints.add(centerInner_top_left);
		centerlinepoints.add(centerInner_bootom_left);

		// drawOrdinaryWindow expects the opening, the frame and the sash in this order.
		getPoints().add(bottomPoints);
		getPoints().add(outpoints);
		getPoints().add(centerlinepoints);
		initLabelRect();
		initCenterPoint();
	}

	/**
	 * Builds the fixed window: the opening rectangle and one sash rectangle a sixth of the wall
	 * thickness either side of the line through startPoint and endPoint, with no frame and no
	 * middle line.
	 */
	public void initFixedWindowPoints() {

		if (getPoints() != null)
			getPoints().clear();
		else
			points = new ArrayList<List<LFPoint>>();
		if (bottomPoints != null)
			bottomPoints.clear();
		else
			bottomPoints = new ArrayList<LFPoint>();
		if (centerlinepoints != null)
			centerlinepoints.clear();
		else
			centerlinepoints = new ArrayList<LFPoint>();

		float orientation = getWallAngle();// 门角度是用墙的角度
		if (orientation < 0)
			orientation = 360 + orientation;

		setStartPoint(DrawUtils.offsetPoint(wallS, getMargin_1(), orientation));
		setEndPoint(DrawUtils.offsetPoint(wallS, getMargin_1() + getWidth(), orientation));

		if (orientation < 90 && orientation >= 0)
			door_bottom_left_top = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 2, orientation + 90);
		else if (orientation >= 90 && orientation < 360)
			door_bottom_left_top = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 2, (orientation + 90 - 360));

		if (orientation >= 0 && orientation <= 270)
			door_bottom_left_bottom = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 2, orientation - 90);
		else if (orientation > 270 && orientation < 360)
			door_bottom_left_bottom = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 2, (orientation - 90 + 360));

		door_bottom_right_top = DrawUtils.offsetPoint(door_bottom_left_top, getWidth(), orientation);
		door_bottom_right_bottom = DrawUtils.offsetPoint(door_bottom_left_bottom, getWidth(), orientation);

		// These offsets use orientation ± 90 without wrapping. The sash's long edges are its
		// points 0-1 and 2-3, which drawFixedWindow strokes.
		centerOut_top_left = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 6, orientation + 90);
		centerOut_top_right = DrawUtils.offsetPoint(centerOut_top_left, getWidth(), orientation);
		centerOut_bootom_left = DrawUtils.offsetPoint(getStartPoint(), wallThickness / 6, orientation - 90);
		centerOut_bottom_right = DrawUtils.offsetPoint(centerOut_bootom_left, getWidth(), orientation);
		// 线套
		bottomPoints.add(door_bottom_left_top);
		bottomPoints.add(door_bottom_right_top);
		bottomPoints.add(door_bottom_right_bottom);
		bottomPoints.add(door_bottom_left_bottom);

		centerlinepoints.add(centerOut_top_left);
		centerlinepoints.add(centerOut_top_right);
		centerlinepoints.add(centerOut_bottom_right);
		centerlinepoints.add(centerOut_bootom_left);

		getPoints().add(bottomPoints);
		getPoints().add(centerlinepoints);
		initLabelRect();
		initCenterPoint();
	}

	/**
	 * Fills the opening rectangle, strokes its two edges along the wall, then strokes the sash's
	 * two long edges. A selected window uses the translucent blue fill and white strokes.
	 */
	private void drawFixedWindow(KCanvas kCanvas, Canvas canvas) {
		for (int i = 0; i < getPoints().size(); i++) {
			MyPath path = MyPath.obtain();
			if (i == 0) {
				path.moveTo(kCanvas.toScreen(getPoints().get(i).get(0)).x, kCanvas.toScreen(getPoints().get(i).get(0)).y);
				for (int j = 1; j < getPoints().get(i).size(); j++) {
					path.lineTo(kCanvas.toScreen(getPoints().get(i).get(j)).x, kCanvas.toScreen(getPoints().get(i).get(j)).y);
				}
				path.close();
				canvas.drawPath(path, isSelected ? DrawPaintStyle.translucentFillBlueStroke : DrawPaintStyle.fillPaintWhiteSquare);// 填充
				// Each opening edge is painted first with the fill or white paint and then again
				// with light gray or white, so the second stroke is the one left on top.
				canvas.drawLine(kCanvas.toScreen(getPoints().get(i).get(0)).x, kCanvas.toScreen(getPoints().get(i).get(0)).y, kCanvas.toScreen(getPoints().get(i).get(1)).x, kCanvas.toScreen(getPoints().get(i).get(1)).y, isSelected ? DrawPaintStyle.strokePaintWhite : DrawPaintStyle.fillPaintWhiteSquare);
				canvas.drawLine(kCanvas.toScreen(getPoints().get(i).get(2)).x, kCanvas.toScreen(getPoints().get(i).get(2)).y, kCanvas.toScreen(getPoints().get(i).get(3)).x, kCanvas.toScreen(getPoints().get(i).get(3)).y, isSelected ? DrawPaintStyle.strokePaintWhite : DrawPaintStyle.fillPaintWhiteSquare);
				canvas.drawLine(kCanvas.toScreen(getPoints().get(i).get(0)).x, kCanvas.toScreen(getPoints().get(i).get(0)).y, kCanvas.toScreen(getPoints().get(i).get(1)).x, kCanvas.toScreen(getPoints().get(i).get(1)).y, isSelected? DrawPaintStyle.strokePaintWhite:DrawPaintStyle.strokePaintLightGray);
				canvas.drawLine(kCanvas.toScreen(getPoints().get(i).get(2)).x, kCanvas.toScreen(getPoints().get(i).get(2)).y, kCanvas.toScreen(getPoints().get(i).get(3)).x, kCanvas.toScreen(getPoints().get(i).get(3)).y, isSelected? DrawPaintStyle.strokePaintWhite:DrawPaintStyle.strokePaintLightGray);
			}
			else
			{
				// For the sash, only edges 0-1 and 2-3 are drawn, both parallel to the wall; its
				// short ends stay open.
				canvas.drawLine(kCanvas.toScreen(getPoints().get(i).get(0)).x, kCanvas.toScreen(getPoints().get(i).get(0)).y, kCanvas.toScreen(getPoints().get(i).get(1)).x, kCanvas.toScreen(getPoints().get(i).get(1)).y, isSelected ? DrawPaintStyle.strokePaintWhite : DrawPaintStyle.strokePaintBlack);
				canvas.drawLine(kCanvas.toScreen(getPoints().get(i).get(2)).x, kCanvas.toScreen(getPoints().get(i).get(2)).y, kCanvas.toScreen(getPoints().get(i).get(3)).x, kCanvas.toScreen(getPoints().get(i).get(3)).y, isSelected ? DrawPaintStyle.strokePaintWhite : DrawPaintStyle.strokePaintBlack);
			}
		}
	}

	/**
	 * Returns on a null point list, and ends the whole draw at the first null or empty sublist, so
	 * any later lists are skipped too.
	 */
	private void drawOrdinaryWindow(KCanvas kCanvas, Canvas canvas) {
		if (getPoints() == null)
			return;
		for (int i = 0; i < getPoints().size(); i++) {
			if (getPoints().get(i) == null || getPoints().get(i).size() == 0)
				return;
			// The opening path is drawn without close(). The two edges along the wall are stroked
			// after it, the far one in light gray when the window is unselected.
			if (i == 0) {
				MyPath path = MyPath.obtain();
				path.moveTo(kCanvas.toScreen(getPoints().get(i).get(0)).x, kCanvas.toScreen(getPoints().get(i).get(0)).y);
				for (int j = 1; j < getPoints().get(i).size(); j++) {
					path.lineTo(kCanvas.toScreen(getPoints().get(i).get(j)).x, kCanvas.toScreen(getPoints().get(i).get(j)).y);
				}
				canvas.drawPath(path, isSelected ? DrawPaintStyle.translucentFillBlueStroke : DrawPaintStyle.fillPaintWhiteSquare);
				LFPoint ls = kCanvas.toScreen(getPoints().get(i).get(0));
				LFPoint es = kCanvas.toScreen(getPoints().get(i).get(1));
				LFPoint li = kCanvas.toScreen(getPoints().get(i).get(2));
				LFPoint ei = kCanvas.toScreen(getPoints().get(i).get(3));
				canvas.drawLine(ls.x, ls.y, es.x, es.y, isSelected ? DrawPaintStyle.translucentFillBlueStroke : DrawPaintStyle.fillPaintWhiteSquare);
				canvas.drawLine(li.x, li.y, ei.x, ei.y, isSelected ? DrawPaintStyle.translucentFillBlueStroke : DrawPaintStyle.strokePaintLightGray);
			} else if (i == 1) {
				MyPath path = MyPath.obtain();
				MyPath path2 = MyPath.obtain();
				for (int j = 0; j < getPoints().get(i).size(); j++) {

					if (j <= 3) {
						if (j == 0)
							path.moveTo(kCanvas.toScreen(getPoints().get(i).get(j)).x, kCanvas.toScreen(getPoints().get(i).get(j)).y);
						else
							path.lineTo(kCanvas.toScreen(getPoints().get(i).get(j)).x, kCanvas.toScreen(getPoints().get(i).get(j)).y);
					} else if (j >= 4) {
						if (j == 4)
							path2.moveTo(kCanvas.toScreen(getPoints().get(i).get(j)).x, kCanvas.toScreen(getPoints().get(i).get(j)).y);
						else
							path2.lineTo(kCanvas.toScreen(getPoints().get(i).get(j)).x, kCanvas.toScreen(getPoints().get(i).get(j)).y);
					}
				}
				canvas.drawPath(path, isSelected ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintLightGray);
				canvas.drawPath(path2, isSelected ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintLightGray);
			} else if (i == 2) {
				MyPath path = MyPath.obtain();
				MyPath path2 = MyPath.obtain();
				for (int j = 0; j < getPoints().get(i).size(); j++) {

					if (j <= 3) {
						if (j == 0)
							path.moveTo(kCanvas.toScreen(getPoints().get(i).get(j)).x, kCanvas.toScreen(getPoints().get(i).get(j)).y);
						else
							path.lineTo(kCanvas.toScreen(getPoints().get(i).get(j)).x, kCanvas.toScreen(getPoints().get(i).get(j)).y);
					} else if (j >= 4) {
						if (j == 4)
							path2.moveTo(kCanvas.toScreen(getPoints().get(i).get(j)).x, kCanvas.toScreen(getPoints().get(i).get(j)).y);
						else
							path2.lineTo(kCanvas.toScreen(getPoints().get(i).get(j)).x, kCanvas.toScreen(getPoints().get(i).get(j)).y);
					}
				}
				canvas.drawPath(path, isSelected ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack);
				canvas.drawPath(path2, isSelected ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack);
			}
		}
	}

	/**
	 * Draws the first two lists as drawFixedWindow does, plus a third list drawn as one line
	 * between its first two points. Every list must hold at least two points, and the first two
	 * lists at least four.
	 */
	private void drawFrenchWindow(KCanvas kCanvas, Canvas canvas) {
		for (int i = 0; i < getPoints().size(); i++) {
			MyPath path = MyPath.obtain();
			if (i == 0) {
				path.moveTo(kCanvas.toScreen(getPoints().get(i).get(0)).x, kCanvas.toScreen(getPoints().get(i).get(0)).y);
				for (int j = 1; j < getPoints().get(i).size(); j++) {
					path.lineTo(kCanvas.toScreen(getPoints().get(i).get(j)).x, kCanvas.toScreen(getPoints().get(i).get(j)).y);
				}

				canvas.drawPath(path, isSelected ? DrawPaintStyle.translucentFillBlueStroke : DrawPaintStyle.fillPaintWhiteSquare);
				canvas.drawLine(kCanvas.toScreen(getPoints().get(i).get(0)).x, kCanvas.toScreen(getPoints().get(i).get(0)).y, kCanvas.toScreen(getPoints().get(i).get(1)).x, kCanvas.toScreen(getPoints().get(i).get(1)).y, isSelected ? DrawPaintStyle.strokePaintWhite : DrawPaintStyle.fillPaintWhiteSquare);
				canvas.drawLine(kCanvas.toScreen(getPoints().get(i).get(2)).x, kCanvas.toScreen(getPoints().get(i).get(2)).y, kCanvas.toScreen(getPoints().get(i).get(3)).x, kCanvas.toScreen(getPoints().get(i).get(3)).y, isSelected ? DrawPaintStyle.strokePaintWhite : DrawPaintStyle.fillPaintWhiteSquare);
				canvas.drawLine(kCanvas.toScreen(getPoints().get(i).get(0)).x, kCanvas.toScreen(getPoints().get(i).get(0)).y, kCanvas.toScreen(getPoints().get(i).get(1)).x, kCanvas.toScreen(getPoints().get(i).get(1)).y, isSelected? DrawPaintStyle.strokePaintWhite:DrawPaintStyle.strokePaintLightGray);
				canvas.drawLine(kCanvas.toScreen(getPoints().get(i).get(2)).x, kCanvas.toScreen(getPoints().get(i).get(2)).y, kCanvas.toScreen(getPoints().get(i).get(3)).x, kCanvas.toScreen(getPoints().get(i).get(3)).y, isSelected? DrawPaintStyle.strokePaintWhite:DrawPaintStyle.strokePaintLightGray);
			} else if (i == 1) {
				canvas.drawLine(kCanvas.toScreen(getPoints().get(i).get(0)).x, kCanvas.toScreen(getPoints().get(i).get(0)).y, kCanvas.toScreen(getPoints().get(i).get(1)).x, kCanvas.toScreen(getPoints().get(i).get(1)).y, isSelected ? DrawPaintStyle.strokePaintWhite : DrawPaintStyle.strokePaintBlack);
				canvas.drawLine(kCanvas.toScreen(getPoints().get(i).get(2)).x, kCanvas.toScreen(getPoints().get(i).get(2)).y, kCanvas.toScreen(getPoints().get(i).get(3)).x, kCanvas.toScreen(getPoints().get(i).get(3)).y, isSelected ? DrawPaintStyle.strokePaintWhite : DrawPaintStyle.strokePaintBlack);
			} else {
				// 中间的竖线
				canvas.drawLine(kCanvas.toScreen(getPoints().get(i).get(0)).x, kCanvas.toScreen(getPoints().get(i).get(0)).y, kCanvas.toScreen(getPoints().get(i).get(1)).x, kCanvas.toScreen(getPoints().get(i).get(1)).y, isSelected ? DrawPaintStyle.strokePaintWhite : DrawPaintStyle.strokePaintBlack);
			}
			// The path is only built for the first list; for the others close() acts on an empty
			// path.
			path.close();
		}
	}

	/**
	 * Width times height in the units those fields hold; the wall plays no part.
	 */
	public float getArea() {
		return getWidth() * getHeight();
	}

	public WindowType getType() {
		return type;
	}

	public void setType(WindowType wType) {
		type = wType;
	}

	/**
	 * Returns a Float boxed from the primitive field, so the result is never null.
	 */
	public Float getHeightFromGround() {
		return heightFromGround;
	}

	public void setHeightFromGround(float heightFromGround) {
		this.heightFromGround = heightFromGround;
	}

	public void setGotoWidth(float goToWidth) {
		GotoWidth = goToWidth;
	}

	@Override
	public void setOrientation(DoorOrientation orientation) {
		this.orientation = orientation;
	}

	@Override
	public DoorOrientation getOrientation() {
		return orientation;
	}

	/**
	 * Puts the centre point at margin_1 along the wall from wallS. That is the opening's left end,
	 * where startPoint also lies, not its middle, and moving relies on this when it turns the
	 * point back into margin_1.
	 */
	public void initCenterPoint() {
		setCenterPoint(DrawUtils.offsetPoint(wallS, getMargin_1(), getWallAngle()));
	}

	/**
	 * Direction from wallS to wallE in degrees. The init*Points methods add 360 when it is
	 * negative.
	 */
	private float getWallAngle() {
		return DrawUtils.getDirection(wallS, wallE);
	}

	private float getReverseWallAngle() {
		return DrawUtils.getDirection(wallE, wallS);
	}

	public float getWallLength() {
		return DrawUtils.getDistance(wallS, wallE);
	}



	/**
	 * Touch hit area: a band around the opening's +90 edge (points 0 and 1 of getPoints().get(0)),
	 * reaching half the window's width on each side of that edge. A 0.9-wide window therefore gets
	 * a 0.9-deep band. The point lists must already be built.
	 */
	public List<LFPoint> getTouchRegionPoints() {


		List<LFPoint> points = new ArrayList<LFPoint>();
		LFPoint start = getPoints().get(0).get(0);
		LFPoint end = getPoints().get(0).get(1);

		LFPoint ls = DrawUtils.offsetPoint(start, width / 2, getWallAngle() + 90);
		LFPoint le = DrawUtils.offsetPoint(end, width / 2, getWallAngle() + 90);

		LFPoint ris = DrawUtils.offsetPoint(start, width / 2, getWallAngle() - 90);
		LFPoint rie = DrawUtils.offsetPoint(end, width / 2, getWallAngle() - 90);

		// The order ls, le, rie, ris walks the band's corners once around, so the four points form
		// a simple polygon.
		points.add(ls);
		points.add(le);
		points.add(rie);
		points.add(ris);

		return points;
	}

	// 根据左右两面墙重新计算窗所在墙的起点终点和margin_1 margin_2
	public void changeDoorLocation() {
		// Returns at once until queryCLRwall has found both neighbours. Otherwise it rebuilds the
		// span from them: wallS from the left wall's centre-line start, wallE from the right
		// wall's centre-line end, and margin_1 as the distance from wallS to the left wall's
		// centre-line end, which initLabelRect had set to startPoint.
		if(windLwall==null||windRwall==null)
			return;
		wallS = DrawUtils.offsetPoint(windLwall.centerStartPoint, windLwall.wallThickness / 2, windLwall.wallOri);
		wallE = DrawUtils.offsetPoint(windRwall.centerEndPoint, windRwall.wallThickness / 2, windRwall.wallNagetiveOri);
		float margin_1 = DrawUtils.getDistance(wallS, windLwall.centerEndPoint);
		float margin_2 = DrawUtils.getDistance(wallS, wallE) - margin_1 - getWidth();
		setMargin_1(margin_1);
		setMargin_2(margin_2);
		// Rebuilding reruns initLabelRect, which writes the new points back into the three walls.
		if (getType() == WindowType.WindowTypeFixedWindow)
			initFixedWindowPoints(); // 固定窗
		else if (getType() == WindowType.WindowTypeOrdinaryWindow) {
			initOrdinaryWindowPoints(); // 普通窗
		} else if (getType() == WindowType.WindowTypeFrenchWindow)
			initFrenchWindowPoints();
	}

	/**
	 * Drags the window with the pointer. The centre point is moved by the last pointer step,
	 * projected back onto the span and clamped, and then margin_1 and margin_2 are taken from it
	 * before the points are rebuilt.
	 */
	public void moving(KCanvas kCanvas) {
		// The pointer step currentPoint - lastPoint is in screen units, so it is added to the
		// point in screen space and converted back with toWorld.
		LFPoint pt = kCanvas.toScreen(getCenterPoint());
		pt.x += kCanvas.currentPoint.x - kCanvas.lastPoint.x;
		pt.y += kCanvas.currentPoint.y - kCanvas.lastPoint.y;
		centerPoint = kCanvas.toWorld(pt);
		// 点线的处理
		KSegment line = new KSegment(wallS, wallE);
		// A null projection is handled in the else branch below by snapping to the nearer end of
		// the span.
		LFPoint pd = DrawUtils.projectOntoSegment(centerPoint, line);
		// check door pos is in the wall range
		if (null != pd) {
			centerPoint = pd;
			// Keeps the left end at least one width before wallE so the whole opening fits. With a
			// 4.0 span and a width of 1.0, a projection 3.5 from wallS is moved back to 3.0.
			if (DrawUtils.getDistance(wallE, centerPoint) < getWidth()) {
				// 靠近墙终点时保持一个窗宽的距离
				centerPoint = DrawUtils.offsetPoint(wallE, getWidth(), DrawUtils.getDirection(wallE, wallS));
			}
		}
		else
		{
			float m = DrawUtils.getDistance(wallS, centerPoint);// 门的中心点到wallStart点的距离
			float n = DrawUtils.getDistance(wallE, centerPoint);// 门的中心点到wallEnd点的距离
			// A point nearer wallS snaps to wallS (margin_1 becomes 0), and one nearer wallE snaps
			// to one width before it. When both distances are equal, the unprojected point is
			// kept.
			if (m < n) {
				centerPoint = wallS;// 始终要保证门在墙范围内。
			} else if (n < m)
				centerPoint = DrawUtils.offsetPoint(wallE, getWidth(), DrawUtils.getDirection(wallE, wallS));
		}

		// In the example above, a point 3.0 from wallS gives margin_1 = 3.0 and margin_2 = 4.0 -
		// 3.0 - 1.0 = 0.
		float margin_1 = DrawUtils.getDistance(wallS, centerPoint);
		float margin_2 = DrawUtils.getDistance(wallS, wallE) - margin_1 - getWidth();
		setMargin_1(margin_1);
		setMargin_2(margin_2);

		if (getType() == WindowType.WindowTypeFixedWindow)
			initFixedWindowPoints(); // 固定窗
		else if (getType() == WindowType.WindowTypeOrdinaryWindow) {
			initOrdinaryWindowPoints(); // 普通窗
		} else if (getType() == WindowType.WindowTypeFrenchWindow)
			initFrenchWindowPoints();// 法国窗
	}

	/**
	 * Pushes the new opening into the surrounding walls and moves the label rectangles. The
	 * window's wall takes startPoint and endPoint as its centre line and the opening corners as
	 * its faces. The right wall now starts at endPoint and the left wall ends at startPoint, so
	 * both neighbours stretch or shrink as the window moves. Returns until queryCLRwall has set
	 * all three walls.
	 */
	public void initLabelRect() {
		if(windCwall==null||windLwall==null||windRwall==null)
			return;

		// Corners 0 (left_top) and 1 (right_top) give the out face; corners 3 (left_bottom) and 2
		// (right_bottom) give the inner face.
		LFPoint label_ls = getPoints().get(0).get(0);
		LFPoint label_le = getPoints().get(0).get(1);
		LFPoint label_li = getPoints().get(0).get(3);
		LFPoint label_ei = getPoints().get(0).get(2);
		windCwall.centerStartPoint = startPoint;
		windCwall.centerEndPoint = endPoint;
		windCwall.outStartPoint = label_ls;
		windCwall.outEndPoint = label_le;
		windCwall.innerStartPoint = label_li;
		windCwall.innerEndPoint = label_ei;
		windCwall.resetWallLength();
		windCwall.setWallOri_NegativeOri();
		windRwall.centerStartPoint = endPoint;
		windRwall.outStartPoint = label_le;
		windRwall.innerStartPoint = label_ei;
		windRwall.resetWallLength();
		windRwall.setWallOri_NegativeOri();
		windLwall.centerEndPoint = startPoint;
		windLwall.outEndPoint = label_ls;
		windLwall.innerEndPoint = label_li;
		windLwall.resetWallLength();
		windLwall.setWallOri_NegativeOri();

		bottomPoints = getPoints().get(0);
		door_bottom_left_top = bottomPoints.get(0);
		door_bottom_left_bottom = bottomPoints.get(3);
		door_bottom_right_top = bottomPoints.get(1);
		door_bottom_right_bottom = bottomPoints.get(2);
		float orientation = getWallAngle();
		// The label ends next to the window sit one wall thickness outside each corner, +90 for
		// the top pair and -90 for the bottom pair. The far ends keep the values queryLRTBLabel
		// found.
		door_label_left_top0 = DrawUtils.offsetPoint(door_bottom_left_top, wallThickness, orientation + 90);
		door_label_left_bottom0 = DrawUtils.offsetPoint(door_bottom_left_bottom, wallThickness, orientation - 90);
		door_label_rigth_top0 = DrawUtils.offsetPoint(door_bottom_right_top, wallThickness, orientation + 90);
		door_label_rigth_bottom0 = DrawUtils.offsetPoint(door_bottom_right_bottom, wallThickness, orientation - 90);
		// Left labels take (far end, window end) and right labels take (window end, far end),
		// matching the order queryLRTBLabel used when creating them.
		if (leftTopRect != null)
			leftTopRect.moving(door_label_left_top1, door_label_left_top0);
		if (leftBottomRect != null)
			leftBottomRect.moving(door_label_left_bottom1, door_label_left_bottom0);
		if (rigthTopRect != null)
			rigthTopRect.moving(door_label_rigth_top0, door_label_rigth_top1);
		if (rigthBottomRect != null)
			rigthBottomRect.moving(door_label_rigth_bottom0, door_label_rigth_bottom1);

	}

	/**
	 * Applies a typed label value by moving the window along the wall. markmove is the typed value
	 * minus the label's current value. Only margin_1 changes, clamped to [0, span - width], while
	 * margin_2 keeps its old value. A zero change returns without rebuilding, and the label
	 * rectangle of the given type must exist.
	 */
	public void editLabelOk(final float valueInput, LabelType type) {

		float windowLength = getWallLength();
		float markmove = 0;
		if (type == LabelType.doorLeftTop) {
			// Left labels measure from the window's left end, so a larger value moves it right.
			// With a 4.0 span, a width of 1.0 and margin_1 at 1.5, a value 2.0 above the label
			// gives 3.5, which is clamped to 3.0.
			markmove = valueInput - leftTopRect.data;
			if (markmove == 0)
				return;
			if (markmove < 0) {
				if (Math.abs(markmove) > margin_1)
					margin_1 = 0;
				else
					margin_1 += markmove;
			} else if (markmove > 0) {
				if (margin_1 + markmove > windowLength - width)
					margin_1 = windowLength - width;
				else
					margin_1 += markmove;
			}

		} else if (type == LabelType.doorLeftBottom) {

			markmove = valueInput - leftBottomRect.data;
			if (markmove == 0)
				return;
			if (markmove < 0) {
				if (Math.abs(markmove) > margin_1)
					margin_1 = 0;
				else
					margin_1 += markmove;
			} else if (markmove > 0) {
				if (margin_1 + markmove > windowLength - width)
					margin_1 = windowLength - width;
				else
					margin_1 += markmove;
			}

		} else if (type == LabelType.doorRigthTop) {

			// Right labels measure from the window's right end, so the change is subtracted. A
			// value 0.5 above the label moves margin_1 from 1.5 to 1.0, and one 2.0 above it
			// clamps margin_1 to 0.
			markmove = valueInput - rigthTopRect.data;
			if (markmove == 0)
				return;
			// A smaller right value moves the window right. If the decrease exceeds the room left
			// on the right (span - margin_1 - width), margin_1 clamps to span - width.
			if (markmove < 0) {
				if (Math.abs(markmove) > windowLength - margin_1 - width)
					margin_1 = windowLength - width;
				else
					margin_1 -= markmove;
			} else if (markmove > 0) {
				if (markmove > margin_1)
					margin_1 = 0;
				else
					margin_1 -= markmove;
			}

		} else if (type == LabelType.doorRigthBottom) {
			markmove = valueInput - rigthBottomRect.data;
			if (markmove == 0)
				return;
			if (markmove < 0) {
				if (Math.abs(markmove) > windowLength - margin_1 - width)
					margin_1 = windowLength - width;
				else
					margin_1 -= markmove;
			} else if (markmove > 0) {
				if (markmove > margin_1)
					margin_1 = 0;
				else
					margin_1 -= markmove;
			}

		}
		// Rebuilding also repositions the label rectangles through initLabelRect.
		if (getType() == WindowType.WindowTypeFixedWindow)
			initFixedWindowPoints(); // 固定窗
		else if (getType() == WindowType.WindowTypeOrdinaryWindow) {
			initOrdinaryWindowPoints(); // 普通窗
		} else if (getType() == WindowType.WindowTypeFrenchWindow)
			initFrenchWindowPoints();
	}

	/**
	 * Applies a dialog result. Width and height are set first, then margin_1 is shifted by
	 * getDIFValue(), treated as a left-side change when dir is 1 and a right-side change when dir
	 * is -1, with the same clamping as editLabelOk. Any other dir leaves margin_1 alone, and the
	 * clamp uses the new width.
	 */
	public void editDoorwindOk(final FacadeWallObj.DoorwindObj doorwindObj, int dir) {
		setWidth(doorwindObj.getWidth());
		setHeight(doorwindObj.getHeight());
		float markmove = 0;
		float windowLength = getWallLength();
		markmove = doorwindObj.getDIFValue();
		if (markmove != 0) {
			if (dir == 1) {
				if (markmove < 0) {
					if (Math.abs(markmove) > margin_1)
						margin_1 = 0;
					else
						margin_1 += markmove;
				} else if (markmove > 0) {
					if (margin_1 + markmove > windowLength - width)

						margin_1 = windowLength - width;
					else
						margin_1 += markmove;
				}
			} else if (dir == -1) {
				if (markmove < 0) {
					if (Math.abs(markmove) > windowLength - margin_1 - width)
						margin_1 = windowLength - width;
					else
						margin_1 -= markmove;
				} else if (markmove > 0) {
					if (markmove > margin_1)
						margin_1 = 0;
					else
						margin_1 -= markmove;
				}
			}
		}
		// Height above the floor is copied for fixed and ordinary windows, and GotoWidth for
		// ordinary ones only, before the points are rebuilt.
		if (getType() == WindowType.WindowTypeFixedWindow) {
			setHeightFromGround(doorwindObj.getHeightFromGround());
			initFixedWindowPoints(); // 固定窗
		} else if (getType() == WindowType.WindowTypeOrdinaryWindow) {
			setHeightFromGround(doorwindObj.getHeightFromGround());
			setGotoWidth(doorwindObj.getGotoWidth());
			initOrdinaryWindowPoints(); // 普通窗
		} else if (getType() == WindowType.WindowTypeFrenchWindow)
			initFrenchWindowPoints();
	}

	/*************************************************************************
	 ** wallC: LEFT WIND RIGHT
	 ** 寻找窗左右两堵墙并生成标注
	 ************************************************************************/
	public void queryCLRwallAndLabel(KCanvas kCanvas) {
		// The labels need the neighbour walls, so those are found first. The neighbours' own
		// labels are then hidden so only the window's labels show; setLFRoundRectNull shows them
		// again.
		queryCLRwall(kCanvas);// 查询窗所在墙的左右2面墙
		queryLRTBLabel(kCanvas);
		showCLRlabel(false);
	}

	/**
	 * 寻找窗所在墙的左右2面墙
	 * @param kCanvas
	 */
	public void queryCLRwall(KCanvas kCanvas) {

		// Finds the first wall flagged isWindWall whose wallID matches this window's, then scans
		// every other wall. A wall whose centre-line end meets that wall's start becomes the left
		// wall, and one whose centre-line start meets its end becomes the right wall. windLwall
		// and windRwall are not reset first, so earlier neighbours survive when nothing matches.
		for (LFWall clWall : kCanvas.house.houseWalls) {
			if (clWall.isWindWall) {
				if (clWall.wallID.equals(getWallID())) {// 始终假定一个窗只有一个洞口，不会被2个窗共享。
					windCwall = clWall;
					for (LFWall lfWall : kCanvas.house.houseWalls) {
						if (lfWall.equals(windCwall))
							continue;
						// LU
						if (DrawUtils.isSamePoint(windCwall.centerStartPoint, lfWall.centerEndPoint))
							windLwall = lfWall;
						// RU
						else if (DrawUtils.isSamePoint(windCwall.centerEndPoint, lfWall.centerStartPoint)){
							// The inner scan stops only when the right wall is found after the
							// left one. Otherwise it keeps going, and a later match can replace an
							// earlier one.
							windRwall = lfWall;
							if (windLwall != null)
								break;
						}
					}
					break;
				}
			}
		}

	}

	/**
	 * 寻找窗所在墙的左右2面墙，只在窗所在房间的墙中查找
	 */
	public void queryCLRwall_old(KCanvas kCanvas) {
		// Runs the same search as queryCLRwall but only over the walls of the room at roomIndex_1;
		// when that index is -1, only windCwall is set.
		for (LFWall clWall : kCanvas.house.houseWalls) {
			if (clWall.isWindWall) {
				if (clWall.wallID.equals(getWallID())) {// 始终假定一个窗只有一个洞口，不会被2个窗共享。
					windCwall = clWall;
					if (windCwall.roomIndex_1 != -1) {
						for (LFWall lfWall : kCanvas.house.houseRooms.get(windCwall.roomIndex_1).roomWalls) {
							if (lfWall.equals(windCwall))
								continue;
							// LU
							if (DrawUtils.isSamePoint(windCwall.centerStartPoint, lfWall.centerEndPoint))
								windLwall = lfWall;
							// RU
							else if (DrawUtils.isSamePoint(windCwall.centerEndPoint, lfWall.centerStartPoint)){
								windRwall = lfWall;
								if (windLwall != null)
									break;
							}
						}
						break;
					}
					break;
				}
			}
		}
	}

	/**
	 * Builds the four dimension labels. Each runs from one wall thickness outside an opening
	 * corner to one thickness outside the far end of the chain of walls continuing the neighbour
	 * on that side and face. The neighbour walls and the point lists must already exist.
	 */
	public void queryLRTBLabel(KCanvas kCanvas) {
		if(windLwall==null||windRwall==null)
			return;
		bottomPoints = getPoints().get(0);
		door_bottom_left_top = bottomPoints.get(0);
		door_bottom_left_bottom = bottomPoints.get(3);
		door_bottom_right_top = bottomPoints.get(1);
		door_bottom_right_bottom = bottomPoints.get(2);
		// The angle is not normalized here; the ±90 offsets below do not depend on its range.
		float orientation = getWallAngle();
		door_label_left_top0 = DrawUtils.offsetPoint(door_bottom_left_top, wallThickness, orientation + 90);
		door_label_left_bottom0 = DrawUtils.offsetPoint(door_bottom_left_bottom, wallThickness, orientation - 90);
		door_label_rigth_top0 = DrawUtils.offsetPoint(door_bottom_right_top, wallThickness, orientation + 90);
		door_label_rigth_bottom0 = DrawUtils.offsetPoint(door_bottom_right_bottom, wallThickness, orientation - 90);
		// Left labels start from the left neighbour and right labels from the right one; each
		// temporary variable advances along its own chain.
		LFWall tempTopWall = windLwall;
		LFWall tempBottomWall = windLwall;
		LFWall tempRightTopWall = windRwall;
		LFWall tempRightBottomWall = windRwall;

		// 每个方向都沿着平行相接的墙一直找到尽头
		door_label_left_top1 = DrawUtils.offsetPoint(tempTopWall.outStartPoint, wallThickness, orientation + 90);
		// topEnd is the far end of the chain so far, beginning at the left wall's out start.
		LFPoint topEnd = tempTopWall.outStartPoint;
		boolean lastflag = true;
		// The walls are scanned again after every extension, and a pass that extends nothing ends
		// the loop. Window walls and non-parallel walls never join a chain.
		while (lastflag) {
			lastflag = false;
			for (LFWall lfWall : kCanvas.house.houseWalls) {
				if (lfWall.equals(tempTopWall))
					continue;
				if (lfWall.isWindWall)
					continue;
				if (!DrawUtils.isParallelWall(lfWall, tempTopWall))
					continue;
				// A neighbour joins the chain in two cases: its out end meets the far end of the
				// run so far (same direction), or its inner start meets it (drawn the other way round).
				// Both x and y must agree within a quarter wall thickness, e.g. 0.06 for a 0.24
				// thick wall.
				if (Math.abs(lfWall.outEndPoint.x - topEnd.x) < wallThickness / 4 && Math.abs(lfWall.outEndPoint.y - topEnd.y) < wallThickness / 4) {
					door_label_left_top1 = DrawUtils.offsetPoint(lfWall.outStartPoint, wallThickness, orientation + 90);
					topEnd = lfWall.outStartPoint;
				} else if (Math.abs(lfWall.innerStartPoint.x - topEnd.x) < wallThickness / 4 && Math.abs(lfWall.innerStartPoint.y - topEnd.y) < wallThickness / 4) {
					door_label_left_top1 = DrawUtils.offsetPoint(lfWall.innerEndPoint, wallThickness, orientation + 90);
					topEnd = lfWall.innerEndPoint;
				} else
					continue;
				tempTopWall = lfWall;
				lastflag = true;
				break;
			}
		}

		// The same walk on the -90 side, with the faces swapped: same-direction walls match by
		// inner end, and reversed walls by out start.
		door_label_left_bottom1 = DrawUtils.offsetPoint(tempBottomWall.innerStartPoint, wallThickness, orientation - 90);
		LFPoint bottomEnd = tempBottomWall.innerStartPoint;
		lastflag = true;
		while (lastflag) {
			lastflag = false;
			for (LFWall lfWall : kCanvas.house.houseWalls) {
				if (lfWall.equals(tempBottomWall))
					continue;
				if (lfWall.isWindWall)
					continue;
				if (!DrawUtils.isParallelWall(lfWall, tempBottomWall))
					continue;
				if (Math.abs(lfWall.innerEndPoint.x - bottomEnd.x) < wallThickness / 4 && Math.abs(lfWall.innerEndPoint.y - bottomEnd.y) < wallThickness / 4) {
					door_label_left_bottom1 = DrawUtils.offsetPoint(lfWall.innerStartPoint, wallThickness, orientation - 90);
					bottomEnd = lfWall.innerStartPoint;
				} else if (Math.abs(lfWall.outStartPoint.x - bottomEnd.x) < wallThickness / 4 && Math.abs(lfWall.outStartPoint.y - bottomEnd.y) < wallThickness / 4) {
					door_label_left_bottom1 = DrawUtils.offsetPoint(lfWall.outEndPoint, wallThickness, orientation - 90);
					bottomEnd = lfWall.outEndPoint;
				} else
					continue;
				tempBottomWall = lfWall;
				lastflag = true;
				break;
			}
		}

		// The right side walks forward. A wall whose out start meets the chain end continues it
		// from its out end, and a reversed wall matches by inner end and continues from its inner
		// start.
		door_label_rigth_top1 = DrawUtils.offsetPoint(tempRightTopWall.outEndPoint, wallThickness, orientation + 90);
		LFPoint rightTopEnd = tempRightTopWall.outEndPoint;
		lastflag = true;
		while (lastflag) {
			lastflag = false;
			for (LFWall lfWall : kCanvas.house.houseWalls) {
				if (lfWall.equals(tempRightTopWall))
					continue;
				if (lfWall.isWindWall)
					continue;
				if (!DrawUtils.isParallelWall(lfWall, tempRightTopWall))
					continue;
				if (Math.abs(lfWall.outStartPoint.x - rightTopEnd.x) < wallThickness / 4 && Math.abs(lfWall.outStartPoint.y - rightTopEnd.y) < wallThickness / 4) {
					door_label_rigth_top1 = DrawUtils.offsetPoint(lfWall.outEndPoint, wallThickness, orientation + 90);
					rightTopEnd = lfWall.outEndPoint;
				} else if (Math.abs(lfWall.innerEndPoint.x - rightTopEnd.x) < wallThickness / 4 && Math.abs(lfWall.innerEndPoint.y - rightTopEnd.y) < wallThickness / 4) {
					door_label_rigth_top1 = DrawUtils.offsetPoint(lfWall.innerStartPoint, wallThickness, orientation + 90);
					rightTopEnd = lfWall.innerStartPoint;
				} else
					continue;
				tempRightTopWall = lfWall;
				lastflag = true;
				break;
			}
		}

		// The same forward walk on the -90 side, matching inner start first and out end for
		// reversed walls.
		door_label_rigth_bottom1 = DrawUtils.offsetPoint(tempRightBottomWall.innerEndPoint, wallThickness, orientation - 90);
		LFPoint rightBottomEnd = tempRightBottomWall.innerEndPoint;
		lastflag = true;
		while (lastflag) {
			lastflag = false;
			for (LFWall lfWall : kCanvas.house.houseWalls) {
				if (lfWall.equals(tempRightBottomWall))
					continue;
				if (lfWall.isWindWall)
					continue;
				if (!DrawUtils.isParallelWall(lfWall, tempRightBottomWall))
					continue;
				if (Math.abs(lfWall.innerStartPoint.x - rightBottomEnd.x) < wallThickness / 4 && Math.abs(lfWall.innerStartPoint.y - rightBottomEnd.y) < wallThickness / 4) {
					door_label_rigth_bottom1 = DrawUtils.offsetPoint(lfWall.innerEndPoint, wallThickness, orientation - 90);
					rightBottomEnd = lfWall.innerEndPoint;
				} else if (Math.abs(lfWall.outEndPoint.x - rightBottomEnd.x) < wallThickness / 4 && Math.abs(lfWall.outEndPoint.y - rightBottomEnd.y) < wallThickness / 4) {
					door_label_rigth_bottom1 = DrawUtils.offsetPoint(lfWall.outStartPoint, wallThickness, orientation - 90);
					rightBottomEnd = lfWall.outStartPoint;
				} else
					continue;
				tempRightBottomWall = lfWall;
				lastflag = true;
				break;
			}
		}

		// Each rectangle gets the wall angle and its label type; editLabelOk switches on that
		// type.
		leftTopRect = new LFRoundRect(orientation, LabelType.doorLeftTop);

		leftTopRect.setLabelLineLRpoint(door_label_left_top1, door_label_left_top0);

		leftBottomRect = new LFRoundRect(orientation, LabelType.doorLeftBottom);
		leftBottomRect.setLabelLineLRpoint(door_label_left_bottom1, door_label_left_bottom0);

		rigthTopRect = new LFRoundRect(orientation, LabelType.doorRigthTop);
		rigthTopRect.setLabelLineLRpoint(door_label_rigth_top0, door_label_rigth_top1);

		rigthBottomRect = new LFRoundRect(orientation, LabelType.doorRigthBottom);
		rigthBottomRect.setLabelLineLRpoint(door_label_rigth_bottom0, door_label_rigth_bottom1);

	}

	/**
	 * Label rectangles are drawn only while the window is selected.
	 */
	public void drawLabelRect(KCanvas kCanvas) {
		if (!isSelected)
			return;
		if (leftTopRect != null)
			leftTopRect.doDraw(kCanvas);
		if (leftBottomRect != null)
			leftBottomRect.doDraw(kCanvas);
		if (rigthTopRect != null)
			rigthTopRect.doDraw(kCanvas);
		if (rigthBottomRect != null)
			rigthBottomRect.doDraw(kCanvas);
	}

	/**
	 * Drops all four label rectangles and shows the neighbour walls' labels again, undoing what
	 * queryCLRwallAndLabel hid.
	 */
	public void setLFRoundRectNull() {
		if (leftTopRect != null)
			leftTopRect = null;
		if (leftBottomRect != null)
			leftBottomRect = null;
		if (rigthTopRect != null)
			rigthTopRect = null;
		if (rigthBottomRect != null)
			rigthBottomRect = null;
		showCLRlabel(true);
	}

	/**
	 * All four rectangles must exist, as they do after queryLRTBLabel.
	 */
	public void setLFRoundRectUnSelected() {
		leftTopRect.isSelected = false;
		leftBottomRect.isSelected = false;
		rigthTopRect.isSelected = false;
		rigthBottomRect.isSelected = false;
	}

	public void FromDxf(String dxf) {
	}

	public String ToDxf(DXFConvertOptions op, KCanvas kCanvas) {
		return null;
	}

	/**
	 * Applies the flag to whichever neighbour walls are known.
	 */
	public void showCLRlabel(boolean isshow) {
		if (windLwall != null)
			windLwall.isShowLabel = isshow;
		if (windRwall != null)
			windRwall.isShowLabel = isshow;
	}

	/**
	 * True as soon as any existing label rectangle is selected.
	 */
	public boolean haveRectSelected() {
		if (leftTopRect != null && leftTopRect.isSelected)
			return true;
		if (leftBottomRect != null && leftBottomRect.isSelected)
			return true;
		if (rigthTopRect != null && rigthTopRect.isSelected)
			return true;
		if (rigthBottomRect != null && rigthBottomRect.isSelected)
			return true;
		return false;
	}

	/**
	 * Stores the margin measured from the opposite end. With a 4.0 span, a width of 1.0 and an
	 * argument of 1.0, margin_1 becomes 2.0. No points are rebuilt.
	 */
	public void resetMargin_1(float margin_1) {
		this.margin_1 = DrawUtils.getDistance(wallS, wallE) - margin_1 - getWidth();
	}

	/**
	 * The same conversion for margin_2, again without rebuilding the points.
	 */
	public void resetMargin_2(float margin_2) {

		this.margin_2 = DrawUtils.getDistance(wallS, wallE) - margin_2 - getWidth();
	}

	/**
	 * Appends the opening, the exportDoorRoal section and the hole label with the window's height
	 * above the floor, in that order, through the inherited export helpers.
	 */
	public String ToDxf(DXFConvertOptions op) {
		StringBuilder sb = new StringBuilder();
		exportDoorBottom(type, sb, op);
		exportDoorRoal(sb, op, type);
		exportHoleLabel(sb, op, heightFromGround);
		return sb.toString();
	}

	// 块记录
	public String ToBLOCK_RECORDdxf( String bn, DXFConvertOptions op) {
		// Delegates to the options object, which writes the block record for name bn into sb.
		StringBuilder sb = new StringBuilder();
		op.writeBlockRecord( bn , sb, op );
		return sb.toString();
	}

	public String ToBLOCKS_BLOCKdxf( String bn, DXFConvertOptions op) {
		StringBuilder sb = new StringBuilder();
		// Passes the window type and op.twoText, and forwards the two null arguments as they
		// stand.
		appendBLOCKS_BLOCK( bn, type, op.twoText, sb, op, null, null );
		return sb.toString();
	}
	// 插入块/块参照
	public String ToENTITIESdxf( String bn, DXFConvertOptions op) {
		// Writes an insert of block bn through the options object.
		StringBuilder sb = new StringBuilder();
		op.writeInsert( bn , sb, op );
		return sb.toString();
	}

	/**
	 * Returns the point lists in the order the current type's init method built them.
	 */
	public List<List<LFPoint>> getWindowPoints(){
		return getPoints();
	}
}
