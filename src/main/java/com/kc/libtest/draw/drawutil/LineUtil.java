package com.kc.libtest.draw.drawutil;

public class LineUtil {

  /**
   * @return true if both the x ranges and the y ranges of the two lines
   * overlap, allowing a gap of up to epsilon
   */
  public static boolean intersects(final Line2D l1, final Line2D l2, final double epsilon) {

    // This only compares bounding ranges. Lines that pass can still be apart, for example two
    // diagonals crossing the same box. A negative epsilon demands real overlap.
    return xRangesOverlap(l1, l2, epsilon) && yRangesOverlap(l1, l2, epsilon);

  }

  public static boolean xRangesOverlap(final Line2D l1, final Line2D l2, final double epsilon) {
    final double minX1 = Math.min(l1.getX1(), l1.getX2());
    final double maxX1 = Math.max(l1.getX1(), l1.getX2());
    final double minX2 = Math.min(l2.getX1(), l2.getX2());
    final double maxX2 = Math.max(l2.getX1(), l2.getX2());

    // Example: x ranges [0,5] and [6,9] with epsilon 1 give 6 - 5 = 1, which is not above 1, so
    // they count as overlapping.
    if (minX1 - maxX2 > epsilon) {
      return false;
    }

    if (minX2 - maxX1 > epsilon) {
      return false;
    }

    return true;
  }

  public static boolean yRangesOverlap(final Line2D l1, final Line2D l2, final double epsilon) {
    final double minY1 = Math.min(l1.getY1(), l1.getY2());
    final double maxY1 = Math.max(l1.getY1(), l1.getY2());
    final double minY2 = Math.min(l2.getY1(), l2.getY2());
    final double maxY2 = Math.max(l2.getY1(), l2.getY2());

    if (minY1 - maxY2 > epsilon) {
      return false;
    }

    if (minY2 - maxY1 > epsilon) {
      return false;
    }

    return true;
  }

  /**
   * @return dot product of the two direction vectors
   */
  public static double dot(final Line2D l1, final Line2D l2) {
    final double l1n[] = {
        l1.getX2() - l1.getX1(),
        l1.getY2() - l1.getY1()
    };

    final double l2n[] = {
        l2.getX2() - l2.getX1(),
        l2.getY2() - l2.getY1()
    };

    // The sign is positive for roughly the same direction, negative for opposite directions and
    // zero for perpendicular lines. The value is not normalized and scales with both lengths.
    return (l1n[0] * l2n[0]) + (l1n[1] * l2n[1]);
  }

  /**
   * @return cross product of the two direction vectors
   */
  public static double cross(final Line2D l1, final Line2D l2) {
    final double l1n[] = {
        l1.getP2().getX() - l1.getP1().getX(),
        l1.getP2().getY() - l1.getP1().getY()
    };

    final double l2n[] = {
        l2.getP2().getX() - l2.getP1().getX(),
        l2.getP2().getY() - l2.getP1().getY()
    };

    // The result is zero for parallel or zero-length lines. Its sign tells whether l2 turns
    // counterclockwise or clockwise from l1.
    return (l1n[0] * l2n[1]) - (l2n[0] * l1n[1]);
  }

  /**
   * @return sine of the angle between two lines
   */
  public static double angleBetween(final Line2D l1, final Line2D l2) {
    final double l1n[] = {
        l1.getP2().getX() - l1.getP1().getX(),
        l1.getP2().getY() - l1.getP1().getY()
    };

    final double l2n[] = {
        l2.getP2().getX() - l2.getP1().getX(),
        l2.getP2().getY() - l2.getP1().getY()
    };

    final double l1Mag = Math.sqrt((l1n[0] * l1n[0]) + (l1n[1] * l1n[1]));
    final double l2Mag = Math.sqrt((l2n[0] * l2n[0]) + (l2n[1] * l2n[1]));

    // The result is in [0,1], and the absolute value drops orientation. A zero-length line gives a
    // magnitude of 0, and the result becomes NaN.
    return Math.abs(l1n[0] * l2n[1] - l2n[0] * l1n[1]) / l1Mag / l2Mag;
  }

  /**
   * @return intersection point of the two infinite lines through l1 and l2
   */
  public static Point2D.Double intersection(final Line2D l1, final Line2D l2) {
    final double l1n[] = {
        l1.getX2() - l1.getX1(),
        l1.getY2() - l1.getY1()
    };

    final double l2n[] = {
        l2.getX2() - l2.getX1(),
        l2.getY2() - l2.getY1()
    };

    // parameter along l1 at which it meets the line through l2
    final double t = ((l2.getX1() - l1.getX1()) * l2n[1] - l2n[0] * (l2.getY1() - l1.getY1()))
        / (l1n[0] * l2n[1] - l2n[0] * l1n[1]);

    return new Point2D.Double(
        l1.getX1() + l1n[0] * t,
        l1.getY1() + t * l1n[1]
    );

  }
}
