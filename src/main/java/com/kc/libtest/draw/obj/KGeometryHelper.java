/*
 * Static plane-geometry helpers used to hit-test drawn lines and text labels, with no state kept
 * between calls. isPointInPolygon casts a horizontal ray as a KSegment and counts its crossings
 * with each polygon edge. segmentIntersection finds each crossing by turning both segments into
 * KStraight general-form lines, solving them with lineIntersection, and then checking that the
 * point falls within both segments' ranges. isPointOnLine builds a rectangle around a line with
 * getAngle, pointAtAngle and getLineBoundPoints, then runs the polygon test on it.
 * getTextBoundPoints builds a padded, rotated box from Android Paint font metrics in the same way.
 */
package com.kc.libtest.draw.obj;

import android.graphics.Paint;
import android.graphics.RectF;

import com.kc.libtest.draw.drawutil.Arith;

import java.util.ArrayList;

public class KGeometryHelper {
    //点是否在多边形内
    public static Boolean isPointInPolygon( LFPoint point,  ArrayList<LFPoint> polygon) {
        int        i, count;
        KSegment   ray, side;
        LFPoint p_ray;

        // 过点point做一条射线
        p_ray =  new LFPoint(point.x + 1000000, point.y, 0);
        ray =  new KSegment(point, p_ray);

        // 求交点总数
        count = 0;
        // An empty polygon skips the loop and leaves count at 0, so the result is false; the last
        // vertex wraps around to close the shape with vertex 0.
        for (i = 0; i < polygon.size(); ++i) {
            LFPoint next;
            // 形成多边形的一条边
            next = (i < polygon.size() - 1) ? polygon.get(i + 1) : polygon.get(0);
            // A crossing counts only when one edge end is above point.y and the other is not, so
            // horizontal edges are ignored and a vertex shared by two edges is counted once.
            side  = new KSegment(polygon.get(i), next);
            // 有交点则交点数加1
            if (segmentIntersection(ray, side) != null && ((polygon.get(i).y > point.y) != (next.y > point.y)))
                ++count;
        }

        // 交点数为奇数返回TRUE，偶数返回FALSE
        if ( (count > 0) && (count % 2) == 1)
            return true;
        else
            return false;
    }

    //两线段交点
    public static LFPoint segmentIntersection( KSegment side0,  KSegment side1) {
        // Works in two stages: solve the two infinite lines, then reject the point unless it lies
        // inside both segments' bounds.
        LFPoint point;
        Boolean  pt0, pt1;

        // 如果两线平行
        point = lineIntersection(new KStraight(side0.startPoint, side0.endPoint), new KStraight(side1.startPoint, side1.endPoint));
        // Null covers parallel lines and any result lineIntersection rejects.
        if ( point == null)
            return null;

        // 判断交点是否在side0上
        if (( (side0.startPoint.x != side0.endPoint.x) && ( (point.x <= Math.max(side0.startPoint.x, side0.endPoint.x)) && (point.x >= Math.min(side0.startPoint.x, side0.endPoint.x)) ) ) || ( (side0.startPoint.y != side0.endPoint.y) && ( (point.y <= Math.max(side0.startPoint.y, side0.endPoint.y)) && (point.y >= Math.min(side0.startPoint.y, side0.endPoint.y)) ) ) )
            pt0 = true;
        else
            pt0 = false;

        // 判断交点是否在side1上
        if (( (side1.startPoint.x != side1.endPoint.x) && ( (point.x <= Math.max(side1.startPoint.x, side1.endPoint.x)) && (point.x >= Math.min(side1.startPoint.x, side1.endPoint.x)) ) ) || ( (side1.startPoint.y != side1.endPoint.y) && ( (point.y <= Math.max(side1.startPoint.y, side1.endPoint.y)) && (point.y >= Math.min(side1.startPoint.y, side1.endPoint.y)) ) ) )
            pt1 = true;
        else
            pt1 = false;

        // Each range check is inclusive and needs only the x range (for a non-vertical segment) or
        // the y range (for a non-horizontal one), because the point is already on both lines.
        // Example: (0,0)-(10,0) accepts (5,0) through its x range.
        if (pt0 && pt1)
            return point;
        else
            return null;
    }

