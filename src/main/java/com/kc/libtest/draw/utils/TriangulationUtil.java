/*
 * Splits a simple polygon, given as ordered [x, y] pairs, into triangles by ear clipping.
 * triangulate slides a window of three consecutive vertices around a shrinking vertex list. On
 * each pass it rebuilds the edge vectors and marks convex vertices against the orientation from
 * signedArea. It clips the middle vertex when that vertex is convex and isEar finds no other
 * vertex inside the triangle. The result is a flat list in which each group of three entries,
 * starting at index 0, is one triangle in the input's winding order.
 */
package com.kc.libtest.draw.utils;

import java.util.ArrayList;

public class TriangulationUtil {
    /*计算叉积*/
    private static Double crossProduct(Double[] a, Double[] b, Double[] c) {
        // Expands (b - a) × (c - a), twice the signed area of triangle a, b, c. It is positive for
        // a counterclockwise turn with y up, e.g. a=(0,0), b=(1,0), c=(0,1) gives 1.
        return ((b[0] * c[1] + a[0] * b[1] + c[0] * a[1])
                - b[1] * c[0] - b[0] * a[1] - a[0] * c[1]);
    }

    private static boolean isPointInTriangle(Double[] point,
                                             Double[] a,
                                             Double[] b,
                                             Double[] c) {
        // Inside means all three tests agree. A zero, meaning a point on an edge line, counts as
        // not positive, so boundary points count as inside only for a clockwise triangle.
        boolean as_x = crossProduct(point, a, b) >0;
        boolean as_y =crossProduct(point, b, c)>0;
        boolean as_z =crossProduct(point, c, a)>0;
        return ((as_x == as_y) && (as_y == as_z));
    }

    /**
     * Returns true when any vertex outside triangle i, i+1, i+2 (indices wrapping) lies inside it,
     * so triangulate clips only when this is false. With three vertices the loop starts back at i
     * and checks nothing.
     */
    private static boolean isEar(int i, Double[][] D) {
        int n = D.length;
        int next = nextIndex(i, n);
        int nextnext = nextIndex(next, n);
        for (int j = nextIndex(nextnext, n); j != i; j = nextIndex(j, n)) {
            if (isPointInTriangle(D[j], D[i],D[next],D[nextnext])) {
                return true;
            }
        }
        return false;
    }

    private static  Double[] edgeVector(Double[] a, Double[] b) {
        Double[] r = {b[0] - a[0], b[1] - a[1]};
        return r;
    }


    private static Double cross2D(Double[] a, Double[] b) {
        return a[0] * b[1] - a[1] * b[0];
    }

    /**
     * Edge i runs from vertex i to vertex i + 1, with the last edge closing back to vertex 0, so
     * edges i - 1 and i meet at vertex i.
     */
    private static Double[][] edgeVectors(Double[][] vertices) {
        int n = vertices.length;
        Double[][] result =new Double[n][2];
        for (int i = 0; i < n; ++i) {
            if (i == n - 1) {
                result[i] = edgeVector(vertices[n - 1], vertices[0]);
            }
            else {
                result[i] = edgeVector(vertices[i], vertices[i + 1]);
            }
        }
        return result;
    }

