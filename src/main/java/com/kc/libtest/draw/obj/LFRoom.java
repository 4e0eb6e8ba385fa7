/*
 * Models a room as an ordered list of walls, with a name label point, a stored area and perimeter,
 * and per-room material sizes and prices. Geometry methods turn the walls into corner points, a
 * bounding rectangle and a centre. The area comes from the shoelace formula, corrected for curved
 * walls, and the perimeter sums one side length per wall. Aggregate methods count or sum doors,
 * windows and other objects over every wall. doDraw and ToDxf print the stored roomArea and
 * roomPerimeter without recomputing them, so the calculate methods must run first for the shown
 * values to be current.
 */
package com.kc.libtest.draw.obj;

import com.kc.libtest.draw.customview.Constant;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.customview.SettingParams;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.drawutil.DrawPaintStyle;
import com.kc.libtest.draw.export.DXFConvertOptions;
import com.kc.libtest.draw.export.I_DxfConvert;
import com.kc.libtest.draw.utils.DrawUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 房间类
 */
public class LFRoom implements I_DxfConvert, Serializable {
    //房间名称
    public String roomName;
    //房间ID：随机生成
    public String roomID;
    //房间计算面积
    public float roomArea;
    //房间周长
    public float roomPerimeter;
    //房间高度
    public float roomHeight;

    //房间墙数组
    public List<LFWall> roomWalls;

    //房间名称的点位置
    public LFPoint NamePoint;
    /**
     * Chooses the blue paints instead of the gray ones in doDraw.
     */
    public boolean NamePointSelected;

    public boolean isLockRoomLength;

    float qiangzhuanLength, qiangzhuanWidth, qiangzhuanPrice;//墙砖长宽价格
    float dizhuanLength, dizhuanWidth, dizhuanPrice; //地砖长宽价格
    float bizhiLength, bizhiWidth, bizhiPrice;//壁纸长宽价格
    float dibanLength, dibanWidth, dibanPrice;//地板长宽价格
    float tuliaoStandard, tuliaoPrice;//涂料标准 价格

    /**
     * Zeroes every tile, wallpaper, floor and paint dimension and price. The constructor calls it
     * so that a new room starts with no budget values.
     */
    void budgetInitialize() {
        qiangzhuanLength = qiangzhuanWidth = qiangzhuanPrice = 0;
        dizhuanLength = dizhuanWidth = dizhuanPrice = 0;
        bizhiLength = bizhiWidth = bizhiPrice = 0;
        dibanLength = dibanWidth = dibanPrice = 0;
        tuliaoStandard = tuliaoPrice = 0;
    }

    //房间包围矩形
    public transient MyRectF Oval;

    /**
     * Places the name point at (0,0), which calculateCenterAndRect(0) treats as not yet placed.
     * The height is the configured wall height divided by UNIT_SCALE, and the ID is a random UUID.
     */
    public LFRoom(String roomname) {
        this.roomName = roomname;
        roomWalls = new ArrayList<LFWall>();
        NamePoint = new LFPoint(0.0f, 0.0f, 0.0f);
        roomHeight = SettingParams.getInstance().getWallHeight() / Constant.UNIT_SCALE;
        roomID = UUID.randomUUID().toString();
        budgetInitialize();
    }


