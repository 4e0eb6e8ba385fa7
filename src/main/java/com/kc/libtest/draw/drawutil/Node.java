/*
 * Graph vertex holding a point and the links leaving and entering it. The Link constructor and
 * LinkSet.remove keep both lists current through the package-private add and remove methods.
 */
package com.kc.libtest.draw.drawutil;

import java.util.ArrayList;
import java.util.List;

public class Node {
    private Point2D.Double _point; // 结点坐标
    private List<Link> outLinks = new ArrayList<Link>(); // 出度
    private List<Link> inLinks = new ArrayList<Link>(); // 入度

    public Node(Point2D.Double point) {
        this._point = point;
    }

    public Point2D getPoint() {
        return _point;
    }

    /**
     * The live list is returned, so later removals show up in it.
     */
    public List<Link> getOutLinks() {
        return outLinks;
    }

    void addOutLink(Link link) {
        outLinks.add(link);
    }

    void addInLink(Link link) {
        inLinks.add(link);
    }

    void removeOutLink(Link link) {
        outLinks.remove(link);
    }

    void removeInLink(Link link) {
        inLinks.remove(link);
    }
}
