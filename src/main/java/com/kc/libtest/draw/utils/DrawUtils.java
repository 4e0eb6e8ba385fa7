/*
 * Static 2D geometry helpers for the drawing model: distances, direction angles, point offsets,
 * perpendicular feet, line and segment intersections, circles from three points or from a bulge
 * factor, polygon containment and wall comparisons on LFPoint, KSegment, KStraight and LFWall
 * values, plus string-to-number parsing. Lines are handled as coefficients of a·x + b·y + c = 0,
 * built from segment endpoints by KStraight. The higher-level tests reuse the lower ones:
 * projectOntoSegment calls projectOntoLine, getSegmentIntersection calls getLineIntersection, and
 * isPointInPolygon calls getSegmentIntersection once per edge. The class keeps no state, but
 * projectOntoSegment rounds its segment's endpoints in place. Most results are rounded with
 * Arith.round to three, four or five decimals.
 */
package com.kc.libtest.draw.utils;

import android.graphics.RectF;

import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.obj.KCircle;
import com.kc.libtest.draw.obj.KSegment;
import com.kc.libtest.draw.obj.KStraight;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFWall;

import java.util.List;

public class DrawUtils {
    /**
     * 计算线段P1P2的旋转角度
     *
     * @return 四舍五入后的角度
     */
    public static float getRotationAngle(LFPoint p1, LFPoint p2) {
        float rotationAngle;
        // Example: from (0,0), (1,0) gives 90, (0,1) gives 0, (0,-1) gives 180 and (-1,0) gives
        // 270, so 0 points along +y and angles grow toward +x. Coincident points give 0/0 = NaN,
        // and Math.round(NaN) returns 0.
        float distance = DrawUtils.getDistance(p1, p2);
        if ((p2.x - p1.x) < 0) {
            rotationAngle = (float) (270 - Math.asin((p1.y - p2.y) / distance) * 180 / Math.PI);
        } else {
            rotationAngle = (float) (90 + Math.asin((p1.y - p2.y) / distance) * 180 / Math.PI);
        }
        return Math.round(rotationAngle);
    }

    /**
     * Unlike getRotationAngle, 0 points along +x and 90 along +y. The atan result is folded into
     * the correct quadrant; e.g. (0,0) to (-1,-1) gives atan(1) = 45, and then 180 + 45 = 225.
     * Equal points take the x-equal branch with y not less, so they return 270.
     */
    public static float getDirection(LFPoint p1, LFPoint p2) {
        float angle = 0;
        if (p1.x == p2.x) {
            if (p1.y < p2.y) {
                angle = 90;
            } else {
                angle = 270;
            }
        } else {
            if (p1.y == p2.y) {
                if (p1.x < p2.x) {
                    angle = 0;
                } else {
                    angle = 180;
                }
            } else {
                angle = (float) Math.toDegrees(Math.atan(Math.abs((p2.y - p1.y) / (p2.x - p1.x))));
                if (p2.y > p1.y && p2.x < p1.x) {
                    angle = 180 - angle;
                } else if (p2.y < p1.y && p2.x < p1.x) {
                    angle = 180 + angle;
                } else if (p2.y < p1.y && p2.x > p1.x) {
                    angle = 360 - angle;
                }
            }
        }
        return Math.round(angle);
    }

    public static float getDistance(LFPoint p1, LFPoint p2) {
        // Returns 0 for a null argument, so callers cannot tell a missing point from coincident
        // points. Example: (0,0) to (1,1) gives 1.4142.
        if (null == p1 || null == p2) return 0;
        return Arith.round((float) Math.hypot(p1.x - p2.x, p1.y - p2.y), 4);//四舍五入取四位
    }

    //四舍五入取5位
    public static float getPreciseDistance(LFPoint p1, LFPoint p2) {
        if (null == p1 || null == p2) return 0;
        return Arith.round((float) Math.hypot(p1.x - p2.x, p1.y - p2.y), 5);
    }

    public static float getDistanceXY(double x1, double y1, double x2, double y2) {
        return Arith.round((float) Math.hypot(x1 - x2, y1 - y2), 3);//四舍五入取三位
    }