    //两线交点
    public static LFPoint lineIntersection( KStraight line1,  KStraight line2) {
        // Solves A1x+B1y+C1=0 and A2x+B2y+C2=0, using KStraight's A = y1−y2 and B = x2−x1.
        LFPoint point;
        float x, y;

        // Both A zero means both lines are horizontal, and both B zero means both are vertical;
        // either way they are parallel, so there is no single point.
        if ( ( (line1.coefA == 0) && (line2.coefA == 0) ) || ( (line1.coefB == 0) && (line2.coefB == 0) ) )
            return null;

        // Lines whose slopes A/B are equal also return null.
        if (line1.coefB != 0) {
            // The slope ratio is compared only when both B are non-zero, since it would divide by
            // zero otherwise; the comparison is exact float equality.
            if (line2.coefB != 0) {
                if ((line1.coefA / line1.coefB) == (line2.coefA / line2.coefB))
                    return null;
            }
        }

        // With A = 0 the line is horizontal, y = −C/B, and x follows from the other line. Example:
        // (0,2)-(4,2) gives A=0, B=4, C=−8, so y=2; (3,0)-(3,5) gives A=−5, B=0, C=15, so x=3.
        if (line1.coefA == 0) {
            y = - (line1.coefC / line1.coefB);
            x = - ( (line2.coefC + line2.coefB * y) / line2.coefA);
        } else if (line2.coefA == 0) {
            y = - (line2.coefC / line2.coefB);
            x = - ( (line1.coefC + line1.coefB * y) / line1.coefA);
        } else if (line1.coefB == 0) {
            // With B = 0 the line is vertical, x = −C/A, and y is taken from the other line.
            x = - (line1.coefC / line1.coefA);
            y = - ( (line2.coefC + line2.coefA * x) / line2.coefB);
        } else if (line2.coefB == 0) {
            x = - (line2.coefC / line2.coefA);
            y = - ( (line1.coefC + line1.coefA * x) / line1.coefB);
        } else {
            y = ( (line2.coefC / line2.coefA) - (line1.coefC / line1.coefA) ) / ( (line1.coefB / line1.coefA) - (line2.coefB / line2.coefA) );
            x = - (line1.coefC / line1.coefA) - (line1.coefB / line1.coefA) * y;
        }

        // Float division by a zero coefficient gives NaN or Infinity instead of throwing, so each
        // coordinate is passed as a string to Arith.isInvalidNumber, and null is returned if
        // either is flagged.
        if ((Arith.isInvalidNumber(x + "") || Arith.isInvalidNumber(y + ""))) {
            return null;
        }
        point = new LFPoint(x, y, 0);

        return point;
    }


    //计算角度获取点
    public static LFPoint pointAtAngle( LFPoint point, double distance, float angle, boolean isScreenPoint) {
        LFPoint end_point;
        float x, y;

        // Both branches use the same formula, so isScreenPoint does not change the result. The
        // angle is in degrees, measured from +x toward +y; for example, (0,0), distance 10, angle
        // 90 gives about (0,10).
        if (isScreenPoint) {
            x = (float) (point.x + distance * Math.cos(Math.toRadians(angle)));
            y = (float) (point.y + distance * Math.sin(Math.toRadians(angle)));
        } else {
            x = (float) (point.x + distance * Math.cos(Math.toRadians(angle)));
            y = (float) (point.y + distance * Math.sin(Math.toRadians(angle)));
        }

        end_point = new LFPoint(x, y, 0);
        return end_point;
    }

    public static float getDistance( LFPoint point1,  LFPoint point2) {
        // Euclidean distance, narrowed to float.
        return (float) Math.hypot(point2.x - point1.x, point2.y - point1.y);
    }

    //箭头点
    public static ArrayList<LFPoint> getLineBoundPoints( LFPoint point1,  LFPoint point2, double len) {
        // Walks around a rectangle: offset len across the line, go dist along it, cross back
        // 2·len, then return dist. The result is a 2·len-wide band centred on the segment, with
        // vertices in perimeter order for isPointInPolygon. Example: (0,0)-(100,0), len 30 gives
        // (0,30), (100,30), (100,−30), (0,−30).
        ArrayList<LFPoint> points = new ArrayList<>();

        float angle = getAngle(point1, point2);
        float dist = getDistance(point1, point2);
        LFPoint pointA = KGeometryHelper.pointAtAngle(point1, len, angle + 90, false);
        LFPoint pointB = KGeometryHelper.pointAtAngle(pointA, dist, angle, false);
        LFPoint pointC = KGeometryHelper.pointAtAngle(pointB, len * 2, angle + 270, false);
        LFPoint pointD = KGeometryHelper.pointAtAngle(pointC, dist, angle + 180, false);
        points.add(pointA);
        points.add(pointB);
        points.add(pointC);
        points.add(pointD);
        return points;
    }

    //角度计算
    public static float getAngle( LFPoint point1,  LFPoint point2) {
        // Returns degrees in [0,360). atan only covers (−90,90), so 180 or 360 is added by
        // quadrant. Example: dx=−1, dy=1 gives −45+180 = 135. Identical points match no branch and
        // return 0.
        float angle = 0.0f;

        float dx = point2.x - point1.x;
        float dy = point2.y - point1.y;

        if (dx > 0 && dy == 0)
            angle = 0.0f;
        else if (dx > 0 && dy > 0)
            angle = (float) (180.0 * (Math.atan(dy / dx)) / (Math.PI));
        else if (dx == 0 && dy > 0)
            angle = 90.0f;
        else if (dx < 0 && dy > 0)
            angle = (float) (180.0 * (Math.atan(dy / dx)) / (Math.PI) + 180);
        else if (dx < 0 && dy == 0)
            angle = 180.0f;
        else if (dx < 0 && dy < 0)
            angle = (float) (180.0 * (Math.atan(dy / dx)) / (Math.PI) + 180);
        else if (dx == 0 && dy < 0)
            angle = 270.0f;
        else if (dx > 0 && dy < 0)
            angle = (float) (180.0 * (Math.atan(dy / dx)) / (Math.PI) + 360);
        return angle;
    }

