/*
 * Furniture record kept in a ground's list; its private fields have no accessors, so only
 * reflection reads them.
 */
package com.kc.libtest.draw.show3D;

public class KFurnitureObj {
    private String groundIndex;
    private KPoint objCenterPoint;
    private String objDescripe;
    private float objHeight;
    private String objID;
    private float objLength;
    private String objName;
    private String objPrice;
    private float objWidth;

}