    /**
     * @param p1       起点
     * @param distance 偏移的距离
     * @param radian   偏移的角度
     * @return 偏移后的x，y点
     */
    public static LFPoint offsetPoint(LFPoint p1, double distance, float radian) {
        // The angle argument is passed through Math.toRadians, so it is read as degrees. Example:
        // distance 2 at 90 gives (p1.x, p1.y + 2), and the 4-decimal rounding removes the tiny
        // cosine residue.
        float x = (float) (p1.x + distance * Math.cos(Math.toRadians(radian)));
        float y = (float) (p1.y + distance * Math.sin(Math.toRadians(radian)));
        x = Arith.round(x, 4);//四舍五入取四位
        y = Arith.round(y, 4);//四舍五入取四位
        return new LFPoint(x, y, 0);
    }

    //四舍五入取3位
    public static LFPoint offsetPointCoarse(LFPoint p1, double distance, float radian) {
        // Same as offsetPoint, but rounded to three decimals.
        float x = (float) (p1.x + distance * Math.cos(Math.toRadians(radian)));
        float y = (float) (p1.y + distance * Math.sin(Math.toRadians(radian)));
        x = Arith.round(x, 3);//四舍五入取三位
        y = Arith.round(y, 3);//四舍五入取三位
        return new LFPoint(x, y, 0);
    }

    public static LFPoint getMidPoint(LFPoint p1, LFPoint p2) {
        // Averages the coordinates, rounded to four decimals: (0,0),(1,2) gives (0.5, 1).
        float x = Arith.round((p1.x + p2.x) / 2, 4);//四舍五入取四位
        float y = Arith.round((p1.y + p2.y) / 2, 4);//四舍五入取四位
        return new LFPoint(x, y, 0);
    }

    /**
     * @return 返回点到直线的垂直距离，出错返回-1
     */
    public static float getDistanceToLine(LFPoint point, KStraight straight) {
        // A null point or line throws inside projectOntoLine and is caught here, so it yields -1
        // instead of an exception.
        try {
            LFPoint pro = projectOntoLine(point, straight);
            if (null == pro) return -1f;
            return Arith.round(getDistance(point, pro), 3);
        } catch (Exception e) {
            return -1f;
        }
    }

    /**
     * @return 返回在线段上的垂点，没有则返回null
     */
    public static LFPoint projectOntoSegment(LFPoint point, KSegment segment) {
        // These assignments modify the caller's segment endpoints in place, rounding them to three
        // decimals before the projection and the bounds test.
        segment.startPoint.x = Arith.round(segment.startPoint.x, 3);
        segment.startPoint.y = Arith.round(segment.startPoint.y, 3);
        segment.endPoint.x = Arith.round(segment.endPoint.x, 3);
        segment.endPoint.y = Arith.round(segment.endPoint.y, 3);
        //根据线段的端点，生成直线，计算垂点，然后判断此垂点是否在线段内
        KStraight KStraight = new KStraight(segment.startPoint, segment.endPoint);
        LFPoint footP = projectOntoLine(point, KStraight);
        // The inclusive bounding-box test accepts the foot because it lies on the line. Example:
        // segment (0,0)-(2,0) with point (1,5) gives foot (1,0), which is kept; point (3,5) gives
        // (3,0), which is outside the x range, so null is returned.
        if (footP.x <= Math.max(segment.startPoint.x, segment.endPoint.x)
                && footP.x >= Math.min(segment.startPoint.x, segment.endPoint.x)
                && footP.y <= Math.max(segment.startPoint.y, segment.endPoint.y)
                && footP.y >= Math.min(segment.startPoint.y, segment.endPoint.y)) {//垂点在线段内
            //四舍五入取三位
            footP.x = Arith.round(footP.x, 3);
            footP.y = Arith.round(footP.y, 3);
            return footP;
        }
        return null;
    }

    public static LFPoint projectOntoLine(LFPoint point, KStraight KStraight) {
        float x, y;
        float a = KStraight.coefA;
        float b = KStraight.coefB;
        float c = KStraight.coefC;
        float px = point.x;
        float py = point.y;
        //计算垂点
        if (a == 0) {
            x = point.x;
            y = -c / b;
        } else if (b == 0) {
            y = point.y;
            x = -c / a;
        } else {
            // The general case solves the line together with its perpendicular through the point.
            // Example: for the line x - y = 0 (a=1, b=-1, c=0) and point (2,0), x = (-2 - 0 -
            // 0)/(-1 - 1) = 1 and y = 1, so the foot is (1,1).
            x = (px * b / a - py - c / b) / (b / a + a / b);  // 垂直交点x
            y = -a * x / b - c / b;// 垂直交点y
        }
        LFPoint footP = new LFPoint(x, y, 0);
        //四舍五入取三位
        footP.x = Arith.round(footP.x, 3);
        footP.y = Arith.round(footP.y, 3);
        return footP;
    }

