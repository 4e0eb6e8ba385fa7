/*
 * Builds storage paths of the form external-storage root + "/KCSOFT/" + folder name + house UUID,
 * and reads and writes house data as text files under them. The save methods share the static
 * folder name, give the house a random UUID when it has none, build the target path with
 * getHouseFilePath and hand the text to writeToFile. Loading goes the other way: readFile returns
 * the text and a Gson from createGson turns it back into objects. Results are reported as values
 * rather than exceptions: a path on success, "wrong", "json" or null on failure. General helpers
 * copy single files or whole folders and delete folder trees.
 */
package com.kc.libtest.draw.utils;

import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.kc.libtest.draw.af.AFHouse;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFWall;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;

/**
 * 文件操作工具类
 */

public class FileHelpUtil {
    /**
     * Folder name shared by every save and preview method through getDirName, "KC" until
     * setDirName changes it; later calls then write under the new folder.
     */
    private static String dirName = "KC";
    /**
     * serializeSpecialFloatingPointValues lets NaN and Infinity floats be written to JSON instead
     * of making Gson throw, so a house with such values still saves; every load and save here uses
     * this builder so both sides agree.
     */
    public static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.serializeSpecialFloatingPointValues();
        return builder.create();
    }


    /**
     * SD卡是否可读写
     */
    public static boolean isSdCardMounted(){
        // Only MEDIA_MOUNTED counts; a card mounted read-only gives false, so the save methods
        // refuse to write to it.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }else {
            return false;
        }
    }
    /**
     * 保存户型图
     *
     * @param house
     * @param jsondata data
     * @return
     */
    public static String writeHouseJson(LFHouse house, String jsondata) {
        // Returns the absolute file path on success, "wrong" when storage is not mounted or
        // writeToFile fails, and "json" when an exception escapes, for example from a null house.
        try {
            // sd未插卡
            if (!isSdCardMounted()) {
                DisplayUtil.showMessage("SD无法访问或不存在");
                return "wrong";
            }
            // The UUID is set on the house itself, so later saves of the same house reuse one
            // folder; without it getHouseFilePath would return null for an empty UUID.
            if (house.houseUUID == null || house.houseUUID.equals("")) {
                house.houseUUID = UUID.randomUUID().toString();
            }
            // Folder and file name are both the UUID: for UUID "abc" and folder "KC" the file is
            // <root>/KCSOFT/KC/abc/abc.json.
            String result = FileHelpUtil.writeToFile(getHouseFilePath(FileHelpUtil.getDirName(), house.houseUUID, house.houseUUID, "json"), jsondata);
            Log.d(" mylog ", result);
            return result;
        } catch (Exception e) {
            return "json";
        }
    }

    /**
     * 保存户型面积数据
     *
     * @param house
     * @param jsondata data
     * @return
     */
    public static String writeHouseAreaJson(LFHouse house, String jsondata) {
        // Same flow as writeHouseJson, writing to the same folder but with the suffix "areajson",
        // so both files sit side by side as abc.json and abc.areajson.
        try {
            // sd未插卡
            if (!isSdCardMounted()) {
                DisplayUtil.showMessage("SD无法访问或不存在");
                return "wrong";
            }
            if (house.houseUUID == null || house.houseUUID.equals("")) {
                house.houseUUID = UUID.randomUUID().toString();
            }
            String result = FileHelpUtil.writeToFile(getHouseFilePath(FileHelpUtil.getDirName(), house.houseUUID, house.houseUUID, "areajson"), jsondata);
            Log.d(" mylog ", result);
            return result;
        } catch (Exception e) {
            return "json";
        }
    }



    /**
     * Serializes the whole house with Gson into <UUID>.lf in the house folder. When modifyFlag is
     * true, haveAlter is cleared first so the saved copy records no pending changes. Every
     * failure, including exceptions, returns "wrong".
     */
    public static String saveHouse(LFHouse house, boolean modifyFlag){
        try{
            // sd未插卡
            if (!isSdCardMounted()) {
                DisplayUtil.showMessage("SD无法访问或不存在");
                return "wrong";
            }
            if (house.houseUUID == null || house.houseUUID.equals("")){
                house.houseUUID = UUID.randomUUID().toString();
            }
            if (modifyFlag){
                house.haveAlter = false;
            }
            Gson gson = FileHelpUtil.createGson();
            return FileHelpUtil.writeToFile(getHouseFilePath(FileHelpUtil.getDirName(), house.houseUUID, house.houseUUID, "lf"), gson.toJson(house));
        }catch(Exception e){
            return "wrong";
        }
    }

    /**
     * 删除pid下得子目录及文件
     * @param pid
     */
    public static void deleteRecursive(File pid) {
        // Children are removed first because File.delete does not remove a directory that still
        // holds entries; the folder itself is deleted only after the loop.
        if (pid.exists()) { // 判断文件是否存在
            if (pid.isFile()) { // 判断是否是文件
                pid.delete(); // 删除文件
            } else if (pid.isDirectory()) { // 否则如果它是一个目录
                File[] files = pid.listFiles(); // 声明目录下所有的文件 files[];
                for (int i = 0; i < files.length; i++) { // 遍历目录下所有的文件
                    deleteRecursive(files[i]); // 把每个文件用这个方法进行迭代
                }
                pid.delete(); // 删除文件夹
            }
        }
    }


    /**
     * 保存户型预览图
     *
     * @param canvas
     * @return
     */
    public static String savePreviewPng(KCanvas canvas) {
        // Writes the screenshot to <UUID>.ppng in the house folder and returns that path, or null
        // when ScreenShotUtil reports failure.
        String pathStr = getHouseFilePath(FileHelpUtil.getDirName(), canvas.house.houseUUID, canvas.house.houseUUID, "ppng");
        if (ScreenShotUtil.saveScreenShot(canvas, pathStr)) {
            return pathStr;
        }
        return null;
    }

    /**
     * 获得文件夹的路径
     *
     * @param dirType
     * @param houseUUID
     * @return
     */
    public static String getHouseDirPath(String dirType, String houseUUID) {
        // The trailing separator lets callers append a file name directly: "KC" and "abc" give
        // <root>/KCSOFT/KC/abc/.
        return Environment.getExternalStorageDirectory().getPath()+"/KCSOFT/"+ dirType + File.separator + houseUUID + File.separator;
    }

    /**
     * 获得obj文件夹的路径
     *
     * @param dirType
     * @param houseUUID
     * @return
     */
    public static String getHouseDir(String dirType, String houseUUID) {
        // Sibling of the house folder with "_obj" added to the UUID: "KC" and "abc" give
        // <root>/KCSOFT/KC/abc_obj/.
        return Environment.getExternalStorageDirectory().getPath()+"/KCSOFT/"+ dirType + File.separator + houseUUID + "_obj" + File.separator;
    }

    /**
     * 获得文件的路径
     *
     * @param houseUUID house的ID
     * @param suffix    文件后缀
     * @return
     */
    public static String getHouseFilePath(String dirType, String houseUUID, String fileName, String suffix) {
        // Null when the folder type or UUID is null or empty; fileName and suffix are used
        // unchecked. "KC", "abc", "abc", "lf" give <root>/KCSOFT/KC/abc/abc.lf.
        if (dirType == null || dirType.equals("")) {
            return null;
        } else {
            if (houseUUID == null || houseUUID.equals("")) {
                return null;
            }
            return getHouseDirPath(dirType, houseUUID) + fileName + "." + suffix;
        }

    }

    /**
     * Parent folder of all house folders for one folder type, with a trailing separator.
     */
    public static String getBaseDirPath(String dirType) {
        return Environment.getExternalStorageDirectory().getPath()+"/KCSOFT/"+dirType + File.separator;
    }

    public static String getZipPath(String houseUUID) {
        // The archive sits directly under KCSOFT, outside any folder type: UUID "abc" gives
        // <root>/KCSOFT/abc.zip.
        return Environment.getExternalStorageDirectory().getPath()+"/KCSOFT/"+houseUUID + ".zip";
    }

    /**
     * Returns the same path as getHouseDirPath.
     */
    public static String getHouseRootPath(String dirType, String houseUUID) {
        return getHouseDirPath(dirType, houseUUID);
    }


    /**
     * 获取文件夹名称
     * @return
     */
    public static String getDirName() {
        // Logs the name on each read, so every save and preview call writes a log line.
        Log.v("DirName", dirName);
        return dirName;
    }

    /**
     * 设置文件夹名称
     * @param dir 户型图类型
     */
    public static void setDirName(String dir) {

        // No check is made; a null or empty name makes getHouseFilePath return null, and new
        // File(null) then throws inside writeToFile, which the save methods turn into "json" or
        // "wrong".
        dirName = dir;
    }

    /**
     * 读取户型
     *
     * @param httPath
     * @return
     */
    public static LFHouse loadHouse(String httPath) {
        // Null when the file cannot be read, and after a message when parsing fails.
        LFHouse obj = null;
        try {
            // readFile swallows read errors and returns "" for a missing file, and Gson gives null
            // for empty input, so an unreadable file yields null without the message.
            String jsonStr = readFile(httPath);
            Gson gson = FileHelpUtil.createGson();
            obj = gson.fromJson(jsonStr, LFHouse.class);
        } catch (Exception e) {
            DisplayUtil.showMessage("load house erro");
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * 读取AF户型字符串
     *
     * @param jsonStr
     * @return
     */
    public static AFHouse loadAFHouse(String jsonStr) {
        // Parses the given text, not a file path; on a parse error the stack trace is printed and
        // null is returned, with no message shown to the user.
        AFHouse obj = null;
        try {
            Gson gson = FileHelpUtil.createGson();
            obj = gson.fromJson(jsonStr, AFHouse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }


    // 把JSON数组字符串解析为墙体列表
    public static List<LFWall> parseWalls(String jsonString) {
        // Null for null input, for text that is not a JSON array, or when Gson cannot map the
        // elements.
        List<LFWall> walls = null;
        if (jsonString != null) {
            try {
                // Building a JSONArray first rejects text that is not an array, throwing before
                // Gson runs; its toString then gives Gson a normalized array text.
                JSONArray arr = new JSONArray(jsonString);
                // The anonymous subclass keeps the generic type List<LFWall> at run time, which a
                // plain List.class could not pass to Gson.
                TypeToken<List<LFWall>> tt = new TypeToken<List<LFWall>>() {
                };
                walls = FileHelpUtil.createGson().fromJson(arr.toString(), tt.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return walls;
    }

    /**
     * Creates missing parent folders and the file, then writes content and returns the absolute
     * path, or "wrong" when writing fails.
     */
    public static String writeToFile(String pathStr, String content) {
        File file = new File(pathStr);
        //判断文件所在目录是否存在
        File filePath = file.getParentFile();
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // PrintWriter(File) truncates any existing file, so each call replaces the whole
            // content; a null content is printed as the text "null".
            PrintWriter out = new PrintWriter(file);
            out.print(content);
            out.flush();
            out.close();
            Log.v("writeToFile", file.getAbsolutePath());
            return file.getAbsolutePath();
        }catch (Exception e) {
            e.printStackTrace();
            Log.v("writeToFile", e.toString());
            return "wrong";
        }
    }


    /**
     * 返回读取的字符串
     *
     * @param path
     * @return
     */
    public static String readFile(String path) {
        // Each line is appended with "\n", so the result always ends in a newline when the file
        // has any line, and "\r\n" endings become "\n". On error, whatever was read so far,
        // possibly "", is returned, never null.
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(new File(path)));
            String splitKey = "\n";
            String readStr = null;
            while ((readStr = reader.readLine()) != null) {
                sb.append(readStr + splitKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the file whether reading ended normally or with an
            // exception.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径
     * @param newPath String 复制后路径
     * @param cover 目标文件存在时是否覆盖
     * @return boolean
     */
    public static boolean copyFile(String oldPath, String newPath, boolean cover) {
        // False, with a toast, when the source is missing or is not a regular file. False without
        // a toast when the target exists and cover is false, or the target folder cannot be
        // created.
        final File source = new File(oldPath);
        if (!source.exists()) {
            Util.showToast("源文件：" + oldPath + "不存在！");
            return false;
        }
        if (!source.isFile()) {
            Util.showToast("复制文件失败，源文件：" + oldPath + "不是一个文件！");
            return false;
        }
        final File destination = new File(newPath);
        // With cover true an existing target is deleted before copying; with cover false it is
        // left untouched.
        if (destination.exists()) {
            if (cover) {
                // 存在就覆盖
                new File(newPath).delete();
            } else {
                return false;
            }
        } else {
            //不存在就创建目标文件所在路径
            if (!destination.getParentFile().exists()) {
                if (!destination.getParentFile().mkdirs()) {
                    return false;
                }
            }
        }

        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // Copies in 1024-byte chunks until read returns -1; true is returned only after the
            // whole source has been written, and finally closes both streams in either case.
            inputStream = new FileInputStream(source);
            outputStream = new FileOutputStream(destination);
            byte[] buffer = new byte[1024];
            int nBytesRead = 0;
            while ((nBytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, nBytesRead);
            }
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Reached only after an exception during opening, reading or writing.
        return false;
    }
    /**
     * 复制整个文件夹内容
     *
     * @param oldPath String 原文件夹路径
     * @param newPath String 复制后路径
     * @return false when the source folder is missing or a copy fails
     */
    public static boolean copyDirectory(String oldPath, String newPath) {
        // Creates the target folder, copies each regular file into it, replacing files of the same
        // name, and recurses into each subfolder. The first failing subfolder stops the walk with
        // false, and a missing source makes list() return null, whose use throws and also yields
        // false.
        try {
            (new File(newPath)).mkdirs(); //如果文件夹不存在 则建立新文件夹
            File oldDir = new File(oldPath);
            String[] file = oldDir.list();
            File temp;
            for (int i = 0; i < file.length; i++) {
                // Accepts a source path with or without a trailing separator, so "a/b" and "a/b/"
                // both give "a/b/name".
                if (oldPath.endsWith(File.separator)) {
                    temp = new File(oldPath + file[i]);
                } else {
                    temp = new File(oldPath + File.separator + file[i]);
                }
                if (temp.isFile()) {
                    FileInputStream input = new FileInputStream(temp);
                    try {
                        FileOutputStream output = new FileOutputStream(newPath + "/" +
                                (temp.getName()).toString());
                        try {
                            // Files in folders are copied with a 5 KB buffer; the nested finally
                            // blocks close the output and then the input even when a write throws.
                            byte[] buffer = new byte[1024 * 5];
                            int len;
                            while ((len = input.read(buffer)) != -1) {
                                output.write(buffer, 0, len);
                            }
                            output.flush();
                        } finally {
                            output.close();
                        }
                    } finally {
                        input.close();
                    }
                }
                if (temp.isDirectory()) {//如果是子文件夹
                    // Subfolder paths are joined with "/", so a nested source such as "src/sub" is
                    // copied to "dst/sub".
                    if (!copyDirectory(oldPath + "/" + file[i], newPath + "/" + file[i])) {
                        return false;
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
