/*
 * Draws a floor plan held in an LFHouse and turns touches into edits of it. The edits are drawing
 * straight or arc walls, snapping and aligning their ends, panning and pinch-zooming, and
 * selecting and moving doors, windows, room objects, texts, room names, furniture and wall labels.
 * onTouchEvent handles down, move and up for the current actionType and then passes every event to
 * a GestureDetector, whose listener hit-tests taps and long presses in world coordinates. World
 * and screen points are related by zoom, unitPixels, viewOffset and the activity's screen height,
 * with world y pointing up. The view shares house, the selection fields and actionType with its
 * activity and drawController, which must be assigned before drawing or touching. Finished edits
 * push deep copies of the house onto undo history.
 */
package com.kc.libtest.draw.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.kc.libtest.R;
import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.draw.DrawActivity;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.drawutil.DrawPaintStyle;
import com.kc.libtest.draw.drawutil.KeyboardOKType;
import com.kc.libtest.draw.drawutil.Line2D;
import com.kc.libtest.draw.interflow.LFHouseData;
import com.kc.libtest.draw.obj.FurnitureEntity;
import com.kc.libtest.draw.obj.KSegment;
import com.kc.libtest.draw.obj.LFDoor;
import com.kc.libtest.draw.obj.LFGroundSignType;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFRoomObject;
import com.kc.libtest.draw.obj.LFRoundRect;
import com.kc.libtest.draw.obj.LFText;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.LFWindow;
import com.kc.libtest.draw.obj.LabelType;
import com.kc.libtest.draw.obj.PillarType;
import com.kc.libtest.draw.obj.RoomObjectType;
import com.kc.libtest.draw.obj.WindowType;
import com.kc.libtest.draw.undo.HistoryNextGraph;
import com.kc.libtest.draw.undo.HistoryPreGraph;
import com.kc.libtest.draw.utils.BeanCloneUtil;
import com.kc.libtest.draw.utils.DisplayUtil;
import com.kc.libtest.draw.utils.DrawController;
import com.kc.libtest.draw.utils.DrawUtils;
import com.kc.libtest.draw.utils.FileHelpUtil;
import com.kc.libtest.draw.utils.ThreadPoolUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongCall")
public class KCanvas extends View {

    static {
        // Runs once when the class is initialised; if the native library cannot be loaded,
        // initialisation fails with an UnsatisfiedLinkError and no KCanvas can be built.
        System.loadLibrary("native-lib");
    }

    /**
     * Receives every event after onTouchEvent's own handling; taps and long presses reach the
     * KCanvasGesture listener created in initView.
     */
    private GestureDetector gestureDetector;
    /**
     * Never created in this class, so the owner must assign it before loadHouse, drawing or touch
     * events; most mode changes go through its setActionType.
     */
    public DrawController drawController;
    /**
     * Holds the canvas of the draw pass in progress; it is reassigned at the start of each onDraw
     * and only means something inside that pass, where drawn objects receive this view.
     */
    public Canvas canvas;
    public int touchMode;
    /**
     * Screen-pixel shift added after scaling in every world-to-screen conversion; panning adds
     * finger deltas to it, and zooming and centering rewrite it. It is never created here, so it
     * must be set before any conversion runs.
     */
    public LFPoint viewOffset;
    /**
     * Supplies screen size, menus, keyboard fields and the background canvas whose origin and zoom
     * are kept equal to this view's; screenHeight enters every y conversion, so this must be set
     * first.
     */
    public DrawActivity activity;
    /**
     * The plan being edited; onDraw draws nothing while it is null, and a touch-down creates an
     * empty one if none was loaded.
     */
    public LFHouse house;
    /**
     * A tap in move or Line mode sets one of these selection fields and switches actionType to the
     * matching mode; moves and later taps in that mode act on that field, and the cancelling tap
     * clears it.
     */
    public LFText selectedText = null;
    public LFDoor selectedDoor = null;
    public LFWindow selectedWindow = null;
    public LFRoundRect selectedLabelRect = null;
    public FurnitureEntity selectedFurniture = null;
    /**
     * Index into house.houseWalls of the straight wall hit by the last findWallAt, or -1 when none
     * was hit.
     */
    public int selectedWallIndex = -1;
    public LFRoomObject selectedRoomObject = null;
    public List<Line2D.Double> lines;
    /**
     * Pixels per world unit at zoom 1; with the starting zoom of 1.4 one world unit spans 112
     * pixels.
     */
    public float unitPixels = 80;
    /**
     * Scale on top of unitPixels; setZoom keeps it at or above 0.2 and below 4.0, while fitToRect
     * assigns it without that range.
     */
    public float zoom = 1.4f;
    /**
     * Undo stack of deep copies of the house, filled here by saveHistory and saveUndoSnapshot; the
     * redo stack below is filled here only through pushRedoSnapshot.
     */
    public HistoryPreGraph preGraphHistory;
    public HistoryNextGraph nextGraphHistory;
    public boolean showGrid = true;
    public boolean isReverseWall;
    /**
     * When true, onDraw switches to drawCad and the gesture listener ignores taps.
     */
    public boolean inCadMode = false;
    /**
     * Current editing mode; it picks the branch taken in the down, move and up handlers and in
     * onSingleTapUp. Starts in wall-drawing mode.
     */
    public ActionType actionType = ActionType.Line;
    /**
     * Screen-pixel positions: downPoint is where the current wall started (moved to the snapped
     * start by snapStart), lastPoint the previous pointer-0 position used for pan deltas,
     * currentPoint the latest one, and pinchCenter the two-finger midpoint used as the zoom
     * anchor.
     */
    public LFPoint downPoint = new LFPoint(0, 0, 0),
            lastPoint = new LFPoint(0, 0, 0),
            currentPoint = new LFPoint(0, 0, 0),
            pinchCenter = new LFPoint(0, 0, 0);
    /**
     * World points set while drawing: alignPoint is the existing wall endpoint the new end was
     * aligned to, drawn as a red guide line, and snapCirclePoint is where the end snapped, drawn
     * as a red circle.
     */
    public LFPoint alignPoint = null, snapCirclePoint = null;
    /**
     * Which end of the selected wall is locked, true meaning centerStartPoint; it decides where
     * the lock icon goes and which end drawAngleLabel measures from.
     */
    public boolean isStartSide = true;
    /**
     * Wall whose end drawAngleLabel joins to the selected wall; isReverseWall chooses whether its
     * start or its end is used.
     */
    public LFWall alignWall = null;
    /**
     * Finger distance at the last zoom step, or at the second finger going down; each zoom
     * multiplies by pinchDistance over this, so zooming is incremental.
     */
    private float lastPinchDistance;
    private float pinchDistance;
    /**
     * Set from the first move of each two-finger gesture, and then used as the centre of the pinch
     * dead zone; a finger going down resets it.
     */
    private int pinchThreshold;
    /**
     * Part of the selected furniture touched at down, from TouchFurnitureIcon: 0 rotates it on
     * move, 1 keeps it in place, any other value moves it.
     */
    public int furnitureTouchPart = -1;
    /**
     * Lines across the wall through the dragged label's two ends, built on long press;
     * dragWallLabel projects the moved points onto them so a wall label only slides across the
     * wall.
     */
    public KSegment dragSegmentA = null, dragSegmentB = null;
    /**
     * Source of the default thickness and height given to each new wall, divided by
     * Constant.unitScale.
     */
    public SettingParams settingParams = SettingParams.getInstance();
    /**
     * Drawn at the locked end of a selected wall.
     */
    public Bitmap lockBitmap;
    /**
     * Drawn at the middle of each wall that has photos.
     */
    public Bitmap cameraBitmap;
    /**
     * Bound to the looper of the thread that builds the view, so work posted to it runs there;
     * KCanvasRefreshThread uses it to reach that thread from another one.
     */
    Handler handler = new Handler();
    //刷新并弹出键盘布局
    Runnable keyboardRunnable = new Runnable() {
        @Override
        public void run() {
            // Redraws the keyboard layout and slides it in; it touches views, so it is posted
            // through handler instead of running on a worker thread.
            activity.keybordLayout.invalidate();
            drawController.showMenu(activity.keybordLayout, R.anim.animation_right_in);
        }
    };

    /**
     * Used when the view is inflated from layout XML; drawController, activity, viewOffset and
     * house are still unset when it returns.
     */
    public KCanvas(Context cxt, AttributeSet attr) {
        super(cxt, attr);
        initView();
    }

