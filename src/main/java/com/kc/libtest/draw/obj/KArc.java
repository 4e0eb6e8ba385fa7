/*
 * Models a circular arc given by a start point, an end point and a bulge, or by three points. Each
 * constructor gets the center and radius from DrawUtils and turns start and end into angles
 * counter-clockwise from +x, with y growing upward. It then sets the sweep from the bulge, or the
 * bulge from the sweep. Every path that finds a circle ends with computeGeometry, which reads all
 * of these to fill area and arcRect. The other methods derive the length, the chord, and center or
 * midpoint positions through a KCanvas.
 */
package com.kc.libtest.draw.obj;

import android.util.Log;

import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.utils.DrawUtils;

/**
 * 圆弧实体
 * 圆弧由起点、终点、凸度值三个要素表征
 * 可有圆心、半径、起始点、终点、扇区角度属性
 */


public class KArc {
    /**
     * 凸度值
     */
    public float bulge;
    /**
     * 圆弧所在圆的半径
     */
    public float radius;
    /**
     * 圆心点
     */
    public LFPoint center;

    /**
     * 起点
     */
    public LFPoint start;
    /**
     * 终点
     */
    public LFPoint end;
    /**
     * 圆弧线外方形
     */
    public MyRectF arcRect;


    /**
     * 圆弧所在的圆的外方形
     */
    public MyRectF circleRect;

    /**
     * 圆弧的面积
     */
    public float area;
    /**
     * 起始角
     */
    public float startAngle;
    /**
     * 终结角
     */
    public float endAngle;
    /**
     * 扇形的角度
     */
    public float sweepAngle;

    /**
     * Builds the arc from a bulge. The start and end objects are kept by reference, not copied, so
     * the snapping below writes into the caller's start point.
     */
    public KArc(LFPoint start, LFPoint end, float bulge) {
        this.start = start;
        this.end = end;
        this.bulge = bulge;

        KCircle circle = DrawUtils.getCircleByBulge(start, end, bulge);
        this.center = circle.center;
        this.radius = circle.radius;
        // circleRect spans center ± radius on each axis, and its top holds the smaller y value.
        this.circleRect = new MyRectF();
        this.circleRect.left = center.getX() - radius;
        this.circleRect.top = center.getY() - radius;
        this.circleRect.right = center.getX() + radius;
        this.circleRect.bottom = center.getY() + radius;

        // Snaps the start onto the center's horizontal or vertical line when it lies within 0.005,
        // so the exact-equality tests below pick the axis cases. For example, start (10, 5.003)
        // with center (0, 5) becomes (10, 5), and its angle comes out exactly 0.
        float yOffset = Math.abs(this.start.getY() - center.getY());
        float xOffset = Math.abs(this.start.getX() - center.getX());
        if (yOffset < 0.005) {
            this.start.y = center.getY();
        }
        if (xOffset < 0.005) {
            this.start.x = center.getX();
        }

        /*****************************起始角度计算开始*************************************************************************/
        if (center.getX() != this.start.getX()) {
            // Reference angle in [0, 90] from atan(|dy| / |dx|), taken only when dx is non-zero so
            // no division by zero happens.
            this.startAngle = (float) Math.toDegrees(Math.atan(Math.abs(center.getY() - this.start.getY())
                            / Math.abs(center.getX() - this.start.getX()))
            );
        } else {
            // A start directly below the center gives 270 and one directly above gives 90. A start
            // equal to the center leaves startAngle at 0.
            if (center.getY() > this.start.getY()) {
                this.startAngle = 270f;
            } else if (center.getY() < this.start.getY()) {
                this.startAngle = 90f;
            }
        }

        // Maps the reference angle a into its quadrant: upper-left gives 180 − a, lower-left gives
        // 180 + a, lower-right gives 360 − a, and upper-right keeps a. Example: center (0, 0) and
        // start (−3, −3) give a = 45, then 180 + 45 = 225.
        if (this.start.y >= center.getY() && this.start.getX() < center.getX()) {
            this.startAngle = 180f - this.startAngle;
        } else if (this.start.y < center.getY() && this.start.getX() <= center.getX()) {
            this.startAngle = 180f + this.startAngle;
        } else if (this.start.y < center.getY() && this.start.getX() > center.getX()) {
            this.startAngle = 360f - this.startAngle;
        }
        /******************************终止角度计算开始*************************************************************************/
        if (this.end.getX() != center.getX()) {
            // The end angle uses the same reference-angle method as the start, but the end point
            // is not snapped.
            this.endAngle = (float) Math.toDegrees(
                    Math.atan(Math.abs(center.getY() - this.end.getY())
                            / Math.abs(center.getX() - this.end.getX()))
            );
        } else {
            // Vertical case for the end: above the center gives 90, below gives 270, and a
            // coincident end leaves 0.
            if (this.end.getY() > center.getY()) {
                this.endAngle = 90f;
            } else if (this.end.getY() < center.getY()) {
                this.endAngle = 270f;
            }
        }
        // Same quadrant mapping as for the start angle.
        if (this.end.getY() >= center.getY() && this.end.getX() < center.getX()) {
            this.endAngle = 180f - this.endAngle;
        } else if (this.end.getY() < center.getY() && this.end.getX() <= center.getX()) {
            this.endAngle = 180f + this.endAngle;
        } else if (this.end.getY() < center.getY() && this.end.getX() > center.getX()) {
            this.endAngle = 360f - this.endAngle;
        }
        // The sweep is 4·atan(bulge) in degrees, with the opposite sign to the bulge. Bulge −0.414
        // (tan 22.5°) gives +90, and bulge 1 gives −180. A zero bulge takes the else branch and
        // yields a zero sweep.
        if (bulge < 0) {
            this.sweepAngle = (float) Math.abs(Math.toDegrees(Math.atan(bulge) * 4));
        } else {
            this.sweepAngle = -(float) Math.abs(Math.toDegrees(Math.atan(bulge) * 4));
        }
        // Runs last because the area and arcRect read the radius, chord, sweep, bulge and both
        // angles set above.
        computeGeometry();

    }

