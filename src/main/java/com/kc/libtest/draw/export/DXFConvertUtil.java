/*
 * Maps model coordinates to DXF output units and drives the whole export. exportDxf copies a DXF
 * template from the app assets line by line into the target file. At three marker lines it injects
 * text generated by the house, its walls and each wall's windows, doors and objects. One
 * DXFConvertOptions instance is created per export and passed to every generator, so all of them
 * share one transform and one handle counter. Block names are built the same way in each of the
 * three sections, so each record, block body and reference point to the same name.
 */
package com.kc.libtest.draw.export;

import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.obj.LFDoor;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFRoomObject;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.LFWindow;
import com.kc.libtest.draw.utils.DrawUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;

/**
 * 导出dxf格式文件的尺寸数据获取
 * 集合数据导出dxf格式文件文本
 */
public class DXFConvertUtil {



    /**
     * Returns a new point and leaves the input untouched. x and y are scaled and then offset: with
     * scale 1000 and offsetY 20, a y of 0.75 becomes 770.0. The bulge is carried over unchanged,
     * and z is not transformed.
     */
    public static LFPoint transformPoint(LFPoint withBulge, DXFConvertOptions opts) {
        LFPoint transformed = new LFPoint(0, 0, withBulge.bulge);
        transformed. x = withBulge. x * opts.scale + opts.offsetX;
        transformed. y = withBulge. y * opts.scale + opts.offsetY;
        return transformed;
    }

    /**
     * 按倍率缩放长度
     * @param length 长度
     * @param opts DXFConvertOptions参数
     * @return 缩放后的长度
     */
    public static float scaleValue(float length, DXFConvertOptions opts) {
        // Lengths get the scale only, never the offset, because an offset would change a distance.
        // At scale 1000, a radius of 0.2 becomes 200.0.
        return length * opts.scale;
    }


    /**
     * 导出dxf格式文件数据
     * @param house 集合
     * @param path 导出路径
     */
    public static boolean exportDxf(LFHouse house, String path, KCanvas kCanvas) throws Exception {
        // Creates any missing parent directories and the file first. A createNewFile failure
        // returns false, while later failures are caught by the block below.
        File file = new File(path);
        File parentFile = file.getParentFile();
        //文件夹不存在就新建
        if(!parentFile.exists()){
            parentFile.mkdirs();
        }
        //如果文件不存在，则先创建文件
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        try {

            // The template is read from the running application's assets. Output goes through a
            // PrintWriter, which truncates any existing file at path.
            InputStream is =  ApplicationData. instance.getAssets().open("DXFTemplate_shape.dxf");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));

            String line = null;
            PrintWriter pw =new PrintWriter(file);

            // A fresh options object per export restarts handles at 5001 and uses the default
            // scale of 1000 with zero offset.
            DXFConvertOptions opts = new DXFConvertOptions();