    /*
     * 房间的外方顶点数组
     */
    public List<LFPoint> getRoomVertexPoints() {
        // A wall adds a point only when the next wall has a different wallOri, so a run of walls
        // with the same orientation gives one corner. For example, orientations A, A, B add points
        // for walls 1 and 2 only. The last wall always adds a point.
        List<LFPoint> roomVertexPoints = new ArrayList<LFPoint>();
        // 取每面转角墙的中线端点
        for (int i = 0; i < roomWalls.size(); i++) {
            // The last wall has no next wall to compare with, so its point is always taken.
            if (i == roomWalls.size() - 1) {// 最后一面墙
                if (roomWalls.get(i).isTotalWall) // 全墙
                {// 全墙：按墙所在的房间边区分取中线终点或起点
                    // For a full wall, side index 1 takes the centre-line end point and any other
                    // index takes the start point.
                    if (1 == DrawUtils
                            .getRoomSideIndex(this, roomWalls.get(i))) {
                        roomVertexPoints.add(roomWalls.get(i).centerEndPoint);
                    } else {
                        roomVertexPoints.add(roomWalls
                                .get(i).centerStartPoint);
                    }
                } else { // 半墙
                    roomVertexPoints.add(roomWalls.get(i).centerEndPoint); // 中线终点

                }
            } else { // 不是最后一面墙
                // 当前墙（非最后一面）和下一面墙
                if (roomWalls.get(i).wallOri == roomWalls.get(i + 1).wallOri) //
                { // 和下一面墙同方向。不归属于外方顶点

                } else { // 和下一面墙不同方向，记录中线端点
                    if (roomWalls.get(i).isTotalWall) {// 全墙：按墙所在的房间边区分取中线终点或起点
                        if (1 == DrawUtils
                                .getRoomSideIndex(this, roomWalls.get(i))) {
                            roomVertexPoints.add(roomWalls.get(i).centerEndPoint);
                        } else {
                            roomVertexPoints.add(roomWalls
                                    .get(i).centerStartPoint);
                        }
                    } else { // 半墙
                        roomVertexPoints.add(roomWalls.get(i).centerEndPoint);
                    }
                }
            }
        }

        return roomVertexPoints;
    }

    /**
     * Draws the name 1.2 times the small label text size above the name point and the stored area
     * at the point itself. Both use blue paints when the label is selected.
     */
    public void doDraw(KCanvas canvas) {
        // 绘制房间名称
        canvas.canvas.drawText(roomName, canvas.toScreen(NamePoint).x,
                (float) (canvas.toScreen(NamePoint).y - DrawPaintStyle.grayLabelText18
                        .getTextSize() * 1.2), NamePointSelected ? DrawPaintStyle.blueTitleText28
                        : DrawPaintStyle.grayTitleText28);
        // 绘制房间面积
        canvas.canvas.drawText(roomArea + "平方米",
                canvas.toScreen(NamePoint).x, canvas.toScreen(NamePoint).y,
                NamePointSelected ? DrawPaintStyle.blueLabelText18
                        : DrawPaintStyle.grayLabelText18);
    }

    /**
     * Divides the font size by pixels per unit times zoom to get world units. The box reaches
     * three font sizes left, right and up, but only one down. For example, font 20, unitPixels 10
     * and zoom 2 give 1 unit, so the box runs from x-3 to x+3 and from y-3 to y+1.
     */
    public MyRectF getNameOval(KCanvas canvas) {
        SettingParams sp = SettingParams.getInstance();
        MyRectF area = new MyRectF();
        area.left = NamePoint.x - 3 * sp.getFontSize()
                / (canvas.unitPixels * canvas.zoom);

        area.top = NamePoint.y - 3 * sp.getFontSize()
                / (canvas.unitPixels * canvas.zoom);
        area.right = NamePoint.x + 3 * sp.getFontSize() / (canvas.unitPixels * canvas.zoom);

        area.bottom = NamePoint.y + sp.getFontSize() / (canvas.unitPixels * canvas.zoom);
        return area;
    }

    /**
     * 平移房间名称标注
     *
     * @param canvas
     */
    public void moveRoomName(KCanvas canvas) {// 按屏幕上的移动量平移标注
        if (NamePoint == null) return;
        // Adds the pointer's screen movement in screen space and converts back, so the label
        // follows the pointer at any zoom.
        LFPoint ps = canvas.toScreen(NamePoint);
        ps.x += canvas.currentPoint.x - canvas.lastPoint.x;
        ps.y += canvas.currentPoint.y - canvas.lastPoint.y;
        NamePoint = canvas.toWorld(ps);
    }

    /**
     * 计算房间包围矩形和中心点
     */
    // 包围矩形：房间中线顶点的最小外接矩形