    /**
     * 创建 KArc
     *
     * @param start 起点
     * @param end   终点
     * @param bulge 凸度值
     * @param way   计算方式，0 或 1
     */
    public KArc(LFPoint start, LFPoint end, float bulge, int way) {
        // Way 0 repeats the bulge constructor without snapping the start. Way 1 snaps with a wider
        // tolerance and relies on float division instead of axis checks. Any other way value
        // leaves every field at its default: null points and zero numbers.
        if (way == 0) {
            this.start = start;
            this.end = end;
            this.bulge = bulge;
            KCircle circle = DrawUtils.getCircleByBulge(start, end, bulge);
            this.center = circle.center;
            this.radius = circle.radius;
            this.circleRect = new MyRectF();
            this.circleRect.left = center.x - radius;
            circleRect.top = center.y - radius;
            circleRect.right = center.x + radius;
            circleRect.bottom = center.y + radius;

            if (center.getX() != this.start.getX()) {
                startAngle = (float) Math.toDegrees(Math.atan(Math.abs(center.getY() - this.start.getY()) / Math.abs(center.getX() - this.start.getX())));
            } else {
                if (center.getY() > this.start.getY()) {
                    startAngle = 270f;
                } else if (center.getY() < this.start.getY()) {
                    startAngle = 90f;
                }
            }
            if (this.start.y >= center.y && this.start.x < center.x) {
                startAngle = 180f - startAngle;
            } else if (this.start.y < center.y && this.start.x <= center.x) {
                startAngle = 180f + startAngle;
            } else if (this.start.y < center.y && this.start.x > center.x) {
                startAngle = 360f - startAngle;
            }

            if (this.end.getX() != center.getX()) {
                this.endAngle = (float) Math.toDegrees(
                        Math.atan(Math.abs(center.getY() - this.end.getY())
                                / Math.abs(center.getX() - this.end.getX()))
                );
            } else {
                if (this.end.getY() > center.getY()) {
                    this.endAngle = 90f;
                } else if (this.end.getY() < center.getY()) {
                    this.endAngle = 270f;
                }
            }
            if (this.end.y >= center.y && this.end.x < center.x) {
                this.endAngle = 180f - this.endAngle;
            } else if (this.end.y < center.y && this.end.x <= center.x) {
                this.endAngle = 180f + this.endAngle;
            } else if (this.end.y < center.y && this.end.x > center.x) {
                this.endAngle = 360f - this.endAngle;
            }
            if (bulge < 0) {
                this.sweepAngle = (float) Math.abs(Math.toDegrees(Math.atan(bulge) * 4));
            } else {
                this.sweepAngle = -(float) Math.abs(Math.toDegrees(Math.atan(bulge) * 4));
            }
            computeGeometry();

        } else if (way == 1) {
            this.start = start;
            this.end = end;
            this.bulge = bulge;
            KCircle circle = DrawUtils.getCircleByBulge(start, end, bulge);
            this.center = circle.center;
            this.radius = circle.radius;
            this.circleRect = new MyRectF();
            this.circleRect.left = center.getX() - radius;
            this.circleRect.top = center.getY() - radius;
            this.circleRect.right = center.getX() + radius;
            this.circleRect.bottom = center.getY() + radius;
            // The snap tolerance here is 0.05, ten times that of the plain bulge constructor, and
            // it also writes into the caller's start point.
            float yOffset = Math.abs(this.start.getY() - center.getY());
            float xOffset = Math.abs(this.start.getX() - center.getX());
            if (yOffset < 0.05) {
                this.start.y = center.getY();
            }
            if (xOffset < 0.05) {
                this.start.x = center.getX();
            }
            // There is no dx check here. When dx is 0 and dy is not, float division gives Infinity
            // and atan returns 90 degrees. If the start equals the center, the result is NaN.
            this.startAngle = (float) Math.toDegrees(Math.atan(Math.abs(center.getY() - this.start.getY()) / Math.abs(center.getX() - this.start.getX()))
            );
            // Logs the reference angle before quadrant mapping; the final value is logged after
            // computeGeometry.
            Log.i("KArc", "startAngle= " + this.startAngle);
            // The extra last branch catches a start exactly above the center (x equal, y greater)
            // and sets 90. A start exactly below falls into the lower-left case and becomes 180 +
            // 90 = 270.
            if (this.start.y >= center.y && this.start.x < center.x) {
                this.startAngle = 180f - this.startAngle;
            } else if (this.start.y < center.y && this.start.x <= center.x) {
                this.startAngle = 180f + this.startAngle;
            } else if (this.start.y < center.y && this.start.x > center.x) {
                this.startAngle = 360f - this.startAngle;
            } else if (this.start.y > center.y && this.start.x <= center.x) {
                this.startAngle = 90f;
            }
            // The end angle works the same way. A vertical end yields 90 from atan(Infinity),
            // which stays 90 above the center and becomes 270 below it.
            this.endAngle = (float) Math.toDegrees(
                    Math.atan(Math.abs(center.y - this.end.y) / Math.abs(center.x - this.end.x))
            );
            if (this.end.y >= center.y && this.end.x < center.x) {
                this.endAngle = 180f - this.endAngle;
            } else if (this.end.y < center.y && this.end.x <= center.x) {
                this.endAngle = 180f + this.endAngle;
            } else if (this.end.y < center.y && this.end.x > center.x) {
                this.endAngle = 360f - this.endAngle;
            }

            // Same bulge-to-sweep sign rule as in the other constructors.
            if (bulge < 0) {
                this.sweepAngle = (float) Math.abs(Math.toDegrees(Math.atan(bulge) * 4));
            } else {
                this.sweepAngle = -(float) Math.abs(Math.toDegrees(Math.atan(bulge) * 4));
            }
            computeGeometry();
            Log.i("KArc", "最终startAngle= " + this.startAngle);
        }


    }