    /**
     * @return 返回线段的交点，没有则返回null
     */
    public static LFPoint getSegmentIntersection(KSegment kSegment, KSegment kSegment1) {
        LFPoint crossPoint;//求交点
        KStraight KStraight = new KStraight(kSegment.startPoint, kSegment.endPoint);
        KStraight KStraight1 = new KStraight(kSegment1.startPoint, kSegment1.endPoint);
        crossPoint = DrawUtils.getLineIntersection(KStraight, KStraight1);//求出两直线的交点
        if (crossPoint == null) return null;//线段平行
        // Each test accepts the point if it falls in either axis range, and it skips an axis along
        // which the segment has no extent. The first segment uses inclusive bounds, but the second
        // uses strict bounds, so a crossing exactly at an endpoint of kSegment1 is not counted.
        boolean isMySegmentJiao = (kSegment.startPoint.x != kSegment.endPoint.x && crossPoint.x <= Math.max(kSegment.startPoint.x, kSegment.endPoint.x) && crossPoint.x >= Math.min(kSegment.startPoint.x, kSegment.endPoint.x)) ||
                (kSegment.startPoint.y != kSegment.endPoint.y && crossPoint.y <= Math.max(kSegment.startPoint.y, kSegment.endPoint.y) && crossPoint.y >= Math.min(kSegment.startPoint.y, kSegment.endPoint.y));//交点是否在自己线上
        boolean isSegmentJiao = (kSegment1.startPoint.x != kSegment1.endPoint.x && crossPoint.x < Math.max(kSegment1.startPoint.x, kSegment1.endPoint.x) && crossPoint.x > Math.min(kSegment1.startPoint.x, kSegment1.endPoint.x)) ||
                (kSegment1.startPoint.y != kSegment1.endPoint.y && crossPoint.y < Math.max(kSegment1.startPoint.y, kSegment1.endPoint.y) && crossPoint.y > Math.min(kSegment1.startPoint.y, kSegment1.endPoint.y));//交点是否在对方线上
        if (isMySegmentJiao && isSegmentJiao) {//线段交点
            crossPoint.x = Arith.round(crossPoint.x, 3);
            crossPoint.y = Arith.round(crossPoint.y, 3);
            return crossPoint;
        }
        return null;
    }

    /**
     * @return 返回直线的交点，没有则返回null
     */
    public static LFPoint getLineIntersection(KStraight kSegment, KStraight kSegment1) {
        // Parallel lines are detected by matching a/b slopes, and coincident lines are caught by
        // the same check. Both return null because they have no single crossing.
        if (kSegment.coefA == 0 && kSegment1.coefA == 0) return null;//两条直线都平行于x轴
        if (kSegment.coefB == 0 && kSegment1.coefB == 0) return null;//两条直线都平行于y轴
        if (kSegment.coefB != 0 && kSegment1.coefB != 0) {//先转为斜率
            if (kSegment.coefA / kSegment.coefB == kSegment1.coefA / kSegment1.coefB) {//如果两条直线平行
                return null;
            }
        }
        float x, y;
        if (kSegment.coefA == 0) {//一条直线平行于x轴
            y = -kSegment.coefC / kSegment.coefB;
            x = -(kSegment1.coefC + kSegment1.coefB * y) / kSegment1.coefA;
        } else if (kSegment1.coefA == 0) {//一条直线平行于x轴
            y = -kSegment1.coefC / kSegment1.coefB;
            x = -(kSegment.coefC + kSegment.coefB * y) / kSegment.coefA;
        } else if (kSegment.coefB == 0) {//一条直线平行于y轴
            x = -kSegment.coefC / kSegment.coefA;
            y = -(kSegment1.coefC + kSegment1.coefA * x) / kSegment1.coefB;
        } else if (kSegment1.coefB == 0) {//一条直线平行于y轴
            x = -kSegment1.coefC / kSegment1.coefA;
            y = -(kSegment.coefC + kSegment.coefA * x) / kSegment.coefB;
        } else {
            // Solves by elimination after dividing both equations by a. Example: x - y = 0 and x +
            // y - 2 = 0 give y = (-2 - 0)/(-1 - 1) = 1 and x = 0 - (-1)(1) = 1, so the lines cross
            // at (1,1).
            y = (kSegment1.coefC / kSegment1.coefA - kSegment.coefC / kSegment.coefA)
                    / (kSegment.coefB / kSegment.coefA - kSegment1.coefB / kSegment1.coefA);
            x = -kSegment.coefC / kSegment.coefA - kSegment.coefB / kSegment.coefA * y;
        }
        //四舍五入取三位
        x = Arith.round(x, 3);
        y = Arith.round(y, 3);
        return new LFPoint(x, y, 0);
    }

