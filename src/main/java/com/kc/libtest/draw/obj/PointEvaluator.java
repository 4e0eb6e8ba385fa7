/*
 * Animates LFPoint values linearly: each coordinate moves from start to end in proportion to
 * fraction, and a new point with third argument 0 is returned.
 */
package com.kc.libtest.draw.obj;

import android.animation.TypeEvaluator;

public class PointEvaluator implements TypeEvaluator {
    /**
     * @param fraction 当前获取点的比例（取决于插值器的选择）
     * @param startValue 起始点
     * @param endValue 结束点
     * @return 每一个fraction对应的点的信息
     */
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Values that are not LFPoint throw ClassCastException.
        LFPoint startPoint = (LFPoint) startValue;
        LFPoint endPoint = (LFPoint) endValue;
        // Fraction 0.25 from x 0 to 8 gives 2; fractions outside 0 to 1 extrapolate past the ends.
        float x = startPoint.x + fraction * (endPoint.x - startPoint.x);
        float y = startPoint.y + fraction * (endPoint.y - startPoint.y);
        return new LFPoint(x, y,0);
    }
}
