/*
 * Directed edge between two graph nodes, used to walk the faces of a planar graph. The constructor
 * registers each new link in its start node's outgoing list and its end node's incoming list, so
 * creating a Link changes both nodes. The cross and cosAngle helpers compare the direction vectors
 * (end minus start) of two links. findNextLink uses them to pick which outgoing link to follow
 * after arriving at a node.
 */
package com.kc.libtest.draw.drawutil;

import java.util.ArrayList;
import java.util.List;

public class Link {
    private Node _startNode; // 首结点
    private Node _endNode; // 尾结点

    public Node getStartNode() {
        return _startNode;
    }

    public Node getEndNode() {
        return _endNode;
    }

    /**
     * Both endpoints are updated here; LinkSet.remove undoes these two registrations, and skipping
     * it would leave a removed link visible through getOutLinks.
     */
    public Link(Node startNode, Node endNode) {
        this._startNode = startNode;
        this._endNode = endNode;
        startNode.addOutLink(this);
        endNode.addInLink(this);
    }

    /**
     * 两条链路的向量叉积
     *
     * @param l1 向量1
     * @param l2 向量2
     * @return 向量叉积
     */
    public static double cross(Link l1, Link l2) {
        // The sign tells which side of l1 the direction of l2 lies on; example: l1 direction (1,0)
        // and l2 direction (0,1) give 1*1 - 0*0 = 1.
        double x1 = l1.getEndNode().getPoint().getX() - l1.getStartNode().getPoint().getX();
        double y1 = l1.getEndNode().getPoint().getY() - l1.getStartNode().getPoint().getY();
        double x2 = l2.getEndNode().getPoint().getX() - l2.getStartNode().getPoint().getX();
        double y2 = l2.getEndNode().getPoint().getY() - l2.getStartNode().getPoint().getY();
        return x1 * y2 - x2 * y1; // 等于0说明l2与l1平行或者重合
    }

    /**
     * 两条链路的方向夹角的余弦值
     *
     * @param l1 向量1
     * @param l2 向量2
     * @return 方向夹角的余弦
     */
    public static double cosAngle(Link l1, Link l2) {
        double x1 = l1.getEndNode().getPoint().getX() - l1.getStartNode().getPoint().getX();
        double y1 = l1.getEndNode().getPoint().getY() - l1.getStartNode().getPoint().getY();
        double x2 = l2.getEndNode().getPoint().getX() - l2.getStartNode().getPoint().getX();
        double y2 = l2.getEndNode().getPoint().getY() - l2.getStartNode().getPoint().getY();
        double jj = x1 * x2 + y1 * y2;
        double md = Math.sqrt(x1 * x1 + y1 * y1);
        double nd = Math.sqrt(x2 * x2 + y2 * y2);
        // Example: directions (1,0) and (1,1) give jj=1, md=1, nd=√2, so about 0.707; a
        // zero-length link makes a divisor zero, so the double result is NaN or infinite.
        return jj / md / nd;
    }

    /**
     * 搜索在经过inLink的某个点上，紧接着该经过的下一条路径
     *
     * @param inLink         来向链路
     * @param outLinks       去向候选链路
     * @param IntervalRadius 点邻域半径
     * @return 紧接着经过的下一条路径
     */
    public static Link findNextLink(Link inLink, List<Link> outLinks, double IntervalRadius) {

        // 收集从来向终点出发、且不折返的去向链路；若某条去向链路的终点与该点重合，直接选用
        Node node = inLink.getEndNode();
        List<Link> linkList = new ArrayList<>();
        for (Link link : outLinks) {
            if (link.getStartNode() == node) {
                if (link.getEndNode() == inLink.getStartNode())
                    continue;
                linkList.add(link);
                // A candidate whose far end is within the radius of the node is returned at once,
                // before any angle comparison.
                if (PointUtil.isNear(node.getPoint(), link.getEndNode().getPoint(), IntervalRadius))
                    return link;
            }
        }
        // With no candidate left the walk reaches a dead end and the caller receives null.
        if (linkList.isEmpty())
            return null;
        Link minLink = linkList.get(0); // 参照对照系
        if (linkList.size() == 1)
            return minLink;
        // 根据叉积与夹角余弦在候选链路中选出下一条路径
        for (int i = 1; i < linkList.size(); i++) {
            // The current best is re-measured on each pass, so each candidate is compared against
            // the winner so far rather than against the first one.
            double crs = Link.cross(inLink, minLink);
            double cos = Link.cosAngle(inLink, minLink);

            Link link = linkList.get(i);
            double crs2 = Link.cross(inLink, link);
            double cos2 = Link.cosAngle(inLink, link);

            // Candidates with non-negative cross replace a best with non-positive cross; among
            // non-negative ones the smaller cosine (wider turn) wins, among negative ones the
            // larger cosine wins. Trace: in (0,0)->(1,0); A toward (0,-1) crs -1, B toward (1,0)
            // crs 0, C toward (0,1) crs 1; A->B->C, so C is returned.
            if (crs <= 0) {
                if (crs2 >= 0) {
                    minLink = link;
                    continue;
                }
                if (cos2 > cos) { // 选择夹角小的
                    minLink = link;
                }
            } else {
                if (crs2 >= 0 && cos2 < cos) { // 选择夹角大的
                    minLink = link;
                }
            }
        }
        return minLink;
    }

}
