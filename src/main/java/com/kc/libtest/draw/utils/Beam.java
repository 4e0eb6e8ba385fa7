/*
 * Plain data holder for a beam: area, width and BeamFromGHeight as public float fields, each also
 * reachable through a getter and setter, all starting at 0.
 */
package com.kc.libtest.draw.utils;

public class Beam {

    public float BeamArea;
    public float BeamWidth;
    public float BeamFromGHeight;

    public float getBeamArea() {
        return BeamArea;
    }

    public void setBeamArea(float beamArea) {
        BeamArea = beamArea;
    }

    public float getBeamWidth() {
        return BeamWidth;
    }

    public void setBeamWidth(float beamWidth) {
        BeamWidth = beamWidth;
    }

    public float getBeamFromGHeight() {
        return BeamFromGHeight;
    }

    public void setBeamFromGHeight(float beamFromGHeight) {
        BeamFromGHeight = beamFromGHeight;
    }
}