    //判断点是否在多边形内
    public static boolean isPointInPolygon(LFPoint lfPoint, List<LFPoint> ds) {
        // Casts a horizontal segment 1,000,000 units to the right and counts the edges it crosses.
        // An odd count means the point is inside.
        float x = lfPoint.x + 1000000f;//需要一个超出多边形面积的值
        float y = lfPoint.y;
        LFPoint pEnd = new LFPoint(x, y, 0);
        KSegment kSegment = new KSegment(lfPoint, pEnd);
        int sum = 0;
        for (int i = 0; i < ds.size(); i++) {
            LFPoint drawPoint = ds.get(i);
            // The last vertex wraps to the first, so the polygon is closed without repeating its
            // first point. An empty list returns false. Horizontal edges are parallel to the cast
            // segment, so they give null and are not counted.
            LFPoint drawPoint1 = i < ds.size() - 1 ? ds.get(i + 1) : ds.get(0);
            KSegment seg = new KSegment(drawPoint, drawPoint1);
            LFPoint intersection = getSegmentIntersection(kSegment, seg);
            if (intersection != null) {
                sum = sum + 1;
            }
        }
        if (sum > 0 && sum % 2 == 1) {
            return true;
        }
        return false;
    }

    public static RectF getBoundingRect(List<LFPoint> ds) {
        if (null == ds) return null;
        // Because the maxima start at 0, a list whose x or y values are all negative reports 0 as
        // right or top. An empty list yields left 1e7 and right 0.
        float x1 = 10000000f;
        float y1 = 10000000f;
        float x2 = 0;
        float y2 = 0;
        for (LFPoint d : ds) {
            if (d.x < x1) {
                x1 = d.x;
            }
            if (d.x > x2) {
                x2 = d.x;
            }
            if (d.y < y1) {
                y1 = d.y;
            }
            if (d.y > y2) {
                y2 = d.y;
            }
        }
        RectF rectF = new RectF();
        rectF.left = x1;
        rectF.right = x2;
        // top receives the larger y and bottom the smaller, which reverses RectF's usual
        // top-less-than-bottom layout.
        rectF.top = y2;
        rectF.bottom = y1;
        return rectF;
    }

    //获取矩形中心点
    public static LFPoint getCenterPoint(RectF rectf) {
        if (null == rectf) return null;
        // The center is the plain average of the edges and is not rounded.
        LFPoint point = new LFPoint(0, 0, 0);
        point.x = (rectf.right + rectf.left) / 2;
        point.y = (rectf.bottom + rectf.top) / 2;
        return point;
    }

    public static float parseFloatOrDefault(String input, float defaultValue) {
        // input must be non-null, because the checks call trim(). Accepted forms include "3.",
        // ".5", "+1.5" and "-2". "+2" matches neither pattern, so it returns the default.
        if (DrawUtils.isDecimalString(input) || DrawUtils.isIntegerString(input)) {
            return Float.parseFloat(input);
        }
        return defaultValue;
    }

    public static boolean isDecimalString(String input) {
        String decimalNumberPattern = "(\\-|\\+){0,1}\\d*\\.\\d+";//小数正则表达式
        String decimalNumberPattern1 = "(\\-|\\+){0,1}\\d+\\.";//小数正则表达式+小点
        String trimmedInput = input.trim();
        return trimmedInput.matches(decimalNumberPattern) || trimmedInput.matches(decimalNumberPattern1);
    }

