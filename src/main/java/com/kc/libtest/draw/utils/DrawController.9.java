package com.kc.libtest.draw.utils;

import android.text.TextUtils;
import com.kc.libtest.draw.DrawActivity;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.interflow.LFBeamData;
import com.kc.libtest.draw.interflow.LFFunitureData;
import com.kc.libtest.draw.interflow.LFGroundSingData;
import com.kc.libtest.draw.interflow.LFPillarData;
import com.kc.libtest.draw.interflow.LFRoomData;
import com.kc.libtest.draw.interflow.LFWallData;
import com.kc.libtest.draw.interflow.LFWallGoodsData;
import com.kc.libtest.draw.obj.FurnitureEntity;
import com.kc.libtest.draw.obj.FurnitureType;
import com.kc.libtest.draw.obj.KStraight;
import com.kc.libtest.draw.obj.LFBeam;
import com.kc.libtest.draw.obj.LFGroundSign;
import com.kc.libtest.draw.obj.LFGroundSignType;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFPillar;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFRoomObject;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.LFWallSign;
import com.kc.libtest.draw.obj.LFWallSignType;
import com.kc.libtest.draw.obj.PillarType;
import com.kc.libtest.draw.obj.RoomObjectType;
import com.kc.libtest.draw.obj.WallRemarkOrientation;
import java.util.Comparator;
import java.util.List;

/**
 * This class builds wall signs, ground signs, pillars, beams and furniture from the LF data
 * objects and attaches them to the house's walls.
 */
public class DrawController {

	private KCanvas canvas;
	private DrawActivity activity;

	/**
	 * 添加后调整墙内标注的方法</br>
	 * 调整标注所在线段、左右位置和距离数据属性</br>
	 */
	public void adjustWallSigns(List<LFWall> walls) {
		// Only entries of type LFWallSign are adjusted. Other objects on the wall stay as they
		// are.
		for (LFWall wall : walls) {
			for (LFRoomObject e : wall.wallGoodss) {
				if (e.objectType == RoomObjectType.LFWallSign) {
					LFWallSign info = (LFWallSign) e;
					// 获取左右位置
					KStraight wiLine = new KStraight(wall.innerStartPoint,
							wall.innerEndPoint);
					KStraight woLine = new KStraight(wall.outStartPoint,
							wall.outEndPoint);
					float wiDis = DrawUtils.getDistanceToLine(info.centerPoint,
							wiLine);
					float woDis = DrawUtils.getDistanceToLine(info.centerPoint,
							woLine);
					// The sign goes to whichever face its centre is closer to. A tie goes to the
					// outer face.
					if (wiDis < woDis) {
						info.setOrientation(WallRemarkOrientation.InnerRigth);
						info.wall_1S = wall.innerStartPoint;
						info.wall_1E = wall.innerEndPoint;
					} else {
						info.setOrientation(WallRemarkOrientation.OutLeft);
						info.wall_1S = wall.outStartPoint;
						info.wall_1E = wall.outEndPoint;
					}

					// This line is built from wall_1S and wall_1E, so the side branch above must
					// run first.
					KStraight wall_1 = new KStraight(info.wall_1S, info.wall_1E);
					// 取边点
					LFPoint snapPoint = DrawUtils.projectOntoLine(
							info.centerPoint, wall_1);
					// margin_1 runs from the chosen start point to the near edge of the sign, so
					// half the length is taken off the projected distance. For example, a
					// projection at 1500 and a length of 1000 give 1500 - 500 = 1000.
					info.margin_1 = DrawUtils.getDistance(info.wall_1S,
							snapPoint) - info.length / 2.0F;
					// margin_2 is what is left of the wall line after margin_1 and the sign
					// itself. For example, a 4000 wall with margin_1 1000 and a 1000 sign gives
					// 4000 - 1000 - 1000 = 2000.
					info.margin_2 = info.getWall_1Distance() - info.margin_1
							- info.length;
					// These calls run only after orientation, wall_1 and both margins have been
					// assigned.
					info.setWallSignName();
					info.initBasePoint();
					info.refreshPoint();
				}
			}
		}
	}


	/**
	 * This is implemented in native code. Calling it before its library is loaded throws
	 * UnsatisfiedLinkError.
	 */
	public native String ToBeRoom(String roomID1, String roomID2);


