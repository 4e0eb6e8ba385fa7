/*
 * Beam room object attached to one wall, using LFRoomObject's fields and setters for its size,
 * height above ground and position.
 */
package com.kc.libtest.draw.obj;

public class LFBeam extends LFRoomObject {

    public LFBeam() {
        setName("房梁");
        setObjectType(RoomObjectType.LFBeam);
    }

    public LFBeam(LFWall underwall_obj, float length, float width, float height, float heightFromGround) {
        // Takes the wall's inner start and end points and its ID.
        this.wall_1S = underwall_obj.innerStartPoint;
        this.wall_1E = underwall_obj.innerEndPoint;
        this.wallID = underwall_obj.wallID;
        setLength(length);
        setWidth(width);
        setHeight(height);
        setHeightFromGround(heightFromGround);
        // margin_1 is set to half the wall's length.
        setMargin_1((float) underwall_obj.wallLength / 2);
        setOrientation(WallRemarkOrientation.InnerRigth);
        setName("房梁");
        setObjectType(RoomObjectType.LFBeam);
        // initBasePoint and then refreshPoint run after every dimension and margin has been set.
        initBasePoint();     //基本节点
        refreshPoint();
    }

    //region Property
    public WallRemarkOrientation getOrientation() {
        return Orientation;
    }
    //endregion


    @Override
    public float getHeightFromGround() {
        return this.heightFromGround;
    }
}