    //点是否再箭头里
    public static boolean isPointOnLine(LFPoint point1, LFPoint point2, LFPoint point) {
        // The value 30 makes the hit area 60 units wide around the line.
        ArrayList<LFPoint> arrowHotPoints = getLineBoundPoints(point1, point2, 30);
        return KGeometryHelper.isPointInPolygon(point, arrowHotPoints);
    }

    //最小外接矩形
    public static RectF getLineRect( LFPoint startPoint,  LFPoint endPoint) {
        // Uses min and max on each axis, so the order of the endpoints does not matter; top gets
        // the smaller y.
        float left = (startPoint.x < endPoint.x) ? startPoint.x :  endPoint.x;
        float right = (startPoint.x > endPoint.x) ? startPoint.x : endPoint.x;
        float top = (startPoint.y < endPoint.y) ? startPoint.y : endPoint.y;
        float bottom = (startPoint.y > endPoint.y) ? startPoint.y : endPoint.y;

        return new RectF(left, top, right, bottom);
    }

    //获取标签4个点
    public static ArrayList<LFPoint> getTextBoundPoints( KDrawText drawtext) {
        ArrayList<LFPoint> corners = new ArrayList<LFPoint>();

        // The Paint is set up the same way as in getTextCenterY, so the width and metrics match
        // the centre line used below.
        Paint Text_Paint = new Paint();
        Text_Paint.setStrokeWidth(5);
        Text_Paint.setTextSize(drawtext.getTextSize());
        Text_Paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = Text_Paint.getFontMetrics();
        float text_width = Text_Paint.measureText(drawtext.text);

        // fAdd adds 40 units of padding on every side of the text box.
        float fAdd = 40;
        float text_RP_y = getTextCenterY(drawtext);

        LFPoint text_CP = new LFPoint(drawtext.position.x, text_RP_y, 0);
        // The box is centred on position.x, and vertically it spans the font's top-to-bottom range
        // around the baseline at position.y.
        RectF text_r = new RectF(drawtext.position.x - text_width / 2 - fAdd, drawtext.position.y + fm.top - fAdd, drawtext.position.x + text_width / 2 + fAdd, drawtext.position.y + fm.bottom + fAdd);

        // The centre is the middle of the padded box, so all four corners are this same distance
        // from it, and one radius serves every corner.
        float right_down_distance = getDistance(text_CP, new LFPoint(text_r.right, text_r.bottom, 0));
        // Each corner's direction is its unrotated angle from the centre plus the label's rotation
        // in degrees, then converted to radians.
        double left_top_corner_angle = (drawtext.getAngle() + getAngle(text_CP, new LFPoint(text_r.left, text_r.top, 0))) * Math.PI / 180;
        double right_top_corner_angle = (drawtext.getAngle() + getAngle(text_CP, new LFPoint(text_r.right, text_r.top, 0))) * Math.PI / 180;
        // Subtracting π gives the corner diagonally opposite, so the third and fourth points lie
        // opposite the first and second.
        double left_down_corner_angle = (left_top_corner_angle - Math.PI);
        double right_down_corner_angle = (right_top_corner_angle - Math.PI);

        LFPoint left_down_corner_point = new LFPoint((float) (text_CP.x + right_down_distance * Math.cos(left_down_corner_angle)), (float) (text_CP.y + right_down_distance * Math.sin(left_down_corner_angle)), 0);
        LFPoint right_down_corner_point = new LFPoint((float) (text_CP.x + right_down_distance * Math.cos(right_down_corner_angle)), (float) (text_CP.y + right_down_distance * Math.sin(right_down_corner_angle)), 0);
        LFPoint left_top_corner_point = new LFPoint((float) (text_CP.x + right_down_distance * Math.cos(left_top_corner_angle)), (float) (text_CP.y + right_down_distance * Math.sin(left_top_corner_angle)), 0);
        LFPoint right_top_corner_point = new LFPoint((float) (text_CP.x + right_down_distance * Math.cos(right_top_corner_angle)), (float) (text_CP.y + right_down_distance * Math.sin(right_top_corner_angle)), 0);

        // The added order walks the box perimeter, so the list can be used directly as a polygon.
        corners.add(left_top_corner_point);
        corners.add(right_top_corner_point);
        corners.add(left_down_corner_point);
        corners.add(right_down_corner_point);

        return corners;
    }

    //文本标签重心
    public static float getTextCenterY( KDrawText drawtext) {
        float cy;

        Paint Text_Paint = new Paint();
        Text_Paint.setStrokeWidth(5);
        Text_Paint.setTextSize(drawtext.getTextSize());
        Text_Paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm1 = Text_Paint.getFontMetrics();
        // Font metrics top is negative (above the baseline) and bottom is positive, so their
        // average shifts the baseline to the vertical middle of the line box.
        cy = drawtext.position.y + (fm1.bottom + fm1.top) / 2;
        return cy;
    }
}
