/*
 * Turns furniture outlines, given as lists of world-coordinate points, into strokes on the canvas
 * held by a KCanvas. Every method walks pathPoints in order and treats each inner list by its
 * index: as a polyline that is closed or left open, as the two points fed to a KArc, as circle
 * centres, or, in one method, as a baseline for text. Points are mapped with kCanvas.toScreen and
 * world lengths with kCanvas.worldToScreenLength, so the mapping in effect on kCanvas at call time
 * decides where and how large everything lands. The highlight flag picks one of two DrawPaintStyle
 * stroke paints for every line, arc and circle; only the label in drawPathsAndLabel uses a fixed
 * text paint. No state is kept between calls, but each method hard-codes which index gets which
 * treatment, so callers must build pathPoints in exactly that order.
 */
package com.kc.libtest.draw.utils;

import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.customview.MyPath;
import com.kc.libtest.draw.drawutil.DrawPaintStyle;
import com.kc.libtest.draw.obj.KArc;
import com.kc.libtest.draw.obj.LFPoint;

import java.util.List;

/**
 * Stateless holder of static drawing routines. The index checks inside each method fix which
 * entries of pathPoints are open polylines, closed outlines, arcs or circle centres, so a method
 * and the list builder that feeds it must change together.
 */
public class FurnitureDrawUtil {

    /**
     * 绘制全部封闭路径，并在 labelPoint 处绘制标签文字
     */
    public static void drawPathsAndLabel(String label,LFPoint labelPoint, List<List<LFPoint>> pathPoints,KCanvas kCanvas, boolean highlight) {
        // Every entry becomes its own closed outline. With an empty pathPoints the loop is
        // skipped, but the label below is still drawn.
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);

            // A fresh path per entry keeps the outlines separate, so close() on one entry never
            // joins it to points of the previous entry.
            MyPath path = MyPath.obtain();

            for (int j = 0; j < pointList.size(); j++) {
                // The first point starts the subpath with moveTo and each later point adds one
                // straight segment. A one-point entry therefore gives a path with no visible
                // segment, and an empty entry gives an empty path.
                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            // close() adds the last edge back to the first point. A rectangle listed as its four
            // corners draws four edges here; left open it would draw only three.
            path.close();
            // Highlighted furniture uses the thin blue stroke, otherwise the black stroke. Every
            // method below repeats this same choice for each shape it draws.
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
        // The label is drawn only after all outlines, so it is painted on top of them. Its world
        // position is converted to screen space the same way as the path points.
        LFPoint centerWorld = labelPoint;
        // drawText places the text relative to this screen point according to the label paint's
        // alignment. The label paint is fixed and does not follow the highlight flag.
        LFPoint center = kCanvas.toScreen(centerWorld);
        // 标签
        kCanvas.canvas.drawText(label, center.x, center.y, DrawPaintStyle.grayLabelText18);
    }