    /**
     * 根据起点、终点、第三点创建圆弧
     *
     * @param start  起点
     * @param middle 第三点
     * @param end    终点
     */
    public KArc(LFPoint start, LFPoint middle, LFPoint end) {
        // Builds the arc from three points. The circle through start, middle and end fixes the
        // center, and the turning direction of the three points picks how the sweep runs from
        // start to end; the bulge is then derived from that sweep.
        this.start = start;
        this.end = end;
        KCircle circle = DrawUtils.getCircleByThreePoints(start, middle, end);
        // When DrawUtils finds no circle, only start and end are set. center, circleRect and
        // arcRect stay null, radius stays 0, and computeGeometry is not run.
        if (circle == null) {
            return;
        }
        this.center = circle.center;
        this.radius = circle.radius;
        this.circleRect = new MyRectF();
        circleRect.left = center.getX() - radius;
        circleRect.top = center.getY() - radius;
        circleRect.right = center.getX() + radius;
        circleRect.bottom = center.getY() + radius;

        // The angles use the same reference-angle and quadrant rules as the bulge constructor,
        // without snapping.
        if (center.getX() != this.start.getX()) {
            startAngle = (float) Math.toDegrees(Math.atan(Math.abs(center.getY() - this.start.getY()) / Math.abs(center.getX() - this.start.getX())));
        } else {
            if (center.getY() > this.start.getY()) {
                startAngle = 270f;
            } else if (center.getY() < this.start.getY()) {
                startAngle = 90f;
            }
        }
        if (this.start.getY() >= center.getY() && this.start.getX() < center.getX()) {
            startAngle = 180f - startAngle;
        } else if (this.start.getY() < center.getY() && this.start.getX() <= center.getX()) {
            startAngle = 180f + startAngle;
        } else if (this.start.getY() < center.getY() && this.start.getX() > center.getX()) {
            startAngle = 360f - startAngle;
        }

        if (this.end.getX() != center.getX()) {
            endAngle = (float) Math.toDegrees(Math.atan(Math.abs(center.getY() - this.end.getY()) / Math.abs(center.getX() - this.end.getX())));
        } else {
            if (this.end.getY() > center.getY()) {
                this.endAngle = 90f;
            } else if (this.end.getY() < center.getY()) {
                this.endAngle = 270f;
            }
        }
        if (this.end.getY() >= center.getY() && this.end.getX() < center.getX()) {
            this.endAngle = 180f - this.endAngle;
        } else if (this.end.getY() < center.getY() && this.end.getX() <= center.getX()) {
            this.endAngle = 180f + this.endAngle;
        } else if (this.end.getY() < center.getY() && this.end.getX() > center.getX()) {
            this.endAngle = 360f - this.endAngle;
        }
        // 三点的转向决定圆弧方向
        if (DrawUtils.getOrientation(start, middle, end) < 0) {
            // A negative orientation gives a positive sweep: the angle covered going down from
            // start to end, wrapping through 0 when needed. The bulge −tan(sweep/4) is then
            // negative. Example: start 30 and end 300 give a sweep of 360 − 270 = 90 and a bulge
            // of about −0.414.
            if (endAngle > startAngle) {
                sweepAngle = 360 - Math.abs(endAngle - startAngle);
            } else {
                sweepAngle = Math.abs(startAngle - endAngle);
            }
            this.bulge = -(float) Math.tan(Math.toRadians(sweepAngle / 4));
        } else {
            // Otherwise the sweep is negative: the angle covered going up from start to end,
            // wrapping through 360. The bulge comes out positive. Example: start 300 and end 30
            // give a sweep of −90 and a bulge of about 0.414.
            if (endAngle > startAngle) {
                sweepAngle = Math.abs(endAngle - startAngle) * -1;
            } else {
                sweepAngle = (360 - Math.abs(endAngle - startAngle)) * -1;
            }
            this.bulge = -(float) Math.tan(Math.toRadians(sweepAngle / 4));
            // Here bulge is the field just set. If the start point's own bulge has the opposite
            // sign, the arc switches to the complementary side: a sweep of −90 becomes 270, and
            // the bulge is recomputed as −tan(67.5°) ≈ −2.414.
            if (this.start.bulge * bulge < 0) {
                sweepAngle = 360 + sweepAngle;
                this.bulge = -(float) Math.tan(Math.toRadians(sweepAngle / 4));
            }
        }
        computeGeometry();

    }