	/**
	 * Rooms are processed in list order, with furniture, beams, pillars and ground signs handled
	 * in that order for each room. Entries that are null, or whose type string or name is empty,
	 * are skipped.
	 */
	private void addRoomObjects(List<LFRoomData> roomDatas, LFHouse house) {
		if (roomDatas != null && roomDatas.size() > 0) {
			for (int i = 0; i < roomDatas.size(); i++) {
				List<LFFunitureData> roomFunitureData = roomDatas.get(i)
						.getRoomFunitures();
				List<LFBeamData> roomBeamData = roomDatas.get(i).getRoomBeams();
				List<LFPillarData> roomPillarData = roomDatas.get(i)
						.getRoomPillars();
				List<LFGroundSingData> roomGroundSignData = roomDatas.get(i)
						.getRoomGroundSigns();

				// 添加家具
				if (roomFunitureData != null && roomFunitureData.size() > 0) {
					for (int j = 0; j < roomFunitureData.size(); j++) {
						LFFunitureData funitureData = roomFunitureData.get(j);
						if (funitureData != null
								&& !TextUtils.isEmpty(funitureData.getTypeStr())) {
							FurnitureEntity furniture = createFurniture(funitureData);
							// A furniture entity is added only when one was built.
							if (furniture != null) {
								house.houseFurniture.add(furniture);
							}
						}
					}
				}

				// 添加梁
				if (roomBeamData != null && roomBeamData.size() > 0) {
					for (int j = 0; j < roomBeamData.size(); j++) {
						LFBeamData beamData = roomBeamData.get(j);
						if (beamData != null
								&& !TextUtils.isEmpty(beamData.getName())) {
							createBeam(beamData, house);
						}
					}
				}

				// 添加柱子
				if (roomPillarData != null && roomPillarData.size() > 0) {
					for (int j = 0; j < roomPillarData.size(); j++) {
						LFPillarData pillarData = roomPillarData.get(j);
						if (pillarData != null
								&& !TextUtils.isEmpty(pillarData.getName())) {
							// Pillars and ground signs find their room in house.houseRooms by room
							// ID. A room not yet in the house yields null, and the item is
							// dropped.
							createPillar(pillarData, house, roomDatas.get(i));
						}
					}
				}

				// 添加地面标识
				if (roomGroundSignData != null && roomGroundSignData.size() > 0) {
					for (int j = 0; j < roomGroundSignData.size(); j++) {
						LFGroundSingData groundSignData = roomGroundSignData
								.get(j);
						if (groundSignData != null
								&& !TextUtils.isEmpty(groundSignData.getName())) {
							createGroundSign(groundSignData, house,
									roomDatas.get(i));
						}
					}

				}

			}
		}
	}

	/**
	 * 添加墙内标记到墙
	 */
	private void addWallGoods(LFWall wall, LFWallData wallData) {
		// getWallGoodss() must not return null. Each entry is cast to LFWallGoodsData.
		if (wallData.getWallGoodss().size() > 0) {
			for (int i = 0; i < wallData.getWallGoodss().size(); i++) {
				LFWallSign sign = new LFWallSign();
				LFWallGoodsData goods = (LFWallGoodsData) wallData.getWallGoodss().get(i);

				sign.setWallID(wall.wallID);

				sign.setLength(goods.getLength());
				sign.setWidth(goods.getWidth());
				sign.setHeight(goods.getHeight());
				sign.setHeightFromGround(goods.getHeightFromGround());
				sign.setIdentifying(goods.getIdentifying());

				sign.setCenterPoint(goods.getCenterPoint());

				int type = goods.getType();
				// Codes outside 0 to 14 leave the sign type unassigned here.
				if (type == 0) {
					sign.setType(LFWallSignType.WallSignRect);
				} else if (type == 1) {
					sign.setType(LFWallSignType.WallSignCircle);
				} else if (type == 2) {
					sign.setType(LFWallSignType.ruoDianXiang);
				} else if (type == 3) {
					sign.setType(LFWallSignType.qiangDianXiang);
				} else if (type == 4) {
					sign.setType(LFWallSignType.kongTiaoKong);
				} else if (type == 5) {
					sign.setType(LFWallSignType.nuanQiPian);
				} else if (type == 6) {
					sign.setType(LFWallSignType.biGuaLu);
				} else if (type == 7) {
					sign.setType(LFWallSignType.shuiBiao);
				} else if (type == 8) {
					sign.setType(LFWallSignType.ranQiBiao);
				} else if (type == 9) {
					sign.setType(LFWallSignType.shangShuiKou);
				} else if (type == 10) {
					sign.setType(LFWallSignType.kaiGuan);
				} else if (type == 11) {
					sign.setType(LFWallSignType.ruoCha);
				} else if (type == 12) {
					sign.setType(LFWallSignType.qiangCha);
				} else if (type == 13) {
					sign.setType(LFWallSignType.menJin);
				} else if (type == 14) {
					sign.setType(LFWallSignType.normalType);
				}

				// Signs added here are later repositioned by adjustWallSigns, which reads
				// wall.wallGoodss.
				wall.wallGoodss.add(sign);

			}
		}

	}