    public void calculateCenterAndRect(int auto) {
        // Starts from the first wall's centre start point and widens the box with the centre end
        // point of walls 1 to n-1. Top keeps the largest y and bottom the smallest. With no walls,
        // getFirstPoint returns null and the first dereference throws.
        int nWalls = roomWalls.size();
        Oval = new MyRectF();
        Oval.left = getFirstPoint().x;
        Oval.right = getFirstPoint().x;
        Oval.top = getFirstPoint().y;
        Oval.bottom = getFirstPoint().y;
        for (int i = 1; i < nWalls; i++) {
            LFPoint p = roomWalls.get(i).centerEndPoint;
            if (p.x < Oval.left)
                Oval.left = p.x;
            if (p.x > Oval.right)
                Oval.right = p.x;
            if (p.y > Oval.top)
                Oval.top = p.y;
            if (p.y < Oval.bottom)
                Oval.bottom = p.y;
            if (p.bulge != 0.0f) {

            }
        }

        // A value of 1 always recentres the label. A value of 0 recentres only while the label is
        // still at (0,0). Any other value leaves it alone. For example, a box from 0 to 4 in x and
        // 0 to 3 in y gives the centre (2, 1.5).
        if (auto == 1) { // 自动计算房间中心点
            NamePoint.x = (Oval.right + Oval.left) / 2;
            NamePoint.y = (Oval.bottom + Oval.top) / 2;
            NamePoint.bulge = 0;
        } else { // 手动
            // 房间中心点没值则自动计算
            if (auto == 0 && NamePoint.x == 0 && NamePoint.y == 0) {
                NamePoint.x = (Oval.right + Oval.left) / 2;
                NamePoint.y = (Oval.bottom + Oval.top) / 2;
                NamePoint.bulge = 0;
            }
        }
    }

    // 返回房间中心点
    public LFPoint getRoomCenterPoint() {
        // Repeats the bounding box in a local rectangle, so neither Oval nor NamePoint is changed.
        int nWalls = roomWalls.size();
        MyRectF oval = new MyRectF();
        oval.left = getFirstPoint().x;
        oval.right = getFirstPoint().x;
        oval.top = getFirstPoint().y;
        oval.bottom = getFirstPoint().y;
        for (int i = 1; i < nWalls; i++) {
            LFPoint p = roomWalls.get(i).centerEndPoint;
            if (p.x < oval.left)
                oval.left = p.x;
            if (p.x > oval.right)
                oval.right = p.x;
            if (p.y > oval.top)
                oval.top = p.y;
            if (p.y < oval.bottom)
                oval.bottom = p.y;
            if (p.bulge != 0.0f) {

            }
        }
        LFPoint returnPoint = new LFPoint(((oval.right + oval.left) / 2),
                ((oval.bottom + oval.top) / 2), 0);

        return returnPoint;
    }

    /**
     * Passes 0, so Oval is rebuilt and the label is placed only if it was never set.
     */
    public MyRectF getOval() {
        calculateCenterAndRect(0);
        return Oval;
    }

    // 计算房间数组内边角的坐标
    public List<LFPoint> getRoomPoints() {
        // Returns the inner start point of each wall in wall order.
        List<LFPoint> roomPoints = new ArrayList<LFPoint>();
        for (int i = 0; i < roomWalls.size(); i++) {
            roomPoints.add(roomWalls.get(i).innerStartPoint);
        }
        return roomPoints;
    }

    public LFPoint getFirstPoint() {
        if (roomWalls.size() > 0)
            return roomWalls.get(0).centerStartPoint;
        return null;
    }

    /**
     * Subtracts French window widths and all door widths from the perimeter and stores the result
     * in roomPerimeter. For example, 14 - 1.8 - 0.9 gives 11.3.
     */
    public float GroundPerimeter() {// 地面周长
        roomPerimeter = 0;
        roomPerimeter = calculatePerimeter() - getWindowWidth()
                - getDoorPerimeter();
        return roomPerimeter;
    }

