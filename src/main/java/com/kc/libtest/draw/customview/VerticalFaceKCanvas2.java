/*
 * Shows one face of a facade wall, inner or outer as picked by facadeMode, and lets the user pan,
 * pinch-zoom and tap a door or window to select it. Wall coordinates are in units with y pointing
 * up. toScreen and toWallPoint map between units and pixels through the shared scale,
 * pixelsPerUnit, offset and height. setCanvasSize must run before touches move the view, since it
 * creates offset and fits the chosen wall into the view. Moves change offset or scale and post a
 * redraw. Taps go to the gesture listener, which selects a doorwind together with its partner of
 * the same id on the other face, or clears that selection.
 */
package com.kc.libtest.draw.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.kc.libtest.draw.FacadeWallActivity;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.obj.FacadeWallObj;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.utils.DrawUtils;

public class VerticalFaceKCanvas2 extends View {

    /**
     * View size in pixels as passed to setCanvasSize. height also flips the y axis in toScreen,
     * toWallPoint, zoomAt and centerOn.
     */
    private int width;
    private int height;
    /**
     * 1 draws innerWall and -1 draws outerWall. Any other value draws nothing, while refreshWall then
     * uses outerWall.
     */
    public int facadeMode;
    //创建一个缩放变量(相对放大缩小用的)
    public float scale = 1f;
    //判断当前所需要进行的操作
    private ActionType actionType;
    //每单元所占的像素
    public int pixelsPerUnit = 80;
    //起始偏移量
    private LFPoint offset;
    //缩放中心
    public LFPoint zoomCenter = new LFPoint(0, 0, 0);

    private float pinchDistance;
    /**
     * Span at the previous move step, used as the divisor of the zoom ratio, so scale changes step
     * by step rather than from the pinch's start.
     */
    private float lastPinchDistance;
    /**
     * Stored as an int. 0 means no span has been recorded yet for the current pinch.
     */
    private int initialPinchDistance;

    /**
     * Both points are in screen pixels. Each pan adds currentTouch minus lastTouch to offset.
     */
    public LFPoint lastTouch = new LFPoint(0, 0, 0);
    public LFPoint currentTouch = new LFPoint(0, 0, 0);
    private GestureDetector gestureDetector;
    public Canvas canvas;

    private FacadeWallActivity activity;
    public FacadeWallObj innerWall;
    public FacadeWallObj outerWall;
    /**
     * The selected door or window on each face. After a hit the two share one doorwind id, and the
     * next tap clears both.
     */
    public FacadeWallObj.DoorwindObj innerDoorwind;
    public FacadeWallObj.DoorwindObj outerDoorwind;

