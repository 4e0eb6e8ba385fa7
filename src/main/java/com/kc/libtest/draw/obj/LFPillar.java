/*
 * Models a pillar placed against two walls. It keeps the inner start and end points of both walls,
 * margins measured along them, its size and a pillar type. Both constructors set all of this first
 * and then call initBasePoint and refreshPillarPoint(0). The helper getters compute the direction,
 * length and segment of the second wall from the stored points on every call.
 */
package com.kc.libtest.draw.obj;

import com.kc.libtest.draw.utils.DrawUtils;

public class LFPillar extends LFRoomObject {
    /**
     * Static and not final, so one assignment changes this value for every pillar.
     */
    public static float mMIN_with = 5.0f;

    public LFPillar() {
        setObjectType(RoomObjectType.LFPillar);
    }

    /**
     * Keeps the walls' inner point objects rather than the walls, and takes wall_1's ID as the
     * owning wall. Width and height are set but length is not, unlike the overload that takes a
     * wall thickness.
     */
    public LFPillar(LFWall wall_1, LFWall wall_2, float margin_1, float margin_2, final float width, final float height, PillarType pillarType) {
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
        setType(pillarType);
        setObjectType(RoomObjectType.LFPillar);
        setName("圆柱");
        // Runs only after the walls, margins, sizes, orientation and type are set, so both calls
        // see the finished setup.
        initBasePoint();
        refreshPillarPoint(0);
    }

    /**
     * Same as the other constructor, except that the wall thickness is stored as the length and a
     * different fixed name is set.
     */
    public LFPillar(LFWall wall_1, LFWall wall_2, float margin_1, float margin_2, final float wallthick, final float width, final float height, PillarType pillarType) {
        this.wall_1S = wall_1.innerStartPoint;
        this.wall_1E = wall_1.innerEndPoint;
        this.wall_2S = wall_2.innerStartPoint;
        this.wall_2E = wall_2.innerEndPoint;
        setWallID(wall_1.wallID);
        setMargin_1(margin_1);
        setMargin_2(margin_2);
        setLength(wallthick);
        setWidth(width);
        setHeight(height);
        setOrientation(WallRemarkOrientation.InnerRigth);
        setType(pillarType);
        setObjectType(RoomObjectType.LFPillar);
        setName("方柱");
        initBasePoint();
        refreshPillarPoint(0);
    }


    /**
     * These work from wall_2S and wall_2E alone, so they change whenever those point objects are
     * moved.
     */
    public float getWall_2Oriention() {
        return DrawUtils.getDirection(wall_2S, wall_2E);
    }

    public float getWall_2Distance() {
        return DrawUtils.getDistance(wall_2S, wall_2E);
    }

    public KSegment getWall_2Segment() {
        return new KSegment(wall_2S, wall_2E);
    }

    /**
     * Assigns the field directly, without going through the parent's setter.
     */
    @Override
    public void setOrientation(WallRemarkOrientation orientation) {
        this.Orientation = orientation;
    }

    public PillarType getType() {
        return pillartype;
    }

    public void setType(PillarType type) {
        this.pillartype = type;
    }

    public float getMargin_2() {
        return margin_2;
    }

    @Override
    public void setMargin_2(Float margin_2) {
        this.margin_2 = margin_2;
    }

}
