/*
 * Builds and draws an elevation of a run of walls. addFacadeWall collects each wall with its
 * length and height into three lists kept at the same indexes. initFacadePointList turns those
 * lists into an outline polygon plus length and height labels, and setFacadeDoorwind turns each
 * wall's doors and windows into DoorwindObj rectangles placed from the same start point. doDraw
 * strokes the outline and labels, and TouchInDoorwind hit-tests the openings. Every wall must be
 * added before initFacadePointList, and setFacadeDoorwind follows it, since each opening keeps a
 * reference to the startPoint that exists when it is made.
 */
package com.kc.libtest.draw.obj;

import android.graphics.Path;

import com.kc.libtest.draw.customview.MyPath;
import com.kc.libtest.draw.customview.VerticalFaceKCanvas2;
import com.kc.libtest.draw.drawutil.DrawPaintStyle;
import com.kc.libtest.draw.utils.DrawUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FacadeWallObj implements Serializable{

    private LFPoint startPoint ;//立面图点
    private LFPoint endPoint ;//原始立面底线点

    private LFRoundRect heigthRect;//高
    private LFRoundRect lengthRect;//长
    /**
     * Only 1 and -1 change behaviour in initFacadePointList; with any other value neither end
     * point is derived from the other.
     */
    private int facadeMode;//正视图->1，背视图->-1

    /**
     * heightList, lengthList and facadeWallList stay index-aligned: addFacadeWall inserts into all
     * three at the same position, and the outline and opening code read them by a shared index.
     */
    private List<Float> heightList;//高度集合
    private List<Float> lengthList;//长度集合

    private List<DoorwindObj> doorwindList; //门窗集合
    private List<LFPoint> facadePointList; //立面线点集合

    /**
     * Running sum of every length passed to addFacadeWall; it places the derived end point and is
     * copied into each opening so its B distance can be derived.
     */
    private float facedeWallLength;//立面墙总长度
    private List<LFWall> facadeWallList; //立面墙集合
    private String roomName;//室名


    public FacadeWallObj(int facadeMode) {
        this.facadeMode = facadeMode;
        this.startPoint = new LFPoint();
        this.endPoint = new LFPoint();
        this.heightList = new ArrayList<Float>();
        this.lengthList = new ArrayList<Float>();
        this.doorwindList = new ArrayList<DoorwindObj>();
        this.facadePointList = new ArrayList<LFPoint>();
        this.facadeWallList = new ArrayList<LFWall>();
    }


    /**
     * 初始化立面墙点在立面图列表
     */
    public void initFacadePointList(){

        // 初始化endPoint
        // 通过startPoint、facedeWallLength得到endPoint
        // 或者通过endPoint、facedeWallLength得到startPoint
        if(facadeMode == 1){//正视图
            endPoint = DrawUtils.offsetPoint(startPoint, this.facedeWallLength, 0);//正视图，startPoint为起点，endPoint为（右侧）终点

        }else if(facadeMode == -1){//背视图
            // Back view: endPoint is the anchor and a new startPoint object is derived from it by
            // the total length along 180 degrees, replacing the one held before.
            startPoint = DrawUtils.offsetPoint(endPoint, this.facedeWallLength, 180);//背视图，startPoint为起点，endPoint为（左侧）终点
        }

        // Walks the walls in order, stepping along 90 or 270 degrees by each height change and
        // along 0 degrees by each length. Example: heights 2.8, 3.0, 3.0 and lengths 2, 1, 1.5
        // give start, +2.8 at 90, +2 at 0, +0.2 at 90, +1 at 0; the two equal heights merge into
        // one +1.5 step; then endPoint follows, seven points in all.
        LFPoint currentPoint = null;
        for(int i = 0; i<heightList.size(); i++){
            if(i==0){ // 第一个
                // The first wall contributes its ground corner, the corner at its full height, and
                // the far corner at that height.
                facadePointList.add(startPoint);
                //offset_1
                LFPoint point_1 = DrawUtils.offsetPoint(startPoint, heightList.get(i), 90);
                facadePointList.add(point_1);
                //offset_2
                currentPoint = DrawUtils.offsetPoint(point_1, lengthList.get(i), 0);
                facadePointList.add(currentPoint);

            }else{ // 不是第一个
                // Only the change against the previous wall's height matters, because currentPoint
                // already sits at that previous height.
                float DIFValue = heightList.get(i) - heightList.get(i-1);
                if(DIFValue > 0){
                    //offset_1
                    LFPoint point_1 = DrawUtils.offsetPoint(currentPoint, DIFValue, 90);
                    facadePointList.add(point_1);
                    //offset_2
                    currentPoint = DrawUtils.offsetPoint(point_1, lengthList.get(i), 0);
                    facadePointList.add(currentPoint);

                }else if(DIFValue < 0){
                    //offset_1
                    LFPoint point_1 = DrawUtils.offsetPoint(currentPoint, Math.abs(DIFValue), 270);
                    facadePointList.add(point_1);
                    //offset_2
                    currentPoint = DrawUtils.offsetPoint(point_1, lengthList.get(i), 0);
                    facadePointList.add(currentPoint);

                }else if(DIFValue == 0){// 相等
                    //offset_1
                    currentPoint = DrawUtils.offsetPoint(currentPoint, lengthList.get(i), 0);
                    // Equal heights form one straight top edge, so the in-between corner is
                    // skipped. The run's end point is written when it is the last wall or the
                    // next wall's height differs. Otherwise the run continues from currentPoint.
                    if(i == heightList.size()-1 || heightList.get(i+1) - heightList.get(i) != 0){// 最后一个
                        facadePointList.add(currentPoint);
                    }
                }
            }
        }

        //finishPoint
        facadePointList.add(endPoint);

        //初始化长高标注矩形
        initFacadeRect();
    }


    /**
     * 初始化长高标注矩形
     */
    public void initFacadeRect(){
        // Needs at least two outline points, so at least one wall. Index 1 is the first top corner
        // and index size-2 is the last top corner before endPoint, so the height label spans the
        // first wall and the length label spans the whole top run, each placed 0.2 away from the
        // outline.
        LFPoint basePoint = null;
        LFPoint sndPoint = null;
        //高
        basePoint = DrawUtils.offsetPoint(facadePointList.get(0), 0.2f, 180);
        sndPoint = DrawUtils.offsetPoint(facadePointList.get(1), 0.2f, 180);
        heigthRect = new LFRoundRect(90, null);
        heigthRect.setLabelLineLRpoint(basePoint, sndPoint);
        heigthRect.appendText("高:");

        //长
        basePoint = DrawUtils.offsetPoint(facadePointList.get(1), 0.2f, 90);
        sndPoint = DrawUtils.offsetPoint(facadePointList.get(facadePointList.size()-2), 0.2f, 90);
        lengthRect = new LFRoundRect(0, null);
        lengthRect.setLabelLineLRpoint(basePoint, sndPoint);
        lengthRect.appendText("长:");
    }


    /**
     * 添加立面墙，offset为0时添加到列表头部，否则添加到尾部
     * @param wallObj
     * @param offset 0：添加到列表头部
     * @param length
     */
    public void addFacadeWall(LFWall wallObj, int offset, float length){
        // Fallback for walls whose wallHeight is 0; the length argument, not a field of the wall,
        // is what gets recorded and summed.
        float wallHeight = 2.8f;

        // Any non-zero offset appends; both branches insert into all three lists at the same index
        // so they stay aligned.
        if(offset == 0){ // 添加在首位
            this.facadeWallList.add(0, wallObj);
            //length
            this.lengthList.add(0, length);

            this.facedeWallLength += length;
            //height
            if(wallObj.wallHeight != 0){
                this.heightList.add(0, wallObj.wallHeight);
            }else{ //设置墙默认高度
                this.heightList.add(0, wallHeight);
            }

        }else{//添加在尾部
            this.facadeWallList.add(wallObj);
            //length
            this.lengthList.add(length);

            this.facedeWallLength += length;
            //height
            if(wallObj.wallHeight != 0){
                this.heightList.add(wallObj.wallHeight);
            }else{ //设置墙默认高度
                this.heightList.add(wallHeight);
            }
        }
    }

    /**
     * 将立面墙上的门窗放入doorwindList中做展示
     */
    public void setFacadeDoorwind(){
        // margin accumulates lengths so that margin - length is the distance from startPoint to
        // the start of wall i. Example: lengths 2, 1, 1.5 give wall 1 a margin of 3 and a length
        // of 1, so a start offset of 2.
        float margin = 0;
        for(int i=0; i<this.facadeWallList.size(); i++){ // 立面墙按序循环
            LFWall wallObj = this.facadeWallList.get(i);//墙基本属性
            float length = this.lengthList.get(i);
            margin += this.lengthList.get(i);

            //门
            for(LFDoor doorObj : wallObj.walldoors){
                DoorwindObj doorwind = new DoorwindObj(this.startPoint);
                // facedeWallLength is set before setMargin_1 because setMargin_1 derives margin_2
                // from it and width; e.g. total 4.5, start 2 and width 0.8 give margin_2 1.7.
                doorwind.setFacedeWallLength(facedeWallLength);

                // setWidth computes DIFWidth against the still-zero firstWidth, so it is
                // recomputed once firstWidth is set, leaving it 0; the same pattern leaves
                // DIFValue 0 below.
                doorwind.setWidth(doorObj.width);
                doorwind.setHeight(doorObj.height);
                doorwind.setFirstWidth(doorObj.width);
                doorwind.setDIFWidth(doorwind.width - doorwind.firstWidth);

                // Every opening on a wall receives the wall's start offset as margin_1; no
                // position within the wall is added here.
                doorwind.setMargin_1(margin - length);
                doorwind.setFirstMargin_1(doorwind.getMargin_1());
                doorwind.setDIFValue(doorwind.margin_1 - doorwind.firstMargin_1);

                doorwind.setDoorwindId(doorObj.identifying);//id

                // A door type outside these four leaves doorwindType and name null, so the opening
                // is laid out by the door branch and drawn without a name.
                if(doorObj.type == DoorType.DoorTypeSimpleDoor){ //单门
                    doorwind.setDoorwindType(DoorwindType.SimpleDoor);
                    doorwind.setName("单门");

                }else if(doorObj.type == DoorType.DoorTypeDoubleDoor){  //双门
                    doorwind.setDoorwindType(DoorwindType.DoubleDoor);
                    doorwind.setName("双门");

                }else if (doorObj.type == DoorType.DoorTypeSlidingDoor){  //推拉门
                    doorwind.setDoorwindType(DoorwindType.SlidingDoor);
                    doorwind.setName("推拉门");

                }else if (doorObj.type == DoorType.DoorTypePassDoor){  //垭口
                    doorwind.setDoorwindType(DoorwindType.PassDoor);
                    doorwind.setName("垭口");
                }

                //初始化点集合
                doorwind.initDoorwindPointList();
                this.doorwindList.add(doorwind);
            }

            //窗
            for(LFWindow windowObj : wallObj.wallWindows){
                DoorwindObj doorwind = new DoorwindObj(this.startPoint);
                doorwind.setFacedeWallLength(facedeWallLength);

                doorwind.setWidth(windowObj.width);
                doorwind.setHeight(windowObj.height);
                doorwind.setFirstWidth(windowObj.width);
                doorwind.setDIFWidth(doorwind.width - doorwind.firstWidth);

                // Only windows carry a sill height and the GotoWidth value; doors keep
                // heightFromGround at 0.
                doorwind.setHeightFromGround(windowObj.heightFromGround);
                doorwind.setGotoWidth(windowObj.GotoWidth);

                doorwind.setMargin_1(margin - length);
                doorwind.setFirstMargin_1(doorwind.getMargin_1());
                doorwind.setDIFValue(doorwind.margin_1 - doorwind.firstMargin_1);

                doorwind.setFacedeWallLength(facedeWallLength);
                doorwind.setDoorwindId(windowObj.identifying);//id

                // FrenchWindow gets a window type here, but initDoorwindPointList treats only
                // FixedWindow and OrdinaryWindow as windows, so it is laid out from the ground
                // like a door and gets no G label.
                if(windowObj.type == WindowType.WindowTypeFixedWindow){ //普通窗
                    doorwind.setDoorwindType(DoorwindType.FixedWindow);
                    doorwind.setName("普通窗");

                }else if(windowObj.type == WindowType.WindowTypeOrdinaryWindow){  //飘窗
                    doorwind.setDoorwindType(DoorwindType.OrdinaryWindow);
                    doorwind.setName("飘窗");

                }else if (windowObj.type == WindowType.WindowTypeFrenchWindow){  //落地窗
                    doorwind.setDoorwindType(DoorwindType.FrenchWindow);
                    doorwind.setName("落地窗");
                }

                //初始化点集合
                doorwind.initDoorwindPointList();
                this.doorwindList.add(doorwind);
            }
        }
    }

    /**
     * 绘制立面图
     * @param canvas
     */
    public void doDraw(VerticalFaceKCanvas2 canvas){
        //立面墙轮廓
        Path wallPath = MyPath.obtain();
        // Each point is converted to screen coordinates; close() adds the final edge from endPoint
        // back to startPoint along the ground.
        for(int i=0; i<facadePointList.size(); i++){
            LFPoint point_1 = canvas.toScreen(facadePointList.get(i));
            if(i == 0){
                wallPath.moveTo(point_1.x, point_1.y);

            }else{
                wallPath.lineTo(point_1.x, point_1.y);
            }
        }

        wallPath.close();
        canvas.canvas.drawPath(wallPath, DrawPaintStyle.strokePaintGray3);

        //绘制长高标注矩形
        drawFacadeRect(canvas);
    }

    /**
     * 绘制立面图上的长高标注矩形
     * @param canvas
     */
    public void drawFacadeRect(VerticalFaceKCanvas2 canvas){
        // Both labels stay null until initFacadeRect runs, so these checks let drawing run before
        // the outline is built.
        if(heigthRect != null){
            heigthRect.doDraw(canvas);
        }

        if(lengthRect != null){
            lengthRect.doDraw(canvas);
        }
    }

    /**
     * doorwind点集合，判断是否触点包含在内
     * @param touchPoint
     * @return DoorWindObj
     */
    public DoorwindObj TouchInDoorwind(LFPoint touchPoint){
        DoorwindObj touchDoorwind = null;

        // Openings are tested in list order, which is wall order with each wall's doors before its
        // windows; the first polygon containing the point wins, and null means none.
        for(DoorwindObj doorwind : doorwindList){
            boolean isIn = DrawUtils.isPointInPolygon(touchPoint,
                    doorwind.getDoorwindPointList());
            if(isIn){
                touchDoorwind = doorwind;
                return touchDoorwind;
            }
        }

        return touchDoorwind;
    }

    //getter && setter
    public LFPoint getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(LFPoint startPoint) {
        this.startPoint = startPoint;
    }

    public LFPoint getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(LFPoint endPoint) {
        this.endPoint = endPoint;
    }

    public List<Float> getHeightList() {
        return heightList;
    }

    public void setHeightList(List<Float> heightList) {
        this.heightList = heightList;
    }

    public List<Float> getLengthList() {
        return lengthList;
    }

    public void setLengthList(List<Float> lengthList) {
        this.lengthList = lengthList;
    }

    public float getFacedeWallLength() {
        return facedeWallLength;
    }

    public void setFacedeWallLength(float facedeWallLength) {
        this.facedeWallLength = facedeWallLength;
    }

    public List<LFWall> getFacadeWallList() {
        return facadeWallList;
    }

    public void setFacadeWallList(List<LFWall> facadeWallList) {
        this.facadeWallList = facadeWallList;
    }

    public List<DoorwindObj> getDoorwindList() {
        return doorwindList;
    }

    public void setDoorwindList(List<DoorwindObj> doorwindList) {
        this.doorwindList = doorwindList;
    }

    public List<LFPoint> getFacadePointList() {
        return facadePointList;
    }

    public void setFacadePointList(List<LFPoint> facadePointList) {
        this.facadePointList = facadePointList;
    }

    public int getFacadeMode() {
        return facadeMode;
    }

    public void setFacadeMode(int facadeMode) {
        this.facadeMode = facadeMode;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * DoorwindObj -- 门窗基类
     */
    public static class DoorwindObj implements Serializable{
        //属性
        private List<LFPoint> doorwindPointList; //门窗点集合
        /**
         * null until a type is set; any type other than FixedWindow and OrdinaryWindow is laid out
         * as a door.
         */
        private DoorwindType doorwindType;
        private String name;

        private float width;
        private float height;

        /**
         * Copy of the owning elevation's total length; setMargin_1 and setMargin_2 use it so that
         * the two margins plus width add up to it.
         */
        private float facedeWallLength;
        private float heightFromGround;//窗台高度
        private float gotoWidth;// 飘窗台窗宽度 (只有窗可能有)
        /**
         * Shared reference to the elevation's startPoint, the origin margin_1 is measured from
         * along 0 degrees.
         */
        private LFPoint basePoint;

        //离A墙距离
        private float margin_1;
        /**
         * Distance from the opening's far side to the end of the wall run; it is derived in
         * setMargin_1 or set directly through setMargin_2, which then recomputes margin_1.
         */
        private float margin_2;

        //初始化离A墙距离，避免被重新赋值给到margin_1
        private float firstMargin_1 = 0;

        //设置矩形框及标注
        private LFRoundRect widthRect;
        private LFRoundRect heightRect;
        private LFRoundRect groundRect;
        private LFRoundRect marginARect;
        private LFRoundRect marginBRect;

        //width初始值，避免被重新赋值给到width
        private float firstWidth = 0;
        //中心点
        private LFPoint centerPoint;

        /**
         * Hold how far width and margin_1 have moved from firstWidth and firstMargin_1.
         */
        private float DIFWidth;
        private float DIFValue;

        private String doorwindId;

        //是否被选中
        private boolean isSelected;


        public DoorwindObj(LFPoint basePoint) {
            this.doorwindPointList = new ArrayList<LFPoint>();
            this.basePoint = basePoint;
        }

        /**
         * 初始化门窗点的集合
         */
        public void initDoorwindPointList(){
            // Cleared first so the method can be rerun after size or margin changes without
            // stacking old points.
            this.doorwindPointList.clear();

            // Windows start at the sill, heightFromGround along 90 degrees above the base. Both
            // branches add bottom-left, top-left, top-right, bottom-right in that order, which
            // initDoorwindRect relies on through indexes 0, 1, size-2 and size-1.
            if(doorwindType == DoorwindType.FixedWindow || doorwindType == DoorwindType.OrdinaryWindow){ //窗
                //离A墙距离处的底部点
                LFPoint firstPoint = DrawUtils.offsetPoint(basePoint, margin_1, 0);
                //窗台左侧点 -- offsetPoint_1
                LFPoint offsetPoint_1 = DrawUtils.offsetPoint(firstPoint, heightFromGround, 90);
                //左侧顶点 -- offsetPoint_2
                LFPoint offsetPoint_2 = DrawUtils.offsetPoint(offsetPoint_1, height, 90);
                //finishPoint
                LFPoint finishPoint = DrawUtils.offsetPoint(offsetPoint_2, width, 0);
                //fourthPoint
                LFPoint fourthPoint = DrawUtils.offsetPoint(offsetPoint_1, width, 0);
                //加入门窗集合
                this.doorwindPointList.add(offsetPoint_1);
                this.doorwindPointList.add(offsetPoint_2);
                this.doorwindPointList.add(finishPoint);
                this.doorwindPointList.add(fourthPoint);

            }else{// 门及其它
                //门左侧底部点 -- firstPoint
                LFPoint firstPoint = DrawUtils.offsetPoint(basePoint, margin_1, 0);
                //左侧顶点 -- offsetPoint_1
                LFPoint offsetPoint_1 = DrawUtils.offsetPoint(firstPoint, height, 90);
                //finishPoint
                LFPoint finishPoint = DrawUtils.offsetPoint(offsetPoint_1, width, 0);
                //fourthPoint
                LFPoint fourthPoint = DrawUtils.offsetPoint(firstPoint, width, 0);
                //把点放入集合
                this.doorwindPointList.add(firstPoint);
                this.doorwindPointList.add(offsetPoint_1);
                this.doorwindPointList.add(finishPoint);
                this.doorwindPointList.add(fourthPoint);
            }

            //初始化矩形框
            initDoorwindRect();

            //通过四点计算中点坐标
            computeCenterPoint();
        }

        /**
         * Rebuilds every label from the current point list as new objects, so selection flags set
         * earlier through setSelected are not copied onto them.
         */
        public void initDoorwindRect(){
            LFPoint basePoint = null;
            LFPoint sndPoint = null;

            //高
            basePoint = DrawUtils.offsetPoint(this.doorwindPointList.get(0), 0.2f, 180);
            sndPoint = DrawUtils.offsetPoint(this.doorwindPointList.get(1), 0.2f, 180);
            heightRect = new LFRoundRect(90, null);
            heightRect.setLabelLineLRpoint(basePoint, sndPoint);
            heightRect.appendText("高:");

            //宽
            basePoint = DrawUtils.offsetPoint(doorwindPointList.get(1), 0.2f, 90);
            sndPoint = DrawUtils.offsetPoint(doorwindPointList.get(doorwindPointList.size()-2), 0.2f, 90);
            widthRect = new LFRoundRect(0, null);
            widthRect.setLabelLineLRpoint(basePoint, sndPoint);
            widthRect.appendText("宽:");

            //A距
            basePoint = DrawUtils.offsetPoint(doorwindPointList.get(0), 0.17f, 270);
            // The A label starts 0.17 beneath the bottom-left corner and runs margin_1 along 180
            // degrees back to the run's start; the B label mirrors it from the bottom-right
            // corner, running margin_2 along 0 degrees.
            sndPoint = DrawUtils.offsetPoint(basePoint, margin_1, 180);
            marginARect = new LFRoundRect(0, null);
            marginARect.setLabelLineLRpoint(basePoint, sndPoint);
            marginARect.appendText("A距:");

            //B距
            basePoint = DrawUtils.offsetPoint(doorwindPointList.get(doorwindPointList.size()-1), 0.17f, 270);
            sndPoint = DrawUtils.offsetPoint(basePoint, margin_2,0);
            marginBRect = new LFRoundRect(0, null);
            marginBRect.setLabelLineLRpoint(basePoint, sndPoint);
            marginBRect.appendText("B距:");

            // G -- 窗台高度
            if(doorwindType == DoorwindType.FixedWindow
                    || doorwindType == DoorwindType.OrdinaryWindow){

                LFPoint point_1 = this.doorwindPointList.get(0);
                LFPoint point_2 = this.doorwindPointList.get(this.doorwindPointList.size()-1);
                LFPoint centerPoint_1 = DrawUtils.getMidPoint(point_1, point_2);
                // The G label runs from the middle of the sill edge along 270 degrees by the sill
                // height, reaching the ground line; e.g. a sill at 0.9 gives a label 0.9 long.
                LFPoint midPoint = DrawUtils.offsetPoint(centerPoint_1, getHeightFromGround(), 270);

                // Sill heights of 0.2 or less create no G label and leave groundRect as it was.
                if(getHeightFromGround() > 0.2){
                    groundRect = new LFRoundRect(270, null);
                    groundRect.setLabelLineLRpoint(centerPoint_1, midPoint);
                    groundRect.appendText("G:");
                }
            }
        }

        /**
         * 计算中心点的坐标
         */
        private void computeCenterPoint(){
            // Centre of the bounding box of the four corners, used to anchor the name text.
            centerPoint = DrawUtils.getCenterPoint(DrawUtils.getBoundingRect(doorwindPointList));
        }

        /**
         * 画门窗标注矩形
         * @param canvas
         */
        public void drawDoorwindRect(VerticalFaceKCanvas2 canvas){
            // Labels appear only on the selected opening.
            if(!isSelected){
                return;
            }

            if(widthRect != null){
                widthRect.doDraw(canvas);
            }

            if(heightRect != null){
                heightRect.doDraw(canvas);
            }

            if(groundRect != null){
                groundRect.doDraw(canvas);
            }

            if(marginARect != null){
                marginARect.doDraw(canvas);
            }

            if(marginBRect != null){
                marginBRect.doDraw(canvas);
            }
        }

        /**
         * 画门窗名称
         * @param canvas
         */
        public void drawDoorwindName(VerticalFaceKCanvas2 canvas){
            // Skips openings whose points are not built yet and openings of an unmatched type,
            // which have no name.
            if(centerPoint == null || name == null){
                return;
            }

            canvas.canvas.drawText(name, canvas.toScreen(centerPoint).x, canvas.toScreen(centerPoint).y,
                    DrawPaintStyle.grayText18);
        }

        public void doDraw(VerticalFaceKCanvas2 canvas){
            //门窗
            Path doorwindPath = MyPath.obtain();
            for(int i=0; i<doorwindPointList.size(); i++){
                LFPoint point = canvas.toScreen(doorwindPointList.get(i));
                if(i == 0){
                    doorwindPath.moveTo(point.x, point.y);

                }else{
                    doorwindPath.lineTo(point.x, point.y);
                }
            }

            doorwindPath.close();

            // Selected openings are outlined in sky blue and others in gray; labels then draw only
            // when selected.
            canvas.canvas.drawPath(doorwindPath, isSelected ? DrawPaintStyle.strokePaintSkyBlue3 :
                    DrawPaintStyle.strokePaintGray3);

            //绘制门/窗标注矩形
            drawDoorwindRect(canvas);

            //绘制立面图上的门窗名称
            drawDoorwindName(canvas);
        }

        //getter && setter
        public float getWidth() {
            return width;
        }

        public void setWidth(float width) {
            this.width = width;
            // Example: firstWidth 0.8 and a new width 1.0 give DIFWidth 0.2. margin_2 is not
            // refreshed here; it changes only in setMargin_1 or setMargin_2.
            setDIFWidth(width-this.firstWidth);
        }

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public float getHeightFromGround() {
            return heightFromGround;
        }

        public void setHeightFromGround(float heightFromGround) {
            this.heightFromGround = heightFromGround;
        }

        public float getFirstWidth() {
            return firstWidth;
        }

        public void setFirstWidth(float firstWidth) {
            this.firstWidth = firstWidth;
        }

        public float getDIFWidth() {
            return DIFWidth;
        }

        public void setDIFWidth(float DIFWidth) {
            this.DIFWidth = DIFWidth;
        }

        public float getGotoWidth() {
            return gotoWidth;
        }

        public void setGotoWidth(float gotoWidth) {
            this.gotoWidth = gotoWidth;
        }

        public float getMargin_1() {
            return margin_1;
        }

        public void setMargin_1(float margin_1) {
            this.margin_1 = margin_1;
            // Keeps margin_1 + width + margin_2 equal to facedeWallLength, so width and
            // facedeWallLength must already be set.
            this.margin_2 = facedeWallLength - margin_1 - width;
        }

        public float getMargin_2() {
            return margin_2;
        }

        public void setMargin_2(float margin_2) {
            this.margin_2 = margin_2;
            // Inverse of setMargin_1, deriving margin_1 from the same sum.
            this.margin_1 = facedeWallLength - margin_2 - width;
        }

        public float getFirstMargin_1() {
            return firstMargin_1;
        }

        public void setFirstMargin_1(float firstMargin_1) {
            this.firstMargin_1 = firstMargin_1;
        }

        public LFPoint getCenterPoint() {
            return centerPoint;
        }

        public void setCenterPoint(LFPoint centerPoint) {
            this.centerPoint = centerPoint;
        }

        public float getDIFValue() {
            return DIFValue;
        }

        public void setDIFValue(float DIFValue) {
            this.DIFValue = DIFValue;
        }

        public String getDoorwindId() {
            return doorwindId;
        }

        public void setDoorwindId(String doorwindId) {
            this.doorwindId = doorwindId;
        }

        public DoorwindType getDoorwindType() {
            return doorwindType;
        }

        public void setDoorwindType(DoorwindType doorwindType) {
            this.doorwindType = doorwindType;
        }

        public LFPoint getBasePoint() {
            return basePoint;
        }

        public void setBasePoint(LFPoint basePoint) {
            this.basePoint = basePoint;
        }

        public List<LFPoint> getDoorwindPointList() {
            return doorwindPointList;
        }

        public void setDoorwindPointList(List<LFPoint> doorwindPointList) {
            this.doorwindPointList = doorwindPointList;
        }

        public float getFacedeWallLength() {
            return facedeWallLength;
        }

        public void setFacedeWallLength(float facedeWallLength) {
            this.facedeWallLength = facedeWallLength;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * 设置选中状态，并同步到各标注矩形
         * @param isSelected
         */
        public void setSelected(boolean isSelected) {
            // Only labels that exist now receive the flag, so this must follow
            // initDoorwindPointList.
            this.isSelected = isSelected;

            if(widthRect != null){
                widthRect.isSelected = isSelected;
            }

            if(heightRect != null){
                heightRect.isSelected = isSelected;
            }

            if(groundRect != null){
                groundRect.isSelected = isSelected;
            }

            if(marginARect != null){
                marginARect.isSelected = isSelected;
            }

            if(marginBRect != null){
                marginBRect.isSelected = isSelected;
            }

        }
    }
}
