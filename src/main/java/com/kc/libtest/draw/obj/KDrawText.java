/*
 * Holds a text annotation: its string, anchor point, rotation angle and font size, with a shallow
 * clone.
 */
package com.kc.libtest.draw.obj;

public class KDrawText implements Cloneable {
    //文本内容
    public String text;
    //文本锚点
    public LFPoint position;
    //文本显示的角度
    private float angle;
    //文本的字体大小信息
    private float textSize = defaultTextSize;
    //默认字体大小
    public static float defaultTextSize = 35;


    @Override
    protected Object clone() throws CloneNotSupportedException {
        return copy();
    }

    //构建文本对象
    public KDrawText(LFPoint pt) {
        // New text starts with a placeholder string and angle 0, and the point is kept by
        // reference. textSize is read from defaultTextSize at construction, so later changes to
        // that static affect only objects created afterwards.
        this.position = pt;
        text = "文字标注";
        setAngle(0);
    }

    protected KDrawText copy() {
        try {
            return (KDrawText) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new RuntimeException(ex);
        }
    }

    //获取文本的倾斜角度
    public float getAngle() {
        return angle;
    }

    public void setAngle(float value) {
        angle = value;
    }

    //获取文本的字体大小
    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float value) {
        textSize = value;
    }
}
