/*
 * Draws one wall as a front elevation: the wall outline, each door, window and wall sign on it,
 * and dimension labels, with one-finger panning and two-finger pinch zoom. setWall is the entry
 * point. It resets the per-type point lists, builds the four wall corners, turns every door,
 * window and LFWallSign into a list of points in drawing units, then fits the wall into the view.
 * onDraw maps each stored point to pixels through toScreen, which applies the shared scale and
 * origin, so touch handling only has to change those two values and redraw. Each points list has a
 * parallel index list that leads back to its source object in the wall, which supplies the label
 * values.
 */
package com.kc.libtest.draw.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.kc.libtest.draw.drawutil.DrawPaintStyle;
import com.kc.libtest.draw.obj.DoorType;
import com.kc.libtest.draw.obj.LFDoor;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoomObject;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.LFWindow;
import com.kc.libtest.draw.obj.RoomObjectType;
import com.kc.libtest.draw.obj.WindowType;
import com.kc.libtest.draw.utils.DrawUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直正视图
 */

public class VerticalFaceKCanvas extends View {
    /**
     * Neither constructor prepares any drawing state; until setWall receives a non-null wall,
     * onDraw returns at once.
     */
    public VerticalFaceKCanvas(Context context) {
        this(context, null);
    }

    public VerticalFaceKCanvas(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // 宽高，墙
    private int viewWidth, viewHeight;
    /**
     * Labels read their sizes from this object on every draw, while shapes come from the point
     * lists that setWall computes from it.
     */
    private LFWall wall;
    // 墙的四个角
    private List<LFPoint> wallCorners;
    // 多种门的点
    private List<List<LFPoint>> simpleDoorPoints, doubleDoorPoints, passDoorPoints, slidingDoorPoints,
    // 多种窗的点
    bayWindowPoints, frenchWindowPoints, fixedWindowPoints,
    // 墙上标识
    wallSignPoints;
    // 各种门的索引
    private List<Integer> simpleDoorIndexes, doubleDoorIndexes, passDoorIndexes, slidingDoorIndexes,
    // 各种窗的索引
    bayWindowIndexes, frenchWindowIndexes, fixedWindowIndexes,
    // 墙上标识的索引
    wallGoodsIndexes;


    // 画板
    private float scale = 1.0f;
    /**
     * Pixels per drawing unit at scale 1; toScreen multiplies it by scale, so at the default 40
     * and scale 2 one unit spans 80 pixels.
     */
    private int pixelsPerUnit = 40;         //the scale, pixels per unit
    /**
     * Pixel offset added after scaling in toScreen; panning moves it, and zoomAround and centerOn
     * recompute it. centerOn only writes its fields, so centerOrigin must have created it first.
     */
    private LFPoint origin;             //origin screen pixel coordinate

    /**
     * Sets the wall to be drawn.
     *
     * @param viewWidth  View 宽
     * @param viewHeight View 高
     * @param wall       墙（必传）
     */
    public void setWall(int viewWidth, int viewHeight, LFWall wall) {
        // A null wall is ignored, and the previous wall, points and view position stay as they
        // were.
        if (wall == null) return;

        // Every list is recreated here because the setters below only append, so calling setWall
        // again starts from empty lists instead of adding to the old ones.
        wallCorners = new ArrayList<>();

        simpleDoorPoints = new ArrayList<>();
        doubleDoorPoints = new ArrayList<>();
        passDoorPoints = new ArrayList<>();
        slidingDoorPoints = new ArrayList<>();

        fixedWindowPoints = new ArrayList<>();
        bayWindowPoints = new ArrayList<>();
        frenchWindowPoints = new ArrayList<>();

        wallSignPoints = new ArrayList<>();

        simpleDoorIndexes = new ArrayList<>();
        doubleDoorIndexes = new ArrayList<>();
        passDoorIndexes = new ArrayList<>();
        slidingDoorIndexes = new ArrayList<>();

        fixedWindowIndexes = new ArrayList<>();
        frenchWindowIndexes = new ArrayList<>();
        bayWindowIndexes = new ArrayList<>();

        wallGoodsIndexes = new ArrayList<>();

        // The sizes are stored before centerOrigin and fitToRect read them; they are the caller's
        // values, not measured from the view.
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

        // Order matters: the wall must be set before the corners and object points are built from
        // it, origin must exist before fitWall's centerOn writes into it, and the corners must
        // exist before getWallOval reads them.
        this.wall = wall;
        centerOrigin();
        buildCorners();

        // Passing 1 makes every object's offset along the wall come from margin_1.
        setDoorPoint(1);
        setWindowPoint(1);
        setWallSignPoint(1);
        // Fitting runs after all points are built, but it only reads the wall corners, so doors
        // and windows do not change the framing.
        fitWall();
        invalidate();
    }

    /**
     * Draws the wall and its doors and windows.
     * <p>
     * The wall must have been first set through the {@link #setWall(int, int, LFWall)} method.
     *
     * @param canvas is the canvas where the wall, doors and windows should be drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Guards the point lists, which stay null until setWall succeeds.
        if (wall == null) return;

        //This is the wall itself, and its walldoors and wallWindows.
        drawWall(canvas);
        // Each call draws over what came before, so doors, windows and signs lie on top of the
        // wall lines, in this type order.
        drawSimpleDoors(canvas);
        drawDoubleDoors(canvas);
        drawPassDoors(canvas);
        drawSlidingDoors(canvas);
        drawFixedWindows(canvas);
        drawFrenchWindows(canvas);
        drawBayWindows(canvas);
        drawWallSigns(canvas);
    }

    //-----------------------------MARK: - 绘图接口
    public void drawWall(Canvas canvas) {
        // Local names follow list order 0, 1, 2, 3 as A, C, B, D. With buildCorners' layout, the
        // height label runs from index 0 to index 2 and the length label from index 2 to index 3.
        LFPoint A = this.toScreen(wallCorners.get(0));
        LFPoint C = this.toScreen(wallCorners.get(1));
        LFPoint B = this.toScreen(wallCorners.get(2));
        LFPoint D = this.toScreen(wallCorners.get(3));

        //AC线
        canvas.drawLine(A.x, A.y, C.x, C.y, DrawPaintStyle.thickFillPaintDarkGray);
        //AB线
        canvas.drawLine(A.x, A.y, B.x, B.y, DrawPaintStyle.thickFillPaintDarkGray);
        //BD线
        canvas.drawLine(B.x, B.y, D.x, D.y, DrawPaintStyle.thickFillPaintDarkGray);
        //CD线
        canvas.drawLine(C.x, C.y, D.x, D.y, DrawPaintStyle.thickFillPaintDarkGray);

        //AB
        MyPath pathAB = MyPath.obtain();
        pathAB.moveTo(A.x, A.y);
        pathAB.lineTo(B.x, B.y);
        // A vOffset of -10 puts the text 10 pixels above the path in its direction of travel. The
        // stored height is multiplied by Constant.displayScale only for display.
        canvas.drawTextOnPath("墙高：" + wall.wallHeight * Constant.displayScale, pathAB, 0, -10, DrawPaintStyle.grayText18);

        //BD
        MyPath pathBD = MyPath.obtain();
        pathBD.moveTo(B.x, B.y);
        pathBD.lineTo(D.x, D.y);
        // The text shows wallLength_1, while the corners and the fitted width come from
        // wallLength_2.
        canvas.drawTextOnPath("墙长：" + wall.wallLength_1 * Constant.displayScale, pathBD, 0, -10, DrawPaintStyle.grayText18);
    }

    public void drawSimpleDoors(Canvas canvas) {
        // simpleDoorIndexes.get(i) is the position in wall.walldoors of the door whose points are
        // simpleDoorPoints.get(i). The two lists are filled together and must keep the same length
        // and order.
        for (int i = 0; i < simpleDoorPoints.size(); i++) {
            LFDoor door = wall.walldoors.get(simpleDoorIndexes.get(i));
            List<LFPoint> points = simpleDoorPoints.get(i);
            // Points are stored in drawing units and converted on every draw, so panning and
            // zooming only need to change scale and origin.
            LFPoint A = this.toScreen(points.get(0));
            LFPoint B = this.toScreen(points.get(1));
            LFPoint C = this.toScreen(points.get(2));
            LFPoint D = this.toScreen(points.get(3));
            LFPoint centerPoint = this.toScreen(points.get(4));
            //AB线
            canvas.drawLine(A.x, A.y, B.x, B.y, DrawPaintStyle.strokePaintBlueMedium);
            //AC线
            canvas.drawLine(A.x, A.y, C.x, C.y, DrawPaintStyle.strokePaintBlueMedium);
            //CD线
            canvas.drawLine(C.x, C.y, D.x, D.y, DrawPaintStyle.strokePaintBlueMedium);
            //BD线
            canvas.drawLine(B.x, B.y, D.x, D.y, DrawPaintStyle.strokePaintBlueMedium);
            //中心点
            canvas.drawText("单门", centerPoint.x, centerPoint.y, DrawPaintStyle.grayText18);
            //墙角到A ---- 边距
            MyPath marginPath = MyPath.obtain();
            // The margin path runs from the wall's start corner to the door's bottom-left corner.
            // Both lie on the baseline, so it marks the offset along the floor.
            LFPoint leftBottom = this.toScreen(wallCorners.get(0));
            marginPath.moveTo(leftBottom.x, leftBottom.y);
            marginPath.lineTo(A.x, A.y);
            // The marginSide value stored by the latest setDoorPoint or setWindowPoint call picks
            // the figure: 1 shows margin_1 and any other value shows margin_2.
            canvas.drawTextOnPath("边距：" + (marginSide == 1 ? door.margin_1 : door.margin_2) * Constant.displayScale, marginPath, 0, -10, DrawPaintStyle.blueHintText18);
            canvas.drawPath(marginPath, DrawPaintStyle.dashedThinStrokePaintRed);
            //CD ---- 宽度
            MyPath widthPath = MyPath.obtain();
            widthPath.moveTo(C.x, C.y);
            widthPath.lineTo(D.x, D.y);
            // Width is labelled along the top edge, as a path from C to D.
            canvas.drawTextOnPath("宽度：" + door.width * Constant.displayScale, widthPath, 0, -10, DrawPaintStyle.grayText18);
            //AC ---- 高度
            MyPath heightPath = MyPath.obtain();
            heightPath.moveTo(A.x, A.y);
            heightPath.lineTo(C.x, C.y);
            // Height is labelled along the left edge, from the bottom corner A up to C.
            canvas.drawTextOnPath("高度：" + door.height * Constant.displayScale, heightPath, 0, -10, DrawPaintStyle.grayText18);
        }
    }

    public void drawDoubleDoors(Canvas canvas) {
        for (int i = 0; i < doubleDoorPoints.size(); i++) {
            // Same layout as the single door, with two more points, E and F at index 4 and 5, for
            // the centre line; the label anchor moves to index 6.
            LFDoor door = wall.walldoors.get(doubleDoorIndexes.get(i));
            List<LFPoint> points = doubleDoorPoints.get(i);
            LFPoint A = this.toScreen(points.get(0));
            LFPoint B = this.toScreen(points.get(1));
            LFPoint C = this.toScreen(points.get(2));
            LFPoint D = this.toScreen(points.get(3));
            LFPoint E = this.toScreen(points.get(4));
            LFPoint F = this.toScreen(points.get(5));
            LFPoint centerPoint = this.toScreen(points.get(6));
            //AB线
            canvas.drawLine(A.x, A.y, B.x, B.y, DrawPaintStyle.strokePaintBlueMedium);
            //AC线
            canvas.drawLine(A.x, A.y, C.x, C.y, DrawPaintStyle.strokePaintBlueMedium);
            //CD线
            canvas.drawLine(C.x, C.y, D.x, D.y, DrawPaintStyle.strokePaintBlueMedium);
            //BD线
            canvas.drawLine(B.x, B.y, D.x, D.y, DrawPaintStyle.strokePaintBlueMedium);
            //EF线
            canvas.drawLine(E.x, E.y, F.x, F.y, DrawPaintStyle.strokePaintBlueMedium);
            //中心点
            canvas.drawText("双门", centerPoint.x, centerPoint.y, DrawPaintStyle.grayText18);
            //墙角到A ---- 边距
            MyPath marginPath = MyPath.obtain();
            LFPoint leftBottom = this.toScreen(wallCorners.get(0));
            marginPath.moveTo(leftBottom.x, leftBottom.y);
            marginPath.lineTo(A.x, A.y);
            canvas.drawTextOnPath("边距：" + (marginSide == 1 ? door.margin_1 : door.margin_2) * Constant.displayScale, marginPath, 0, -10, DrawPaintStyle.blueHintText18);
            canvas.drawPath(marginPath, DrawPaintStyle.dashedThinStrokePaintRed);
            //CD ---- 宽度
            MyPath widthPath = MyPath.obtain();
            widthPath.moveTo(C.x, C.y);
            widthPath.lineTo(D.x, D.y);
            canvas.drawTextOnPath("宽度：" + door.width * Constant.displayScale, widthPath, 0, -10, DrawPaintStyle.grayText18);
            //AC ---- 高度
            MyPath heightPath = MyPath.obtain();
            heightPath.moveTo(A.x, A.y);
            heightPath.lineTo(C.x, C.y);
            canvas.drawTextOnPath("高度：" + door.height * Constant.displayScale, heightPath, 0, -10, DrawPaintStyle.grayText18);
        }
    }

    public void drawPassDoors(Canvas canvas) {
        for (int i = 0; i < passDoorPoints.size(); i++) {
            // A pass door uses the single door's five-point layout and differs only in its text.
            LFDoor door = wall.walldoors.get(passDoorIndexes.get(i));
            List<LFPoint> points = passDoorPoints.get(i);
            LFPoint A = this.toScreen(points.get(0));
            LFPoint B = this.toScreen(points.get(1));
            LFPoint C = this.toScreen(points.get(2));
            LFPoint D = this.toScreen(points.get(3));
            LFPoint centerPoint = this.toScreen(points.get(4));
            //AB线
            canvas.drawLine(A.x, A.y, B.x, B.y, DrawPaintStyle.strokePaintBlueMedium);
            //AC线
            canvas.drawLine(A.x, A.y, C.x, C.y, DrawPaintStyle.strokePaintBlueMedium);
            //CD线
            canvas.drawLine(C.x, C.y, D.x, D.y, DrawPaintStyle.strokePaintBlueMedium);
            //BD线
            canvas.drawLine(B.x, B.y, D.x, D.y, DrawPaintStyle.strokePaintBlueMedium);
            //中心点
            canvas.drawText("垭口", centerPoint.x, centerPoint.y, DrawPaintStyle.grayText18);
            //墙角到A ---- 边距
            MyPath marginPath = MyPath.obtain();
            LFPoint leftBottom = this.toScreen(wallCorners.get(0));
            marginPath.moveTo(leftBottom.x, leftBottom.y);
            marginPath.lineTo(A.x, A.y);
            canvas.drawTextOnPath("边距：" + (marginSide == 1 ? door.margin_1 : door.margin_2) * Constant.displayScale, marginPath, 0, -10, DrawPaintStyle.blueHintText18);
            canvas.drawPath(marginPath, DrawPaintStyle.dashedThinStrokePaintRed);
            //CD ---- 宽度
            MyPath widthPath = MyPath.obtain();
            widthPath.moveTo(C.x, C.y);
            widthPath.lineTo(D.x, D.y);
            canvas.drawTextOnPath("宽度：" + door.width * Constant.displayScale, widthPath, 0, -10, DrawPaintStyle.grayText18);
            //A点，C点线 ---- 高度
            MyPath heightPath = MyPath.obtain();
            heightPath.moveTo(A.x, A.y);
            heightPath.lineTo(C.x, C.y);
            canvas.drawTextOnPath("高度：" + door.height * Constant.displayScale, heightPath, 0, -10, DrawPaintStyle.grayText18);
        }
    }

    public void drawSlidingDoors(Canvas canvas) {
        for (int i = 0; i < slidingDoorPoints.size(); i++) {
            LFDoor door = wall.walldoors.get(slidingDoorIndexes.get(i));
            List<LFPoint> points = slidingDoorPoints.get(i);
            LFPoint A = this.toScreen(points.get(0));
            LFPoint B = this.toScreen(points.get(1));
            LFPoint C = this.toScreen(points.get(2));
            LFPoint D = this.toScreen(points.get(3));
            // E to H come from setDoorPoint as two vertical lines on either side of the door's
            // midline, drawn below as EF and GH.
            LFPoint E = this.toScreen(points.get(4));
            LFPoint F = this.toScreen(points.get(5));
            LFPoint G = this.toScreen(points.get(6));
            LFPoint H = this.toScreen(points.get(7));
            LFPoint centerPoint = this.toScreen(points.get(8));
            //AB线
            canvas.drawLine(A.x, A.y, B.x, B.y, DrawPaintStyle.strokePaintBlueMedium);
            //AC线
            canvas.drawLine(A.x, A.y, C.x, C.y, DrawPaintStyle.strokePaintBlueMedium);
            //CD线
            canvas.drawLine(C.x, C.y, D.x, D.y, DrawPaintStyle.strokePaintBlueMedium);
            //BD线
            canvas.drawLine(B.x, B.y, D.x, D.y, DrawPaintStyle.strokePaintBlueMedium);
            //EF线
            canvas.drawLine(E.x, E.y, F.x, F.y, DrawPaintStyle.strokePaintBlueMedium);
            //GH线
            canvas.drawLine(G.x, G.y, H.x, H.y, DrawPaintStyle.strokePaintBlueMedium);
            //中心点
            canvas.drawText("推拉门", centerPoint.x, centerPoint.y, DrawPaintStyle.grayText18);
            //墙角到A ---- 边距
            MyPath marginPath = MyPath.obtain();
            LFPoint leftBottom = this.toScreen(wallCorners.get(0));
            marginPath.moveTo(leftBottom.x, leftBottom.y);
            marginPath.lineTo(A.x, A.y);
            canvas.drawTextOnPath("边距：" + (marginSide == 1 ? door.margin_1 : door.margin_2) * Constant.displayScale, marginPath, 0, -10, DrawPaintStyle.blueHintText18);
            canvas.drawPath(marginPath, DrawPaintStyle.dashedThinStrokePaintRed);
            //CD ---- 宽度
            MyPath widthPath = MyPath.obtain();
            widthPath.moveTo(C.x, C.y);
            widthPath.lineTo(D.x, D.y);
            canvas.drawTextOnPath("宽度：" + door.width * Constant.displayScale, widthPath, 0, -10, DrawPaintStyle.grayText18);
            //AC ---- 高度
            MyPath heightPath = MyPath.obtain();
            heightPath.moveTo(A.x, A.y);
            heightPath.lineTo(C.x, C.y);
            canvas.drawTextOnPath("高度：" + door.height * Constant.displayScale, heightPath, 0, -10, DrawPaintStyle.grayText18);
        }
    }

    public void drawFixedWindows(Canvas canvas) {
        for (int i = 0; i < fixedWindowPoints.size(); i++) {
            LFWindow window = wall.wallWindows.get(fixedWindowIndexes.get(i));
            List<LFPoint> points = fixedWindowPoints.get(i);
            LFPoint A = this.toScreen(points.get(0));
            LFPoint B = this.toScreen(points.get(1));
            LFPoint C = this.toScreen(points.get(2));
            LFPoint D = this.toScreen(points.get(3));
            LFPoint E = this.toScreen(points.get(4));
            LFPoint F = this.toScreen(points.get(5));
            LFPoint G = this.toScreen(points.get(6));
            LFPoint H = this.toScreen(points.get(7));
            LFPoint I = this.toScreen(points.get(8));
            LFPoint J = this.toScreen(points.get(9));
            LFPoint centerPoint = this.toScreen(points.get(10));
            //AB线
            canvas.drawLine(A.x, A.y, B.x, B.y, DrawPaintStyle.strokePaintBlueWide);
            //AC线
            canvas.drawLine(A.x, A.y, C.x, C.y, DrawPaintStyle.strokePaintBlueWide);
            //CD线
            canvas.drawLine(C.x, C.y, D.x, D.y, DrawPaintStyle.strokePaintBlueWide);
            //BD线
            canvas.drawLine(B.x, B.y, D.x, D.y, DrawPaintStyle.strokePaintBlueWide);
            //EF线
            canvas.drawLine(E.x, E.y, F.x, F.y, DrawPaintStyle.strokePaintBlueWide);
            //GH线
            canvas.drawLine(G.x, G.y, H.x, H.y, DrawPaintStyle.strokePaintBlueWide);
            //中心点
            canvas.drawText("普通窗", centerPoint.x, centerPoint.y, DrawPaintStyle.grayText18);
            //JA ---- 边距
            MyPath marginPath = MyPath.obtain();
            // Horizontal dashed guide at sill height, from the wall's start edge to the window's
            // corner, labelled with the margin.
            marginPath.moveTo(J.x, J.y);
            marginPath.lineTo(A.x, A.y);
            canvas.drawTextOnPath("边距：" + (marginSide == 1 ? window.margin_1 : window.margin_2) * Constant.displayScale, marginPath, 0, -10, DrawPaintStyle.blueHintText18);
            canvas.drawPath(marginPath, DrawPaintStyle.dashedThinStrokePaintRed);
            //IA ---- 离地
            MyPath heightPath = MyPath.obtain();
            // Vertical dashed guide from the floor up to the window's lower-left corner, labelled
            // with heightFromGround.
            heightPath.moveTo(I.x, I.y);
            heightPath.lineTo(A.x, A.y);
            canvas.drawTextOnPath("离地：" + window.heightFromGround * Constant.displayScale, heightPath, 0, -10, DrawPaintStyle.blueHintText18);
            canvas.drawPath(heightPath, DrawPaintStyle.dashedThinStrokePaintRed);
            //CD ---- 宽度
            MyPath widthPath = MyPath.obtain();
            widthPath.moveTo(C.x, C.y);
            widthPath.lineTo(D.x, D.y);
            canvas.drawTextOnPath("宽度：" + window.width * Constant.displayScale, widthPath, 0, -10, DrawPaintStyle.grayText18);
            //AC ---- 高度
            MyPath aboveGroundPath = MyPath.obtain();
            aboveGroundPath.moveTo(A.x, A.y);
            aboveGroundPath.lineTo(C.x, C.y);
            canvas.drawTextOnPath("高度：" + window.height * Constant.displayScale, aboveGroundPath, 0, -10, DrawPaintStyle.grayText18);
        }
    }

    public void drawFrenchWindows(Canvas canvas) {
        for (int i = 0; i < frenchWindowPoints.size(); i++) {
            // French windows are built from the baseline with no sill offset, so A sits on the
            // floor like a door and the margin path starts at the wall's start corner.
            LFWindow window = wall.wallWindows.get(frenchWindowIndexes.get(i));
            List<LFPoint> points = frenchWindowPoints.get(i);
            LFPoint A = this.toScreen(points.get(0));
            LFPoint B = this.toScreen(points.get(1));
            LFPoint C = this.toScreen(points.get(2));
            LFPoint D = this.toScreen(points.get(3));
            // E, F, G and H mark the upper quarter: EF is the half-width mullion rising to three
            // quarters of the height, and GH is the transom across at that height.
            LFPoint E = this.toScreen(points.get(4));
            LFPoint F = this.toScreen(points.get(5));
            LFPoint G = this.toScreen(points.get(6));
            LFPoint H = this.toScreen(points.get(7));
            LFPoint centerPoint = this.toScreen(points.get(8));
            //AB线
            canvas.drawLine(A.x, A.y, B.x, B.y, DrawPaintStyle.strokePaintBlueWide);
            //AC线
            canvas.drawLine(A.x, A.y, C.x, C.y, DrawPaintStyle.strokePaintBlueWide);
            //CD线
            canvas.drawLine(C.x, C.y, D.x, D.y, DrawPaintStyle.strokePaintBlueWide);
            //BD线
            canvas.drawLine(B.x, B.y, D.x, D.y, DrawPaintStyle.strokePaintBlueWide);
            //EF线
            canvas.drawLine(E.x, E.y, F.x, F.y, DrawPaintStyle.strokePaintBlueWide);
            //GH线
            canvas.drawLine(G.x, G.y, H.x, H.y, DrawPaintStyle.strokePaintBlueWide);
            //中心点
            canvas.drawText("落地窗", centerPoint.x, centerPoint.y, DrawPaintStyle.grayText18);
            //墙角到A ---- 边距
            MyPath marginPath = MyPath.obtain();
            LFPoint leftBottom = this.toScreen(wallCorners.get(0));
            marginPath.moveTo(leftBottom.x, leftBottom.y);
            marginPath.lineTo(A.x, A.y);
            canvas.drawTextOnPath("边距：" + (marginSide == 1 ? window.margin_1 : window.margin_2) * Constant.displayScale, marginPath, 0, -10, DrawPaintStyle.blueHintText18);
            canvas.drawPath(marginPath, DrawPaintStyle.dashedThinStrokePaintRed);
            //CD ---- 宽度
            MyPath widthPath = MyPath.obtain();
            widthPath.moveTo(C.x, C.y);
            widthPath.lineTo(D.x, D.y);
            canvas.drawTextOnPath("宽度：" + window.width * Constant.displayScale, widthPath, 0, -10, DrawPaintStyle.grayText18);
            //AC ---- 高度
            MyPath heightPath = MyPath.obtain();
            heightPath.moveTo(A.x, A.y);
            heightPath.lineTo(C.x, C.y);
            canvas.drawTextOnPath("高度：" + window.height * Constant.displayScale, heightPath, 0, -10, DrawPaintStyle.grayText18);
        }
    }

    public void drawBayWindows(Canvas canvas) {
        for (int i = 0; i < bayWindowPoints.size(); i++) {
            // This list holds windows of type WindowTypeOrdinaryWindow; setWindowPoint stores them
            // here and this method labels them as bay windows.
            LFWindow window = wall.wallWindows.get(bayWindowIndexes.get(i));
            List<LFPoint> points = bayWindowPoints.get(i);
            LFPoint A = this.toScreen(points.get(0));
            LFPoint B = this.toScreen(points.get(1));
            LFPoint C = this.toScreen(points.get(2));
            LFPoint D = this.toScreen(points.get(3));
            LFPoint E = this.toScreen(points.get(4));
            LFPoint F = this.toScreen(points.get(5));
            LFPoint G = this.toScreen(points.get(6));
            LFPoint H = this.toScreen(points.get(7));
            LFPoint I = this.toScreen(points.get(8));
            LFPoint J = this.toScreen(points.get(9));
            // K to N follow setWindowPoint's order. K and L are halfway up the inner frame's
            // sides, M is the floor point under A, and N is the start-edge point at sill height.
            LFPoint K = this.toScreen(points.get(10));
            LFPoint L = this.toScreen(points.get(11));
            LFPoint M = this.toScreen(points.get(12));
            LFPoint N = this.toScreen(points.get(13));
            LFPoint centerPoint = this.toScreen(points.get(14));
            //AB线
            canvas.drawLine(A.x, A.y, B.x, B.y, DrawPaintStyle.strokePaintBlueWide);
            //AC线
            canvas.drawLine(A.x, A.y, C.x, C.y, DrawPaintStyle.strokePaintBlueWide);
            //CD线
            canvas.drawLine(C.x, C.y, D.x, D.y, DrawPaintStyle.strokePaintBlueWide);
            //BD线
            canvas.drawLine(B.x, B.y, D.x, D.y, DrawPaintStyle.strokePaintBlueWide);
            //EF线
            canvas.drawLine(E.x, E.y, F.x, F.y, DrawPaintStyle.strokePaintBlueWide);
            //GI线
            canvas.drawLine(G.x, G.y, I.x, I.y, DrawPaintStyle.strokePaintBlueWide);
            //HJ线
            canvas.drawLine(H.x, H.y, J.x, J.y, DrawPaintStyle.strokePaintBlueWide);
            //IJ线
            canvas.drawLine(I.x, I.y, J.x, J.y, DrawPaintStyle.strokePaintBlueWide);
            //KL线
            canvas.drawLine(K.x, K.y, L.x, L.y, DrawPaintStyle.strokePaintBlueWide);
            //IC线
            canvas.drawLine(I.x, I.y, C.x, C.y, DrawPaintStyle.strokePaintBlueWide);
            //JD线
            canvas.drawLine(J.x, J.y, D.x, D.y, DrawPaintStyle.strokePaintBlueWide);
            //中心点
            canvas.drawText("飘窗", centerPoint.x, centerPoint.y, DrawPaintStyle.grayText18);
            //NA ---- 边距
            MyPath marginPath = MyPath.obtain();
            // Margin guide at sill height, from the wall's start edge N to the frame corner A.
            marginPath.moveTo(N.x, N.y);
            marginPath.lineTo(A.x, A.y);
            canvas.drawTextOnPath("边距：" + (marginSide == 1 ? window.margin_1 : window.margin_2) * Constant.displayScale, marginPath, 0, -10, DrawPaintStyle.blueHintText18);
            canvas.drawPath(marginPath, DrawPaintStyle.dashedThinStrokePaintRed);
            //MA ---- 离地
            MyPath heightPath = MyPath.obtain();
            // Floor-to-sill guide from M straight up to A.
            heightPath.moveTo(M.x, M.y);
            heightPath.lineTo(A.x, A.y);
            canvas.drawTextOnPath("离地：" + window.heightFromGround * Constant.displayScale, heightPath, 0, -10, DrawPaintStyle.blueHintText18);
            canvas.drawPath(heightPath, DrawPaintStyle.dashedThinStrokePaintRed);
            //CD ---- 宽度
            MyPath widthPath = MyPath.obtain();
            widthPath.moveTo(C.x, C.y);
            widthPath.lineTo(D.x, D.y);
            canvas.drawTextOnPath("宽度：" + window.width * Constant.displayScale, widthPath, 0, -10, DrawPaintStyle.grayText18);
            //AC ---- 高度
            MyPath aboveGroundPath = MyPath.obtain();
            aboveGroundPath.moveTo(A.x, A.y);
            aboveGroundPath.lineTo(C.x, C.y);
            canvas.drawTextOnPath("高度：" + window.height * Constant.displayScale, aboveGroundPath, 0, -10, DrawPaintStyle.grayText18);
            //GH ---- 飘出
            MyPath pathH = MyPath.obtain();
            // G and H are the inner frame's bottom corners, inset a tenth of the width from each
            // side, so the label showing GotoWidth sits just inside the bottom edge.
            pathH.moveTo(G.x, G.y);
            pathH.lineTo(H.x, H.y);
            canvas.drawTextOnPath("飘出：" + window.GotoWidth * Constant.displayScale, pathH, 0, -10, DrawPaintStyle.grayText18);
        }
    }

    public void drawWallSigns(Canvas canvas) {
        for (int i = 0; i < wallSignPoints.size(); i++) {
            // setWallSignPoint stores J, A, C, B, D, F, E. Here A is therefore the start-edge
            // point at the sign's height, B the floor point below the sign, C its lower-left, D
            // its lower-right, E its upper-left, F its upper-right, and index 6 the label point.
            LFRoomObject wallGoods = wall.wallGoodss.get(wallGoodsIndexes.get(i));
            List<LFPoint> points = wallSignPoints.get(i);
            LFPoint A = this.toScreen(points.get(0));
            LFPoint B = this.toScreen(points.get(1));
            LFPoint C = this.toScreen(points.get(2));
            LFPoint D = this.toScreen(points.get(3));
            LFPoint E = this.toScreen(points.get(4));
            LFPoint F = this.toScreen(points.get(5));
            LFPoint centerPoint = this.toScreen(points.get(6));
            //CD线
            canvas.drawLine(C.x, C.y, D.x, D.y, DrawPaintStyle.strokePaintBlueWide);
            //CE线
            canvas.drawLine(C.x, C.y, E.x, E.y, DrawPaintStyle.strokePaintBlueWide);
            //EF线
            canvas.drawLine(E.x, E.y, F.x, F.y, DrawPaintStyle.strokePaintBlueWide);
            //DF线
            canvas.drawLine(D.x, D.y, F.x, F.y, DrawPaintStyle.strokePaintBlueWide);
            //中心点
            canvas.drawText(wallGoods.name, centerPoint.x, centerPoint.y, DrawPaintStyle.grayText18);
            //CA线 ---- 边距
            MyPath marginPath = MyPath.obtain();
            // Horizontal margin guide from the wall's start edge to the sign's lower-left corner.
            marginPath.moveTo(A.x, A.y);
            marginPath.lineTo(C.x, C.y);
            canvas.drawTextOnPath("边距" + (marginSide == 1 ? wallGoods.margin_1 : wallGoods.margin_2) * Constant.displayScale, marginPath, 0, -10, DrawPaintStyle.blueHintText18);
            canvas.drawPath(marginPath, DrawPaintStyle.dashedThinStrokePaintRed);
            //CB线 ---- 离地
            MyPath heightPath = MyPath.obtain();
            // Vertical guide from the floor up to the sign, labelled G with heightFromGround.
            heightPath.moveTo(B.x, B.y);
            heightPath.lineTo(C.x, C.y);
            canvas.drawTextOnPath("G：" + wallGoods.heightFromGround * Constant.displayScale, heightPath, 0, -10, DrawPaintStyle.blueHintText18);
            canvas.drawPath(heightPath, DrawPaintStyle.dashedThinStrokePaintRed);
            //EF线 ---- 长度
            MyPath widthPath = MyPath.obtain();
            // The top edge carries the width, labelled L.
            widthPath.moveTo(E.x, E.y);
            widthPath.lineTo(F.x, F.y);
            canvas.drawTextOnPath("L：" + wallGoods.width * Constant.displayScale, widthPath, 0, -10, DrawPaintStyle.grayText18);
            //CE线 ---- 高度
            MyPath aboveGroundPath = MyPath.obtain();
            // The left edge carries the height, labelled H.
            aboveGroundPath.moveTo(C.x, C.y);
            aboveGroundPath.lineTo(E.x, E.y);
            canvas.drawTextOnPath("H：" + wallGoods.height * Constant.displayScale, aboveGroundPath, 0, -10, DrawPaintStyle.grayText18);
        }
    }

    // 修建四个角
    private void buildCorners() {
        // A is the wall's own innerStartPoint object. B is offset from it by wallLength_2 at angle
        // 0, C is offset by wallHeight at angle 90, and D is offset from B by wallHeight at angle
        // 90.
        LFPoint A = wall.innerStartPoint;
        LFPoint B = DrawUtils.offsetPoint(A, wall.wallLength_2, 0);
        LFPoint C = DrawUtils.offsetPoint(A, wall.wallHeight, 90);
        LFPoint D = DrawUtils.offsetPoint(B, wall.wallHeight, 90);
        // getWallOval and drawWall depend on this order: getWallOval reads x from index 0 and 1
        // and y from index 2 and 0.
        wallCorners.add(A);
        wallCorners.add(B);
        wallCorners.add(C);
        wallCorners.add(D);
    }

    /**
     * Read by all draw methods to pick margin_1 (value 1) or margin_2 (any other value) for the
     * margin labels; the last setDoorPoint or setWindowPoint call sets it.
     */
    private int marginSide = 1;

    // 设置门坐标
    public void setDoorPoint(int marginSide) {
        // Appends to the door lists without clearing them, so it relies on setWall having created
        // them and on wall being non-null.
        this.marginSide = marginSide;

        // Indexes are positions in wall.walldoors. A door of any other type is left out of every
        // per-type list, and its empty points list is discarded.
        for (int i = 0; i < wall.walldoors.size(); i++) {
            LFDoor door = wall.walldoors.get(i);
            List<LFPoint> doorPoints = new ArrayList<>();

            if (door.type == DoorType.DoorTypeSimpleDoor) { //AB线 CD线
                // Every door shape starts at A, offset along the baseline from innerStartPoint by
                // the chosen margin; B, C and D complete the rectangle.
                LFPoint A = DrawUtils.offsetPoint(wall.innerStartPoint, marginSide == 1 ? door.margin_1 : door.margin_2, 0);
                LFPoint B = DrawUtils.offsetPoint(A, door.width, 0);
                LFPoint C = DrawUtils.offsetPoint(A, door.height, 90);
                LFPoint D = DrawUtils.offsetPoint(B, door.height, 90);
                doorPoints.add(A);
                doorPoints.add(B);
                doorPoints.add(C);
                doorPoints.add(D);
                // centerOf reads only indices 0 to 2, so the centre comes from the A, B, C
                // rectangle whatever points follow.
                LFPoint centerPoint = centerOf(doorPoints);
                doorPoints.add(centerPoint);
            } else if (door.type == DoorType.DoorTypeDoubleDoor) { //AB线 CD线  EF线
                LFPoint A = DrawUtils.offsetPoint(wall.innerStartPoint, marginSide == 1 ? door.margin_1 : door.margin_2, 0);
                LFPoint B = DrawUtils.offsetPoint(A, door.width, 0);
                LFPoint C = DrawUtils.offsetPoint(A, door.height, 90);
                LFPoint D = DrawUtils.offsetPoint(B, door.height, 90);
                // E sits at half the width, with F above it, giving the double door's centre line;
                // a door 1.2 wide gets E 0.6 from A.
                LFPoint E = DrawUtils.offsetPoint(A, door.width / 2.0F, 0);
                LFPoint F = DrawUtils.offsetPoint(E, door.height, 90);
                doorPoints.add(A);
                doorPoints.add(B);
                doorPoints.add(C);
                doorPoints.add(D);
                doorPoints.add(E);
                doorPoints.add(F);
                LFPoint centerPoint = centerOf(doorPoints);
                doorPoints.add(centerPoint);
            } else if (door.type == DoorType.DoorTypePassDoor) { //AB线 CD线
                LFPoint A = DrawUtils.offsetPoint(wall.innerStartPoint, marginSide == 1 ? door.margin_1 : door.margin_2, 0);
                LFPoint B = DrawUtils.offsetPoint(A, door.width, 0);
                LFPoint C = DrawUtils.offsetPoint(A, door.height, 90);
                LFPoint D = DrawUtils.offsetPoint(B, door.height, 90);
                doorPoints.add(A);
                doorPoints.add(B);
                doorPoints.add(C);
                doorPoints.add(D);
                LFPoint centerPoint = centerOf(doorPoints);
                doorPoints.add(centerPoint);
            } else if (door.type == DoorType.DoorTypeSlidingDoor) {
                LFPoint A = DrawUtils.offsetPoint(wall.innerStartPoint, marginSide == 1 ? door.margin_1 : door.margin_2, 0);
                LFPoint B = DrawUtils.offsetPoint(A, door.width, 0);
                LFPoint C = DrawUtils.offsetPoint(A, door.height, 90);
                LFPoint D = DrawUtils.offsetPoint(B, door.height, 90);
                // The two lines sit 0.05 on either side of the middle, so for width 0.9, E is 0.40
                // and G is 0.50 from A, a gap of 0.1 drawing units.
                LFPoint E = DrawUtils.offsetPoint(A, door.width / 2.0F - 0.05, 0);
                LFPoint F = DrawUtils.offsetPoint(E, door.height, 90);
                LFPoint G = DrawUtils.offsetPoint(A, door.width / 2.0F + 0.05, 0);
                LFPoint H = DrawUtils.offsetPoint(G, door.height, 90);
                doorPoints.add(A);
                doorPoints.add(B);
                doorPoints.add(C);
                doorPoints.add(D);
                doorPoints.add(E);
                doorPoints.add(F);
                doorPoints.add(G);
                doorPoints.add(H);
                LFPoint centerPoint = centerOf(doorPoints);
                doorPoints.add(centerPoint);
            }

            // A second type test files the list together with the door's index, so each points
            // list and its index list grow in step.
            if (door.type == DoorType.DoorTypeSimpleDoor) {
                simpleDoorPoints.add(doorPoints);
                simpleDoorIndexes.add(i);
            } else if (door.type == DoorType.DoorTypeDoubleDoor) {
                doubleDoorPoints.add(doorPoints);
                doubleDoorIndexes.add(i);
            } else if (door.type == DoorType.DoorTypePassDoor) {
                passDoorPoints.add(doorPoints);
                passDoorIndexes.add(i);
            } else if (door.type == DoorType.DoorTypeSlidingDoor) {
                slidingDoorPoints.add(doorPoints);
                slidingDoorIndexes.add(i);
            }
        }

        // Redraws when called on its own; from setWall it is followed by fitWall and another
        // invalidate.
        invalidate();
    }

    // 设置窗坐标
    public void setWindowPoint(int marginSide) {
        // Like setDoorPoint, it appends to lists created in setWall, and it overwrites the shared
        // marginSide that the door labels also read.
        this.marginSide = marginSide;

        for (int i = 0; i < wall.wallWindows.size(); i++) {
            LFWindow window = wall.wallWindows.get(i);
            List<LFPoint> windowPoints = new ArrayList<>();

            if (window.type == WindowType.WindowTypeFixedWindow) { //AB线 CD线
                LFPoint J = DrawUtils.offsetPoint(wall.innerStartPoint, window.heightFromGround, 90);
                LFPoint A = DrawUtils.offsetPoint(wall.innerStartPoint, marginSide == 1 ? window.margin_1 : window.margin_2, 0);
                LFPoint I = DrawUtils.offsetPoint(A, window.heightFromGround, 90);
                LFPoint B = DrawUtils.offsetPoint(I, window.width, 0);
                LFPoint C = DrawUtils.offsetPoint(I, window.height, 90);
                LFPoint D = DrawUtils.offsetPoint(B, window.height, 90);
                LFPoint E = DrawUtils.offsetPoint(I, window.width / 2.0F, 0);
                LFPoint F = DrawUtils.offsetPoint(E, window.height, 90);
                // G and H are at half the height, giving the horizontal bar; E and F, at half the
                // width, give the vertical one.
                LFPoint G = DrawUtils.offsetPoint(I, window.height / 2.0F, 90);
                LFPoint H = DrawUtils.offsetPoint(B, window.height / 2.0F, 90);
                windowPoints.add(I);
                windowPoints.add(B);
                windowPoints.add(C);
                windowPoints.add(D);
                windowPoints.add(E);
                windowPoints.add(F);
                windowPoints.add(G);
                windowPoints.add(H);
                windowPoints.add(A);
                windowPoints.add(J);
                LFPoint centerPoint = centerOf(windowPoints);
                windowPoints.add(centerPoint);
            } else if (window.type == WindowType.WindowTypeFrenchWindow) {//AB线 CD线
                LFPoint A = DrawUtils.offsetPoint(wall.innerStartPoint, marginSide == 1 ? window.margin_1 : window.margin_2, 0);
                LFPoint B = DrawUtils.offsetPoint(A, window.width, 0);
                LFPoint C = DrawUtils.offsetPoint(A, window.height, 90);
                LFPoint D = DrawUtils.offsetPoint(B, window.height, 90);
                LFPoint E = DrawUtils.offsetPoint(A, window.width / 2.0F, 0);
                // Three quarters of the height: for height 2.0, F, G and H are 1.5 above A's
                // level, so the mullion stops where the transom crosses.
                LFPoint F = DrawUtils.offsetPoint(E, window.height - window.height / 4.0F, 90);
                LFPoint G = DrawUtils.offsetPoint(A, window.height - window.height / 4.0F, 90);
                LFPoint H = DrawUtils.offsetPoint(B, window.height - window.height / 4.0F, 90);
                windowPoints.add(A);
                windowPoints.add(B);
                windowPoints.add(C);
                windowPoints.add(D);
                windowPoints.add(E);
                windowPoints.add(F);
                windowPoints.add(G);
                windowPoints.add(H);
                LFPoint centerPoint = centerOf(windowPoints);
                windowPoints.add(centerPoint);
            } else if (window.type == WindowType.WindowTypeOrdinaryWindow) { //AB线 CD线
                // N and M play the roles that J and A play for fixed windows, and A here is the
                // raised lower-left corner of the outer frame.
                LFPoint N = DrawUtils.offsetPoint(wall.innerStartPoint, window.heightFromGround, 90);
                LFPoint M = DrawUtils.offsetPoint(wall.innerStartPoint, marginSide == 1 ? window.margin_1 : window.margin_2, 0);
                LFPoint A = DrawUtils.offsetPoint(M, window.heightFromGround, 90);
                LFPoint B = DrawUtils.offsetPoint(A, window.width, 0);
                LFPoint C = DrawUtils.offsetPoint(A, window.height, 90);
                LFPoint D = DrawUtils.offsetPoint(B, window.height, 90);
                LFPoint E = DrawUtils.offsetPoint(A, window.width / 2.0F, 0);
                LFPoint F = DrawUtils.offsetPoint(E, window.height - window.width / 10.0F, 90);
                LFPoint G = DrawUtils.offsetPoint(A, window.width / 10.0F, 0);
                LFPoint H = DrawUtils.offsetPoint(A, window.width - window.width / 10.0F, 0);
                LFPoint I = DrawUtils.offsetPoint(G, window.height - window.width / 10.0F, 90);
                LFPoint J = DrawUtils.offsetPoint(H, window.height - window.width / 10.0F, 90);
                LFPoint K = DrawUtils.offsetPoint(G, (window.height - window.width / 10.0F) / 2.0F, 90);
                LFPoint L = DrawUtils.offsetPoint(H, (window.height - window.width / 10.0F) / 2.0F, 90);
                windowPoints.add(A);
                windowPoints.add(B);
                windowPoints.add(C);
                windowPoints.add(D);
                windowPoints.add(E);
                windowPoints.add(F);
                windowPoints.add(G);
                windowPoints.add(H);
                windowPoints.add(I);
                windowPoints.add(J);
                windowPoints.add(K);
                windowPoints.add(L);
                windowPoints.add(M);
                windowPoints.add(N);
                LFPoint centerPoint = centerOf(windowPoints);
                windowPoints.add(centerPoint);
            }

            if (window.type == WindowType.WindowTypeFixedWindow) {
                fixedWindowPoints.add(windowPoints);
                fixedWindowIndexes.add(i);
            } else if (window.type == WindowType.WindowTypeFrenchWindow) {
                frenchWindowPoints.add(windowPoints);
                frenchWindowIndexes.add(i);
            } else if (window.type == WindowType.WindowTypeOrdinaryWindow) {
                // These go into the bay-window lists that drawBayWindows reads.
                bayWindowPoints.add(windowPoints);
                bayWindowIndexes.add(i);
            }
        }

        invalidate();
    }

    // 设置墙上标识坐标
    public void setWallSignPoint(int marginSide) {
        // Only objects whose objectType is LFWallSign get points. The marginSide argument places
        // the points but is not stored, so drawWallSigns labels with the field last set by
        // setDoorPoint or setWindowPoint.
        for (int i = 0; i < wall.wallGoodss.size(); i++) {
            LFRoomObject wallGoods = wall.wallGoodss.get(i);
            List<LFPoint> wallGoodsPoints = new ArrayList<>();

            if (wallGoods.objectType == RoomObjectType.LFWallSign) {
                // J is on the start edge at the sign's height, A is on the floor at the margin,
                // and C is above A at that height. B is to the right of C by the width, and D and
                // F are above C and B by the sign's height.
                LFPoint J = DrawUtils.offsetPoint(wall.innerStartPoint, wallGoods.heightFromGround, 90);
                LFPoint A = DrawUtils.offsetPoint(wall.innerStartPoint, marginSide == 1 ? wallGoods.margin_1 : wallGoods.margin_2, 0);
                LFPoint C = DrawUtils.offsetPoint(A, wallGoods.heightFromGround, 90);
                LFPoint B = DrawUtils.offsetPoint(C, wallGoods.width, 0);
                LFPoint D = DrawUtils.offsetPoint(C, wallGoods.height, 90);
                LFPoint F = DrawUtils.offsetPoint(B, wallGoods.height, 90);
                // The label point is the midpoint of C and B, raised by half the sign's height.
                LFPoint E = DrawUtils.offsetPoint(DrawUtils.getMidPoint(C, B), wallGoods.height / 2.0F, 90);
                // drawWallSigns reads these indices as its A to F and the centre, so this order
                // must not change.
                wallGoodsPoints.add(J);
                wallGoodsPoints.add(A);
                wallGoodsPoints.add(C);
                wallGoodsPoints.add(B);
                wallGoodsPoints.add(D);
                wallGoodsPoints.add(F);
                wallGoodsPoints.add(E);

                wallSignPoints.add(wallGoodsPoints);
                wallGoodsIndexes.add(i);
            }
        }
    }

    //-----------------------------MARK: - 画板
    // 缩放、移动坐标，触碰点
    public LFPoint pivotPoint = new LFPoint(0, 0, 0);
    /**
     * Pointer 0's position at the previous event; each move's pan delta is measured from it.
     */
    public LFPoint lastTouchPoint = new LFPoint(0, 0, 0);
    public LFPoint currentTouchPoint = new LFPoint(0, 0, 0);

    // 双指间距
    private float lastPinchSpan;
    /**
     * Distance between pointers 0 and 1 at the current move.
     */
    private float pinchSpan;
    /**
     * Span at the current pinch's first two-finger move, truncated to whole pixels; 0 means it is
     * not yet recorded.
     */
    private int pinchStartSpan;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Counts above two are treated as two, and pointers beyond index 1 are never read.
        int p = event.getPointerCount(); //Number of fingers detected.
        if (p > 2) p = 2;       //up to two fingers only.
        // Masking drops the pointer-index bits, so pointer down and up events match their cases
        // whichever finger caused them.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN: //手指 按下 屏幕
                lastTouchPoint.x = event.getX();
                lastTouchPoint.y = event.getY();
                // The pivot starts here; each pinch zoom step moves it to the fingers' midpoint.
                pivotPoint.x = event.getX();
                pivotPoint.y = event.getY();
                currentTouchPoint.x = event.getX();
                currentTouchPoint.y = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN: //又有点按下去
                // The pinch baseline is the current distance between pointers 0 and 1, and the pan
                // reference moves to pointer 0 so a later two-finger pan does not jump.
                lastPinchSpan = DrawUtils.getDistance(new LFPoint(event.getX(0), event.getY(0), 0),
                        new LFPoint(event.getX(1), event.getY(1), 0));
                lastTouchPoint.x = event.getX(0);
                lastTouchPoint.y = event.getY(0);
                // Zero marks a new pinch; the first two-finger move records its start span.
                pinchStartSpan = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP: //有点抬起
                // The next move's delta is measured from a finger that is still down.
                lastTouchPoint.x = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                lastTouchPoint.y = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_MOVE: //手指 在 屏幕滑动
                try {
                    currentTouchPoint.x = event.getX();
                    currentTouchPoint.y = event.getY();
                    if (p == 1) { //single finger dragging performs scrolling.
                        // The screen delta in pixels is added straight to origin, which toScreen
                        // adds after scaling, so the drawing follows the finger one to one at any
                        // zoom.
                        origin.x += (currentTouchPoint.x - lastTouchPoint.x);
                        origin.y += (currentTouchPoint.y - lastTouchPoint.y);
                    } else if (p == 2) { //Two fingers, performs pinch zoom.
                        pinchSpan = DrawUtils.getDistance(new LFPoint(event.getX(0), event.getY(0), 0),
                                new LFPoint(event.getX(1), event.getY(1), 0));
                        // This is set on the first two-finger move of each pinch. A second finger
                        // going down resets it to 0, so each pinch compares against its own span.
                        if (pinchStartSpan == 0) {
                            pinchStartSpan = (int) pinchSpan;
                        }
                        // Comparing against the pinch's start span rather than the previous move
                        // lets slow pinches cross the threshold; otherwise the fingers pan using
                        // pointer 0.
                        if (Math.abs(pinchSpan - pinchStartSpan) > 15) {
                            //当缩放大于15像素的时候才会执行缩放
                            pivotPoint.x = (event.getX(0) + event.getX(1)) / 2;
                            pivotPoint.y = (event.getY(0) + event.getY(1)) / 2;
                            // The factor is incremental: with scale 1.0, lastPinchSpan 200 and
                            // pinchSpan 210, the requested scale is 1.05. lastPinchSpan is then
                            // updated, so the next move compares with 210.
                            this.zoomAround(pinchSpan / lastPinchSpan * scale, pivotPoint);
                        } else {
                            // The two-finger pan follows pointer 0 only.
                            currentTouchPoint.x = event.getX(0);
                            currentTouchPoint.y = event.getY(0);
                            origin.x += (currentTouchPoint.x - lastTouchPoint.x);
                            origin.y += (currentTouchPoint.y - lastTouchPoint.y);
                            lastTouchPoint.x = event.getX(0);
                            lastTouchPoint.y = event.getY(0);
                        }
                        lastPinchSpan = DrawUtils.getDistance(new LFPoint(event.getX(0), event.getY(0), 0),
                                new LFPoint(event.getX(1), event.getY(1), 0));
                    }
                    // Runs after both branches, so the next move's delta is measured from pointer
                    // 0's latest position.
                    lastTouchPoint.x = event.getX(0);
                    lastTouchPoint.y = event.getY(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                invalidate();
                break;
        }
        // Returning true for every event keeps this view receiving the rest of each gesture.
        return true;
    }

    // 中心点
    public void centerOrigin() {
        // Uses integer halves of the stored size divided by pixelsPerUnit. In setWall, fitWall
        // then overwrites both values, so here it mainly gives origin an object for centerOn to
        // write into.
        float x = viewWidth / 2;
        float y = viewHeight / 2;
        origin = new LFPoint(x / pixelsPerUnit, y / pixelsPerUnit, 0.0f);
    }

    //-----------------------------MARK: - Utils
    public LFPoint toScreen(LFPoint point) {    //convert from drawing coordinates to screen coordinate (pixel)
        // x grows right from origin.x, and y is flipped so larger drawing y moves up. With scale
        // 1, 40 pixels per unit, viewHeight 800 and origin (100, -200), point (2, 3) maps to (180,
        // 480). bulge is carried over, and each call returns a new point.
        float x = scale * pixelsPerUnit * ((point.x)) + origin.x;
        float y = viewHeight - scale * pixelsPerUnit * (point.y) + origin.y;
        return new LFPoint(x, y, point.bulge);
    }

    private void zoomAround(float zoomScale, LFPoint pivot) {
        // Factors that leave (0.2, 5), or move further outside it, are ignored rather than
        // clamped. NaN or Infinity, from a zero lastPinchSpan, also fails both tests. Only this
        // method limits the range; fitToRect can set any scale.
        if ((zoomScale < 5 || zoomScale < scale) && (zoomScale > 0.2 || zoomScale > scale)) {
            // Keeps the pixel under the pivot fixed. With scale 1, zoomScale 2, pivot.x 300 and
            // origin.x 100, origin.x becomes -100; a drawing point that sat at 300, 200 pixels
            // from the old origin, is now 400 from the new one and stays at 300. The y line does
            // the same in the flipped frame.
            origin.x = pivot.x - (pivot.x - origin.x) * zoomScale / scale;
            origin.y = pivot.y - viewHeight - (pivot.y - origin.y - viewHeight) * zoomScale / scale;
            scale = zoomScale;
        }
    }

    public void fitWall() {
        // Does nothing before setWall, since getWallOval then returns null.
        fitToRect(getWallOval());
    }

    public RectF getWallOval() {
        if (wallCorners == null) return null;
        if (wallCorners.size() == 0) return null;
        RectF rect = new RectF();
        // fitToRect takes top minus bottom as the height, so top must hold the upper edge's y in
        // drawing units, as index 2 does here.
        rect.left = wallCorners.get(0).x;
        rect.right = wallCorners.get(1).x;
        rect.top = wallCorners.get(2).y;
        rect.bottom = wallCorners.get(0).y;
        return rect;
    }

    /**
     * Needs at least three points: boundsOf returns null for an empty list, and fewer than three
     * makes its get calls throw.
     */
    public LFPoint centerOf(List<LFPoint> points) {
        LFPoint centerPoint = new LFPoint();
        RectF rect = boundsOf(points);
        centerPoint.x = (rect.right + rect.left) / 2;
        centerPoint.y = (rect.bottom + rect.top) / 2;
        return centerPoint;
    }

    public RectF boundsOf(List<LFPoint> points) {
        if (points == null) return null;
        if (points.size() == 0) return null;
        RectF rect = new RectF();
        // This is not a true bounding box: left and bottom come from point 0, right from point 1
        // and top from point 2, so callers must put the lower-left, lower-right and upper-left
        // corners first.
        rect.left = points.get(0).x;
        rect.right = points.get(1).x;
        rect.top = points.get(2).y;
        rect.bottom = points.get(0).y;
        return rect;
    }

    private void fitToRect(RectF bound) {
        if (bound == null) return;
        // Fills two thirds of each dimension, and viewWidth / 3 is integer division. For a 900 by
        // 1200 view and a 5 by 2.5 wall, the factors are 600 / 200 = 3.0 and 800 / 100 = 8.0, and
        // the smaller one, 3.0, keeps the whole wall visible.
        float _scale1 = (viewWidth - viewWidth / 3) / ((bound.right - bound.left) * pixelsPerUnit);
        float _scale2 = (viewHeight - viewHeight / 3) / ((bound.top - bound.bottom) * pixelsPerUnit);
        scale = _scale1 < _scale2 ? _scale1 : _scale2;
        // Float string form is Infinity when a positive size is divided by a zero wall span; a
        // fixed scale and centre are then used instead. This branch does not invalidate, but
        // setWall does.
        if (("" + _scale1).equals("Infinity") || ("" + _scale2).equals("Infinity")) {
            scale = 0.76f;
            centerOn(new LFPoint(10.8410f, 6.8285f, 0.0f));
        } else {
            // Centres the middle of the wall box in the view.
            centerOn(new LFPoint(((bound.left + bound.right) / 2), ((bound.top + bound.bottom) / 2), 0));
            invalidate();
        }
    }

    private void centerOn(LFPoint centerPoint) {
        float x = viewWidth / 2;
        float y = viewHeight / 2;
        // Solves toScreen for the origin that maps centerPoint to the view's centre, giving
        // viewWidth / 2 on x and, with the flip, viewHeight / 2 on y. The halves use integer
        // division, so a 901-pixel width centres at 450.
        origin.x = x - scale * pixelsPerUnit * centerPoint.x;
        origin.y = y - viewHeight + (scale * pixelsPerUnit * (centerPoint.y));
    }
}