            while ((line = reader.readLine()) != null) {
                // The placeholder line is dropped only when it equals the marker exactly. Every
                // other template line is copied before any generated text that follows it,
                // including lines containing BLOCKS or ENTITIES.
                if(!line.equals("BLOCK_RECORD_REMARK")) {
                    pw.println(line);
                }
                //BLOCK_RECORD部分
                //标注段落
                if (line. trim(). indexOf("BLOCK_RECORD_REMARK") != -1) {

                    // For each wall, writes its windows, doors and objects, then the wall's inner
                    // block. An outer block is added only when roomIndex_2 is not -1, and the
                    // BLOCKS and ENTITIES passes repeat this order and naming.
                    for (LFWall wall : house.houseWalls) {
                        for (int i = 0; i < wall.wallWindows.size(); i++) {
                            LFWindow window = wall.wallWindows.get(i);
                            pw .print( window.ToBLOCK_RECORDdxf("BlockName_" + window.getIdentifying(), opts));
                        }
                        for (int i = 0; i < wall.walldoors.size(); i++) {
                            LFDoor door = wall.walldoors.get(i);
                            pw .print( door.ToBLOCK_RECORDdxf("BlockName_" + door.getIdentifying(), opts));
                        }
                        for (int i = 0; i < wall.wallGoodss.size(); i++) {
                            LFRoomObject obj = wall.wallGoodss.get(i);
                            pw.print(obj.ToBLOCK_RECORDdxf("BlockName_" + obj.getIdentifying(), opts));
                        }
                        pw .print( wall.ToBLOCK_RECORDdxf(   "BlockName_Inner" + wall.wallID, opts));
                        if (wall.roomIndex_2 != -1) {
                            pw.print(wall.ToBLOCK_RECORDdxf("BlockName_Out" + wall.wallID, opts));
                        }
                    }
                }
                //BLOCK部分
                //块段落
                if (line. trim(). indexOf("BLOCKS") != -1) {
                    // Block bodies are written after any template line containing BLOCKS. The
                    // inner and outer wall bodies differ by their name and by the last argument
                    // passed to the wall.
                    for (LFWall wall : house.houseWalls) {
                        for (int i = 0; i < wall.wallWindows.size(); i++) {
                            LFWindow window = wall.wallWindows.get(i);
                            pw.print(  window.ToBLOCKS_BLOCKdxf("BlockName_" + window.getIdentifying(), opts));

                        }
                        for (int i = 0; i < wall.walldoors.size(); i++) {
                            LFDoor door = wall.walldoors.get(i);
                            pw.print(  door.ToBLOCKS_BLOCKdxf("BlockName_" + door.getIdentifying(), opts));
                        }

                        for (int i = 0; i < wall.wallGoodss.size(); i++) {
                            LFRoomObject obj = wall.wallGoodss.get(i);
                            pw.print(   obj.ToBLOCKS_BLOCKdxf("BlockName_" + obj.getIdentifying(), opts));
                        }
                        pw.print( wall.ToBLOCKS_BLOCKdxf(  "BlockName_Inner" + wall.wallID, opts,kCanvas,1));
                        if (wall.roomIndex_2 != -1) {
                            pw.print( wall.ToBLOCKS_BLOCKdxf( "BlockName_Out" + wall.wallID, opts,kCanvas,8));
                        }
                    }
                }
                //ENTITIES部分
                //填充对象部分
                if (line. trim(). indexOf("ENTITIES") != -1) {
                    //填充块引用
                    for (LFWall wall : house.houseWalls) {
                        // Block references come first in ENTITIES and use the same names as the
                        // records and bodies above.
                        for (int i = 0; i < wall.wallWindows.size(); i++) {
                            LFWindow window = wall.wallWindows.get(i);
                           pw.print(  window.ToENTITIESdxf("BlockName_" + window.getIdentifying(), opts));
                        }
                        for (int i = 0; i < wall.walldoors.size(); i++) {
                            LFDoor door = wall.walldoors.get(i);
                            pw.print( door.ToENTITIESdxf("BlockName_" + door.getIdentifying(), opts));
                        }
                        for (int i = 0; i < wall.wallGoodss.size(); i++) {
                            LFRoomObject obj = wall.wallGoodss.get(i);
                            pw.print(obj.ToENTITIESdxf("BlockName_" + obj.getIdentifying(), opts));
                        }
                        pw.print( wall.ToENTITIESdxf( "BlockName_Inner" + wall.wallID, opts));
                        if (wall.roomIndex_2 != -1) {
                            pw.print( wall.ToENTITIESdxf( "BlockName_Out" + wall.wallID, opts));
                        }
                    }

                    // This second pass writes wall outlines. Walls flagged isWindWall are skipped
                    // here and get no ToDxf call of their own.
                    for (LFWall wall : house.houseWalls) {
                        if (wall.isWindWall) {
                            continue;
                        }
                        // Looks for the first isWindWall wall that starts at this wall's end or
                        // ends at this wall's start. It writes one closing segment between the out
                        // and inner points at that junction and then stops, so each wall gets at
                        // most one such segment.
                        for (LFWall wall11 : house.houseWalls) {
                            if (wall11.isWindWall) {
                                if (DrawUtils.isSamePoint(wall.centerEndPoint, wall11.centerStartPoint)) {
                                    //内外圈线段
                                    pw.print( wall.apendInnerOutLine(wall.outEndPoint, wall.innerEndPoint, opts));
                                    break;
                                } else if (DrawUtils.isSamePoint(wall.centerStartPoint, wall11.centerEndPoint)) {
                                    //内外圈线段
                                    pw.print( wall.apendInnerOutLine(wall.outStartPoint, wall.innerStartPoint, opts));
                                    break;
                                }
                            }
                        }
                        pw.print( wall.ToDxf( opts));
                    }
                    //输入房间
                    for (LFRoom room : house.houseRooms) {
                      // Rooms are written after the walls, and the house's own output, which also
                      // receives the canvas, comes last.
                      pw.print( room.ToDxf( opts));
                    }

                    pw.print(   house.ToDxf( opts, kCanvas));
                }
            }
            // Flushing and closing here completes the file before true is returned. Any exception
            // thrown above is caught and turned into false.
            reader.close();
            pw.flush();
            pw.close();

            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
