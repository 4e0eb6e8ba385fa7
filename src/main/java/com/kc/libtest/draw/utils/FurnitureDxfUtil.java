/*
 * Turns ready-made point lists for one piece of furniture into DXF entity text and appends that
 * text to a shared StringBuilder. The single static method switches on the furniture kind, then
 * walks the outer list in order. The position of each list picks what is written: a polyline
 * header and its vertices, a line and its two endpoints, one or more circles around a stored
 * center, or an arc whose geometry comes from a KArc built from two points. All writing goes
 * through the DXFConvertOptions object, which is also passed back into each of its own calls.
 * Output in the builder therefore follows list order, and the caller must supply lists shaped the
 * way each case indexes them.
 */
package com.kc.libtest.draw.utils;

import com.kc.libtest.draw.export.DXFConvertOptions;
import com.kc.libtest.draw.obj.FurnitureType;
import com.kc.libtest.draw.obj.KArc;
import com.kc.libtest.draw.obj.LFPoint;

import java.util.List;

/**
 * Stateless holder for the furniture-to-DXF dispatch. It declares no fields, so separate calls
 * share only what their arguments share.
 */
public class FurnitureDxfUtil {
    /**
     * Appends entities for the elements of pathPointsList to dxfBuilder, picking the entity kind
     * from furnitureType and from the element's index, so what a path means depends only on where
     * it sits. builder supplies the attribute strings sevenText, fourAltText and eightAltText and
     * every write method, and it is passed both as the receiver and as an argument. Nothing is
     * returned, and an empty outer list appends nothing. Line and arc paths need two points and
     * circle paths need one, or List.get throws IndexOutOfBoundsException after earlier entities
     * were already appended.
     */
    public static void writeFurnitureDxf(List<List<LFPoint>> pathPointsList, StringBuilder dxfBuilder,
                                   DXFConvertOptions builder, FurnitureType furnitureType) {
        // A null furnitureType makes this enum switch throw NullPointerException before anything
        // is written. There is no default branch, so a FurnitureType value not listed below
        // appends nothing and the method returns normally.
        switch (furnitureType) {
            // For this bed, element 0 gets fourAltText with header arguments 4 and 1, and elements
            // 1 and 2 get eightAltText with 4 and 1. Element 3 gets eightAltText with 3 and 0.
            // Indices above 3 match no branch, so a list of six paths writes only four polylines.
            case WS_Bed_1M:
                // An index loop is used because the branch depends on the element's position;
                // for-each would lose that position.
                for (int index = 0; index < pathPointsList.size(); index++) {
                    // The element is fetched for every index, including ones no branch handles;
                    // such elements are read and then left out of the output.
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        // The header call and the vertex call must stay next to each other and in
                        // this order. Both append to the same dxfBuilder, and the vertices belong
                        // to the entity opened just before them.
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 1 || index == 2) {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 3) {
                        // Only the header arguments differ from the branch above (3 and 0 instead
                        // of 4 and 1); the vertex call that follows is the same.
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 3, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }
                }
                break;
            // Uses the same index rules as WS_Bed_1M, so both beds emit the same entity sequence
            // for the same path list. The code is duplicated, so an edit to one case does not
            // reach the other.
            case WS_Bed_1_2M:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 1 || index == 2) {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 3) {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 3, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }
                }
                break;
            // Unlike the smaller beds, no index is skipped here. Element 0 uses fourAltText, and
            // element 4 uses eightAltText with header arguments 4 and 0. Every other index falls
            // to the last branch with eightAltText and 4 and 1, so with six paths, indices 1, 2, 3
            // and 5 take that branch.
            case WS_Bed_1_8M:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 4) {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else {
                        // The catch-all has no upper bound: any number of further paths are each
                        // written as a polyline here.
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }
                }
                break;

            // Matches WS_Bed_1_8M branch for branch, including the special index 4 and the
            // catch-all for every other index.
            case WS_Bed_1_5M:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 4) {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }
                }
                break;
            // The desk mixes four emitters by position: 0 is a polyline, 1 and 2 are straight
            // lines, and 3 is a single circle. Indices 4 to 6 are polylines with arguments 4 and
            // 0, and 7 and 8 are arcs. Indices from 9 upward are ignored.
            case WS_Desk:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 1 || index == 2) {
                        // A line is written in two steps, first a header carrying the attribute
                        // strings and then the coordinates. Only the first two points of the path
                        // are read; any further points are dropped.
                        builder.writeLine(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    } else if (index == 3) {
                        // Only the first point of this path is used, as the circle center. The
                        // fixed float 0.076f is passed with it, so the circle's size does not come
                        // from the path data.
                        LFPoint circleCenter = mPathPoints.get(0);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circleCenter, 0.076f,
                                dxfBuilder, builder);
                    } else if (index == 4 || index == 5 || index == 6) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 7 || index == 8) {
                        // 圆弧
                        LFPoint location1 = mPathPoints.get(0);
                        // The arc is not written from the points directly. A KArc is built from
                        // the first two points plus the fixed arguments 0.5f and 0, and its
                        // center, radius, startAngle and endAngle fields are what get written.
                        // Points after the second are ignored.
                        LFPoint location2 = mPathPoints.get(1);
                        KArc arc = new KArc(location1, location2, 0.5f, 0);
                        // Every arc header in this method uses fourAltText, and each one comes
                        // right before its coordinates, the same pairing as for lines and
                        // polylines.
                        builder.writeArc(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder);
                        // Radius and angles go from the KArc fields straight to the writer with no
                        // conversion here, so their units are whatever KArc produces.
                        builder.writeArcCoords(arc.center, arc.radius,
                                arc.startAngle, arc.endAngle,
                                dxfBuilder, builder);
                    }
                }
                break;
            // Night table: 0 is a fourAltText polyline and 1 and 2 are lines. Two circles follow
            // from separate paths: index 3 with fourAltText and 0.112f, and index 4 with
            // eightAltText and 0.056f. Later indices write nothing.
            case WS_NightTable:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 1 || index == 2) {
                        builder.writeLine(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    } else if (index == 3) {
                        LFPoint circleCenter = mPathPoints.get(0);
                        // The attribute string and the size are both chosen per index: this circle
                        // uses fourAltText, while the circle at index 4 uses eightAltText.
                        builder.writeCircle(builder.sevenText, builder.fourAltText,
                                circleCenter, 0.112f,
                                dxfBuilder, builder);
                    } else if (index == 4) {
                        LFPoint circleCenter = mPathPoints.get(0);
                        // A second, separate circle from its own path, with 0.056f, which is half
                        // of the 0.112f used at index 3.
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circleCenter, 0.056f,
                                dxfBuilder, builder);
                    }
                }
                break;
            // Dresser: 0 is a polyline with 4 and 1, and 1 is a line with eightAltText. Index 2 is
            // a polyline with 4 and 0, 3 and 4 are lines with fourAltText, and 5 and 6 are arcs.
            // Indices past 6 match no branch.
            case WS_Dresser:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 1) {
                        // The line at index 1 uses eightAltText, while the lines at 3 and 4 use
                        // fourAltText, so the two line branches cannot be merged without changing
                        // the output.
                        builder.writeLine(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    } else if (index == 2) {
                        // The only difference from index 0 is the second header argument, 0
                        // instead of 1, both with fourAltText.
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 3 || index == 4) {
                        builder.writeLine(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    } else if (index == 5 || index == 6) {
                        // 圆弧
                        LFPoint location1 = mPathPoints.get(0);
                        LFPoint location2 = mPathPoints.get(1);
                        KArc arc = new KArc(location1, location2, 0.5f, 0);
                        builder.writeArc(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder);
                        builder.writeArcCoords(arc.center, arc.radius,
                                arc.startAngle, arc.endAngle,
                                dxfBuilder, builder);
                    }
                }
                break;
            // Bookcase: only index 0 gets fourAltText with 4 and 1. Every later index, however
            // many there are, becomes an eightAltText polyline with 4 and 0, so this case never
            // skips a path.
            case WS_Bookcase:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }
                }
                break;
            // Television: indices 0 and 2 share fourAltText with 4 and 1, and index 1 uses
            // eightAltText with 4 and 1. Index 3 is a line and index 4 a polyline with 4 and 0. A
            // sixth or later path is skipped.
            case WS_Television:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0 || index == 2) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 1) {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 3) {
                        // The only line in this layout is at index 3, and its path must hold at
                        // least two points.
                        builder.writeLine(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    } else if (index == 4) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }
                }
                break;
            // The hanger reverses the usual layout. Index 4 is the only special position, and
            // every other index, including 0, is written as a line, so each path other than index
            // 4 needs two points.
            case WS_Hanger:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 4) {
                        // 中心圆
                        LFPoint circleCenter = mPathPoints.get(0);
                        // Two circles share one center, the path's first point, with fixed sizes
                        // 0.08f and 0.4f, so they are concentric. Both use fourAltText.
                        builder.writeCircle(builder.sevenText, builder.fourAltText,
                                circleCenter, 0.08f,
                                dxfBuilder, builder);
                        // The second circle reuses the same center variable; 0.4f is five times
                        // the 0.08f above.
                        builder.writeCircle(builder.sevenText, builder.fourAltText,
                                circleCenter, 0.4f,
                                dxfBuilder, builder);
                    } else {
                        builder.writeLine(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder);
                        // Reached for every index except 4, so even index 0 reads points 0 and 1.
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    }
                }
                break;

            // Same branch layout as WS_Television except that index 2 uses eightAltText instead of
            // fourAltText. Index 0 is a fourAltText polyline, 1 and 2 eightAltText polylines, 3 a
            // line and 4 a polyline with 4 and 0; higher indices are skipped.
            case KCT_BigTelevision:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 1 || index == 2) {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 3) {
                        builder.writeLine(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    } else if (index == 4) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }
                }
                break;

            // Shoe cabinet: index 0 uses fourAltText with 4 and 1, and index 1 eightAltText with 4
            // and 1. Every index from 2 up is an eightAltText polyline with 4 and 0, so no path is
            // skipped.
            case KCT_ShoeCabinet:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 1) {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }
                }
                break;

            // Same branching as KCT_ShoeCabinet, written out again as its own copy.
            case KCT_Sideboard:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 1) {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }
                }
                break;

            // Same branching as KCT_ShoeCabinet and KCT_Sideboard. The three cases are separate
            // copies, so a change meant for all of them has to be made in each.
            case KCT_BigSideboard:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 1) {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }
                }
                break;

            // After the first two paths, the dining table repeats a group of seven. In each group
            // starting at 2, 9, 16 and 23, the first three are fourAltText polylines with 4 and 0
            // and the next four are lines. For example, index 12 is 3 past its group start of 9,
            // beyond the three polylines, so it is a line; index 18 is the third of its group, so
            // it is a polyline. Indices 26 and beyond all fall to the line branch.
            case KCT_DiningTable:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 1) {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 2 || index == 3 || index == 4 ||
                            index == 9 || index == 10 || index == 11 ||
                            index == 16 || index == 17 || index == 18 ||
                            index == 23 || index == 24 || index == 25) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else {
                        // Every index not listed above, including any past 25, is written as a
                        // line from the first two points, so such paths need at least two points.
                        builder.writeLine(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    }
                }
                break;

            // Tea table: 0 and 1 are polylines with 4 and 1, the first with fourAltText and the
            // second with eightAltText. Every later index is a line, so nothing is skipped.
            case KCT_TeaTable:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 1) {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else {
                        builder.writeLine(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    }
                }
                break;

            // Single sofa: index 0 uses header arguments 6 and 1, and every other index uses 12
            // and 0, all with fourAltText. The pair 12 and 0 appears only in the three sofa cases
            // here.
            case WS_OneSofa:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 6, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else {
                        // Every element after the first lands here, however many there are.
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 12, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }
                }
                break;

            // Two-seat sofa: indices 0 and 2 get 6 and 1, and every other index gets 12 and 0.
            // With five paths, indices 1, 3 and 4 take the second form, since only 0 and 2 are
            // listed.
            case KCT_TwoSofa:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0 || index == 2) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 6, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 12, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }
                }
                break;

            // Three-seat sofa: indices 0, 2 and 4 get 6 and 1, and all other indices, including 6
            // and higher, get 12 and 0.
            case KCT_ThreeSofa:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0 || index == 2 || index == 4) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 6, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 12, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }
                }
                break;

            // Corner sofa: index 0 is a polyline with 4 and 0, indices 1 to 3 are lines, and every
            // index from 4 up is an arc, all with fourAltText. Every path from index 1 onward
            // needs two points.
            case KCT_SofaLeft:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 1 || index == 2 || index == 3) {
                        // These lines use fourAltText, while most line branches in this method use
                        // eightAltText.
                        builder.writeLine(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    } else {
                        // 圆弧
                        LFPoint location1 = mPathPoints.get(0);
                        LFPoint location2 = mPathPoints.get(1);
                        KArc arc = new KArc(location1, location2, 0.5f, 0);
                        builder.writeArc(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder);
                        builder.writeArcCoords(arc.center, arc.radius,
                                arc.startAngle, arc.endAngle,
                                dxfBuilder, builder);
                    }
                }
                break;

            // Same emitting code as KCT_SofaLeft, so any difference between the two output shapes
            // comes only from the supplied points.
            case KCT_SofaRight:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 1 || index == 2 || index == 3) {
                        builder.writeLine(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    } else {
                        // 圆弧
                        LFPoint location1 = mPathPoints.get(0);
                        LFPoint location2 = mPathPoints.get(1);
                        KArc arc = new KArc(location1, location2, 0.5f, 0);
                        builder.writeArc(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder);
                        builder.writeArcCoords(arc.center, arc.radius,
                                arc.startAngle, arc.endAngle,
                                dxfBuilder, builder);
                    }
                }
                break;

            // Bucket cabinet: polylines at 0 (fourAltText) and 1 (eightAltText) and one line at 2.
            // Later indices are skipped.
            case WS_BucketCabinet:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 1) {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 2) {
                        builder.writeLine(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    }
                }
                break;

            // Corner desk: index 0 uses header arguments 7 and 0, index 2 uses 4 and 0, 3 and 4
            // are lines, and 1, 5 and 6 are arcs. The arc test comes last, but index 1 still
            // reaches it because no earlier test matches 1. Indices above 6 are skipped.
            case WS_CornerDeskLeft:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        // The pair 7 and 0 appears only in the two corner desk cases.
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 7, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 2) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }else if (index == 3 || index == 4) {
                        builder.writeLine(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    }else if (index == 1 || index == 5 || index == 6) {
                        // 圆弧
                        LFPoint location1 = mPathPoints.get(0);
                        LFPoint location2 = mPathPoints.get(1);
                        KArc arc = new KArc(location1, location2, 0.5f, 0);
                        builder.writeArc(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder);
                        builder.writeArcCoords(arc.center, arc.radius,
                                arc.startAngle, arc.endAngle,
                                dxfBuilder, builder);
                    }
                }
                break;

            // Emits exactly as WS_CornerDeskLeft does, so any left/right difference lives in the
            // input points.
            case WS_CornerDeskRight:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 7, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 2) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }else if (index == 3 || index == 4) {
                        builder.writeLine(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    }else if (index == 1 || index == 5 || index == 6) {
                        // 圆弧
                        LFPoint location1 = mPathPoints.get(0);
                        LFPoint location2 = mPathPoints.get(1);
                        KArc arc = new KArc(location1, location2, 0.5f, 0);
                        builder.writeArc(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder);
                        builder.writeArcCoords(arc.center, arc.radius,
                                arc.startAngle, arc.endAngle,
                                dxfBuilder, builder);
                    }
                }
                break;

            // Big bookcase: polylines at 0 and 1, then every further index is a line, so from
            // index 2 on each path must hold two points.
            case WS_BigBookcase:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 1) {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else {
                        builder.writeLine(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    }
                }
                break;

            // Leisure chair: index 0 is two concentric circles, 1 to 5 are eightAltText polylines,
            // and 6 to 8 and 11 to 13 are fourAltText polylines. Indices 9, 10, 14 and 15 are
            // arcs, and 16 and up are skipped. The fourAltText polylines and the arcs take turns:
            // 6 to 8, then arcs 9 and 10, then 11 to 13, then arcs 14 and 15.
            case WS_LeisureChair:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        // 中心圆
                        LFPoint circleCenter = mPathPoints.get(0);
                        // Both circles use the first point as their center, with sizes 0.25f and
                        // 0.22f, so they differ only in size.
                        builder.writeCircle(builder.sevenText, builder.fourAltText,
                                circleCenter, 0.25f,
                                dxfBuilder, builder);
                        builder.writeCircle(builder.sevenText, builder.fourAltText,
                                circleCenter, 0.22f,
                                dxfBuilder, builder);
                    } else if (index == 1 || index == 2 || index == 3 ||
                            index == 4 || index == 5) {
                        // These five use eightAltText with 4 and 0, while the polylines further on
                        // use fourAltText with the same arguments.
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 6 || index == 7 || index == 8 ||
                            index == 11 || index == 12 || index == 13) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 9 || index == 10 ||
                            index == 14 || index == 15) {
                        // 圆弧
                        LFPoint location1 = mPathPoints.get(0);
                        LFPoint location2 = mPathPoints.get(1);
                        KArc arc = new KArc(location1, location2, 0.5f, 0);
                        builder.writeArc(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder);
                        builder.writeArcCoords(arc.center, arc.radius,
                                arc.startAngle, arc.endAngle,
                                dxfBuilder, builder);
                    }
                }
                break;

            // Wardrobe: index 0 is a line, 2 a fourAltText polyline with 4 and 1, 3 a polyline
            // with 3 and 0, and 4 an arc. The final else takes index 1 and every index from 5 on
            // as eightAltText polylines with 4 and 1. Index 1 is never tested by name; it reaches
            // the else because no earlier branch matches it.
            case WS_BigcCircleWardrobeLeft:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        // The first element here is a line rather than a polyline, so index 0
                        // needs two points.
                        builder.writeLine(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    }else if (index == 2) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }else if (index == 3) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 3, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }else if (index == 4) {
                        // 圆弧
                        LFPoint location1 = mPathPoints.get(0);
                        LFPoint location2 = mPathPoints.get(1);
                        KArc arc = new KArc(location1, location2, 0.5f, 0);
                        builder.writeArc(builder.sevenText, builder.fourAltText, dxfBuilder, builder);
                        builder.writeArcCoords(arc.center, arc.radius, arc.startAngle, arc.endAngle, dxfBuilder, builder);
                    } else {
                        // Catch-all for index 1 and for 5 and above; with seven paths, indices 1,
                        // 5 and 6 end up here.
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }
                }
                break;

            // Same emitting code as WS_BigcCircleWardrobeLeft, so the two differ only in the
            // points passed in.
            case WS_BigcCircleWardrobeRight:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writeLine(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    }else if (index == 2) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }else if (index == 3) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 3, 0);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }else if (index == 4) {
                        // 圆弧
                        LFPoint location1 = mPathPoints.get(0);
                        LFPoint location2 = mPathPoints.get(1);
                        KArc arc = new KArc(location1, location2, 0.5f, 0);
                        builder.writeArc(builder.sevenText, builder.fourAltText, dxfBuilder, builder);
                        builder.writeArcCoords(arc.center, arc.radius, arc.startAngle, arc.endAngle, dxfBuilder, builder);
                    } else {
                        builder.writePolyline(builder.sevenText, builder.eightAltText, dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }
                }
                break;

            // Big wardrobe: 0 is a line and 2 a fourAltText polyline. Every other index, including
            // 1, is an eightAltText polyline with 4 and 1.
            case WS_BigWardrobe:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writeLine(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    }else if (index == 2) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }  else {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 4, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }
                }
                break;

            // Refrigerator: indices 0, 1 and 6 are polylines with header arguments 8 and 1. Lines
            // at 4, 5, 7 and 8 use fourAltText, and every other index (2, 3 and 9 upward) is a
            // line with eightAltText. So a path at index 2 needs two points even though it sits
            // between polylines.
            case CW_Refrigerator:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0 || index == 1 || index == 6) {
                        // The pair 8 and 1 appears only in the refrigerator, water channel and
                        // kitchen cases.
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 8, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    } else if (index == 4 || index == 5 || index == 7 ||index == 8) {
                        builder.writeLine(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    }else {
                        // Catch-all lines for indices 2, 3 and 9 onward, written with eightAltText
                        // instead of the fourAltText used just above.
                        builder.writeLine(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    }
                }
                break;

            // Gas stove: 0 is a polyline with 6 and 1, index 10 holds two centers, and every other
            // index is a line. With eleven paths, indices 1 to 9 are lines and 10 gives the
            // circles; an index past 10 also becomes a line.
            case CW_GasStove:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 6, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }else if (index == 10) {
                        // 中心圆
                        // 1
                        LFPoint circle1Center = mPathPoints.get(0);
                        // This path supplies two centers, points 0 and 1. Each gets a pair of
                        // concentric circles with sizes 0.088f and 0.1185f, four circles in all,
                        // so the path needs at least two points.
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle1Center, 0.088f,
                                dxfBuilder, builder);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle1Center, 0.1185f,
                                dxfBuilder, builder);
                        // 2
                        LFPoint circle2Center = mPathPoints.get(1);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle2Center, 0.088f,
                                dxfBuilder, builder);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle2Center, 0.1185f,
                                dxfBuilder, builder);
                    }  else {
                        // Reached for every index except 0 and 10, each read as a two-point line.
                        builder.writeLine(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    }
                }
                break;

            // Water channel: 0 is a fourAltText polyline with 8 and 1, and 1 and 2 are
            // eightAltText polylines with 8 and 1. Index 3 gives two circles of size 0.024f at its
            // first two points. Later indices are skipped.
            case CW_WaterChannel:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 8, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }else if (index == 1 || index == 2) {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 8, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }else if (index == 3) {
                        // 中心圆
                        // 1
                        LFPoint circle1Center = mPathPoints.get(0);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle1Center, 0.024f,
                                dxfBuilder, builder);
                        // 2
                        LFPoint circle2Center = mPathPoints.get(1);
                        // The second center is the path's point 1, given the same size as the
                        // first, so index 3 needs two points.
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle2Center, 0.024f,
                                dxfBuilder, builder);
                    }
                }
                break;

            // Kitchen layout: 0, 1 and 5 are fourAltText polylines with 8 and 1, and 2 and 3 are
            // eightAltText polylines. Index 4 gives two small circles, as in the water channel,
            // and index 15 gives four circles, as at the gas stove's index 10. Every other index
            // (6 to 14 and 16 up) is a line.
            case CW_KitchenH:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0 || index == 1 || index == 5) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 8, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }else if (index == 2 || index == 3) {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 8, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }else if (index == 4) {
                        // 中心圆
                        // 1
                        LFPoint circle1Center = mPathPoints.get(0);
                        // Same two 0.024f circles as CW_WaterChannel index 3, taken from points 0
                        // and 1 of this path.
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle1Center, 0.024f,
                                dxfBuilder, builder);
                        // 2
                        LFPoint circle2Center = mPathPoints.get(1);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle2Center, 0.024f,
                                dxfBuilder, builder);
                    } else if (index == 15) {
                        // 中心圆
                        // 1
                        LFPoint circle1Center = mPathPoints.get(0);
                        // Same four-circle pattern as the gas stove's index 10: two centers, each
                        // with 0.088f and 0.1185f.
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle1Center, 0.088f,
                                dxfBuilder, builder);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle1Center, 0.1185f,
                                dxfBuilder, builder);
                        // 2
                        LFPoint circle2Center = mPathPoints.get(1);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle2Center, 0.088f,
                                dxfBuilder, builder);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle2Center, 0.1185f,
                                dxfBuilder, builder);
                    }else {
                        // Indices 6 to 14 and 16 onward arrive here, so index 15 is the only one
                        // above 5 that is not a line.
                        builder.writeLine(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    }
                }
                break;

            // Same emitting code as CW_KitchenH, so the two layouts differ only in the points
            // passed in.
            case CW_KitchenL:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0 || index == 1 || index == 5) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 8, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }else if (index == 2 || index == 3) {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 8, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }else if (index == 4) {
                        // 中心圆
                        // 1
                        LFPoint circle1Center = mPathPoints.get(0);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle1Center, 0.024f,
                                dxfBuilder, builder);
                        // 2
                        LFPoint circle2Center = mPathPoints.get(1);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle2Center, 0.024f,
                                dxfBuilder, builder);
                    } else if (index == 15) {
                        // 中心圆
                        // 1
                        LFPoint circle1Center = mPathPoints.get(0);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle1Center, 0.088f,
                                dxfBuilder, builder);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle1Center, 0.1185f,
                                dxfBuilder, builder);
                        // 2
                        LFPoint circle2Center = mPathPoints.get(1);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle2Center, 0.088f,
                                dxfBuilder, builder);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle2Center, 0.1185f,
                                dxfBuilder, builder);
                    }else {
                        builder.writeLine(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    }
                }
                break;


            // A third copy of the CW_KitchenH branches. Keeping all three alike means editing each
            // copy.
            case CW_KitchenU:
                for (int index = 0; index < pathPointsList.size(); index++) {
                    List<LFPoint> mPathPoints = pathPointsList.get(index);
                    if (index == 0 || index == 1 || index == 5) {
                        builder.writePolyline(builder.sevenText, builder.fourAltText,
                                dxfBuilder, builder, 8, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }else if (index == 2 || index == 3) {
                        builder.writePolyline(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder, 8, 1);
                        builder.writePolylineVertices(mPathPoints, dxfBuilder, builder);
                    }else if (index == 4) {
                        // 中心圆
                        // 1
                        LFPoint circle1Center = mPathPoints.get(0);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle1Center, 0.024f,
                                dxfBuilder, builder);
                        // 2
                        LFPoint circle2Center = mPathPoints.get(1);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle2Center, 0.024f,
                                dxfBuilder, builder);
                    } else if (index == 15) {
                        // 中心圆
                        // 1
                        LFPoint circle1Center = mPathPoints.get(0);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle1Center, 0.088f,
                                dxfBuilder, builder);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle1Center, 0.1185f,
                                dxfBuilder, builder);
                        // 2
                        LFPoint circle2Center = mPathPoints.get(1);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle2Center, 0.088f,
                                dxfBuilder, builder);
                        builder.writeCircle(builder.sevenText, builder.eightAltText,
                                circle2Center, 0.1185f,
                                dxfBuilder, builder);
                    }else {
                        builder.writeLine(builder.sevenText, builder.eightAltText,
                                dxfBuilder, builder);
                        builder.writeLineCoords(mPathPoints.get(0), mPathPoints.get(1),
                                dxfBuilder, builder);
                    }
                }
                // Last case; after it the switch ends with no default branch.
                break;
        }
    }

}
