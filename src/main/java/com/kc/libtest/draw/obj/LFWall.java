/*
 * Models one wall of a floor plan as a centerline (centerStartPoint to centerEndPoint) with an
 * inner face and an outer face, each offset by half of wallThickness. A nonzero bulge on
 * centerStartPoint turns the wall into an arc. setInnerOutPoint derives the faces, lengths and
 * orientations from the centerline. doDraw and drawCAD turn them into screen paths through
 * KCanvas. For arc walls, the three labels aRect, bRect and cRect are checked by updateArc and
 * then applied by refreshArcWall. queryCLRwall and queryFacadewall walk chains of parallel walls
 * in canvas.house.houseWalls that join end to end, and they store the chain ends in the alter*
 * fields. queryAlterwall, queryFromStart and queryAlterLabelType read those fields, so one of the
 * two walks must run before a length label is edited. The ToDxf and export methods write the faces
 * and dimension labels as DXF group-code text.
 */
package com.kc.libtest.draw.obj;

import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.text.TextPaint;
import android.util.Log;

import com.kc.libtest.draw.customview.Constant;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.customview.MyPath;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.drawutil.DrawPaintStyle;
import com.kc.libtest.draw.export.DXFConvertOptions;
import com.kc.libtest.draw.export.I_DxfConvert;
import com.kc.libtest.draw.utils.DisplayUtil;
import com.kc.libtest.draw.utils.DrawController;
import com.kc.libtest.draw.utils.DrawUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Fields marked transient are left out of Java serialization, so the arcs, labels and chain-end
 * walls are null after a wall is restored and must be rebuilt by the drawing and query methods
 * before anything reads them.
 */
public class LFWall implements I_DxfConvert, Serializable {
	/**
	 * Inner face endpoints. For straight walls they lie at wallOri - 90 from the centerline, and
	 * for arc walls built by setInnerOutPoint they lie on the side toward the arc center.
	 */
	public LFPoint innerEndPoint;
	public LFPoint innerStartPoint;
	/**
	 * Outer face endpoints. For straight walls they lie at wallOri + 90 from the centerline, so
	 * reversing a wall's direction swaps which physical side is called inner and which is called
	 * outer.
	 */
	public LFPoint outEndPoint;
	public LFPoint outStartPoint;

	/**
	 * Centerline endpoints. The constructor that takes points stores the caller's objects
	 * themselves, so moving those points moves this wall. The bulge of centerStartPoint decides
	 * between straight (0) and arc, and its sign decides which face lies on the larger radius.
	 */
	public LFPoint centerStartPoint;
	public LFPoint centerEndPoint;

	/**
	 * Written only by the Arc branch of setInnerOutPoint, from the KArc built on the centerline.
	 */
	public LFPoint arcCenter;
	public float arcRadius;

	/**
	 * Editable arc labels: a is the chord, b runs from the start to the arc top, and c runs from
	 * the top to the end. updateArc acts on them only once all three have their edited flag set.
	 */
	public transient LFRoundRect aRect;
	public transient LFRoundRect bRect;
	public transient LFRoundRect cRect;
	/**
	 * 弧形墙体的内侧、外侧、中心圆弧
	 */
	transient KArc Arc_Inner;
	/**
	 * Rebuilt from the face points in doDraw, refreshArcWall and reFreshArcWallLabel. Arc_Out is
	 * built in doDraw only on the touchUp path, while toArcDxf and isInArcWall read it.
	 */
	transient KArc Arc_Out;
	transient KArc Arc_Center;

	/**
	 * 临时计算逻辑
	 */
	transient LFPoint topPointCache;
	/**
	 * World-space thickness. Half of it separates each face from the centerline, and a quarter of
	 * it is the snapping tolerance in the chain walks.
	 */
	public float wallThickness;// 厚度
	public float wallHeight;

	/**
	 * Both constructors start all four lists empty.
	 */
	public List<LFPhoto> wallPhotos;
	public List<LFDoor> walldoors;
	public List<LFWindow> wallWindows;
	public List<LFRoomObject> wallGoodss;

	/**
	 * Length of the centerline. For arc walls set through setInnerOutPoint it is the arc length,
	 * but resetWallLength overwrites it with the straight start-to-end distance.
	 */
	public float wallLength;
	public boolean isBearingWall;
	/**
	 * Direction from centerStartPoint to centerEndPoint in degrees, from DrawUtils.getDirection.
	 * wallNagetiveOri is the reverse direction, and queryFromStart compares the two by exact
	 * equality against neighbouring walls.
	 */
	public float wallOri;
	public float wallNagetiveOri;

	/**
	 * A fresh random UUID is generated in both constructors, so two walls built separately never
	 * share an id unless one is assigned later.
	 */
	public String wallID;
	/**
	 * A value of -1 means no room on that side. roomIndex_1 enables the inner-side labels
	 * (showLabelLine_N, labelNeiRect and the LS/LE drag labels). roomIndex_2 enables the
	 * outer-side labels.
	 */
	public int lineIndexInroom_1 = -1;// 初始化为-1
	public int roomIndex_1 = -1;
	public int lineIndexInroom_2 = -1;// 初始化为-1
	public int roomIndex_2 = -1;

	public int lineIndexInwall = -1;

	/**
	 * isWindWall walls are never drawn and are skipped by queryCLRwall, but queryFacadewall still
	 * includes them. isLockedLength only changes the fill colour. isCutting makes queryCLRwall
	 * label this wall alone.
	 */
	public boolean isVirtual;
	public boolean isCutting = false;
	public boolean isWindWall;
	public boolean isLockedLength;
	public boolean isTotalWall;
	public boolean isShowLabel = true;

	/**
	 * Selects how an arc wall is drawn in doDraw: when false, only the inner arc is stroked; when
	 * true, a filled clipped shape is drawn.
	 */
	public boolean touchUp = false;
	public transient boolean isSelected = false;
	public transient LFPoint dragFuzhuLSPoint = null;
	public transient LFPoint dragFuzhuLEPoint = null;
	public transient LFPoint dragFuzhuRSPoint = null;
	public transient LFPoint dragFuzhuREPoint = null;
	/**
	 * Length labels, built by queryCLRwall, queryFacadewall, initLenLabelRect and
	 * initDragLabelRect, and drawn by showLabelLine only while the wall is selected.
	 */
	public transient LFRoundRect labelWaiRect = null;
	public transient LFRoundRect labelNeiRect = null;
	public transient LFRoundRect labelDragLSRect = null;
	public transient LFRoundRect labelDragLERect = null;
	public transient LFRoundRect labelDragRSRect = null;
	public transient LFRoundRect labelDragRERect = null;
	/************************** 标注信息 *****************************************/
	public transient LFWall alterNeiLWall = null;
	public transient LFWall alterNeiRWall = null;
	public transient LFWall alterWaiLWall = null;
	public transient LFWall alterWaiRWall = null;
	/**
	 * Outer face length (wallLength_1) and inner face length (wallLength_2). The Line branch of
	 * setInnerOutPoint sets both equal to wallLength, and resetWallLength measures them from the
	 * face points.
	 */
	public float wallLength_1;
	public float wallLength_2;

	/**
	 * Midpoint of the arc that carries the labels (inner arc when the bulge is negative, outer arc
	 * when it is positive). It is the shared vertex of the b and c labels.
	 */
	LFPoint InnArcTop;

	/**
	 * Every geometric point starts at the origin. doDraw and drawCAD treat such a wall as not yet
	 * laid out and draw nothing until the points are set.
	 */
	public LFWall() {
		wallID = UUID.randomUUID().toString();

		centerStartPoint = new LFPoint(0, 0, 0);
		centerEndPoint = new LFPoint(0, 0, 0);

		outStartPoint = new LFPoint(0, 0, 0);
		outEndPoint = new LFPoint(0, 0, 0);

		innerStartPoint = new LFPoint(0, 0, 0);
		innerEndPoint = new LFPoint(0, 0, 0);

		arcCenter = new LFPoint(0, 0, 0);
		wallPhotos = new ArrayList<LFPhoto>();
		walldoors = new ArrayList<LFDoor>();
		wallWindows = new ArrayList<LFWindow>();
		wallGoodss = new ArrayList<LFRoomObject>();

	}

	/**
	 * wallThickness is assigned before setInnerOutPoint runs because that call offsets the faces
	 * by half of it. The call uses the Line branch, so the new wall always starts out straight.
	 */
	public LFWall(LFPoint start, LFPoint end, float thickness) {
		this.centerStartPoint = start;
		this.centerEndPoint = end;

		this.wallThickness = thickness;

		this.outStartPoint = new LFPoint(0, 0, 0);
		this.outEndPoint = new LFPoint(0, 0, 0);

		this.innerStartPoint = new LFPoint(0, 0, 0);
		this.innerEndPoint = new LFPoint(0, 0, 0);

		this.arcCenter = new LFPoint(0, 0, 0);

		this.wallPhotos = new ArrayList<LFPhoto>();
		this.walldoors = new ArrayList<LFDoor>();
		this.wallWindows = new ArrayList<LFWindow>();
		this.wallGoodss = new ArrayList<LFRoomObject>();

		this.wallID = UUID.randomUUID().toString();
		setInnerOutPoint(ActionType.Line);

	}

	/**
	 * drawMode is not read. Arc walls and straight walls follow separate branches, and only
	 * straight walls get the per-side length labels from showLabel.
	 */
	public void doDraw(KCanvas canvas, int drawMode) {
		if (isWindWall) {
			return;
		}
		// A wall whose outStartPoint.x and innerEndPoint.y are both 0 is taken to be unplaced, as
		// left by the no-argument constructor, and is skipped.
		if (outStartPoint.x == 0 && innerEndPoint.y == 0) {
			return;
		}
		// All six points are converted to screen space once here, and both branches below reuse
		// them for their paths and lines.
		LFPoint osp = canvas.toScreen(outStartPoint);
		LFPoint oep = canvas.toScreen(outEndPoint);
		LFPoint csp = canvas.toScreen(centerStartPoint);
		LFPoint cep = canvas.toScreen(centerEndPoint);
		LFPoint isp = canvas.toScreen(innerStartPoint);
		LFPoint iep = canvas.toScreen(innerEndPoint);
		if (centerStartPoint.bulge != 0) {

			// While the three arc labels are not all edited into a valid triangle, the arc is
			// drawn from the current points. updateArc can also clear the labels and deselect the
			// house's current wall as a side effect.
			if (!updateArc(canvas)) {
				// Arc_Center and Arc_Inner are rebuilt every frame from the stored points and the
				// start-point bulge, so they always follow any change to those points.
				Arc_Center = new KArc(centerStartPoint, centerEndPoint, centerStartPoint.bulge, 0);

				Arc_Inner = new KArc(innerStartPoint, innerEndPoint, innerStartPoint.bulge, 0);
				// Every drawArc call in this method passes 360 minus KArc.startAngle as the start
				// angle together with KArc's sweepAngle. The same mirroring is used in drawCAD and
				// superDrawArcBg.
				if (!touchUp)
					canvas.canvas.drawArc(canvas.toScreenRect(Arc_Inner.circleRect), 360 - Arc_Inner.startAngle, Arc_Inner.sweepAngle, false, DrawPaintStyle.strokePaintRedSquare);

				// On the touchUp path, the arcs and end caps are drawn with the transparent paint,
				// and superDrawArcBg then clips and floods the wall shape with a solid colour.
				if (touchUp) {
					canvas.canvas.drawArc(canvas.toScreenRect(Arc_Inner.circleRect), 360 - Arc_Inner.startAngle, Arc_Inner.sweepAngle, false, DrawPaintStyle.strokePaintTransparent);
					// The save/restore pair keeps the clip set by superDrawArcBg from affecting
					// anything drawn after this wall.
					canvas.canvas.save();

					// Arc_Out is built only here, and superDrawArcBg reads it, so the order of
					// these steps matters.
					Arc_Out = new KArc(outStartPoint, outEndPoint, outStartPoint.bulge, 0);
					canvas.canvas.drawArc(canvas.toScreenRect(Arc_Out.circleRect), 360 - Arc_Out.startAngle, Arc_Out.sweepAngle, false, DrawPaintStyle.strokePaintTransparent);

					canvas.canvas.drawLine(isp.x, isp.y, csp.x, csp.y, DrawPaintStyle.strokePaintTransparent);
					canvas.canvas.drawLine(osp.x, osp.y, csp.x, csp.y, DrawPaintStyle.strokePaintTransparent);

					canvas.canvas.drawLine(iep.x, iep.y, cep.x, cep.y, DrawPaintStyle.strokePaintTransparent);
					canvas.canvas.drawLine(oep.x, oep.y, cep.x, cep.y, DrawPaintStyle.strokePaintTransparent);
					superDrawArcBg(canvas);
					canvas.canvas.restore();
				}
				// The text path starts at the screen center start and follows the center arc, so
				// the length text curves along the wall.
				MyPath pathCenter = MyPath.obtain();

				pathCenter.moveTo(csp.x, csp.y);

				pathCenter.addArc(canvas.toScreenRect(Arc_Center.circleRect), 360 - Arc_Center.startAngle, Arc_Center.sweepAngle);
				if (canvas.showGrid) {
					// The label value is wallLength scaled by Constant.lengthRatio and formatted
					// by Arith.format, drawn 10 pixels off the path.
					canvas.canvas.drawTextOnPath(Arith.format(wallLength * Constant.lengthRatio), pathCenter, 0.0f, -10.0f, DrawPaintStyle.boldTextGray22);
				}
			}
			// A selected arc wall shows its three editable labels. When they form a valid edited
			// triangle, refreshArcWall first rebuilds the geometry, and the labels then drawn are
			// the ones it recreated.
			if (isSelected && aRect != null && bRect != null && cRect != null) {
				if (updateArc(canvas)) {
					refreshArcWall(canvas);
				}
				aRect.doDraw(canvas);
				bRect.doDraw(canvas);
				cRect.doDraw(canvas);
			}
		}
		// This check is a separate if rather than an else, but it reads the same bulge value, so
		// at most one branch draws.
		if (centerStartPoint.bulge == 0) {
			// The outline goes center start, outer start, outer end, center end, inner end, inner
			// start. Routing through the center points at each end gives a closed six-point
			// polygon.
			MyPath pathBit = MyPath.obtain();
			pathBit.moveTo(csp.x, csp.y);
			pathBit.lineTo(osp.x, osp.y);
			pathBit.lineTo(oep.x, oep.y);
			pathBit.lineTo(cep.x, cep.y);
			pathBit.lineTo(iep.x, iep.y);
			pathBit.lineTo(isp.x, isp.y);
			pathBit.close();

			MyPath pathCenter = MyPath.obtain();
			pathCenter.moveTo(csp.x, csp.y);
			pathCenter.lineTo(cep.x, cep.y);
			// Selection colour wins over everything else. Otherwise a bearing wall is black, a
			// length-locked wall is dark gray and any other wall is gray. superDrawArcBg follows
			// the same order.
			if (isBearingWall) {
				canvas.canvas.drawPath(pathBit, isSelected ? DrawPaintStyle.fillPaintBlue : DrawPaintStyle.fillPaintBlack);
			} else {
				if (isLockedLength) {
					canvas.canvas.drawPath(pathBit, isSelected ? DrawPaintStyle.fillPaintBlue : DrawPaintStyle.fillPaintDarkGray);
				} else {
					canvas.canvas.drawPath(pathBit, isSelected ? DrawPaintStyle.fillPaintBlue : DrawPaintStyle.fillPaintGray);
				}
			}
			showLabel(canvas);
		}

	}

