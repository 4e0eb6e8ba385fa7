/*
 * A touch-driven editing surface that draws a KcBitmapLabel (arrowed distance lines with length
 * labels, plus free texts) and lets the user draw, select, drag, rotate, scale, delete and edit
 * its items. Raw touches go through onTouchEvent. In mode 1 it rubber-bands a new line. In mode 0
 * it hit-tests on the first move, then drags an endpoint, a whole line or a text, or rotates the
 * selected text. Taps reach the GestureDetector listener, which hits the handle icons or changes
 * the selection. onDraw and the tap handler share handlePoints, rebuilt from the current
 * selection, so handle hit-tests depend on what was last drawn. Each completed edit pushes a
 * snapshot onto labelHistory, which undo pops; activity must be set before taps arrive, since
 * input modes and the magnifier source are reached through it.
 */
package com.kc.libtest.draw.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.kc.libtest.R;
import com.kc.libtest.draw.BitmapLabelActivity;
import com.kc.libtest.draw.drawutil.DrawPaintStyle;
import com.kc.libtest.draw.obj.KDistance;
import com.kc.libtest.draw.obj.KDrawText;
import com.kc.libtest.draw.obj.KGeometryHelper;
import com.kc.libtest.draw.obj.KcBitmapLabel;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.utils.FileHelpUtil;
import com.kc.libtest.draw.utils.Util;

import java.io.File;
import java.util.ArrayList;

public class KcBitmapCanvas extends View {

    //当前操作方式：0-单击编辑，1-开始画线
    private int curOperation = 0;
    /**
     * Shared red paint for lines, arrows and text; drawText and drawDistance change its size and
     * stroke width for each item and set them back afterwards.
     */
    public Paint paint = new Paint();
    /**
     * Green dashed stroke used only to outline the current selection.
     */
    private Paint linePaint = new Paint();
    /**
     * Where a touch went down in drawing mode; it becomes the start object of the new line.
     */
    private LFPoint downPoint = null;
    /**
     * Latest finger position while drawing; null until the first move, and that first move is what
     * creates the new distance.
     */
    private LFPoint movePoint = null;
    /**
     * Position of the first ACTION_MOVE of an edit gesture; null means hit-testing has not yet run
     * for this gesture, and ACTION_UP resets it.
     */
    private LFPoint startPoint = null;
    /**
     * Set at the first move, not at ACTION_DOWN; line and text drags measure their 200 ms wait
     * from it.
     */
    private long downTime = 0;

