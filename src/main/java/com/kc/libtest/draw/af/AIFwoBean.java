/*
 * Gives read access to one plan's lists after Gson fills the private fields by their JSON key
 * names, so field names such as out_walls must match the keys exactly. A key missing from the JSON
 * leaves its list or object null and its number 0. Points come in two classes with the same x and
 * y: rooms use their own PointsBeanX, while walls, openings and boxes share
 * OpeningsBean.PointsBean.
 */
package com.kc.libtest.draw.af;

import java.util.List;

/**
 * One recognised floor plan read by Gson: rooms, outer walls, openings (doors, windows) and
 * boxes (pillars, pipes, ducts).
 */
public class AIFwoBean {
    private List<RoomsBean> rooms;
    private List<OutWallsBean> out_walls;
    private List<OpeningsBean> openings;
    private List<BoxesBean> boxes;

    public List<RoomsBean> getRooms() {
        return rooms;
    }

    public List<OutWallsBean> getOut_walls() {
        return out_walls;
    }

    public List<OpeningsBean> getOpenings() {
        return openings;
    }

    public List<BoxesBean> getBoxes() {
        return boxes;
    }

    public static class RoomsBean {
        private String funcName;
        private double labelX;
        private double labelY;
        /**
         * The room's outline points; labelX and labelY are a separate point given with the room.
         */
        private List<PointsBeanX> points;

        public String getFuncName() {
            return funcName;
        }

        public double getLabelX() {
            return labelX;
        }

        public double getLabelY() {
            return labelY;
        }

        public List<PointsBeanX> getPoints() {
            return points;
        }

        public static class PointsBeanX {
            private double x;
            private double y;

            public double getX() {
                return x;
            }

            public double getY() {
                return y;
            }
        }
    }

    public static class OutWallsBean {
        /**
         * Each outer wall is a single straight segment between two points.
         */
        private OpeningsBean.PointsBean startPoint;
        private OpeningsBean.PointsBean endPoint;

        public OpeningsBean.PointsBean getStartPoint() {
            return startPoint;
        }

        public OpeningsBean.PointsBean getEndPoint() {
            return endPoint;
        }
    }

    public static class OpeningsBean {
        /**
         * openingType and boxesType are kept as the raw ints from the JSON, and no code shown maps
         * them to kinds.
         */
        private int openingType;
        private String openingName;
        private double width;
        private List<PointsBean> points;

        public int getOpeningType() {
            return openingType;
        }

        public String getOpeningName() {
            return openingName;
        }

        public double getWidth() {
            return width;
        }

        public List<PointsBean> getPoints() {
            return points;
        }

        public static class PointsBean {
            private double x;
            private double y;

            public double getX() {
                return x;
            }

            public double getY() {
                return y;
            }
        }
    }

    public static class BoxesBean {
        private int boxesType;
        private String boxName;
        private double width;
        /**
         * A box holds both diameter with circleCentre and width with points; which of them are set
         * depends on the JSON.
         */
        private double diameter;
        private OpeningsBean.PointsBean circleCentre;
        private List<OpeningsBean.PointsBean> points;

        public int getBoxesType() {
            return boxesType;
        }

        public String getBoxName() {
            return boxName;
        }

        public double getWidth() {
            return width;
        }

        public double getDiameter() {
            return diameter;
        }

        public OpeningsBean.PointsBean getCircleCentre() {
            return circleCentre;
        }

        public List<OpeningsBean.PointsBean> getPoints() {
            return points;
        }
    }
}