	/**
	 * Recomputes all four face points from the center arc by moving radially from the arc center.
	 * Example: radius 3 and thickness 0.2 with a negative bulge put the inner points at radius 2.9
	 * and the outer points at 3.1; a positive bulge swaps the two.
	 */
	void initIandOut() {
		Arc_Center = new KArc(centerStartPoint, centerEndPoint, centerStartPoint.bulge, 0);
		double ang_Start = DrawUtils.getDirection(Arc_Center.center, centerStartPoint);
		double ang_End = DrawUtils.getDirection(Arc_Center.center, centerEndPoint);
		if (Arc_Center.bulge < 0) {
			innerStartPoint = DrawUtils.offsetPointCoarse(Arc_Center.center, Arc_Center.radius - wallThickness / 2.0f, (float) ang_Start);
			innerEndPoint = DrawUtils.offsetPointCoarse(Arc_Center.center, Arc_Center.radius - wallThickness / 2.0f, (float) ang_End);

			outStartPoint = DrawUtils.offsetPointCoarse(Arc_Center.center, Arc_Center.radius + wallThickness / 2.0f, (float) ang_Start);
			outEndPoint = DrawUtils.offsetPointCoarse(Arc_Center.center, Arc_Center.radius + wallThickness / 2.0f, (float) ang_End);
		} else {
			innerStartPoint = DrawUtils.offsetPointCoarse(Arc_Center.center, Arc_Center.radius + wallThickness / 2.0f, (float) ang_Start);
			innerEndPoint = DrawUtils.offsetPointCoarse(Arc_Center.center, Arc_Center.radius + wallThickness / 2.0f, (float) ang_End);

			outStartPoint = DrawUtils.offsetPointCoarse(Arc_Center.center, Arc_Center.radius - wallThickness / 2.0f, (float) ang_Start);
			outEndPoint = DrawUtils.offsetPointCoarse(Arc_Center.center, Arc_Center.radius - wallThickness / 2.0f, (float) ang_End);
		}
		// KArc constructors take the bulge from the start point, so the face start points must
		// carry the center bulge for their arcs to bend the same way.
		innerStartPoint.bulge = centerStartPoint.bulge;
		outStartPoint.bulge = centerStartPoint.bulge;
	}

	/**
	 * Builds the filled area of an arc wall as a clip region and then floods it. Arc_Inner and
	 * Arc_Out must already be built. The caller wraps this in save and restore.
	 */
	void superDrawArcBg(KCanvas canvas) {
		// Closed polygon through both end caps: outer end, center end, inner end, inner start,
		// center start, outer start.
		Path pathWall = new Path();
		pathWall.moveTo(canvas.toScreen(outEndPoint).x, canvas.toScreen(outEndPoint).y);
		pathWall.lineTo(canvas.toScreen(centerEndPoint).x, canvas.toScreen(centerEndPoint).y);
		pathWall.lineTo(canvas.toScreen(innerEndPoint).x, canvas.toScreen(innerEndPoint).y);
		pathWall.lineTo(canvas.toScreen(innerStartPoint).x, canvas.toScreen(innerStartPoint).y);
		pathWall.lineTo(canvas.toScreen(centerStartPoint).x, canvas.toScreen(centerStartPoint).y);
		pathWall.lineTo(canvas.toScreen(outStartPoint).x, canvas.toScreen(outStartPoint).y);
		pathWall.lineTo(canvas.toScreen(outEndPoint).x, canvas.toScreen(outEndPoint).y);
		pathWall.close();

		Path pathInner = new Path();
		pathInner.addArc(canvas.toScreenRect(Arc_Inner.circleRect), 360 - Arc_Inner.startAngle, Arc_Inner.sweepAngle);

		Path pathInnerC = new Path();
		pathInnerC.addCircle(canvas.toScreen(Arc_Inner.center).x, canvas.toScreen(Arc_Inner.center).y, canvas.worldToScreenLength(Arc_Inner.radius), Path.Direction.CCW);

		Path pathOut = new Path();
		pathOut.addArc(canvas.toScreenRect(Arc_Out.circleRect), 360 - Arc_Out.startAngle, Arc_Out.sweepAngle);

		Path pathOutC = new Path();
		pathOutC.addCircle(canvas.toScreen(Arc_Out.center).x, canvas.toScreen(Arc_Out.center).y, canvas.worldToScreenLength(Arc_Out.radius), Path.Direction.CCW);

		// The face on the larger radius adds its arc area to the polygon, and the full circle of
		// the smaller face is cut away, which leaves the ring band between the two arcs. The two
		// branches for each side differ only in whether the polygon or the arc starts the clip.
		if (Arc_Out.radius > Arc_Inner.radius) {
			if (Math.abs(centerStartPoint.bulge) > 1) {
				canvas.canvas.clipPath(pathWall);
				canvas.canvas.clipPath(pathOut, Region.Op.UNION);
				canvas.canvas.clipPath(pathInnerC, Region.Op.DIFFERENCE);
			} else {
				canvas.canvas.clipPath(pathOut);
				canvas.canvas.clipPath(pathWall, Region.Op.UNION);
				canvas.canvas.clipPath(pathInnerC, Region.Op.DIFFERENCE);
			}
		} else {
			if (Math.abs(centerStartPoint.bulge) > 1) {
				canvas.canvas.clipPath(pathWall);
				canvas.canvas.clipPath(pathInner, Region.Op.UNION);
				canvas.canvas.clipPath(pathOutC, Region.Op.DIFFERENCE);
			} else {
				canvas.canvas.clipPath(pathInner);
				canvas.canvas.clipPath(pathWall, Region.Op.UNION);
				canvas.canvas.clipPath(pathOutC, Region.Op.DIFFERENCE);
			}
		}
		// The filter adds anti-aliasing and bitmap filtering to later draws on this canvas, which
		// smooths the curved clip edges.
		PaintFlagsDrawFilter pff = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		canvas.canvas.setDrawFilter(pff);
		if (isBearingWall) {
			// drawPaint fills the whole current clip, and only the wall band survives the clipping
			// set above.
			canvas.canvas.drawPaint(isSelected ? DrawPaintStyle.fillPaintBlue : DrawPaintStyle.fillPaintBlack);
		} else {
			if (isLockedLength) {
				canvas.canvas.drawPaint(isSelected ? DrawPaintStyle.fillPaintBlue : DrawPaintStyle.fillPaintDarkGray);
			} else {
				canvas.canvas.drawPaint(isSelected ? DrawPaintStyle.fillPaintBlue : DrawPaintStyle.fillPaintGray);
			}
		}

	}

	/**
	 * After the inner arc has changed, rebuilds the center and outer points for the moving end
	 * only. They are placed on the ray from Arc_Inner's center through that inner endpoint, at
	 * half the thickness and the full thickness beyond it.
	 */
	void calculateOC_FromI(KCanvas canvas) {

		double dirStart = DrawUtils.getDirection(Arc_Inner.center, innerStartPoint);
		double dirEnd = DrawUtils.getDirection(Arc_Inner.center, innerEndPoint);
		// When the start side is locked, only the end side moves, and the reverse holds otherwise.
		// The fixed end keeps its old center and outer points.
		if (canvas.isStartSide) {
			LFPoint oldCenter = centerEndPoint;
			centerEndPoint = DrawUtils.offsetPointCoarse(innerEndPoint, wallThickness / 2.0f, (float) dirEnd);

			outEndPoint = DrawUtils.offsetPointCoarse(innerEndPoint, wallThickness, (float) dirEnd);
			centerStartPoint.bulge = innerStartPoint.bulge;
			outStartPoint.bulge = innerStartPoint.bulge;

			// Joined walls that shared the old center endpoint are moved onto the new one, and
			// refreshWalls then runs so they update too.
			canvas.replaceWallEndpoints(oldCenter, centerEndPoint);
			canvas.refreshWalls();
		} else {
			LFPoint oldCenter = centerStartPoint;
			centerStartPoint = DrawUtils.offsetPointCoarse(innerStartPoint, wallThickness / 2.0f, (float) dirStart);
			outStartPoint = DrawUtils.offsetPointCoarse(innerStartPoint, wallThickness, (float) dirStart);
			centerStartPoint.bulge = innerStartPoint.bulge;
			outStartPoint.bulge = innerStartPoint.bulge;

			canvas.replaceWallEndpoints(oldCenter, centerStartPoint);
			canvas.refreshWalls();
		}
	}