	/**
	 * 画地面标记，通过房间地面标记信息，解析到墙上
	 */
	private LFGroundSign createGroundSign(LFGroundSingData groundSignData,
			LFHouse house, LFRoomData roomData) {
		LFRoom inRoom = null;

		for (int i = 0; i < house.houseRooms.size(); i++) {
			if (roomData.getRoomID().equals(
					house.houseRooms.get(i).getRoomID())) {
				inRoom = house.houseRooms.get(i);
				break;
			}
		}

		// 先判断房间相关
		if (inRoom == null) {
			return null;
		}

		List<LFWall> roomWallData = inRoom.getRoomWalls();

		LFWall wall1 = null;
		LFWall wall2 = null;

		float groundSignOri = groundSignData.getGroundSignOri();

		// 尝试找到与地面标记方向一致的房间墙
		for (LFWall e : roomWallData) {
			// The first wall in list order whose orientation nearly equals the sign's orientation
			// is taken.
			if (DrawUtils.isNearlyEqual(groundSignOri, e.wallOri)) {
				wall1 = e;
				break;
			}
		}

		// 没有方向一致的墙时，取第一面墙，再找一面与其不平行的墙
		if (wall1 == null) {
			// This needs the room to have at least one wall, or get(0) throws
			// IndexOutOfBoundsException.
			wall1 = roomWallData.get(0);
			boolean isFind = true;
			do {
				isFind = true;
				// wall2 becomes the first wall in list order that is not parallel to wall1.
				for (LFWall wall : roomWallData) {
					if (!DrawUtils.isParallelWall(wall1, wall)) {
						wall2 = wall;
						isFind = true;
						break;
					}
					isFind = false;
				}
			} while (isFind == false);
		} else {
			// 沿墙序号向前找第一面与其不平行的墙
			boolean isNext = true;
			// This walks backwards through the room's wall indices from wall1 and stops at the
			// first wall not parallel to it. Index 0 wraps to the last wall without being
			// decremented. For example, in a 4-wall room, wall1 at index 0 checks index 3 first.
			int index = wall1.lineIndexInroom_1;
			do {
				if (index == 0) {// 连闭合原点的墙, 从墙列表最后一个开始
					index = roomWallData.size() - 1;
					wall2 = roomWallData.get(index);
				} else {// 连非原点的墙
					index--;
					wall2 = roomWallData.get(index);
				}
				if (DrawUtils.isParallelWall(wall1, wall2)) {
					isNext = true;
					// A shared wall has one index per room, so the side that belongs to inRoom
					// decides which index to continue from. A side value of 2 selects
					// lineIndexInroom_2.
					if (wall2.isTotalWall) {
						if (DrawUtils.getRoomSideIndex(inRoom, wall2) == 2) {
							index = wall2.lineIndexInroom_2;
						} else {
							index = wall2.lineIndexInroom_1;
						}
					} else {
						index = wall2.lineIndexInroom_1;
					}
				} else {
					isNext = false;
				}
			} while (isNext == true);
		}

		if (wall1 != null && wall2 != null) {
			LFGroundSign sign = new LFGroundSign();

			sign.identifying = groundSignData.getIdentifying();

			sign.wallID = wall1.wallID;
			sign.setName(groundSignData.getName());
			int groundSignType = groundSignData.getType();

			// Codes outside 0 to 6 leave the type unassigned here.
			if (groundSignType == 0)
				sign.setType(LFGroundSignType.GroundSignCircle);
			else if (groundSignType == 1)
				sign.setType(LFGroundSignType.GroundSignRect);
			else if (groundSignType == 2)
				sign.setType(LFGroundSignType.GroundSign_MaT);
			else if (groundSignType == 3)
				sign.setType(LFGroundSignType.GroundSign_DiL);
			else if (groundSignType == 4)
				sign.setType(LFGroundSignType.GroundSign_ShangShui);
			else if (groundSignType == 5)
				sign.setType(LFGroundSignType.GroundSign_XiaShui);
			else if (groundSignType == 6)
				sign.setType(LFGroundSignType.GroundSign_DiC);

			// Ground signs are always placed against the inner faces of both walls.
			sign.wall_1S = wall1.innerStartPoint;
			sign.wall_1E = wall1.innerEndPoint;
			sign.wall_2S = wall2.innerStartPoint;
			sign.wall_2E = wall2.innerEndPoint;

			sign.setCenterPoint(groundSignData.getCenterPoint());
			sign.setOrientation(WallRemarkOrientation.InnerRigth);

			sign.setLength(groundSignData.getLength());
			sign.setWidth(groundSignData.getWidth());
			sign.setHeight(groundSignData.getHeight());

			sign.refreshPoint();

			wall1.wallGoodss.add(sign);

			return sign;
		}
		return null;
	}

