package com.kc.libtest.draw.obj;

import android.graphics.RectF;

import java.io.Serializable;

/**
 * RectF is not Serializable, so its inherited coordinates are not written by Java serialization.
 */
public class MyRectF extends RectF implements Serializable{
	public MyRectF() {
		super();
	}

	public MyRectF(float left, float top, float right, float bottom) {
		super(left, top, right, bottom);
	}
}
