/*
 * Draws one or more floor plans from a list of parsed beans onto a View, and lets the user pan and
 * pinch-zoom them. onDraw walks each floor in four passes: rooms (outline, name and per-edge
 * length labels), then walls, boxes and openings. Every drawing coordinate goes through toScreen,
 * which applies the shared scale, zoom and offset. onTouchEvent changes offset and zoom from one-
 * or two-finger gestures and calls invalidate, so the next onDraw redraws with the new transform.
 * The owner must assign offset and beans, because the transform dereferences offset and the draw
 * pass reads beans.
 */
package com.kc.libtest.draw.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.kc.libtest.draw.AiFwoActivity;
import com.kc.libtest.draw.af.AIFwoBean;
import com.kc.libtest.draw.drawutil.AifwoPaintStyle;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.utils.DisplayUtil;
import com.kc.libtest.draw.utils.DrawUtils;

import java.util.List;

/**
 * Drawing state (beans, offset, scale, zoom) is held in public fields that the owning code sets
 * directly. This view only reads beans, and changes only offset and zoom.
 */
@SuppressLint("WrongCall")
public class AiFwoKCanvas extends View {


    /**
     * Screen-space translation in pixels that toScreen adds after scaling. It is never created
     * here, so the owner must assign it before the first draw or move. Panning adds finger deltas
     * to it, and setZoom rewrites it to keep the pinch centre fixed.
     */
    public LFPoint offset;
    /**
     * Spread between pointers 0 and 1 on the current move, as returned by DrawUtils.getDistance.
     */
    private float pinchDistance;//双指间距
    /**
     * Spread at the previous sample and the denominator of the zoom ratio. It is seeded on
     * ACTION_POINTER_DOWN and refreshed after every two-finger move, so each move applies only the
     * change since the last one. A zero here makes the ratio infinite or NaN, which setZoom's
     * range test rejects.
     */
    private float lastPinchDistance;
    /**
     * Zero means "not yet set". It is set on the first move of each two-finger gesture and is
     * reset to zero whenever another finger goes down.
     */
    private int pinchThreshold;//双指间距的阈值
    /**
     * Floors to draw, each supplying rooms, walls, boxes and openings lists. Null draws nothing;
     * the view never modifies this list.
     */
    public List<AIFwoBean> beans;
    /**
     * Pixels per 800 drawing units at zoom 1 in toScreen and toScreenLength, so 800 units map to
     * 88 px by default.
     */
    public float scale = 88;//基本缩放尺度
    /**
     * Multiplier on scale, kept by setZoom strictly between 0.2 and 30. It starts at 1, so drawing
     * coordinates first map at the base scale.
     */
    public float zoom = 1;//基础缩放比例
    /**
     * downPoint is the first finger's position from ACTION_DOWN. lastPoint is the previous sample,
     * used to turn each move into an incremental pan.
     */
    public LFPoint downPoint = new LFPoint(0, 0, 0);
    /**
     * Overwritten at the end of every move with pointer 0's position, whichever branch ran.
     */
    public LFPoint lastPoint = new LFPoint(0, 0, 0);
    /**
     * Latest pointer-0 position during a pan; it is used only to form the delta against lastPoint.
     */
    public LFPoint currentPoint = new LFPoint(0, 0, 0);
    public AiFwoActivity activity;
    /**
     * Only the layout-inflation constructor exists, and it sets none of the drawing state, so
     * offset and beans stay null until assigned.
     */
    public AiFwoKCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Any exception thrown while drawing is logged with tag "drawWrong" and ends this frame, for
     * example a null list or a shape with too few points. Shapes already drawn stay on the canvas.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // Lets the view draw an empty canvas before data arrives.
            if (beans!=null){
                drawBeans(canvas);
            }

        } catch (Exception e) {
            Log.v("drawWrong", e.toString());
        }
    }


    /**
     * 绘制beans
     * @param canvas
     */
    private void drawBeans(Canvas canvas) {
        // Repeats onDraw's null check, so a direct call with no data returns without drawing.
        if(beans==null)
            return;
        // Floors are drawn in list order with the same transform, so a later floor paints over an
        // earlier one where they overlap. Within a floor each later pass also draws over the
        // previous ones.
        for (int i = 0; i < beans.size(); i++) {
            AIFwoBean floor=beans.get(i);
            //1）绘制房间
            List<AIFwoBean.RoomsBean> rooms=floor.getRooms();
            // Each room is a polygon given by its points list in drawing coordinates. Its outline,
            // name and edge lengths are drawn in that order.
            for (int j = 0; j < rooms.size(); j++) {
                AIFwoBean.RoomsBean roomsBean=rooms.get(j);
                List<AIFwoBean.RoomsBean.PointsBeanX> points=roomsBean.getPoints();
                Path path=new Path();
                // Every vertex is parsed from its string form and mapped with toScreen, so the
                // path is in pixels. Nothing is cached between frames; each onDraw rebuilds the
                // paths with the current offset and zoom.
                for (int k = 0; k < points.size(); k++) {
                    AIFwoBean.RoomsBean.PointsBeanX pointsBeanX=points.get(k);
                    LFPoint point=
                            new LFPoint(DrawUtils.parseFloatValue(pointsBeanX.getX()+""),
                                    DrawUtils.parseFloatValue(pointsBeanX.getY()+""),0);
                    point=toScreen(point);
                    // The first vertex starts the subpath and later ones extend it. An empty
                    // points list gives an empty path that draws nothing.
                    if(k==0){
                        path.moveTo(point.x,point.y);
                    }else{
                        path.lineTo(point.x,point.y);
                    }
                }
                // Closing adds the last-to-first edge, so the data need not repeat the first
                // vertex.
                path.close();
                // The same outline is drawn twice, first with roomFill and then with lineStroke, so the
                // stroke lies on top of the fill.
                canvas.drawPath(path, AifwoPaintStyle.roomFill);
                canvas.drawPath(path, AifwoPaintStyle.lineStroke);

                //绘制房间名称
                LFPoint lab=new LFPoint(DrawUtils.parseFloatValue(roomsBean.getLabelX()+""),
                        DrawUtils.parseFloatValue(roomsBean.getLabelY()+""),0);
                // The label anchor comes from its own fields, not from the vertices, and is mapped
                // the same way. drawText uses it as the text baseline origin; alignment depends on
                // roomNameText.
                lab=toScreen(lab);
                canvas.drawText(roomsBean.getFuncName(),lab.x,lab.y,AifwoPaintStyle.roomNameText);


                //绘制房间边线上的尺寸
                for (int k = 0; k < points.size(); k++) {
                    // One length label per vertex: the edge runs from vertex k to k+1, and the
                    // last vertex wraps back to vertex 0. A four-point room therefore gets four
                    // labels.
                    AIFwoBean.RoomsBean.PointsBeanX pointBeanNow=points.get(k);

                    LFPoint pointNow= new LFPoint(DrawUtils.parseFloatValue(pointBeanNow.getX()+""),
                            DrawUtils.parseFloatValue(pointBeanNow.getY()+""),0);
                    LFPoint pointNowLF=toScreen(pointNow);
                    if(k==0){
                        path.moveTo(pointNowLF.x,pointNowLF.y);
                    }else{
                        path.lineTo(pointNowLF.x,pointNowLF.y);
                    }

                    AIFwoBean.RoomsBean.PointsBeanX pointsBeanXNext;
                    // Wrap-around makes vertex 0 the end of the closing edge. With a single point,
                    // the edge runs from that point to itself.
                    if(k==points.size()-1){
                        pointsBeanXNext= points.get(0);
                    }else {
                        pointsBeanXNext= points.get(k +1);
                    }
                    LFPoint pointNext= new LFPoint(DrawUtils.parseFloatValue(pointsBeanXNext.getX()+""),
                            DrawUtils.parseFloatValue(pointsBeanXNext.getY()+""),0);
                    LFPoint pointNextLF=toScreen(pointNext);



                    //距离
                    int distance=((int)DrawUtils.getDistance(pointNow, pointNext))*20;

                    // The label value above is measured between the unmapped drawing points, so it
                    // does not change with zoom or pan. It is cast to int before the multiply by
                    // 20, so a raw 12.7 becomes 12 and is shown as 240.
                    Path path1=new Path();
                    path1.moveTo(pointNowLF.x, pointNowLF.y);
                    path1.lineTo(pointNextLF.x, pointNextLF.y);
                    // The text follows path1 from pointNow toward pointNext, starting at its
                    // beginning (hOffset 0). A negative vOffset places the text 10 px above the
                    // path, as Canvas.drawTextOnPath defines it.
                    canvas.drawTextOnPath(distance+"",path1,0,-10,AifwoPaintStyle.sizeText);

                }
            }


            //2）绘制墙
            List<AIFwoBean.OutWallsBean> out_walls=floor.getOut_walls();
            // Walls are plain segments from start point to end point. Each end is mapped through
            // toScreen and stroked with lineStroke, the same paint as room outlines.
            for (int j = 0; j < out_walls.size(); j++) {
                AIFwoBean.OutWallsBean outWall=out_walls.get(j);
                float startx=DrawUtils.parseFloatValue(outWall.getStartPoint().getX()+"");
                float starty=DrawUtils.parseFloatValue(outWall.getStartPoint().getY()+"");
                float endx=DrawUtils.parseFloatValue(outWall.getEndPoint().getX()+"");
                float endy=DrawUtils.parseFloatValue(outWall.getEndPoint().getY()+"");
                LFPoint startPoint=new LFPoint(startx, starty, 0);
                startPoint=toScreen(startPoint);
                LFPoint endPoint=new LFPoint(endx, endy, 0);
                endPoint=toScreen(endPoint);
                canvas.drawLine(startPoint.x, startPoint.y,
                        endPoint.x, endPoint.y,AifwoPaintStyle.lineStroke);
            }

            //3）绘制孔洞
            List<AIFwoBean.BoxesBean> boxes=floor.getBoxes();
            // boxesType picks the drawing. 2003 is a dashed closed polygon of any point count, and
            // 2002 and 2001 dispatch further on boxName. Any other type or name draws nothing.
            for (int j = 0; j < boxes.size(); j++) {
                AIFwoBean.BoxesBean box= boxes.get(j);
                int boxesType=box.getBoxesType();
                if(boxesType==2003){
                    List<AIFwoBean.OpeningsBean.PointsBean> points=box.getPoints();
                    Path path=new Path();
                    for (int k = 0; k < points.size(); k++) {
                        AIFwoBean.OpeningsBean.PointsBean pointsBean = points.get(k);
                        LFPoint pointsBeanXLF=
                                new LFPoint(DrawUtils.parseFloatValue(pointsBean.getX()+""),
                                        DrawUtils.parseFloatValue(pointsBean.getY()+""),0);
                        LFPoint pointsBeanXLFs=toScreen(pointsBeanXLF);
                        if(k==0){
                            path.moveTo(pointsBeanXLFs.x, pointsBeanXLFs.y);
                        }else{
                            path.lineTo(pointsBeanXLFs.x, pointsBeanXLFs.y);
                        }
                    }
                    // Closed like rooms, so the outline returns to the first point.
                    path.close();
                    // Only the outline is drawn; there is no fill for this type.
                    canvas.drawPath(path, AifwoPaintStyle.dashedStroke);
                }else if(boxesType==2002){
                    // Every 2002 shape reads exactly points 0 to 3 up front, including the round
                    // ones that also use getCircleCentre. Fewer than four points throws, and
                    // onDraw's catch ends the frame.
                    String boxName=box.getBoxName();
                    List<AIFwoBean.OpeningsBean.PointsBean> points=box.getPoints();
                    LFPoint point1=toScreen( new LFPoint(DrawUtils.parseFloatValue(points.get(0).getX()+""),
                            DrawUtils.parseFloatValue(points.get(0).getY()+""),0));
                    LFPoint point2=toScreen( new LFPoint(DrawUtils.parseFloatValue(points.get(1).getX()+""),
                            DrawUtils.parseFloatValue(points.get(1).getY()+""),0));
                    LFPoint point3=toScreen( new LFPoint(DrawUtils.parseFloatValue(points.get(2).getX()+""),
                            DrawUtils.parseFloatValue(points.get(2).getY()+""),0));
                    LFPoint point4=toScreen(new LFPoint(DrawUtils.parseFloatValue(points.get(3).getX()+""),
                            DrawUtils.parseFloatValue(points.get(3).getY()+""),0));

                    // "方柱" draws the four-point outline plus both diagonals, 1-3 and 2-4, so the
                    // points must come in outline order.
                    if(boxName.equals("方柱")){
                        canvas.drawLine(point1.x, point1.y,point2.x, point2.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point2.x, point2.y,point3.x, point3.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point3.x, point3.y,point4.x, point4.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point4.x, point4.y,point1.x, point1.y,AifwoPaintStyle.lineStroke);

                        canvas.drawLine(point1.x, point1.y,point3.x, point3.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point2.x, point2.y,point4.x, point4.y,AifwoPaintStyle.lineStroke);
                    }else if(boxName.equals("包管道")){
                        // "包管道" draws the outline and a circle at the mapped centre. Its radius is
                        // a quarter of the mapped diameter: diameter 1600 at zoom 1 maps to 176
                        // px, giving radius 44.
                        LFPoint circle= new LFPoint(DrawUtils.parseFloatValue(box.getCircleCentre().getX()+""),
                                DrawUtils.parseFloatValue(box.getCircleCentre().getY()+""),0);
                        circle=toScreen(circle);
                        float distance= DrawUtils.parseFloatValue(box.getDiameter()+"");
                        distance=toScreenLength(distance);

                        canvas.drawLine(point1.x, point1.y,point2.x, point2.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point2.x, point2.y,point3.x, point3.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point3.x, point3.y,point4.x, point4.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point4.x, point4.y,point1.x, point1.y,AifwoPaintStyle.lineStroke);

                        canvas.drawCircle(circle.x,circle.y,distance/4,AifwoPaintStyle.lineStroke);
                    }else if(boxName.equals("风道")){
                        // "风道" strokes the outline first; the filled triangle is added after it.
                        canvas.drawLine(point1.x, point1.y,point2.x, point2.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point2.x, point2.y,point3.x, point3.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point3.x, point3.y,point4.x, point4.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point4.x, point4.y,point1.x, point1.y,AifwoPaintStyle.lineStroke);

                        // The triangle 1-3-4 is drawn with symbolFill over the outline.
                        Path aPath=new Path();
                        aPath.moveTo(point1.x, point1.y);
                        aPath.lineTo(point3.x, point3.y);
                        aPath.lineTo(point4.x, point4.y);
                        aPath.close();
                        canvas.drawPath(aPath,AifwoPaintStyle.symbolFill);
                    }else if(boxName.equals("圆柱")){
                        // "圆柱" uses a circle plus two cross lines. They join the points
                        // offsetPoint returns at 135°/315° and 45°/225° from the mapped centre, at
                        // the circle's radius.
                        LFPoint circle= new LFPoint(DrawUtils.parseFloatValue(box.getCircleCentre().getX()+""),
                                DrawUtils.parseFloatValue(box.getCircleCentre().getY()+""),0);
                        circle=toScreen(circle);
                        float distance= DrawUtils.parseFloatValue(box.getDiameter()+"");
                        distance=toScreenLength(distance);
                        // Halving turns the mapped diameter into the radius that both the circle
                        // and the cross points use.
                        distance=distance/2;

                        LFPoint point135= DrawUtils.offsetPoint(circle, distance, 135);
                        LFPoint point45= DrawUtils.offsetPoint(circle, distance, 45);
                        LFPoint point225= DrawUtils.offsetPoint(circle, distance, 225);
                        LFPoint point315= DrawUtils.offsetPoint(circle, distance, 315);

                        canvas.drawCircle(circle.x,circle.y,distance,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point135.x, point135.y,point315.x, point315.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point45.x, point45.y,point225.x, point225.y,AifwoPaintStyle.lineStroke);
                    }else if(boxName.equals("裸管道")){
                        // "裸管道" draws two concentric circles at a quarter and a half of the mapped
                        // diameter; a mapped diameter of 80 gives radii 20 and 40.
                        LFPoint circle= new LFPoint(DrawUtils.parseFloatValue(box.getCircleCentre().getX()+""),
                                DrawUtils.parseFloatValue(box.getCircleCentre().getY()+""),0);
                        circle=toScreen(circle);
                        float diameter= DrawUtils.parseFloatValue(box.getDiameter()+"");
                        diameter=toScreenLength(diameter);
                        canvas.drawCircle(circle.x,circle.y,diameter/4,AifwoPaintStyle.lineStroke);
                        canvas.drawCircle(circle.x,circle.y,diameter/2,AifwoPaintStyle.lineStroke);
                    }
                }else if(boxesType==2001){
                    // Type 2001 never reads the points list. Each name works from getCircleCentre
                    // plus either getDiameter or getWidth.
                    String boxName=box.getBoxName();
                    if(boxName.equals("马桶")){
                        // "马桶" draws a circle of half the mapped diameter and one line between its
                        // offsets at 0° and −180°.
                        LFPoint circle= new LFPoint(DrawUtils.parseFloatValue(box.getCircleCentre().getX()+""),
                                DrawUtils.parseFloatValue(box.getCircleCentre().getY()+""),0);
                        circle=toScreen(circle);
                        float diameter= DrawUtils.parseFloatValue(box.getDiameter()+"");
                        diameter=toScreenLength(diameter);
                        canvas.drawCircle(circle.x,circle.y,diameter/2,AifwoPaintStyle.lineStroke);
                        LFPoint point0= DrawUtils.offsetPoint(circle, diameter/2, 0);
                        LFPoint point180= DrawUtils.offsetPoint(circle, diameter/2, -180);
                        canvas.drawLine(point180.x, point180.y,point0.x, point0.y,AifwoPaintStyle.lineStroke);
                    }else if(boxName.equals("地漏")){
                        // "地漏" is the same as the previous shape plus a second line between the
                        // offsets at −90° and −270°.
                        LFPoint circle= new LFPoint(DrawUtils.parseFloatValue(box.getCircleCentre().getX()+""),
                                DrawUtils.parseFloatValue(box.getCircleCentre().getY()+""),0);
                        circle=toScreen(circle);
                        float diameter= DrawUtils.parseFloatValue(box.getDiameter()+"");
                        diameter=toScreenLength(diameter);
                        canvas.drawCircle(circle.x,circle.y,diameter/2,AifwoPaintStyle.lineStroke);
                        LFPoint point0= DrawUtils.offsetPoint(circle, diameter/2, 0);
                        LFPoint point180= DrawUtils.offsetPoint(circle, diameter/2, -180);
                        LFPoint point90= DrawUtils.offsetPoint(circle, diameter/2, -90);
                        LFPoint point270= DrawUtils.offsetPoint(circle, diameter/2, -270);
                        canvas.drawLine(point180.x, point180.y,point0.x, point0.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point90.x, point90.y,point270.x, point270.y,AifwoPaintStyle.lineStroke);
                    }else if(boxName.equals("上水")){
                        // "上水" uses the box width, not the diameter. widthSD (a third) places two
                        // circle centres on either side of the centre. widthSDC (a quarter) is
                        // their radius and also the extra step out to the rectangle sides. A
                        // mapped width of 120 gives centres offset by 40 and radius 30.
                        LFPoint circle= new LFPoint(DrawUtils.parseFloatValue(box.getCircleCentre().getX()+""),
                                DrawUtils.parseFloatValue(box.getCircleCentre().getY()+""),0);
                        circle=toScreen(circle);
                        float width= DrawUtils.parseFloatValue(box.getWidth()+"");
                        width=toScreenLength(width);
                        float widthSD=width/3;
                        LFPoint point0= DrawUtils.offsetPoint(circle, widthSD, 0);
                        LFPoint point180= DrawUtils.offsetPoint(circle, widthSD, -180);
                        float widthSDC=width/4;
                        LFPoint point180l= DrawUtils.offsetPoint(point180, widthSDC, -180);
                        LFPoint point0l= DrawUtils.offsetPoint(point0, widthSDC, 0);
                        LFPoint point90= DrawUtils.offsetPoint(circle, widthSDC, -90);
                        LFPoint point270= DrawUtils.offsetPoint(circle, widthSDC, -270);
                        // The rectangle takes only x from point180l/point0l and only y from
                        // point90/point270, so it is axis-aligned.
                        canvas.drawLine(point180l.x, point90.y,point0l.x, point90.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point0l.x, point90.y,point0l.x, point270.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point0l.x, point270.y,point180l.x, point270.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point180l.x, point270.y,point180l.x, point90.y,AifwoPaintStyle.lineStroke);
                        // The two circles are drawn after the rectangle, over its lines.
                        canvas.drawCircle(point180.x,point180.y,widthSDC,AifwoPaintStyle.lineStroke);
                        canvas.drawCircle(point0.x,point0.y,widthSDC,AifwoPaintStyle.lineStroke);
                    }else if(boxName.equals("下水")){
                        // "下水" draws a single circle of half the mapped diameter.
                        LFPoint circle= new LFPoint(DrawUtils.parseFloatValue(box.getCircleCentre().getX()+""),
                                DrawUtils.parseFloatValue(box.getCircleCentre().getY()+""),0);
                        circle=toScreen(circle);
                        float diameter= DrawUtils.parseFloatValue(box.getDiameter()+"");
                        diameter=toScreenLength(diameter);
                        canvas.drawCircle(circle.x,circle.y,diameter/2,AifwoPaintStyle.lineStroke);
                    }else if(boxName.equals("地插")){
                        LFPoint circle= new LFPoint(DrawUtils.parseFloatValue(box.getCircleCentre().getX()+""),
                                DrawUtils.parseFloatValue(box.getCircleCentre().getY()+""),0);
                        circle=toScreen(circle);
                        float width= DrawUtils.parseFloatValue(box.getWidth()+"");
                        width=toScreenLength(width);
                        width=width*4;
                        // Multiplying by 4 and then dividing by 4 leaves widthSD equal to the
                        // mapped width. For 1600 units at zoom 1 that is 176 px. The rectangle's x
                        // edges come from points two steps (352 px) out at 0° and −180°, and its y
                        // edges from points 352 px out at −90° and −270°.
                        float widthSD=width/4;
                        LFPoint point0= DrawUtils.offsetPoint(circle, widthSD, 0);
                        LFPoint point180= DrawUtils.offsetPoint(circle, widthSD, -180);
                        LFPoint point180l= DrawUtils.offsetPoint(point180, widthSD, -180);
                        LFPoint point0l= DrawUtils.offsetPoint(point0, widthSD, 0);
                        LFPoint point90= DrawUtils.offsetPoint(circle, widthSD*2, -90);
                        LFPoint point270= DrawUtils.offsetPoint(circle, widthSD*2, -270);
                        // Three inner strokes: from each side point one step toward −270°, and
                        // from the centre one step toward −90°.
                        LFPoint point180ll= DrawUtils.offsetPoint(point180, widthSD, -270);
                        LFPoint point0ll= DrawUtils.offsetPoint(point0, widthSD, -270);
                        LFPoint point290= DrawUtils.offsetPoint(circle, widthSD, -90);
                        canvas.drawLine(point180l.x, point90.y,point0l.x, point90.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point0l.x, point90.y,point0l.x, point270.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point0l.x, point270.y,point180l.x, point270.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point180l.x, point270.y,point180l.x, point90.y,AifwoPaintStyle.lineStroke);

                        canvas.drawLine(point180.x, point180.y,point180ll.x, point180ll.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point0.x, point0.y,point0ll.x, point0ll.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(circle.x, circle.y,point290.x, point290.y,AifwoPaintStyle.lineStroke);
                    }
                }
            }

            //4）绘制物品
            List<AIFwoBean.OpeningsBean> openings=floor.getOpenings();
            // openingType picks the drawing. 1001 to 1003 use fixed point indices with
            // openingStroke, and 1004 draws a symbol chosen by openingName. Any other type draws
            // nothing. Every handled type labels its first edge with a length computed the same
            // way as room edges.
            for (int j = 0; j < openings.size(); j++) {
                AIFwoBean.OpeningsBean opening=openings.get(j);
                int openingType= opening.getOpeningType();
                String openingName=opening.getOpeningName();
                if(openingType==1003){
                    // Needs at least six points. Segments 1-2, 5-6, 1-5 and 2-6 form the frame.
                    List<AIFwoBean.OpeningsBean.PointsBean> points=opening.getPoints();
                    //点01

                    LFPoint point1=toScreen( new LFPoint(DrawUtils.parseFloatValue(points.get(0).getX()+""),
                            DrawUtils.parseFloatValue(points.get(0).getY()+""),0));
                    //点02
                    LFPoint point2=toScreen(new LFPoint(DrawUtils.parseFloatValue(points.get(1).getX()+""),
                            DrawUtils.parseFloatValue(points.get(1).getY()+""),0));
                    //点03

                    LFPoint point3=toScreen(new LFPoint(DrawUtils.parseFloatValue(points.get(2).getX()+""),
                            DrawUtils.parseFloatValue(points.get(2).getY()+""),0));
                    //点04
                    LFPoint point4=toScreen(new LFPoint(DrawUtils.parseFloatValue(points.get(3).getX()+""),
                            DrawUtils.parseFloatValue(points.get(3).getY()+""),0));
                    //点05
                    LFPoint point5=toScreen(new LFPoint(DrawUtils.parseFloatValue(points.get(4).getX()+""),
                            DrawUtils.parseFloatValue(points.get(4).getY()+""),0));
                    //点06
                    LFPoint point6=toScreen(new LFPoint(DrawUtils.parseFloatValue(points.get(5).getX()+""),
                            DrawUtils.parseFloatValue(points.get(5).getY()+""),0));
                    canvas.drawLine(point1.x, point1.y,point2.x, point2.y,AifwoPaintStyle.openingStroke);
                    canvas.drawLine(point5.x, point5.y,point6.x, point6.y,AifwoPaintStyle.openingStroke);

                    canvas.drawLine(point1.x, point1.y,point5.x, point5.y,AifwoPaintStyle.openingStroke);
                    canvas.drawLine(point2.x, point2.y,point6.x, point6.y,AifwoPaintStyle.openingStroke);

                    Path path=new Path();
                    path.moveTo(point3.x, point3.y);
                    path.lineTo(point4.x, point4.y);
                    // The 3-4 segment is drawn with dashedStroke, not openingStroke.
                    canvas.drawPath(path,AifwoPaintStyle.dashedStroke);

                    //长度
                    int distance=((int)DrawUtils.getDistance(new LFPoint(DrawUtils.parseFloatValue(points.get(0).getX()+""),
                            DrawUtils.parseFloatValue(points.get(0).getY()+""),0),
                    new LFPoint(DrawUtils.parseFloatValue(points.get(1).getX()+""),
                            DrawUtils.parseFloatValue(points.get(1).getY()+""),0)))*20;

                    // The label comes from raw points 0 and 1 rather than the mapped point1 and
                    // point2, so it stays in drawing units. It is then truncated and multiplied by
                    // 20, as for room edges.
                    Path pathDis=new Path();
                    pathDis.moveTo(point1.x, point1.y);
                    pathDis.lineTo(point2.x, point2.y);
                    canvas.drawTextOnPath(distance+"",pathDis,0,-10,AifwoPaintStyle.sizeText);
                }else if(openingType==1001){
                    // Same six-point frame and label as 1003, except that segment 3-4 is drawn
                    // solid with openingStroke.
                    List<AIFwoBean.OpeningsBean.PointsBean> points=opening.getPoints();
                    //点01
                    LFPoint point1=toScreen( new LFPoint(DrawUtils.parseFloatValue(points.get(0).getX()+""),
                            DrawUtils.parseFloatValue(points.get(0).getY()+""),0));
                    //点02
                    LFPoint point2=toScreen( new LFPoint(DrawUtils.parseFloatValue(points.get(1).getX()+""),
                            DrawUtils.parseFloatValue(points.get(1).getY()+""),0));
                    //点03
                    LFPoint point3=toScreen(new LFPoint(DrawUtils.parseFloatValue(points.get(2).getX()+""),
                            DrawUtils.parseFloatValue(points.get(2).getY()+""),0));
                    //点04
                    LFPoint point4=toScreen( new LFPoint(DrawUtils.parseFloatValue(points.get(3).getX()+""),
                            DrawUtils.parseFloatValue(points.get(3).getY()+""),0));
                    //点05
                    LFPoint point5=toScreen(new LFPoint(DrawUtils.parseFloatValue(points.get(4).getX()+""),
                            DrawUtils.parseFloatValue(points.get(4).getY()+""),0));
                    //点06
                    LFPoint point6=toScreen(new LFPoint(DrawUtils.parseFloatValue(points.get(5).getX()+""),
                            DrawUtils.parseFloatValue(points.get(5).getY()+""),0));
                    canvas.drawLine(point1.x, point1.y,point2.x, point2.y,AifwoPaintStyle.openingStroke);
                    canvas.drawLine(point5.x, point5.y,point6.x, point6.y,AifwoPaintStyle.openingStroke);

                    canvas.drawLine(point1.x, point1.y,point5.x, point5.y,AifwoPaintStyle.openingStroke);
                    canvas.drawLine(point2.x, point2.y,point6.x, point6.y,AifwoPaintStyle.openingStroke);

                    canvas.drawLine(point3.x, point3.y,point4.x, point4.y,AifwoPaintStyle.openingStroke);

                    //长度
                    int distance=((int)DrawUtils.getDistance(new LFPoint(DrawUtils.parseFloatValue(points.get(0).getX()+""),
                                    DrawUtils.parseFloatValue(points.get(0).getY()+""),0),
                            new LFPoint(DrawUtils.parseFloatValue(points.get(1).getX()+""),
                                    DrawUtils.parseFloatValue(points.get(1).getY()+""),0)))*20;

                    Path pathDis=new Path();
                    pathDis.moveTo(point1.x, point1.y);
                    pathDis.lineTo(point2.x, point2.y);
                    canvas.drawTextOnPath(distance+"",pathDis,0,-10,AifwoPaintStyle.sizeText);
                }else if(openingType==1002){
                    // Needs eight points. Draws two open three-segment runs, 1-5-6-2 and 3-7-8-4,
                    // with no segment between 1 and 2, though the length label still follows 1 to
                    // 2.
                    List<AIFwoBean.OpeningsBean.PointsBean> points=opening.getPoints();
                    //点01
                    LFPoint point1=toScreen(new LFPoint(DrawUtils.parseFloatValue(points.get(0).getX()+""),
                            DrawUtils.parseFloatValue(points.get(0).getY()+""),0));
                    //点02
                    LFPoint point2=toScreen( new LFPoint(DrawUtils.parseFloatValue(points.get(1).getX()+""),
                            DrawUtils.parseFloatValue(points.get(1).getY()+""),0));
                    //点03
                    LFPoint point3=toScreen(new LFPoint(DrawUtils.parseFloatValue(points.get(2).getX()+""),
                            DrawUtils.parseFloatValue(points.get(2).getY()+""),0));
                    //点04
                    LFPoint point4=toScreen( new LFPoint(DrawUtils.parseFloatValue(points.get(3).getX()+""),
                            DrawUtils.parseFloatValue(points.get(3).getY()+""),0));
                    //点05
                    LFPoint point5=toScreen( new LFPoint(DrawUtils.parseFloatValue(points.get(4).getX()+""),
                            DrawUtils.parseFloatValue(points.get(4).getY()+""),0));
                    //点06
                    LFPoint point6=toScreen( new LFPoint(DrawUtils.parseFloatValue(points.get(5).getX()+""),
                            DrawUtils.parseFloatValue(points.get(5).getY()+""),0));
                    //点07
                    LFPoint point7=toScreen( new LFPoint(DrawUtils.parseFloatValue(points.get(6).getX()+""),
                            DrawUtils.parseFloatValue(points.get(6).getY()+""),0));
                    //点08
                    LFPoint point8=toScreen( new LFPoint(DrawUtils.parseFloatValue(points.get(7).getX()+""),
                            DrawUtils.parseFloatValue(points.get(7).getY()+""),0));
                    canvas.drawLine(point1.x, point1.y,point5.x, point5.y,AifwoPaintStyle.openingStroke);
                    canvas.drawLine(point5.x, point5.y,point6.x, point6.y,AifwoPaintStyle.openingStroke);
                    canvas.drawLine(point6.x, point6.y,point2.x, point2.y,AifwoPaintStyle.openingStroke);

                    canvas.drawLine(point3.x, point3.y,point7.x, point7.y,AifwoPaintStyle.openingStroke);
                    canvas.drawLine(point7.x, point7.y,point8.x, point8.y,AifwoPaintStyle.openingStroke);
                    canvas.drawLine(point8.x, point8.y,point4.x, point4.y,AifwoPaintStyle.openingStroke);

                    //长度
                    int distance=((int)DrawUtils.getDistance(new LFPoint(DrawUtils.parseFloatValue(points.get(0).getX()+""),
                                    DrawUtils.parseFloatValue(points.get(0).getY()+""),0),
                            new LFPoint(DrawUtils.parseFloatValue(points.get(1).getX()+""),
                                    DrawUtils.parseFloatValue(points.get(1).getY()+""),0)))*20;

                    Path pathDis=new Path();
                    pathDis.moveTo(point1.x, point1.y);
                    pathDis.lineTo(point2.x, point2.y);
                    canvas.drawTextOnPath(distance+"",pathDis,0,-10,AifwoPaintStyle.sizeText);
                }else if(openingType==1004){
                    // Names shift by one here: point is index 0, point1 is index 1, and so on up
                    // to point5 at index 5. Most symbols share the outline point, point1, point4,
                    // point5 and back. The label is drawn before the name check, so names with no
                    // branch still get it.
                    List<AIFwoBean.OpeningsBean.PointsBean> points=opening.getPoints();
                    //点01
                    LFPoint point=toScreen( new LFPoint(DrawUtils.parseFloatValue(points.get(0).getX()+""),
                            DrawUtils.parseFloatValue(points.get(0).getY()+""),0));
                    //点02
                    LFPoint point1=toScreen(new LFPoint(DrawUtils.parseFloatValue(points.get(1).getX()+""),
                            DrawUtils.parseFloatValue(points.get(1).getY()+""),0));
                    //点03
                    LFPoint point2=toScreen(new LFPoint(DrawUtils.parseFloatValue(points.get(2).getX()+""),
                            DrawUtils.parseFloatValue(points.get(2).getY()+""),0));
                    //点04
                    LFPoint point3=toScreen(new LFPoint(DrawUtils.parseFloatValue(points.get(3).getX()+""),
                            DrawUtils.parseFloatValue(points.get(3).getY()+""),0));
                    //点05
                    LFPoint point4=toScreen(new LFPoint(DrawUtils.parseFloatValue(points.get(4).getX()+""),
                            DrawUtils.parseFloatValue(points.get(4).getY()+""),0));
                    //点06
                    LFPoint point5=toScreen(new LFPoint(DrawUtils.parseFloatValue(points.get(5).getX()+""),
                            DrawUtils.parseFloatValue(points.get(5).getY()+""),0));

                    //长度
                    int distance=((int)DrawUtils.getDistance(new LFPoint(DrawUtils.parseFloatValue(points.get(0).getX()+""),
                                    DrawUtils.parseFloatValue(points.get(0).getY()+""),0),
                            new LFPoint(DrawUtils.parseFloatValue(points.get(1).getX()+""),
                                    DrawUtils.parseFloatValue(points.get(1).getY()+""),0)))*20;

                    Path pathDis=new Path();
                    pathDis.moveTo(point.x, point.y);
                    pathDis.lineTo(point1.x, point1.y);
                    canvas.drawTextOnPath(distance+"",pathDis,0,-10,AifwoPaintStyle.sizeText);

                    if(openingName.equals("强电箱")){
                        canvas.drawLine(point.x, point.y,point1.x, point1.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point1.x, point1.y,point4.x, point4.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point4.x, point4.y,point5.x, point5.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point5.x, point5.y,point.x, point.y,AifwoPaintStyle.lineStroke);

                        // Triangle 0-1-5 is drawn with symbolFill over the outline.
                        Path pPath=new Path();
                        pPath.moveTo(point.x,point.y);
                        pPath.lineTo(point1.x, point1.y);
                        pPath.lineTo(point5.x, point5.y);
                        pPath.close();
                        canvas.drawPath(pPath,AifwoPaintStyle.symbolFill);
                    }else if(openingName.equals("弱电箱")){
                        // "弱电箱" draws the shared outline plus the diagonal from point4 to point.
                        canvas.drawLine(point.x, point.y,point1.x, point1.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point1.x, point1.y,point4.x, point4.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point4.x, point4.y,point5.x, point5.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point5.x, point5.y,point.x, point.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point4.x, point4.y,point.x, point.y,AifwoPaintStyle.lineStroke);
                    }else if(openingName.equals("空调口")) {
                        // "空调口" draws the shared outline only.
                        canvas.drawLine(point.x, point.y,point1.x, point1.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point1.x, point1.y,point4.x, point4.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point4.x, point4.y,point5.x, point5.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point5.x, point5.y,point.x, point.y,AifwoPaintStyle.lineStroke);
                    }else if(openingName.equals("暖气片")){
                        // The step direction is taken between mapped point and point1. Three
                        // quarter-width steps from point and from point5 give the ends of three
                        // bars, so a mapped width of 80 places them 20, 40 and 60 px along.
                        float widthScreen= DrawUtils.parseFloatValue(opening.getWidth()+"");
                        widthScreen=toScreenLength(widthScreen);
                        float angle=DrawUtils.getDirection(new LFPoint(point.x,point.y,0),
                                new LFPoint(point1.x,point1.y,0));

                        LFPoint point12= DrawUtils.offsetPoint(point, widthScreen/4, angle);
                        LFPoint point13= DrawUtils.offsetPoint(point12, widthScreen/4, angle);
                        LFPoint point14= DrawUtils.offsetPoint(point13, widthScreen/4, angle);
                        LFPoint point45= DrawUtils.offsetPoint(point5, widthScreen/4, angle);
                        LFPoint point46= DrawUtils.offsetPoint(point45, widthScreen/4, angle);
                        LFPoint point47= DrawUtils.offsetPoint(point46, widthScreen/4, angle);

                        canvas.drawLine(point.x, point.y,point1.x, point1.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point1.x, point1.y,point4.x, point4.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point4.x, point4.y,point5.x, point5.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point5.x, point5.y,point.x, point.y,AifwoPaintStyle.lineStroke);

                        canvas.drawLine(point12.x, point12.y,point45.x, point45.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point13.x, point13.y,point46.x, point46.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point14.x, point14.y,point47.x, point47.y,AifwoPaintStyle.lineStroke);
                    }else if(openingName.equals("壁挂炉")){
                        // One bar joins point and point1, each stepped a quarter of the mapped
                        // width along the direction from point to point5.
                        float widthScreen= DrawUtils.parseFloatValue(opening.getWidth()+"");
                        widthScreen=toScreenLength(widthScreen);
                        float angle=DrawUtils.getDirection(point, point5);

                        LFPoint point12= DrawUtils.offsetPoint(point, widthScreen/4, angle);
                        LFPoint point45= DrawUtils.offsetPoint(point1, widthScreen/4, angle);

                        canvas.drawLine(point.x, point.y,point1.x, point1.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point1.x, point1.y,point4.x, point4.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point4.x, point4.y,point5.x, point5.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point5.x, point5.y,point.x, point.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point12.x, point12.y,point45.x, point45.y,AifwoPaintStyle.lineStroke);
                    }else if(openingName.equals("水表")){
                        // The centre is stepped half the point-to-point4 distance from point
                        // toward point4. The radius is half the mapped width, and the line crosses
                        // the circle along that same direction. No outline is drawn for this name.
                        float cross= DrawUtils.getDistance(point, point4);
                        float angle=DrawUtils.getDirection(point, point4);
                        LFPoint circle= DrawUtils.offsetPoint(point, cross/2, angle);
                        float widthScreen= DrawUtils.parseFloatValue(opening.getWidth()+"");
                        widthScreen=toScreenLength(widthScreen);
                        widthScreen=widthScreen/2;
                        LFPoint circleA= DrawUtils.offsetPoint(circle,widthScreen,angle);
                        LFPoint circleB= DrawUtils.offsetPoint(circle,widthScreen,angle-180);
                        canvas.drawCircle(circle.x,circle.y,widthScreen,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(circleB.x, circleB.y,circleA.x, circleA.y,AifwoPaintStyle.lineStroke);
                    }else if(openingName.equals("燃气表")){
                        // Same centre as "水表". The canvas y axis grows downward, so the letter's
                        // baseline sits a quarter of the point-to-point4 distance below the
                        // centre.
                        float cross= DrawUtils.getDistance(point, point4);
                        float angle=DrawUtils.getDirection(point, point4);
                        LFPoint circle= DrawUtils.offsetPoint(point, cross/2, angle);
                        canvas.drawText("G",circle.x,circle.y+(cross/4),AifwoPaintStyle.symbolText);
                        canvas.drawLine(point.x, point.y,point1.x, point1.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point1.x, point1.y,point4.x, point4.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point4.x, point4.y,point5.x, point5.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point5.x, point5.y,point.x, point.y,AifwoPaintStyle.lineStroke);
                    }else if(openingName.equals("上水口")){//两个圆
                        // Each circle has a radius of a quarter of the point3-to-point2 distance.
                        // Each is stepped one radius inward from point3 and point2 along that
                        // edge, and the outline is drawn after.
                        float angle=DrawUtils.getDirection(point3, point2);
                        float cross= DrawUtils.getDistance(point3, point2);
                        float radius=cross/4;
                        LFPoint circle3= DrawUtils.offsetPoint(point3, radius, angle);
                        LFPoint circle2= DrawUtils.offsetPoint(point2, radius, angle-180);
                        canvas.drawCircle(circle3.x,circle3.y,radius,AifwoPaintStyle.lineStroke);
                        canvas.drawCircle(circle2.x,circle2.y,radius,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point.x, point.y,point1.x, point1.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point1.x, point1.y,point4.x, point4.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point4.x, point4.y,point5.x, point5.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point5.x, point5.y,point.x, point.y,AifwoPaintStyle.lineStroke);
                    }else if(openingName.equals("开关")) {
                        // One extra line runs between point1 and point4, each stepped a quarter of
                        // the point1-to-point distance toward point.
                        float cross= DrawUtils.getDistance(point1, point);
                        float angle=DrawUtils.getDirection(point1, point);
                        LFPoint pointA=  DrawUtils.offsetPoint(point1, cross/4, angle);
                        LFPoint pointB= DrawUtils.offsetPoint(point4,cross/4, angle);
                        canvas.drawLine(point.x, point.y,point1.x, point1.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point1.x, point1.y,point4.x, point4.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point4.x, point4.y,point5.x, point5.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point5.x, point5.y,point.x, point.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(pointA.x, pointA.y,pointB.x, pointB.y,AifwoPaintStyle.lineStroke);
                    }else if(openingName.equals("强插")){
                        // circleB is the middle of edge point2 to point3, and pointA and pointB
                        // sit a quarter in from each end. Three ticks of that quarter length start
                        // there: from circleB along point1 to point4, and from pointA and pointB
                        // in the opposite direction.
                        float cross= DrawUtils.getDistance(point2, point3);
                        float angle=DrawUtils.getDirection(point2, point3);
                        float angle1=DrawUtils.getDirection(point1,point4);
                        LFPoint circleB=  DrawUtils.offsetPoint(point2,cross/2, angle);

                        LFPoint pointA=  DrawUtils.offsetPoint(point2, cross/4, angle);
                        LFPoint pointB= DrawUtils.offsetPoint(point3,  cross/4, angle-180);

                        LFPoint pointC= DrawUtils.offsetPoint(circleB, cross/4, angle1);
                        LFPoint pointD= DrawUtils.offsetPoint(pointA, cross/4, angle1-180);
                        LFPoint pointE= DrawUtils.offsetPoint(pointB, cross/4, angle1-180);

                        canvas.drawLine(point.x, point.y,point1.x, point1.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point1.x, point1.y,point4.x, point4.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point4.x, point4.y,point5.x, point5.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point5.x, point5.y,point.x, point.y,AifwoPaintStyle.lineStroke);

                        canvas.drawLine(circleB.x, circleB.y,pointC.x, pointC.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(pointA.x, pointA.y,pointD.x, pointD.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(pointB.x, pointB.y,pointE.x, pointE.y,AifwoPaintStyle.lineStroke);
                    }else if(openingName.equals("弱插")){
                        float cross= DrawUtils.getDistance(point2, point3);
                        float angle=DrawUtils.getDirection(point2, point3);
                        LFPoint circleB=  DrawUtils.offsetPoint(point2,cross/2, angle);

                        // A small square with half-side cross/6 surrounds the middle of point2 to
                        // point3, using fixed angles. The lines take x from pointCe/pointCw and y
                        // from pointCs/pointCn, so the square stays axis-aligned.
                        LFPoint pointCe=  DrawUtils.offsetPoint(circleB,cross/6, 180);
                        LFPoint pointCw=  DrawUtils.offsetPoint(circleB,cross/6, 0);
                        LFPoint pointCs=  DrawUtils.offsetPoint(circleB,cross/6, 90);
                        LFPoint pointCn=  DrawUtils.offsetPoint(circleB,cross/6, 270);

                        canvas.drawLine(point.x, point.y,point1.x, point1.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point1.x, point1.y,point4.x, point4.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point4.x, point4.y,point5.x, point5.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point5.x, point5.y,point.x, point.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(pointCe.x, pointCs.y, pointCw.x, pointCs.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(pointCw.x, pointCs.y, pointCw.x, pointCn.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(pointCw.x, pointCn.y, pointCe.x, pointCn.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(pointCe.x, pointCn.y, pointCe.x, pointCs.y,AifwoPaintStyle.lineStroke);
                    }else if(openingName.equals("门禁")){
                        // pointA-pointB is parallel to 1-4. pointC-pointD is parallel to 1-0 and
                        // drawn with dashedStrokeRed.
                        float cross= DrawUtils.getDistance(point1, point);
                        float angle=DrawUtils.getDirection(point1, point);
                        float angle1=DrawUtils.getDirection(point1,point4);
                        LFPoint pointA=  DrawUtils.offsetPoint(point1, cross/4, angle);
                        LFPoint pointB= DrawUtils.offsetPoint(point4, cross/4, angle);
                        LFPoint pointC=  DrawUtils.offsetPoint(point1, cross/4, angle1);
                        LFPoint pointD= DrawUtils.offsetPoint(point, cross/4, angle1);
                        canvas.drawLine(point.x, point.y,point1.x, point1.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point1.x, point1.y,point4.x, point4.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point4.x, point4.y,point5.x, point5.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(point5.x, point5.y,point.x, point.y,AifwoPaintStyle.lineStroke);
                        canvas.drawLine(pointA.x, pointA.y,pointB.x, pointB.y,AifwoPaintStyle.lineStroke);

                        // The red dashed stroke is drawn after the solid lines, so it lies on top
                        // of them.
                        Path pathMenJ=new Path();
                        pathMenJ.moveTo(pointC.x, pointC.y);
                        pathMenJ.lineTo(pointD.x, pointD.y);
                        canvas.drawPath(pathMenJ, AifwoPaintStyle.dashedStrokeRed);
                    }
                }
            }


        }

    }
    /**
     * One finger pans. Two fingers either pan with pointer 0 or pinch-zoom about their midpoint,
     * depending on how far the spread is from pinchThreshold. Only ACTION_MOVE changes offset or
     * zoom and calls invalidate; the other actions only reset reference points.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 触点数量
        int touchCount = event.getPointerCount();
        // Clamping makes three or more fingers behave like two, using pointers 0 and 1.
        if (touchCount > 2)// 最多按两指处理
            touchCount = 2;
        // Masking strips the pointer-index bits, so POINTER_DOWN and POINTER_UP match for any
        // finger. ACTION_UP and ACTION_CANCEL fall through with no change.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // All three points start at the first finger, so the first move's delta is measured
            // from here.
            case MotionEvent.ACTION_DOWN:
                lastPoint.x=event.getX();
                lastPoint.y=event.getY();
                downPoint.x=event.getX();
                downPoint.y=event.getY();
                currentPoint.x=event.getX();
                currentPoint.y=event.getY();
                break;

            // When a second finger lands, seed the spread so the first two-finger move has a ratio
            // base, anchor the pan on pointer 0, and clear pinchThreshold so the next move takes a
            // new one.
            case MotionEvent.ACTION_POINTER_DOWN://單指變多指
                lastPinchDistance = DrawUtils.getDistance(
                        new LFPoint(event.getX(0), event.getY(0), 0),
                        new LFPoint(event.getX(1), event.getY(1), 0));

                lastPoint.x=event.getX(0);
                lastPoint.y=event.getY(0);
                pinchThreshold = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Re-anchor on the finger that stays: if pointer 0 lifts, pointer 1 is kept
                // (remain 1), otherwise pointer 0. Without this, the next one-finger move would
                // jump by the distance between the two fingers.
                int remain = event.getActionIndex() == 0 ? 1 : 0;
                lastPoint.x=event.getX(remain);
                lastPoint.y=event.getY(remain);
                break;
            case MotionEvent.ACTION_MOVE:
                try {
                    // 一指移動
                    if(touchCount==1){
                        // Pan by the movement since the previous sample: moving from (100,100) to
                        // (110,95) adds (10,−5) to offset.
                        currentPoint.x=event.getX();
                        currentPoint.y=event.getY();
                        offset.x+=(currentPoint.x-lastPoint.x);
                        offset.y+=(currentPoint.y-lastPoint.y);
                    }else if(touchCount==2){//双指移动

                        // 雙指觸碰
                        pinchDistance = DrawUtils.getDistance(
                                new LFPoint(event.getX(0), event.getY(0), 0),

                                new LFPoint(event.getX(1), event.getY(1), 0));
                        // The threshold is taken once per gesture as the truncated spread plus 15,
                        // so a spread of 200.4 gives 215. On that move |200.4−215| = 14.6 is above
                        // 10, so it zooms. After that, only a spread strictly between 205 and 225
                        // pans instead.
                        if (pinchThreshold == 0) {
                            pinchThreshold = (int) pinchDistance + 15;
                        }
                        // The new zoom is the current zoom times the change in spread since the
                        // last move. For example, 200 to 220 at zoom 1 gives 1.1. The centre is
                        // the midpoint between the fingers.
                        if (Math.abs(pinchDistance - pinchThreshold) > 10) {
                            // 放大與縮小
                            zoomAt(pinchDistance / lastPinchDistance * zoom, new LFPoint((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2, 0));
                        } else {
                            // 雙指都只做移動
                            currentPoint.x=event.getX(0);
                            // Two-finger pan follows pointer 0 only; the second finger's motion
                            // has no effect on it.
                            currentPoint.y=event.getY(0);

                            offset.x+=(currentPoint.x-lastPoint.x);
                            offset.y+=(currentPoint.y-lastPoint.y);
                            // Set here, and again after the branch, to the same pointer-0
                            // position.
                            lastPoint.x=event.getX(0);
                            lastPoint.y=event.getY(0);
                        }
                        // Refreshed after either branch, so the next zoom ratio is relative to
                        // this sample rather than the gesture start. A pan frame therefore resets
                        // the ratio base too.
                        lastPinchDistance = DrawUtils.getDistance(
                                new LFPoint(event.getX(0), event.getY(0), 0),
                                new LFPoint(event.getX(1), event.getY(1), 0));
                    }
                    // Runs for one- and two-finger moves alike, so each delta covers only the time
                    // since the previous event.
                    lastPoint.x=event.getX(0);
                    lastPoint.y=event.getY(0);
                }catch (Exception ex){
                    // On failure it calls DisplayUtil.showMessage and still reaches invalidate.
                    // The redraw uses whatever state was updated before the throw.
                    DisplayUtil.showMessage("move erro");
                }

                // Requests a redraw after every move; onDraw rebuilds all paths from the new
                // offset and zoom.
                invalidate();
                break;
        }
        // Returning true for every action, including ACTION_DOWN, keeps this view receiving the
        // rest of the gesture.
        return true;
    }

    /**
     * 在指定坐标处放大、缩小
     *
     * @param zoom
     *          缩放系数
     * @param p
     *          缩放中心
     */
    private void zoomAt(float zoom, LFPoint p) {
        // Passes straight through; the range check and offset correction live in setZoom.
        setZoom(zoom, p);
    }

    /**
     * The parameter zoom shadows the field, so this.zoom below is the old value. Values outside
     * (0.2, 30), and NaN, fail the test and leave both zoom and offset untouched. Offset is
     * rescaled about p so the drawing point under p stays put. With offset 0, p.x 100 and zoom
     * going from 1 to 2, offset.x becomes 100 − 100·2/1 = −100. The point once at 100 px is now at
     * 200 − 100 = 100 px.
     */
    private void setZoom(float zoom, LFPoint p) {
        // 無極縮放
        if (zoom < 30.0f && zoom > 0.2) {
            // 以P點為中心縮放：P點到偏移點的距離按新舊比例縮放
            offset.x = p.x - (p.x - offset.x) * zoom / this.zoom;
            // Both axes use the old this.zoom, so the field may be updated only after both lines
            // run.
            offset.y = p.y - (p.y - offset.y) * zoom / this.zoom;
            // 改變基礎比例
            this.zoom = zoom;
        }
    }

    // 图纸坐标转换为屏幕坐标
    public LFPoint toScreen(LFPoint p) {
        // Drawing units are divided by 800, multiplied by zoom and scale, then shifted by offset.
        // With x 1600, zoom 1, scale 88 and offset.x 10: 1600/800·88 + 10 = 186. A new point with
        // z 0 is returned, and p is not changed.
        float x=p.x/800*zoom*scale+offset.x;
        float y=p.y/800*zoom*scale+offset.y;
        return new LFPoint(x, y, 0);
    }

    // 图纸长度转换为屏幕长度
    public float toScreenLength(float l){
        // Uses the same factor as toScreen without offset, for radii and widths. 400 units at zoom
        // 2 and scale 88 gives 88 px.
        return l/800*scale*zoom;
    }

}
