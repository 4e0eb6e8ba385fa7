/*
 * Plain data holder for a door's area, width and height as public float fields with matching
 * accessors. Area is stored on its own and is not derived from width and height.
 */
package com.kc.libtest.draw.utils;

public class Door {

    public float DoorArea;
    public float DoorWidth;
    public float DoorHeight;

    public float getDoorArea() {
        return DoorArea;
    }

    public void setDoorArea(float doorArea) {
        DoorArea = doorArea;
    }

    public float getDoorWidth() {
        return DoorWidth;
    }

    public void setDoorWidth(float doorWidth) {
        DoorWidth = doorWidth;
    }

    public float getDoorHeight() {
        return DoorHeight;
    }

    public void setDoorHeight(float doorHeight) {
        DoorHeight = doorHeight;
    }
}