    /**
     *  pathPoints中除去第一个，其余的全封闭
     */
    public static void drawBigWardrobe(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        // Builds each entry with the same moveTo/lineTo walk as drawPathsAndLabel, but draws no
        // label.
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            MyPath path = MyPath.obtain();
            for (int j = 0; j < pointList.size(); j++) {
                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            // Worked case: for entry 0 with points A, B, C only A→B and B→C are drawn. For any
            // later entry with the same points, the closing edge C→A is added as well.
            if (i != 0) {
                path.close();
            }
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
    }

    /**
     *  数组中的第5个画圆弧，其余除第1个和第4个外全封闭
     */
    public static void drawMirroredCornerDeskPaths(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        // Entry 4 takes the arc branch instead of the polyline branch, so it must hold at least
        // two points or get throws IndexOutOfBoundsException. Other entries may hold any number of
        // points.
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            if (i == 4) {
                // 圆弧
                LFPoint first = pointList.get(0);
                // Only the first two points of entry 4 reach KArc. Any further points in that
                // entry are ignored.
                LFPoint second = pointList.get(1);
                // KArc is built from the two points plus 0.5f and 0. It supplies the bounding
                // rectangle of its circle and the start and sweep angles used by the drawArc call
                // below.
                KArc kArc = new KArc(first, second, 0.5f, 0);
                // circleRect is mapped to screen space as a whole rectangle. The start angle
                // passed is 360 minus KArc.startAngle, so 30 becomes 330 and 90 becomes 270. The
                // final false asks Canvas.drawArc for the curve alone, with no radii drawn to the
                // centre.
                kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc.circleRect), 360 - kArc.startAngle, kArc.sweepAngle,
                        false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                MyPath path = MyPath.obtain();
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // Entries 0 and 3 stay open and every other polyline entry is closed. Entry 4
                // never reaches this check because it always takes the arc branch.
                if (i != 0 && i != 3) {
                    path.close();
                }
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            }
        }
    }

    /**
     * Applies the same index rules as drawMirroredCornerDeskPaths: an arc at index 4, open
     * polylines at 0 and 3, and closed outlines everywhere else.
     */
    public static void drawPathsWithArcAt4(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // Index 4 must carry at least two points, because the arc reads its first two.
            if (i == 4) {
                // 圆弧
                LFPoint first = pointList.get(0);
                LFPoint second = pointList.get(1);
                // The arc comes from the first two points of the entry, together with the 0.5f and
                // 0 arguments to KArc.
                KArc kArc = new KArc(first, second, 0.5f, 0);
                // The start angle is mirrored as 360 minus KArc.startAngle before drawing; for
                // example, 45 becomes 315.
                kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc.circleRect), 360 - kArc.startAngle, kArc.sweepAngle,
                        false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                MyPath path = MyPath.obtain();
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // Worked case with six entries: 0 and 3 are drawn open, 1, 2 and 5 are closed, and
                // 4 is the arc.
                if (i != 0 && i != 3) {
                    path.close();
                }
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            }
        }
    }

    /**
     * Closes every entry with no exceptions, so each point list is treated as a polygon outline.
     */
    public static void drawClosedPaths(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            MyPath path = MyPath.obtain();
            for (int j = 0; j < pointList.size(); j++) {
                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            // Because close() always runs, a two-point entry retraces its single segment, and a
            // three-point entry always draws a full triangle.
            path.close();
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
    }

    /**
     * Runs the same steps as drawClosedPaths: each entry becomes its own closed polygon in the
     * highlight or black stroke.
     */
    public static void drawClosedPathsOutline(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            MyPath path = MyPath.obtain();
            for (int j = 0; j < pointList.size(); j++) {
                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            // The closing edge is added for every entry, including the first and the last.
            path.close();
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
    }

    public static void drawPathsWithCircleAt3(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        // The radius is converted once from the world length 0.076 before the loop, so every
        // circle drawn in one call uses the same screen radius.
        float rCircle = kCanvas.worldToScreenLength(0.076f);
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // Entry 3 is only a centre: its first point is used and any other points in it are
            // ignored.
            if (i == 3) {
                LFPoint center = pointList.get(0);
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center).x, kCanvas.toScreen(center).y, rCircle,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                // Branches are tested in this order: index 3 is the circle, 7 and 8 are arcs from
                // their first two points, and everything else is a polyline. Indices 7 and 8 must
                // each hold at least two points.
                if (i == 7 || i == 8) {
                    LFPoint first = pointList.get(0);
                    LFPoint second = pointList.get(1);
                    // 圆弧
                    KArc kArc = new KArc(first, second, 0.5f, 0);
                    // As elsewhere, the start angle is passed as 360 minus KArc.startAngle, with
                    // useCenter false so only the curve is stroked.
                    kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc.circleRect), 360 - kArc.startAngle, kArc.sweepAngle,
                            false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                } else {
                    MyPath path = MyPath.obtain();
                    for (int j = 0; j < pointList.size(); j++) {
                        if (j == 0) {
                            path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                    kCanvas.toScreen(pointList.get(0)).y);
                        } else {
                            path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                    kCanvas.toScreen(pointList.get(j)).y);
                        }
                    }
                    // Entries 1, 2, 4, 5 and 6 stay open. Entry 0 and every index from 9 up get
                    // closed. With ten entries, that means only 0 and 9 are closed.
                    if (i != 1 && i != 2 && i != 4 && i != 5 && i != 6) {
                        path.close();
                    }
                    kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                }
            }
        }
    }

    public static void drawCircleWardrobeLeft(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // Indices 1, 5 and 6 are arcs. Each reads only the first two points of its entry, so
            // each needs at least two.
            if (i == 1 || i == 5 || i == 6) {
                LFPoint first = pointList.get(0);
                LFPoint second = pointList.get(1);
                // 圆弧
                KArc kArc = new KArc(first, second, 0.5f, 0);
                // The arc's screen rectangle comes from KArc.circleRect, and the start angle is
                // mirrored as 360 minus startAngle.
                kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc.circleRect), 360 - kArc.startAngle, kArc.sweepAngle,
                        false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                MyPath path = MyPath.obtain();
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // Polylines at 0, 2, 3 and 4 stay open. Since 1, 5 and 6 never reach this check,
                // only index 7 and above get closed.
                if (i != 0 && i != 2 && i != 3 && i != 4) {
                    path.close();
                }
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            }
        }
    }

    /**
     * Uses exactly the same index rules as drawCircleWardrobeLeft. Any difference between the two
     * drawings must therefore come from the points passed in.
     */
    public static void drawCircleWardrobeRight(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // Arc entries again sit at 1, 5 and 6, each needing its first two points.
            if (i == 1 || i == 5 || i == 6) {
                LFPoint first = pointList.get(0);
                LFPoint second = pointList.get(1);
                // 圆弧
                KArc kArc = new KArc(first, second, 0.5f, 0);
                kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc.circleRect), 360 - kArc.startAngle, kArc.sweepAngle,
                        false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                MyPath path = MyPath.obtain();
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // Open polylines at 0, 2, 3 and 4; closed polylines from index 7 onward.
                if (i != 0 && i != 2 && i != 3 && i != 4) {
                    path.close();
                }
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            }
        }
    }

    public static void drawPathsWithCircleEnds(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        // Two world radii, 0.056 and 0.112, are converted once per call. In world units the second
        // is exactly twice the first.
        float r1 = kCanvas.worldToScreenLength(0.056f);
        float r2 = kCanvas.worldToScreenLength(0.112f);
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // The last entry, whatever its index, is a circle centre. With a single-entry
            // pathPoints, index 0 is already last, so no polyline is drawn at all.
            if (i == pathPoints.size() - 1) {
                LFPoint center = pointList.get(0);
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center).x, kCanvas.toScreen(center).y, r1,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                // The second circle shares the centre with the first, giving a ring of two
                // concentric strokes.
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center).x, kCanvas.toScreen(center).y, r2,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                MyPath path = MyPath.obtain();
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // Entries 1 and 2 stay open. All other polylines are closed, and the last entry
                // never reaches here because it took the circle branch.
                if (i != 1 && i != 2) {
                    path.close();
                }
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            }
        }
    }

    public static void drawPathsArcAt5And6(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // Entries 5 and 6 are arcs built from their first two points with KArc(first, second,
            // 0.5f, 0).
            if (i == 5 || i == 6) {
                LFPoint first = pointList.get(0);
                LFPoint second = pointList.get(1);
                // 圆弧
                KArc kArc = new KArc(first, second, 0.5f, 0);
                // The start angle is mirrored as 360 minus startAngle, and the arc is drawn
                // without centre lines.
                kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc.circleRect), 360 - kArc.startAngle, kArc.sweepAngle,
                        false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                MyPath path = MyPath.obtain();
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // Open for indices 1 through 4, closed for 0 and for every index from 7 up. With
                // eight entries, only 0 and 7 are closed.
                if (i != 1 && i != 2 && i != 3 && i != 4) {
                    path.close();
                }
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            }
        }
    }

    /**
     * Every entry is a polyline here; no arcs or circles are drawn.
     */
    public static void drawPathsCloseExceptOneTwo(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            MyPath path = MyPath.obtain();
            for (int j = 0; j < pointList.size(); j++) {
                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            // Only entries 1 and 2 stay open. For a two-point entry, open draws one segment, while
            // closed would draw that segment twice, there and back.
            if (i != 1 && i != 2) {
                path.close();
            }
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
    }

    /**
     * Every entry is a polyline; the index decides only whether it is closed.
     */
    public static void drawPathsCloseExceptTwoThree(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            MyPath path = MyPath.obtain();
            for (int j = 0; j < pointList.size(); j++) {
                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            // Entries 2 and 3 stay open; 0, 1 and every index from 4 up are closed.
            if (i != 2 && i != 3) {
                path.close();
            }
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
    }

    /**
     * Every entry is a polyline; the index decides only whether it is closed.
     */
    public static void drawPathsCloseExceptThreeFour(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            MyPath path = MyPath.obtain();
            for (int j = 0; j < pointList.size(); j++) {
                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            // Entries 3 and 4 stay open; 0, 1, 2 and every index from 5 up are closed.
            if (i != 3 && i != 4) {
                path.close();
            }
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
    }

    /**
     * Same rule as drawPathsCloseExceptThreeFour: entries 3 and 4 open, all others closed.
     */
    public static void drawPathsCloseExceptThreeFourAlt(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            MyPath path = MyPath.obtain();
            for (int j = 0; j < pointList.size(); j++) {
                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            if (i != 3 && i != 4) {
                path.close();
            }
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
    }

    public static void drawPathsWithCirclesAtEnd(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        // World radii 0.08 and 0.4 are converted once per call; in world units the outer circle is
        // five times the inner.
        float r1 = kCanvas.worldToScreenLength(0.08f);
        float r2 = kCanvas.worldToScreenLength(0.4f);
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // The last entry holds the shared centre of both circles; only its first point is
            // read.
            if (i == pathPoints.size() - 1) {
                LFPoint center = pointList.get(0);
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center).x, kCanvas.toScreen(center).y, r1,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center).x, kCanvas.toScreen(center).y, r2,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                // No entry is closed in this method. A rectangle must list its first corner again
                // at the end to appear closed: five points A, B, C, D, A.
                MyPath path = MyPath.obtain();
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // The open path is stroked as built, with no close() for any index.
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            }
        }
    }

    /**
     * Every entry is a polyline; only index 2 is left open.
     */
    public static void drawPathsCloseExceptTwo(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            MyPath path = MyPath.obtain();
            for (int j = 0; j < pointList.size(); j++) {
                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            // Entry 2 is drawn open; every other entry, including 0, 1 and all from 3 up, gets its
            // closing edge.
            if (i != 2) {
                path.close();
            }
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
    }

    /**
     * Same rule as drawPathsCloseExceptTwo: only entry 2 stays open.
     */
    public static void drawPathsCloseExceptTwoAlt(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            MyPath path = MyPath.obtain();
            for (int j = 0; j < pointList.size(); j++) {
                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            if (i != 2) {
                path.close();
            }
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
    }

    /**
     * Every entry is a polyline; a long run of indices is left open.
     */
    public static void drawPathsCloseExceptMany(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            MyPath path = MyPath.obtain();
            for (int j = 0; j < pointList.size(); j++) {
                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            // Entries 2 through 28 stay open. Only 0, 1 and indices from 29 up get closed; with 30
            // entries, that means 0, 1 and 29.
            if (i != 2 && i != 3 && i != 4 && i != 5 && i != 6 && i != 7 && i != 8 && i != 9 && i != 10 && i != 11 && i != 12 && i != 13
                    && i != 14 && i != 15 && i != 16 && i != 17 && i != 18 && i != 19 && i != 20 && i != 21 && i != 22 && i != 23 && i != 24
                    && i != 25 && i != 26 && i != 27 && i != 28 && i != 25) {
                path.close();
            }
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
    }

    /**
     * Every entry is a polyline; indices 2 through 8 are left open.
     */
    public static void drawPathsCloseExceptTwoToEight(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            MyPath path = MyPath.obtain();
            for (int j = 0; j < pointList.size(); j++) {
                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            // Entries 2 to 8 stay open, while 0, 1 and every index from 9 up are closed.
            if (i != 2 && i != 3 && i != 4 && i != 5 && i != 6 && i != 7 && i != 8) {
                path.close();
            }
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
    }

    /**
     * Same rule as drawPathsCloseExceptOneTwo: only entries 1 and 2 stay open.
     */
    public static void drawPathsCloseExceptOneTwoB(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            MyPath path = MyPath.obtain();
            for (int j = 0; j < pointList.size(); j++) {

                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            // Indices 1 and 2 are skipped for close(); every other entry is closed.
            if (i != 1 && i != 2) {
                path.close();
            }
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
    }

    public static void drawPathsWithCirclesAtZero(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // Entry 0 is a centre for two concentric circles. The radii are converted inside this
            // branch, which runs once per call since index 0 occurs once.
            if (i == 0) {
                float r1 = kCanvas.worldToScreenLength(0.25f);
                float r2 = kCanvas.worldToScreenLength(0.22f);
                LFPoint center = pointList.get(0);
                // The 0.22 world-radius circle is drawn before the 0.25 one, both around the first
                // point of entry 0.
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center).x, kCanvas.toScreen(center).y, r2,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center).x, kCanvas.toScreen(center).y, r1,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                // Indices 9, 10, 14 and 15 are arcs from their first two points. They are tested
                // after index 0 and before the polyline branch.
                if (i == 9 || i == 10 || i == 14 || i == 15) {
                    LFPoint first = pointList.get(0);
                    LFPoint second = pointList.get(1);
                    // 圆弧
                    KArc kArc = new KArc(first, second, 0.5f, 0);
                    kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc.circleRect), 360 - kArc.startAngle, kArc.sweepAngle,
                            false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                } else {
                    MyPath path = MyPath.obtain();
                    for (int j = 0; j < pointList.size(); j++) {
                        if (j == 0) {
                            path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                    kCanvas.toScreen(pointList.get(0)).y);
                        } else {
                            path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                    kCanvas.toScreen(pointList.get(j)).y);
                        }
                    }
                    // Polylines 1 to 8 and 11 to 13 stay open. Since 0, 9, 10, 14 and 15 are
                    // handled earlier, index 16 and above are the only closed polylines.
                    if (i != 1 && i != 2 && i != 3 && i != 4 && i != 5 && i != 6 && i != 7 && i != 8 && i != 11 && i != 12 && i != 13) {
                        path.close();
                    }
                    kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                }
            }
        }
    }

    /**
     * Every entry is a polyline; indices 1, 3 and 4 are left open.
     */
    public static void drawPathsCloseExceptOneThreeFour(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            MyPath path = MyPath.obtain();
            for (int j = 0; j < pointList.size(); j++) {

                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            // Closed entries are 0, 2 and every index from 5 up.
            if (i != 1 && i != 3 && i != 4) {
                path.close();
            }
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
    }

    /**
     * Every entry is a polyline; indices 1, 3, 5 and 6 are left open.
     */
    public static void drawPathsCloseExceptOneThreeFiveSix(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            MyPath path = MyPath.obtain();
            for (int j = 0; j < pointList.size(); j++) {
                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            // Closed entries are 0, 2, 4 and every index from 7 up.
            if (i != 1 && i != 3 && i != 5 && i != 6) {
                path.close();
            }
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
    }

    public static void drawPathsWithArcAt7(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // Indices 4 through 7 are arcs, each from the first two points of its entry.
            if (i == 4 || i == 5 || i == 6 || i == 7) {
                LFPoint first = pointList.get(0);
                LFPoint second = pointList.get(1);
                // 圆弧
                KArc kArc;
                // Index 7 passes 0.7f to KArc, while indices 4, 5 and 6 pass 0.5f; the other
                // arguments are the same.
                if (i == 7) {
                    kArc = new KArc(first, second, 0.7f, 0);
                } else {
                    kArc = new KArc(first, second, 0.5f, 0);
                }
                // All four arcs share the mirrored start angle of 360 minus startAngle and are
                // drawn without centre lines.
                kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc.circleRect), 360 - kArc.startAngle, kArc.sweepAngle,
                        false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                MyPath path = MyPath.obtain();
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // Polylines 0 to 3 stay open. Since 4 to 7 are arcs, closing applies only from
                // index 8 up.
                if (i != 0 && i != 1 && i != 2 && i != 3) {
                    path.close();
                }
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            }
        }
    }

    /**
     * Same rules as drawPathsWithArcAt7: arcs at 4 to 7, with 0.7f only at 7, open polylines at 0
     * to 3, and closed polylines from 8 up.
     */
    public static void drawPathsWithArcAt7B(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            if (i == 4 || i == 5 || i == 6 || i == 7) {
                LFPoint first = pointList.get(0);
                LFPoint second = pointList.get(1);
                // 圆弧
                KArc kArc;
                // Index 7 alone uses 0.7f for the third KArc argument.
                if (i == 7) {
                    kArc = new KArc(first, second, 0.7f, 0);
                } else {
                    kArc = new KArc(first, second, 0.5f, 0);
                }
                kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc.circleRect), 360 - kArc.startAngle, kArc.sweepAngle,
                        false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                MyPath path = MyPath.obtain();
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // Indices 0 to 3 are left open; closing starts at index 8.
                if (i != 0 && i != 1 && i != 2 && i != 3) {
                    path.close();
                }
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            }
        }
    }

    /**
     * Every entry is a polyline; only index 3 is left open.
     */
    public static void drawPathsCloseExceptThree(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            MyPath path = MyPath.obtain();
            for (int j = 0; j < pointList.size(); j++) {
                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            // Entry 3 is drawn open; all other entries are closed.
            if (i != 3) {
                path.close();
            }
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
    }

    /**
     * Same rule as drawPathsCloseExceptThree: only entry 3 stays open.
     */
    public static void drawPathsCloseExceptThreeB(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            MyPath path = MyPath.obtain();
            for (int j = 0; j < pointList.size(); j++) {
                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            if (i != 3) {
                path.close();
            }
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
    }

    /**
     * Same rule as drawPathsCloseExceptTwo: only entry 2 stays open.
     */
    public static void drawPathsCloseExceptTwoC(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            MyPath path = MyPath.obtain();
            for (int j = 0; j < pointList.size(); j++) {
                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            if (i != 2) {
                path.close();
            }
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
    }

    public static void drawPathsWithCirclePairs(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        // Ring radii are 0.088 and 0.1185 in world units, converted once per call and shared by
        // both centres.
        float r0 = kCanvas.worldToScreenLength(0.088f);
        float r1 = kCanvas.worldToScreenLength(0.1185f);
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // The last entry holds two centres, each drawn with both radii, giving four circles
            // that form two rings. That entry needs at least two points.
            if (i == pathPoints.size() - 1) {
                LFPoint center = pointList.get(0);
                LFPoint center1 = pointList.get(1);
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center).x, kCanvas.toScreen(center).y, r0,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center).x, kCanvas.toScreen(center).y, r1,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center1).x, kCanvas.toScreen(center1).y, r0,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center1).x, kCanvas.toScreen(center1).y, r1,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                MyPath path = MyPath.obtain();
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // Polylines 1 to 9 stay open. Only entry 0 and indices from 10 up to the one
                // before last are closed.
                if (i != 1 && i != 2 && i != 3 && i != 4 && i != 5 && i != 6 && i != 7 && i != 8 && i != 9) {
                    path.close();
                }
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            }
        }
    }

    /**
     * Every entry is a polyline; two runs of indices are left open.
     */
    public static void drawPathsCloseExceptMiddle(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            MyPath path = MyPath.obtain();
            for (int j = 0; j < pointList.size(); j++) {
                if (j == 0) {
                    path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                            kCanvas.toScreen(pointList.get(0)).y);
                } else {
                    path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                            kCanvas.toScreen(pointList.get(j)).y);
                }
            }
            // Open runs are 2 to 5 and 7 to 10. Index 6, between them, is closed, as are 0, 1 and
            // every index from 11 up.
            if (i != 2 && i != 3 && i != 4 && i != 5 && i != 7 && i != 8 && i != 9 && i != 10) {
                path.close();
            }
            kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
        }
    }

    public static void drawCirclePairsAtEnd(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        // One small radius, 0.024 in world units, is used for both circles of the last entry.
        float r = kCanvas.worldToScreenLength(0.024f);
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // The last entry holds two separate centres, each drawn as a single circle of the same
            // radius.
            if (i == pathPoints.size() - 1) {
                LFPoint center0 = pointList.get(0);
                LFPoint center1 = pointList.get(1);
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center0).x, kCanvas.toScreen(center0).y, r,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center1).x, kCanvas.toScreen(center1).y, r,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                MyPath path = MyPath.obtain();
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // Every entry except the last is closed unconditionally.
                path.close();
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            }
        }
    }

    public static void drawPathsWithCirclesMulti(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        // Three radii are converted once: r2 for the small pair at index 4, and r0 and r1 for the
        // rings of the last entry.
        float r2 = kCanvas.worldToScreenLength(0.024f);
        float r0 = kCanvas.worldToScreenLength(0.088f);
        float r1 = kCanvas.worldToScreenLength(0.1185f);

        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // Index 4 is tested before the last-index case. With exactly five entries, index 4 is
            // also the last one, so it draws the small r2 pair and the rings are never drawn.
            if (i == 4) {
                LFPoint center0 = pointList.get(0);
                LFPoint center1 = pointList.get(1);
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center0).x, kCanvas.toScreen(center0).y, r2,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center1).x, kCanvas.toScreen(center1).y, r2,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else if (i == pathPoints.size() - 1) {
                // The last entry holds two centres, each drawn with both r0 and r1.
                LFPoint center0 = pointList.get(0);
                LFPoint center1 = pointList.get(1);
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center0).x, kCanvas.toScreen(center0).y, r0,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center0).x, kCanvas.toScreen(center0).y, r1,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center1).x, kCanvas.toScreen(center1).y, r0,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center1).x, kCanvas.toScreen(center1).y, r1,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                MyPath path = MyPath.obtain();
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // Polylines 6 to 14 stay open. Closed are 0 to 3, 5, and any index from 15 up to
                // the one before last.
                if (i != 6 && i != 7 && i != 8 && i != 9 && i != 10 && i != 11 && i != 12 && i != 13 && i != 14) {
                    path.close();
                }
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            }
        }
    }

    /**
     * Same rules as drawPathsWithCirclesMulti: a small circle pair at 4, two rings at the last
     * index, and open polylines at 6 to 14.
     */
    public static void drawPathsWithCirclesMultiB(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        float r2 = kCanvas.worldToScreenLength(0.024f);
        float r0 = kCanvas.worldToScreenLength(0.088f);
        float r1 = kCanvas.worldToScreenLength(0.1185f);

        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // Index 4 again wins over the last-index branch when both apply.
            if (i == 4) {
                LFPoint center0 = pointList.get(0);
                LFPoint center1 = pointList.get(1);
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center0).x, kCanvas.toScreen(center0).y, r2,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center1).x, kCanvas.toScreen(center1).y, r2,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else if (i == pathPoints.size() - 1) {
                LFPoint center0 = pointList.get(0);
                LFPoint center1 = pointList.get(1);
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center0).x, kCanvas.toScreen(center0).y, r0,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center0).x, kCanvas.toScreen(center0).y, r1,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center1).x, kCanvas.toScreen(center1).y, r0,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center1).x, kCanvas.toScreen(center1).y, r1,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                MyPath path = MyPath.obtain();
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // Polylines 6 to 14 stay open; the others are closed.
                if (i != 6 && i != 7 && i != 8 && i != 9 && i != 10 && i != 11 && i != 12 && i != 13 && i != 14) {
                    path.close();
                }
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            }
        }
    }

    /**
     * Same rules as drawPathsWithCirclesMulti and drawPathsWithCirclesMultiB.
     */
    public static void drawPathsWithCirclesMultiC(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        float r2 = kCanvas.worldToScreenLength(0.024f);
        float r0 = kCanvas.worldToScreenLength(0.088f);
        float r1 = kCanvas.worldToScreenLength(0.1185f);

        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // Index 4 draws the two small r2 circles before the last-index check is reached.
            if (i == 4) {
                LFPoint center0 = pointList.get(0);
                LFPoint center1 = pointList.get(1);
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center0).x, kCanvas.toScreen(center0).y, r2,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center1).x, kCanvas.toScreen(center1).y, r2,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else if (i == pathPoints.size() - 1) {
                LFPoint center0 = pointList.get(0);
                LFPoint center1 = pointList.get(1);
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center0).x, kCanvas.toScreen(center0).y, r0,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center0).x, kCanvas.toScreen(center0).y, r1,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center1).x, kCanvas.toScreen(center1).y, r0,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center1).x, kCanvas.toScreen(center1).y, r1,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                MyPath path = MyPath.obtain();
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // Polylines 6 to 14 stay open; 0 to 3, 5 and 15 onward are closed.
                if (i != 6 && i != 7 && i != 8 && i != 9 && i != 10 && i != 11 && i != 12 && i != 13 && i != 14) {
                    path.close();
                }
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            }

        }
    }

    public static void drawPathsWithArcAt0(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // Only entry 0 is drawn as a polyline, and it is never closed.
            if (i == 0) {
                MyPath path = MyPath.obtain();
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // No close() is applied before this draw, so the outline ends at its last listed
                // point.
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));

            } else {
                // 圆弧
                LFPoint first = pointList.get(0);
                // Every entry after 0 is an arc and must hold at least two points; any extra
                // points are ignored.
                LFPoint second = pointList.get(1);
                KArc kArc = new KArc(first, second, 0.5f, 0);
                // The start angle is mirrored as 360 minus startAngle, and the arc is drawn
                // without centre lines.
                kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc.circleRect), 360 - kArc.startAngle, kArc.sweepAngle,
                        false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));

            }
        }
    }

    public static void drawCirclesAt1And4(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        // World radii are 0.18 and 0.2 for the pair of concentric circles at entry 1, and 0.02 for
        // the three small circles at entry 4.
        float r1 = kCanvas.worldToScreenLength(0.18f);
        float r2 = kCanvas.worldToScreenLength(0.2f);
        float r3 = kCanvas.worldToScreenLength(0.02f);
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // Entry 1 is a centre for the two concentric circles; only its first point is read.
            if (i == 1) {
                // 圆心
                LFPoint center = pointList.get(0);
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center).x, kCanvas.toScreen(center).y, r1,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center).x, kCanvas.toScreen(center).y, r2,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else if (i == 4) {
                // Entry 4 must hold at least three points, each the centre of one small circle.
                LFPoint center0 = pointList.get(0);
                LFPoint center1 = pointList.get(1);
                LFPoint center2 = pointList.get(2);
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center0).x, kCanvas.toScreen(center0).y, r3,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center1).x, kCanvas.toScreen(center1).y, r3,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center2).x, kCanvas.toScreen(center2).y, r3,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                MyPath path = MyPath.obtain();
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // Among polylines, only index 3 is left open; 0, 2 and every index from 5 up are
                // closed.
                if (i != 3) {
                    path.close();
                }
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));

            }
        }
    }

    public static void drawArcAt1AndCircleAt0(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        // A single world radius of 0.15 is converted once for the circle at entry 0.
        float r0 = kCanvas.worldToScreenLength(0.15f);
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // Entry 0 is a circle centre; only its first point is used.
            if (i == 0) {
                LFPoint center0 = pointList.get(0);
                kCanvas.canvas.drawCircle(kCanvas.toScreen(center0).x, kCanvas.toScreen(center0).y, r0,
                        (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else if (i == 1) {
                LFPoint m = pointList.get(0);
                LFPoint r = pointList.get(1);
                LFPoint t = pointList.get(2);
                // Entry 1 feeds the three-point KArc constructor with the list's points 0, 2 and
                // 1, in that order, so the middle list element is the last argument.
                KArc kArc = new KArc(m, t, r);
                kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc.circleRect), 360 - kArc.startAngle, kArc.sweepAngle,
                        false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                MyPath path = MyPath.obtain();
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // Entries from index 2 up are drawn as open polylines; no close() is applied
                // anywhere in this method.
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));

            }
        }
    }

    public static void drawPathsWithTextAtEnd(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // The path is obtained before the branch, so the last entry also gets one, which
            // serves as the baseline for the text.
            MyPath path = MyPath.obtain();
            if (i == pathPoints.size() - 1) {
                // 最后一组的两点连线上绘制文字
                LFPoint center0 = pointList.get(0);
                LFPoint center1 = pointList.get(1);
                // The baseline runs from the first point to the second. Swapping them reverses the
                // direction of the text along the line.
                path.moveTo(kCanvas.toScreen(center0).x, kCanvas.toScreen(center0).y);
                path.lineTo(kCanvas.toScreen(center1).x, kCanvas.toScreen(center1).y);
                // The fixed text starts at the first point with zero horizontal and vertical
                // offsets. It is drawn with the same highlight or black stroke paint as the
                // shapes, not with a label paint.
                kCanvas.canvas.drawTextOnPath("空调", path, 0, 0, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // Polylines are drawn as built, with no close() for any index.
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));

            }
        }
    }

    public static void drawCompositeSymbol(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        // 半径
        float r0 = kCanvas.worldToScreenLength(0.03f);
        // r0 (0.03) and r1 (0.04) form the rings around the centres of entries 2 and 6; r2 (0.016)
        // is the small circle in entries 4 and 8.
        float r1 = kCanvas.worldToScreenLength(0.04f);
        float r2 = kCanvas.worldToScreenLength(0.016f);

        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // Entry 0 must hold at least twelve points; fewer makes get throw
            // IndexOutOfBoundsException.
            if (i == 0) {
                MyPath path = MyPath.obtain();
                LFPoint point0 = pointList.get(0);
                LFPoint point1 = pointList.get(1);
                LFPoint point2 = pointList.get(2);
                LFPoint point3 = pointList.get(3);
                LFPoint point4 = pointList.get(4);
                LFPoint point5 = pointList.get(5);
                LFPoint point6 = pointList.get(6);
                LFPoint point7 = pointList.get(7);
                LFPoint point8 = pointList.get(8);
                LFPoint point9 = pointList.get(9);
                LFPoint point10 = pointList.get(10);
                LFPoint point11 = pointList.get(11);

                // Arcs are drawn on the canvas immediately, while the straight segments are
                // collected in the path and drawn only at the end, so those segments are painted
                // over the arcs. Each KArc here gets the later point first, as in point1 then
                // point0.
                KArc kArc = new KArc(point1, point0, 0.5f, 0);
                kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc.circleRect), 360 - kArc.startAngle, kArc.sweepAngle,
                        false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));

                // Each moveTo starts a new subpath, so a line segment is not joined to its
                // neighbouring arcs inside the path.
                path.moveTo(kCanvas.toScreen(point1).x, kCanvas.toScreen(point1).y);
                path.lineTo(kCanvas.toScreen(point2).x, kCanvas.toScreen(point2).y);

                KArc kArc1 = new KArc(point3, point2, 0.5f, 0);
                kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc1.circleRect), 360 - kArc1.startAngle, kArc1.sweepAngle,
                        false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                path.moveTo(kCanvas.toScreen(point3).x, kCanvas.toScreen(point3).y);
                path.lineTo(kCanvas.toScreen(point4).x, kCanvas.toScreen(point4).y);

                KArc kArc2 = new KArc(point5, point4, 0.5f, 0);
                kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc2.circleRect), 360 - kArc2.startAngle, kArc2.sweepAngle,
                        false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                path.moveTo(kCanvas.toScreen(point5).x, kCanvas.toScreen(point5).y);
                path.lineTo(kCanvas.toScreen(point6).x, kCanvas.toScreen(point6).y);

                KArc kArc3 = new KArc(point7, point6, 0.5f, 0);
                kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc3.circleRect), 360 - kArc3.startAngle, kArc3.sweepAngle,
                        false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                path.moveTo(kCanvas.toScreen(point7).x, kCanvas.toScreen(point7).y);
                path.lineTo(kCanvas.toScreen(point8).x, kCanvas.toScreen(point8).y);

                // Here only point9→point10 is drawn; point8 and point9, and point10 and point11,
                // are not linked in this entry.
                path.moveTo(kCanvas.toScreen(point9).x, kCanvas.toScreen(point9).y);
                path.lineTo(kCanvas.toScreen(point10).x, kCanvas.toScreen(point10).y);

                path.moveTo(kCanvas.toScreen(point11).x, kCanvas.toScreen(point11).y);
                // The final segment runs back to point0, where the first arc began.
                path.lineTo(kCanvas.toScreen(point0).x, kCanvas.toScreen(point0).y);

                // All collected segments of entry 0 are drawn in one call, after the four arcs.
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));

            } else {
                if (i == 1 || i == 5) {
                    MyPath path = MyPath.obtain();
                    LFPoint point0 = pointList.get(0);
                    LFPoint point1 = pointList.get(1);
                    LFPoint point2 = pointList.get(2);
                    LFPoint point3 = pointList.get(3);
                    LFPoint point4 = pointList.get(4);
                    LFPoint point5 = pointList.get(5);
                    LFPoint point6 = pointList.get(6);
                    LFPoint point7 = pointList.get(7);
                    LFPoint point8 = pointList.get(8);
                    LFPoint point9 = pointList.get(9);

                    path.moveTo(kCanvas.toScreen(point0).x, kCanvas.toScreen(point0).y);
                    path.lineTo(kCanvas.toScreen(point1).x, kCanvas.toScreen(point1).y);
                    // As in entry 0, the arc is given the later point first (point2, point1).
                    KArc kArc = new KArc(point2, point1, 0.5f, 0);
                    kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc.circleRect), 360 - kArc.startAngle, kArc.sweepAngle,
                            false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));

                    path.moveTo(kCanvas.toScreen(point2).x, kCanvas.toScreen(point2).y);
                    path.lineTo(kCanvas.toScreen(point3).x, kCanvas.toScreen(point3).y);
                    KArc kArc1 = new KArc(point4, point3, 0.5f, 0);
                    kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc1.circleRect), 360 - kArc1.startAngle, kArc1.sweepAngle,
                            false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));

                    path.moveTo(kCanvas.toScreen(point4).x, kCanvas.toScreen(point4).y);
                    path.lineTo(kCanvas.toScreen(point5).x, kCanvas.toScreen(point5).y);
                    KArc kArc2 = new KArc(point6, point5, 0.5f, 0);
                    kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc2.circleRect), 360 - kArc2.startAngle, kArc2.sweepAngle,
                            false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));

                    path.moveTo(kCanvas.toScreen(point6).x, kCanvas.toScreen(point6).y);
                    path.lineTo(kCanvas.toScreen(point7).x, kCanvas.toScreen(point7).y);
                    KArc kArc3 = new KArc(point8, point7, 0.5f, 0);
                    kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc3.circleRect), 360 - kArc3.startAngle, kArc3.sweepAngle,
                            false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));

                    path.moveTo(kCanvas.toScreen(point8).x, kCanvas.toScreen(point8).y);
                    path.lineTo(kCanvas.toScreen(point9).x, kCanvas.toScreen(point9).y);

                    // The lines of this entry are drawn after its four arcs.
                    kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));

                } else if (i == 2 || i == 6) {
                    // Entries 2 and 6 are single centres, each drawn with both r0 and r1 as a
                    // ring.
                    LFPoint center0 = pointList.get(0);
                    kCanvas.canvas.drawCircle(kCanvas.toScreen(center0).x, kCanvas.toScreen(center0).y, r0,
                            (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                    kCanvas.canvas.drawCircle(kCanvas.toScreen(center0).x, kCanvas.toScreen(center0).y, r1,
                            (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                } else if (i == 4 || i == 8) {
                    // Entries 4 and 8 need at least five points: one circle centre followed by two
                    // separate segments.
                    MyPath path = MyPath.obtain();
                    LFPoint point0 = pointList.get(0);
                    LFPoint point1 = pointList.get(1);
                    LFPoint point2 = pointList.get(2);
                    LFPoint point3 = pointList.get(3);
                    LFPoint point4 = pointList.get(4);

                    // The small r2 circle is drawn around point0 before the segments.
                    kCanvas.canvas.drawCircle(kCanvas.toScreen(point0).x, kCanvas.toScreen(point0).y, r2,
                            (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
                    path.moveTo(kCanvas.toScreen(point1).x, kCanvas.toScreen(point1).y);
                    path.lineTo(kCanvas.toScreen(point2).x, kCanvas.toScreen(point2).y);

                    path.moveTo(kCanvas.toScreen(point3).x, kCanvas.toScreen(point3).y);
                    path.lineTo(kCanvas.toScreen(point4).x, kCanvas.toScreen(point4).y);
                    // Here the path is drawn before the arc, so the arc is painted over the lines,
                    // the reverse of the order in entries 0, 1 and 5.
                    kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));

                    // The arc takes point2 then point3, in forward order, joining the end of the
                    // first segment to the start of the second.
                    KArc kArc = new KArc(point2, point3, 0.5f, 0);
                    kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc.circleRect), 360 - kArc.startAngle, kArc.sweepAngle,
                            false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));

                } else {
                    // Remaining indices, 3, 7 and every index from 9 up, are drawn as open
                    // polylines.
                    MyPath path = MyPath.obtain();
                    for (int j = 0; j < pointList.size(); j++) {
                        if (j == 0) {
                            path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                    kCanvas.toScreen(pointList.get(0)).y);
                        } else {
                            path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                    kCanvas.toScreen(pointList.get(j)).y);
                        }
                    }
                    kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));

                }
            }
        }
    }

    public static void drawPathsArcAt3And4(List<List<LFPoint>> pathPoints, KCanvas kCanvas, boolean highlight) {
        for (int i = 0; i < pathPoints.size(); i++) {
            List<LFPoint> pointList = pathPoints.get(i);
            // Indices 3 and 4 are arcs from their first two points; any extra points are ignored.
            if (i == 3 || i == 4) {
                LFPoint first = pointList.get(0);
                LFPoint second = pointList.get(1);
                // 圆弧
                KArc kArc = new KArc(first, second, 0.5f, 0);
                // The start angle is mirrored as 360 minus startAngle, and the arc is drawn
                // without centre lines.
                kCanvas.canvas.drawArc(kCanvas.toScreenRect(kArc.circleRect), 360 - kArc.startAngle, kArc.sweepAngle,
                        false, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            } else {
                MyPath path = MyPath.obtain();
                for (int j = 0; j < pointList.size(); j++) {
                    if (j == 0) {
                        path.moveTo(kCanvas.toScreen(pointList.get(0)).x,
                                kCanvas.toScreen(pointList.get(0)).y);
                    } else {
                        path.lineTo(kCanvas.toScreen(pointList.get(j)).x,
                                kCanvas.toScreen(pointList.get(j)).y);
                    }
                }
                // All other entries are drawn as open polylines; this method never calls close().
                kCanvas.canvas.drawPath(path, (highlight ? DrawPaintStyle.strokePaintBlueSquareThin : DrawPaintStyle.strokePaintBlack));
            }
        }
    }

}