    // 计算房间周长
    public float calculatePerimeter() {
        // Walls on room side 2 add wallLength_1 and all others add wallLength_2. Lengths are reset
        // first when either one is zero, and the total is rounded to two decimals.
        roomPerimeter = 0;
        for (LFWall wall : roomWalls) {
            if (wall.wallLength_2 == 0 || wall.wallLength_1 == 0) {
                wall.resetWallLength();
            }
            if (DrawUtils.getRoomSideIndex(this, wall) == 2) { // 外边
                roomPerimeter += wall.wallLength_1;
            } else { // 内边
                roomPerimeter += wall.wallLength_2;
            }
        }
        roomPerimeter = Arith.round(roomPerimeter, 2);
        return roomPerimeter;
    }

    /**
     * 计算房间面积
     */
    public void calculateRoomArea() {
        // Reads walls 0, 1 and n-1, so at least two walls are needed. Each corner is the outer end
        // point for side 2 and the inner start point otherwise, and the method uses that choice
        // throughout.
        roomArea = 0;
        //计算数组的大小

        int iRoomNodeCount = roomWalls.size();
        /**
         * 使用高斯面积公式计算多边形面积:
         * S = |y1*(xn-x2) + y2*(x1-x3) + …… + yn*(x(n-1)-x1)| / 2
         */
        LFPoint sPoint = DrawUtils.getRoomSideIndex(this, roomWalls.get(0)) == 2 ? roomWalls.get(0).outEndPoint
                : roomWalls.get(0).innerStartPoint;
        LFPoint ePoint = DrawUtils.getRoomSideIndex(this, roomWalls.get(iRoomNodeCount - 1)) == 2 ? roomWalls.get(iRoomNodeCount - 1).outEndPoint
                : roomWalls.get(iRoomNodeCount - 1).innerStartPoint;
        LFPoint seconPoint = DrawUtils.getRoomSideIndex(this, roomWalls.get(1)) == 2 ? roomWalls.get(1).outEndPoint
                : roomWalls.get(1).innerStartPoint;

        // The first shoelace term is y0*(x(n-1) - x1), and the loop adds yi*(x(i-1) - x(i+1)) with
        // wrap-around. For corners (0,0), (4,0), (4,3) and (0,3), the terms 0, 0, 12 and 12 give
        // 24, and halving gives 12.
        float dRoomArea = sPoint.y * (ePoint.x - seconPoint.x);
        for (int i = 1; i < iRoomNodeCount; i++) {
            LFPoint iPoint = DrawUtils.getRoomSideIndex(this,
                    roomWalls.get(i)) == 2 ? roomWalls.get(i).outEndPoint
                    : roomWalls.get(i).innerStartPoint;
            LFPoint lPoint = DrawUtils.getRoomSideIndex(this,
                    roomWalls.get(i - 1)) == 2 ? roomWalls.get(i - 1).outEndPoint
                    : roomWalls.get(i - 1).innerStartPoint;
            LFPoint nPoint = DrawUtils.getRoomSideIndex(this,
                    roomWalls.get((i + 1) % iRoomNodeCount)) == 2 ? roomWalls
                    .get((i + 1) % iRoomNodeCount).outEndPoint : roomWalls
                    .get((i + 1) % iRoomNodeCount).innerStartPoint;
            dRoomArea += iPoint.y * (lPoint.x - nPoint.x);
        }

        roomArea = java.lang.Math.abs(dRoomArea / 2);

        // 判断顺逆时针
        float dClockwise = 0;// 顺逆时针标识
        // Sums the cross products of each consecutive corner triple, without wrap-around. The sign
        // of the sum sets whether arc areas are added or subtracted below.
        for (int iIndex = 0; iIndex < iRoomNodeCount - 2; iIndex++) {
            LFPoint a;
            LFPoint b;
            LFPoint c;
            if (DrawUtils
                    .getRoomSideIndex(this, roomWalls.get(iIndex)) == 2) { // 取外边角点
                a = roomWalls.get(iIndex).outEndPoint;
            } else {
                a = roomWalls.get(iIndex).innerStartPoint;
            }
            if (DrawUtils.getRoomSideIndex(this,
                    roomWalls.get(iIndex + 1)) == 2) {
                b = roomWalls.get(iIndex + 1).outEndPoint;
            } else {
                b = roomWalls.get(iIndex + 1).innerStartPoint;
            }
            if (DrawUtils.getRoomSideIndex(this,
                    roomWalls.get(iIndex + 2)) == 2) {
                c = roomWalls.get(iIndex + 2).outEndPoint;
            } else {
                c = roomWalls.get(iIndex + 2).innerStartPoint;
            }
            // 累加相邻三点的叉积
            dClockwise += (b.x - a.x) * (c.y - a.y) - (c.x - a.x) * (b.y - a.y);
        }

        for (int i = 0; i < iRoomNodeCount; i++) {

            LFPoint iPointStart = DrawUtils.getRoomSideIndex(this,
                    roomWalls.get(i)) == 2 ? roomWalls.get(i).outEndPoint
                    : roomWalls.get(i).innerStartPoint;
            // Side-2 walls pair the outer end point with the outer start point, so the arc runs in
            // the same direction as the corners chosen above.
            LFPoint iPointEnd = DrawUtils.getRoomSideIndex(this,
                    roomWalls.get(i)) == 2 ? roomWalls.get(i).outStartPoint
                    : roomWalls.get(i).innerEndPoint;
            // A non-zero bulge marks a curved wall. Its arc segment area is subtracted when
            // dClockwise is positive and added otherwise.
            if (iPointStart.bulge != 0) {

                KArc arc = new KArc(iPointStart, iPointEnd, iPointStart.bulge);
                if (dClockwise > 0) {
                    roomArea -= arc.area;
                } else {
                    roomArea += arc.area;
                }
            }
        }
        // Keeps two decimals. getRoomArea() rounds again to one decimal.
        roomArea = Arith.round(roomArea, 2);
    }