    /**
     * Creates the gesture detector, both history stacks and the line list, and decodes the two
     * icons once so onDraw does not decode bitmaps every frame.
     */
    public void initView() {
        gestureDetector = new GestureDetector(this.getContext(),new KCanvasGesture());
        preGraphHistory = new HistoryPreGraph();
        nextGraphHistory = new HistoryNextGraph();
        lines = new ArrayList<Line2D.Double>();
        lockBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.lock_draw);
        cameraBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.camera);
    }

    /**
     * Reads the house file named by the intent's houseUUID extra, makes it the current plan and
     * records the first undo snapshot. Any exception is only printed, leaving whatever house was
     * set.
     */
    public void loadHouse(Intent intent) {
        try {
            String houseUUID = intent.getStringExtra("houseUUID");
            String housePath = FileHelpUtil.getHouseFilePath(this.activity.userID,
                    houseUUID,
                    houseUUID, "lf");
            // No file path means a new plan: an empty house is used and the view is not fitted,
            // but the snapshot is still saved.
            if (housePath == null) {
                house = new LFHouse();
            } else {
                String content = FileHelpUtil.readFile(housePath);

                // Files containing houseVersion use the LFHouseData format and are handed to the
                // controller; other files are parsed straight into LFHouse.
                if (content.contains("houseVersion")) {
                    LFHouseData houseData = FileHelpUtil.createGson().fromJson(content, LFHouseData.class);
                    drawController.loadHouse(houseData);

                } else {

                    house = FileHelpUtil.createGson().fromJson(content, LFHouse.class);
                }
                // The house field is checked after either branch; the controller branch does not
                // assign it here, and a house still null is replaced by an empty one without the
                // UUID from the activity intent.
                if (house == null) {
                    house = new LFHouse();
                } else {
                    LFHouse.setHouseUUID(house, ((Activity) this.getContext()).getIntent());
                }
                // Walls are normalised, the mode switches to center and the whole plan is fitted
                // on screen, all before the snapshot is taken.
                drawController.unifyRoomWalls(this.house);
                drawController.setActionType(ActionType.center);
                fitHouse();
            }
            saveHistory();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn while house is null; the canvas is stored so helpers and drawn objects
        // can reach it, and exceptions are printed so one bad frame does not end the draw loop
        // with a crash.
        super.onDraw(canvas);
        try {

            if (house == null)
                return;
            this.canvas = canvas;
            drawController.applyTextSettings();
            if (inCadMode) {
                drawCad();
            } else {
                drawContent(canvas);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * CAD view: walls through drawCAD, then doors, windows, room objects, texts and room names,
     * without the drawing aids, labels or furniture of drawContent. Later loops paint over earlier
     * ones.
     */
    public void drawCad() {
        for (LFWall wall : house.houseWalls) {

            wall.drawCAD(this);
        }
        for (LFWall wall : house.houseWalls)
            for (LFDoor door : wall.walldoors)
                door.onDraw(this, canvas);
        for (LFWall wall : house.houseWalls)
            for (LFWindow windo : wall.wallWindows)
                windo.onDraw(this, canvas);
        for (LFWall wall : house.houseWalls)
            for (LFRoomObject goods : wall.wallGoodss)
                goods.doDraw(this);
        for (LFText text : house.listText)
            text.drawText(this, DrawPaintStyle.grayText28);
        house.drawRoomName(this);
    }

    /**
     * Normal view, in paint order: the wall being drawn, its alignment guide, angle label and snap
     * circle, then stored walls, openings, room objects, camera icons, the lock icon, texts, room
     * names, wall label lines and furniture last, so each layer covers the ones before.
     */
    void drawContent(Canvas canvas) {
        this.canvas = canvas;
        try {
            drawController.applyTextSettings();

            // 开始画墙

            if (house.currentWall != null) {
                house.currentWall.doDraw(this, 0);

            }

            //对齐线
            if (alignPoint != null) {
                // The guide joins the endpoint the wall was aligned to and the current wall's
                // moving end.
                canvas.drawLine(toScreen(alignPoint).x, toScreen(alignPoint).y, toScreen(house.currentWall.centerEndPoint).x, toScreen(house.currentWall.centerEndPoint).y, DrawPaintStyle.strokePaintRedSquare);
            }
            drawAngleLabel();
            //画吸附点
            if (snapCirclePoint != null) {
                LFPoint pt = toScreen(snapCirclePoint);
                // The radius is 140 screen pixels, so the circle keeps its size at any zoom.
                canvas.drawCircle(pt.x, pt.y, 140, DrawPaintStyle.strokePaintRed);
            }
            // 画下面墙
            for (LFWall wall : house.houseWalls) {
                wall.doDraw(this, 1);

            }
            //画房间门窗
            for (LFWall wall : house.houseWalls)
                for (LFDoor door : wall.walldoors) {
                    door.onDraw(this, canvas);
                }
            for (LFWall wall : house.houseWalls)
                for (LFWindow windo : wall.wallWindows)
                    windo.onDraw(this, canvas);
            for (LFWall wall : house.houseWalls)
                for (LFRoomObject roomObject : wall.wallGoodss)
                    roomObject.doDraw(this);
            //用于示意拍照的相机
            for(LFWall wall:house.houseWalls)
                if(wall.wallPhotos.size()>0){
                    // The camera point lies half of wallLength_1 along the wall's direction from
                    // its start; the bitmap's top-left corner is placed there, not its centre.
                    LFPoint photoPoint = DrawUtils.offsetPoint(wall.centerStartPoint,wall.wallLength_1/2,wall.wallOri);
                    LFPoint point = toScreen(photoPoint);
                    canvas.drawBitmap(cameraBitmap,point.x,point.y,DrawPaintStyle.grayLabelText18);
                }

            if (house.currentWall != null && house.currentWall.isSelected) {
                if (isStartSide) {
                    // Subtracting half the bitmap's width and height centres the icon on the
                    // locked end.
                    canvas.drawBitmap(lockBitmap, toScreen(house.currentWall.centerStartPoint).x - lockBitmap.getWidth() / 2, toScreen(house.currentWall.centerStartPoint).y - lockBitmap.getHeight() / 2, DrawPaintStyle.strokePaintRedSquare);
                } else {
                    canvas.drawBitmap(lockBitmap, toScreen(house.currentWall.centerEndPoint).x - lockBitmap.getWidth() / 2, toScreen(house.currentWall.centerEndPoint).y - lockBitmap.getHeight() / 2, DrawPaintStyle.strokePaintRedSquare);
                }
            }

            for (LFText text : house.listText)
                text.drawText(this, DrawPaintStyle.grayText28);

            house.drawRoomName(this);

            for (LFWall wall : house.houseWalls)
                wall.showLabelLine(this);
            for (FurnitureEntity furniture : house.houseFurniture)
                furniture.drawFurniture(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // 画对齐墙的角标注
    private void drawAngleLabel() {
        //对齐的墙不一定有
        if (alignWall == null ||house.currentWall == null || !house.currentWall.isSelected)
            return;
        // Nothing is drawn unless a wall is selected and an aligned wall exists; the path carries
        // the label text along the joining line.
        Path path = MyPath.obtain();
        LFPoint p0 = null, p1 = null, cp = null;
        float angle0 = 0f, angle1 = 0;
        // cp is the locked end, where the arc is centred, and p0 is the other end. Each angle is
        // taken as 360 minus the orientation, matching the flipped y axis of toScreen.
        if (isStartSide) {
            p0 = toScreen(house.currentWall.centerEndPoint);
            cp = toScreen(house.currentWall.centerStartPoint);
            angle0 = 360 - house.currentWall.wallOri;
        } else {
            p0 = toScreen(house.currentWall.centerStartPoint);
            cp = toScreen(house.currentWall.centerEndPoint);
            angle0 = 360 - house.currentWall.wallNagetiveOri;
        }
        //对齐墙画角标注线
        if (isReverseWall) {
            p1 = toScreen(alignWall.centerStartPoint);
            angle1 = 360 - alignWall.getWallNegativeOri();
        } else {
            p1 = toScreen(alignWall.centerEndPoint);
            angle1 = 360 - alignWall.getWallOri();
        }
        if (p0 != null || p1 != null) {
            // Draws the line from the free end to the aligned wall's endpoint and writes the label
            // 10 pixels above it along the same path.
            canvas.drawLine(p0.x, p0.y, p1.x, p1.y, DrawPaintStyle.strokePaintBlue);
            path.moveTo(p0.x, p0.y);
            path.lineTo(p1.x, p1.y);
            canvas.drawTextOnPath("斜边", path, 0, -10, DrawPaintStyle.textBlue18);
        }

        // An angle of exactly 360 is treated as 0, so both lie in 0 up to but not including 360
        // before comparing.
        float startAngle = 0f, sweepAngle = 0f;
        float diff0 = angle0 == 360 ? 0 : angle0;
        float diff1 = angle1 == 360 ? 0 : angle1;
        //选择不大于180度的夹角
        if (diff0 < diff1) {
            if (diff1 - diff0 > 180) {
                startAngle = diff1;
                sweepAngle = 360 - (diff1 - diff0);
            } else {
                startAngle = diff0;
                sweepAngle = diff1 - diff0;
            }
        } else if (diff1 < diff0) {
            if (diff0 - diff1 > 180) {
                startAngle = diff0;
                sweepAngle = 360 - (diff0 - diff1);
            } else {
                startAngle = diff1;
                sweepAngle = diff0 - diff1;
            }
        } else {
            // Equal directions give a zero sweep, so no visible arc.
            startAngle = diff0;
        }
        // Arc of radius 40 pixels around the locked end; useCenter true draws it as a wedge.
        canvas.drawArc(cp.x - 40, cp.y - 40, cp.x + 40, cp.y + 40, startAngle, sweepAngle, true, DrawPaintStyle.strokePaintBlue);

    }
    //计算房间四方标注边线的坐标
    public void getCADLabel() {
        // Each side's lists are rebuilt only while the first of them is empty, so they keep the
        // screen positions of the pan and zoom in effect when built. Positive shifts move down the
        // screen in y and right in x.
        if (this.house.toppoints.size() == 0) {
            this.house.toppoints = shiftPointsY(this.house.getTopTopLine(false), 135);
            this.house.toptoppoints = shiftPointsY(this.house.getTopTopLine(true), 80);
            // Unlike the two lists above it, the VerLine list is converted from the house's own
            // current list, not from a getter's result.
            this.house.toptopVerLinepoints = shiftPointsY(this.house.toptopVerLinepoints, 80);
        }
        if (this.house.bottompoints.size() == 0) {
            this.house.bottompoints = shiftPointsY(this.house.getBottomBottomLine(false), -135);
            this.house.bottombottompoints = shiftPointsY(this.house.getBottomBottomLine(true), -80);
            this.house.bottombottomVerLinepoints = shiftPointsY(this.house.bottombottomVerLinepoints, -80);
        }
        if (this.house.leftpoints.size() == 0) {
            this.house.leftpoints = shiftPointsX(this.house.getLeftLeftLine(false), -135);
            this.house.leftleftppoints = shiftPointsX(this.house.getLeftLeftLine(true), -80);
            this.house.leftleftVerLinepoints = shiftPointsX(this.house.leftleftVerLinepoints, -80);
        }
        if (this.house.rightpoints.size() == 0) {
            this.house.rightpoints = shiftPointsX(this.house.getRightRightLine(false), 135);
            this.house.rightrightpoints = shiftPointsX(this.house.getRightRightLine(true), 80);
            this.house.rightrightVerLinepoints = shiftPointsX(this.house.rightrightVerLinepoints, 80);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Counts above three are treated as three; no branch reads more than the first two
        // pointers.
        int count = event.getPointerCount();

        if (count > 3)
            count = 3;
        // ACTION_MASK strips the pointer index, so secondary-finger down and up events match the
        // POINTER cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                try{
                    // A touch before any house was loaded starts an empty one, tagged with the
                    // activity intent.
                    if (house == null) {
                        house = new LFHouse();
                        LFHouse.setHouseUUID(house, ((Activity) this.getContext()).getIntent());
                    }

                    // All three points start at the touch, so the first move measures from here
                    // and a new wall begins with zero length.
                    lastPoint.x = event.getX(); lastPoint.y = event.getY();
                    downPoint.x = event.getX(); downPoint.y = event.getY();
                    currentPoint.x = event.getX(); currentPoint.y = event.getY();

                    //down创建新墙
                    if (actionType == ActionType.Line || actionType == ActionType.Arc) {
                        // Drawing is refused while a last room exists and its length is not
                        // locked; returning here also keeps this down event from the gesture
                        // detector.
                        house.currentRoom = house.houseRooms.size() > 0 ? house.getLastRoom() : null;
                        if (house.currentRoom != null && !house.currentRoom.isLockRoomLength){
                            activity.waringComplentFuci();
                            return true;
                        }
                            house.currentWall = new LFWall();
                            // Thickness and height come from the settings scaled by
                            // Constant.unitScale.
                            house.currentWall.setWallThiness(settingParams.getWallThickness()/Constant.unitScale);
                            house.currentWall.setWallHeigth(settingParams.getWallHeight()/Constant.unitScale);
                            // Both ends start at the down point; snapStart may then move the
                            // start, and downPoint with it, onto a nearby wall.
                            house.currentWall.centerStartPoint = toWorld(downPoint);
                            house.currentWall.centerEndPoint = toWorld(currentPoint);
                            //吸附起点
                            snapStart();
                            // A bulge of -0.5 on the start point marks an arc wall and 0 a
                            // straight one; the hit tests and label code check the bulge to tell
                            // them apart.
                            if (actionType == ActionType.Arc)
                                house.currentWall.centerStartPoint.bulge = -0.5f;
                            else if (actionType == ActionType.Line)
                                house.currentWall.centerStartPoint.bulge = 0;
                    }else if(actionType==ActionType.Furniture){
                        if(selectedFurniture!=null){
                            // The touched part decides what ACTION_MOVE does with the furniture.
                            furnitureTouchPart =  selectedFurniture.TouchFurnitureIcon(toWorld(downPoint));
                        }
                    }

                }catch (Exception ex){
                    // A failure while handling the down only shows a short message; the event
                    // still goes on to the gesture detector.
                    DisplayUtil.showMessage("down erro");
                }
                break;

            case MotionEvent.ACTION_UP:
                try {

                    //已经生成墙
                    if (actionType == ActionType.Line || actionType == ActionType.Arc){
                        // A refused down, or a wall dropped by a second finger, leaves currentWall
                        // null, so nothing is built.
                        if (house.currentWall == null) return true;
                        this.snapCirclePoint = null;

                        // 去掉过短的墙
                        float centerlen = DrawUtils.getDistance(house.currentWall.centerStartPoint,
                                house.currentWall.centerEndPoint);
                        float wallOutLen = DrawUtils.getDistance(house.currentWall.outStartPoint,
                                house.currentWall.outEndPoint);
                        float wallInnerLen = DrawUtils.getDistance(house.currentWall.innerStartPoint,
                                house.currentWall.innerEndPoint);
                        // The wall is dropped if its centre line or either face is shorter than
                        // Constant.minWallLength; the guide goes with it and no undo snapshot is
                        // taken.
                        if (centerlen < Constant.minWallLength || wallOutLen < Constant.minWallLength || wallInnerLen < Constant.minWallLength) {
                            house.currentWall = null; alignPoint = null;
                            invalidate();
                            return true;
                        }

                        //检测当前画得的墙是否与以存在的墙重叠相连，或在同一条线上
                        if (!house.mergeWall(house.currentWall)) {
                            // Only a wall that mergeWall did not absorb is added; splitting then
                            // cuts the walls at crossings within Constant.splitTolerance.
                            house.houseWalls.add(house.currentWall);
                            //如果墙在中间有相交，拆分墙
                            drawController.splitWallsAtIntersections(house.houseWalls, Constant.splitTolerance);
                        }
                        //重新生成房间
                        boolean haveNewRoom = drawController.buildRoomsFromHouse(house, 0);

                        //强制更新所有墙的长度
                        drawController.updateWallGeometry(house.houseWalls);

                        // Saving runs on a pool thread, and only when buildRoomsFromHouse reported
                        // a new room; it is handed a copy taken here, not the live house.
                        if (haveNewRoom) {
                            final LFHouse saveCopy = BeanCloneUtil.deepCopy(house);
                            ThreadPoolUtils.execute(new Runnable() {
                                @Override
                                public void run() {
                                    FileHelpUtil.saveHouse(saveCopy,false);
                                }
                            });
                        }

                        // Releasing the finished wall lets the next down start a fresh one; the
                        // result is then pushed onto undo history.
                        house.currentWall = null; this.alignPoint = null;
                        saveHistory();
                    } else if (actionType == ActionType.dragWall) {
                        // Ends a label drag started by a long press: the controller adjusts the
                        // wall for the dragged label, label and wall are deselected and the mode
                        // returns to move. selectedLabelRect and currentWall must both be set.
                        drawController.adjustWallLabel(house.currentWall, selectedLabelRect.labelType);
                        selectedLabelRect.isSelected = false; selectedLabelRect = null;
                        house.currentWall.isSelected = false;
                        house.currentWall = null;
                        drawController.setActionType(ActionType.move);
                        saveHistory();
                    }

                } catch (Exception ex) {
                    DisplayUtil.showMessage("up erro");
                }
                // Schedules a redraw after every up, whichever branch ran.
                this.postInvalidate();
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // The second finger going down records the starting finger distance and the pan
                // reference, and clears pinchThreshold so the next two-finger move sets a new dead
                // zone.
                lastPinchDistance = DrawUtils.getDistance(new LFPoint(event.getX(0),event.getY(0),0), new LFPoint(event.getX(1),event.getY(1),0));
                lastPoint.x = event.getX(0); lastPoint.y = event.getY(0);
                pinchThreshold = 0;
                // pinchCenter is recorded here, and the zoom below anchors on it.
                setMidpoint(pinchCenter, event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The next pan step is measured from a finger that stays down.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                // Example: with two fingers, lifting index 0 leaves index 1 and lifting index 1
                // leaves index 0, so the next move does not jump by the gap between the fingers.
                lastPoint.x = event.getX(remaining); lastPoint.y = event.getY(remaining);
                break;
            case MotionEvent.ACTION_MOVE:
                try {

                    // One finger: the mode decides whether it pans, stretches the new wall or
                    // drags the selected object.
                    if (count == 1) {
                        currentPoint.x = event.getX(); currentPoint.y = event.getY();

                        //平移画布
                        if (actionType == ActionType.move) {
                            // Panning adds the finger's movement since the last event to
                            // viewOffset; the background canvas is not updated in this branch.
                            viewOffset.x += currentPoint.x - lastPoint.x;
                            viewOffset.y += (currentPoint.y - lastPoint.y);

                        } else if (actionType == ActionType.Line || actionType == ActionType.Arc) {
                            if (house.currentWall == null) return true;
                            // Ends near an axis are locked to it: within 15 degrees of horizontal
                            // (345 to 15 or 165 to 195) y is kept at the down point, near vertical
                            // (76 to 105 or 256 to 284) x is. Example: a direction of 10 degrees
                            // makes the wall exactly horizontal.
                            int agl = (int) DrawUtils.getDirection(downPoint, currentPoint);
                            if (((345 <= agl && agl <= 360) || (agl >= 0 && agl <= 15))) {
                                currentPoint.y = downPoint.y;
                            } else if ((75 < agl && agl <= 105)) {
                                currentPoint.x = downPoint.x;
                            } else if ((165 < agl && agl <= 195)) {
                                currentPoint.y = downPoint.y;
                            } else if ((255 < agl && agl < 285)) {
                                currentPoint.x = downPoint.x;
                            }

                            // Order matters: the locked end is converted, snapEnd may move it onto
                            // a wall point, alignEndToWalls may line it up with another endpoint,
                            // and only then are the inner and outer corner points rebuilt.
                            house.currentWall.centerEndPoint = toWorld(currentPoint);
                            //判断终点是否吸附起点或者墙线
                            this.snapEnd();
                            //生成对齐线
                            this.alignEndToWalls();
                            //设置内外框四点坐标
                            house.currentWall.setInnerOutPoint(actionType);

                        } else if (actionType == ActionType.move_hole) {
                            // Doors are checked before windows.
                            if (selectedDoor != null) {
                                selectedDoor.moving(this);
                            } else if (selectedWindow != null) {
                                selectedWindow.moving(this);
                            }
                        } else if (actionType == ActionType.RoomName) {
                            if (house.currentRoom != null)
                                house.currentRoom.moveRoomName(this);
                        } else if (actionType == ActionType.Remark) {
                            if (selectedText != null)
                                selectedText.move(this);
                        } else if (actionType == ActionType.Edite_RoomObject) {
                            if (selectedRoomObject != null)
                                selectedRoomObject.moving(this);
                        } else if (actionType == ActionType.dragWall) {
                            if (house.currentWall != null && selectedLabelRect != null)
                                dragWallLabel();
                        }else if (actionType == ActionType.Furniture) {
                            if(selectedFurniture!=null){
                                //触点0为旋转，触点1不移动
                                if(furnitureTouchPart == 0){
                                    // The furniture turns to face the finger: the angle is the
                                    // direction from its centre to the touch in world coordinates.
                                    float angle = DrawUtils.getDirection(selectedFurniture.centerPoint, toWorld(currentPoint));
                                    selectedFurniture.RotateFurniture(angle);
                                }else if(furnitureTouchPart != 1){
                                    selectedFurniture.moveFurniture(this);
                                }
                            }
                        }
                    } else if (count == 2) {
                        //墙没画完，就变成移动，删除
                        if((actionType == ActionType.Line || actionType == ActionType.Arc) &&
                                house.currentWall!=null && !house.currentWall.isSelected){
                            // A second finger while drawing cancels the unfinished wall unless it
                            // is the selected one, and the gesture becomes a pan and zoom.
                            house.currentWall =null;
                        }

                        currentPoint.x = event.getX(); currentPoint.y = event.getY();

                        // Two fingers pan by pointer 0's movement and may zoom in the same event.
                        viewOffset.x += currentPoint.x - lastPoint.x;
                        viewOffset.y += (currentPoint.y - lastPoint.y);

                        pinchDistance = DrawUtils.getDistance(new LFPoint(event.getX(0),event.getY(0),0), new LFPoint(event.getX(1),event.getY(1),0));
                        // The first two-finger move fixes the dead zone 15 pixels above its own
                        // finger distance. Example: a distance of 300 gives a threshold of 315, so
                        // zoom steps run whenever the distance is below 305 or above 325.
                        if (pinchThreshold == 0) pinchThreshold = (int) pinchDistance + 15;

                        // 如果手指距离变化大于特定范围才缩放
                        if (Math.abs(pinchDistance - pinchThreshold) > 10) {
                            setMidpoint(pinchCenter, event);
                            // Zoom is scaled by the distance ratio since the last step and
                            // anchored at the current finger midpoint. Example: 300 to 330 pixels
                            // at zoom 1.4 asks for 1.54; lastPinchDistance is then reset so the
                            // next step is relative to 330.
                            zoomAt((pinchDistance / lastPinchDistance) * zoom, pinchCenter);
                            lastPinchDistance = DrawUtils.getDistance(new LFPoint(event.getX(0),event.getY(0),0), new LFPoint(event.getX(1),event.getY(1),0));
                        }
                    } else if (count == 3) {
                        //墙没画完，就变成移动，删除
                        if(house.currentWall!=null && !house.currentWall.isSelected){
                            // Three fingers only pan and likewise drop an unfinished unselected
                            // wall; this branch does not look at the mode.
                            house.currentWall =null;
                        }
                        currentPoint.x = event.getX(); currentPoint.y = event.getY();
                        viewOffset.x += currentPoint.x - lastPoint.x;
                        viewOffset.y += (currentPoint.y - lastPoint.y);
                    }
                    // The pan reference follows pointer 0 after every move, whatever branch ran,
                    // so each delta covers one event.
                    lastPoint.x = event.getX(0);
                    lastPoint.y = event.getY(0);

                } catch (Exception ex) {
                    // A failure during a move shows a message and the redraw below still happens.
                    DisplayUtil.showMessage("move erro");
                }
                invalidate();
                break;
        }

        //触摸操作（单击，长按等）
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Reports a constant 0 whatever actionType or inCadMode hold.
     */
    public int getDrawMode() {
        return 0;
    }

    /**
     * Writes the average of pointers 0 and 1 into the given point. With one pointer getX(1) throws
     * IllegalArgumentException before any field is written, so the point keeps its old value and
     * the error is logged.
     */
    private void setMidpoint(LFPoint point, MotionEvent event) {
        try {
            float x = event.getX(0) + event.getX(1);
            float y = event.getY(0) + event.getY(1);
            point.setX(x / 2);
            point.setY(y / 2);
            point.setZ(0);
        } catch (IllegalArgumentException e) {
            Log.v("TAG", e.getLocalizedMessage());
        }
    }

    public LFWall getCurSelectedWall() {
        return house.currentWall;
    }

    /**
     * Moves the new wall's start onto the nearest endpoint of an existing wall, or onto its
     * projection on a wall, and moves downPoint to the screen position of the result so later
     * angle locks measure from it.
     */
    public void snapStart() {
        // minDist only shrinks, so each accepted endpoint is nearer than all earlier ones and
        // within Constant.snapDistance.
        float minDist = Constant.snapDistance;
        LFPoint closestPoint = null, closestPoint_2 = null;
        for (int i = 0; i < house.houseWalls.size(); i++) {
            LFWall wall2 = house.houseWalls.get(i);
            // Walls shorter than 1.5 times their thickness are never snap targets.
            if (wall2.wallLength < wall2.wallThickness * 1.5)
                continue;
            float dist1 = DrawUtils.getDistance(house.currentWall.centerStartPoint, wall2.centerStartPoint);
            float dist2 = DrawUtils.getDistance(house.currentWall.centerStartPoint, wall2.centerEndPoint);

            // Projection is tried only on walls that are neither first nor last in the list; the
            // first one whose distance is above 0 and below snapDistance is kept, not the nearest.
            if (i != 0 && i != house.houseWalls.size() - 1) {
                KSegment seg2 = new KSegment(wall2.centerStartPoint, wall2.centerEndPoint);
                LFPoint crossPoint = DrawUtils.projectOntoSegment(house.currentWall.centerStartPoint, seg2);
                if (crossPoint != null) {// 有交集
                    float projectLenth = DrawUtils.getDistance(house.currentWall.centerStartPoint, crossPoint);
                    if (projectLenth > 0 && projectLenth < Constant.snapDistance && closestPoint_2 == null) {
                        closestPoint_2 = crossPoint;
                    }
                }
            }
            // End points are compared before start points, so on a tie within one wall the end is
            // kept.
            if (dist2 < Constant.snapDistance && dist2 < minDist) {
                minDist = dist2;
                closestPoint = new LFPoint(wall2.centerEndPoint.x, wall2.centerEndPoint.y, 0);
            }
            if (dist1 < Constant.snapDistance && dist1 < minDist) {
                minDist = dist1;
                // 记录当前起点的位置
                closestPoint = new LFPoint(wall2.centerStartPoint.x, wall2.centerStartPoint.y, 0);
            }

        }
        // 投影点与端点距离足够远时优先用投影点
        if ((closestPoint_2 == null || closestPoint == null)) {
            // With one kind of candidate it is used; with both, the projection wins only when it
            // lies more than Constant.snapPriorityDistance from the endpoint.
            if (closestPoint_2 != null)
                closestPoint = closestPoint_2;
        } else if (DrawUtils.getDistance(closestPoint_2, closestPoint) > Constant.snapPriorityDistance)
            closestPoint = closestPoint_2;
        if (closestPoint != null) {

            // The chosen point object goes onto the wall directly; downPoint is replaced by a new
            // screen point, not updated in place.
            house.currentWall.centerStartPoint = closestPoint;
            downPoint = toScreen(closestPoint);
        }
    }

    /**
     * Snaps the moving end like snapStart does for the start, using Constant.endSnapDistance for
     * endpoints and snapDistance for projections, and records the result in snapCirclePoint for
     * drawing.
     */
    public void snapEnd() {
        // While the wall is shorter than 0.5 world units nothing is snapped and snapCirclePoint
        // keeps its last value.
        if(house.currentWall.wallLength<0.5)
            return ;
        float minDist = Constant.endSnapDistance;
        LFPoint closestPoint = null, closestPoint_2 = null;
        for (int i = 0; i < house.houseWalls.size(); i++) {
            LFWall wall2 = house.houseWalls.get(i);
            if (wall2.wallLength < wall2.wallThickness * 1.5)
                continue;
            float dist1 = DrawUtils.getDistance(house.currentWall.centerEndPoint, wall2.centerStartPoint);
            float dist2 = DrawUtils.getDistance(house.currentWall.centerEndPoint, wall2.centerEndPoint);
            if (dist1 < Constant.endSnapDistance && dist1 < minDist) {
                minDist = dist1;
                closestPoint = new LFPoint(wall2.centerStartPoint.x, wall2.centerStartPoint.y, 0);
            }

            if (dist2 < Constant.endSnapDistance && dist2 < minDist) {
                minDist = dist2;
                closestPoint = new LFPoint(wall2.centerEndPoint.x, wall2.centerEndPoint.y, 0);
            }
            // 比较投影长度
            KSegment seg2 = new KSegment(wall2.centerStartPoint, wall2.centerEndPoint);
            LFPoint crossPoint = DrawUtils.projectOntoSegment(house.currentWall.centerEndPoint, seg2);
            if (crossPoint != null) {
                float projectLenth = DrawUtils.getDistance(house.currentWall.centerEndPoint, crossPoint);
                if (projectLenth > 0 && projectLenth < Constant.snapDistance && closestPoint_2 == null) {
                    closestPoint_2 = crossPoint;
                }
            }

        }
        // 只有投影点与端点都存在且距离足够远时才用投影点
        if (closestPoint_2 != null && closestPoint != null && DrawUtils.getDistance(closestPoint_2, closestPoint) > Constant.snapPriorityDistance)
            closestPoint = closestPoint_2;
        // Unlike snapStart, a projection found alone is not used; the end keeps its own position
        // and the circle is cleared.
        if (closestPoint != null) {
            house.currentWall.centerEndPoint = closestPoint;
            snapCirclePoint = closestPoint;

        } else
            this.snapCirclePoint = null;// 没有吸附点时清空

    }

    //对齐终点
    private void alignEndToWalls() {
        // Lines the moving end up with an existing wall endpoint: a wall within 10 degrees of
        // horizontal takes that endpoint's x, one within 10 degrees of vertical its y, when the
        // gap is under Constant.alignTolerance.
        int ori = (int) house.currentWall.getWallOri();
        for (int i = 0; i < house.houseWalls.size(); i++) {
            LFWall oldwall = house.houseWalls.get(i);//已画好的墙
            if (oldwall.wallLength < oldwall.wallThickness * 1.5)
                continue;
            LFPoint p1 = oldwall.centerStartPoint;
            LFPoint p2 = oldwall.centerEndPoint;
            float x1 = Math.abs(house.currentWall.centerEndPoint.x - p1.x);
            float y1 = Math.abs(house.currentWall.centerEndPoint.y - p1.y);
            float x2 = Math.abs(house.currentWall.centerEndPoint.x - p2.x);
            float y2 = Math.abs(house.currentWall.centerEndPoint.y - p2.y);

            // The integer orientation counts as horizontal for 350 to 360, 0 to 10 and 171 to 190,
            // and as vertical for 81 to 100 and 261 to 279; anything else clears alignPoint.
            if ((350 <= ori && ori <= 360) || (ori >= 0 && ori <= 10) || (170 < ori && ori <= 190)) {// 水平
                if (x1 < Constant.alignTolerance) {
                    house.currentWall.centerEndPoint.x = p1.x;
                    // alignPoint is cleared for each wall that does not match, so after the loop
                    // it only holds the match that ended it by break.
                    alignPoint = new LFPoint(p1.x, p1.y, p1.bulge);
                    break;
                } else
                    alignPoint = null;

                if (x2 < Constant.alignTolerance) {
                    house.currentWall.centerEndPoint.x = p2.x;
                    alignPoint = new LFPoint(p2.x, p2.y, p2.bulge);
                    break;
                } else
                    alignPoint = null;
            } else if ((80 < ori && ori <= 100) || (260 < ori && ori < 280)) {// 垂直
                if (y1 < Constant.alignTolerance) {
                    house.currentWall.centerEndPoint.y = p1.y;
                    alignPoint = new LFPoint(p1.x, p1.y, p1.bulge);
                    break;
                } else
                    alignPoint = null;

                if (y2 < Constant.alignTolerance) {
                    house.currentWall.centerEndPoint.y = p2.y;
                    alignPoint = new LFPoint(p2.x, p2.y, p2.bulge);
                    break;
                } else
                    alignPoint = null;
            } else
                alignPoint = null;
        }
    }

    //移动墙标注
    public void dragWallLabel() {
        // Moves the dragged face of the current wall by the finger's screen delta, then pulls each
        // end back onto its drag segment so only the movement across the wall remains; the label
        // rectangle and its line heads follow the new ends.
        if (selectedLabelRect.labelType == LabelType.wallLabelNei) {
            LFPoint screen_innerStart = toScreen(house.currentWall.innerStartPoint);
            // The delta is applied in screen space and converted back, so its size in world units
            // depends on the zoom.
            screen_innerStart.x += currentPoint.x - lastPoint.x;
            screen_innerStart.y += (currentPoint.y - lastPoint.y);
            //1.进行平移
            house.currentWall.innerStartPoint = toWorld(screen_innerStart);
            //2.进行约束
            LFPoint proPoint = DrawUtils.projectOntoSegment(house.currentWall.innerStartPoint, this.dragSegmentA);
            // When no projection is returned the translated point is kept as it is.
            if (proPoint != null) { //有垂点，更新
            house.currentWall.innerStartPoint = proPoint;
        }

            LFPoint screen_innerEnd = toScreen(house.currentWall.innerEndPoint);
            screen_innerEnd.x += currentPoint.x - lastPoint.x;
            screen_innerEnd.y += (currentPoint.y - lastPoint.y);
            //1.平移
            house.currentWall.innerEndPoint = toWorld(screen_innerEnd);
            //2.进行约束
            proPoint = DrawUtils.projectOntoSegment(house.currentWall.innerEndPoint, this.dragSegmentB);
            if (proPoint != null) {
                house.currentWall.innerEndPoint = proPoint;
            }
            //移动标注
            LFPoint a = DrawUtils.offsetPoint(house.currentWall.innerStartPoint, Constant.labelOffset, house.currentWall.wallOri - 90);
            LFPoint b = DrawUtils.offsetPoint(house.currentWall.innerEndPoint, Constant.labelOffset, house.currentWall.wallOri - 90);
            house.currentWall.labelNeiRect.moving(a, b);

            //移动线的头
            if (house.currentWall.labelDragLSRect != null) {
                LFPoint c = DrawUtils.offsetPoint(house.currentWall.innerStartPoint, Constant.labelOffset, house.currentWall.wallNagetiveOri);
                house.currentWall.labelDragLSRect.setLabelLineL(c);
            }
            if (house.currentWall.labelDragLERect != null) {
                LFPoint c = DrawUtils.offsetPoint(house.currentWall.innerEndPoint, Constant.labelOffset, house.currentWall.wallOri);
                house.currentWall.labelDragLERect.setLabelLineL(c);
            }
        } else if (selectedLabelRect.labelType == LabelType.wallLabelWai) {
            //1.平移
            LFPoint screen_ouStart = toScreen(house.currentWall.outStartPoint);
            screen_ouStart.x += currentPoint.x - lastPoint.x;
            screen_ouStart.y += (currentPoint.y - lastPoint.y);
            house.currentWall.outStartPoint = toWorld(screen_ouStart);
            //2.进行约束
            LFPoint proPoint = DrawUtils.projectOntoSegment(house.currentWall.outStartPoint, this.dragSegmentA);
            if (proPoint != null) {
                house.currentWall.outStartPoint = proPoint;
            }

            //1.平移
            LFPoint screen_ouEnd = toScreen(house.currentWall.outEndPoint);
            screen_ouEnd.x += currentPoint.x - lastPoint.x;
            screen_ouEnd.y += (currentPoint.y - lastPoint.y);
            house.currentWall.outEndPoint = toWorld(screen_ouEnd);
            //2.进行约束
            proPoint = DrawUtils.projectOntoSegment(house.currentWall.outEndPoint, this.dragSegmentB);
            if (proPoint != null) {
                house.currentWall.outEndPoint = proPoint;
            }
            //移动标注栏
            LFPoint a = DrawUtils.offsetPoint(house.currentWall.outStartPoint, Constant.labelOffset, house.currentWall.wallOri + 90);
            LFPoint b = DrawUtils.offsetPoint(house.currentWall.outEndPoint, Constant.labelOffset, house.currentWall.wallOri + 90);
            house.currentWall.labelWaiRect.moving(a, b);

            //移动标注线的头
            if (house.currentWall.labelDragRSRect != null) {
                LFPoint c = DrawUtils.offsetPoint(house.currentWall.outStartPoint, Constant.labelOffset, house.currentWall.wallNagetiveOri);
                house.currentWall.labelDragRSRect.setLabelLineR(c);
            }
            if (house.currentWall.labelDragRERect != null) {
                LFPoint c = DrawUtils.offsetPoint(house.currentWall.outEndPoint, Constant.labelOffset, house.currentWall.wallOri);
                house.currentWall.labelDragRERect.setLabelLineR(c);
            }
        }
    }

    /**
     * Set by the owner; the Editer tap handler calls it for facade labels without a null check, so
     * it must be set before those can be tapped.
     */
    private onLabelClick labelClickListener;

    public void setOnLabelClick(onLabelClick OnLabelClick) {
        labelClickListener = OnLabelClick;
    }

    /**
     * onLabelSelected receives 1 for an inner facade label and -1 for an outer one.
     */
    public interface onLabelClick {
        void onLabelSelected(int index);
    }

    /**
     * Returns the first door whose touch region holds the world point, walls in list order.
     */
    private LFDoor findDoorAt(LFPoint clickPoint) {
        for (LFWall wall : house.houseWalls) {
            for (LFDoor door : wall.walldoors) {
                if (DrawUtils.isPointInPolygon(clickPoint, door.getTouchRegionPoints()))
                    return door;
            }
        }
        return null;
    }

    //点中墙的标注
    private LFRoundRect findWallLabelAt(LFPoint clickPoint) {
        // Arc walls test their three arc labels and set the mode to edittingArcLabel on a hit;
        // straight walls test six label rectangles in a fixed order, and the first hit wins.
        if(this.house.currentWall != null){
            if (this.house.currentWall.centerStartPoint.bulge != 0) {
                if (this.house.currentWall.aRect.isOnTouch(clickPoint)) {
                    this.actionType = ActionType.edittingArcLabel;
                    return this.house.currentWall.aRect;
                } else if (this.house.currentWall.bRect.isOnTouch(clickPoint)) {
                    this.actionType = ActionType.edittingArcLabel;
                    return this.house.currentWall.bRect;
                } else if (this.house.currentWall.cRect.isOnTouch(clickPoint)) {
                    this.actionType = ActionType.edittingArcLabel;
                    return this.house.currentWall.cRect;
                }
            } else {
                if (this.house.currentWall.labelNeiRect != null && DrawUtils.isPointInPolygon(clickPoint, this.house.currentWall.labelNeiRect.getRectPoints()))
                    return this.house.currentWall.labelNeiRect;
                else if (this.house.currentWall.labelWaiRect != null && DrawUtils.isPointInPolygon(clickPoint, this.house.currentWall.labelWaiRect.getRectPoints()))
                    return this.house.currentWall.labelWaiRect;
                else if (this.house.currentWall.labelDragLSRect != null && DrawUtils.isPointInPolygon(clickPoint, this.house.currentWall.labelDragLSRect.getRectPoints()))
                    return this.house.currentWall.labelDragLSRect;
                else if (this.house.currentWall.labelDragLERect != null && DrawUtils.isPointInPolygon(clickPoint, this.house.currentWall.labelDragLERect.getRectPoints()))
                    return this.house.currentWall.labelDragLERect;
                else if (this.house.currentWall.labelDragRSRect != null && DrawUtils.isPointInPolygon(clickPoint, this.house.currentWall.labelDragRSRect.getRectPoints()))
                    return this.house.currentWall.labelDragRSRect;
                else if (this.house.currentWall.labelDragRERect != null && DrawUtils.isPointInPolygon(clickPoint, this.house.currentWall.labelDragRERect.getRectPoints()))
                    return this.house.currentWall.labelDragRERect;
            }
        }
        return null;
    }

    //点中门标注
    private LFRoundRect findDoorLabelAt(LFPoint clickPoint) {
        if (this.selectedDoor != null) {
            if (DrawUtils.isPointInPolygon(clickPoint, this.selectedDoor.leftTopRect.getRectPoints()))
                return this.selectedDoor.leftTopRect;
            else if (DrawUtils.isPointInPolygon(clickPoint, this.selectedDoor.leftBottomRect.getRectPoints()))
                return this.selectedDoor.leftBottomRect;
            else if (DrawUtils.isPointInPolygon(clickPoint, this.selectedDoor.rigthTopRect.getRectPoints()))
                return this.selectedDoor.rigthTopRect;
            else if (DrawUtils.isPointInPolygon(clickPoint, this.selectedDoor.rigthBottomRect.getRectPoints()))
                return this.selectedDoor.rigthBottomRect;
        }
        return null;
    }

    //点中窗标注
    private LFRoundRect findWindowLabelAt(LFPoint clickPoint) {
        if (this.selectedWindow != null) {
            if (DrawUtils.isPointInPolygon(clickPoint, this.selectedWindow.leftTopRect.getRectPoints()))
                return this.selectedWindow.leftTopRect;
            else if (DrawUtils.isPointInPolygon(clickPoint, this.selectedWindow.leftBottomRect.getRectPoints()))
                return this.selectedWindow.leftBottomRect;
            else if (DrawUtils.isPointInPolygon(clickPoint, this.selectedWindow.rigthTopRect.getRectPoints()))
                return this.selectedWindow.rigthTopRect;
            else if (DrawUtils.isPointInPolygon(clickPoint, this.selectedWindow.rigthBottomRect.getRectPoints()))
                return this.selectedWindow.rigthBottomRect;
        }
        return null;
    }

    /**
     * Searches only walls marked isCutting; a hit on a wall with no room (roomIndex_1 of -1) shows
     * a message and returns null, otherwise that wall becomes the selected current wall.
     */
    private LFRoundRect findCuttingLabelAt(LFPoint clickPoint) {
        for (LFWall wall : house.houseWalls) {
            if (!wall.isCutting)
                continue;
            if (wall.labelNeiRect != null && DrawUtils.isPointInPolygon(clickPoint, wall.labelNeiRect.getRectPoints())) {
                if (wall.roomIndex_1 == -1) {
                    DisplayUtil.showMessage("房间未闭合");
                    return null;
                }
                wall.isSelected = true;
                house.currentWall = wall;
                return wall.labelNeiRect;
            } else if (wall.labelWaiRect != null && DrawUtils.isPointInPolygon(clickPoint, wall.labelWaiRect.getRectPoints())) {
                if (wall.roomIndex_1 == -1) {
                    DisplayUtil.showMessage("房间未闭合");
                    return null;
                }
                house.currentWall = wall;
                wall.isSelected = true;
                return wall.labelWaiRect;
            }
        }
        return null;
    }

    //点中窗
    private LFWindow findWindowAt(LFPoint clickPoint) {
        for (LFWall wall : house.houseWalls) {
            for (LFWindow window : wall.wallWindows) {
                if (DrawUtils.isPointInPolygon(clickPoint, window.getTouchRegionPoints()))
                    return window;
            }
        }
        return null;
    }

    //点中墙
    private LFWall findWallAt(LFPoint touchPoint) {
        // Arc walls use their own shape test and are returned at once, without updating
        // currentRoom or selectedWallIndex; arc walls that miss are deselected.
        LFWall selectedWall = null;
        for (int i = 0; i < house.houseWalls.size(); i++) {
            LFWall curWall = house.houseWalls.get(i);

            if (curWall.centerStartPoint.bulge != 0) {// 圆弧墙
                if (curWall.isInArcWall(touchPoint, this)) {
                    return curWall;
                }
                curWall.isSelected = false;
                continue;
            }
            if (DrawUtils.isPointInPolygon(touchPoint, curWall.getPointList())) {
                selectedWall = curWall;
                // A straight hit also sets currentRoom from the wall's room index, or null when
                // the index is -1 or outside houseRooms.
                if (curWall.roomIndex_1 == -1)
                    house.currentRoom = null;
                else if (curWall.roomIndex_1 >= 0 && curWall.roomIndex_1 < house.houseRooms.size())
                    house.currentRoom = house.houseRooms.get(curWall.roomIndex_1);
                else house.currentRoom = null;

                this.selectedWallIndex = i;
                break;
            } else {
                // Each straight miss before a hit resets the index, so it ends as -1 when nothing
                // is hit.
                this.selectedWallIndex = -1;
            }
        }

        return selectedWall;
    }

    //点中实体家具
    private FurnitureEntity findFurnitureAt(LFPoint point){
        // First furniture whose own hit test accepts the point.
        for(FurnitureEntity furniture:house.houseFurniture){
            if(furniture.TouchFurniture(point))
                 return furniture;
        }
        return null;
    }

    /**
     * Picks the end of the current wall within 50 screen pixels of the touch, start first, and
     * stores it in isStartSide; false means neither end was near and isStartSide is untouched.
     */
    private boolean chooseWallSide(LFPoint touchPoint) {

        if (house.currentWall == null)
            return false;
        double dis1 = DrawUtils.getDistance(toScreen(touchPoint), toScreen(this.house.currentWall.centerStartPoint));
        double dis2 = DrawUtils.getDistance(toScreen(touchPoint), toScreen(this.house.currentWall.centerEndPoint));

        if (Math.abs(dis1) < 50) {
            isStartSide = true;
            return true;
        } else if (Math.abs(dis2) < 50) {
            isStartSide = false;
            return true;
        }

        return false;

    }

    //选中房间名称
    private boolean selectRoomNameAt(LFPoint clickPoint) {
        // The first room whose name bounds hold the point, edges included, becomes currentRoom;
        // its name panel opens filled with its name.
        for (LFRoom r : this.house.houseRooms) {
            RectF rectF = r.getNameOval(this);
            if (rectF == null) continue;
            if (clickPoint.x >= rectF.left
                    && clickPoint.x <= rectF.right
                    && clickPoint.y >= rectF.top
                    && clickPoint.y <= rectF.bottom) {
                house.currentRoom = r;
                house.currentRoom.NamePointSelected = true;
                drawController.showMenu(activity.ll_room_name, R.anim.animation_top_in);
                activity.et_room_name.setText(house.currentRoom.roomName);
                return true;
            }
        }
        return false;
    }

    //选中备注
    public boolean selectTextAt(LFPoint clickPoint) {
        // The first text whose rectangle holds the point is selected and highlighted, and the
        // remark panel opens with its text.
        for (LFText text : this.house.listText) {
            if (DrawUtils.isPointInPolygon(clickPoint, text.getRectPoints())) {
                this.selectedText = text;
                this.selectedText.highlighted = true;
                drawController.showMenu(activity.ll_remark_value, R.anim.animation_top_in);
                activity.et_remark.setText(text.text);
                return true;
            }
        }

        return false;
    }

    //选中房间对象
    private LFRoomObject findRoomObjectAt(LFPoint clickPoint) {
        for (LFWall wall : house.houseWalls) {
            for (LFRoomObject goos : wall.wallGoodss) {
                // Beams are hit over their own outline; other objects over a fixed square around
                // their centre from findObjectHit.
                if (goos.objectType == RoomObjectType.LFBeam) {
                    if (DrawUtils.isPointInPolygon(clickPoint, goos.getPoints())){
                        return goos;
                    } else{
                        continue;
                    }

                } else {
                    LFRoomObject temp = findObjectHit(goos, clickPoint);
                    if (temp != null) return temp;
                }
            }
        }
        return null;
    }

    private LFRoomObject findObjectHit(LFRoomObject Goods, LFPoint point) {
        ArrayList<LFPoint> vertices = new ArrayList<LFPoint>();
        LFPoint center = Goods.centerPoint;

        // Half-side of the hit square in world units, sized so it is always 84 screen pixels.
        // Example: at zoom 1.4, 42 / 1.4 / 80 * 2 = 0.75 units, which toScreen scales by 112 back
        // to 84 pixels.
        float r = ((42.0f / zoom / unitPixels) * 2.0f);

        LFPoint LeftUp = new LFPoint(center.x - r, center.y - r, 0);
        LFPoint RightUp = new LFPoint(center.x + r, center.y - r, 0);
        LFPoint LeftDown = new LFPoint(center.x - r, center.y + r, 0);
        LFPoint RightDown = new LFPoint(center.x + r, center.y + r, 0);

        vertices.add(LeftUp);
        vertices.add(RightUp);
        vertices.add(RightDown);
        vertices.add(LeftDown);

        // The corners were added in order around the square, as a polygon test expects.
        if (DrawUtils.isPointInPolygon(point, vertices)){
            return Goods;
        }

        return null;

    }

    //缩放
    private void zoomAt(float newZoom, LFPoint zoomt) {
        // Thin wrapper; all range handling and anchoring is in setZoom.
        setZoom(newZoom, zoomt);
    }

    //设置缩放
    private void setZoom(float zoom, LFPoint zoomt) {
        // A request of 4.0 or more is refused and leaves zoom and offset unchanged; a request
        // below 0.2 is raised to 0.2f and applied, because 0.2f widened to double is slightly
        // above 0.2 and the second test does not catch it.
        if (zoom >= 4.0f) {
            zoom = 4.0f;
        } else if (zoom < 0.2) {
            zoom = 0.2f;
        }

        if (zoom >= 4.0f || zoom <= 0.2) {
            return;
        }

        // The offset is rescaled about the anchor so the world point under it stays put. Example:
        // anchor x 500, offset x 100, zoom 1.4 to 2.8 gives 500 - 400 * 2 = -300, and world x
        // 3.571 maps to 500 before and after. The y formula does the same in the flipped frame
        // that includes screenHeight.
        viewOffset.x = zoomt.x - (zoomt.x - viewOffset.x) * zoom / this.zoom;
        viewOffset.y = zoomt.y - activity.screenHeight - (zoomt.y - viewOffset.y - activity.screenHeight) * zoom/this.zoom ;
        this.zoom =  zoom;
        // The new zoom is mirrored into ApplicationData.scale and the background canvas so they
        // stay in step with this view.
        ApplicationData.scale = zoom;
        activity.back_canvas.origin.x = viewOffset.x;
        activity.back_canvas.origin.y = viewOffset.y;
        activity.back_canvas.zoom = this.zoom;

    }

    public void fitHouse() {//适应屏幕显示所有房间图像
        if (house == null)
            return;
        // A null bounding rectangle leaves the view unchanged, as fitToRect returns early.
        RectF rectF = this.house.caculateOval();
        fitToRect(rectF);
    }

    //适应屏幕尺寸
    private void fitToRect(RectF rectF) {

        if (rectF == null)
            return;

        // 计算zoom
        float wr = (activity.screenWidth - activity.screenWidth / 3) / ((rectF.right - rectF.left) * unitPixels);
        float hr = (activity.screenHeight - activity.screenHeight / 3) / ((rectF.top - rectF.bottom) * unitPixels);

        // This zoom bypasses setZoom's range.
        this.zoom = (wr < hr ? wr : hr);
        String strwr = "" + wr, strhr = "" + hr;

        // A plan with zero width or height gives an infinite ratio; a fixed zoom and a fixed
        // centre are used then.
        if (strwr.equals("Infinity") || strhr.equals("Infinity")) {
            this.zoom = 0.76f;
            LFPoint pt = new LFPoint(10.841f, 6.8285f,0);
            centerOn(pt);
        } else {
            // 移动到中心

            LFPoint diff = new LFPoint((rectF.left + rectF.right) / 2.0f, (rectF.top + rectF.bottom) / 2.0f,0);
            centerOn(diff);
            invalidate();

        }

    }

    //滚动到一个点
    private void centerOn(LFPoint point) {
        // Sets the offset so the world point lands at the screen centre. Example: a 1080 by 1920
        // screen, zoom 1.4 and point (5, 4) give offset (-20, -512), and toScreen then returns
        // (540, 960).
        float screenCenterX = activity.screenWidth / 2;
        float screenCenterY = activity.screenHeight / 2;

        viewOffset.x = (float) (screenCenterX - zoom * unitPixels * point.x);
        viewOffset.y = (float) (screenCenterY - activity.screenHeight + zoom * unitPixels * point.y);

        activity.back_canvas.origin.x = viewOffset.x;
        activity.back_canvas.origin.y = viewOffset.y;
        activity.back_canvas.zoom = zoom;

    }

    /**
     * Receives gestures found in events that onTouchEvent has already handled; taps select, switch
     * and cancel modes, and long presses start label drags.
     */
    private class KCanvasGesture implements GestureDetector.OnGestureListener {
        //单击
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Taps do nothing in CAD mode or before a house exists, but are still reported as
            // handled.
            if (inCadMode)
                return true;
            if (house == null)
                return true;

            try {
                // Hit tests below use unrounded world coordinates.
                LFPoint clickPoint = toWorldPoint(e.getX(0), e.getY(0));
                //发生触摸事件就关闭家具浮窗
                activity.dismissFurniterWind();

                //创建模式
                if (actionType == ActionType.move || actionType == ActionType.Line) {
                    // Hit tests run in a fixed priority: room name, remark text, room object,
                    // door, window, furniture, then wall; the first hit that returns ends the tap.
                    if (selectRoomNameAt(clickPoint)) {
                        //处于编辑模式，返回
                        if (drawController.isObjectEditMode()) {
                            // While another object is being edited, the new selection is undone
                            // and only a message is shown.
                            house.currentRoom.NamePointSelected = false;
                            DisplayUtil.showMessage("当前正处于编辑状态");
                            return true;
                        }
                        //开启编辑房间名称模式
                        drawController.setActionType(ActionType.RoomName);
                        return true;
                    } else if (selectTextAt(clickPoint)) {
                        if (drawController.isObjectEditMode()) {
                            selectedText.highlighted = false;
                            DisplayUtil.showMessage("当前正处于编辑状态");
                            return true;
                        }
                        drawController.setActionType(ActionType.Remark);
                        activity.showDeleteIcon(true);
                        return true;
                    } else {
                        // Local variables here shadow the selection fields, so the fields are
                        // written through KCanvas.this.
                        LFRoomObject selectedRoomObject = findRoomObjectAt(clickPoint);

                        if (selectedRoomObject != null) {

                            if (drawController.isObjectEditMode()) {
                                DisplayUtil.showMessage("当前正处于编辑状态");
                                return true;
                            }
                            selectedRoomObject.isSelected = true;
                            KCanvas.this.selectedRoomObject = selectedRoomObject;
                            drawController.setActionType(ActionType.Edite_RoomObject);

                            // The editor menu is chosen from the object's type and subtype;
                            // subtypes not listed open no menu, but the object stays selected.
                            if (selectedRoomObject.objectType == RoomObjectType.LFWallSign) {
                                // activity.isWall picks between the two wall-sign editors.
                                if (activity.isWall)
                                    activity.showNormalEditorMenu(KeyboardOKType.WallMark_1, selectedRoomObject);
                                else
                                    activity.showNormalEditorMenu(KeyboardOKType.WallMark_2, selectedRoomObject);


                            } else if (selectedRoomObject.objectType == RoomObjectType.LFBeam) {
                                activity.showNormalEditorMenu(KeyboardOKType.Beam, selectedRoomObject);

                            } else if (selectedRoomObject.objectType == RoomObjectType.LFGroundSign) {
                                if (selectedRoomObject.groundtype == LFGroundSignType.GroundSignCircle || selectedRoomObject.groundtype == LFGroundSignType.GroundSign_MaT
                                        || selectedRoomObject.groundtype == LFGroundSignType.GroundSign_DiL || selectedRoomObject.groundtype == LFGroundSignType.GroundSign_XiaShui) {

                                    activity.showNormalEditorMenu(KeyboardOKType.LandMarkC_2, selectedRoomObject);

                                } else if (selectedRoomObject.groundtype == LFGroundSignType.GroundSignRect || selectedRoomObject.groundtype == LFGroundSignType.GroundSign_DiC
                                        || selectedRoomObject.groundtype == LFGroundSignType.GroundSign_ShangShui) {

                                    activity.showNormalEditorMenu(KeyboardOKType.LandMarkR_1, selectedRoomObject);
                                }

                            } else if (selectedRoomObject.objectType == RoomObjectType.LFPillar) {

                                if (selectedRoomObject.pillartype == PillarType.PillarTypeCircle || selectedRoomObject.pillartype == PillarType.PillarType_Luo) {
                                    activity.showNormalEditorMenu(KeyboardOKType.PillarC, selectedRoomObject);

                                } else if (selectedRoomObject.pillartype == PillarType.PillarTypeRect || selectedRoomObject.pillartype == PillarType.PillarType_Feng
                                        || selectedRoomObject.pillartype == PillarType.PillarType_Bao) {

                                    activity.showNormalEditorMenu(KeyboardOKType.PillarR, selectedRoomObject);
                                }
                            }
                            return true;
                        }
                        //选中门
                        LFDoor selectedDoor = findDoorAt(clickPoint);
                        if (selectedDoor != null) {

                            if(drawController.isObjectEditMode()){
                                DisplayUtil.showMessage("当前正处于编辑状态");
                                return true;
                            }

                            selectedDoor.isSelected = true;
                            KCanvas.this.selectedDoor = selectedDoor;
                            drawController.setActionType(ActionType.move_hole);
                            // The door editor is opened without an object; the door is reached
                            // through the selectedDoor field.
                            activity.showNormalEditorMenu(KeyboardOKType.Door, null);
                            //查询围墙以及墙标注
                            selectedDoor.queryCLRwallAndLabel(KCanvas.this);
                            return true;
                        }
                        //选中窗
                        LFWindow selectedWindow = findWindowAt(clickPoint);
                        if (selectedWindow != null) {
                            if(drawController.isObjectEditMode()){
                                DisplayUtil.showMessage("当前正处于编辑状态");
                                return true;
                            }
                            selectedWindow.isSelected = true;
                            KCanvas.this.selectedWindow = selectedWindow;
                            drawController.setActionType(ActionType.move_hole);

                            // Each listed window type opens its own editor; any other type opens
                            // none.
                            if (selectedWindow.type == WindowType.WindowTypeFixedWindow)
                                activity.showNormalEditorMenu(KeyboardOKType.Window, null);
                            else if (selectedWindow.type == WindowType.WindowTypeFrenchWindow)
                                activity.showNormalEditorMenu(KeyboardOKType.groundWindow, null);
                            else if (selectedWindow.type == WindowType.WindowTypeOrdinaryWindow)
                                activity.showNormalEditorMenu(KeyboardOKType.PiaoWindow, null);

                            //查询围墙以及墙标注
                            selectedWindow.queryCLRwallAndLabel(KCanvas.this);
                            return true;
                        }

                        //选中实体家具
                         selectedFurniture = findFurnitureAt(clickPoint);
                        if(selectedFurniture !=null){
                            selectedFurniture.initFurnitureMatrix();
                            selectedFurniture.isSelected = true;
                            actionType = ActionType.Furniture;
                            activity.showDeleteIcon(true);
                        }


                        LFWall selectedWall = findWallAt(clickPoint);

                        if (selectedWall != null) {

                            if(drawController.isObjectEditMode()){
                                DisplayUtil.showMessage("当前正处于编辑状态");
                                return true;
                            }
                            // The wall becomes the current wall in Editer mode; its length label
                            // is hidden while it is edited and shown again when editing ends.
                            house.currentWall = selectedWall;
                            house.currentWall.isSelected = true;
                            selectedWall.isShowLabel = false;
                            drawController.setActionType(ActionType.Editer);

                            activity.showWallEditorMenu();

                            //设置标注选择,线的长度
                            if (house.currentWall.centerStartPoint.bulge == 0) {
                                house.currentWall.queryCLRwall(KCanvas.this);
                            } else {
                                house.currentWall.initArcWallLabel(KCanvas.this);
                            }
                            return true;
                        }
                    }
                } else if (actionType == ActionType.Editer) {
                    //未点中墙端点时查找标注
                    if (!chooseWallSide(clickPoint)) {
                        // A tap near either end only changes the locked side; otherwise a label
                        // hit selects that label alone and routes it: facade labels to the
                        // listener, any other label to the activity's LFGroundLabelClick.
                        selectedLabelRect = findWallLabelAt(clickPoint);
                        if (selectedLabelRect != null) {
                            house.currentWall.setLFRoundRectUnSelected();
                            selectedLabelRect.isSelected = true;

                            if (selectedLabelRect.labelType == LabelType.facadeLabelNei)
                                labelClickListener.onLabelSelected(1);
                            else if (selectedLabelRect.labelType == LabelType.facadeLabelWai)
                                labelClickListener.onLabelSelected(-1);
                            else
                                activity.LFGroundLabelClick();
                        } else {//未点中标注，退出编辑状态
                            // A tap on empty space ends wall editing: labels are cleared, the wall
                            // shows its length label again and is released, and the keyboard and
                            // editor menu are hidden.
                            drawController.setActionType(ActionType.move);
                            house.currentWall.cleanLenLabelRect();
                            house.currentWall.isSelected = false;
                            house.currentWall.isShowLabel = true;
                            house.currentWall = null;
                            alignWall = null;
                            drawController.hideMenu(activity.keybordLayout, R.anim.animation_right_out);
                            activity.editormenu.setVisibility(View.GONE);

                        }
                    }
                } else if (actionType == ActionType.move_hole) {//查出选中的墙体以及标注

                    // Doors and windows work alike: a hit on one of the four labels selects only
                    // that label, and any other tap deselects the object, clears its labels and
                    // the current wall, and returns to move.
                    if (KCanvas.this.selectedDoor != null) {
                        selectedLabelRect = findDoorLabelAt(clickPoint);
                        if (selectedLabelRect != null) {
                            selectedDoor.setLFRoundRectUnSelected();
                            selectedLabelRect.isSelected = true;

                            activity.LFGroundLabelClick();
                        } else {
                            drawController.setActionType(ActionType.move);
                            selectedDoor.isSelected = false;
                            selectedDoor.setLFRoundRectNull();
                            KCanvas.this.selectedDoor = null;
                            KCanvas.this.selectedLabelRect = null;
                            KCanvas.this.house.currentWall = null;
                            drawController.hideMenu(activity.keybordLayout, R.anim.animation_right_out);
                            activity.editormenu.setVisibility(View.GONE);
                        }
                    } else if (KCanvas.this.selectedWindow != null) {
                        selectedLabelRect = findWindowLabelAt(clickPoint);
                        if (selectedLabelRect != null) {
                            selectedWindow.setLFRoundRectUnSelected();
                            selectedLabelRect.isSelected = true;

                            activity.LFGroundLabelClick();
                        } else {
                            drawController.setActionType(ActionType.move);
                            selectedWindow.isSelected = false;
                            selectedWindow.setLFRoundRectNull();
                            KCanvas.this.selectedWindow = null;
                            KCanvas.this.selectedLabelRect = null;
                            KCanvas.this.house.currentWall = null;
                            drawController.hideMenu(activity.keybordLayout, R.anim.animation_right_out);
                            activity.editormenu.setVisibility(View.GONE);
                        }
                    }

                } else if (actionType == ActionType.Remark) {
                    // Any tap in Remark mode ends it, whatever is under the finger; the remark
                    // field is emptied and both panels are hidden.
                    if (KCanvas.this.selectedText != null) {
                        KCanvas.this.selectedText.highlighted = false;
                        selectedText = null;
                        activity.et_remark.setText("");
                    }
                    drawController.setActionType(ActionType.move);
                    drawController.hideMenu(activity.ll_remark_value, R.anim.animation_top_out);
                    drawController.hideMenu(activity.keybordLayout, R.anim.animation_right_out);

                    activity.showDeleteIcon(false);
                } else if (actionType == ActionType.Edite_RoomObject) {
                    if (KCanvas.this.selectedRoomObject != null) {

                        // Each of the four object types is released the same way; objects of any
                        // other type stay selected and the mode is unchanged.
                        if(selectedRoomObject.objectType== RoomObjectType.LFWallSign)
                        {
                            drawController.setActionType(ActionType.move);
                            selectedRoomObject.isSelected = false;
                            selectedRoomObject = null;
                            activity.editormenu.setVisibility(View.GONE);
                            drawController.hideMenu(activity.keybordLayout, R.anim.animation_right_out);
                        }
                        else if(selectedRoomObject.objectType== RoomObjectType.LFBeam)
                        {
                            drawController.setActionType(ActionType.move);
                            selectedRoomObject.isSelected = false;
                            selectedRoomObject = null;
                            activity.editormenu.setVisibility(View.GONE);
                            drawController.hideMenu(activity.keybordLayout, R.anim.animation_right_out);
                        }
                        else if(selectedRoomObject.objectType== RoomObjectType.LFGroundSign)
                        {
                            drawController.setActionType(ActionType.move);
                            selectedRoomObject.isSelected = false;
                            selectedRoomObject = null;
                            activity.editormenu.setVisibility(View.GONE);
                            drawController.hideMenu(activity.keybordLayout, R.anim.animation_right_out);
                        }
                        else if(selectedRoomObject.objectType== RoomObjectType.LFPillar)
                        {
                            drawController.setActionType(ActionType.move);
                            selectedRoomObject.isSelected = false;
                            selectedRoomObject = null;
                            activity.editormenu.setVisibility(View.GONE);
                            drawController.hideMenu(activity.keybordLayout, R.anim.animation_right_out);
                        }
                    }


                } else if (actionType == ActionType.RoomName) {
                    // Any tap ends room-name editing when a room is current.
                    if (KCanvas.this.house.currentRoom != null) {
                        drawController.setActionType(ActionType.move);
                        house.currentRoom.NamePointSelected = false;
                        house.currentRoom = null;
                        drawController.hideMenu(activity.ll_room_name, R.anim.animation_top_out);
                    }

                } else if (actionType == ActionType.edittingArcLabel) {
                    // Sets actionType directly instead of through drawController.setActionType.
                    drawController.hideMenu(activity.keybordLayout, R.anim.animation_right_out);
                    actionType = ActionType.move;
                }else if(actionType==ActionType.Furniture){
                    // Tapping while furniture is selected deselects it; selectedFurniture must be
                    // set in this mode.
                    drawController.setActionType(ActionType.move);
                    activity.showDeleteIcon(false);
                    KCanvas.this.selectedFurniture.isSelected = false;
                    KCanvas.this.selectedFurniture = null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();

            }
            // Every tap redraws and is consumed, including ones that hit nothing or failed.
            invalidate();
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            // Scrolls and flings are left to onTouchEvent, which pans and zooms by itself.
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

            // Only Editer mode starts a drag; a long press in any other mode, or on no cutting
            // label, drops the current wall and returns to move.
            if (actionType == ActionType.Editer) {

                LFPoint p = KCanvas.this.toWorldPoint(e.getX(0), e.getY(0));

                //只有已闭合房间的墙标注才能拖动
                selectedLabelRect = findCuttingLabelAt(p);
                if (KCanvas.this.selectedLabelRect != null) {
                    KCanvas.this.selectedLabelRect.isSelected = true;
                    if (KCanvas.this.selectedLabelRect.labelType == LabelType.wallLabelNei) {

                        // Segments A and B cross the wall through the start and end of the inner
                        // face, reaching 100 units to each side.
                        LFPoint a = DrawUtils.offsetPoint(house.currentWall.innerStartPoint, 100,
                                house.currentWall.wallOri + 90);
                        LFPoint b = DrawUtils.offsetPoint(house.currentWall.innerStartPoint, 100,
                                house.currentWall.wallOri - 90);
                        dragSegmentA = new KSegment(a, b);


                        LFPoint c = DrawUtils.offsetPoint(house.currentWall.innerEndPoint, 100,
                                house.currentWall.wallOri + 90);
                        LFPoint d = DrawUtils.offsetPoint(house.currentWall.innerEndPoint, 100,
                                house.currentWall.wallOri - 90);
                        dragSegmentB = new KSegment(c, d);
                        drawController.setActionType(ActionType.dragWall);
                    } else if (KCanvas.this.selectedLabelRect.labelType == LabelType.wallLabelWai) {

                        // The outer label uses the outer face's ends the same way.
                        LFPoint a = DrawUtils.offsetPoint(house.currentWall.outStartPoint, 100,
                                house.currentWall.wallOri + 90);
                        LFPoint b = DrawUtils.offsetPoint(house.currentWall.outStartPoint, 100,
                                house.currentWall.wallOri - 90);
                        dragSegmentA = new KSegment(a, b);

                        LFPoint c = DrawUtils.offsetPoint(house.currentWall.outEndPoint, 100,
                                house.currentWall.wallOri + 90);
                        LFPoint d = DrawUtils.offsetPoint(house.currentWall.outEndPoint, 100,
                                house.currentWall.wallOri - 90);
                        dragSegmentB = new KSegment(c, d);
                        drawController.setActionType(ActionType.dragWall);
                    }
                } else {
                    if (house.currentWall != null) {
                        house.currentWall.isSelected = false;
                        KCanvas.this.house.currentWall = null;
                    }
                    drawController.setActionType(ActionType.move);

                }
            } else {
                if (house.currentWall != null) {
                    house.currentWall.isSelected = false;
                    KCanvas.this.house.currentWall = null;
                }
                drawController.setActionType(ActionType.move);
            }

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // The result becomes what onTouchEvent returns for a down event; true keeps the rest
            // of the gesture coming to this view.
            return true;
        }

    }

    /**
     * Example: 2 world units at zoom 1.4 are 2 * 80 * 1.4 = 224 pixels; screenToWorldLength below
     * is its inverse.
     */
    public float worldToScreenLength(float lenght) {
        return lenght * unitPixels * zoom;
    }

    public float screenToWorldLength(float lenght) {

        return lenght / unitPixels / zoom;
    }

    /**
     * Converts world points with the toScreen formula and moves each down the screen by dis
     * pixels, up when negative; null or empty input gives a new empty list.
     */
    public List<LFPoint> shiftPointsY(List<LFPoint> pts, int dis) {
        List<LFPoint> lstNewPts = new ArrayList<LFPoint>();
        if (pts == null || pts.size() <= 0)
            return lstNewPts;

        for (LFPoint pt : pts) {
            float x = this.zoom * unitPixels * pt.x + viewOffset.x;
            float y = activity.screenHeight - this.zoom * unitPixels * pt.y + viewOffset.y;//差了一个高度
            lstNewPts.add(new LFPoint(x, (y + dis),0));
        }

        return lstNewPts;
    }

    /**
     * Same as shiftPointsY but shifts right by dis pixels, left when negative.
     */
    public List<LFPoint> shiftPointsX(List<LFPoint> pts, int dis) {
        List<LFPoint> lstNewPts = new ArrayList<LFPoint>();
        if (pts == null || pts.size() <= 0)
            return lstNewPts;

        for (LFPoint pt : pts) {
            float x = this.zoom * unitPixels * pt.x + viewOffset.x;
            float y = activity.screenHeight - this.zoom * unitPixels * pt.y + viewOffset.y;//差了一个高度

            lstNewPts.add(new LFPoint((x + dis), y,0));
        }

        return lstNewPts;
    }

    /**
     * World y points up and screen y down, hence the subtraction from screenHeight. Example: world
     * (2, 3) at zoom 1.4 with zero offset on a 1920-pixel-high screen maps to (224, 1584). The
     * bulge is carried over.
     */
    public LFPoint toScreen(LFPoint world) {
        float x = this.zoom * unitPixels * world.x + viewOffset.x;
        float y = activity.screenHeight - this.zoom * unitPixels * world.y + viewOffset.y;

        return new LFPoint(x, y,world.bulge);
    }

    /**
     * Inverse of toScreen, rounded to three decimals. Example: screen (300, 1584) with offset (20,
     * 0), zoom 1.4 and height 1920 gives (2.5, 3.0). New wall ends come through here, so their
     * coordinates are rounded.
     */
    public LFPoint toWorld(LFPoint p) {

        float x = (p.x - viewOffset.x) / (this.zoom * unitPixels);
        float y = (-p.y + viewOffset.y + activity.screenHeight) / (this.zoom * unitPixels);

        x = (float) Arith.round(x, 3);
        y = (float) Arith.round(y, 3);

        return new LFPoint(x, y, p.bulge);
    }

    /**
     * Same inverse rounded to four decimals; toWorldPoints uses it.
     */
    public LFPoint toWorldPrecise(LFPoint p) {

        float x = (p.x - viewOffset.x) / (this.zoom * unitPixels);
        float y = (-p.y + viewOffset.y + activity.screenHeight) / (this.zoom * unitPixels);

        x = (float) Arith.round(x, 4);
        y = (float) Arith.round(y, 4);

        return new LFPoint(x, y, p.bulge);
    }

    //点击屏幕上的点，换算为世界坐标的LFPoint
    public LFPoint toWorldPoint(float x, float y) {
        // No rounding here, unlike toWorld, and the result has bulge 0.
        float left = (x - viewOffset.x) / (this.zoom * unitPixels);
        float top = (-y + viewOffset.y + activity.screenHeight) / (this.zoom * unitPixels);
        return new LFPoint(left, top,0);
    }

    //x轴上将像素换算为实际尺寸
    public float toWorldX(float oriWidth) {
        float x = (oriWidth - viewOffset.x) / (this.zoom * unitPixels);
        return Arith.round(x, 3);
    }

    //y轴上将像素换算为实际尺寸
    public float toWorldY(float oriHeight) {
        float y = (-oriHeight + viewOffset.y + activity.screenHeight) / (this.zoom * unitPixels);
        return Arith.round(y, 3);
    }

    //将实际尺寸的矩形换算为屏幕像素
    public RectF toScreenRect(RectF rect) {
        RectF r = new RectF();

        // Top and bottom swap: the world rectangle's bottom gives the screen top, since a larger
        // world y sits higher on screen.
        r.top = activity.screenHeight - this.zoom * unitPixels * rect.bottom + viewOffset.y;//上下颠倒
        r.bottom = activity.screenHeight - this.zoom * unitPixels * rect.top + viewOffset.y;
        r.left = this.zoom * unitPixels * rect.left + viewOffset.x;
        r.right = this.zoom * unitPixels * rect.right + viewOffset.x;

        return r;

    }

    /**
     * Pushes a deep copy so later edits cannot reach the snapshot; once history holds an entry,
     * each further save marks the house as altered before copying. A failure shows a message and
     * pushes nothing.
     */
    public void saveHistory() {
        try {
            if (preGraphHistory == null)
                preGraphHistory = new HistoryPreGraph();
            if (preGraphHistory.mHistoryPreGraphList.size() > 0)
                house.haveAlter = true;
            LFHouse cloneHouse = BeanCloneUtil.deepCopy(this.house);
            preGraphHistory.addGraph(cloneHouse);
        } catch (Exception ex) {
            ex.printStackTrace();
            DisplayUtil.showMessage("save history_obj_failed");
        }
    }

    /**
     * Also pushes a deep copy of the current house, but never sets haveAlter.
     */
    public void saveUndoSnapshot(LFHouse snapshot) {
        try {
            if (preGraphHistory == null)
                preGraphHistory = new HistoryPreGraph();
            LFHouse cloneHouse = BeanCloneUtil.deepCopy(this.house);
            preGraphHistory.addGraph(cloneHouse);
        } catch (Exception ex) {
            DisplayUtil.showMessage("save history_obj_failed");
        }
    }

    /**
     * Pushes a deep copy of the given house onto the redo stack, creating the stack when needed.
     */
    public void pushRedoSnapshot(LFHouse snapshot) {
        try {
            if (nextGraphHistory == null)
                nextGraphHistory = new HistoryNextGraph();
            LFHouse cloneHouse = BeanCloneUtil.deepCopy(snapshot);
            nextGraphHistory.addGraph(cloneHouse);
        } catch (Exception ex) {
            DisplayUtil.showMessage("save history_obj_failed");
        }
    }

    /**
     * Returns a deep copy, so the caller may change it without touching the history.
     */
    public LFHouse getPreHistoryGraph() {
        return BeanCloneUtil.deepCopy(preGraphHistory.getLastGraph());
    }

    /**
     * Returned without a deep copy, unlike getPreHistoryGraph.
     */
    public LFHouse getPreHistorySecGraph() {
        return preGraphHistory.getLastSecGraph();
    }

    public LFHouse getNextHistoryGraph() {
        return BeanCloneUtil.deepCopy(nextGraphHistory.getLastGraph());
    }

    /**
     * Returned without a deep copy, unlike getNextHistoryGraph.
     */
    public LFHouse getNextHistorySecGraph() {
        return nextGraphHistory.getLastSecGraph();
    }

    /**
     * Converts each screen point with toWorldPrecise into a new list of world points, in the same
     * order.
     */
    public List<LFPoint> toWorldPoints(List<LFPoint> pts) {
        List<LFPoint> lstScreenPoints = new ArrayList<LFPoint>();
        for (int i = 0; i < pts.size(); i++) {
            LFPoint pt = pts.get(i);
            lstScreenPoints.add(toWorldPrecise(pt));
        }
        return lstScreenPoints;
    }

    /**
     * Recomputes every wall's geometry, then each room's centre and bounds; does nothing until
     * both controller and house exist.
     */
    public void refreshWalls() {
        if (drawController == null || house == null) return;
        drawController.updateWallGeometry(house.houseWalls);
        for (LFRoom r : house.houseRooms) r.calculateCenterAndRect(1);
    }

    /**
     * Moves every wall end sitting exactly at oldPoint, by float equality, to newPoint in place,
     * except ends of the wall whose wallID matches the current wall; currentWall must be set
     * whenever an end matches.
     */
    public void replaceWallEndpoints(LFPoint oldPoint, LFPoint newPoint) {
        if (house != null){
            for (int i = 0; i < house.houseWalls.size(); i++) {
                if (house.houseWalls.get(i).centerStartPoint.x == oldPoint.x && house.houseWalls.get(i).centerStartPoint.y == oldPoint.y)
                    if (!house.currentWall.wallID.equals(house.houseWalls.get(i).wallID)) {
                        house.houseWalls.get(i).centerStartPoint.x = newPoint.x;
                        house.houseWalls.get(i).centerStartPoint.y = newPoint.y;
                    }
                if (house.houseWalls.get(i).centerEndPoint.x == oldPoint.x && house.houseWalls.get(i).centerEndPoint.y == oldPoint.y)
                    if (!house.currentWall.wallID.equals(house.houseWalls.get(i).wallID)) {
                        house.houseWalls.get(i).centerEndPoint.x = newPoint.x;
                        house.houseWalls.get(i).centerEndPoint.y = newPoint.y;
                    }
            }
        }
    }

    /**
     * Opens the keyboard with one length field holding the selected label's value, after hiding
     * the editor menu; selectedLabelRect must be set.
     */
    public void showLengthKeyboard() {
        activity.keyboardOKType = KeyboardOKType.LFGroundLabel;
        String[] labels = new String[]{"长度","",""};
        Float[] values = new Float[]{this.selectedLabelRect.data};
        activity.editormenu.setVisibility(View.GONE);
        activity.setKeyboardValue(labels,values,true);
        activity.selectedEt = activity.Et1;
    }



    /**
     * The wall keyboard is filled only when the activity agrees to reset it; each label pairs with
     * the value at the same index.
     */
    public void setWallKeyboard(){

        if(activity.reSetKeyboard()) {
            activity.keyboardOKType = KeyboardOKType.Wall;
            String[] labels = new String[]{"墙厚", "墙高", ""};
            Float[] valus = new Float[]{this.house.currentWall.wallThickness,this.house.currentWall.wallHeight};
            activity.setKeyboardValue(labels,valus,true);
        }
    }

    /**
     * Fills the keyboard from the selected door's width and height; selectedDoor must be set.
     */
    public void setDoorKeyboard(){
        Log.v("DoorIn","true");
        activity.keyboardOKType = KeyboardOKType.Door;
        String[] _labels = new String[]{"宽","高", "朝向"};
        Float[] _values = new Float[]{this.selectedDoor.getWidth(), this.selectedDoor.getHeight()};
        activity.setKeyboardValue(_labels, _values, true);

    }

    /**
     * Window keyboards read selectedWindow, which must be set.
     */
    public void setWindowKeyboard(){
        activity.keyboardOKType = KeyboardOKType.Window;
        String[] labels = new String[]{"宽","高","离地"};
        Float[] values = new Float[]{this.selectedWindow.getWidth(),this.selectedWindow.getHeight(),this.selectedWindow.getHeightFromGround()};
        activity.setKeyboardValue(labels,values,true);
    }

    public void setGroundWindowKeyboard(){
        activity.keyboardOKType = KeyboardOKType.groundWindow;
        String[] labels = new String[]{"宽","高",""};
        Float[] values = new Float[]{this.selectedWindow.getWidth(),this.selectedWindow.getHeight()};
        activity.setKeyboardValue(labels,values,true);
    }

    /**
     * Filled only when the activity allows the keyboard reset, like setWallKeyboard.
     */
    public void setPiaoWindowKeyboard(){
        if(activity.reSetKeyboard()) {
            activity.keyboardOKType = KeyboardOKType.PiaoWindow;
            String[] labels = new String[]{"宽", "高", "离地", "飘出", "朝向"};
            Float[] values = new Float[]{this.selectedWindow.getWidth(), this.selectedWindow.getHeight(), this.selectedWindow.getHeightFromGround(), this.selectedWindow.GotoWidth};
            activity.setKeyboardValue(labels, values, true);
        }
    }

    /**
     * Room-object keyboards take the object as a parameter instead of reading a selection field.
     */
    public void setPillarCKeyboard(LFRoomObject goos){
        activity.keyboardOKType = KeyboardOKType.PillarC;
        String[] _labels = new String[]{"边距1","边距2","直径"};
        Float[] _values = new Float[]{goos.margin_1,goos.margin_2,goos.width};
        activity.setKeyboardValue(_labels, _values, true);

    }

    public void setPillarRKeyboard(LFRoomObject goos){
        activity.keyboardOKType = KeyboardOKType.PillarR;
        String[] _labels = new String[]{"边距1","边距2","长","宽"};
        Float[] _values = new Float[]{goos.margin_1,goos.margin_2,goos.length,goos.width};
        activity.setKeyboardValue(_labels, _values, true);

    }

    public void setBeamKeyboard(LFRoomObject goos){
        activity.keyboardOKType = KeyboardOKType.Beam;
        String[] _labels = new String[]{"边距","长","宽","高","离地","朝向"};
        Float[] _values = new Float[]{goos.margin_1,goos.length,goos.width,goos.height,goos.heightFromGround};
        activity.setKeyboardValue(_labels, _values, true);
    }

    /**
     * Shares KeyboardOKType.Beam with setBeamKeyboard but shows fewer fields.
     */
    public void setBeamKeyboard2(LFRoomObject goos){
        activity.keyboardOKType = KeyboardOKType.Beam;
        String[] _labels = new String[]{"边距","长","宽","离地"};
        Float[] _values = new Float[]{goos.margin_1,goos.length,goos.width,goos.heightFromGround};
        activity.setKeyboardValue(_labels, _values, true);
    }

    public void setLandMarkRKeyboard(LFRoomObject goos){
        activity.keyboardOKType = KeyboardOKType.LandMarkR;
        String[] _labels = new String[]{"边距1","边距2","长","宽","高","朝向"};
        Float[] _values = new Float[]{goos.margin_1,goos.margin_2,goos.length,goos.width,goos.height};
        activity.setKeyboardValue(_labels, _values, true);
    }

    public void setLandMarkCKeyboard(LFRoomObject goos){
        activity.keyboardOKType = KeyboardOKType.LandMarkC;
        String[] _labels = new String[]{"边距1","边距2","直径","高","朝向"};
        Float[] _values = new Float[]{goos.margin_1,goos.margin_2,goos.width,goos.height};
        activity.setKeyboardValue(_labels, _values, true);
    }

    /**
     * Uses LandMarkR_1, the type onSingleTapUp opens for rectangular ground signs.
     */
    public void setLandMarkRKeyboard2(LFRoomObject goos){
        activity.keyboardOKType = KeyboardOKType.LandMarkR_1;
        String[] _labels = new String[]{"边距1","边距2","长","宽"};
        Float[] _values = new Float[]{goos.margin_1,goos.margin_2,goos.length,goos.width};
        activity.setKeyboardValue(_labels, _values, true);
    }

    /**
     * Uses LandMarkC_2, the type onSingleTapUp opens for round ground signs.
     */
    public void setLandMarkCKeyboard2(LFRoomObject goos){
        activity.keyboardOKType = KeyboardOKType.LandMarkC_2;
        String[] _labels = new String[]{"边距1","边距2","直径"};
        Float[] _values = new Float[]{goos.margin_1,goos.margin_2,goos.width};
        activity.setKeyboardValue(_labels, _values, true);
    }


    public void setWallMarkKeyboard(LFRoomObject goos){
        activity.keyboardOKType = KeyboardOKType.WallMark;
        String[] _labels = new String[]{"边距","长","宽","高","离地","朝向"};
        Float[] _values = new Float[]{goos.margin_1,goos.length,goos.width,goos.height,goos.heightFromGround};
        activity.setKeyboardValue(_labels, _values, true);
    }

    /**
     * Uses WallMark_1, the type onSingleTapUp opens for wall signs when activity.isWall is true.
     */
    public void setWallMarkKeyboard1(LFRoomObject goos){
        activity.keyboardOKType = KeyboardOKType.WallMark_1;
        String[] _labels = new String[]{"边距","长","宽","离地","朝向"};
        Float[] _values = new Float[]{goos.margin_1,goos.length,goos.width,goos.heightFromGround};
        activity.setKeyboardValue(_labels, _values, true);
    }

    //没有高和离地
    public void setWallMarkKeyboard2(LFRoomObject goos){
        activity.keyboardOKType = KeyboardOKType.WallMark_2;
        String[] _labels = new String[]{"边距","长","宽","朝向"};
        Float[] _values = new Float[]{goos.margin_1,goos.length,goos.width};
        activity.setKeyboardValue(_labels, _values, true);
    }

    //圆-没有高和离地
    public void setWallMarkKeyboard2_yuan(LFRoomObject goos){
        // Shares WallMark_2 with setWallMarkKeyboard2, with a diameter field in place of length
        // and width.
        activity.keyboardOKType = KeyboardOKType.WallMark_2;
        String[] _labels = new String[]{"边距","直径","朝向"};
        Float[] _values = new Float[]{goos.margin_1,goos.width,goos.width};
        activity.setKeyboardValue(_labels, _values, true);
    }

    /**
     * Writes straight into the activity's first two input fields.
     */
    public void setLabelTexts(String text1, String text2) {
        activity.Et1.setText(text1);
        activity.Et2.setText(text2);
    }

    public void setLabelText(String text1) {
        activity.Et1.setText(text1);
    }



    /**
     * Implemented in the native library loaded by the static block.
     */
    public native String changeJson(String str);
}
