/*
 * Turns a list of line segments into a graph of nodes joined by links in both directions, and
 * holds the links still unused by region extraction. mergeOverlapping first collapses collinear
 * overlapping segments in the caller's list. fromSegments then finds each point where two segments
 * meet, sharing one Node per point within the tolerance. Along each segment it joins consecutive
 * nodes with a pair of opposite links. findLink and remove let the extraction loop consume links
 * one at a time.
 */
package com.kc.libtest.draw.drawutil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LinkSet {
    /**
     * Insertion order decides which link findLink returns first.
     */
    private List<Link> links = new ArrayList<Link>();

    /**
     * 取第一条首尾不重合的边
     * @param toleranceZero 距离误差
     * @return 第一条有效的边
     */
    public Link findLink(double toleranceZero) {
        // Returns the first link whose ends are not within the tolerance of each other, or null
        // when the list is empty or every link is that short.
        if (links != null && !links.isEmpty()) {
            for (Link link : links)
                if (!PointUtil.isNear(link.getStartNode().getPoint(), link.getEndNode().getPoint(), toleranceZero))
                    return link;
        }
        return null;
    }

    public void add(Link link) {
        links.add(link);
    }

    /**
     * Detaching the link from both nodes stops findNextLink from offering it again through
     * getOutLinks.
     */
    public void remove(Link link) {
        links.remove(link);
        link.getStartNode().removeOutLink(link);
        link.getEndNode().removeInLink(link);
    }

    /**
     * 处理重合线段
     * @param segmentList 线条集合
     * @param toleranceZero 距离误差
     */
    private static void mergeOverlapping(List<Line2D.Double> segmentList, double toleranceZero) throws Exception {
        int nSeg = segmentList.size();
        if (nSeg < 3)
            return;
        List<Line2D.Double> segmentList2 = new ArrayList<Line2D.Double>();
        for (Line2D.Double seg : segmentList) {
            if (!PointUtil.isNear(seg.getP1(), seg.getP2(), toleranceZero))
                segmentList2.add(seg);
        }
        nSeg = segmentList2.size();
        if (nSeg < 3)
            return;
        // Each merge removes a segment and restarts the scan from index 0, so the loop ends when a
        // full pass finds no overlapping pair or fewer than three segments remain.
        outer:
        for (int i = 0; i < nSeg; i++) {
            Line2D.Double lineA = segmentList2.get(i);
            boolean merged = false;
            for (int j = 0; j < nSeg; j++) {
                if (i == j)
                    continue;
                Line2D.Double lineB = segmentList2.get(j);
                // Pairs whose angleBetween magnitude is 0.001 or more are treated as not parallel
                // and are skipped.
                if (!(Math.abs(LineUtil.angleBetween(lineA, lineB)) < 0.001)) //角度不等的线段就不存在重合的关系
                    continue;
                if (!LineUtil.intersects(lineA, lineB, toleranceZero)) //不相交的不处理
                    continue;
                // A line from lineA.P1 to lineB.P1 that keeps lineA's angle means the two parallel
                // segments lie on one line.
                Line2D.Double lineC = new Line2D.Double(lineA.getP1(), lineB.getP1());
                if (!(Math.abs(LineUtil.angleBetween(lineA, lineC)) < 0.001)) //不共线的线段不重合
                    continue;
                Line2D.Double lineD = new Line2D.Double(lineA.getP1(), lineB.getP1());
                // A non-negative dot of A.P1->B.P1 and A.P1->B.P2 puts both ends of B on one side
                // of A.P1, so A.P1 is outside B. Example: A (0,0)-(2,0), B (1,0)-(3,0): dot 3,
                // distances 1, 3, length 2, so A becomes (0,0)-(3,0) and B is dropped.
                if (!(LineUtil.dot(lineD, new Line2D.Double(lineA.getP1(), lineB.getP2())) < 0)
                        && !PointUtil.isNear(lineA.getP1(), lineB.getP1(), toleranceZero)
                        && !PointUtil.isNear(lineA.getP1(), lineB.getP2(), toleranceZero)) { //lineA的起点不在lineB上，从起点出发合并
                    double dstLineP1P1 = lineA.getP1().distance(lineB.getP1());
                    double dstLineP1P2 = lineA.getP1().distance(lineB.getP2());
                    double dstLineP1P2TothelastPoint = lineA.getP1().distance(lineA.getP2()); //lineA的长度
                    if (dstLineP1P2TothelastPoint >= dstLineP1P2 && dstLineP1P2TothelastPoint >= dstLineP1P1) {//当前主线段最长，那就删除lineB
                        // Here B lies within A's reach from A.P1, so A keeps its own points and
                        // only B is removed.
                        lineA.setLine(lineA.getP1(), lineA.getP2());
                        segmentList2.remove(lineB);
                        nSeg = segmentList2.size();
                        if (nSeg < 3)
                            break outer; //不足三条线段，结束
                    } else if (dstLineP1P1 >= dstLineP1P2) {//lineB的P1点最远
                        lineA.setLine(lineA.getP1(), lineB.getP1()); //连上第一个点
                        segmentList2.remove(lineB);
                        nSeg = segmentList2.size();
                        if (nSeg < 3)
                            break outer; //不足三条线段，结束
                    } else {//lineB的P2点最远
                        lineA.setLine(lineA.getP1(), lineB.getP2()); //连上第二个点
                        segmentList2.remove(lineB);
                        nSeg = segmentList2.size();
                        if (nSeg < 3)
                            break outer; //不足三条线段，结束
                    }
                } else if (!(LineUtil.dot(new Line2D.Double(lineA.getP2(), lineB.getP1()), new Line2D.Double(lineA.getP2(), lineB.getP2())) < 0)
                        && !PointUtil.isNear(lineA.getP2(), lineB.getP1(), toleranceZero)
                        && !PointUtil.isNear(lineA.getP2(), lineB.getP2(), toleranceZero)) { //lineA的终点不在lineB上，从终点出发合并
                    if (lineB.getP1().distance(lineA.getP2()) >= lineB.getP2().distance(lineA.getP2())) {//lineB的P1点最远
                        lineA.setLine(lineA.getP2(), lineB.getP1());
                        segmentList2.remove(lineB);
                        nSeg = segmentList2.size();
                        if (nSeg < 3)
                            break outer; //不足三条线段，结束
                    } else {//lineB的P2点最远
                        lineA.setLine(lineA.getP2(), lineB.getP2());
                        segmentList2.remove(lineB);
                        nSeg = segmentList2.size();
                        if (nSeg < 3)
                            break outer; //不足三条线段，结束
                    }
                } else { //lineA被lineB覆盖，删除lineA
                    segmentList2.remove(lineA);
                    nSeg = segmentList2.size();
                    if (nSeg < 3)
                        break outer; //不足三条线段，结束
                }
                merged = true;
                break;
            }
            //当找到重叠线并完成合并后，需要重新完整比较一次，所以i需要置为-1
            if (merged)
                i = -1;
        }
        // The caller's list is overwritten in place with the merged segments.
        segmentList.clear();
        segmentList.addAll(segmentList2);
    }

    /**
     * Segments below three after merging yield an empty set; otherwise every pair of segments is
     * tested for a meeting point, and the nodes found on each segment become its links.
     */
    public static LinkSet fromSegments(List<Line2D.Double> segmentList, double toleranceZero) throws Exception {
        mergeOverlapping(segmentList, toleranceZero);
        LinkSet linkSet = new LinkSet();
        int nSeg = segmentList.size();
        if (nSeg < 3)
            return linkSet;
        // For each segment: the partner segments it meets, and the node where they meet.
        Map<Line2D.Double, Map<Line2D.Double, Node>> segPairMap = new HashMap<Line2D.Double, Map<Line2D.Double, Node>>();
        // The tolerant comparator lets points closer than toleranceZero on both axes find the same
        // Node.
        Map<Point2D, Node> pointNodeMap = new TreeMap<Point2D, Node>(new Point2DComparator(toleranceZero));
        for (int i = 0; i < nSeg; i++) {
            Line2D.Double segment1 = segmentList.get(i);
            if (PointUtil.isNear(segment1.getP1(), segment1.getP2(), toleranceZero))
                continue; // 线段的起始点与结束点重叠
            for (int j = 0; j < nSeg; j++) {
                if (i == j) continue;
                Line2D.Double segment2 = segmentList.get(j);
                if (PointUtil.isNear(segment2.getP1(), segment2.getP2(), toleranceZero))
                    continue; // 线段的起始点与结束点重叠

                Point2D.Double nodePoint = null;

                // Parallel segments go on only when collinear; the join line uses segment2.P2 when
                // the P1 ends coincide, which would otherwise make a zero-length join.
                if (Math.abs(LineUtil.angleBetween(segment1, segment2)) <= 0.0001) {//两线段平行
                    Line2D.Double joinLine = new Line2D.Double(segment1.getP1(), segment2.getP1());
                    if (PointUtil.isNear(segment1.getP1(), segment2.getP1(), toleranceZero))
                        joinLine = new Line2D.Double(segment1.getP1(), segment2.getP2());
                    if (!(Math.abs(LineUtil.angleBetween(segment1, joinLine)) <= 0.0001))
                        continue; //平行但不共线
                }

                // Shared endpoints are checked before a true crossing, so touching segments reuse
                // the exact endpoint rather than a computed intersection.
                if (PointUtil.isNear(segment1.getP1(), segment2.getP1(), toleranceZero) || PointUtil.isNear(segment1.getP1(), segment2.getP2(), toleranceZero)) {//相交在segment1的p1点处
                    nodePoint = (Point2D.Double) segment1.getP1();
                } else if (PointUtil.isNear(segment1.getP2(), segment2.getP1(), toleranceZero) || PointUtil.isNear(segment1.getP2(), segment2.getP2(), toleranceZero)) {//相交在segment1的p2点处
                    nodePoint = (Point2D.Double) segment1.getP2();
                } else if (segment1.intersectsLine(segment2)) {//二者相交于一点

                    nodePoint = LineUtil.intersection(segment1, segment2);
                } else {
                    continue;
                }

                if (!segPairMap.containsKey(segment1))
                    segPairMap.put(segment1, new HashMap<Line2D.Double, Node>());
                if (!segPairMap.containsKey(segment2))
                    segPairMap.put(segment2, new HashMap<Line2D.Double, Node>());

                Node node = pointNodeMap.get(nodePoint);
                if (node == null) {
                    node = new Node(nodePoint);
                    pointNodeMap.put(nodePoint, node);
                }
                // Only the first node found for a pair is kept.
                if (!segPairMap.get(segment1).containsKey(segment2))
                    segPairMap.get(segment1).put(segment2, node);
                if (!segPairMap.get(segment2).containsKey(segment1))
                    segPairMap.get(segment2).put(segment1, node);

            }
        }

        // Nodes on a segment, sorted by x then y, lie in order along it. Example: segment
        // (0,0)-(4,0) met by segments at x=1 and x=3 gives links (1,0)->(3,0) and back.
        for (int i = 0; i < nSeg; i++) {
            Map<Line2D.Double, Node> crossMap = segPairMap.get(segmentList.get(i));
            if (crossMap != null) {
                List<Node> crossNodeList = new ArrayList<Node>(crossMap.values());
                int crossCount = crossNodeList.size();
                // A segment met by fewer than two others contributes no link, so dangling ends are
                // dropped.
                if (crossCount >= 2) {
                    Collections.sort(crossNodeList, new NodeComparator(toleranceZero)); //按坐标对结点排序

                    for (int j = 0; j < crossCount - 1; j++) {
                        Node e1 = crossNodeList.get(j);
                        Node e2 = crossNodeList.get(j + 1);
                        // Two partner segments meeting at one point share a Node, and that repeat
                        // is skipped.
                        if (e1 == e2)
                            continue;
                        Link link1 = new Link(crossNodeList.get(j), crossNodeList.get(j + 1));
                        Link link2 = new Link(crossNodeList.get(j + 1), crossNodeList.get(j));
                        linkSet.add(link1);
                        linkSet.add(link2);
                    }
                }
            }
        }
        return linkSet;
    }
}
