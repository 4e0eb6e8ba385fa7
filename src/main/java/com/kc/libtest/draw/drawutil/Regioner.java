/*
 * Finds closed regions in a set of line segments. It builds a LinkSet, then repeatedly takes the
 * first remaining link and walks forward with findNextLink, removing each link it uses. A walk
 * ends when it returns to its start, reaches a node it already visited, or hits a dead end. Walks
 * with at least three points for which isCounterClockwise returns false are kept as polygons.
 */
package com.kc.libtest.draw.drawutil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Regioner {

    /**
     * 区域提取
     *
     * @param segmentList   构成多边形的边集合
     * @param toleranceZero 误差范围
     * @return 区域集合
     * @throws Exception 任何异常
     */
    public static List<List<Point2D>> extractPolygons(List<Line2D.Double> segmentList, double toleranceZero) throws Exception {
        // 多边形集合
        List<List<Point2D>> polygons = new ArrayList<List<Point2D>>();
        // 添加链路集合
        LinkSet radianLinkSet = LinkSet.fromSegments(segmentList, toleranceZero);

        // Each pass removes at least the first link it takes, so the loop ends once findLink finds
        // nothing.
        while (true) {// 不断地找边
            // 首先找出当个未闭合的多边形的首条边
            Link firstLink = radianLinkSet.findLink(toleranceZero);
            if (null == firstLink) // 没有找到下一条链路，多边形查找完毕
                break;

            // 新建多边形点集合
            List<Point2D> polygon_link_set = new ArrayList<Point2D>();
            // 新建已经过的结点集合
            Set<Node> point_link_set = new HashSet<Node>();

            //将第一条边的起点添加到集合中
            polygon_link_set.add(firstLink.getStartNode().getPoint());
            point_link_set.add(firstLink.getStartNode());
            // 找到了首链路后就从链路集合中删除此链路
            radianLinkSet.remove(firstLink);

            // 依次找下一条链路
            Link thisLink = firstLink;
            while (true) {
                if (thisLink.getEndNode() == firstLink.getStartNode()) {// 首尾相连，出现闭合区域
                    break;
                } else if (point_link_set.contains(thisLink.getEndNode())) { // 非首尾相连，出现自相交的多边形或闭合区域
                    // Points before the first visit to the repeated node are cut off, leaving only
                    // the loop. Example: A->B->C->D->B gives [A,B,C,D], which becomes [B,C,D].
                    polygon_link_set.subList(0, polygon_link_set.indexOf(thisLink.getEndNode().getPoint())).clear();
                    break;
                }

                // The end node's outgoing links include the reverse of thisLink, which
                // findNextLink skips.
                Link nextLink = Link.findNextLink(thisLink, thisLink.getEndNode().getOutLinks(), toleranceZero);
                // Links already removed on this walk stay removed even though its points are
                // thrown away.
                if (null == nextLink) { //没找到下一条链，是条独边，那么就清空已经找到的点集合，重新开始找
                    polygon_link_set.clear();
                    point_link_set.clear();
                    break;
                }
                // 找到下一条链路，加进集合，寻找下下一条链路
                polygon_link_set.add(nextLink.getStartNode().getPoint());
                point_link_set.add(nextLink.getStartNode());
                radianLinkSet.remove(nextLink);
                // 以下条链路为起始，继续找下下一条路
                thisLink = nextLink;
            }

            // Dead ends and two-point loops are dropped here.
            if (polygon_link_set.size() < 3) continue; // 多边形必须要三个点或三个以上
            // 只取顺时针链路集合
            if (!PolygonUtil.isCounterClockwise(polygon_link_set)) {
                polygons.add(polygon_link_set);
            }

        }
        return polygons;
    }

}