    public VerticalFaceKCanvas2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The cast means this view can only be built with a FacadeWallActivity context; any other
        // context throws ClassCastException.
        activity = (FacadeWallActivity) context;
        gestureDetector = new GestureDetector(context, new VCanvasGesture());
    }

    public VerticalFaceKCanvas2(Context context) {
        this(context, null);
    }

    /**
     * Call this after facadeMode and the walls are set. centerView must run first because centerOn
     * writes into the offset it creates. It also resets the mode to plain move.
     */
    public void setCanvasSize(int width, int height) {
        this.width = width;
        this.height = height;
        actionType = ActionType.move;
        centerView();
        refreshWall();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        VerticalFaceKCanvas2.this.canvas = canvas;
        // An exception such as a null wall for the chosen face is printed, and the rest of the
        // frame is skipped.
        try {
            drawWall();
            // Doorwinds are drawn after the wall so they appear on top of it.
            drawDoorwinds();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void drawWall() {
        if (this.facadeMode == 1)
            innerWall.doDraw(this);
        else if (this.facadeMode == -1)
            outerWall.doDraw(this);
    }

    private void drawDoorwinds() {
        if (this.facadeMode == 1) {
            for (FacadeWallObj.DoorwindObj door : innerWall.getDoorwindList()) {
                door.doDraw(this);
            }
        } else if (this.facadeMode == -1) {
            for (FacadeWallObj.DoorwindObj door : outerWall.getDoorwindList()) {
                door.doDraw(this);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Capped at 2 so that three or more fingers take the pinch path, which reads only pointers
        // 0 and 1.
        int pointer = event.getPointerCount();
        if(pointer > 2) {
            pointer = 2;
        }

        // ACTION_MASK strips the pointer index bits, so POINTER_DOWN and POINTER_UP match
        // whichever finger changed.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastTouch.x= event.getX();
                lastTouch.y= event.getY();
                // The center starts here; each pinch zoom step moves it to the fingers' midpoint.
                zoomCenter.x = event.getX();
                zoomCenter.y = event.getY();
                currentTouch.x= event.getX();
                currentTouch.y= event.getY();
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                lastPinchDistance = DrawUtils.getDistance(new LFPoint(event.getX(0), event.getY(0), 0), new LFPoint(event.getX(1), event.getY(1), 0));
                initialPinchDistance = 0;
                lastTouch.x = event.getX(0);
                lastTouch.y = event.getY(0);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays down becomes the reference for the next pan delta.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastTouch.x = event.getX(remaining);
                lastTouch.y = event.getY(remaining);
                break;
            case MotionEvent.ACTION_MOVE:
                // offset is null until setCanvasSize has run. Any exception here is printed, and
                // the redraw is still posted.
                try {
                    currentTouch.x = event.getX();
                    currentTouch.y = event.getY();

                    if (pointer == 1) {
                        // One finger pans by the pixel delta since the last event, e.g. a drag
                        // from x 100 to 130 adds 30 to offset.x.
                        offset.x += (currentTouch.x - lastTouch.x);
                        offset.y += (currentTouch.y - lastTouch.y);
                    } else if (pointer == 2) {
                        pinchDistance = DrawUtils.getDistance(new LFPoint(event.getX(0), event.getY(0), 0), new LFPoint(event.getX(1), event.getY(1), 0));
                        // This is set on the first two-finger move of each pinch, so later moves
                        // of that pinch compare against its first span.
                        if (initialPinchDistance == 0)
                            initialPinchDistance = (int) pinchDistance;
                        // Once the span differs from the pinch's first span by more than 15 px,
                        // moves zoom about the fingers' midpoint. Smaller changes pan with finger
                        // 0 instead.
                        if (Math.abs(pinchDistance - initialPinchDistance) > 15) {
                            zoomCenter.x = (event.getX(0) + event.getX(1)) / 2;
                            zoomCenter.y = (event.getY(0) + event.getY(1)) / 2;
                            // The ratio of current to previous span scales the zoom, e.g. a span
                            // going from 200 to 220 at scale 1 asks for 1.1.
                            zoomAt(scale * (pinchDistance / lastPinchDistance), zoomCenter);
                        } else {
                            currentTouch.x = event.getX(0);
                            currentTouch.y = event.getY(0);

                            offset.x += (currentTouch.x - lastTouch.x);
                            offset.y += (currentTouch.y - lastTouch.y);

                            lastTouch.x = event.getX(0);
                            lastTouch.y = event.getY(0);
                        }
                        // Recomputed after either branch so the next zoom step measures change
                        // from this move.
                        lastPinchDistance = DrawUtils.getDistance(new LFPoint(event.getX(0), event.getY(0), 0), new LFPoint(event.getX(1), event.getY(1), 0));
                    }
                    // Reset after every move, with one finger or two, so the next delta starts at
                    // finger 0's current position.
                    lastTouch.x = event.getX(0);
                    lastTouch.y = event.getY(0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                this.postInvalidate();
                break;
            default:
                break;
        }
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Creates offset, which centerOn later writes into. width / 2 is integer division, so a width
     * of 1081 gives 540. When refreshWall finds no bounds, these values remain the offset.
     */
    public void centerView() {
        float xc = width / 2;
        float yc = height / 2;
        offset = new LFPoint(xc / pixelsPerUnit / scale, yc / pixelsPerUnit / scale, 0);
    }

    /**
     * With scale 1, height 1000 and offset (240, -260), wall point (2, 3) maps to (400, 500).
     * Larger wall y lands higher on screen, and bulge passes through unchanged.
     */
    public LFPoint toScreen(LFPoint p) {
        float x = (scale * pixelsPerUnit * p.x) + offset.x;
        float y = height - (scale * pixelsPerUnit * p.y) + offset.y;
        return new LFPoint(x, y, p.bulge);
    }


    /**
     * The inverse of toScreen: with the values above, toWallPoint(400, 500) returns (2, 3). bulge
     * is set to 0.
     */
    public LFPoint toWallPoint(float x, float y) {
        float _x = (x - offset.x) / (scale * pixelsPerUnit);
        float _y = ((-y + offset.y + height) / (scale * pixelsPerUnit));
        return new LFPoint(_x, _y, 0);
    }

    /**
     * Steps that leave the range between 0.2 and 5, or move further outside it, are dropped, not
     * clamped. Offset shifts so the wall point under p keeps its screen position.
     */
    private void zoomAt(float scaleNew, LFPoint p) {
        if ((scaleNew < 5 || scaleNew < scale) && (scaleNew > 0.2 || scaleNew > scale)) {
            // With p.x 300, offset.x 100 and scale going from 1 to 2, offset.x becomes 300 - 200 *
            // 2 = -100, so the wall point at pixel 300 stays at 300.
            offset.x = p.x - ((p.x - offset.x) * scaleNew / scale);
            offset.y = p.y - height - ((p.y - offset.y - height) * scaleNew / scale);
            this.scale = scaleNew;
        }
    }

    //fit the current wall into the view
    public void refreshWall() {
        // Any facadeMode other than 1 fits outerWall, including values for which drawWall draws
        // nothing.
        RectF bounds = DrawUtils.getBoundingRect(this.facadeMode == 1 ? innerWall.getFacadePointList() : outerWall.getFacadePointList());
        fitToBounds(bounds);
    }

    private void fitToBounds(RectF bounds) {
        if (bounds == null) return;
        // Fits the bounds into two thirds of the view, e.g. a width of 900 gives 600 px, and a
        // wall 10 units wide at 80 px per unit gives 0.75. The smaller scale is kept so that both
        // directions fit.
        float xScale = (width - width / 3) / ((bounds.right - bounds.left) * pixelsPerUnit);
        float yScale = (height - height / 3) / ((bounds.top - bounds.bottom) * pixelsPerUnit);
        scale = (xScale < yScale) ? xScale : yScale;
        String tmp_s = xScale + "";
        String tmp_t = yScale + "";
        // With a positive view size, a zero-size extent divides by 0 and gives Infinity, detected
        // here through its string form. Scale and centre then take fixed values, and this branch
        // does not call invalidate.
        if (tmp_s.equals("Infinity") || tmp_t.equals("Infinity")) {
            scale = (float) 0.76;
            centerOn(new LFPoint((float) 10.841, (float) 6.8285, 0));
        } else {
            centerOn(new LFPoint((bounds.left + bounds.right) / 2, (bounds.top + bounds.bottom) / 2, 0));
            invalidate();
        }
    }

    private void centerOn(LFPoint point) {
        float xc = width / 2;
        float yc = height / 2;
        // Places point at the view centre, so toScreen(point) then returns (xc, yc).
        offset.x = xc - (scale * pixelsPerUnit * point.x);
        offset.y = yc - height + (scale * pixelsPerUnit * point.y);
    }


    /**
     * Converts a pixel length to wall units, e.g. 160 px at 80 px per unit and scale 2 is 1 unit.
     */
    public float toUnits(float x) {
        return x / pixelsPerUnit / scale;
    }

    private class VCanvasGesture implements GestureDetector.OnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // GestureDetector returns this for ACTION_DOWN, so onTouchEvent returns true and the
            // view keeps receiving the MOVE and UP events that pan, zoom and onSingleTapUp need.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Hit-testing works in wall units, so the tap is converted first.
            LFPoint point = toWallPoint(e.getX(0), e.getY(0));

            // In move mode a tap selects a doorwind on the visible face. In move_hole mode any
            // tap, wherever it lands, clears the selection.
            if (actionType == ActionType.move) {
                if (facadeMode == 1) {
                    innerDoorwind = innerWall.TouchInDoorwind(point);
                    if (innerDoorwind != null) {
                        // Only the tapped doorwind is marked selected; its partner on the other
                        // face is only remembered.
                        innerDoorwind.setSelected(true);
                        activity.showDoorwind(innerDoorwind.getDoorwindType());
                        actionType = ActionType.move_hole;
                        // If several ids match, the last one wins. With no match, outerDoorwind
                        // keeps its previous value.
                        for (int i = 0; i < outerWall.getDoorwindList().size(); i++) {
                            FacadeWallObj.DoorwindObj tmp_backDoor = outerWall.getDoorwindList().get(i);
                            if (innerDoorwind.getDoorwindId().equals(tmp_backDoor.getDoorwindId())) {
                                outerDoorwind = tmp_backDoor;
                            }
                        }
                    }
                } else if (facadeMode == -1) {
                    outerDoorwind = outerWall.TouchInDoorwind(point);
                    if (outerDoorwind != null) {
                        outerDoorwind.setSelected(true);
                        activity.showDoorwind(outerDoorwind.getDoorwindType());
                        actionType = ActionType.move_hole;
                        for (int i = 0; i < innerWall.getDoorwindList().size(); i++) {
                            FacadeWallObj.DoorwindObj tmp_frontDoor = innerWall.getDoorwindList().get(i);
                            if (outerDoorwind.getDoorwindId().equals(tmp_frontDoor.getDoorwindId())) {
                                innerDoorwind = tmp_frontDoor;
                            }
                        }
                    }
                }
            } else if (actionType == ActionType.move_hole) {
                innerDoorwind.setSelected(false);
                innerDoorwind = null;
                outerDoorwind.setSelected(false);
                outerDoorwind = null;
                actionType = ActionType.move;
                activity.hideAllLayouts();
                activity.keyboardView.hide();
            }
            invalidate();
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }
}