    /*
     * 计算房间内墙面积
     */
    public void calculateInnerWallArea(float area) {
        // Subtracts half of each wall's length times thickness from the given area, adds 0.02 and
        // stores the result in roomArea. For example, 12 with two walls of length 4 and thickness
        // 0.2 gives 12 - 0.4 - 0.4 + 0.02 = 11.22.
        if (roomWalls == null)
            area = 0;
        for (LFWall wall : roomWalls) {
            // 减去墙厚的一半所占面积
            area = area - wall.wallLength * wall.wallThickness / 2;
        }
        roomArea = Arith.round(area + 0.02f, 2);
    }

    // 窗户面积
    public float getWindowArea() {
        // Adds up the area of every window on every wall.
        float area = 0;
        for (int j = 0; j < roomWalls.size(); j++) {
            LFWall wall = roomWalls.get(j);
            for (int i = 0; i < wall.wallWindows.size(); i++) {
                area += wall.wallWindows.get(i).getArea();
            }
        }
        return area;
    }

    //落地窗宽度
    public float getWindowWidth() {
        // Adds up only French window widths. GroundPerimeter removes these from the floor edge.
        float nowidth = 0;
        for (int j = 0; j < roomWalls.size(); j++) {
            LFWall wall = roomWalls.get(j);
            for (int i = 0; i < wall.wallWindows.size(); i++) {
                if (wall.wallWindows.get(i).type == WindowType.WindowTypeFrenchWindow) {
                    nowidth += wall.wallWindows.get(i).getWidth();
                }

            }
        }
        return nowidth;
    }

    /**
     * Adds each wall's area at the room height and rounds to one decimal.
     */
    public float getWallArea() {
        float wallarea = 0;
        for (int j = 0; j < roomWalls.size(); j++) {
            wallarea += roomWalls.get(j).getArea(this.roomHeight);
        }
        return Arith.round(wallarea, 1);
    }

    /**
     * The argument is not read. This overload differs only by rounding to two decimals.
     */
    public float getWallArea(int i) {
        float wallarea = 0;
        for (int j = 0; j < roomWalls.size(); j++) {
            wallarea += roomWalls.get(j).getArea(this.roomHeight);
        }
        return Arith.round(wallarea, 2);
    }