	/**
	 * Returns true only when all three arc labels exist, all are edited, and their lengths pass
	 * DrawUtils.isValidTriangle. In every other case it returns false. An invalid triangle also
	 * drops the labels and deselects canvas.house.currentWall, which must not be null at that
	 * point.
	 */
	public boolean updateArc(KCanvas canvas) {
		if (aRect != null && bRect != null && cRect != null) {
			if (aRect.edited && bRect.edited && cRect.edited) {
				if (DrawUtils.isValidTriangle(aRect.data, bRect.data, cRect.data)) {
					return true;
				} else {
					DisplayUtil.showToast("三角形两边需大于另外一边！否则不构成三角形");
					aRect = null;
					bRect = null;
					cRect = null;
					canvas.house.currentWall.isSelected = false;
					canvas.house.currentWall = null;
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Rebuilds the arc from the three edited label lengths: a is the chord, b is start to top, c
	 * is top to end. The locked end (the start when canvas.isStartSide) and the chord direction
	 * stay fixed. The other inner end is moved to distance a from it along that direction, and the
	 * top point is placed at distance b from the start, turned by the angle the three sides give
	 * at the start.
	 */
	private void refreshArcWall(KCanvas canvas) {
		// The chord direction is read before any point moves, so the locked end keeps its original
		// heading.
		float baseAngle = DrawUtils.getDirection(innerStartPoint, innerEndPoint);
		float outAngle = baseAngle + DrawUtils.getAngleFromSides(cRect.data, bRect.data, aRect.data);

		if (canvas.isStartSide) {
			// Example: with aRect.data = 4 and the start side locked, the new inner end sits 4
			// units from innerStartPoint along baseAngle. When the end is locked, the start is
			// placed at baseAngle + 180 from the end instead.
			innerEndPoint = DrawUtils.offsetPointCoarse(innerStartPoint, aRect.data, baseAngle);
		} else {
			innerStartPoint = DrawUtils.offsetPointCoarse(innerEndPoint, aRect.data, baseAngle + 180);
		}
		topPointCache = DrawUtils.offsetPointCoarse(innerStartPoint, bRect.data, outAngle);

		// The arc is redefined through three points: start, computed top and end. Its bulge is
		// then copied back to the start point because the other methods rebuild arcs from that
		// value.
		Arc_Inner = new KArc(innerStartPoint, topPointCache, innerEndPoint);

		innerStartPoint.bulge = Arc_Inner.bulge;
		calculateOC_FromI(canvas);

		// The labels are rebuilt from the new points before the history entry is saved, so the
		// saved state already includes them.
		reFreshArcWallLabel(canvas);
		canvas.saveHistory();
		// Clearing the edited flags makes updateArc return false on the next frame, so one edit
		// triggers only one rebuild.
		aRect.edited = false;
		bRect.edited = false;
		cRect.edited = false;
	}

	/**
	 * Places the three labels on the inner arc for a negative bulge and on the outer arc for a
	 * positive one. A zero bulge leaves the labels as they were. It needs Arc_Inner or Arc_Out to
	 * be built first.
	 */
	public void initArcWallLabel(KCanvas canvas) {
		if (centerStartPoint.bulge < 0) {
			InnArcTop = Arc_Inner.getMidPoint(canvas);
			aRect = new LFRoundRect(DrawUtils.getDirection(innerStartPoint, innerEndPoint), LabelType.wallLabelArc);
			aRect.setLabelLineLRpoint(innerStartPoint, innerEndPoint);

			bRect = new LFRoundRect(DrawUtils.getDirection(innerStartPoint, InnArcTop), LabelType.wallLabelArc);
			bRect.setLabelLineLRpoint(innerStartPoint, InnArcTop);

			cRect = new LFRoundRect(DrawUtils.getDirection(InnArcTop, innerEndPoint), LabelType.wallLabelArc);
			cRect.setLabelLineLRpoint(InnArcTop, innerEndPoint);
		}
		if (centerStartPoint.bulge > 0) {
			InnArcTop = Arc_Out.getMidPoint(canvas);
			aRect = new LFRoundRect(DrawUtils.getDirection(outStartPoint, outEndPoint), LabelType.wallLabelArc);
			aRect.setLabelLineLRpoint(outStartPoint, outEndPoint);

			bRect = new LFRoundRect(DrawUtils.getDirection(outStartPoint, InnArcTop), LabelType.wallLabelArc);
			bRect.setLabelLineLRpoint(outStartPoint, InnArcTop);

			cRect = new LFRoundRect(DrawUtils.getDirection(InnArcTop, outEndPoint), LabelType.wallLabelArc);
			cRect.setLabelLineLRpoint(InnArcTop, outEndPoint);
		}
	}

	/**
	 * Works like initArcWallLabel but first rebuilds the matching face arc from its current points
	 * with the three-argument KArc constructor, so it can run right after the points move.
	 */
	public void reFreshArcWallLabel(KCanvas canvas) {
		if (centerStartPoint.bulge < 0) {
			Arc_Inner = new KArc(innerStartPoint, innerEndPoint, innerStartPoint.bulge);

			InnArcTop = Arc_Inner.getMidPoint(canvas);
			aRect = new LFRoundRect(DrawUtils.getDirection(innerStartPoint, innerEndPoint), LabelType.wallLabelArc);
			aRect.setLabelLineLRpoint(innerStartPoint, innerEndPoint);

			bRect = new LFRoundRect(DrawUtils.getDirection(innerStartPoint, InnArcTop), LabelType.wallLabelArc);
			bRect.setLabelLineLRpoint(innerStartPoint, InnArcTop);

			cRect = new LFRoundRect(DrawUtils.getDirection(InnArcTop, innerEndPoint), LabelType.wallLabelArc);
			cRect.setLabelLineLRpoint(InnArcTop, innerEndPoint);
		}
		if (centerStartPoint.bulge > 0) {
			Arc_Out = new KArc(outStartPoint, outEndPoint, outStartPoint.bulge);

			InnArcTop = Arc_Out.getMidPoint(canvas);
			aRect = new LFRoundRect(DrawUtils.getDirection(outStartPoint, outEndPoint), LabelType.wallLabelArc);
			aRect.setLabelLineLRpoint(outStartPoint, outEndPoint);

			bRect = new LFRoundRect(DrawUtils.getDirection(outStartPoint, InnArcTop), LabelType.wallLabelArc);
			bRect.setLabelLineLRpoint(outStartPoint, InnArcTop);

			cRect = new LFRoundRect(DrawUtils.getDirection(InnArcTop, outEndPoint), LabelType.wallLabelArc);
			cRect.setLabelLineLRpoint(InnArcTop, outEndPoint);
		}
	}

	/**
	 * Outline-only rendering. Straight walls get their two face lines plus both face lengths. Arc
	 * walls get both face arcs, the four end-cap lines and, when the grid is on, the centerline
	 * length. The arcs used here are local, so the Arc_* fields are left untouched.
	 */
	public void drawCAD(KCanvas canvas) {
		if (outStartPoint.x == 0 && innerEndPoint.y == 0) {
			return;
		}
		LFPoint osp = canvas.toScreen(outStartPoint);
		LFPoint oep = canvas.toScreen(outEndPoint);
		LFPoint csp = canvas.toScreen(centerStartPoint);
		LFPoint cep = canvas.toScreen(centerEndPoint);
		LFPoint isp = canvas.toScreen(innerStartPoint);
		LFPoint iep = canvas.toScreen(innerEndPoint);
		if (centerStartPoint.bulge == 0) {
			MyPath pathCenter = MyPath.obtain();

			pathCenter.moveTo(csp.x, csp.y);
			pathCenter.lineTo(cep.x, cep.y);

			canvas.canvas.drawLine(isp.x, isp.y, iep.x, iep.y, DrawPaintStyle.strokePaintRedSquare);
			canvas.canvas.drawLine(osp.x, osp.y, oep.x, oep.y, DrawPaintStyle.strokePaintRedSquare);
			// wallLength_1 (outer) is drawn on one side of the center path and wallLength_2
			// (inner) on the other. Each is offset by the wall's screen thickness plus 5 or 15
			// pixels so that it clears the wall body.
			canvas.canvas.drawTextOnPath(Arith.format(wallLength_1 * Constant.lengthRatio), pathCenter, 0.0f, -(canvas.worldToScreenLength(wallThickness) + 5), DrawPaintStyle.boldTextGray22);
			canvas.canvas.drawTextOnPath(Arith.format(wallLength_2 * Constant.lengthRatio), pathCenter, 0.0f, canvas.worldToScreenLength(wallThickness) + 15, DrawPaintStyle.boldTextGray22);

		} else {

			KArc A = new KArc(centerStartPoint, centerEndPoint, centerStartPoint.bulge, 0);
			KArc B = new KArc(innerStartPoint, innerEndPoint, innerStartPoint.bulge, 0);

			canvas.canvas.drawArc(canvas.toScreenRect(B.circleRect), 360 - B.startAngle, B.sweepAngle, false, DrawPaintStyle.strokePaintRedSquare);
			KArc C = new KArc(outStartPoint, outEndPoint, outStartPoint.bulge, 0);
			canvas.canvas.drawArc(canvas.toScreenRect(C.circleRect), 360 - C.startAngle, C.sweepAngle, false, DrawPaintStyle.strokePaintRedSquare);

			canvas.canvas.drawLine(isp.x, isp.y, csp.x, csp.y, DrawPaintStyle.strokePaintRedSquare);
			canvas.canvas.drawLine(osp.x, osp.y, csp.x, csp.y, DrawPaintStyle.strokePaintRedSquare);

			canvas.canvas.drawLine(iep.x, iep.y, cep.x, cep.y, DrawPaintStyle.strokePaintRedSquare);
			canvas.canvas.drawLine(oep.x, oep.y, cep.x, cep.y, DrawPaintStyle.strokePaintRedSquare);

			MyPath pathCenter = MyPath.obtain();

			pathCenter.moveTo(csp.x, csp.y);
			pathCenter.addArc(canvas.toScreenRect(A.circleRect), 360 - A.startAngle, A.sweepAngle);
			if (canvas.showGrid) {
				canvas.canvas.drawTextOnPath(Arith.format(wallLength * Constant.lengthRatio), pathCenter, 0.0f, -10.0f, DrawPaintStyle.boldTextGray22);
			}

		}

	}

	/**
	 * Hit test for arc walls. The point must fall inside the angular span of Arc_Inner, measured
	 * from Arc_Out's canvas center, and within 0.2 world units of the radial band between the face
	 * radii. Arc_Inner, Arc_Out and Arc_Center must all be built, and a zero bulge always returns
	 * false.
	 */
	public boolean isInArcWall(LFPoint currentPoint, KCanvas canvas) {

		float ang_Start = Arc_Inner.startAngle;
		float ang_End = Arc_Inner.endAngle;
		float ang_Current = DrawUtils.getDirection(Arc_Out.getCanvasCenter(canvas), currentPoint);
		Log.v("Arc", (Arc_Inner.bulge + Arc_Center.bulge) + "");

		// For a negative bulge an end angle above 180 is shifted down by 360. Example: start 30
		// and end 120 need a current angle strictly between 30 and 120.
		if (centerStartPoint.bulge < 0) {
			if (ang_End > 180) {
				ang_End = ang_End - 360;
			}
			if (ang_End > ang_Start) {
				if (ang_Current < ang_End && ang_Current > ang_Start) {
					double i2c = DrawUtils.getDistance(currentPoint, Arc_Out.center);
					// With a negative bulge the outer face has the larger radius, so the band runs
					// from the inner radius minus 0.2 up to the outer radius plus 0.2.
					if (i2c <= Arc_Out.radius + 0.2 && i2c >= Arc_Inner.radius - 0.2) {
						return true;
					}
				}
			} else if (ang_End < ang_Start) {
				if (ang_Current > ang_End && ang_Current < ang_Start) {
					double i2c = DrawUtils.getDistance(currentPoint, Arc_Out.center);
					if (i2c <= Arc_Out.radius + 0.2 && i2c >= Arc_Inner.radius - 0.2) {
						return true;
					}
				}
			}
		} else if (centerStartPoint.bulge > 0) {
			// With a positive bulge the inner face has the larger radius, so the band bounds are
			// swapped.
			if (ang_End > ang_Start) {
				if (ang_Current < ang_End && ang_Current > ang_Start) {
					double i2c = DrawUtils.getDistance(currentPoint, Arc_Inner.center);
					if (i2c >= Arc_Out.radius - 0.2 && i2c <= Arc_Inner.radius + 0.2) {
						return true;
					}
				}
			} else if (ang_End < ang_Start) {
				// When the span wraps past 0 degrees, either side qualifies. Example: start 300
				// and end 60 accept 310 or 20 but reject 180.
				if (ang_Current > ang_Start || ang_Current < ang_End) {
					double i2c = DrawUtils.getDistance(currentPoint, Arc_Inner.center);
					if (i2c >= Arc_Out.radius - 0.2 && i2c <= Arc_Inner.radius + 0.2) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Recomputes the face points, orientations and lengths from the centerline and wallThickness.
	 * ActionType.Line treats the wall as straight, and ActionType.Arc uses the start-point bulge.
	 * Any other action changes nothing.
	 */
	public void setInnerOutPoint(ActionType action) {
		if (action == ActionType.Line) {
			wallLength = DrawUtils.getDistance(centerStartPoint, centerEndPoint);
			wallOri = DrawUtils.getDirection(centerStartPoint, centerEndPoint);
			wallNagetiveOri = getWallNegativeOri();
			// In the straight case both face lengths equal the centerline length, because the
			// faces are parallel copies of it.
			wallLength_1 = wallLength_2 = wallLength;
			// A direction of exactly 360 is folded to 0 so the range checks below see one value
			// for due east.
			if (wallOri == 360) {
				wallOri = 0;
			}
			// The perpendicular angle is kept inside [0, 360). Example: wallOri 0 and thickness
			// 0.24 put the outer start 0.12 away at 90 degrees and the inner start 0.12 away at
			// 270 degrees. A direction outside [0, 360) matches neither branch and leaves that
			// point unchanged.
			if (wallOri >= 0 && wallOri < 270) {
				outStartPoint = DrawUtils.offsetPoint(centerStartPoint, wallThickness / 2, wallOri + 90);
			} else if (wallOri >= 270 && wallOri < 360) {
				outStartPoint = DrawUtils.offsetPoint(centerStartPoint, wallThickness / 2, wallOri + 90 - 360);
			}

			if (wallOri < 360 && wallOri >= 90) {
				innerStartPoint = DrawUtils.offsetPoint(centerStartPoint, wallThickness / 2, wallOri - 90);
			} else if (wallOri < 90 && wallOri >= 0) {
				innerStartPoint = DrawUtils.offsetPoint(centerStartPoint, wallThickness / 2, wallOri - 90 + 360);
			}
			// The face ends are found by moving each face start by wallLength along wallOri, which
			// keeps both faces exactly as long as the centerline.
			outEndPoint = DrawUtils.offsetPoint(outStartPoint, wallLength, wallOri);
			innerEndPoint = DrawUtils.offsetPoint(innerStartPoint, wallLength, wallOri);

		} else if (action == ActionType.Arc) {
			wallOri = DrawUtils.getDirection(centerStartPoint, centerEndPoint);
			wallNagetiveOri = getWallNegativeOri();

			KArc arc = new KArc(centerStartPoint, centerEndPoint, centerStartPoint.bulge, 0);

			// In the arc case the inner start is offset toward the arc center and the outer start
			// away from it, whatever the bulge sign. wallLength_1 and wallLength_2 are not updated
			// here.
			double ang_Start = DrawUtils.getDirection(arc.center, centerStartPoint);
			double ang_I_Start = DrawUtils.getDirection(centerStartPoint, arc.center);
			innerStartPoint = DrawUtils.offsetPoint(centerStartPoint, wallThickness / 2, (float) ang_I_Start);
			outStartPoint = DrawUtils.offsetPoint(centerStartPoint, wallThickness / 2, (float) (ang_Start));

			double ang_End = DrawUtils.getDirection(arc.center, centerEndPoint);
			double ang_I_End = DrawUtils.getDirection(centerEndPoint, arc.center);
			innerEndPoint = DrawUtils.offsetPoint(centerEndPoint, wallThickness / 2, (float) ang_I_End);
			outEndPoint = DrawUtils.offsetPoint(centerEndPoint, wallThickness / 2, (float) (ang_End));

			innerStartPoint.bulge = centerStartPoint.bulge;
			outStartPoint.bulge = centerStartPoint.bulge;

			// For arc walls wallLength becomes the arc length rather than the chord, and arcRadius
			// and arcCenter are stored.
			wallLength = (float) arc.getArcLength();
			arcRadius = (float) arc.radius;
			arcCenter = arc.center;
		}

	}

	/**
	 * 显示墙体标注
	 * @param canvas
	 */
	public void showLabelLine(KCanvas canvas) {
		// The six labels are drawn only for the selected wall, and any label that has not been
		// built is skipped.
		if (isSelected) {
			if (labelNeiRect != null) {
				labelNeiRect.doDraw(canvas);
			}
			if (labelWaiRect != null) {
				labelWaiRect.doDraw(canvas);
			}

			if (labelDragLSRect != null) {
				labelDragLSRect.doDraw(canvas);
			}
			if (labelDragLERect != null) {
				labelDragLERect.doDraw(canvas);
			}
			if (labelDragRSRect != null) {
				labelDragRSRect.doDraw(canvas);
			}
			if (labelDragRERect != null) {
				labelDragRERect.doDraw(canvas);
			}
		}
	}

	/**
	 * Draws each side's dimension line only when the grid is shown, labels are enabled, the face
	 * points exist and a room lies on that side.
	 */
	public void showLabel(KCanvas canvas) {
		if (!canvas.showGrid) {
			return;
		}
		if (!isShowLabel) {
			return;
		}
		if (innerStartPoint == null || outStartPoint == null) {
			return;
		}
		if (roomIndex_1 != -1) {
			showLabelLine_N(canvas);
		}
		if (roomIndex_2 != -1) {
			showLabelLine_W(canvas);
		}
	}

	public void showLabelLine_N(KCanvas canvas) {

		// The dimension line is a copy of the inner face shifted outward by Constant.labelOffset,
		// in the same wallOri - 90 direction that separates the inner face from the centerline.
		LFPoint p0 = DrawUtils.offsetPoint(innerStartPoint, Constant.labelOffset, wallOri - 90);
		LFPoint p1 = DrawUtils.offsetPoint(innerEndPoint, Constant.labelOffset, wallOri - 90);

		// End ticks are 45-degree slashes reaching wallThickness/4 each way from the line end.
		// Example: thickness 0.24 gives arms of 0.06 and a tick 0.12 long.
		LFPoint p0i = DrawUtils.offsetPoint(p0, wallThickness / 4.0f, (float) (wallOri + 45));
		LFPoint p0si = DrawUtils.offsetPoint(p0, wallThickness / 4.0f, (float) (wallOri + 45 - 180));

		LFPoint p1i = DrawUtils.offsetPoint(p1, wallThickness / 4.0f, (float) (wallOri + 45));
		LFPoint p1ti = DrawUtils.offsetPoint(p1, wallThickness / 4.0f, (float) (wallOri + 45 - 180));

		MyPath pathLabel = MyPath.obtain();

		canvas.canvas.drawLine((float) canvas.toScreen(p0).x, (float) canvas.toScreen(p0).y, (float) canvas.toScreen(p1).x, (float) canvas.toScreen(p1).y, DrawPaintStyle.thinStrokePaintBlue);
		pathLabel.moveTo((float) canvas.toScreen(p0).x, (float) canvas.toScreen(p0).y);
		pathLabel.lineTo((float) canvas.toScreen(p1).x, (float) canvas.toScreen(p1).y);

		// The inner side shows wallLength_2, the inner face length.
		canvas.canvas.drawTextOnPath("" + Arith.format(wallLength_2 * Constant.lengthRatio), pathLabel, 0f, 0f, DrawPaintStyle.boldTextGray22);

		canvas.canvas.drawLine(canvas.toScreen(p0i).x, canvas.toScreen(p0i).y, canvas.toScreen(p0si).x, canvas.toScreen(p0si).y, DrawPaintStyle.thinStrokePaintBlue);
		canvas.canvas.drawLine(canvas.toScreen(p1i).x, canvas.toScreen(p1i).y, canvas.toScreen(p1ti).x, canvas.toScreen(p1ti).y, DrawPaintStyle.thinStrokePaintBlue);
	}

	/**
	 * Mirror of showLabelLine_N on the outer side: the line is offset at wallOri + 90 and the text
	 * is wallLength_1.
	 */
	public void showLabelLine_W(KCanvas canvas) {

		LFPoint p0o = DrawUtils.offsetPoint(outStartPoint, Constant.labelOffset, wallOri + 90);
		LFPoint p1o = DrawUtils.offsetPoint(outEndPoint, Constant.labelOffset, wallOri + 90);

		LFPoint p0i = DrawUtils.offsetPoint(p0o, wallThickness / 4.0f, (float) (wallOri + 45));
		LFPoint p0si = DrawUtils.offsetPoint(p0o, wallThickness / 4.0f, (float) (wallOri + 45 - 180));

		LFPoint p1i = DrawUtils.offsetPoint(p1o, wallThickness / 4.0f, (float) (wallOri + 45));
		LFPoint p1ti = DrawUtils.offsetPoint(p1o, wallThickness / 4.0f, (float) (wallOri + 45 - 180));

		MyPath pathLabel = MyPath.obtain();

		canvas.canvas.drawLine((float) canvas.toScreen(p0o).x, (float) canvas.toScreen(p0o).y, (float) canvas.toScreen(p1o).x, (float) canvas.toScreen(p1o).y, DrawPaintStyle.thinStrokePaintBlue);
		pathLabel.moveTo((float) canvas.toScreen(p0o).x, (float) canvas.toScreen(p0o).y);
		pathLabel.lineTo((float) canvas.toScreen(p1o).x, (float) canvas.toScreen(p1o).y);

		canvas.canvas.drawTextOnPath("" + Arith.format(wallLength_1 * Constant.lengthRatio), pathLabel, 0f, 0f, DrawPaintStyle.boldTextGray22);

		canvas.canvas.drawLine(canvas.toScreen(p0i).x, canvas.toScreen(p0i).y, canvas.toScreen(p0si).x, canvas.toScreen(p0si).y, DrawPaintStyle.thinStrokePaintBlue);
		canvas.canvas.drawLine(canvas.toScreen(p1i).x, canvas.toScreen(p1i).y, canvas.toScreen(p1ti).x, canvas.toScreen(p1ti).y, DrawPaintStyle.thinStrokePaintBlue);
	}

	/**
	 * 沿首尾相连的平行墙查找两端，生成内侧和外侧长度标注
	 */
	public void queryCLRwall(KCanvas canvas) {
		// A wall being cut is labelled on its own faces only, and the drag labels are refreshed
		// for the house's current wall.
		if (isCutting) {
			initLenLabelRect();
			canvas.drawController.updateDragLabels(canvas.house.currentWall);
			return;
		}

		// nodeList holds every wall already in the chain, so no wall joins twice. Each scan pass
		// either adds a new wall or ends the walk, which means the loops finish after at most as
		// many passes as there are walls.
		List<LFWall> nodeList = new ArrayList<LFWall>();
		nodeList.add(this);

		alterNeiLWall = this;
		// findp is a copy of the open end of the chain. The label anchor is always offset with
		// this wall's wallOri, even after the walk moves onto other walls.
		LFPoint findp = new LFPoint(alterNeiLWall.innerStartPoint.x, alterNeiLWall.innerStartPoint.y, 0);
		LFPoint labelNeiPointLStart = DrawUtils.offsetPoint(findp, Constant.labelOffset, wallOri - 90);
		if (roomIndex_1 != -1) {

			// Each pass scans all walls for an unvisited, non-wind, parallel wall with any face
			// endpoint within a quarter of the current chain wall's thickness of findp on both
			// axes. Example: thickness 0.24 gives 0.06. On a match the walk continues from that
			// wall's other endpoint on the same face.
			for (;;) {
				boolean scanEnd = true;
				for (LFWall wall : canvas.house.houseWalls) {
					if (!wall.isWindWall) {
						boolean isContain = false;
						for (LFWall wte : nodeList) {
							if (wte.equals(wall)) {
								isContain = true;
								break;
							}
						}

						if (isContain == false) {
							if (DrawUtils.isParallelWall(wall, alterNeiLWall) == true) {
								if ((Math.abs(wall.innerStartPoint.x - findp.x) < alterNeiLWall.wallThickness / 4.0f) && (Math.abs(wall.innerStartPoint.y - findp.y) < alterNeiLWall.wallThickness / 4.0f)) {
									nodeList.add(wall);
									alterNeiLWall = wall;
									findp = new LFPoint(wall.innerEndPoint.x, wall.innerEndPoint.y, 0);
									labelNeiPointLStart = DrawUtils.offsetPoint(findp, Constant.labelOffset, wallOri - 90);
									scanEnd = false;
									break;
								} else if ((Math.abs(wall.innerEndPoint.x - findp.x) < alterNeiLWall.wallThickness / 4.0f) && (Math.abs(wall.innerEndPoint.y - findp.y) < alterNeiLWall.wallThickness / 4.0f)) {
									nodeList.add(wall);
									alterNeiLWall = wall;
									findp = new LFPoint(wall.innerStartPoint.x, wall.innerStartPoint.y, 0);
									labelNeiPointLStart = DrawUtils.offsetPoint(findp, Constant.labelOffset, wallOri - 90);
									scanEnd = false;
									break;

								} else if ((Math.abs(wall.outStartPoint.x - findp.x) < alterNeiLWall.wallThickness / 4.0f) && (Math.abs(wall.outStartPoint.y - findp.y) < alterNeiLWall.wallThickness / 4.0f)) {
									nodeList.add(wall);
									alterNeiLWall = wall;
									findp = new LFPoint(wall.outEndPoint.x, wall.outEndPoint.y, 0);
									labelNeiPointLStart = DrawUtils.offsetPoint(findp, Constant.labelOffset, wallOri - 90);
									scanEnd = false;
									break;
								} else if ((Math.abs(wall.outEndPoint.x - findp.x) < alterNeiLWall.wallThickness / 4.0f) && (Math.abs(wall.outEndPoint.y - findp.y) < alterNeiLWall.wallThickness / 4.0f)) {
									nodeList.add(wall);
									alterNeiLWall = wall;
									findp = new LFPoint(wall.outStartPoint.x, wall.outStartPoint.y, 0);
									labelNeiPointLStart = DrawUtils.offsetPoint(findp, Constant.labelOffset, wallOri - 90);
									scanEnd = false;
									break;

								}
							}
						}
					}
				}
				// No wall extended the start side, so the walk now runs from this wall's inner
				// end. nodeList is kept, so walls already used on the start side cannot be picked
				// again.
				if (scanEnd == true) {
					alterNeiRWall = this;

					LFPoint findpR = new LFPoint(alterNeiRWall.innerEndPoint.x, alterNeiRWall.innerEndPoint.y, 0);
					LFPoint labelNeiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri - 90);
					for (;;) {
						boolean scanEndCW = true;
						for (LFWall wall : canvas.house.houseWalls) {
							if (!wall.isWindWall) {
								boolean isContain = false;
								for (LFWall wte : nodeList) {
									if (wte.equals(wall)) {
										isContain = true;
										break;
									}
								}
								if (isContain == false) {
									if (DrawUtils.isParallelWall(wall, alterNeiRWall) == true) {
										if ((Math.abs(wall.innerStartPoint.x - findpR.x) < alterNeiRWall.wallThickness / 4.0f) && (Math.abs(wall.innerStartPoint.y - findpR.y) < alterNeiRWall.wallThickness / 4.0f)) {
											nodeList.add(wall);
											alterNeiRWall = wall;
											findpR = new LFPoint(wall.innerEndPoint.x, wall.innerEndPoint.y, 0);
											labelNeiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri - 90);
											scanEndCW = false;
											break;
										} else if ((Math.abs(wall.innerEndPoint.x - findpR.x) < alterNeiRWall.wallThickness / 4.0f) && (Math.abs(wall.innerEndPoint.y - findpR.y) < alterNeiRWall.wallThickness / 4.0f)) {
											nodeList.add(wall);
											alterNeiRWall = wall;
											findpR = new LFPoint(wall.innerStartPoint.x, wall.innerStartPoint.y, 0);
											labelNeiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri - 90);
											scanEndCW = false;
											break;
										} else if ((Math.abs(wall.outStartPoint.x - findpR.x) < alterNeiRWall.wallThickness / 4.0f) && (Math.abs(wall.outStartPoint.y - findpR.y) < alterNeiRWall.wallThickness / 4.0f)) {
											nodeList.add(wall);
											alterNeiRWall = wall;
											findpR = new LFPoint(wall.outEndPoint.x, wall.outEndPoint.y, 0);
											labelNeiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri - 90);
											scanEndCW = false;
											break;
										} else if ((Math.abs(wall.outEndPoint.x - findpR.x) < alterNeiRWall.wallThickness / 4.0f) && (Math.abs(wall.outEndPoint.y - findpR.y) < alterNeiRWall.wallThickness / 4.0f)) {
											nodeList.add(wall);
											alterNeiRWall = wall;
											findpR = new LFPoint(wall.outStartPoint.x, wall.outStartPoint.y, 0);
											labelNeiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri - 90);
											scanEndCW = false;
											break;
										}

									}

								}

							}

						}

						// The inner label spans from the far start-side anchor to the far end-side
						// anchor of the joined run.
						if (scanEndCW == true) {
							labelNeiRect = new LFRoundRect(wallOri, LabelType.wallLabelNei);
							labelNeiRect.setLabelLineLRpoint(labelNeiPointLStart, labelNeiPointRStart);
							break;
						}

					}

					// The inner walk ends here. The outer walk below runs independently and starts
					// with a fresh nodeList.
					break;
				}

			}

		}
		// The outer walk follows the same steps on the outer face with the wallOri + 90 offset. It
		// tries outer endpoints first and then inner ones for reversed neighbours.
		if (roomIndex_2 != -1) {
			nodeList.clear();
			nodeList.add(this);

			alterWaiLWall = this;
			findp = new LFPoint(alterWaiLWall.outStartPoint.x, alterWaiLWall.outStartPoint.y, 0);
			LFPoint labelWaiPointLStart = DrawUtils.offsetPoint(findp, Constant.labelOffset, wallOri + 90);

			for (;;) {
				boolean scanEnd_W = true;
				for (LFWall wall : canvas.house.houseWalls) {
					if (!wall.isWindWall) {
						boolean isContain = false;
						for (LFWall wte : nodeList) {
							if (wte.equals(wall)) {
								isContain = true;
								break;
							}
						}
						if (isContain == false) {

							if (DrawUtils.isParallelWall(wall, alterWaiLWall) == true) {
								if ((Math.abs(wall.outStartPoint.x - findp.x) < alterWaiLWall.wallThickness / 4.0f) && (Math.abs(wall.outStartPoint.y - findp.y) < alterWaiLWall.wallThickness / 4.0f)) {
									nodeList.add(wall);
									alterWaiLWall = wall;
									findp = new LFPoint(wall.outEndPoint.x, wall.outEndPoint.y, 0);
									labelWaiPointLStart = DrawUtils.offsetPoint(findp, Constant.labelOffset, wallOri + 90);
									scanEnd_W = false;
									break;
								} else if ((Math.abs(wall.outEndPoint.x - findp.x) < alterWaiLWall.wallThickness / 4.0f) && (Math.abs(wall.outEndPoint.y - findp.y) < alterWaiLWall.wallThickness / 4.0f)) {
									nodeList.add(wall);
									alterWaiLWall = wall;
									findp = new LFPoint(wall.outStartPoint.x, wall.outStartPoint.y, 0);
									labelWaiPointLStart = DrawUtils.offsetPoint(findp, Constant.labelOffset, wallOri + 90);
									scanEnd_W = false;
									break;

								} else if ((Math.abs(wall.innerStartPoint.x - findp.x) < alterWaiLWall.wallThickness / 4.0f) && (Math.abs(wall.innerStartPoint.y - findp.y) < alterWaiLWall.wallThickness / 4.0f)) {
									nodeList.add(wall);
									alterWaiLWall = wall;
									findp = new LFPoint(wall.innerEndPoint.x, wall.innerEndPoint.y, 0);
									labelWaiPointLStart = DrawUtils.offsetPoint(findp, Constant.labelOffset, wallOri + 90);
									scanEnd_W = false;
									break;
								} else if ((Math.abs(wall.innerEndPoint.x - findp.x) < alterWaiLWall.wallThickness / 4.0f) && (Math.abs(wall.innerEndPoint.y - findp.y) < alterWaiLWall.wallThickness / 4.0f)) {
									nodeList.add(wall);
									alterWaiLWall = wall;
									findp = new LFPoint(wall.innerStartPoint.x, wall.innerStartPoint.y, 0);
									labelWaiPointLStart = DrawUtils.offsetPoint(findp, Constant.labelOffset, wallOri + 90);
									scanEnd_W = false;
									break;

								}

							}
						}

					}

				}

				if (scanEnd_W == true) {
					alterWaiRWall = this;

					LFPoint findpR = new LFPoint(alterWaiRWall.outEndPoint.x, alterWaiRWall.outEndPoint.y, 0);
					LFPoint labelWaiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri + 90);
					for (;;) {
						boolean scanEnd_CW = true;
						for (LFWall wall : canvas.house.houseWalls) {
							if (!wall.isWindWall) {
								boolean isContain = false;
								for (LFWall wte : nodeList) {
									if (wte.equals(wall)) {
										isContain = true;
										break;
									}
								}

								if (isContain == false) {
									if (DrawUtils.isParallelWall(wall, alterWaiRWall) == true) {
										if ((Math.abs(wall.outStartPoint.x - findpR.x) < alterWaiRWall.wallThickness / 4.0f) && (Math.abs(wall.outStartPoint.y - findpR.y) < alterWaiRWall.wallThickness / 4.0f)) {
											nodeList.add(wall);
											alterWaiRWall = wall;
											findpR = new LFPoint(wall.outEndPoint.x, wall.outEndPoint.y, 0);
											labelWaiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri + 90);
											scanEnd_CW = false;
											break;
										} else if ((Math.abs(wall.outEndPoint.x - findpR.x) < alterWaiRWall.wallThickness / 4.0f) && (Math.abs(wall.outEndPoint.y - findpR.y) < alterWaiRWall.wallThickness / 4.0f)) {
											nodeList.add(wall);
											alterWaiRWall = wall;
											findpR = new LFPoint(wall.outStartPoint.x, wall.outStartPoint.y, 0);
											labelWaiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri + 90);
											scanEnd_CW = false;
											break;
										} else if ((Math.abs(wall.innerStartPoint.x - findpR.x) < alterWaiRWall.wallThickness / 4.0f) && (Math.abs(wall.innerStartPoint.y - findpR.y) < alterWaiRWall.wallThickness / 4.0f)) {
											nodeList.add(wall);
											alterWaiRWall = wall;
											findpR = new LFPoint(wall.innerEndPoint.x, wall.innerEndPoint.y, 0);
											labelWaiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri + 90);
											scanEnd_CW = false;
											break;
										} else if ((Math.abs(wall.innerEndPoint.x - findpR.x) < alterWaiRWall.wallThickness / 4.0f) && (Math.abs(wall.innerEndPoint.y - findpR.y) < alterWaiRWall.wallThickness / 4.0f)) {
											nodeList.add(wall);
											alterWaiRWall = wall;
											findpR = new LFPoint(wall.innerStartPoint.x, wall.innerStartPoint.y, 0);
											labelWaiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri + 90);
											scanEnd_CW = false;
											break;
										}

									}
								}

							}
						}

						if (scanEnd_CW == true) {
							labelWaiRect = new LFRoundRect(wallOri, LabelType.wallLabelWai);
							labelWaiRect.setLabelLineLRpoint(labelWaiPointLStart, labelWaiPointRStart);
							break;
						}

					}

					break;
				}

			}

		}

	}

	/**
	 * Builds the two facade objects for this wall's joined run. The first covers the inner side
	 * (FacadeWallObj(1)), the second covers the outer side (FacadeWallObj(-1)), and they are
	 * returned in that order. The walk matches queryCLRwall but does not skip wind walls and
	 * ignores which sides have rooms.
	 */
	public List<FacadeWallObj> queryFacadewall(KCanvas canvas) {
		List<FacadeWallObj> facadeWallObjList = new ArrayList<FacadeWallObj>();
		FacadeWallObj facadeWallObjL = new FacadeWallObj(1);
		FacadeWallObj facadeWallObjR = new FacadeWallObj(-1);

		if (roomIndex_1 != -1) {
			// The room indexes are used directly as positions in canvas.house.houseRooms.
			facadeWallObjL.setRoomName(canvas.house.houseRooms.get(roomIndex_1).roomName);
		}
		if (roomIndex_2 != -1) {
			facadeWallObjR.setRoomName(canvas.house.houseRooms.get(roomIndex_2).roomName);
		}

		List<LFWall> nodeList = new ArrayList<LFWall>();
		nodeList.add(this);

		alterNeiLWall = this;
		LFPoint findp = new LFPoint(alterNeiLWall.innerStartPoint.x, alterNeiLWall.innerStartPoint.y, 0);
		facadeWallObjL.setStartPoint(findp);
		// Each wall is recorded with the length of the face that matched: wallLength_2 for an
		// inner-face match and wallLength_1 for an outer-face match. The start wall and the
		// end-side walls are passed -1, and the start-side walls are passed 0.
		facadeWallObjL.addFacadeWall(alterNeiLWall, -1, alterNeiLWall.wallLength_2);
		LFPoint labelNeiPointLStart = DrawUtils.offsetPoint(findp, Constant.labelOffset, wallOri - 90);

		for (;;) {
			boolean scanEnd = true;
			for (LFWall wall : canvas.house.houseWalls) {
				boolean isContain = false;
				for (LFWall wte : nodeList) {
					if (wte.equals(wall)) {
						isContain = true;
						break;
					}
				}

				if (isContain == false) {
					if (DrawUtils.isParallelWall(wall, alterNeiLWall) == true) {
						if ((Math.abs(wall.innerStartPoint.x - findp.x) < alterNeiLWall.wallThickness / 4.0f) && (Math.abs(wall.innerStartPoint.y - findp.y) < alterNeiLWall.wallThickness / 4.0f)) {
							nodeList.add(wall);
							alterNeiLWall = wall;
							findp = new LFPoint(wall.innerEndPoint.x, wall.innerEndPoint.y, 0);
							labelNeiPointLStart = DrawUtils.offsetPoint(findp, Constant.labelOffset, wallOri - 90);
							// setStartPoint is called at every step, so after the walk it holds
							// the far start-side endpoint of the run.
							facadeWallObjL.setStartPoint(findp);
							facadeWallObjL.addFacadeWall(alterNeiLWall, 0, alterNeiLWall.wallLength_2);
							scanEnd = false;
							break;
						} else if ((Math.abs(wall.innerEndPoint.x - findp.x) < alterNeiLWall.wallThickness / 4.0f) && (Math.abs(wall.innerEndPoint.y - findp.y) < alterNeiLWall.wallThickness / 4.0f)) {
							nodeList.add(wall);
							alterNeiLWall = wall;
							findp = new LFPoint(wall.innerStartPoint.x, wall.innerStartPoint.y, 0);
							labelNeiPointLStart = DrawUtils.offsetPoint(findp, Constant.labelOffset, wallOri - 90);
							facadeWallObjL.setStartPoint(findp);
							facadeWallObjL.addFacadeWall(alterNeiLWall, 0, alterNeiLWall.wallLength_2);
							scanEnd = false;
							break;
						} else if ((Math.abs(wall.outStartPoint.x - findp.x) < alterNeiLWall.wallThickness / 4.0f) && (Math.abs(wall.outStartPoint.y - findp.y) < alterNeiLWall.wallThickness / 4.0f)) {
							nodeList.add(wall);
							alterNeiLWall = wall;
							// Here findp refers to the matched wall's own point rather than a
							// fresh LFPoint as in the other branches, and that reference is what
							// setStartPoint receives.
							findp = wall.outEndPoint;
							labelNeiPointLStart = DrawUtils.offsetPoint(findp, Constant.labelOffset, wallOri - 90);
							facadeWallObjL.setStartPoint(findp);
							facadeWallObjL.addFacadeWall(alterNeiLWall, 0, alterNeiLWall.wallLength_1);
							scanEnd = false;
							break;
						} else if ((Math.abs(wall.outEndPoint.x - findp.x) < alterNeiLWall.wallThickness / 4.0f) && (Math.abs(wall.outEndPoint.y - findp.y) < alterNeiLWall.wallThickness / 4.0f)) {
							nodeList.add(wall);
							alterNeiLWall = wall;
							findp = wall.outStartPoint;
							labelNeiPointLStart = DrawUtils.offsetPoint(findp, Constant.labelOffset, wallOri - 90);
							facadeWallObjL.setStartPoint(findp);
							facadeWallObjL.addFacadeWall(alterNeiLWall, 0, alterNeiLWall.wallLength_1);
							scanEnd = false;
							break;
						}

					}

				}

			}
			// All remaining work sits inside this block, so the end-side inner walk, the outer
			// walk and the final assembly each run once, after the start-side inner walk has
			// finished.
			if (scanEnd == true) {
				alterNeiRWall = this;

				LFPoint findpR = new LFPoint(alterNeiRWall.innerEndPoint.x, alterNeiRWall.innerEndPoint.y, 0);
				LFPoint labelNeiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri - 90);
				for (;;) {
					boolean scanEndCW = true;
					for (LFWall wall : canvas.house.houseWalls) {
						boolean isContain = false;
						for (LFWall wte : nodeList) {
							if (wte.equals(wall)) {
								isContain = true;
								break;
							}
						}
						if (isContain == false) {
							if (DrawUtils.isParallelWall(wall, alterNeiRWall) == true) {
								if ((Math.abs(wall.innerStartPoint.x - findpR.x) < alterNeiRWall.wallThickness / 4.0f) && (Math.abs(wall.innerStartPoint.y - findpR.y) < alterNeiRWall.wallThickness / 4.0f)) {
									nodeList.add(wall);
									alterNeiRWall = wall;
									findpR = new LFPoint(wall.innerEndPoint.x, wall.innerEndPoint.y, 0);
									labelNeiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri - 90);
									facadeWallObjL.addFacadeWall(alterNeiRWall, -1, alterNeiRWall.wallLength_2);
									scanEndCW = false;
									break;
								} else if ((Math.abs(wall.innerEndPoint.x - findpR.x) < alterNeiRWall.wallThickness / 4.0f) && (Math.abs(wall.innerEndPoint.y - findpR.y) < alterNeiRWall.wallThickness / 4.0f)) {
									nodeList.add(wall);
									alterNeiRWall = wall;
									findpR = new LFPoint(wall.innerStartPoint.x, wall.innerStartPoint.y, 0);
									labelNeiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri - 90);
									facadeWallObjL.addFacadeWall(alterNeiRWall, -1, alterNeiRWall.wallLength_2);
									scanEndCW = false;
									break;
								} else if ((Math.abs(wall.outStartPoint.x - findpR.x) < alterNeiRWall.wallThickness / 4.0f) && (Math.abs(wall.outStartPoint.y - findpR.y) < alterNeiRWall.wallThickness / 4.0f)) {
									nodeList.add(wall);
									alterNeiRWall = wall;
									findpR = new LFPoint(wall.outEndPoint.x, wall.outEndPoint.y, 0);
									labelNeiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri - 90);
									facadeWallObjL.addFacadeWall(alterNeiRWall, -1, alterNeiRWall.wallLength_1);
									scanEndCW = false;
									break;
								} else if ((Math.abs(wall.outEndPoint.x - findpR.x) < alterNeiRWall.wallThickness / 4.0f) && (Math.abs(wall.outEndPoint.y - findpR.y) < alterNeiRWall.wallThickness / 4.0f)) {
									nodeList.add(wall);
									alterNeiRWall = wall;
									findpR = new LFPoint(wall.outStartPoint.x, wall.outStartPoint.y, 0);
									labelNeiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri - 90);
									facadeWallObjL.addFacadeWall(alterNeiRWall, -1, alterNeiRWall.wallLength_1);
									scanEndCW = false;
									break;
								}

							}

						}

					}

					if (scanEndCW == true) {
						labelNeiRect = new LFRoundRect(wallOri, LabelType.facadeLabelNei);
						// Facade labels use the facade label types and pass one extra text
						// argument to setLabelLineLRpoint.
						labelNeiRect.setLabelLineLRpoint(labelNeiPointLStart, labelNeiPointRStart, "查看");
						break;
					}

				}
				// The visited set is reset so that walls from the inner chain can also take part
				// in the outer chain.
				nodeList.clear();
				nodeList.add(this);

				alterWaiLWall = this;
				LFPoint findw = new LFPoint(alterWaiLWall.outStartPoint.x, alterWaiLWall.outStartPoint.y, 0);
				// On the outer side setEndPoint, not setStartPoint, follows the start-side walk.
				// There the start-side walls are passed -1 and the end-side walls 0, the reverse
				// of the inner object.
				facadeWallObjR.setEndPoint(findw);
				facadeWallObjR.addFacadeWall(alterWaiLWall, -1, alterWaiLWall.wallLength_1);
				LFPoint labelWaiPointLStart = DrawUtils.offsetPoint(findw, Constant.labelOffset, wallOri + 90);

				for (;;) {
					boolean scanEnd_W = true;
					for (LFWall wall : canvas.house.houseWalls) {

						boolean isContain = false;
						for (LFWall wte : nodeList) {
							if (wte.equals(wall)) {
								isContain = true;
								break;
							}
						}
						if (isContain == false) {

							if (DrawUtils.isParallelWall(wall, alterWaiLWall) == true) {

								if ((Math.abs(wall.outStartPoint.x - findw.x) < alterWaiLWall.wallThickness / 4.0f) && (Math.abs(wall.outStartPoint.y - findw.y) < alterWaiLWall.wallThickness / 4.0f)) {
									nodeList.add(wall);
									alterWaiLWall = wall;
									findw = new LFPoint(wall.outEndPoint.x, wall.outEndPoint.y, 0);
									labelWaiPointLStart = DrawUtils.offsetPoint(findw, Constant.labelOffset, wallOri + 90);
									facadeWallObjR.setEndPoint(findw);
									facadeWallObjR.addFacadeWall(alterWaiLWall, -1, alterWaiLWall.wallLength_1);
									scanEnd_W = false;
									break;
								} else if ((Math.abs(wall.outEndPoint.x - findw.x) < alterWaiLWall.wallThickness / 4.0f) && (Math.abs(wall.outEndPoint.y - findw.y) < alterWaiLWall.wallThickness / 4.0f)) {
									nodeList.add(wall);
									alterWaiLWall = wall;
									findw = new LFPoint(wall.outStartPoint.x, wall.outStartPoint.y, 0);
									labelWaiPointLStart = DrawUtils.offsetPoint(findw, Constant.labelOffset, wallOri + 90);
									facadeWallObjR.setEndPoint(findw);
									facadeWallObjR.addFacadeWall(alterWaiLWall, -1, alterWaiLWall.wallLength_1);
									scanEnd_W = false;
									break;
								} else if ((Math.abs(wall.innerStartPoint.x - findw.x) < alterWaiLWall.wallThickness / 4.0f) && (Math.abs(wall.innerStartPoint.y - findw.y) < alterWaiLWall.wallThickness / 4.0f)) {
									nodeList.add(wall);
									alterWaiLWall = wall;
									findw = new LFPoint(wall.innerEndPoint.x, wall.innerEndPoint.y, 0);
									labelWaiPointLStart = DrawUtils.offsetPoint(findw, Constant.labelOffset, wallOri + 90);
									facadeWallObjR.setEndPoint(findw);
									facadeWallObjR.addFacadeWall(alterWaiLWall, -1, alterWaiLWall.wallLength_2);
									scanEnd_W = false;
									break;
								} else if ((Math.abs(wall.innerEndPoint.x - findw.x) < alterWaiLWall.wallThickness / 4.0f) && (Math.abs(wall.innerEndPoint.y - findw.y) < alterWaiLWall.wallThickness / 4.0f)) {
									nodeList.add(wall);
									alterWaiLWall = wall;
									findw = new LFPoint(wall.innerStartPoint.x, wall.innerStartPoint.y, 0);
									labelWaiPointLStart = DrawUtils.offsetPoint(findw, Constant.labelOffset, wallOri + 90);
									facadeWallObjR.setEndPoint(findw);
									facadeWallObjR.addFacadeWall(alterWaiLWall, -1, alterWaiLWall.wallLength_2);
									scanEnd_W = false;
									break;
								}

							}
						}

					}

					if (scanEnd_W == true) {
						alterWaiRWall = this;

						// findpR is reused from the inner end-side walk and reset to this wall's
						// outer end.
						findpR = new LFPoint(alterWaiRWall.outEndPoint.x, alterWaiRWall.outEndPoint.y, 0);
						LFPoint labelWaiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri + 90);
						for (;;) {
							boolean scanEnd_CW = true;
							for (LFWall wall : canvas.house.houseWalls) {
								boolean isContain = false;
								for (LFWall wte : nodeList) {
									if (wte.equals(wall)) {
										isContain = true;
										break;
									}
								}

								if (isContain == false) {
									if (DrawUtils.isParallelWall(wall, alterWaiRWall) == true) {
										if ((Math.abs(wall.outStartPoint.x - findpR.x) < alterWaiRWall.wallThickness / 4.0f) && (Math.abs(wall.outStartPoint.y - findpR.y) < alterWaiRWall.wallThickness / 4.0f)) {
											nodeList.add(wall);
											alterWaiRWall = wall;
											findpR = new LFPoint(wall.outEndPoint.x, wall.outEndPoint.y, 0);
											labelWaiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri + 90);
											facadeWallObjR.addFacadeWall(alterWaiRWall, 0, alterWaiRWall.wallLength_1);
											scanEnd_CW = false;
											break;
										} else if ((Math.abs(wall.outEndPoint.x - findpR.x) < alterWaiRWall.wallThickness / 4.0f) && (Math.abs(wall.outEndPoint.y - findpR.y) < alterWaiRWall.wallThickness / 4.0f)) {
											nodeList.add(wall);
											alterWaiRWall = wall;
											findpR = new LFPoint(wall.outStartPoint.x, wall.outStartPoint.y, 0);
											labelWaiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri + 90);
											facadeWallObjR.addFacadeWall(alterWaiRWall, 0, alterWaiRWall.wallLength_1);
											scanEnd_CW = false;
											break;
										} else if ((Math.abs(wall.innerStartPoint.x - findpR.x) < alterWaiRWall.wallThickness / 4.0f) && (Math.abs(wall.innerStartPoint.y - findpR.y) < alterWaiRWall.wallThickness / 4.0f)) {
											nodeList.add(wall);
											alterWaiRWall = wall;
											findpR = new LFPoint(wall.innerEndPoint.x, wall.innerEndPoint.y, 0);
											labelWaiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri + 90);
											facadeWallObjR.addFacadeWall(alterWaiRWall, 0, alterWaiRWall.wallLength_2);
											scanEnd_CW = false;
											break;
										} else if ((Math.abs(wall.innerEndPoint.x - findpR.x) < alterWaiRWall.wallThickness / 4.0f) && (Math.abs(wall.innerEndPoint.y - findpR.y) < alterWaiRWall.wallThickness / 4.0f)) {
											nodeList.add(wall);
											alterWaiRWall = wall;
											findpR = new LFPoint(wall.innerStartPoint.x, wall.innerStartPoint.y, 0);
											labelWaiPointRStart = DrawUtils.offsetPoint(findpR, Constant.labelOffset, wallOri + 90);
											facadeWallObjR.addFacadeWall(alterWaiRWall, 0, alterWaiRWall.wallLength_2);
											scanEnd_CW = false;
											break;
										}

									}
								}

							}

							if (scanEnd_CW == true) {
								labelWaiRect = new LFRoundRect(wallOri, LabelType.facadeLabelWai);
								labelWaiRect.setLabelLineLRpoint(labelWaiPointLStart, labelWaiPointRStart, "查看");
								break;
							}

						}

						break;
					}

				}
				// The point lists and door/window data are computed only after both chains are
				// complete. The outer loop has no other exit, so a normal return always holds
				// these two objects.
				facadeWallObjL.initFacadePointList();
				facadeWallObjL.setFacadeDoorwind();
				facadeWallObjR.initFacadePointList();
				facadeWallObjR.setFacadeDoorwind();
				facadeWallObjList.add(facadeWallObjL);
				facadeWallObjList.add(facadeWallObjR);
				break;
			}

		}

		return facadeWallObjList;

	}

	/********************* 标注接口 ***********************/

	public void initLenLabelRect() {
		if (roomIndex_1 != -1) {
			LFPoint startNeiL = DrawUtils.offsetPoint(innerStartPoint, Constant.labelOffset, wallOri - 90);
			LFPoint endNeiL = DrawUtils.offsetPoint(innerEndPoint, Constant.labelOffset, wallOri - 90);
			labelNeiRect = new LFRoundRect(wallOri, LabelType.wallLabelNei);
			labelNeiRect.setLabelLineLRpoint(startNeiL, endNeiL);
		}
		if (roomIndex_2 != -1) {
			LFPoint startWaiL = DrawUtils.offsetPoint(outStartPoint, Constant.labelOffset, wallOri + 90);
			LFPoint endWaiL = DrawUtils.offsetPoint(outEndPoint, Constant.labelOffset, wallOri + 90);
			labelWaiRect = new LFRoundRect(wallOri, LabelType.wallLabelWai);
			labelWaiRect.setLabelLineLRpoint(startWaiL, endWaiL);
		}

	}

	public void cleanLenLabelRect() {
		if (labelNeiRect != null) {
			labelNeiRect = null;
		}
		if (labelWaiRect != null) {
			labelWaiRect = null;
		}
	}

	/**
	 * Returns the chain-end wall recorded by the last walk for the given label type and side.
	 * Other label types give null. queryCLRwall or queryFacadewall must have run first.
	 */
	public LFWall queryAlterwall(LabelType labelType, boolean isRight) {
		if (isRight) {
			if (labelType == LabelType.wallLabelNei) {
				return alterNeiRWall;
			} else if (labelType == LabelType.wallLabelWai) {
				return alterWaiRWall;
			}
		} else {
			if (labelType == LabelType.wallLabelNei) {
				return alterNeiLWall;
			} else if (labelType == LabelType.wallLabelWai) {
				return alterWaiLWall;
			}
		}

		return null;

	}

	/**
	 * Decides whether the far wall should be changed from its start. On the right side, a wall
	 * with the same heading, or this wall itself, answers true, and an opposite heading answers
	 * false. The left side gives the reverse. Headings are compared by exact float equality, so
	 * any other pair falls through to false.
	 */
	public boolean queryFromStart(LabelType labelType, boolean isRight) {

		if (isRight) {
			if (labelType == LabelType.wallLabelNei) {
				if (this.equals(alterNeiRWall)) {
					return true;
				}
				if (this.wallOri == alterNeiRWall.wallOri) {
					return true;

				} else if (this.wallOri == alterNeiRWall.wallNagetiveOri) {
					return false;
				}
			} else if (labelType == LabelType.wallLabelWai) {
				if (this.equals(alterWaiRWall)) {
					return true;
				}
				if (this.wallOri == alterWaiRWall.wallOri) {
					return true;

				} else if (this.wallOri == alterWaiRWall.wallNagetiveOri) {
					return false;
				}
			}
		} else {
			if (labelType == LabelType.wallLabelNei) {
				if (this.equals(alterNeiLWall)) {
					return false;
				}
				if (this.wallOri == alterNeiLWall.wallOri) {
					return false;
				} else if (this.wallOri == alterNeiLWall.wallNagetiveOri) {
					return true;
				}
			} else if (labelType == LabelType.wallLabelWai) {
				if (this.equals(alterWaiLWall)) {
					return false;
				}
				if (this.wallOri == alterWaiLWall.wallOri) {
					return false;
				} else if (this.wallOri == alterWaiLWall.wallNagetiveOri) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * A far wall that runs opposite to this wall has its faces swapped, since faces sit at wallOri
	 * ± 90. Its label type is therefore flipped between Nei and Wai, and in every other case the
	 * requested type is kept.
	 */
	public LabelType queryAlterLabelType(LabelType labelType, boolean isRight) {
		if (isRight) {
			if (labelType == LabelType.wallLabelNei) {
				if (this.equals(alterNeiRWall)) {
					return LabelType.wallLabelNei;
				}
				if (this.wallOri == alterNeiRWall.wallOri) {
					return LabelType.wallLabelNei;
				} else if (this.wallOri == alterNeiRWall.wallNagetiveOri) {
					return LabelType.wallLabelWai;
				}
			} else if (labelType == LabelType.wallLabelWai) {
				if (this.equals(alterWaiRWall)) {
					return LabelType.wallLabelWai;
				}
				if (this.wallOri == alterWaiRWall.wallOri) {
					return LabelType.wallLabelWai;
				} else if (this.wallOri == alterWaiRWall.wallNagetiveOri) {
					return LabelType.wallLabelNei;
				}
			}
		} else {
			if (labelType == LabelType.wallLabelNei) {
				if (this.equals(alterNeiLWall)) {
					return LabelType.wallLabelNei;
				}
				if (this.wallOri == alterNeiLWall.wallOri) {
					return LabelType.wallLabelNei;
				} else if (this.wallOri == alterNeiLWall.wallNagetiveOri) {
					return LabelType.wallLabelWai;
				}
			} else if (labelType == LabelType.wallLabelWai) {
				if (this.equals(alterWaiLWall)) {
					return LabelType.wallLabelWai;
				}
				if (this.wallOri == alterWaiLWall.wallOri) {
					return LabelType.wallLabelWai;
				} else if (this.wallOri == alterWaiLWall.wallNagetiveOri) {
					return LabelType.wallLabelNei;
				}
			}
		}

		return labelType;

	}

	/**
	 * Returns the requested value minus the current data of this wall's label. The side flag does
	 * not change the result. Example: value 3.5 against label data 3.0 gives 0.5. Other label
	 * types give 0, and the chosen label must exist.
	 */
	public float queryDIFvalue(LabelType labelType, boolean isRight, float labelNeiValue) {
		if (isRight) {
			if (labelType == LabelType.wallLabelNei) {
				return labelNeiValue - labelNeiRect.data;
			} else if (labelType == LabelType.wallLabelWai) {
				return labelNeiValue - labelWaiRect.data;
			}
		} else {
			if (labelType == LabelType.wallLabelNei) {
				return labelNeiValue - labelNeiRect.data;
			} else if (labelType == LabelType.wallLabelWai) {
				return labelNeiValue - labelWaiRect.data;
			}
		}
		return 0;

	}

	public void setLFRoundRectUnSelected() {
		if (labelNeiRect != null) {
			labelNeiRect.isSelected = false;
		}
		if (labelWaiRect != null) {
			labelWaiRect.isSelected = false;
		}
		if (labelDragLSRect != null) {
			labelDragLSRect.isSelected = false;
		}
		if (labelDragLERect != null) {
			labelDragLERect.isSelected = false;
		}
		if (labelDragRSRect != null) {
			labelDragRSRect.isSelected = false;
		}
		if (labelDragRERect != null) {
			labelDragRERect.isSelected = false;
		}
	}

	/**
	 * Checks the six labels in a fixed order and returns at the first one that is selected.
	 */
	public boolean haveRectSelected() {
		if (labelNeiRect != null) {
			if (labelNeiRect.isSelected) {
				return true;
			}
		}

		if (labelWaiRect != null) {
			if (labelWaiRect.isSelected) {
				return true;
			}
		}

		if (labelDragLSRect != null) {
			if (labelDragLSRect.isSelected) {
				return true;
			}
		}

		if (labelDragLERect != null) {
			if (labelDragLERect.isSelected) {
				return true;
			}
		}

		if (labelDragRSRect != null) {
			if (labelDragRSRect.isSelected) {
				return true;
			}
		}

		if (labelDragRERect != null) {
			if (labelDragRERect.isSelected) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Drag labels on the L side (LS, LE) are created only when a room lies on side 1, and those on
	 * the R side (RS, RE) only when a room lies on side 2. Otherwise the existing field is left as
	 * it is.
	 */
	public void initDragLabelRect(LabelType type, LFPoint labelLstart, LFPoint labelLend, float dirLabel) {
		if (type == LabelType.labelDragLSRect) {
			if (roomIndex_1 != -1) {
				labelDragLSRect = new LFRoundRect(dirLabel, type);
				labelDragLSRect.setLabelLineLRpoint(labelLstart, labelLend);
			}
		} else if (type == LabelType.labelDragLERect) {
			if (roomIndex_1 != -1) {
				labelDragLERect = new LFRoundRect(dirLabel, type);
				labelDragLERect.setLabelLineLRpoint(labelLstart, labelLend);
			}
		} else if (type == LabelType.labelDragRSRect) {
			if (roomIndex_2 != -1) {
				labelDragRSRect = new LFRoundRect(dirLabel, type);
				labelDragRSRect.setLabelLineLRpoint(labelLstart, labelLend);
			}
		} else if (type == LabelType.labelDragRERect) {
			if (roomIndex_2 != -1) {
				labelDragRERect = new LFRoundRect(dirLabel, type);
				labelDragRERect.setLabelLineLRpoint(labelLstart, labelLend);
			}
		}

	}

	/**
	 * 编辑墙体-截取
	 * 
	 * @param value
	 * @param labelType
	 * @param isLeft
	 * @param drawController
	 */
	public void editWallCutLabel(float value, LabelType labelType, boolean isLeft, DrawController drawController) {
		// A value of 0 is treated as no input and ignored.
		if (value == 0) {
			return;
		}
		float wallLength = 0;
		float DIFvalue = 0;

		// The new length is this wall's length plus the change in the label. Example: wallLength
		// 4.0, label data 3.8 and value 4.3 give DIFvalue 0.5 and a requested length of 4.5.
		if (labelType == LabelType.wallLabelWai) {
			DIFvalue = value - labelWaiRect.data;
			wallLength = this.wallLength + DIFvalue;

		} else if (labelType == LabelType.wallLabelNei) {
			DIFvalue = value - labelNeiRect.data;
			wallLength = this.wallLength + DIFvalue;

		}
		if (wallLength != this.wallLength) {
			drawController.moveWallByLabel(this, labelType, wallLength, DIFvalue, isLeft);
		}

	}

	/**
	 * 编辑墙长度
	 * 
	 * @param value
	 * @param labelType
	 * @param isLeft
	 * @param drawController
	 */
	public void editWallLenLabel(float value, LabelType labelType, boolean isLeft, DrawController drawController) {

		// A value of 0 is treated as no input and ignored.
		if (value == 0) {
			return;
		}

		// The isLeft argument is passed into the parameter the query methods call isRight, so true
		// selects the alter...R walls. All four queries rely on a chain walk having run first.
		LFWall alterWall = queryAlterwall(labelType, isLeft);
		boolean isFromStart = queryFromStart(labelType, isLeft);
		LabelType alterlabelType = queryAlterLabelType(labelType, isLeft);
		float DIFvalue = queryDIFvalue(labelType, isLeft, value);
		// The change is applied to the far wall of the chain. Example: that wall is 2.0 long and
		// DIFvalue is 0.5, so its new length is 2.5, and a zero change returns early.
		float alterlength = alterWall.wallLength + DIFvalue;
		if (alterlength == alterWall.wallLength) {
			return;
		}
		// The controller result is mapped to a toast only for -1 and 1; any other result is
		// silent.
		int res = drawController.applyWallLabelLength(alterWall, alterlabelType, alterlength, DIFvalue, isFromStart);
		if (res == -1) {
			DisplayUtil.showToast("修改无效");
		} else if (res == 1) {
			DisplayUtil.showToast("房间变形，修改无效");
		}
	}

	/**
	 * 设置墙厚度，为0时忽略
	 * 
	 * @param value
	 */
	public void setWallThiness(float value) {
		// Only the stored thickness changes. The face points stay where they are until
		// setInnerOutPoint runs again.
		if (value == 0) {
			return;
		}
		wallThickness = value;
	}

	public void setWallHeigth(float height) {
		wallHeight = height;
	}

	/**
	 * All three lengths are straight start-to-end distances, so for an arc wall wallLength becomes
	 * the chord rather than the arc length.
	 */
	public void resetWallLength() {
		wallLength = DrawUtils.getDistance(centerStartPoint, centerEndPoint);
		wallLength_1 = DrawUtils.getDistance(outStartPoint, outEndPoint);
		wallLength_2 = DrawUtils.getDistance(innerStartPoint, innerEndPoint);

	}

	/**
	 * Also caches the result in wallNagetiveOri.
	 */
	public float getWallNegativeOri() {
		wallNagetiveOri = DrawUtils.getDirection(centerEndPoint, centerStartPoint);
		return wallNagetiveOri;
	}

	/**
	 * Also caches the result in wallOri.
	 */
	public float getWallOri() {
		wallOri = DrawUtils.getDirection(centerStartPoint, centerEndPoint);
		return wallOri;
	}

	public float getWallNOri() {
		return DrawUtils.getRotationAngle(centerStartPoint, centerEndPoint);

	}

	public void setWallOri_NegativeOri() {
		wallOri = DrawUtils.getDirection(centerStartPoint, centerEndPoint);
		wallNagetiveOri = DrawUtils.getDirection(centerEndPoint, centerStartPoint);
	}

	/**
	 * The result is the inner face length scaled by ratio and rounded by Arith.round with a scale
	 * of 1.
	 */
	public float getArea(float ratio) {
		return Arith.round(wallLength_2 * ratio, 1);
	}

	/**
	 * Returns the rectangle of a temporary straight wall on the same centerline but thicker. Walls
	 * shorter than 0.8 get 8 times the thickness, and others get 2 times. Example: thickness 0.24
	 * gives a width of 1.92 for a 0.5-long wall and 0.48 for a 3-long wall.
	 */
	public List<LFPoint> getPointList() {
		List<LFPoint> pointList = new ArrayList<LFPoint>();
		LFWall lfWalltemp = new LFWall();
		if (wallLength < 0.8) {
			lfWalltemp.wallThickness = wallThickness * 8;
		} else {
			lfWalltemp.wallThickness = wallThickness * 2;
		}
		// The temporary wall shares the center point objects, and setInnerOutPoint only reads
		// them, so this wall's geometry is not changed.
		lfWalltemp.centerStartPoint = centerStartPoint;
		lfWalltemp.centerEndPoint = centerEndPoint;
		lfWalltemp.setInnerOutPoint(ActionType.Line);

		// The corners are listed in order around the rectangle: outer start, outer end, inner end,
		// inner start.
		pointList.add(lfWalltemp.outStartPoint);
		pointList.add(lfWalltemp.outEndPoint);
		pointList.add(lfWalltemp.innerEndPoint);
		pointList.add(lfWalltemp.innerStartPoint);

		return pointList;
	}

	/**
	 * Same corner order as getPointList, but these are this wall's own face point objects, not
	 * copies.
	 */
	public List<LFPoint> getWallPointList() {
		List<LFPoint> pointList = new ArrayList<LFPoint>();

		pointList.add(outStartPoint);
		pointList.add(outEndPoint);
		pointList.add(innerEndPoint);
		pointList.add(innerStartPoint);

		return pointList;
	}

	public KSegment getCenterSegment() {
		return new KSegment(centerStartPoint, centerEndPoint);
	}

	public KStraight getCenterStraight() {
		return new KStraight(centerStartPoint, centerEndPoint);
	}

	public KSegment getInnerSegment() {
		return new KSegment(innerStartPoint, innerEndPoint);
	}

	public KStraight getInnerStraight() {
		return new KStraight(innerStartPoint, innerEndPoint);
	}

	public KSegment getOutSegment() {
		return new KSegment(outStartPoint, outEndPoint);
	}

	public KStraight getOutStraight() {
		return new KStraight(outStartPoint, outEndPoint);
	}

	/**
	 * Moves from the center start by half of wallLength along wallOri, which gives the midpoint
	 * for a straight wall.
	 */
	public LFPoint getWallCentetPoint() {
		return DrawUtils.offsetPoint(centerStartPoint, wallLength / 2, wallOri);
	}

	@Override
	public void FromDxf(String source) {

	}

	@Override
	public String ToDxf(DXFConvertOptions source) {
		String retStr = "";
		// A nonzero bulge selects arc output. The arc branch reads Arc_Out and Arc_Inner, so they
		// must be built first.
		if (this.centerStartPoint.bulge != 0) {
			retStr = this.toArcDxf(source);// 弧墙
		} else {
			retStr = this.toLineDxf(source);// 直墙
		}
		return retStr;
	}

	/**
	 * Writes the two faces as two LINE entities, outer first. Each entity is a header written by
	 * writeLine followed by its coordinates.
	 */
	public String toLineDxf(DXFConvertOptions DXFc) {
		StringBuilder sb = new StringBuilder();
		DXFc.writeLine(DXFc.zeroText, DXFc.sevenAltText, sb, DXFc);
		DXFc.writeLineCoords(outStartPoint, outEndPoint, sb, DXFc);
		DXFc.writeLine(DXFc.zeroText, DXFc.sevenAltText, sb, DXFc);
		DXFc.writeLineCoords(innerStartPoint, innerEndPoint, sb, DXFc);
		return sb.toString();
	}

	/**
	 * Writes the outer and then the inner face as ARC entities. Each call passes the arc's
	 * endAngle before its startAngle.
	 */
	public String toArcDxf(DXFConvertOptions DXFc) {
		StringBuilder sb = new StringBuilder();
		DXFc.writeArc(DXFc.zeroText, DXFc.sevenAltText, sb, DXFc);
		DXFc.writeArcCoords(Arc_Out.center, Arc_Out.radius, Arc_Out.endAngle, Arc_Out.startAngle, sb, DXFc);
		DXFc.writeArc(DXFc.zeroText, DXFc.sevenAltText, sb, DXFc);
		DXFc.writeArcCoords(Arc_Inner.center, Arc_Inner.radius, Arc_Inner.endAngle, Arc_Inner.startAngle, sb, DXFc);
		return sb.toString();
	}

	public String apendInnerOutLine(LFPoint startPoint, LFPoint endPoint, DXFConvertOptions DXFc) {
		StringBuilder sb = new StringBuilder();
		DXFc.writeLine(DXFc.zeroText, DXFc.sevenAltText, sb, DXFc);
		DXFc.writeLineCoords(startPoint, endPoint, sb, DXFc);
		return sb.toString();
	}

	@Override
	public String ToDxf(DXFConvertOptions source, KCanvas canvas) {
		return null;
	}

	public String ToBLOCK_RECORDdxf(String objName, DXFConvertOptions source) {
		StringBuilder sb = new StringBuilder();
		source.writeBlockRecord(objName, sb, source);
		return sb.toString();
	}

	public String ToBLOCKS_BLOCKdxf(String objName, DXFConvertOptions source, KCanvas canvas, int saveType) {
		StringBuilder sb = new StringBuilder();
		appendBLOCKS_BLOCK(objName, source.oneText, sb, source, canvas, saveType);
		return sb.toString();
	}

	public String ToENTITIESdxf(String objName, DXFConvertOptions source) {
		StringBuilder sb = new StringBuilder();
		source.writeInsert(objName, sb, source);
		return sb.toString();
	}

	/**
	 * Writes a DXF BLOCK section as pairs of group-code and value lines: 5 handle, 330 owner, 100
	 * subclass markers, 8 layer, 2 and 3 block name, 70 flags, 10/20/30 base point at the origin
	 * and an empty 1. The label entities come in between, and ENDBLK closes the block.
	 */
	public void appendBLOCKS_BLOCK(String objName, String layer, StringBuilder sb, DXFConvertOptions source, KCanvas canvas, int saveType) {

		sb.append("  0\n");
		sb.append("BLOCK\n");
		sb.append("  5\n");
		// Every call to nextHandle gives a new handle, so the BLOCK and ENDBLK records get
		// different ones.
		sb.append(source.nextHandle() + "\n");
		sb.append("330\n");
		sb.append("1F\n");
		sb.append("100\n");
		sb.append("AcDbEntity\n");
		sb.append("  8\n");
		sb.append(layer + "\n");
		sb.append("100\n");
		sb.append("AcDbBlockBegin\n");
		sb.append("  2\n");
		sb.append(objName + "\n");
		sb.append(" 70\n");
		sb.append("     0\n");
		sb.append(" 10\n");
		sb.append("0.0\n");
		sb.append(" 20\n");
		sb.append("0.0\n");
		sb.append(" 30\n");
		sb.append("0.0\n");
		sb.append("  3\n");
		sb.append(objName + "\n");
		sb.append("  1\n");
		sb.append("\n");

		exportLabel(sb, source, canvas, saveType);

		sb.append("  0\n");
		sb.append("ENDBLK\n");
		sb.append("  5\n");
		sb.append(source.nextHandle() + "\n");
		sb.append("330\n");
		sb.append("1F\n");
		sb.append("100\n");
		sb.append("AcDbEntity\n");
		sb.append("  8\n");
		sb.append(layer + "\n");
		sb.append("100\n");
		sb.append("AcDbBlockEnd\n");
	}

	public void exportLabel(StringBuilder sb, DXFConvertOptions DXFc, KCanvas canvas, int saveType) {
		// 1: 导出内侧标注，8: 导出外侧标注
		if (saveType == 1) {
			exportInnerLabel(sb, DXFc, canvas);
		} else if (saveType == 8) {
			exportOutLabel(sb, DXFc, canvas);
		}
	}

	/**
	 * Writes the outer dimension as line entities plus one MTEXT. The line is offset outward by
	 * Constant.labelOffset and split around the text. Each end gets a 45-degree tick with arms of
	 * 0.05 and a cross line from 0.06 on one side to 0.1 on the other.
	 */
	public void exportOutLabel(StringBuilder sb, DXFConvertOptions DXFc, KCanvas canvas) {
		LFPoint osp = DrawUtils.offsetPoint(outStartPoint, Constant.labelOffset, wallOri + 90);
		LFPoint oep = DrawUtils.offsetPoint(outEndPoint, Constant.labelOffset, wallOri + 90);
		LFPoint mp = DrawUtils.getMidPoint(osp, oep);
		String str = Arith.format(wallLength_1 * Constant.lengthRatio);
		TextPaint p = com.kc.libtest.draw.drawutil.DrawPaintStyle.grayText18;
		Rect r = new Rect();
		p.getTextBounds(str, 0, str.length(), r);
		// Half of the gap is 0.6 of the text's pixel width converted to world length. Example: if
		// 50 pixels convert to 0.5, then w is 0.3 and the gap around the midpoint is 0.6 wide.
		double w = canvas.screenToWorldLength(r.width()) * 0.6f;
		LFPoint sPoint = DrawUtils.offsetPoint(mp, w, (float) (wallOri - 180));
		LFPoint ePoint = DrawUtils.offsetPoint(mp, w, (float) (wallOri));

		LFPoint sp1 = DrawUtils.offsetPoint(osp, 0.05f, (float) (wallOri + 45));
		LFPoint ep1 = DrawUtils.offsetPoint(osp, 0.05f, (float) (wallOri + 45 - 180));

		LFPoint sp2 = DrawUtils.offsetPoint(osp, 0.06f, (float) (wallOri + 90));
		LFPoint ep2 = DrawUtils.offsetPoint(osp, 0.1f, (float) (wallOri - 90));

		LFPoint sp3 = DrawUtils.offsetPoint(oep, 0.05f, (float) (wallOri + 45));
		LFPoint ep3 = DrawUtils.offsetPoint(oep, 0.05f, (float) (wallOri + 45 - 180));

		LFPoint sp4 = DrawUtils.offsetPoint(oep, 0.06f, (float) (wallOri + 90));
		LFPoint ep4 = DrawUtils.offsetPoint(oep, 0.1f, (float) (wallOri - 90));

		DXFc.writeLine(DXFc.sixText, DXFc.oneAltText, sb, DXFc);
		DXFc.writeLineCoords(osp, sPoint, sb, DXFc);

		DXFc.writeLine(DXFc.sixText, DXFc.oneAltText, sb, DXFc);
		DXFc.writeLineCoords(ePoint, oep, sb, DXFc);

		DXFc.writeLine(DXFc.sixText, DXFc.oneAltText, sb, DXFc);
		DXFc.writeLineCoords(sp1, ep1, sb, DXFc);

		DXFc.writeLine(DXFc.sixText, DXFc.oneAltText, sb, DXFc);
		DXFc.writeLineCoords(sp3, ep3, sb, DXFc);

		DXFc.writeLine(DXFc.sixText, DXFc.oneAltText, sb, DXFc);
		DXFc.writeLineCoords(sp2, ep2, sb, DXFc);

		DXFc.writeLine(DXFc.sixText, DXFc.oneAltText, sb, DXFc);
		DXFc.writeLineCoords(sp4, ep4, sb, DXFc);
		// The text is placed at the midpoint of the dimension line and rotated to wallOri, with
		// the inner face mirrored in exportInnerLabel.
		DXFc.writeMText(DXFc.sixText, mp, str, DXFc.twoAltText, DXFc.defaultArrowSize, wallOri, sb, DXFc);
	}

	/**
	 * Mirror of exportOutLabel for the inner face. The line is offset at wallOri - 90, the text is
	 * wallLength_2, and the cross lines run from 0.06 on the wall side to 0.1 away from it.
	 */
	public void exportInnerLabel(StringBuilder sb, DXFConvertOptions DXFc, KCanvas canvas) {
		LFPoint osp = DrawUtils.offsetPoint(innerStartPoint, Constant.labelOffset, wallOri - 90);
		LFPoint oep = DrawUtils.offsetPoint(innerEndPoint, Constant.labelOffset, wallOri - 90);
		LFPoint mp = DrawUtils.getMidPoint(osp, oep);
		String str = Arith.format(wallLength_2 * Constant.lengthRatio);
		TextPaint p = com.kc.libtest.draw.drawutil.DrawPaintStyle.grayText18;
		Rect r = new Rect();
		p.getTextBounds(str, 0, str.length(), r);
		double w = canvas.screenToWorldLength(r.width()) * 0.6f;
		LFPoint sPoint = DrawUtils.offsetPoint(mp, w, (float) (wallOri - 180));
		LFPoint ePoint = DrawUtils.offsetPoint(mp, w, (float) (wallOri));

		LFPoint sp1 = DrawUtils.offsetPoint(osp, 0.05f, (float) (wallOri + 45));
		LFPoint ep1 = DrawUtils.offsetPoint(osp, 0.05f, (float) (wallOri + 45 - 180));

		LFPoint sp2 = DrawUtils.offsetPoint(osp, 0.06f, (float) (wallOri - 90));
		LFPoint ep2 = DrawUtils.offsetPoint(osp, 0.1f, (float) (wallOri + 90));

		LFPoint sp3 = DrawUtils.offsetPoint(oep, 0.05f, (float) (wallOri + 45));
		LFPoint ep3 = DrawUtils.offsetPoint(oep, 0.05f, (float) (wallOri + 45 - 180));

		LFPoint sp4 = DrawUtils.offsetPoint(oep, 0.06f, (float) (wallOri - 90));
		LFPoint ep4 = DrawUtils.offsetPoint(oep, 0.1f, (float) (wallOri + 90));

		DXFc.writeLine(DXFc.sixText, DXFc.oneAltText, sb, DXFc);
		DXFc.writeLineCoords(osp, sPoint, sb, DXFc);

		DXFc.writeLine(DXFc.sixText, DXFc.oneAltText, sb, DXFc);
		DXFc.writeLineCoords(ePoint, oep, sb, DXFc);

		DXFc.writeLine(DXFc.sixText, DXFc.oneAltText, sb, DXFc);
		DXFc.writeLineCoords(sp1, ep1, sb, DXFc);

		DXFc.writeLine(DXFc.sixText, DXFc.oneAltText, sb, DXFc);
		DXFc.writeLineCoords(sp3, ep3, sb, DXFc);

		DXFc.writeLine(DXFc.sixText, DXFc.oneAltText, sb, DXFc);
		DXFc.writeLineCoords(sp2, ep2, sb, DXFc);

		DXFc.writeLine(DXFc.sixText, DXFc.oneAltText, sb, DXFc);
		DXFc.writeLineCoords(sp4, ep4, sb, DXFc);
		DXFc.writeMText(DXFc.sixText, mp, str, DXFc.twoAltText, DXFc.defaultArrowSize, wallOri, sb, DXFc);
	}

	/**
	 * Writes the inner dimension as one DIMENSION entity rather than separate lines. It passes the
	 * label text, the two offset line ends, the midpoint and the far ends of the two cross lines.
	 */
	public void exportLabelPoint(String objName, StringBuilder sb, DXFConvertOptions source) {
		LFPoint osp = DrawUtils.offsetPoint(innerStartPoint, Constant.labelOffset, wallOri - 90);
		LFPoint oep = DrawUtils.offsetPoint(innerEndPoint, Constant.labelOffset, wallOri - 90);
		LFPoint mp = DrawUtils.getMidPoint(osp, oep);
		String str = Arith.format(wallLength_2 * Constant.lengthRatio);
		TextPaint p = com.kc.libtest.draw.drawutil.DrawPaintStyle.grayText18;
		Rect r = new Rect();
		p.getTextBounds(str, 0, str.length(), r);
		LFPoint sp1 = DrawUtils.offsetPoint(osp, 0.05f, (float) (wallOri + 45));
		LFPoint ep1 = DrawUtils.offsetPoint(osp, 0.05f, (float) (wallOri + 45 - 180));

		LFPoint sp2 = DrawUtils.offsetPoint(osp, 0.06f, (float) (wallOri - 90));
		LFPoint ep2 = DrawUtils.offsetPoint(osp, 0.1f, (float) (wallOri + 90));

		LFPoint sp3 = DrawUtils.offsetPoint(oep, 0.05f, (float) (wallOri + 45));
		LFPoint ep3 = DrawUtils.offsetPoint(oep, 0.05f, (float) (wallOri + 45 - 180));

		LFPoint sp4 = DrawUtils.offsetPoint(oep, 0.06f, (float) (wallOri - 90));
		LFPoint ep4 = DrawUtils.offsetPoint(oep, 0.1f, (float) (wallOri + 90));
		source.writeDimension(source.sixText, objName, str, oep, mp, ep2, ep4, osp, sb, source);
	}
}
