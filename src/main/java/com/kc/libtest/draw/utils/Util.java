/*
 * Static helpers for the drawing code: a short toast on the application context, distance and
 * direction between two LFPoints, and whole-file text writing and reading.
 */
package com.kc.libtest.draw.utils;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.obj.LFPoint;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;

public class Util {

	public static void showToast(String msg) {
		// Toast needs a thread with a Looper, normally the main thread.
		Toast.makeText(ApplicationData.instance, msg, Toast.LENGTH_SHORT).show();
	}
	
	//计算两点间距
	public static float distance(LFPoint p1,LFPoint p2){
		float fDistance = 0;
		if( p1!=null && p2!=null ){
			fDistance = Arith.toFloat(Math.hypot(p1.x - p2.x, p1.y - p2.y));
		}
		return fDistance;
	}

	//计算线段角度
	public static float getAngle(LFPoint p1,LFPoint p2){
		// Combines the arcsine of the y difference over the distance with the x direction to cover
		// 0 to 360 degrees, rounded to whole degrees. From (0,0), (1,0) gives 90, (0,-1) gives
		// 180, (-1,0) gives 270 and (0,1) gives 0. Equal points give NaN, which rounds to 0; a
		// null point throws.
		float fAngle = 0;

		if(p2.x-p1.x<0){
			fAngle = (float) (270 - 180*(Math.asin((p1.y-p2.y)/distance(p1, p2)))/Math.PI);
		}else{
			fAngle = (float) (90 + 180*(Math.asin((p1.y-p2.y)/distance(p1, p2)))/Math.PI);
		}
		fAngle = Math.round(fAngle);
		return fAngle;
	}
	
	public static void writeFile(String filePath, String content){		//写文件到本地
		FileOutputStream fout = null;
		try {
			// Overwrites any existing file using the platform default charset. Failures are only
			// printed, so the caller cannot tell whether the write happened.
			fout = new FileOutputStream(filePath);  
	        byte [] bytes = content.getBytes();  
	        fout.write(bytes);  
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fout != null) {
				try {
					fout.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}  
	}
	
	public static String readFile(String filePath){		//读取本地文件
		File file = new File(filePath);
		BufferedReader reader = null;
		String jsontext = "";
        int i = 0;
		
		try {
			reader = new BufferedReader(new FileReader(file));
			char[] tempchars = new char[1024];
			// On an error, returns the text read so far, or an empty string.
			while ((i = reader.read(tempchars)) != -1) {
				jsontext = jsontext + String.copyValueOf(tempchars, 0, i);
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
		return jsontext;
	}
	
	@SuppressLint("SimpleDateFormat")
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
}
