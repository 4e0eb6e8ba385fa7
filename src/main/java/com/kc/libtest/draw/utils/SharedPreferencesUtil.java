/*
 * Saves and reads single values in a named SharedPreferences file opened in private mode, choosing
 * the typed put or get call from the simple class name of the value or default passed in.
 */
package com.kc.libtest.draw.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
	
	public static void saveValue(Context ctx, String key, 
			Object value, String prefsName){
		// A null value throws NullPointerException here. Types other than the five handled, such
		// as Double, put nothing, yet the empty edit is still committed.
		String typeName = value.getClass().getSimpleName();//value类型
		SharedPreferences sp = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		if("Integer".equals(typeName)){
			editor.putInt(key, (Integer)value);
		}else if("Boolean".equals(typeName)){
			editor.putBoolean(key, (Boolean)value);
		}else if("String".equals(typeName)){
			editor.putString(key, (String)value);
		}else if("Float".equals(typeName)){
			editor.putFloat(key, (Float)value);
		}else if("Long".equals(typeName)){
			editor.putLong(key, (Long)value);
		}
		editor.commit();
	}
	
	public static Object getValue(Context ctx, String key, 
			Object defValue, String prefsName){
		// The type comes from the default, so it must match how the key was stored: a key saved as
		// a Long and read with an Integer default makes SharedPreferences throw
		// ClassCastException.
		String typeName = defValue.getClass().getSimpleName();
		SharedPreferences sp = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		if("Integer".equals(typeName)){
			return sp.getInt(key, (Integer)defValue);
		}else if("Boolean".equals(typeName)){
			return sp.getBoolean(key, (Boolean)defValue);
		}else if("String".equals(typeName)){
			return sp.getString(key, (String)defValue);
		}else if("Float".equals(typeName)){
			return sp.getFloat(key, (Float)defValue);
		}else if("Long".equals(typeName)){
			return sp.getLong(key, (Long)defValue);
		}
		// Unsupported default types return null, not the default.
		return null;
	}
}