    public static boolean isIntegerString(String input) {
        String integerPattern = "\\-{0,1}\\d+";//整数正则表达式
        String trimmedInput = input.trim();
        return trimmedInput.matches(integerPattern);
    }

    //叉积
    public static float getOrientation(LFPoint o, LFPoint a, LFPoint b) {
        // Example: o(0,0), a(1,0), b(0,1) gives 1·1 - 0·0 = 1. The result is positive when b lies
        // counterclockwise of a around o, negative when clockwise, and 0 when the three points are
        // collinear.
        return (a.getX() - o.getX()) * (b.getY() - o.getY()) -
                (a.getY() - o.getY()) * (b.getX() - o.getX());
    }

    //a,b,c: 三点坐标
    //返回三点外接圆圆心和半径
    //求三点之间的外接圆或圆心坐标(x,y)(xx - x)^2 + （yy - y)^2 = R^2
    //(x1 - x)^2 + （y1 - y)^2 = R^2
    //(x2 - x)^2 + （y2 - y)^2 = R^2
    public static KCircle getCircleByThreePoints(LFPoint a, LFPoint b, LFPoint c) {
        // Given points a, b, and c, this method returns the circumcircle,
        // or null if no circumcenter exists
        float a1 = a.getX() - b.getX();
        // Subtracting the circle equation for b from those for a and c leaves the linear system
        // a1·x + b1·y = c1 and a2·x + b2·y = c2, which is solved by Cramer's rule.
        float b1 = a.getY() - b.getY();
        float c1 = (float) (Math.pow(a.getX(), 2) - Math.pow(b.getX(), 2) +
                Math.pow(a.getY(), 2) - Math.pow(b.getY(), 2)) / 2;
        float a2 = c.getX() - b.getX();
        float b2 = c.getY() - b.getY();
        float c2 = (float) (Math.pow(c.getX(), 2) - Math.pow(b.getX(), 2) +
                Math.pow(c.getY(), 2) - Math.pow(b.getY(), 2)) / 2;
        float d = a1 * b2 - a2 * b1;
        // A zero determinant means the three points are collinear.
        if (d == 0) return null;
        // Example: a(0,0), b(2,0), c(0,2) give a1=-2, b1=0, c1=-2, a2=-2, b2=2, c2=0 and d=-4. The
        // center is then (1,1), and the radius is 1.4142 after the ×10000 rounding to four
        // decimals.
        float xc = Math.round((c1 * b2 - b1 * c2) * 10000 / d) / 10000f; // X center point
        float yc = Math.round((a1 * c2 - c1 * a2) * 10000 / d) / 10000f; // Y center point
        float radius = Math.round(Math.sqrt(Math.pow(a.getX() - xc, 2) + Math.pow(a.getY() - yc, 2)) * 10000) / 10000f;
        return new KCircle(new LFPoint(xc, yc, 0), radius);
    }