    /*
    * 获取凸点信息
    * return true 为凸点
    * */
    private static boolean[] getConvexFlags(Double[][] edges) {
        int n = edges.length;
        boolean[] convexFlags = new boolean[n];
        Double[] cross2ds = new Double[n];
        // Entry j compares edges j-1 and j, which meet at vertex j. NaN counts as a right turn.
        for (int j = 0; j < n; ++j ) {
            Double cross2d_v;
            if (j == 0) {
                cross2d_v = cross2D(edges[n - 1], edges[0]);

            } else {
                cross2d_v = cross2D(edges[j - 1] , edges[j]);
            }

            if (cross2d_v < 0 || cross2d_v.isNaN()) {
                cross2ds[j] = -1.0;
            }
            else if (cross2d_v > 0) {
                cross2ds[j] = 1.0;
            }
            else {
                cross2ds[j] =  0.0;
            }
        }
        // The sign of the polygon's area is taken as its orientation. Vertices turning that way
        // are convex, e.g. a counterclockwise square gives four +1 and all convex. Collinear
        // vertices are never convex, and a zero or NaN area treats right turns as convex.
        if (signedArea(edges) > 0) {
            for (int ii = 0; ii < n; ++ii) {
                if (cross2ds[ii] == 1.) {
                    convexFlags[ii] = true;
                }
                else {
                    convexFlags[ii] = false;
                }
            }
        }
        else {
            for (int z = 0; z < n; ++z ) {
                if (cross2ds[z] == -1.) {
                    convexFlags[z] = true;
                }
                else {
                    convexFlags[z] = false;
                }
            }
        }
        return convexFlags;
    }

    /**
     * Fewer than three vertices skip the loop and come back as given, so two points give a
     * two-entry list. The entries are the caller's own [x, y] arrays.
     */
    public static ArrayList<Double[]> triangulate(Double[][] vertexlist) {
        int n = vertexlist.length;
        ArrayList<Double[]> triangles = new ArrayList<Double[]>();
        ArrayList<Double[]> vertices = new ArrayList<>();
        for (Double[] item : vertexlist) {
            vertices.add(item);
        }
        // pre is the middle vertex tested. For the counterclockwise square
        // (0,0),(1,0),(1,1),(0,1), vertex 1 is convex and (0,1) lies outside (0,0),(1,0),(1,1), so
        // that triangle is emitted and (1,0) removed. The three that remain form
        // (0,0),(1,1),(0,1).
        int cur = 0; int pre = 1; int nex = 2;
        int stall = 0;
        while (vertices.size() > 3) {
            int nlen = vertices.size();
            Double[][] vertex = new Double[nlen][2];
            for (int k = 0; k < vertices.size(); k++) {
              vertex[k] = vertices.get(k);
            }
            boolean[] convexFlags = getConvexFlags(edgeVectors(vertex));
            if (convexFlags[pre] && !isEar(cur,vertex)) {
                stall = 0;
                triangles.add(vertex[cur]);
                triangles.add(vertex[pre]);
                triangles.add(vertex[nex]);
                vertices.remove(pre);
                // Removing index 0 shifts every vertex down one, so cur steps back to keep naming
                // the same vertex, while the unchanged pre and nex now name the two vertices after
                // the clipped one.
                if (pre == 0) {
                    cur--;
                    continue;
                }
                else if (pre == vertices.size() + 1) {
                    pre = 0; nex = 1;
                    continue;
                }
                else {
                    // cur keeps its index, so the same start vertex is tried again with its new
                    // neighbour.
                    pre = nextIndex(cur, vertices.size());
                    nex = nextIndex(pre, vertices.size());
                    continue;
                }
            }

            cur = pre; pre = nex; nex = nextIndex(nex, vertices.size());
            // A full cycle of windows without a clip means no further triangle can be cut.
            if (++stall >= vertices.size()) {
                return triangles;
            }
        }
        //剩余的三个顶点构成最后一个三角形
        for (Double[] item : vertices) {
            triangles.add(item);
        }
        return triangles;
    }

    /**
     * Walks the edges from vertex 0 taken as the origin, adding the cross product of the current
     * position and the next edge; the sum is twice the signed area. The counterclockwise unit
     * square's edges (1,0),(0,1),(-1,0),(0,-1) add 0, 1, 1, 0, giving 2.
     */
    private static double signedArea(Double[][] edges) {
        double x = 0, y = 0, area = 0;
        for (Double[] e : edges) {
            area += x * e[1] - y * e[0];
            x += e[0];
            y += e[1];
        }
        return area;
    }

    private static int nextIndex(int currect, int length) {
        currect++;
        if (currect < length) {
            return currect;
        }
        return 0;
    }
}