    /**
     * Fills area and arcRect from the radius, chord, sweep, bulge and the two angles, so callers
     * must set all of those first.
     */
    private void computeGeometry() {
        float chordLength = getChordLength();
        // Computes the area between the arc and its chord. This is the sector area
        // πr²·|sweep|/360, plus the center-to-chord triangle for sweeps over 180 and minus it
        // otherwise. Example: r = 1 and sweep 90 give 0.785 − (1.414 · 1 · 0.707 / 2 = 0.5) ≈
        // 0.285.
        if (Math.abs(sweepAngle) > 180f) {
            float a = (360f - Math.abs(sweepAngle)) / 2;
            area = (float) ((Math.PI * Math.pow(radius, 2) * Math.abs(sweepAngle) / 360D) + (chordLength * radius * Math.cos(Math.toRadians(a)) / 2D));
        } else {
            area = (float) ((Math.PI * Math.pow(radius, 2) * Math.abs(sweepAngle) / 360D) - (chordLength * radius * Math.cos(Math.toRadians(Math.abs(sweepAngle) / 2)) / 2D));
            //area路径的面积
        }
        // A positive bulge makes the area negative, so the area's sign follows the bulge
        // direction.
        if (bulge > 0) {
            area = -area;
        }
        float arc_left, arc_top, arc_right, arc_bottom;
        // Each side of arcRect takes the circle's extreme when its axis angle (0 for right, 90
        // top, 180 left, 270 bottom) is an endpoint angle or lies inside the arc for the given
        // bulge sign. Otherwise it takes the farther of the two endpoints on that axis.
        if (this.startAngle == 0 || this.endAngle == 0 ||
                (this.endAngle > 0 && this.bulge > 0 && this.startAngle > this.endAngle) ||
                (this.startAngle > 0 && this.bulge < 0 && this.startAngle < this.endAngle)) {
            arc_right = center.getX() + radius;
        } else {
            arc_right = start.getX() > end.getX() ? start.getX() : end.getX();
        }
        // In arcRect, top is the larger y (center.y + radius, or the larger endpoint y) and bottom
        // is the smaller, the reverse of circleRect's convention.
        if (this.startAngle == 90 || this.endAngle == 90 ||
                (this.endAngle > 90 && this.bulge > 0 && (this.startAngle < 90 || this.startAngle > this.endAngle)) ||
                (this.endAngle < 90 && this.bulge < 0 && (this.startAngle > 90 || this.startAngle < this.endAngle))
                ) {
            arc_top = center.getY() + radius;
        } else {
            arc_top = start.getY() > end.getY() ? start.getY() : end.getY();
        }
        if (this.startAngle == 180 || this.endAngle == 180 ||
                (this.endAngle > 180 && this.bulge > 0 && (this.startAngle < 180 || this.startAngle > this.endAngle)) ||
                (this.endAngle < 180 && this.bulge < 0 && (this.startAngle > 180 || this.startAngle < this.endAngle))
                ) {
            arc_left = center.getX() - radius;
        } else {
            arc_left = start.getX() < end.getX() ? start.getX() : end.getX();
        }

        if (this.startAngle == 270 || this.endAngle == 270 ||
                (this.endAngle > 270 && this.bulge > 0 && (this.startAngle < 270 || this.startAngle > this.endAngle)) ||
                (this.endAngle < 270 && this.bulge < 0 && (this.startAngle > 270 || this.startAngle < this.endAngle))
                ) {
            arc_bottom = center.getY() - radius;
        } else {
            arc_bottom = start.getY() < end.getY() ? start.getY() : end.getY();
        }

        // A new rectangle is made on each call, so any earlier reference to arcRect keeps the old
        // bounds.
        arcRect = new MyRectF();
        arcRect.left = arc_left;
        arcRect.top = arc_top;
        arcRect.right = arc_right;
        arcRect.bottom = arc_bottom;

    }

