/*
 * Converts an LFHouse floor plan into a KHouse object tree and serializes it to JSON with the Gson
 * from FileHelpUtil.createGson. init3DHouseobj builds the tree in three steps: first one KGround
 * per room, holding that room's walls, a floor triangulated from its vertex points, and the ground
 * signs, pillars and beams found on its walls; then the house's own walls; then a reference point
 * at the center of the house's oval. Both wall passes share initWallData, which fills one KWall
 * and appends ground-level objects to lists the caller owns. Export3D passes the string from
 * house.To3D() to Export3DRWOption for writing.
 */
package com.kc.libtest.draw.show3D;

import android.content.Context;
import android.util.Log;

import com.kc.libtest.draw.obj.DoorType;
import com.kc.libtest.draw.obj.LFDoor;
import com.kc.libtest.draw.obj.LFGroundSignType;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFRoomObject;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.LFWallSignType;
import com.kc.libtest.draw.obj.LFWindow;
import com.kc.libtest.draw.obj.PillarType;
import com.kc.libtest.draw.obj.RoomObjectType;
import com.kc.libtest.draw.obj.WindowType;
import com.kc.libtest.draw.utils.DisplayUtil;
import com.kc.libtest.draw.utils.DrawUtils;
import com.kc.libtest.draw.utils.FileHelpUtil;
import com.kc.libtest.draw.utils.TriangulationUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class Export3DUtil {
    //平面图列表转3D模型
    public static String Export3D(LFHouse house, Export3DRWOption rwOption, Context context) {
        // Every failure path, including any exception while building or writing, ends in the
        // literal "wrong", so callers compare against that string rather than expect null.
        try {
            // A house with no rooms is rejected before any file work.
            if (house.houseRooms.size() == 0)
                return "wrong";
            if (!FileHelpUtil.isSdCardMounted()) {
                return "wrong";
            }
            // A missing or empty house ID is replaced in place with a random UUID, so the caller's
            // house keeps the new ID and a later export reuses it.
            if (house.houseUUID == null || house.houseUUID.equals("")) {
                house.houseUUID = UUID.randomUUID().toString();
            }

            // write3DFile itself returns "wrong" when the write fails; String.valueOf turns a null
            // from To3D into the text "null".
            return rwOption.write3DFile(String.valueOf(house.To3D()), context);

        } catch (Exception e) {
            // The toast is the only sign of the exception, which is not logged here.
            DisplayUtil.showToast("export 3D erro");
        }
        return "wrong";
    }


    /**
     * The three builders run in this order on one KHouse; the house ID is copied as is, so it is
     * null unless Export3D or another caller has set one.
     */
    public static String init3DHouseobj(LFHouse house) {
        KHouse mKHouse = new KHouse();
        mKHouse.setkHouseID(house.houseUUID);
        init3DHouseGrounds(house, mKHouse);
        init3DHouseWalls(house, mKHouse);
        init3DHouseRefefence(house, mKHouse);
        return FileHelpUtil.createGson().toJson(mKHouse);

    }

    /**
     * Each room becomes one KGround whose area, perimeter and height are copied from the room as
     * stored, not recomputed.
     */
    public static void init3DHouseGrounds(LFHouse house, KHouse mKHouse) {
        List<KGround> kGrounds = new ArrayList<>();
        for (LFRoom mlfRoom : house.houseRooms) {
            KGround mKGround = new KGround();
            mKGround.setGroundID(mlfRoom.roomID);
            mKGround.setGroundName(mlfRoom.roomName);
            mKGround.setGroundArea(mlfRoom.roomArea);
            mKGround.setGroundPerimeter(mlfRoom.roomPerimeter);
            mKGround.setRoomHeight(mlfRoom.roomHeight);

            //墙体信息
            ArrayList<KWall> kWalls = new ArrayList<>();
            //地面三角网
            List<KTriangleGround> triangleGrounds = new ArrayList<>();
            //地面信息
            ArrayList<KGroundSign> kGroundSigns = new ArrayList<>();
            ArrayList<KPillar> kPillars = new ArrayList<>();
            ArrayList<KBeams> kKBeams = new ArrayList<>();
            // The sign, pillar and beam lists are fresh for each room, so objects are grouped by
            // the room whose walls hold them.
            for (LFWall mlfWall : mlfRoom.roomWalls) {
                initWallData(mlfWall, new KWall(), kWalls, kGroundSigns, kPillars, kKBeams);
            }

            // Turns the vertices into one row per point, rounded to three decimals.
            Double[][] arr = listToArrayWay(mlfRoom.getRoomVertexPoints());
            for (Double[] strings : arr) {
                Log.i("JingYuchun", Arrays.toString(strings));
            }
            //输入所有端点坐标  输出三角形
            ArrayList<Double[]> arrayList = TriangulationUtil.triangulate(arr);
            // The triangulated list is read as consecutive groups of three points, and k walks
            // those groups: with six points the loop runs twice, taking entries 0 to 2 and then 3
            // to 5.
            int k = 0;
            for (int i = 0; i < arrayList.size() / 3; i++, k += 3) {
                KTriangleGround mKTriangleGround = new KTriangleGround();
                //组装三个点数据
                List<KPoint> list = new ArrayList<>();
                // Each pass rebuilds a point list from every entry of the result, with zero z and
                // bulge as in the arc-center mapping, and keeps only its three-entry slice;
                // coordinates narrow from double to float here.
                for (int j = 0; j < arrayList.size(); j++) {
                    double x = arrayList.get(j)[0];
                    double y = arrayList.get(j)[1];
                    KPoint testPoint = new KPoint((float) x, (float) y, 0.0f, 0.0f);
                    list.add(testPoint);
                }

                // Inside the loop the list holds the full result and i stays below size / 3, so k
                // + 3 never passes the end; a result shorter than three points makes the loop run
                // zero times.
                if (list.size() >= 3) {
                    // subList is a view onto this pass's own fresh list, so no two triangles share
                    // a backing list.
                    mKTriangleGround.setPointList(list.subList(k, k + 3));
                    triangleGrounds.add(mKTriangleGround);
                }
            }

            // Every list is set, empty when the room's walls hold no such objects.
            mKGround.setGroundWalls(kWalls);
            mKGround.setTriangleGroundlist(triangleGrounds);
            mKGround.setGroundKBeams(kKBeams);
            mKGround.setGroundKillars(kPillars);
            mKGround.setGroundSigns(kGroundSigns);

            kGrounds.add(mKGround);
        }
        mKHouse.setHouseGrounds(kGrounds);
    }

    /**
     * 通过集合， 获取二维数组
     */
    public static Double[][] listToArrayWay(List<LFPoint> points) {
        // Each vertex is wrapped in a TPoint so its values can be read back through getters found
        // by reflection.
        List<Object> sportsmens = new ArrayList<Object>();
        for (LFPoint point : points) {
            TPoint tPoint = new TPoint(point.x, point.y);
            sportsmens.add(tPoint);
        }

        // 1、反射得到get方法
        Object object = sportsmens.get(0);
        // Field names come from the first element's class, so every row shares one column layout;
        // an empty points list makes the get(0) above throw IndexOutOfBoundsException.
        String[] strings = getFiledName(object);
        int num = strings.length;

        // Rows equal the point count and columns the number of fields TPoint declares, in the
        // order getDeclaredFields returns them.
        int[] nums = new int[2];
        nums[0] = points.size();
        nums[1] = num;
        // Only fields with a public no-argument getter yield a method, so if any field lacks one,
        // the last columns stay null in every row.
        List<Method> methods = getGetField(strings, object);
        // 2、反射获取值方法

        // 3、处理完毕之后就是输出
        int j = 0;
        int k = 0;
        // A dimensions array of {rows, columns} makes a rectangular array, the same as new
        // Double[rows][columns].
        Double[][] data2 = (Double[][]) Array.newInstance(Double.class, nums);
        for (Object object2 : sportsmens) {
            k = 0;
            for (Method method : methods) {
                Object object3 = null;
                try {
                    object3 = method.invoke(object2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Locale.US keeps a dot as the decimal separator so parseDouble can read the text
                // back, e.g. 2.34567 becomes "2.346" and then 2.346; %.3f accepts only numeric
                // getter results.
                data2[j][k] = Double.parseDouble(String.format(Locale.US, "%.3f", object3));
                k++;
            }
            j++;
        }
        return data2;
    }

    /**
     * Returns the names of every field declared directly on the object's class, private ones
     * included and inherited ones excluded, or null if reflection is refused.
     */
    private static String[] getFiledName(Object o) {
        try {
            Field[] fields = o.getClass().getDeclaredFields();
            String[] fieldNames = new String[fields.length];
            for (int i = 0; i < fields.length; i++) {
                fieldNames[i] = fields[i].getName();
            }
            return fieldNames;
        } catch (SecurityException e) {
            e.printStackTrace();
            System.out.println(e.toString());
            return null;
        }
    }

    /**
     * 获取属性的get方法
     */
    private static List<Method> getGetField(String[] fieldNames, Object o) {
        List<Method> methods = new ArrayList<>();
        for (String string : fieldNames) {
            // The getter name is built bean style, e.g. field x gives getX.
            String str = "get" + string.substring(0, 1).toUpperCase() + string.substring(1);
            Method method = null;
            try {
                // getMethod finds only public methods, inherited ones included; a missing getter
                // is reported on standard output and skipped.
                method = o.getClass().getMethod(str);
                methods.add(method);
            } catch (NoSuchMethodException e) {
                System.out.println("属性不存在");
            }

        }
        return methods;
    }


    /************
     * 墙体json
     ************/

    //墙体信息
    public static void init3DHouseWalls(LFHouse house, KHouse mKHouse) {
        // House-level walls go through the same initWallData as room walls, each into a fresh
        // KWall, and the walls alone are stored on the house.
        ArrayList<KWall> kWalls = new ArrayList<>();
        ArrayList<KGroundSign> kGroundSigns = new ArrayList<>();
        ArrayList<KPillar> kPillars = new ArrayList<>();
        ArrayList<KBeams> kKBeams = new ArrayList<>();
        for (LFWall mlfWall : house.houseWalls) {
            initWallData(mlfWall, new KWall(), kWalls, kGroundSigns, kPillars, kKBeams);
        }
        mKHouse.setHouseWalls(kWalls);
    }

    //墙体开洞信息
    private static void initWallData(LFWall mlfWall, KWall mKWall, List<KWall> kWalls, List<KGroundSign> groundSigns, List<KPillar> pillars, List<KBeams> beamses) {
        // Doors, windows and wall signs belong to this wall, while ground signs, pillars and beams
        // go to the lists passed in.
        List<KDoor> kDoors = new ArrayList<>();
        List<KWindow> kWindows = new ArrayList<>();
        List<KWallSign> kWallSign = new ArrayList<>();
        // Center, inner and outer end points are kept in 2D with zero z; only the arc center
        // carries its own z and bulge.
        mKWall.setKWallID(mlfWall.wallID);
        mKWall.setKWallCenterStartPoint(new KPoint(mlfWall.centerStartPoint.x, mlfWall.centerStartPoint.y, 0, 0));
        mKWall.setKWallCenterEndPoint(new KPoint(mlfWall.centerEndPoint.x, mlfWall.centerEndPoint.y, 0, 0));
        mKWall.setKWallInnerStartPoint(new KPoint(mlfWall.innerStartPoint.x, mlfWall.innerStartPoint.y, 0, 0));
        mKWall.setKWallInnerEndPoint(new KPoint(mlfWall.innerEndPoint.x, mlfWall.innerEndPoint.y, 0, 0));
        mKWall.setKWallOutStartPoint(new KPoint(mlfWall.outStartPoint.x, mlfWall.outStartPoint.y, 0, 0));
        mKWall.setKWallOutEndPoint(new KPoint(mlfWall.outEndPoint.x, mlfWall.outEndPoint.y, 0, 0));
        mKWall.setArcCenter(new KPoint(mlfWall.arcCenter.x, mlfWall.arcCenter.y, mlfWall.arcCenter.z, mlfWall.arcCenter.bulge));
        mKWall.setArcRadius(mlfWall.arcRadius);
        mKWall.setKWallLength(mlfWall.wallLength);
        mKWall.setKWallOri(mlfWall.wallOri);
        mKWall.setKWallThickness(mlfWall.wallThickness);
        //门的数据
        for (LFDoor lDoor : mlfWall.walldoors) {
            // The ID field of each door, window and wall object below is filled from that item's
            // getWallID().
            KDoor mKDoor = new KDoor();
            mKDoor.setmWallIndex(lDoor.getWallID());
            mKDoor.setmKDoorWidth(lDoor.getWidth());
            // Only these four door types map to a label; any other DoorType leaves the door type
            // unset.
            if (lDoor.getType() == DoorType.DoorTypeSimpleDoor) {
                mKDoor.setmKDoorType("SingleDoor");
            } else if (lDoor.getType() == DoorType.DoorTypeDoubleDoor) {
                mKDoor.setmKDoorType("DoubleDoor");
            } else if (lDoor.getType() == DoorType.DoorTypeSlidingDoor) {
                mKDoor.setmKDoorType("SlidingDoor");
            } else if (lDoor.getType() == DoorType.DoorTypePassDoor) {
                mKDoor.setmKDoorType("Pass");
            }

            mKDoor.setmKDoorStartPoint(new KPoint(lDoor.getStartPoint().x, lDoor.getStartPoint().y, 0, 0));
            mKDoor.setmKDoorEndPoint(new KPoint(lDoor.getEndPoint().x, lDoor.getEndPoint().y, 0, 0));
            mKDoor.setmKDoorHeight(lDoor.getHeight());
            // The door takes its host wall's orientation, turned into text by concatenation.
            mKDoor.setDoorOri("" + mKWall.getKWallOri());
            kDoors.add(mKDoor);
        }
        //窗户数据
        for (LFWindow lfWindow : mlfWall.wallWindows) {
            KWindow kWindow = new KWindow();
            kWindow.setmWallIndex(lfWindow.getWallID());
            kWindow.setmKWindowWidth(lfWindow.getWidth());
            // Fixed and ordinary windows both get the label "FixedWindow" and French windows
            // "FrenchWindow"; corner, sliding, skylight and custom windows leave the type unset.
            if (lfWindow.getType() == WindowType.WindowTypeFixedWindow) {
                kWindow.setmKWindowType("FixedWindow");
            } else if (lfWindow.getType() == WindowType.WindowTypeFrenchWindow) {
                kWindow.setmKWindowType("FrenchWindow");
            } else if (lfWindow.getType() == WindowType.WindowTypeOrdinaryWindow) {
                kWindow.setmKWindowType("FixedWindow");
            }
            kWindow.setmKWindowStartPoint(new KPoint(lfWindow.getStartPoint().x, lfWindow.getStartPoint().y, 0, 0));
            kWindow.setmKWindowoEndPoint(new KPoint(lfWindow.getEndPoint().x, lfWindow.getEndPoint().y, 0, 0));
            kWindow.setmKWindowHeight(lfWindow.getHeight());
            kWindow.setmKWindowGroundHeight(lfWindow.getHeightFromGround());
            kWindows.add(kWindow);
        }

        /***********房间数据************/
        //房间信息
        for (LFRoomObject lfRoomObject : mlfWall.wallGoodss) {
            // Each wall object goes by objectType either to this wall's sign list or to the
            // caller's ground sign, pillar or beam list.
            if (lfRoomObject.objectType == RoomObjectType.LFWallSign) {


                KWallSign mKRemark = new KWallSign();
                mKRemark.setmKWallSignID(lfRoomObject.getWallID());
                mKRemark.setmKWallSignName(lfRoomObject.getName());
                mKRemark.setmKWallSignLength(lfRoomObject.getLength());
                mKRemark.setmKWallSignWidth(lfRoomObject.getWidth());
                // Rectangular wall signs use their height as self-height; every other shape reuses
                // the width, so such a sign is as tall as it is wide.
                if (lfRoomObject.wallSignType == LFWallSignType.WallSignRect) {
                    mKRemark.setmKWallSignSelfHeight(lfRoomObject.getHeight());
                } else {
                    mKRemark.setmKWallSignSelfHeight(lfRoomObject.getWidth());
                }
                mKRemark.setmKWallSignHeightFromGround(lfRoomObject.getHeightFromGround());
                mKRemark.setmKWallSignCenter(new KPoint(lfRoomObject.getCenterPoint().x, lfRoomObject.getCenterPoint().y, 0, 0));//中心点

                // The orientation comes from the host wall, not from the object.
                mKRemark.setmKWallSignOri(mlfWall.getWallOri());

                kWallSign.add(mKRemark);
            } else if (lfRoomObject.objectType == RoomObjectType.LFGroundSign) {
                //房间信息
                KGroundSign mKGroundSigns = new KGroundSign();
                mKGroundSigns.setmKGroundSignID(lfRoomObject.getWallID());
                mKGroundSigns.setmKGroundSignName(lfRoomObject.getName());
                mKGroundSigns.setmKGroundSignLength(lfRoomObject.getLength());
                mKGroundSigns.setmKGroundSignWidth(lfRoomObject.getWidth());
                // Ground signs take their width as self-height whatever their shape.
                mKGroundSigns.setmKGroundSignSelfHeight(lfRoomObject.getWidth());
                // GroundSignCircle, GroundSign_MaT, GroundSign_DiL and GroundSign_XiaShui are all
                // exported as "Circle" with length overwritten by width, so a width of 0.5 gives
                // 0.5 for both; any other type is "Rect" and keeps its own length.
                if (lfRoomObject.groundtype == LFGroundSignType.GroundSignCircle || lfRoomObject.groundtype == LFGroundSignType.GroundSign_MaT || lfRoomObject.groundtype == LFGroundSignType.GroundSign_DiL || lfRoomObject.groundtype == LFGroundSignType.GroundSign_XiaShui) {
                    mKGroundSigns.setmKGroundSignType("Circle");
                    mKGroundSigns.setmKGroundSignLength(lfRoomObject.getWidth());
                } else {
                    mKGroundSigns.setmKGroundSignType("Rect");
                }
                mKGroundSigns.setmKGroundSignCenter(new KPoint(lfRoomObject.getCenterPoint().x, lfRoomObject.getCenterPoint().y, 0, 0));
                groundSigns.add(mKGroundSigns);

            } else if (lfRoomObject.objectType == RoomObjectType.LFPillar) {

                KPillar mKPillars = new KPillar();
                mKPillars.setmKPillarID(lfRoomObject.getWallID());
                mKPillars.setmKPillarName(lfRoomObject.getName());
                mKPillars.setmKPillarLength(lfRoomObject.getLength());
                mKPillars.setmKPillarWidth(lfRoomObject.getWidth());
                mKPillars.setmKPillarHeight(lfRoomObject.getHeight());
                // A circular pillar has its length set to its width so both sizes match; other
                // pillar types stay "RectPillar" with their own length.
                if (lfRoomObject.pillartype == PillarType.PillarTypeCircle) {
                    mKPillars.setmKPillarType("CirclePillar");
                    mKPillars.setmKPillarLength(lfRoomObject.getWidth());
                } else {
                    mKPillars.setmKPillarType("RectPillar");
                }
                mKPillars.setmKPillarCenter(new KPoint(lfRoomObject.getCenterPoint().x, lfRoomObject.getCenterPoint().y, 0, 0));
                pillars.add(mKPillars);

            } else if (lfRoomObject.objectType == RoomObjectType.LFBeam) {

                KBeams mKBeamses = new KBeams();
                // The beam axis runs from basePoints 0 to 3, each shifted by half the width along
                // getWall_1Oriention(), so basePoints needs at least four entries; the beam
                // orientation is the rotation angle DrawUtils gives from this start to this end.
                LFPoint startPoint = DrawUtils.offsetPoint(lfRoomObject.basePoints.get(0), lfRoomObject.width / 2.0, lfRoomObject.getWall_1Oriention());
                LFPoint endPoint = DrawUtils.offsetPoint(lfRoomObject.basePoints.get(3), lfRoomObject.width / 2.0, lfRoomObject.getWall_1Oriention());
                mKBeamses.setmKBeamID(lfRoomObject.getWallID());
                mKBeamses.setmKBeamName(lfRoomObject.getName());
                mKBeamses.setmKBeamStartPoint(new KPoint(startPoint.x, startPoint.y, startPoint.z, 0));
                mKBeamses.setmKBeamEndPoint(new KPoint(endPoint.x, endPoint.y, endPoint.z, 0));
                mKBeamses.setmKBeamLength(lfRoomObject.getLength());
                mKBeamses.setmKBeamWidth(lfRoomObject.getWidth());
                mKBeamses.setmKBeamHeightFromGround(lfRoomObject.getHeightFromGround());
                mKBeamses.setmKBeamCenter(new KPoint(lfRoomObject.getCenterPoint().x, lfRoomObject.getCenterPoint().y, 0, 0));

                //x方向
                mKBeamses.setmKBeamOri(DrawUtils.getRotationAngle(startPoint, endPoint));

                beamses.add(mKBeamses);


            }
        }

        // The wall is appended only after its doors, windows and signs are attached, so kWalls
        // follows the order of the source wall list.
        mKWall.setWallKDoors(kDoors);
        mKWall.setWallKWindows(kWindows);

        mKWall.setWallSigns(kWallSign);
        kWalls.add(mKWall);
    }


    public static void init3DHouseRefefence(LFHouse house, KHouse mKHouse) {
        // The reference point is the middle of the oval's bounds with zero z and bulge, e.g. left
        // 0, right 800, top 0, bottom 600 gives (400, 300).
        KPoint mKPoint = new KPoint((house.getOval().left + house.getOval().right) / 2, (house.getOval().top + house.getOval().bottom) / 2, 0, 0);
        mKHouse.setKHouseRefefence(mKPoint);
    }
}
