package com.kc.libtest.draw;
import android.view.View;
import com.gplibs.task.TaskEventListener;
import com.kc.libtest.NotProguard;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivity;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.customview.backKCanvas;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.utils.DrawUtils;

@NotProguard
public class DrawActivity extends LFKeyCheckActivity implements View.OnClickListener, TaskEventListener {
    public int screenWidth = 0; // 屏幕宽度
    public int screenHeight = 0; // 屏幕高度
    public backKCanvas back_canvas;
    public KCanvas kCanvas;

    float edgeLen_;    // 关联边长
    float angelValue_; // 偏转角

    /**
     * 初始化相交墙(与户型)
     */
    public void initIntersectionWall_1() {
        // 判断起点在哪个端点
        if (kCanvas.isStartSide) {
            // Looks for the first other house wall whose end or start equals the current wall's
            // start, using exact float equality. In both cases alignWall ends at that shared
            // point, so a wall joined at its start is replaced by a reversed copy. If nothing
            // matches, alignWall, isReverseWall, edgeLen_ and angelValue_ keep their previous
            // values.
            LFPoint startPoint = kCanvas.house.currentWall.centerStartPoint;
            for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
                LFWall wall = kCanvas.house.houseWalls.get(i);
                // 相同跳过
                if (kCanvas.house.currentWall.equals(wall)) {
                    // The current wall is in this list too, and its own start would match the
                    // start branch, so it must be skipped.
                    continue;
                }
                // 与尾点联合
                if (startPoint.x == wall.centerEndPoint.x && startPoint.y == wall.centerEndPoint.y) {
                    // 需要反转
                    kCanvas.isReverseWall = true;
                    // 关联墙
                    kCanvas.alignWall = wall;

                    // 计算关联长度
                    float edgeLen = DrawUtils.getDistance(wall.centerStartPoint,
                            kCanvas.house.currentWall.centerEndPoint);
                    // 计算偏转角
                    float angleValue = DrawUtils.getTriangleAngle(wall.wallLength,
                            kCanvas.house.currentWall.wallLength, edgeLen);
                    // edgeLen is the third side of the triangle, from the far end of the joined
                    // wall to the far end of the current wall. With both wall lengths it gives the
                    // angle; for example, sides 3 and 4 at a right angle give an edgeLen of 5.
                    edgeLen_ = Arith.round(edgeLen, 1);
                    angelValue_ = Arith.round(angleValue, 1);
                    // Only the first matching wall counts, so list order decides when several
                    // walls share the point.
                    break;
                }
                // 与起点联合
                else if (startPoint.x == wall.centerStartPoint.x && startPoint.y == wall.centerStartPoint.y) {
                    // 需要反转
                    kCanvas.isReverseWall = true;
                    // 关联墙
                    kCanvas.alignWall = new LFWall(wall.centerEndPoint, wall.centerStartPoint, wall.wallThickness);

                    // 计算关联长度
                    float edgeLen = DrawUtils.getDistance(wall.centerEndPoint, kCanvas.house.currentWall.centerEndPoint);
                    // 计算偏转角
                    float angleValue = DrawUtils.getTriangleAngle(wall.wallLength,
                            kCanvas.house.currentWall.wallLength, edgeLen);
                    edgeLen_ = Arith.round(edgeLen, 1);
                    angelValue_ = Arith.round(angleValue, 1);
                    break;
                }
            }
        } else {
            // This is the mirror case. alignWall is made to start at the current wall's end,
            // reversing a wall that is joined at its own end.
            LFPoint endPoint = kCanvas.house.currentWall.centerEndPoint;
            for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
                LFWall wall = kCanvas.house.houseWalls.get(i);
                // 相同跳过
                if (kCanvas.house.currentWall.equals(wall)) {
                    // Without this skip, the current wall would match itself in the start branch.
                    continue;
                }
                // 与起点联合
                if (endPoint.x == wall.centerStartPoint.x && endPoint.y == wall.centerStartPoint.y) {
                    // 不需要反转
                    kCanvas.isReverseWall = false;
                    // 关联墙
                    kCanvas.alignWall = wall;

                    // 计算关联长度
                    float edgeLen = DrawUtils.getDistance(wall.centerEndPoint,
                            kCanvas.house.currentWall.centerStartPoint);
                    // 计算偏转角
                    float angleValue = DrawUtils.getTriangleAngle(wall.wallLength,
                            kCanvas.house.currentWall.wallLength, edgeLen);
                    edgeLen_ = Arith.round(edgeLen, 1);
                    angelValue_ = Arith.round(angleValue, 1);
                    break;
                }
                // 与终点连接
                else if (endPoint.x == wall.centerEndPoint.x && endPoint.y == wall.centerEndPoint.y) {
                    // 不需要反转
                    kCanvas.isReverseWall = false;
                    // 关联墙
                    kCanvas.alignWall = new LFWall(wall.centerEndPoint, wall.centerStartPoint, wall.wallThickness);

                    // 计算关联长度
                    float edgeLen = DrawUtils.getDistance(wall.centerStartPoint,
                            kCanvas.house.currentWall.centerStartPoint);
                    // 计算偏转角
                    float angleValue = DrawUtils.getTriangleAngle(wall.wallLength,
                            kCanvas.house.currentWall.wallLength, edgeLen);
                    edgeLen_ = Arith.round(edgeLen, 1);
                    angelValue_ = Arith.round(angleValue, 1);
                    break;
                }
            }
        }
    }

    /**
     * 初始化相交墙(与房间)
     */
    public void initIntersectionWall_9() {
        // 获得当前墙所在房间
        LFRoom currentRoom = kCanvas.house.houseRooms.get(kCanvas.house.currentWall.roomIndex_1);

        // 判断起点在哪个端点
        if (kCanvas.isStartSide) {
            // This works like initIntersectionWall_1, but it only searches the walls of the room
            // at roomIndex_1. That index must be valid in houseRooms, or get throws before any
            // search. The current wall must also be in roomWalls for the skip below to apply.
            LFPoint startPoint = kCanvas.house.currentWall.centerStartPoint;
            for (int i = 0; i < currentRoom.roomWalls.size(); i++) {
                LFWall wall = currentRoom.roomWalls.get(i);
                // 相同跳过
                if (kCanvas.house.currentWall.equals(wall)) {
                    continue;
                }
                // 与尾点联合
                if (startPoint.x == wall.centerEndPoint.x && startPoint.y == wall.centerEndPoint.y) {
                    // 需要反转
                    kCanvas.isReverseWall = true;
                    // 关联墙
                    kCanvas.alignWall = wall;

                    // 计算关联长度
                    float edgeLen = DrawUtils.getDistance(wall.centerStartPoint,
                            kCanvas.house.currentWall.centerEndPoint);
                    // 计算偏转角
                    float angleValue = DrawUtils.getTriangleAngle(wall.wallLength,
                            kCanvas.house.currentWall.wallLength, edgeLen);
                    // Both results are kept through Arith.round with scale 1, and they overwrite
                    // the values from any earlier search.
                    edgeLen_ = Arith.round(edgeLen, 1);
                    angelValue_ = Arith.round(angleValue, 1);
                    break;
                }
                // 与起点联合
                else if (startPoint.x == wall.centerStartPoint.x && startPoint.y == wall.centerStartPoint.y) {
                    // 需要反转
                    kCanvas.isReverseWall = true;
                    // 关联墙
                    kCanvas.alignWall = new LFWall(wall.centerEndPoint, wall.centerStartPoint,
                            wall.wallThickness);
                    // 计算关联长度
                    float edgeLen = DrawUtils.getDistance(wall.centerEndPoint, kCanvas.house.currentWall.centerEndPoint);
                    // 计算偏转角
                    float angleValue = DrawUtils.getTriangleAngle(wall.wallLength,
                            kCanvas.house.currentWall.wallLength, edgeLen);
                    edgeLen_ = Arith.round(edgeLen, 1);
                    angelValue_ = Arith.round(angleValue, 1);
                    break;
                }
            }
        } else {
            LFPoint endPoint = kCanvas.house.currentWall.centerEndPoint;
            for (int i = 0; i < currentRoom.roomWalls.size(); i++) {
                LFWall wall = currentRoom.roomWalls.get(i);
                // 相同跳过
                if (kCanvas.house.currentWall.equals(wall)) {
                    continue;
                }
                // 与起点联合
                if (endPoint.x == wall.centerStartPoint.x && endPoint.y == wall.centerStartPoint.y) {
                    // 不需要反转
                    kCanvas.isReverseWall = false;
                    // 关联墙
                    kCanvas.alignWall = wall;

                    // 计算关联长度
                    float edgeLen = DrawUtils.getDistance(wall.centerEndPoint,
                            kCanvas.house.currentWall.centerStartPoint);
                    // 计算偏转角
                    float angleValue = DrawUtils.getTriangleAngle(wall.wallLength,
                            kCanvas.house.currentWall.wallLength, edgeLen);
                    edgeLen_ = Arith.round(edgeLen, 1);
                    angelValue_ = Arith.round(angleValue, 1);
                    break;
                }
                // 与终点处联合
                else if (endPoint.x == wall.centerEndPoint.x && endPoint.y == wall.centerEndPoint.y) {
                    // 不需要反转
                    kCanvas.isReverseWall = false;
                    // 关联墙
                    kCanvas.alignWall = new LFWall(wall.centerEndPoint, wall.centerStartPoint,
                            wall.wallThickness);
                    // 计算关联长度
                    float edgeLen = DrawUtils.getDistance(wall.centerStartPoint,
                            kCanvas.house.currentWall.centerStartPoint);
                    // 计算偏转角
                    float angleValue = DrawUtils.getTriangleAngle(wall.wallLength,
                            kCanvas.house.currentWall.wallLength, edgeLen);
                    edgeLen_ = Arith.round(edgeLen, 1);
                    angelValue_ = Arith.round(angleValue, 1);
                    break;
                }
            }
        }
    }


    /**
     * 初始化view原点
     */
    public void initSurfaceOrigin() {
        // 计算屏幕中心原点距离
        float moveWidth = screenWidth / 2;
        // Integer division happens before widening to float, so an odd size drops half a pixel;
        // 1081 gives 540. Both sizes stay 0 until they are set, which puts the origin at 0,0.
        float moveHeight = screenHeight / 2;
        // Pixels are turned into drawing units. For 1080x1920 with unitPixels 100 the result is
        // (5.4, 9.6). A unitPixels of 0 gives infinite coordinates.
        kCanvas.viewOffset = new LFPoint(moveWidth / kCanvas.unitPixels, moveHeight / kCanvas.unitPixels, 0.0F);

        // 更新网格原点
        back_canvas.origin = kCanvas.viewOffset;

        // The grid must be rebuilt after origin is assigned, because origin and viewOffset are the
        // same LFPoint object.
        back_canvas.buildGrid();
    }
}
