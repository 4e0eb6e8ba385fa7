/*
 * Floor marker room object placed relative to two walls. Both full constructors store each wall's
 * inner endpoints, the margins from those walls, the size and the sign type, then call
 * initBasePoint and then refreshGroundPoint(0). The wall 2 helpers compute its direction, length
 * and segment from the stored endpoints through DrawUtils and KSegment.
 */
package com.kc.libtest.draw.obj;

import com.kc.libtest.draw.utils.DrawUtils;

public class LFGroundSign extends LFRoomObject {

    /**
     * Sets only the object type; the walls, size and points are left unset.
     */
    public LFGroundSign() {
        setObjectType(RoomObjectType.LFGroundSign);
    }

    /**
     * The ID comes only from wall_1; wall_2 contributes just its endpoints. This constructor sets
     * no length.
     */
    public LFGroundSign(LFWall wall_1, LFWall wall_2, float margin_1, float margin_2, float width, float height, LFGroundSignType groundtype) {
        this.wall_1S = wall_1.innerStartPoint;
        this.wall_1E = wall_1.innerEndPoint;
        this.wall_2S = wall_2.innerStartPoint;
        this.wall_2E = wall_2.innerEndPoint;
        setWallID(wall_1.wallID);
        setMargin_1(margin_1);
        setMargin_2(margin_2);
        setWidth(width);
        setHeight(height);
        setOrientation(WallRemarkOrientation.InnerRigth);
        setType(groundtype);
        setObjectType(RoomObjectType.LFGroundSign);
        setName("地标");
        //基本节点
        initBasePoint();
        refreshGroundPoint(0);
    }

    /**
     * Same as the constructor above, but it also sets length and uses a different name.
     */
    public LFGroundSign(LFWall wall_1, LFWall wall_2, float margin_1, float margin_2, float length, float width, float height, LFGroundSignType groundtype) {
        this.wall_1S = wall_1.innerStartPoint;
        this.wall_1E = wall_1.innerEndPoint;
        this.wall_2S = wall_2.innerStartPoint;
        this.wall_2E = wall_2.innerEndPoint;

        setWallID(wall_1.wallID);
        setMargin_1(margin_1);
        setMargin_2(margin_2);
        setLength(length);
        setWidth(width);
        setHeight(height);
        setOrientation(WallRemarkOrientation.InnerRigth);
        setType(groundtype);

        setObjectType(RoomObjectType.LFGroundSign);
        setName("方地标");
        //基本节点
        initBasePoint();
        refreshGroundPoint(0);
    }

    //墙2方向角
    public float getWall_2Oriention() {
        // Recomputed on each call from the current wall_2S and wall_2E.
        return DrawUtils.getDirection(wall_2S, wall_2E);
    }

    //墙2长度
    public float getWall_2Distance() {
        return DrawUtils.getDistance(wall_2S, wall_2E);
    }

    //墙2线段
    public KSegment getWall_2Segment() {
        return new KSegment(wall_2S, wall_2E);
    }

    @Override
    public void setOrientation(WallRemarkOrientation orientation) {
        // Assigns the field directly instead of going through a superclass setter.
        Orientation = orientation;
    }

    public LFGroundSignType getType() {
        return groundtype;
    }

    public void setType(LFGroundSignType type) {
        this.groundtype = type;
    }

    public Float getMargin_2() {
        return margin_2;
    }
}
