package com.kc.libtest.draw.drawutil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/** Decimal rounding and number text. */
public class Arith {

    /** Rounds half up to scale decimals. */
    public static float round(float v, int scale) {
        return new BigDecimal(Float.toString(v)).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    public static float round(float v) {
        return round(v, 2);
    }

    /** At most two decimals, no trailing zeros: 2400.0002 gives "2400", 12.345 gives "12.35". */
    public static String format(float v) {
        DecimalFormat df = new DecimalFormat("0.##");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(v);
    }

    /** Whole number: 849.99994 gives "850". */
    public static String formatNumber(float v) {
        return String.valueOf(Math.round(v));
    }

    /** True for "NaN", "Infinity" and text that is no number. */
    public static boolean isInvalidNumber(String s) {
        try {
            double d = Double.parseDouble(s);
            return Double.isNaN(d) || Double.isInfinite(d);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public static float toFloat(double v) {
        return (float) v;
    }
}
