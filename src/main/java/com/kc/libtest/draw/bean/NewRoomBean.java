/*
 * Holds the parsed room list. Gson fills it by field name, so a missing key leaves a list null or
 * a number 0.
 */
package com.kc.libtest.draw.bean;

import java.util.List;

/**
 * Rooms found by the native ToBeRoom, read by Gson: {"block":[{"area","perimeter","wall":[{"startX","startY","endX","endY"}]}]}.
 */
public class NewRoomBean {
    private List<BlockBean> block;

    public List<BlockBean> getBlock() {
        return block;
    }

    /** One closed room: its area, perimeter and wall loop. */
    public static class BlockBean {
        private double area;
        private double perimeter;
        /**
         * Each wall is a segment from its start point to its end point, listed in the order the
         * JSON gives.
         */
        private List<WallBean> wall;

        public double getArea() {
            return area;
        }

        public double getPerimeter() {
            return perimeter;
        }

        public List<WallBean> getWall() {
            return wall;
        }

        public static class WallBean {
            /**
             * The four coordinates of one segment, kept as doubles in the JSON's own units.
             */
            private double startX, startY, endX, endY;

            public double getStartX() {
                return startX;
            }

            public double getStartY() {
                return startY;
            }

            public double getEndX() {
                return endX;
            }

            public double getEndY() {
                return endY;
            }
        }
    }
}