    /**
     * Subtracts only window area from the wall area. Door area is left in.
     */
    public float getWallAreaNowin() {

        return Arith.round(getWallArea() - getWindowArea(), 1);
    }

    // 门数量
    public int getDoorNum() {
        int num = 0;
        for (int j = 0; j < roomWalls.size(); j++) {
            LFWall wall = roomWalls.get(j);
            num = num + wall.walldoors.size();

        }
        return num;
    }

    /**
     * Adds up the widths of every door on every wall.
     */
    public float getDoorPerimeter() {
        float perimeter = 0;
        for (int j = 0; j < roomWalls.size(); j++) {
            LFWall wall = roomWalls.get(j);
            for (int i = 0; i < wall.walldoors.size(); i++) {
                perimeter += wall.walldoors.get(i).getWidth();
            }
        }
        return perimeter;
    }

    public float getDoorArea() {
        float area = 0;
        for (int j = 0; j < roomWalls.size(); j++) {
            LFWall wall = roomWalls.get(j);
            for (int i = 0; i < wall.walldoors.size(); i++) {
                area += wall.walldoors.get(i).getArea();
            }
        }
        return area;
    }

    public int getWindowNum() {
        int num = 0;
        for (int j = 0; j < roomWalls.size(); j++) {
            LFWall wall = roomWalls.get(j);
            num = num + wall.wallWindows.size();

        }
        return num;
    }

    /**
     * Counts the objects in each wall's wallGoodss whose type matches. getObjectArea below filters
     * the same way but sums areas.
     */
    public int getObjectNum(RoomObjectType objectType) {
        int num = 0;
        for (int j = 0; j < roomWalls.size(); j++) {
            List<LFRoomObject> goods = roomWalls.get(j).wallGoodss;
            for (LFRoomObject roomObject : goods) {
                if (roomObject.objectType == objectType) {
                    num += 1;
                }
            }
        }
        return num;
    }

    public float getObjectArea(RoomObjectType objectType) {
        float area = 0;
        for (int j = 0; j < roomWalls.size(); j++) {
            List<LFRoomObject> goods = roomWalls.get(j).wallGoodss;
            for (LFRoomObject roomObject : goods) {
                if (roomObject.objectType == objectType) {
                    area += roomObject.getArea();
                }
            }
        }
        return area;
    }