	/**
	 * 画柱子标记
	 */
	private LFPillar createPillar(LFPillarData pillarData, LFHouse house,
			LFRoomData roomData) {
		LFRoom inRoom = null;

		for (int i = 0; i < house.houseRooms.size(); i++) {
			if (roomData.getRoomID().equals(
					house.houseRooms.get(i).getRoomID())) {
				inRoom = house.houseRooms.get(i);
				break;
			}
		}

		// 先判断房间相关
		if (inRoom == null) {
			return null;
		}

		List<LFWall> roomWallData = inRoom.getRoomWalls();

		LFWall wall1 = null;
		LFWall wall2 = null;

		float pillarOri = pillarData.getPillarOri();

		// 尝试找到与柱子方向一致的房间墙
		for (LFWall e : roomWallData) {
			if (DrawUtils.isNearlyEqual(pillarOri, e.wallOri)) {
				wall1 = e;
				break;
			}
		}

		// 没有方向一致的墙时，取第一面墙，再找一面与其不平行的墙
		if (wall1 == null) {
			wall1 = roomWallData.get(0);
			boolean isFind = true;
			do {
				isFind = true;
				for (LFWall wall : roomWallData) {
					if (!DrawUtils.isParallelWall(wall1, wall)) {
						wall2 = wall;
						isFind = true;
						break;
					}
					isFind = false;
				}
			} while (isFind == false);
		} else {
			// 沿墙序号向前找第一面与其不平行的墙
			boolean isNext = true;
			int index = wall1.lineIndexInroom_1;
			do {
				if (index == 0) {// 连闭合原点的墙, 从墙列表最后一个开始
					index = roomWallData.size() - 1;
					wall2 = roomWallData.get(index);
				} else {// 连非原点的墙
					index--;
					wall2 = roomWallData.get(index);
				}
				if (DrawUtils.isParallelWall(wall1, wall2)) {
					isNext = true;
					if (wall2.isTotalWall) {
						if (DrawUtils.getRoomSideIndex(inRoom, wall2) == 2) {
							index = wall2.lineIndexInroom_2;
						} else {
							index = wall2.lineIndexInroom_1;
						}
					} else {
						index = wall2.lineIndexInroom_1;
					}
				} else {
					isNext = false;
				}
			} while (isNext == true);
		}

		if (wall1 != null && wall2 != null) {
			LFPillar sign = new LFPillar();

			sign.identifying = sign.getIdentifying();

			sign.wallID = wall1.wallID;
			sign.setName(pillarData.getName());
			int pillarType = pillarData.getType();

			// Codes outside 0 to 4 leave the pillar type unassigned here.
			if (pillarType == 0)
				sign.setType(PillarType.PillarTypeRect);
			else if (pillarType == 1)
				sign.setType(PillarType.PillarTypeCircle);
			else if (pillarType == 2)
				sign.setType(PillarType.PillarType_Feng);
			else if (pillarType == 3)
				sign.setType(PillarType.PillarType_Bao);
			else if (pillarType == 4)
				sign.setType(PillarType.PillarType_Luo);

			sign.wall_1S = wall1.innerStartPoint;
			sign.wall_1E = wall1.innerEndPoint;

			sign.wall_2S = wall2.innerStartPoint;
			sign.wall_2E = wall2.innerEndPoint;

			sign.setCenterPoint(pillarData.getCenterPoint());
			sign.setOrientation(WallRemarkOrientation.InnerRigth);

			sign.setLength(pillarData.getLength());
			sign.setWidth(pillarData.getWidth());
			sign.setHeight(pillarData.getHeight());

			sign.refreshPoint();

			wall1.wallGoodss.add(sign);

			return sign;
		}
		return null;
	}

