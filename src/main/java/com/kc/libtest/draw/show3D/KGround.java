/*
 * One room's floor in the 3D export, built per room by Export3DUtil.init3DHouseGrounds: its stored
 * figures, its walls, its floor triangles and the signs, pillars and beams collected from those
 * walls. Gson reads these fields directly, not through the getters.
 */
package com.kc.libtest.draw.show3D;

import java.util.List;

public class KGround {

    /**
     * Area, perimeter and room height are copied from the LFRoom as stored, not computed here.
     */
    private float groundArea;
    private String groundID;
    /**
     * Beams, pillars and ground signs come from the objects on this room's walls, not from the
     * room itself.
     */
    private List<KBeams> groundKBeams;
    private List<KFurnitureObj> groundKFurnitureObjs;
    private List<KPillar> groundKillars;
    private String groundName;
    private float groundPerimeter;
    private List<KGroundSign> groundSigns;
    /**
     * Walls in the order of the room's wall list, each carrying its own doors, windows and wall
     * signs.
     */
    private List<KWall> groundWalls;
    private float roomHeight;
    //地面三角网
    List<KTriangleGround> triangleGroundlist;

    public void setTriangleGroundlist(List<KTriangleGround> triangleGroundlist) {
        this.triangleGroundlist = triangleGroundlist;
    }

    public List<KTriangleGround> getTriangleGroundlist() {
        return triangleGroundlist;
    }

    public float getRoomHeight() {
        return roomHeight;
    }

    public void setRoomHeight(float roomHeight) {
        this.roomHeight = roomHeight;
    }

    public String getGroundName() {
        return groundName;
    }

    public void setGroundName(String groundName) {
        this.groundName = groundName;
    }

    public String getGroundID() {
        return groundID;
    }

    public void setGroundID(String groundID) {
        this.groundID = groundID;
    }

    public float getGroundArea() {
        return groundArea;
    }

    public void setGroundArea(float groundArea) {
        this.groundArea = groundArea;
    }

    public float getGroundPerimeter() {
        return groundPerimeter;
    }

    public void setGroundPerimeter(float groundPerimeter) {
        this.groundPerimeter = groundPerimeter;
    }

    public List<KWall> getGroundWalls() {
        return groundWalls;
    }

    public void setGroundWalls(List<KWall> groundWalls) {
        this.groundWalls = groundWalls;
    }

    public List<KFurnitureObj> getGroundKFurnitureObjs() {
        return groundKFurnitureObjs;
    }

    public void setGroundKFurnitureObjs(List<KFurnitureObj> groundKFurnitureObjs) {
        this.groundKFurnitureObjs = groundKFurnitureObjs;
    }

    public List<KBeams> getGroundKBeams() {
        return groundKBeams;
    }

    public void setGroundKBeams(List<KBeams> groundKBeams) {
        this.groundKBeams = groundKBeams;
    }

    public List<KPillar> getGroundKillars() {
        return groundKillars;
    }

    public void setGroundKillars(List<KPillar> groundKillars) {
        this.groundKillars = groundKillars;
    }

    public List<KGroundSign> getGroundSigns() {
        return groundSigns;
    }

    public void setGroundSigns(List<KGroundSign> groundSigns) {
        this.groundSigns = groundSigns;
    }
}