    /**
     * 获取弧圆
     */
    public static KCircle getCircleByBulge(LFPoint drawPoint, LFPoint drawPoint1, float factor) {
        //已知弧线上2点坐标，以及劣弧所占圆的比例
        float p1x = drawPoint.getX();
        float p1y = drawPoint.getY();
        float p2x = drawPoint1.getX();
        float p2y = drawPoint1.getY();
        float x = (p1x + p2x) * 0.5f;
        float y = (p1y + p2y) * 0.5f;
        //计算半径
        float L = (float) (4.0 * Math.abs(Math.atan(factor)));//返回劣弧的弧度 反正切
        float l = (float) Math.sqrt(Math.pow(p1x - p2x, 2) + Math.pow(p1y - p2y, 2));
        float R = (float) ((l * 0.5) / Math.sin(0.5 * Math.abs(L)));//按绝对值算
        //求圆心和起始弧度
        float d = (float) Math.sqrt(Math.pow(R, 2) - Math.pow(l / 2, 2));
        float p1press = (float) Math.acos((p2x - p1x) / Math.sqrt(Math.pow(p2x - p1x, 2) + Math.pow(p2y - p1y, 2)));//p1p2上的点与正x轴的角度
        // Reflects the acos result when p2 lies below p1, putting the chord direction in the range
        // [0, 2π).
        if (((p2x - p1x) * 0 - 1 * (p2y - p1y)) > 0) p1press = (float) (Math.PI * 2 - p1press);
        float press = 0;//圆心与正x轴的角度
        // The sign of factor, combined with whether the arc is minor or major, selects which side
        // of the chord the center lies on. Example: p1(0,0), p2(2,0) and factor ≈ 0.2679 give L ≈
        // 60°, R = 2 and d ≈ 1.732, with the center near (1, 1.732).
        if ((factor > 0 && L < Math.PI) || (factor < 0 && L > Math.PI)) {//L是徽标弧的大小(弧度制),劣弧
            press = (float) (p1press + Math.PI / 2);//逆时针
        } else if ((factor < 0 && L < Math.PI) || (factor > 0 && L > Math.PI)) {
            press = (float) (p1press - Math.PI / 2);//顺时针
        }
        if (press > Math.PI * 2) {
            press = (float) (press - Math.PI * 2);
        }
        if (press == 0) {
            x += d;
        } else if (press == Math.PI / 2) {
            y += d;
        } else if (press == Math.PI) {
            x -= d;
        } else if (press == Math.PI * 3 / 2) {
            y -= d;
        } else {
            x += (float) (d * Math.cos(press));
            y += (float) (d * Math.sin(press));
        }
        KCircle KCircle = new KCircle(new LFPoint(x, y, 0), R);
        return KCircle;
    }

    //两个墙段朝向是否一样
    public static boolean isSameWallOrientation(LFWall lfWall, LFWall firstWall) {
        float oreint = lfWall.wallOri;
        float oreint_1 = firstWall.wallOri;
        float firstOreint = DrawUtils.getDirection(firstWall.centerEndPoint, firstWall.centerStartPoint);
        // Returns false only when the orientations differ and lfWall's orientation also differs
        // from firstWall's center line measured end to start. A match with either direction counts
        // as the same orientation.
        if (!(oreint == oreint_1) && oreint != firstOreint) {
            return false;
        }
        return true;
    }

    //根据三角形的三边长获取c边所对角的角度，不能组成三角形时返回0
    public static float getTriangleAngle(float a, float b, float c) {
        boolean isTriangle = false;
        if ((a + b) > c && (a + c) > b && (b + c) > a) {
            isTriangle = true;
        }
        // Uses the law of cosines for the angle opposite c, rounded to whole degrees. Example: 3,
        // 4, 5 gives 90. Degenerate sides such as 1, 2, 3 fail the strict test and give 0.
        float sigma = isTriangle ? (float) (Math.acos(((a * a + b * b - c * c) / (2.0f * a * b))) * 180 / Math.PI) : 0;
        return Arith.round(sigma, 0);
    }

    /**
     * 根据线段 start→end1 与 end1→end2 的方向角判断转折方向
     *
     * @param start 第一条线段的起点
     * @param end1  第一条线段的终点，也是第二条线段的起点
     * @param end2  第二条线段的终点
     * @return 第二条线段的方向角位于第一条线段方向角减小方向的180度范围内时返回 true
     */
    public static boolean isWithinAngleRange(LFPoint start, LFPoint end1, LFPoint end2) {

        float direction1 = DrawUtils.getDirection(start, end1);
        float direction2 = DrawUtils.getDirection(end1, end2);

        // Example: direction1 = 90 and direction2 = 0 gives false from the [90, 270] test, so the
        // method returns true. direction1 = 270 and direction2 = 180 falls inside [90, 270], so it
        // also returns true.
        if (direction1 >= 0.0f && direction1 <= 180.0f) {
            // 不在方向角增大方向的180度范围内
            return !(direction2 >= direction1 && direction2 <= (direction1 + 180.0f));
        } else {
            // 在方向角减小方向的180度范围内
            return direction2 >= (direction1 - 180.0f) && direction2 <= direction1;
        }
    }