	/**
	 * 画梁标记
	 */
	private LFBeam createBeam(LFBeamData beamData, LFHouse house) {

		LFWall inWall = null;
		for (LFWall e : house.houseWalls) {
			if (e.wallID.equals(beamData.getInWall().getWallID())) {
				inWall = e;
				break;
			}
		}

		// 先判断墙相关
		if (inWall == null) {
			return null;
		}

		LFBeam beam = new LFBeam();

		beam.setLength(beamData.getLength());
		beam.setWidth(beamData.getWidth());
		beam.setHeight(beamData.getHeight());
		beam.setHeightFromGround(beamData.getHeightFromGround());

		// 判断梁靠近墙内侧还是外侧
		KStraight wiLine = new KStraight(inWall.innerStartPoint,
				inWall.innerEndPoint);
		KStraight woLine = new KStraight(inWall.outStartPoint,
				inWall.outEndPoint);
		float wiDis = DrawUtils.getDistanceToLine(beamData.getCenterPoint(),
				wiLine);
		float woDis = DrawUtils.getDistanceToLine(beamData.getCenterPoint(),
				woLine);

		// The beam is placed like a wall sign, on the closer face, but its margin subtracts half
		// the width. For example, a projection at 1200 and a width of 300 give 1050.
		if (wiDis < woDis) {
			beam.wall_1S = inWall.innerStartPoint;
			beam.wall_1E = inWall.innerEndPoint;
			beam.setOrientation(WallRemarkOrientation.InnerRigth);

			LFPoint snapPoint = DrawUtils.projectOntoLine(
					beamData.getCenterPoint(), wiLine);
			beam.setMargin_1(DrawUtils.getDistance(inWall.innerStartPoint,
					snapPoint) - beam.getWidth() / 2.0F);
			beam.initBasePoint();
			beam.refreshPoint();

		} else {
			beam.wall_1S = inWall.outStartPoint;
			beam.wall_1E = inWall.outEndPoint;

			beam.setOrientation(WallRemarkOrientation.OutLeft);

			LFPoint snapPoint = DrawUtils.projectOntoLine(
					beamData.getCenterPoint(), woLine);

			beam.setMargin_1(DrawUtils.getDistance(inWall.outStartPoint,
					snapPoint) - beam.getWidth() / 2.0F);
			beam.initBasePoint();
			beam.refreshPoint();
		}

		// The beam is attached only when the wall ID from the data matches a wall in
		// house.houseWalls.
		inWall.wallGoodss.add(beam);

		return beam;
	}

	/**
	 * 画家具
	 */
	private FurnitureEntity createFurniture(LFFunitureData furnitureData) {
		FurnitureEntity furniture = null;
		if (furnitureData != null) {
			// FurnitureType.valueOf throws IllegalArgumentException when the type string matches
			// no constant name.
			furniture = new FurnitureEntity(FurnitureType.valueOf(furnitureData
					.getTypeStr()), furnitureData.getCenterPoint(),
					furnitureData.getFunitureOri());
			furniture.furnitureId = furnitureData.getIdentifying();
			furniture.initData();
			furniture.initFurnitureMatrix();
		}
		return furniture;
	}
	
	public class LFPointComparator implements Comparator {

		/**
		 * This default is replaced by the value passed to the constructor.
		 */
		private double tolerance = 0.001;

		@Override
		public int compare(Object op1, Object op2) {

			// Both arguments must be LFPoint instances, or the cast throws ClassCastException.
			LFPoint p1 = (LFPoint) op1;
			LFPoint p2 = (LFPoint) op2;
			return comparePoints(p1, p2);

		}

		public LFPointComparator(double tolerance) {
			this.tolerance = tolerance;
		}

		public int comparePoints(LFPoint p1, LFPoint p2) {
			float x1 = p1.getX();
			float y1 = p1.getY();
			float x2 = p2.getX();
			float y2 = p2.getY();

			// check for XY equality first
			if (Math.abs(x1-x2) <= tolerance ) {
				if (Math.abs(y1-y2) <= tolerance) {
					return 0;
				} else if (y1 < y2) {
					return -1;
				} else {
					return 1;
				}
			}
			if (x1 < x2) {
				return -1;
			} else {
				return 1;
			}
		}
	}
}