    /**
     * 获取圆弧的弧长
     */
    public float getArcLength() {
        // The length is the share of the circumference given by |sweep|. Radius 2 and sweep 90
        // give 2π·2·90/360 = π ≈ 3.14.
        return (float) Math.abs(2 * Math.PI * radius * sweepAngle / 360D);
    }


    /**
     * 获取弧线中点
     */
    public LFPoint getMidPoint(KCanvas surface) {
        // Finds the circle's center through a screen-to-world round trip and takes the
        // center-to-start distance as the radius. It then offsets the center along the
        // center-to-end direction, turned by half the sweep.
        LFPoint centerPt = surface.toWorld(getScreenCenter(surface));
        float startDistance = DrawUtils.getDistance(centerPt, start);
        return DrawUtils.offsetPoint(centerPt, startDistance, DrawUtils.getDirection(centerPt, end) + this.sweepAngle / 2);
    }

    /**
     * 获取圆心坐标
     *
     * @return 屏幕坐标
     */
    public LFPoint getScreenCenter(KCanvas surface) {
        // Returns the center of circleRect after mapping it to screen space, with z set to 0. The
        // rectangle is converted twice, once for each coordinate.
        return new LFPoint(surface.toScreenRect(circleRect).centerX(), surface.toScreenRect(circleRect).centerY(), 0);
    }

    /**
     * 获取画布的圆心
     */
    public LFPoint getCanvasCenter(KCanvas surface) {
        // Returns the same screen center mapped back to world coordinates through toWorld, which
        // matches the first step of getMidPoint.
        return surface.toWorld(new LFPoint(surface.toScreenRect(circleRect).centerX(), surface.toScreenRect(circleRect).centerY(), 0));
    }

    /**
     * 获取弦长
     */
    public float getChordLength() {
        // Straight-line distance between start and end, which computeGeometry uses for the
        // triangle part of the area.
        return DrawUtils.getDistance(this.start, this.end);
    }


}