    //获取该墙段对应的房间索引序号（1或2），不是整墙或找不到时返回-1
    public static int getRoomSideIndex(LFRoom room, LFWall wall) {
        if (!wall.isTotalWall) return -1;
        // The first pass matches non-total walls on roomIndex_1 against both of wall's indices.
        // The second pass matches total walls on roomIndex_2. Within each pass, the order of
        // room.roomWalls decides the result, because the first match returns.
        for (LFWall lfWall : room.roomWalls) {
            if (lfWall.isTotalWall) continue;
            if (lfWall.equals(wall)) continue;
            if (lfWall.roomIndex_1 == wall.roomIndex_1) {
                return 1;
            } else if (lfWall.roomIndex_1 == wall.roomIndex_2) {
                return 2;
            }
        }
        for (LFWall lfWall : room.roomWalls) {
            if (lfWall.equals(wall)) continue;
            if (!lfWall.isTotalWall) continue;
            if (lfWall.roomIndex_2 == wall.roomIndex_2) {
                return 2;
            } else if (lfWall.roomIndex_2 == wall.roomIndex_1) {
                return 1;
            }
        }
        return -1;
    }

    //两个墙段的中心线是否重合（方向相同或相反）
    public static boolean isSameCenterLine(LFWall lfWall, LFWall lfWall_new) {
        boolean same = false;
        // Compares with exact float equality and no tolerance, so endpoints that differ only by
        // rounding are treated as different lines.
        if (lfWall.centerStartPoint.x == lfWall_new.centerStartPoint.x
                && lfWall.centerStartPoint.y == lfWall_new.centerStartPoint.y
                && lfWall.centerEndPoint.x == lfWall_new.centerEndPoint.x
                && lfWall.centerEndPoint.y == lfWall_new.centerEndPoint.y
        ) {
            same = true;
            return same;
        }
        if (lfWall.centerStartPoint.x == lfWall_new.centerEndPoint.x
                && lfWall.centerStartPoint.y == lfWall_new.centerEndPoint.y
                && lfWall.centerEndPoint.x == lfWall_new.centerStartPoint.x
                && lfWall.centerEndPoint.y == lfWall_new.centerStartPoint.y
        ) {
            same = true;
        }
        return same;
    }

    //字符串转float
    public static float parseFloatValue(String input) {
        // Throws NumberFormatException for malformed text and NullPointerException for null.
        return Float.parseFloat(input);
    }

    //判断两个点是否相同
    public static boolean isSamePoint(LFPoint point1, LFPoint point2) {
        if (point1.x == point2.x && point1.y == point2.y) return true;
        // Treats points as the same when both axes differ by less than 0.002; e.g. (0,0) and
        // (0.0015, 0.0019) match.
        boolean highPrecision = Math.abs(point1.x - point2.x) < 0.002 && Math.abs(point1.y - point2.y) < 0.002;
        return highPrecision;
    }

    //判断两个浮点数是否一样
    public static boolean isNearlyEqual(float value1, float value2) {
        if (value1 == value2) {
            return true;
        }
        // The tolerance here is 0.001, which is tighter than isSamePoint's 0.002.
        return Math.abs(value1 - value2) < 0.001;
    }

    //是否是平行线
    public static boolean isParallelWall(LFWall lfWall, LFWall lfWall_new) {
        // The opposite orientation (wallNagetiveOri) is matched only exactly. The 0.002 tolerance
        // is applied only against wallOri.
        if ((lfWall.wallOri == lfWall_new.wallOri) || (lfWall.wallOri == lfWall_new.wallNagetiveOri)) {
            return true;
        } else if (Math.abs(lfWall.wallOri - lfWall_new.wallOri) < 0.002) {
            return true;
        }
        return false;
    }

    //输入三边长，获取a边所对角的角度
    public static float getAngleFromSides(float a, float b, float c) {
        if (!isValidTriangle(a, b, c)) {
            return 0f;
        }
        // Unlike getTriangleAngle, this returns the angle opposite a and does not round it.
        // Example: 5, 3, 4 gives 90.
        float angle = (float) Math.toDegrees(Math.acos((b * b + c * c - a * a) / (2f * b * c)));
        return angle;
    }

    //三边是否能组成一个三角形
    public static boolean isValidTriangle(float a, float b, float c) {
        // Equalities count as invalid, so the degenerate case 1, 2, 3 returns false.
        if (a + b <= c) {
            return false;
        }
        if (a + c <= b) {
            return false;
        }
        return !(c + b <= a);
    }

}
