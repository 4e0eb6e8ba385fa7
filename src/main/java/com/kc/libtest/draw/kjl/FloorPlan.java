/*
 * Groups a plan's rooms, walls, holes and pillars in public lists that start empty rather than
 * null.
 */
package com.kc.libtest.draw.kjl;

import java.util.ArrayList;
import java.util.List;

public class FloorPlan {

    public List<Room> rooms = new ArrayList<>();
    public List<Wall> walls = new ArrayList<>();
    public List<Hole> holes = new ArrayList<>();
    public List<Pillar> pillars = new ArrayList<>();
}
