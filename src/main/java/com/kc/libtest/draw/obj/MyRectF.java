package com.kc.libtest.draw.obj;

import android.graphics.RectF;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * RectF is not Serializable, so Java serialization does not write its inherited coordinates;
 * writeObject and readObject carry them.
 */
public class MyRectF extends RectF implements Serializable{
	public MyRectF() {
		super();
	}

	public MyRectF(float left, float top, float right, float bottom) {
		super(left, top, right, bottom);
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		out.writeFloat(left);
		out.writeFloat(top);
		out.writeFloat(right);
		out.writeFloat(bottom);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		set(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
	}
}
