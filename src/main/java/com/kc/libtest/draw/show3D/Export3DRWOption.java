/*
 * Saves the 3D JSON as data.json in the app's external files directory and reads it back from a
 * file with the same name. write3DFile returns the file's absolute path or the literal "wrong",
 * and read3Dfile returns the whole contents or null.
 */
package com.kc.libtest.draw.show3D;

import android.content.Context;
import android.util.Log;

import com.kc.libtest.application.ApplicationData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Export3DRWOption {
    /**
     * Any existing data.json is overwritten, and the string is encoded with the platform default
     * charset, which read3Dfile also uses to decode it.
     */
    public String write3DFile(String jsonString, Context context) {
        File file = new File(context.getExternalFilesDir(null), "data.json");
        FileOutputStream outWrite;
        try {
            outWrite = new FileOutputStream(file);
            outWrite.write(jsonString.getBytes());
            outWrite.close();
            Log.v("3dJson", file.getAbsolutePath());
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.v("3dJsonWrong", e.toString());
            e.printStackTrace();
        }
        return "wrong";

    }

    //读取json数据
    public String read3Dfile() {
        FileInputStream fis = null;//创建一个文件输入流对象
        try {
            // The directory here comes from ApplicationData.instance rather than a passed Context,
            // so it matches write3DFile only when both resolve to the same external files
            // directory.
            fis = new FileInputStream(new File(ApplicationData.instance.getExternalFilesDir(null), "data.json"));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();//创建内存输出流对象
            byte[] buf = new byte[1024];
            int b;
            // Reads in 1024-byte chunks until read returns -1, collecting every chunk in memory
            // before decoding once.
            while ((b = fis.read(buf)) != -1) {//将读取的内容输入到内存中
                bos.write(buf, 0, b);
            }
            byte[] bytes = bos.toByteArray();//将内存中的内容写入数组中
            String context = new String(bytes);//新建一个字符串对象，调用提供数组的构造方法
            return context;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


}
