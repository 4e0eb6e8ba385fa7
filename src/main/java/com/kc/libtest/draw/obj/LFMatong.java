/*
 * Builds a ground-sign room object placed between two walls, using each wall's inner start and end
 * points as its reference lines. Both constructors fill the inherited fields through LFRoomObject
 * setters, fix the orientation, ground type, object type and display name, and only then call
 * initBasePoint and refreshPillarPoint(0), so those fields are set before the points are derived.
 */
package com.kc.libtest.draw.obj;

public class LFMatong extends LFRoomObject {
    /**
     * Radius form: the width is set to the diameter, so radius 30 gives width 60.
     */
    public LFMatong(LFWall wall1, LFWall wall2, float margn1, float margn2, float radius,float height){
        this.wall_1S = wall1.innerStartPoint;
        this.wall_1E = wall1.innerEndPoint;

        this.wall_2S = wall2.innerStartPoint;
        this.wall_2E = wall2.innerEndPoint;

        // The wall ID comes from wall1 only; wall2 supplies only its inner points.
        this.setWallID(wall1.wallID);
        this.setMargin_1(margn1);
        this.setMargin_2(margn2);
        this.setWidth(radius * 2);
        this.setHeight(height);
        this.setOrientation(WallRemarkOrientation.InnerRigth);
        groundtype = LFGroundSignType.GroundSignCircle;
        setObjectType(RoomObjectType.LFGroundSign);
        this.setName("马桶");
        initBasePoint();
        refreshPillarPoint(0);

    }

    /**
     * Sized form: length and width are taken directly, yet it keeps the same GroundSignCircle
     * ground type as the radius form.
     */
    public LFMatong(LFWall wall1, LFWall wall2, float margn1, float margn2,float length, float width,float height){
        this.wall_1S = wall1.innerStartPoint;
        this.wall_1E = wall1.innerEndPoint;

        this.wall_2S = wall2.innerStartPoint;
        this.wall_2E = wall2.innerEndPoint;

        this.setWallID(wall1.wallID);
        this.setMargin_1(margn1);
        this.setMargin_2(margn2);
        this.setLength(length);
        this.setWidth(width);
        this.setHeight(height);
        this.setOrientation(WallRemarkOrientation.InnerRigth);
        groundtype = LFGroundSignType.GroundSignCircle;
        setObjectType(RoomObjectType.LFGroundSign);
        this.setName("马桶");
        initBasePoint();
        refreshPillarPoint(0);

    }
}
