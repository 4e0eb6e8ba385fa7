/*
 * Converts dp to pixels, scales screen dimensions by a clamped factor and rounds the results half
 * away from zero.
 */
package com.prilania.cy.jdlf.util;

import android.content.res.Resources;
import android.util.TypedValue;

import com.prilania.cy.jdlf.base.BaseApplication;

public final class DimensionHelper {

  public static int getWidthByScreenFactor(Resources resources, float factor) {
    return getValueByFactor(resources.getDisplayMetrics().widthPixels, factor);
  }

  public static int getHeightByScreenFactor(Resources resources, float factor) {
    return getValueByFactor(resources.getDisplayMetrics().heightPixels, factor);
  }

  /**
   * Uses the application context's display metrics; at density 1.5, 15 dp is 22.5 and rounds to 23
   * px.
   */
  public static int getDimensionPixelSize(float size) {
    final Resources res = BaseApplication.getContext().getResources();
    return round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, res.getDisplayMetrics()));
  }

  public static int getValueByFactor(float value, float factor) {
    // Factors outside 0..1 are clamped, so a width of 1080 with factor 1.5 gives 1080, and with
    // 0.25 gives 270.
    factor = Math.max(0, Math.min(factor, 1));
    return round(value * factor);
  }

  public static int getPxByDip(Resources resources, float dip) {
    return round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, resources.getDisplayMetrics()));
  }

  /**
   * A null or non-numeric string returns defValue instead of throwing.
   */
  public static int safeParseInt(String content, int defValue) {
    try {
      return Integer.parseInt(content);
    } catch (NumberFormatException e) {
      return defValue;
    }
  }

  /**
   * Float division never throws, so a divisor of 0 gives infinity or NaN.
   */
  public static float divideInt(int dividend, int divisor) {
    return (float) dividend / divisor;
  }

  /**
   * Rounds half away from zero: 2.5 gives 3, -2.5 gives -3 and 2.4 gives 2.
   */
  public static int round(float value) {
    if (0 < value) {
      return (int) (value + 0.5f);
    } else if (0 > value) {
      return (int) (value - 0.5f);
    }
    return 0;
  }
}