    private KcBitmapLabel curLabel = new KcBitmapLabel();
    /**
     * Snapshots taken after each edit; the last entry matches the current state and undo never
     * removes the first one.
     */
    private ArrayList<KcBitmapLabel> labelHistory = new ArrayList<>();
    /**
     * -1 means nothing is selected; when both indices are set, onDraw shows the line selection.
     */
    private int selectedLineIndex = -1;
    private int selectedTextIndex = -1;
    /**
     * Corners of the current selection outline, rebuilt by onDraw and onSingleTapUp. For a line,
     * index 1 holds the delete icon and index 2 the edit icon; for a text, 0 is delete, 1 edit and
     * 2 the rotate handle.
     */
    private ArrayList<LFPoint> handlePoints = new ArrayList<>();
    private Path selectionPath = new Path();
    /**
     * getResources already works in a field initialiser because instance fields are initialised
     * after the View super constructor has returned.
     */
    private Bitmap delBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.del);
    private Bitmap editBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bitmap_label_edit);
    private Bitmap rotateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rotate);
    /**
     * Icon sizes, used to centre each icon on its handle point by subtracting half of each.
     */
    int delWidth = delBitmap.getWidth();
    int delHeight = delBitmap.getHeight();
    int editWidth = editBitmap.getWidth();
    int editHeight = editBitmap.getHeight();
    int rotateWidth = rotateBitmap.getWidth();
    int rotateHeight = rotateBitmap.getHeight();


    /**
     * Gesture flags chosen by the first-move hit-test; the breaks there leave at most one of the
     * four set per gesture, and ACTION_UP clears them all.
     */
    private boolean dragLine = false;
    private boolean dragLineEnd = false;
    private boolean dragText = false;
    private boolean rotateText = false;

    private int dragLineIndex = -1;
    /**
     * The endpoint that stays fixed during an endpoint drag; the other end of line dragLineIndex
     * follows the finger.
     */
    private LFPoint dragPoint = null;
    private int dragTextIndex = -1;
    /**
     * True once a drag really moves something; it hides the selection outline and turns the
     * magnifier on.
     */
    private boolean dragging = false;

    /**
     * Finger position the magnifier centres on, updated by endpoint drags, text drags and line
     * drawing.
     */
    private LFPoint lastPoint = new LFPoint(0, 0, 0);

    public BitmapLabelActivity activity;

    public KcBitmapCanvas(Context context, AttributeSet attrs) {

        super(context, attrs);
        paint.setAntiAlias(true);// 抗锯齿
        paint.setStrokeWidth(5);
        paint.setTextSize(35);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.RED);

        // Selection outline: stroke only, dashed through DrawPaintStyle.dashEffect.
        linePaint.setAntiAlias(true); //设置抗锯齿
        linePaint.setStrokeWidth(5); //绘制宽度
        linePaint.setStrokeCap(Paint.Cap.ROUND); //线宽形状
        linePaint.setColor(Color.GREEN); //颜色
        linePaint.setStyle(Paint.Style.STROKE); //设置填充样式
        linePaint.setPathEffect(DrawPaintStyle.dashEffect); //设置间隔
    }

    /**
     * Replaces the current label and appends it to the history without clearing earlier entries. A
     * null path or a missing file gives an empty label; an existing file is read as JSON and
     * parsed with Gson into a KcBitmapLabel.
     */
    public void loadLabel(String path) {
        if (path == null) {
            curLabel = new KcBitmapLabel();
            // In the empty-label branches the history entry is the curLabel object itself.
            labelHistory.add(curLabel);
            invalidate();
            return;
        }
        //画布路径对应的文件路径
        File curCanvasFile = new File(path);
        if (curCanvasFile.exists()) {  //如果画布路径对应的文件已经存在，则直接读取文件并加载到画布上；
            String jsonStr = Util.readFile(path);
            curLabel = FileHelpUtil.createGson().fromJson(jsonStr, KcBitmapLabel.class);
            //记录历史
            KcBitmapLabel historyLabel = new KcBitmapLabel();
            historyLabel.setDistances(curLabel.getDistances());
            historyLabel.setTexts(curLabel.getTexts());
            labelHistory.add(historyLabel);
            invalidate();
        } else {  //如果不存在，则初始化一个空的画布
            curLabel = new KcBitmapLabel();
            labelHistory.add(curLabel);
            invalidate();
        }
    }

    public KcBitmapLabel getCurBitmapLabel() {
        return curLabel;
    }

    public int getSelectedLineIndex() {
        return selectedLineIndex;
    }

    public int getSelectedTextIndex() {
        return selectedTextIndex;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Edits are handled directly here, then every event is passed to gestureDetector; its
        // onDown returns true, so the view keeps receiving the rest of each gesture, and taps are
        // resolved there.
        int action = event.getAction();
        LFPoint touchPoint = new LFPoint(event.getX(), event.getY(), 0);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Mode 0 does nothing on down; hit-testing waits for the first move, so a tap with
                // no movement never starts a drag.
                switch (curOperation) {
                    case 1:
                        //记录鼠标按下位置
                        downPoint = new LFPoint(event.getX(), event.getY(), 0);
                        break;
                }
                break;
            case MotionEvent.ACTION_UP:
                switch (curOperation) {
                    case 0:
                        // A snapshot is recorded whenever something was grabbed, even if the 200
                        // ms wait meant it never moved.
                        if (dragLine || dragLineEnd || dragText || rotateText) {
                            KcBitmapLabel historyLabel = new KcBitmapLabel();
                            historyLabel.setDistances(curLabel.getDistances());
                            historyLabel.setTexts(curLabel.getTexts());
                            labelHistory.add(historyLabel);
                        }
                        //还原状态
                        startPoint = null;
                        dragLine = false;
                        dragLineEnd = false;
                        dragText = false;
                        rotateText = false;
                        dragLineIndex = -1;
                        dragPoint = null;
                        dragTextIndex = -1;
                        dragging = false;

                        invalidate();
                        break;
                    case 1:
                        //重置操作方式
                        curOperation = 0;
                        downPoint = null; //清空起点和终点数据
                        movePoint = null;

                        //把结果添加到列表中
                        KcBitmapLabel historyLabel = new KcBitmapLabel();
                        historyLabel.setDistances(curLabel.getDistances());
                        historyLabel.setTexts(curLabel.getTexts());
                        labelHistory.add(historyLabel);

                        dragging = false;
                        // Selects the line just drawn and opens length input for it. If the finger
                        // never moved, no distance was added, so this picks the previous last
                        // line, or -1 when there are none.
                        selectedLineIndex = curLabel.getDistances().size() - 1;
                        activity.showLengthInputMode();
                        activity.distanceIv.setBackgroundResource(R.drawable.distance_normal);

                        invalidate();
                        break;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                switch (curOperation) {
                    case 0:
                        // First move of the gesture decides what it grabs: line endpoints and
                        // bodies line by line, then texts, then the rotate handle of an already
                        // selected text; the first match wins.
                        if (startPoint == null) {
                            downTime = System.currentTimeMillis();
                            startPoint = touchPoint;

                            //检查是否是拖拽直线的活动
                            RectF startEndRect = new RectF();
                            RectF endEndRect = new RectF();
                            for (int i = 0; i < curLabel.getDistances().size(); i++) {
                                KDistance distance = curLabel.getDistances().get(i);
                                startEndRect.left = distance.start.x - 30;
                                startEndRect.top = distance.start.y - 30;
                                startEndRect.right = distance.start.x + 30;
                                startEndRect.bottom = distance.start.y + 30;

                                endEndRect.left = distance.end.x - 30;
                                endEndRect.top = distance.end.y - 30;
                                endEndRect.right = distance.end.x + 30;
                                endEndRect.bottom = distance.end.y + 30;

                                // Grabbing the start stores the end as dragPoint, and vice versa:
                                // dragPoint is the fixed end, compared later by reference.
                                if (startEndRect.contains(startPoint.x, startPoint.y)) {
                                    dragLineEnd = true;
                                    dragLineIndex = i;
                                    dragPoint = distance.end;
                                    selectedLineIndex = i;
                                    break;
                                } else if (endEndRect.contains(startPoint.x, startPoint.y)) {
                                    dragLineEnd = true;
                                    dragLineIndex = i;
                                    dragPoint = distance.start;
                                    selectedLineIndex = i;
                                    break;
                                } else if (KGeometryHelper.isPointOnLine(distance.start, distance.end, startPoint)) {
                                    dragLine = true;
                                    dragLineIndex = i;
                                    selectedLineIndex = i;
                                    break;
                                }
                            }

                            //如果不是拖拽直线，检查是否是拖拽文字的活动
                            if (!dragLineEnd && !dragLine) {
                                ArrayList<LFPoint> points = null;
                                for (int i = 0; i < curLabel.getTexts().size(); i++) {
                                    points = KGeometryHelper.getTextBoundPoints(curLabel.getTexts().get(i));
                                    if (KGeometryHelper.isPointInPolygon(new LFPoint(startPoint.x, startPoint.y, 0), points)) {
                                        dragText = true;
                                        dragTextIndex = i;
                                        selectedTextIndex = i;
                                        break;
                                    }
                                }

                                // These breaks leave the mode-0 case before invalidate, so the
                                // grab itself causes no redraw; the new selection shows on the
                                // next move.
                                if (dragText) {
                                    selectedLineIndex = -1;
                                    //开始拖拽文字时不重绘
                                    break;
                                } else {//如果也不是拖拽文字，检查是否是旋转文字的活动
                                    //检查点是否在旋转柄上
                                    if (selectedTextIndex >= 0) {
                                        // handlePoints index 2 is the rotate handle when the last
                                        // onDraw outlined the selected text; the handle is hit
                                        // within a 40 by 40 box.
                                        RectF rotateRect = new RectF(handlePoints.get(2).x - 20, handlePoints.get(2).y - 20, handlePoints.get(2).x + 20, handlePoints.get(2).y + 20);
                                        if (rotateRect.contains(startPoint.x, startPoint.y)) {
                                            rotateText = true;
                                        }
                                    }
                                }
                            } else {
                                //开始拖拽直线时不重绘
                                break;
                            }
                        } else {
                            if (dragLineEnd) {
                                // Identity test: if dragPoint is still the start object, the end
                                // moves, otherwise the start does. The fixed end keeps its object,
                                // so the test holds on later moves while the moving end gets a new
                                // touchPoint each time.
                                if (curLabel.getDistances().get(dragLineIndex).start == dragPoint)
                                    curLabel.getDistances().get(dragLineIndex).end = touchPoint;
                                else
                                    curLabel.getDistances().get(dragLineIndex).start = touchPoint;

                                lastPoint.x = touchPoint.x;
                                lastPoint.y = touchPoint.y;
                                dragging = true;
                            } else if (dragLine) {
                                //移动线段
                                KDistance obj = curLabel.getDistances().get(dragLineIndex);
                                long currentTime = System.currentTimeMillis();
                                // Moves the line only once the finger leaves it or 200 ms have
                                // passed since the first move, shifting it so its midpoint lands
                                // on the finger: start (0,0), end (100,0), touch (60,50) gives
                                // offset (10,50), start (10,50), end (110,50). dragging stays
                                // false, so no magnifier.
                                if (!KGeometryHelper.isPointOnLine(obj.start, obj.end, touchPoint) || currentTime - downTime > 200) {
                                    LFPoint center = new LFPoint((obj.start.x + obj.end.x) / 2, (obj.start.y + obj.end.y) / 2, 0);
                                    float offsetX = touchPoint.x - center.x;
                                    float offsetY = touchPoint.y - center.y;


                                    LFPoint newStart = new LFPoint(obj.start.x + offsetX, obj.start.y + offsetY, 0);
                                    LFPoint newEnd = new LFPoint(obj.end.x + offsetX, obj.end.y + offsetY, 0);
                                    obj.start = newStart;
                                    obj.end = newEnd;
                                }
                            } else if (dragText) {
                                long currentTime = System.currentTimeMillis();
                                // After 200 ms the text's position, its drawing anchor, is set to
                                // the finger point itself.
                                if (currentTime - downTime > 200) {
                                    curLabel.getTexts().get(dragTextIndex).position = touchPoint;
                                    lastPoint.x = touchPoint.x;
                                    lastPoint.y = touchPoint.y;
                                    dragging = true;
                                }
                            } else if (rotateText) {
                                //旋转文字
                                KDrawText curText = curLabel.getTexts().get(selectedTextIndex);
                                float offsetX = KGeometryHelper.getTextCenterY(curText);
                                LFPoint textCenter = new LFPoint(curText.position.x, offsetX, 0);
                                float oldAngle = KGeometryHelper.getAngle(textCenter, handlePoints.get(2)); //与中点水平方向的夹角
                                float newAngle = KGeometryHelper.getAngle(textCenter, touchPoint); //与中点水平方向的夹角
                                float oldDis = KGeometryHelper.getDistance(textCenter, handlePoints.get(2)); //与中点的距离
                                float newDis = KGeometryHelper.getDistance(textCenter, touchPoint); //与中点的距离

                                curText.setAngle(curText.getAngle() + newAngle - oldAngle); //每次加上旋转的差值
                                float oldTextSize = curText.getTextSize();
                                // Scales the size by newDis / oldDis: size 35, oldDis 100, newDis
                                // 120 gives 35 + 20 * 35 / 100 = 42.
                                curText.setTextSize(oldTextSize + (newDis - oldDis) * oldTextSize / oldDis); //每次加上缩放的差值
                            }
                        }
                        invalidate();
                        break;
                    case 1:
                        // The first move appends a distance from downPoint; later moves only
                        // replace the end of the last entry, which is that same line.
                        if (movePoint == null) {
                            movePoint = new LFPoint(event.getX(), event.getY(), 0);
                            KDistance distance = new KDistance();
                            distance.start = downPoint;
                            distance.end = movePoint;
                            curLabel.getDistances().add(distance);
                        } else {
                            movePoint = new LFPoint(event.getX(), event.getY(), 0);
                            int distanceListSize = curLabel.getDistances().size();
                            curLabel.getDistances().get(distanceListSize - 1).end = movePoint;

                            lastPoint.x = movePoint.x;
                            lastPoint.y = movePoint.y;
                            dragging = true;
                        }
                        invalidate();
                        break;
                }
                break;
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (curLabel != null) {
            drawLabel(curLabel, canvas);
        }

        // While dragging, the outline and icons are skipped and handlePoints keeps its last value.
        if (!dragging) {
            if (selectedLineIndex >= 0 || selectedTextIndex >= 0) {
                //合并绘制选区和辅助拖拽的点
                if (selectedLineIndex >= 0) {
                    handlePoints.clear();
                    KDistance distance = curLabel.getDistances().get(selectedLineIndex);
                    RectF selectedRect = KGeometryHelper.getLineRect(distance.start, distance.end);

                    float lineSize = selectedRect.width();
                    float lineHeight = selectedRect.height();
                    handlePoints.clear();
                    //判断线段是横线还是竖线
                    if (lineSize <= 40 || lineHeight <= 40) { //说明是竖线，得构造横线
                        handlePoints = KGeometryHelper.getLineBoundPoints(distance.start, distance.end, 40.0);
                    } else {
                        LFPoint startPoint = new LFPoint(selectedRect.left, selectedRect.top, 0);
                        LFPoint endPoint = new LFPoint(selectedRect.right, selectedRect.top, 0);
                        LFPoint leftBottomPoint = new LFPoint(selectedRect.right, selectedRect.bottom, 0);
                        LFPoint bottomPoint = new LFPoint(selectedRect.left, selectedRect.bottom, 0);
                        handlePoints.add(startPoint);
                        handlePoints.add(endPoint);
                        handlePoints.add(leftBottomPoint);
                        handlePoints.add(bottomPoint);
                    }
                    //构造选区的路径
                    selectionPath.reset();
                    for (int i = 0; i < handlePoints.size(); i++) {
                        if (i == 0) {
                            selectionPath.moveTo(handlePoints.get(i).x, handlePoints.get(i).y);
                        } else {
                            selectionPath.lineTo(handlePoints.get(i).x, handlePoints.get(i).y);
                        }
                    }
                    selectionPath.close();
                    //对线画出删除点和右下角编辑点
                    canvas.drawBitmap(delBitmap, handlePoints.get(1).x - delWidth / 2, handlePoints.get(1).y - delHeight / 2, paint);
                    canvas.drawBitmap(editBitmap, handlePoints.get(2).x - editWidth / 2, handlePoints.get(2).y - editHeight / 2, paint);
                } else if (selectedTextIndex >= 0) {
                    //对文字画出删除点、编辑点和旋转点
                    handlePoints = KGeometryHelper.getTextBoundPoints(curLabel.getTexts().get(selectedTextIndex));
                    selectionPath.reset();
                    for (int i = 0; i < handlePoints.size(); i++) {
                        if (i == 0) {
                            selectionPath.moveTo(handlePoints.get(i).x, handlePoints.get(i).y);
                        } else {
                            selectionPath.lineTo(handlePoints.get(i).x, handlePoints.get(i).y);
                        }
                    }
                    selectionPath.close();
                    canvas.drawBitmap(delBitmap, handlePoints.get(0).x - delWidth / 2, handlePoints.get(0).y - delHeight / 2, paint);
                    canvas.drawBitmap(editBitmap, handlePoints.get(1).x - editWidth / 2, handlePoints.get(1).y - editHeight / 2, paint);
                    canvas.drawBitmap(rotateBitmap, handlePoints.get(2).x - rotateWidth / 2, handlePoints.get(2).y - rotateHeight / 2, paint);
                }
                canvas.drawPath(selectionPath, linePaint);
            }
        }

        // Drawn last so it sits above everything; it only draws while dragging.
        drawMagnifier(canvas, lastPoint.x, lastPoint.y);
    }

    /**
     * All distances are drawn before all texts, so texts appear above lines.
     */
    private void drawLabel(KcBitmapLabel label, Canvas canvas) {
        for (KDistance distance : label.getDistances()) {
            drawDistance(distance, canvas);
        }

        for (KDrawText text : label.getTexts()) {
            drawText(text, canvas);
        }
    }

    /**
     * Rotation pivots on the text's position.x and its centre Y; save and restore keep that
     * rotation out of later drawing, and CENTER alignment makes position.x the text's horizontal
     * middle.
     */
    private void drawText(KDrawText text, Canvas canvas) {
        canvas.save();

        float offsetY = KGeometryHelper.getTextCenterY(text);
        LFPoint textPoint = new LFPoint(text.position.x, offsetY, 0);
        canvas.rotate(text.getAngle(), textPoint.x, textPoint.y);

        paint.setTextSize(text.getTextSize());
        canvas.drawText(text.text, text.position.x, text.position.y, paint);
        // Size is set back to KDrawText.defaultTextSize, which need not equal the constructor's
        // 35.
        paint.setTextSize(KDrawText.defaultTextSize);
        canvas.restore();
    }

    private void drawDistance(KDistance distance, Canvas canvas) {
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.FILL); // 设置填充样式
        // Four values make drawLines draw a single segment, followed by the two arrowheads
        // KDistance provides.
        canvas.drawLines(new float[]{distance.start.x, distance.start.y, distance.end.x, distance.end.y}, paint);
        canvas.drawPath(distance.getStartArrow(), paint);
        canvas.drawPath(distance.getEndArrow(), paint);
        String label = "" + distance.label;
        if (label != null && label.length() != 0) {
            paint.setStrokeWidth(1);
            Path path = new Path();
            path.moveTo(distance.start.x, distance.start.y);
            path.lineTo(distance.end.x, distance.end.y);
            // The label with mm appended runs along the path from start to end, raised 8 px by the
            // negative vertical offset, so its direction follows the line's direction.
            canvas.drawTextOnPath(label + "mm", path, 0, -8, paint);
        }
        // Leaves the shared paint as FILL at width 5, the constructor defaults.
        paint.setStyle(Paint.Style.FILL); // 设置填充样式
        paint.setStrokeWidth(5);
    }

    public int getCurOperation() {
        return curOperation;
    }

    /**
     * Setting 1 arms drawing for the next gesture; onTouchEvent sets it back to 0 when that line
     * is finished.
     */
    public void setCurOperation(int curOperation) {
        this.curOperation = curOperation;
    }

    /**
     * Built in a field initialiser, after the View super constructor, so getContext is available;
     * the listener resolves taps.
     */
    GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true here is what lets GestureDetector go on to report the tap.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // First tests the handles of the current selection; a hit deletes or opens editing and
            // stops there. Otherwise it reselects: a line under the finger first, then a text, and
            // if neither, the input field is hidden.
            boolean needRepaint = false;
            LFPoint point = new LFPoint(e.getX(), e.getY(), 0);
            if (selectedLineIndex >= 0) {
                //先计算删除和编辑按钮的位置
                handlePoints.clear();
                KDistance distance = curLabel.getDistances().get(selectedLineIndex);
                RectF selectedRect = KGeometryHelper.getLineRect(distance.start, distance.end);
                float lineWidth = selectedRect.width();
                float lineHeight = selectedRect.height();
                handlePoints.clear();
                //判断线段是横线还是竖线
                if (lineWidth <= 40 || lineHeight <= 40) { //竖线或短横线，得构造矩形框
                    handlePoints = KGeometryHelper.getLineBoundPoints(distance.start, distance.end, 40.0);
                } else {
                    LFPoint startPoint = new LFPoint(selectedRect.left, selectedRect.top, 0);
                    LFPoint endPoint = new LFPoint(selectedRect.right, selectedRect.top, 0);
                    LFPoint leftBottomPoint = new LFPoint(selectedRect.right, selectedRect.bottom, 0);
                    LFPoint bottomPoint = new LFPoint(selectedRect.left, selectedRect.bottom, 0);
                    handlePoints.add(startPoint);
                    handlePoints.add(endPoint);
                    handlePoints.add(leftBottomPoint);
                    handlePoints.add(bottomPoint);
                }
                //计算删除和编辑的按钮区域
                RectF delRectF, editRectF;
                // Each handle is hit within a 40 by 40 box centred on its point, e.g. handle
                // (300,50) covers 280 to 320 by 30 to 70.
                delRectF = new RectF(handlePoints.get(1).x - 20, handlePoints.get(1).y - 20, handlePoints.get(1).x + 20, handlePoints.get(1).y + 20);
                editRectF = new RectF(handlePoints.get(2).x - 20, handlePoints.get(2).y - 20, handlePoints.get(2).x + 20, handlePoints.get(2).y + 20);
                if (delRectF.contains(e.getX(), e.getY())) {
                    needRepaint = true;
                    curLabel.removeDistance(selectedLineIndex);
                    selectedLineIndex = -1;
                    //记录操作历史
                    KcBitmapLabel historyLabel = new KcBitmapLabel();
                    historyLabel.setDistances(curLabel.getDistances());
                    historyLabel.setTexts(curLabel.getTexts());
                    labelHistory.add(historyLabel);
                } else if (editRectF.contains(e.getX(), e.getY())) {
                    needRepaint = true;
                    activity.showLengthInputMode();
                }
            } else if (selectedTextIndex >= 0) {
                RectF delRectF, editRectF;
                // Uses handlePoints as the text outline left by the last onDraw or text search.
                delRectF = new RectF(handlePoints.get(0).x - 20, handlePoints.get(0).y - 20, handlePoints.get(0).x + 20, handlePoints.get(0).y + 20);
                editRectF = new RectF(handlePoints.get(1).x - 20, handlePoints.get(1).y - 20, handlePoints.get(1).x + 20, handlePoints.get(1).y + 20);
                if (delRectF.contains(e.getX(), e.getY())) {
                    needRepaint = true;
                    curLabel.removeText(selectedTextIndex);
                    selectedTextIndex = -1;
                    //记录操作历史
                    KcBitmapLabel historyLabel = new KcBitmapLabel();
                    historyLabel.setDistances(curLabel.getDistances());
                    historyLabel.setTexts(curLabel.getTexts());
                    labelHistory.add(historyLabel);
                } else if (editRectF.contains(e.getX(), e.getY())) {
                    needRepaint = true;
                    activity.showTextInputMode();
                }
            }
            if (needRepaint) {
                invalidate();
                return true;
            }
            // A tap that misses the handles clears the line selection before searching;
            // selectedTextIndex keeps its value when a line is found, but onDraw shows the line.
            selectedLineIndex = -1;
            for (int i = 0; i < curLabel.getDistances().size(); i++) {
                KDistance distance = curLabel.getDistances().get(i);
                if (KGeometryHelper.isPointOnLine(distance.start, distance.end, point)) {
                    selectedLineIndex = i;
                    break;
                }
            }
            if (selectedLineIndex >= 0) {
                invalidate();
                return true;
            }

            selectedTextIndex = -1;
            for (int i = 0; i < curLabel.getTexts().size(); i++) {
                KDrawText text = curLabel.getTexts().get(i);
                // handlePoints is overwritten for each text tested, so on a match it holds that
                // text's outline; the tap point is rounded before the polygon test.
                handlePoints = KGeometryHelper.getTextBoundPoints(text);
                //先判断点是否在文字区域内
                if (KGeometryHelper.isPointInPolygon(new LFPoint(Math.round(point.x), Math.round(point.y), 0), handlePoints)) {
                    selectedTextIndex = i;
                    break;
                }
            }
            if (selectedTextIndex >= 0) {
                invalidate();
                return true;
            }
            // Nothing hit: both selection indices are -1 at this point.
            activity.hideInputField();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }
    });

    /**
     * 修改选中的文字
     *
     * @param text 新的文字内容
     */
    public void updateSelectedText(String text) {
        // Changes the text at selectedTextIndex and records a snapshot; no invalidate is issued
        // here.
        curLabel.setTextContent(selectedTextIndex, text);
        //记录操作历史
        KcBitmapLabel historyLabel = new KcBitmapLabel();
        historyLabel.setDistances(curLabel.getDistances());
        historyLabel.setTexts(curLabel.getTexts());
        labelHistory.add(historyLabel);
    }

    /**
     * 修改选中线段的标注内容
     *
     * @param text 新的标注内容
     */
    public void updateSelectedLine(String text) {
        // Changes the label of the line at selectedLineIndex and records a snapshot; no invalidate
        // is issued here.
        curLabel.setDistanceText(selectedLineIndex, text);
        //记录操作历史
        KcBitmapLabel historyLabel = new KcBitmapLabel();
        historyLabel.setDistances(curLabel.getDistances());
        historyLabel.setTexts(curLabel.getTexts());
        labelHistory.add(historyLabel);
    }

    public void undo() {
        // Drops the newest snapshot and makes the one before it current, clearing the selection;
        // with three entries, entry 2 is removed and entry 1 becomes curLabel. At one entry a
        // toast is shown instead.
        int historySize = labelHistory.size();
        if (historySize > 1) {  //说明有历史数据
            labelHistory.remove(historySize - 1);  //移除最后一步的数据
            curLabel = labelHistory.get(historySize - 2);
            selectedLineIndex = -1;
            selectedTextIndex = -1;
            invalidate();
            return;
        }
        if (historySize == 1) {  //说明到达底了
            Util.showToast("已返回初始状态，不能再后退了！");
        }
    }

    public boolean canUndo() {
        // True unless exactly one snapshot is left, which is where undo stops.
        return labelHistory.size() == 1 ? false : true;
    }

    public void addText() {
        // A new text is placed at the view centre, selected alone (a selected line would take the
        // text on confirm), and text input is opened.
        KDrawText drawText = new KDrawText(new LFPoint(getWidth() / 2, getHeight() / 2, 0));
        curLabel.getTexts().add(drawText);
        selectedLineIndex = -1;
        selectedTextIndex = curLabel.getTexts().size() - 1;
        activity.showTextInputMode();
        invalidate();
    }

    public void drawMagnifier(Canvas canvas, float x, float y) {
        // Only while dragging: activity.frameLayout is captured through its drawing cache and
        // shown at 1.5x inside a circle of radius 140.
        if (dragging) {
            float px = x, py = y;
            activity.frameLayout.buildDrawingCache(); //将当前画面作为图片保存
            Bitmap bitmap = activity.frameLayout.getDrawingCache();

            canvas.save();

            Path path = new Path();
            Matrix matrix = new Matrix();
            float dx = 141, dy = 141;
            // The circle is centred at (141,141) unless the finger is in the top-left 280 by 280
            // area; then it moves to the right edge, e.g. centre (939,141) on a bitmap 1080 wide.
            if (px < 280 && py < 280) {
                dx = bitmap.getWidth() - dx;
            }
            path.addCircle(dx, dy, 140, Path.Direction.CW); //放大镜
            canvas.drawPath(path, DrawPaintStyle.strokePaintRedSquare);  //绘制一个边框
            canvas.drawPath(path, DrawPaintStyle.fillPaintBrown);  //绘制填充色
            // Border and fill are drawn before clipping, then the clip confines the magnified
            // bitmap to the circle until restore.
            canvas.clipPath(path); //放大镜形状裁剪

            float scale = 1.5f; //设置放大镜倍数
            matrix.setScale(scale, scale);

            // The shift plus the 1.5x scale lands the finger point on the circle centre: x * 1.5 +
            // (dx - x * 1.5) = dx; e.g. touch (400,500) with dx = dy = 141 shifts by (-459,-609).
            canvas.translate(dx - px * scale, dy - py * scale); //把触摸点附近的放大内容移到放大镜中

            canvas.drawBitmap(bitmap, matrix, null); //在放大镜里画出放大的图片

            canvas.restore();
        }
    }

}