    /**
     * Returns null for a room with no walls.
     */
    public LFWall getLastWall() {
        if (roomWalls.size() > 0) {
            return roomWalls.get(roomWalls.size() - 1);
        }
        return null;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomID() {
        return roomID;
    }

    public void setRoomID(String id) {
        this.roomID = id;
    }

    /**
     * Rounds to one decimal, while getRoomArea(int) returns the stored value unrounded.
     */
    public float getRoomArea() {
        return Arith.round(roomArea, 1);
    }

    public float getRoomArea(int i) {
        return roomArea;
    }

    /**
     * Rounds to one decimal when stored. A null argument throws when it is unboxed.
     */
    public void setRoomArea(Float roomArea) {
        this.roomArea = Arith.round(roomArea, 1);
    }

    public Float getRoomPerimeter() {
        return roomPerimeter;
    }

    public void setRoomPerimeter(Float roomPerimeter) {
        this.roomPerimeter = roomPerimeter;
    }

    public Float getRoomHeight() {
        return roomHeight;
    }

    public void setRoomHeight(Float roomHeight) {
        this.roomHeight = roomHeight;
    }

    public List<LFWall> getRoomWalls() {
        return roomWalls;
    }

    public void setRoomWalls(List<LFWall> roomWalls) {
        this.roomWalls = roomWalls;
    }

    public LFPoint getNamePoint() {
        return NamePoint;
    }

    public void setNamePoint(LFPoint namePoint) {
        this.NamePoint = namePoint;
    }

    public void setOval(MyRectF oval) {
        this.Oval = oval;
    }

    public float getQiangzhuanLength() {
        return qiangzhuanLength;
    }

    public void setQiangzhuanLength(float qiangzhuanLength) {
        this.qiangzhuanLength = qiangzhuanLength;
    }

    public float getQiangzhuanWidth() {
        return qiangzhuanWidth;
    }

    public void setQiangzhuanWidth(float qiangzhuanWidth) {
        this.qiangzhuanWidth = qiangzhuanWidth;
    }

    public float getQiangzhuanPrice() {
        return qiangzhuanPrice;
    }

    public void setQiangzhuanPrice(float qiangzhuanPrice) {
        this.qiangzhuanPrice = qiangzhuanPrice;
    }

    public float getDizhuanLength() {
        return dizhuanLength;
    }

    public void setDizhuanLength(float dizhuanLength) {
        this.dizhuanLength = dizhuanLength;
    }

    public float getDizhuanWidth() {
        return dizhuanWidth;
    }

    public void setDizhuanWidth(float dizhuanWidth) {
        this.dizhuanWidth = dizhuanWidth;
    }

    public float getDizhuanPrice() {
        return dizhuanPrice;
    }

    public void setDizhuanPrice(float dizhuanPrice) {
        this.dizhuanPrice = dizhuanPrice;
    }

    public float getBizhiLength() {
        return bizhiLength;
    }

    public void setBizhiLength(float bizhiLength) {
        this.bizhiLength = bizhiLength;
    }

    public float getBizhiWidth() {
        return bizhiWidth;
    }

    public void setBizhiWidth(float bizhiWidth) {
        this.bizhiWidth = bizhiWidth;
    }

    public float getBizhiPrice() {
        return bizhiPrice;
    }

    public void setBizhiPrice(float bizhiPrice) {
        this.bizhiPrice = bizhiPrice;
    }

    public float getDibanLength() {
        return dibanLength;
    }

    public void setDibanLength(float dibanLength) {
        this.dibanLength = dibanLength;
    }

    public float getDibanWidth() {
        return dibanWidth;
    }

    public void setDibanWidth(float dibanWidth) {
        this.dibanWidth = dibanWidth;
    }

    public float getDibanPrice() {
        return dibanPrice;
    }

    public void setDibanPrice(float dibanPrice) {
        this.dibanPrice = dibanPrice;
    }

    public float getTuliaoStandard() {
        return tuliaoStandard;
    }

    public void setTuliaoStandard(float tuliaoStandard) {
        this.tuliaoStandard = tuliaoStandard;
    }

    public float getTuliaoPrice() {
        return tuliaoPrice;
    }

    public void setTuliaoPrice(float tuliaoPrice) {
        this.tuliaoPrice = tuliaoPrice;
    }

    public String ToDxf(DXFConvertOptions options, KCanvas canvas) {
        return null;
    }

    /**
     * Writes three text entries at the name point: the name 0.2 above it, the area at it and the
     * perimeter 0.2 below it. All use defaultArrowSize plus 20 as the size, and they print the
     * stored area and perimeter as they are.
     */
    public String ToDxf(DXFConvertOptions options) {
        StringBuilder sb = new StringBuilder();
        LFPoint rNamePoint = new LFPoint(NamePoint.x, NamePoint.y + 0.2f, 0);
        options.writeMText(options.eightText, rNamePoint, roomName, options.sevenAltText,
                options.defaultArrowSize + 20, 0, sb, options);

        rNamePoint = new LFPoint(NamePoint.x, NamePoint.y, 0);
        options.writeMText(options.eightText, rNamePoint, "S:" + roomArea + "m²", options.sevenAltText,
                options.defaultArrowSize + 20, 0, sb, options);
        rNamePoint = new LFPoint(NamePoint.x, NamePoint.y - 0.2f, 0);
        options.writeMText(options.eightText, rNamePoint, "L:" + roomPerimeter + "m", options.sevenAltText,
                options.defaultArrowSize + 20, 0, sb, options);
        return sb.toString();
    }

    public void FromDxf(String str) {

    }
}
