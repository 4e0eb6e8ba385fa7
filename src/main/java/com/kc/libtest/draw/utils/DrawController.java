/*
 * Edits the floor-plan model in canvas.house and handles a few UI chores: undo and redo, menus,
 * paint settings and Bluetooth start-up. House walls and room walls are shared LFWall objects,
 * linked by roomIndex_1/2, lineIndexInroom_1/2 and lineIndexInwall. Most edits therefore end with
 * mergeRoomsIntoHouse, reorderWallLoop or unifyRoomWalls to relink them, and with
 * updateWallGeometry to rebuild the inner and outer lines. Rooms come from the native ToBeRoom
 * call and are matched against existing rooms by buildRoomsFromHouse. Label edits reach the
 * adjustWallInRoom pair, which resize one wall and re-chain the walls up to a parallel free wall
 * that absorbs the change.
 */
package com.kc.libtest.draw.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import com.google.gson.Gson;
import com.kc.libtest.R;
import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.bluetooth.BluetoothSDWBiz;
import com.kc.libtest.draw.DrawActivity;
import com.kc.libtest.draw.bean.NewRoomBean;
import com.kc.libtest.draw.customview.Constant;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.customview.SettingParams;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.drawutil.DrawPaintStyle;
import com.kc.libtest.draw.interflow.LFBeamData;
import com.kc.libtest.draw.interflow.LFDoorData;
import com.kc.libtest.draw.interflow.LFFunitureData;
import com.kc.libtest.draw.interflow.LFGroundSingData;
import com.kc.libtest.draw.interflow.LFHouseData;
import com.kc.libtest.draw.interflow.LFPillarData;
import com.kc.libtest.draw.interflow.LFRoomData;
import com.kc.libtest.draw.interflow.LFWallData;
import com.kc.libtest.draw.interflow.LFWallGoodsData;
import com.kc.libtest.draw.interflow.LFWindowData;
import com.kc.libtest.draw.obj.DoorOrientation;
import com.kc.libtest.draw.obj.DoorType;
import com.kc.libtest.draw.obj.FurnitureEntity;
import com.kc.libtest.draw.obj.FurnitureType;
import com.kc.libtest.draw.obj.KArc;
import com.kc.libtest.draw.obj.KSegment;
import com.kc.libtest.draw.obj.KStraight;
import com.kc.libtest.draw.obj.LFBeam;
import com.kc.libtest.draw.obj.LFDoor;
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
import com.kc.libtest.draw.obj.LFWindow;
import com.kc.libtest.draw.obj.LabelType;
import com.kc.libtest.draw.obj.PillarType;
import com.kc.libtest.draw.obj.RoomObjectType;
import com.kc.libtest.draw.obj.WallRemarkOrientation;
import com.kc.libtest.draw.obj.WindowType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;



/**
 * Holds no model state of its own. Every geometry method reads or mutates canvas.house, and the UI
 * methods reach into public fields of the activity, so both references must come through the
 * constructor before any call.
 */
public class DrawController {
	private DrawActivity activity;
	/**
	 * The canvas owns the house model, the undo and redo stacks, the settings object and the
	 * current action type. This controller changes all of them directly instead of going through
	 * the canvas.
	 */
	private KCanvas canvas;

	static {
		// Runs once when the class is first loaded, before any instance exists, so ToBeRoom can be
		// called from any method. If the library cannot be loaded, class initialisation fails with
		// an UnsatisfiedLinkError and no controller can be created.
		System.loadLibrary("native-lib");
	}

	/**
	 * Only stores the two references. Nothing is read from them until a method runs, so the
	 * activity's views may still be unbound at this point.
	 */
	public DrawController(KCanvas canvas, DrawActivity activity) {
		this.canvas = canvas;
		this.activity = activity;
	}

	/**
	 * 后退
	 */
	public void goBackHistory() {
		// Undo. The whole body is guarded, so a failure inside the history stacks shows a short
		// toast instead of crashing the drawing screen.
		try {
			// Undo needs at least one stored snapshot and the house's haveAlter flag set.
			// Otherwise the user is told there is nothing to step back to and the house is
			// untouched.
			if (canvas.preGraphHistory.getPreGraphSize() > 0 && canvas.house.haveAlter) {
				// The snapshot read before removeLastGraph is the state being left. It goes onto
				// the redo side so goForwardHistory can bring it back.
				LFHouse temp = canvas.getPreHistoryGraph(); // 保存状态图
				canvas.preGraphHistory.removeLastGraph();
				canvas.pushRedoSnapshot(temp);
				// After the removal, the new top snapshot becomes the live house. unifyRoomWalls
				// then makes each room reuse the house wall with the same ends, so later edits to
				// a house wall also show in its rooms.
				canvas.house = canvas.getPreHistoryGraph();
				unifyRoomWalls(canvas.house);
				canvas.invalidate();

			} else {
				DisplayUtil.showToast("不能再后退了");
			}
		} catch (Exception e) {
			DisplayUtil.showToast("back up erro");
		}
	}

	/**
	 * 前进
	 */
	public void goForwardHistory() {
		try {
			// Redo. The latest redo snapshot becomes the live house, is dropped from the redo
			// stack and is saved as an undo snapshot, so a later undo can return to it. The same
			// relink and redraw follow as in goBackHistory.
			if (canvas.nextGraphHistory.getNextGraphSize() > 0) { 
				canvas.house = canvas.getNextHistoryGraph();
				canvas.nextGraphHistory.removeLastGraph(); // 重做栈中删除一个重做状态图
				canvas.saveUndoSnapshot(canvas.house); // 把这个状态图压入撤销堆栈中
				unifyRoomWalls(canvas.house);
				canvas.invalidate();
			} else {
				DisplayUtil.showToast("不能再前进了");
			}
		} catch (Exception e) {
			DisplayUtil.showToast("forward up erro");
		}
	}

	/**
	 * unify room walls to house walls
	 **/
	public void unifyRoomWalls(LFHouse g) {
		// Swaps each room wall for the house wall with the same start and end, so the room and
		// house lists hold one shared object per wall. Matching depends on direction: a room wall
		// running (4,0)->(0,0) is not matched by a house wall (0,0)->(4,0). The first match wins,
		// and an unmatched room wall is left as it is.
		if (g.houseRooms.size() == 0) {
			return;
		}
		for (int i = 0; i < g.houseRooms.size(); i++) {
			LFRoom r = g.houseRooms.get(i);
			for (int j = 0; j < r.roomWalls.size(); j++) {
				LFWall rw = r.roomWalls.get(j);
				for (int k = 0; k < g.houseWalls.size(); k++) {
					LFWall sw = g.houseWalls.get(k);
					if (DrawUtils.isSamePoint(rw.centerStartPoint, sw.centerStartPoint)
							&& DrawUtils.isSamePoint(rw.centerEndPoint, sw.centerEndPoint)) {
						// Replaces in place at index j, so the room's wall order and its
						// lineIndexInroom values stay valid.
						r.roomWalls.remove(j);
						r.roomWalls.add(j, sw);
						break;
					}
				}
			}

		}
	}

	/**
	 * 首尾重复的墙 合并
	 **/
	public void mergeOverlappingWall(LFHouse g, LFWall wall) {
		// Fuses pairs of parallel walls that meet end to end at either end of the given wall, so a
		// run left split at a joint becomes one wall again. Total (shared) walls are never
		// matched. The method returns at once for a house without walls or a null wall.
		if (g.houseWalls.size() == 0) {
			return;
		}
		if (wall == null) {
			return;
		}
		// isSwPinH is the first non-total house wall with an end on the given wall's start.
		// squanTag records which of its ends touches: 1 for its start, 9 for its end.
		LFWall isSwPinH = null;
		int squanTag = -1;
		for (LFWall inSw : g.houseWalls) {
			if (inSw.isTotalWall) {
				continue;
			}
			if (DrawUtils.isSamePoint(wall.centerStartPoint, inSw.centerStartPoint)) {
				squanTag = 1;
				isSwPinH = inSw;
				break;
			} else if (DrawUtils.isSamePoint(wall.centerStartPoint, inSw.centerEndPoint)) {
				squanTag = 9;
				isSwPinH = inSw;
				break;
			}
		}
		// preSw is a second wall at the same point, found while skipping isSwPinH. Only when both
		// exist can two walls meeting there be fused.
		LFWall preSw = null;
		int preTag = -1;
		if (isSwPinH != null) {
			for (LFWall inSw : g.houseWalls) {
				if (inSw.isTotalWall || inSw.equals(isSwPinH)) {
					continue;
				}
				if (DrawUtils.isSamePoint(wall.centerStartPoint, inSw.centerStartPoint)) {
					preTag = 1;
					preSw = inSw;
					break;
				} else if (DrawUtils.isSamePoint(wall.centerStartPoint,
						inSw.centerEndPoint)) {
					preTag = 9;
					preSw = inSw;
					break;
				}
			}
		}
		// The same two-step search is repeated for the given wall's end. endSw is the first wall
		// touching it and endniSw a second, different one; endTag and endniTag use the same 1 and
		// 9 codes.
		LFWall endSw = null;
		int endTag = -1;
		for (LFWall inSw : g.houseWalls) {
			if (inSw.isTotalWall) {
				continue;
			}
			if (DrawUtils.isSamePoint(wall.centerEndPoint, inSw.centerStartPoint)) {
				endTag = 1;
				endSw = inSw;
				break;
			} else if (DrawUtils.isSamePoint(wall.centerEndPoint, inSw.centerEndPoint)) {
				endTag = 9;
				endSw = inSw;
				break;
			}
		}
		LFWall endniSw = null;
		int endniTag = -1;
		if (endSw != null) {
			for (LFWall inSw : g.houseWalls) {
				if (inSw.isTotalWall || inSw.equals(endSw)) {
					continue;
				}
				if (DrawUtils.isSamePoint(wall.centerEndPoint, inSw.centerStartPoint)) {
					endniTag = 1;
					endniSw = inSw;
					break;
				} else if (DrawUtils
						.isSamePoint(wall.centerEndPoint, inSw.centerEndPoint)) {
					endniTag = 9;
					endniSw = inSw;
					break;
				}
			}
		}
		// Two parallel walls at the start joint are fused. The one with the smaller roomIndex_1
		// survives, its touching end jumps to the other wall's far end, and the other is removed.
		// Example: isSwPinH (2,0)->(5,0) with tag 1 and preSw (0,0)->(2,0) with tag 9. If isSwPinH
		// survives, its start becomes (0,0), giving (0,0)->(5,0). Equal roomIndex_1 values leave
		// both walls.
		if ((isSwPinH != null) && (preSw != null)) {
			if (DrawUtils.isParallelWall(isSwPinH, preSw)) {
				if (isSwPinH.roomIndex_1 < preSw.roomIndex_1) {
					if (squanTag == 1) {
						if (preTag == 1) {
							isSwPinH.centerStartPoint = preSw.centerEndPoint;
						} else if (preTag == 9) {
							isSwPinH.centerStartPoint = preSw.centerStartPoint;
						}
						// The removal happens after all four scans have finished, so no for-each
						// loop is running over houseWalls at that point.
						g.houseWalls.remove(preSw);
					} else if (squanTag == 9) {
						if (preTag == 1) {
							isSwPinH.centerEndPoint = preSw.centerEndPoint;
						} else if (preTag == 9) {
							isSwPinH.centerEndPoint = preSw.centerStartPoint;
						}
						g.houseWalls.remove(preSw);
					}
				} else if (preSw.roomIndex_1 < isSwPinH.roomIndex_1) {
					if (preTag == 1) {
						if (squanTag == 1) {
							preSw.centerStartPoint = isSwPinH.centerEndPoint;
						} else if (squanTag == 9) {
							preSw.centerStartPoint = isSwPinH.centerStartPoint;
						}
						g.houseWalls.remove(isSwPinH);
					} else if (preTag == 9) {
						if (squanTag == 1) {
							preSw.centerEndPoint = isSwPinH.centerEndPoint;
						} else if (squanTag == 9) {
							preSw.centerEndPoint = isSwPinH.centerStartPoint;
						}
						g.houseWalls.remove(isSwPinH);
					}
				}
			}
		}
		// The same fusion for the pair at the given wall's end, with the same rule that the wall
		// with the smaller roomIndex_1 survives.
		if ((endSw != null) && (endniSw != null)) {
			if (DrawUtils.isParallelWall(endSw, endniSw)) {
				if (endSw.roomIndex_1 < endniSw.roomIndex_1) {
					if (endTag == 1) {
						if (endniTag == 1) {
							endSw.centerStartPoint = endniSw.centerEndPoint;
						} else if (endniTag == 9) {
							endSw.centerStartPoint = endniSw.centerStartPoint;
						}
						g.houseWalls.remove(endniSw);
					} else if (endTag == 9) {
						if (endniTag == 1) {
							endSw.centerEndPoint = endniSw.centerEndPoint;
						} else if (endniTag == 9) {
							endSw.centerEndPoint = endniSw.centerStartPoint;
						}
						g.houseWalls.remove(endniSw);
					}
				} else if (endniSw.roomIndex_1 < endSw.roomIndex_1) {
					if (endniTag == 1) {
						if (endTag == 1) {
							endniSw.centerStartPoint = endSw.centerEndPoint;
						} else if (endTag == 9) {
							endniSw.centerStartPoint = endSw.centerStartPoint;
						}
						g.houseWalls.remove(endSw);
					} else if (endniTag == 9) {
						if (endTag == 1) {
							endniSw.centerEndPoint = endSw.centerEndPoint;
						} else if (endTag == 9) {
							endniSw.centerEndPoint = endSw.centerStartPoint;
						}
						g.houseWalls.remove(endSw);
					}
				}
			}

		}
	}

	/**
	 * 显示菜单
	 * 
	 * @param view
	 *            包含二级菜单的布局
	 * @param layout_off_in
	 *            动画标识
	 */
	public void showMenu(ViewGroup view, int layout_off_in) {
		// The view is made visible before the animation starts, so the slide-in is drawn rather
		// than skipped.
		view.setVisibility(View.VISIBLE);
		view.startAnimation(AnimationUtils.loadAnimation(activity,
				layout_off_in));

		// While the room menu (fangjian_mune) is visible, the top first-level menu and both left
		// second-level menus are hidden so they cannot overlap it.
		if (activity.fangjian_mune.getVisibility() == View.VISIBLE) {
			activity.mDraw2_rit_menu1.setVisibility(View.GONE);// 顶部一级菜单消失
			activity.mDraw2_menu1.setVisibility(View.GONE); // 左第一个二级菜单隐藏
			activity.mDraw2_menu2.setVisibility(View.GONE); // 左第二个二级菜单隐藏
		}
	}

	/**
	 * 显示菜单
	 * 
	 * @param view
	 *            包含二级菜单的布局
	 * @param layout_off_in
	 *            动画标识
	 * @param layout_off_out
	 *            未使用
	 */
	public void showView(ViewGroup view, int layout_off_in, int layout_off_out) {
		// Same as showMenu without touching the other menus. The third parameter is not read.
		view.setVisibility(View.VISIBLE);
		view.startAnimation(AnimationUtils.loadAnimation(activity,
				layout_off_in));
	}

	/**
	 * 隐藏菜单
	 * 
	 * @param view
	 *            要隐藏的布局
	 * @param layout_off_in
	 *            动画标识
	 * @param layout_off_out
	 *            未使用
	 */
	public void hideView(ViewGroup view, int layout_off_in, int layout_off_out) {

		// The view is set to GONE before its exit animation starts, and the top menu is brought
		// back straight away.
		view.setVisibility(View.GONE);

		view.startAnimation(AnimationUtils.loadAnimation(activity,
				layout_off_in));
		activity.mDraw2_rit_menu1.setVisibility(View.VISIBLE); // 显示顶部一级菜单
		// Clears the selected state of mTv_draw_shitu so it is drawn unselected once the panel is
		// gone.
		if (activity.mTv_draw_shitu.isSelected()) {
			activity.mTv_draw_shitu.setSelected(false);
		}

	}

	/**
	 * 隐藏菜单
	 **/
	public void hideMenu(ViewGroup view, int layout_off_in) {

		// The exit animation runs only if the panel was showing. The top menu is restored and its
		// background reset to ba_false in every case.
		if (view.getVisibility() == View.VISIBLE) {// 若二级菜单处于显示状态
			view.setVisibility(View.GONE);

			view.startAnimation(AnimationUtils.loadAnimation(activity,
					layout_off_in));

		}

		activity.mDraw2_rit_menu1.setVisibility(View.VISIBLE); // 顶部一级菜单出现
		activity.mDraw2_rit_menu1.setBackgroundResource(R.drawable.ba_false); // 图标恢复原样

	}

	/**
	 * 取消选中的墙
	 */
	public void clearSelectedWall() {
		// Clearing the selection also turns the wall's length label back on. With no current wall,
		// nothing changes.
		if (canvas.house.currentWall != null) {
			canvas.house.currentWall.isShowLabel = true;// 显示墙尺寸
			canvas.house.currentWall.isSelected = false;
			canvas.house.currentWall = null;
		}
	}

	/**
	 * 蓝牙设备初始化
	 */
	public void startBluetoothSync() {
		// init must come before connectOrScan, so the singleton holds the activity and its handler
		// before it starts connecting or scanning.
		BluetoothSDWBiz.getInstance().init(activity, activity.handler);
		BluetoothSDWBiz.getInstance().connectOrScan();
	}

	/**
	 * 读取文字相关设置并应用
	 */
	public void applyTextSettings() {
		// Runs on the calling thread and changes static paints in DrawPaintStyle. Every drawer
		// that uses those paints picks up the new sizes on its next draw. The result of
		// getInstance is not kept.
		SettingParams.getInstance();
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(activity);
		// Example: a stored size of 20 at canvas.zoom 1.5 gives 24. Room names and titles then
		// get 28.8, and the last four paints get 43.2. This method does not redraw the canvas.
		float fontSize = prefs.getInt("set_font_size", SettingParams.getDefaultFontSize()) * 0.8f * canvas.zoom;
		// The label and grid flags use the same keys and default getters as applyColorSettings, so
		// either method leaves the two flags the same.
		boolean labelVisible = prefs.getBoolean("set_label_visible", SettingParams.getDefaultLabelVisible());
		boolean gridVisible = prefs.getBoolean("set_grid_visible", SettingParams.getDefaultGridVisible());

		// Apply to all paint styles
		DrawPaintStyle.grayTitleText28.setTextSize(fontSize * 1.2f);
		DrawPaintStyle.grayLabelText18.setTextSize(fontSize);
		DrawPaintStyle.grayText17.setTextSize(fontSize);
		DrawPaintStyle.blueTitleText28.setTextSize(fontSize * 1.2f);
		DrawPaintStyle.grayText18.setTextSize(fontSize);
		DrawPaintStyle.blueText18.setTextSize(fontSize);
		DrawPaintStyle.boldTextGray22.setTextSize(fontSize);
		DrawPaintStyle.textBlue18.setTextSize(fontSize);
		DrawPaintStyle.grayText28.setTextSize(fontSize * 1.8f);
		DrawPaintStyle.blueText28.setTextSize(fontSize * 1.8f);
		DrawPaintStyle.blueHeadingText38.setTextSize(fontSize * 1.8f);
		DrawPaintStyle.blackText30.setTextSize(fontSize * 1.8f);

		// Label visibility goes to the canvas settings, and the grid flag goes to
		// back_canvas.drawEnabled.
		canvas.settingParams.setLabelVisible(labelVisible);
		activity.back_canvas.drawEnabled = gridVisible;
	}

	/**
	 * 在线程池中读取颜色、字号等设置并应用到画笔
	 */
	public void applyColorSettings() {
		// The work is handed to ThreadPoolUtils, so this returns at once and the paints change
		// later on a worker thread.
		ThreadPoolUtils.execute(new Runnable() {

			@Override
			public void run() {
				SettingParams.getInstance();
				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(activity);

				// Nine preferences are read: five colours, the label and grid flags, the length
				// accuracy and the font size. Each falls back to the SettingParams default when
				// its key is missing.
				int wallColor = prefs.getInt("set_wall_color", SettingParams.getDefaultWallColor());
				int doorwinColor = prefs.getInt("set_doorwin_color", SettingParams.getDefaultDoorwinColor());
				int roomNameColor = prefs.getInt("set_room_name_color", SettingParams.getDefaultRoomNameColor());
				int distanceColor = prefs.getInt("set_distance_color", SettingParams.getDefaultDistanceColor());
				int textColor = prefs.getInt("set_text_color", SettingParams.getDefaultTextColor());
				boolean labelVisible = prefs.getBoolean("set_label_visible", SettingParams.getDefaultLabelVisible());
				boolean gridVisible = prefs.getBoolean("set_grid_visible", SettingParams.getDefaultGridVisible());
				int lengthAccuracy = prefs.getInt("set_length_accuracy", SettingParams.getDefaultLengthAccuracy());
				int fontSize = prefs.getInt("set_font_size", SettingParams.getDefaultFontSize());

				// Apply colors to paint styles
				DrawPaintStyle.fillPaintDarkGray.setColor(wallColor);
				DrawPaintStyle.thickFillPaintDarkGray.setColor(wallColor);
				DrawPaintStyle.grayTitleText28.setColor(roomNameColor);
				DrawPaintStyle.grayLabelText18.setColor(roomNameColor);
				DrawPaintStyle.grayText17.setColor(roomNameColor);
				DrawPaintStyle.strokePaintWhite.setColor(doorwinColor);
				DrawPaintStyle.boldTextGray22.setColor(distanceColor);
				DrawPaintStyle.textBlue18.setColor(distanceColor);
				DrawPaintStyle.grayText28.setColor(textColor);

				// Text sizes here use ApplicationData.scale instead of canvas.zoom, and 1.5
				// instead of 1.2 for titles. Example: font 20 at scale 2 gives titles 60, labels
				// 40, grayText28 and blueText28 72, and the last two paints an unscaled 36.
				// Whichever of the two settings methods runs last decides the sizes.
				DrawPaintStyle.grayTitleText28.setTextSize(fontSize * 1.5f * ApplicationData.scale);
				DrawPaintStyle.grayLabelText18.setTextSize(fontSize * ApplicationData.scale);
				DrawPaintStyle.grayText17.setTextSize(fontSize * ApplicationData.scale);
				DrawPaintStyle.blueTitleText28.setTextSize(fontSize * 1.5f * ApplicationData.scale);
				DrawPaintStyle.grayText18.setTextSize(fontSize * ApplicationData.scale);
				DrawPaintStyle.blueText18.setTextSize(fontSize * ApplicationData.scale);
				DrawPaintStyle.boldTextGray22.setTextSize(fontSize * ApplicationData.scale);
				DrawPaintStyle.textBlue18.setTextSize(fontSize * ApplicationData.scale);
				DrawPaintStyle.grayText28.setTextSize(fontSize * 1.8f * ApplicationData.scale);
				DrawPaintStyle.blueText28.setTextSize(fontSize * 1.8f * ApplicationData.scale);
				DrawPaintStyle.blueHeadingText38.setTextSize(fontSize * 1.8f);
				DrawPaintStyle.blackText30.setTextSize(fontSize * 1.8f);

				// Length accuracy is only applied here, not in applyTextSettings.
				canvas.settingParams.setLengthAccuracy(lengthAccuracy);
				canvas.settingParams.setLabelVisible(labelVisible);
				activity.back_canvas.drawEnabled = gridVisible;

				// postInvalidate is used because this runs off the UI thread, where invalidate may
				// not be called.
				canvas.postInvalidate();
			}
		});
	
	}


    // 功能: 点排序(从左至右，从上至下)
    public class LFPointComparator implements Comparator {
        /**
         * Tolerance for treating two coordinates as equal. The constructor always overwrites this
         * default.
         */
        private double r = 0.001;

        public LFPointComparator(double r) {
            this.r = r;
        }

        /**
         * Orders points by x, treating x values within r as equal, then by y. Example with r 0.01:
         * (1.000,5) and (1.005,2) tie on x, so y decides and 1 is returned. (1.000,5) against
         * (1.020,2) returns -1 from x alone.
         */
        public int comparePoints(LFPoint point1, LFPoint point2) {
            float x1, y1, x2, y2;
            x1 = point1.getX();
            y1 = point1.getY();
            x2 = point2.getX();
            y2 = point2.getY();

            if (Math.abs(x1 - x2) <= r) {
                if (Math.abs(y1 - y2) <= r)
                    return 0;
                else if (y1 < y2)
                    return -1;
                else
                    return 1;
            } else {
                if (x1 < x2)
                    return -1;
                else
                    return 1;
            }
        }

        @Override
        public int compare(Object o1, Object o2) {
            // The raw Comparator hands over Objects, which are cast. Any element that is not an
            // LFPoint throws ClassCastException during the sort.
            return comparePoints((LFPoint) o1, (LFPoint) o2);
        }
    }

    // 功能: 墙体分割
    public void splitWallsAtIntersections(List<LFWall> walls, float useWallLength) {
        // tmpWalls collects every wall kept, in the new order. The caller's list is only replaced
        // at the end, so walls.get(j) still sees the original walls throughout.
        List<LFWall> tmpWalls = new ArrayList<>();        // 临时保存
        int i, j, k;

        for (i = 0; i < walls.size(); i++) {
            List<LFPoint> points = new ArrayList<>();
            LFWall wall = walls.get(i);
            points.add(wall.centerStartPoint);
            points.add(wall.centerEndPoint);

            // points starts with the wall's own ends. Each crossing with another wall is appended,
            // and more than two points means the wall must be cut.
            KSegment stdWall = new KSegment(wall.centerStartPoint, wall.centerEndPoint);
            for (j = 0; j < walls.size(); j++) {
                // An arc wall breaks out at the first pass, before any crossing is tested. It
                // keeps only its two ends and goes through uncut.
                if (wall.centerStartPoint.bulge != 0)
                    break;
                if (j != i) {
                    KSegment wall1 = new KSegment(walls.get(j).centerStartPoint, walls.get(j).centerEndPoint);
                    // If a crossing falls on an end already in the list, the duplicate gives a
                    // zero-length piece. The length filter below drops that piece unless the wall
                    // is locked.
                    LFPoint pt = DrawUtils.getSegmentIntersection(wall1, stdWall);
                    if (pt != null) {
                        points.add(pt);
                    }
                }
            }
            // Only the wall's own ends were found, so the original object is kept unchanged, with
            // its doors, windows and room links.
            if (points.size() == 2) {
                tmpWalls.add(wall);
            } else {
                // Sorting left to right, then by y, with a 0.01 tolerance puts the cut points in
                // order along the wall. That order may be the reverse of the wall's own direction.
                Collections.sort(points, new LFPointComparator(0.01));
                // angle1 is the wall's own direction and angle2 the direction of the sorted order.
                // Exact float equality decides whether pieces are built forwards or backwards.
                // Example: a wall (4,0)->(0,0) sorts to (0,0),...,(4,0), so the angles differ and
                // the reversed loop runs.
                float angle1 = DrawUtils.getDirection(wall.centerStartPoint, wall.centerEndPoint);
                float angle2 = DrawUtils.getDirection(points.get(0), points.get(1));
                LFRoom room_1 = null, room_2 = null;
                // Rooms are looked up only for indices inside houseRooms. A -1 or out-of-range
                // index simply skips updating that room.
                if (wall.roomIndex_1 != -1 && wall.roomIndex_1 < canvas.house.houseRooms.size())
                    room_1 = canvas.house.houseRooms.get(wall.roomIndex_1);
                if (wall.roomIndex_2 != -1 && wall.roomIndex_2 < canvas.house.houseRooms.size())
                    room_2 = canvas.house.houseRooms.get(wall.roomIndex_2);
                // Forward case. Example: wall (0,0)->(4,0) crossed at (1,0) and (3,0) sorts to
                // (0,0),(1,0),(3,0),(4,0). That gives pieces of length 1, 2 and 1, each copying
                // the original's thickness, lock, height, shared flag and room indices.
                if (angle1 == angle2) {
                    for (k = 0; k < points.size() - 1; k++) {
                        LFWall newWall = new LFWall();
                        newWall.centerStartPoint = points.get(k);
                        newWall.centerEndPoint = points.get(k + 1);
                        float len = DrawUtils.getDistance(newWall.centerStartPoint, newWall.centerEndPoint);
                        newWall.wallLength = len;

                        newWall.wallThickness = wall.wallThickness;
                        newWall.isLockedLength = wall.isLockedLength;
                        newWall.wallHeight = wall.wallHeight;
                        newWall.isTotalWall = wall.isTotalWall;

                        newWall.roomIndex_1 = wall.roomIndex_1;
                        newWall.roomIndex_2 = wall.roomIndex_2;
                        // A short unlocked piece is dropped entirely and joins neither tmpWalls
                        // nor any room. A locked piece is kept whatever its length.
                        if (len < useWallLength && (!newWall.isLockedLength)) {

                        } else {
                            // Only the piece at the original start (k == 0) takes the door, window
                            // and goods lists. It takes the same list objects, so nothing is
                            // duplicated across pieces.
                            if (k == 0) {
                                newWall.walldoors = wall.walldoors;
                                newWall.wallWindows = wall.wallWindows;
                                newWall.wallGoodss = wall.wallGoodss;
                            }
                            tmpWalls.add(newWall);
                            if (room_1 != null) {
                                newWall.lineIndexInroom_1 = wall.lineIndexInroom_1;
                                // Pieces go in at consecutive slots from the original's
                                // lineIndexInroom_1, so room_1 sees them in walking order. Each
                                // keeps the original's slot number in lineIndexInroom_1 until a
                                // later relink.
                                room_1.roomWalls.add(wall.lineIndexInroom_1 + k, newWall);
                            }
                            if (room_2 != null) {
                                newWall.lineIndexInroom_2 = wall.lineIndexInroom_2;

                                // room_2 walks the shared wall the other way, so pieces go in at
                                // falling offsets. With four points, k = 0, 1 and 2 land at
                                // offsets 3, 2 and 1, which puts the last piece first in room_2's
                                // order.
                                room_2.roomWalls.add(wall.lineIndexInroom_2 + points.size() - 1 - k, newWall);
                            }
                        }
                    }
                } else {  //角度相反
                    // Reversed case: pieces are built from the last sorted point back to the
                    // first. For (4,0)->(0,0) cut at x 3 and 1, this gives (4,0)->(3,0),
                    // (3,0)->(1,0) and (1,0)->(0,0), each keeping the original direction.
                    for (k = points.size() - 1; k > 0; k--) {
                        LFWall newWall = new LFWall();
                        newWall.centerStartPoint = points.get(k);
                        newWall.centerEndPoint = points.get(k - 1);
                        float len = DrawUtils.getDistance(newWall.centerStartPoint, newWall.centerEndPoint);
                        newWall.wallLength = len;

                        newWall.wallThickness = wall.wallThickness;
                        newWall.isLockedLength = wall.isLockedLength;
                        newWall.wallHeight = wall.wallHeight;
                        newWall.isTotalWall = wall.isTotalWall;

                        newWall.roomIndex_1 = wall.roomIndex_1;
                        newWall.roomIndex_2 = wall.roomIndex_2;
                        if (len < useWallLength && (!newWall.isLockedLength)) {

                        } else {
                            // In the reversed loop the first piece built starts at the original
                            // start, so it is the one that inherits doors, windows and goods.
                            if (k == points.size() - 1) {
                                newWall.walldoors = wall.walldoors;
                                newWall.wallWindows = wall.wallWindows;
                                newWall.wallGoodss = wall.wallGoodss;
                            }
                            tmpWalls.add(newWall);
                            if (room_1 != null) {
                                newWall.lineIndexInroom_1 = wall.lineIndexInroom_1;
                                // Offsets mirror the forward branch: room_1 gets the pieces in
                                // building order, room_2 in the opposite order.
                                room_1.roomWalls.add(wall.lineIndexInroom_1 + points.size() - 1 - k, newWall);
                            }
                            if (room_2 != null) {
                                newWall.lineIndexInroom_2 = wall.lineIndexInroom_2;
                                room_2.roomWalls.add(wall.lineIndexInroom_2 + k - 1, newWall);
                            }
                        }
                    }
                }
                points.clear();
            }
        }
        // The caller's list is cleared and refilled in the new order, and lineIndexInwall is
        // renumbered from 0 to match each wall's position.
        walls.clear();
        for (i = 0; i < tmpWalls.size(); i++) {
            LFWall wall = tmpWalls.get(i);
            wall.lineIndexInwall = i;
            walls.add(wall);
        }
    }

    // 功能:自动计算内外墙线位置
    public void updateWallGeometry(List<LFWall> walls) {
        // Each wall first gets rough inner and outer points from setInnerOutPoint. A non-zero
        // bulge on the start point marks an arc.
        for (int i = 0; i < walls.size(); i++) {
            LFWall wall = walls.get(i);
            if (wall.centerStartPoint.bulge != 0) {
                wall.setInnerOutPoint(ActionType.Arc);
            } else {
                wall.setInnerOutPoint(ActionType.Line);
            }
        }

        // Walls are serialised with the shared Gson set-up and passed through canvas.changeJson,
        // whose result is parsed back into walls. The parsed list is matched to walls by index, so
        // it must keep the same order and may not be longer.
        Gson gson = FileHelpUtil.createGson();
        String json = gson.toJson(walls);
        String pltJson = canvas.changeJson(json);
        List<LFWall> newWalls = FileHelpUtil.parseWalls(pltJson);

        // If parsing gives null, nothing below runs, including the reset of zero-length room
        // walls.
        if (newWalls != null) {
            for (int i = 0; i < newWalls.size(); i++) {
                LFWall newWall = newWalls.get(i);
                LFWall wall = walls.get(i);
                // Inner and outer coordinates are rounded to 4 decimals as they are copied back,
                // e.g. 1.234567 becomes 1.2346.
                wall.innerStartPoint.x = Arith.round(newWall.innerStartPoint.x, 4);
                wall.innerStartPoint.y = Arith.round(newWall.innerStartPoint.y, 4);
                wall.innerEndPoint.x = Arith.round(newWall.innerEndPoint.x, 4);
                wall.innerEndPoint.y = Arith.round(newWall.innerEndPoint.y, 4);
                wall.outStartPoint.x = Arith.round(newWall.outStartPoint.x, 4);
                wall.outStartPoint.y = Arith.round(newWall.outStartPoint.y, 4);
                wall.outEndPoint.x = Arith.round(newWall.outEndPoint.x, 4);
                wall.outEndPoint.y = Arith.round(newWall.outEndPoint.y, 4);
                // For arcs, touchUp is set and bulges for the inner and outer arcs are derived
                // from the centre-line arc and the wall thickness.
                if (wall.centerStartPoint.bulge != 0) {
                    wall.touchUp = true;

                    float outR1 = DrawUtils.getDistance(wall.outStartPoint, wall.outEndPoint);
                    float innerR1 = DrawUtils.getDistance(wall.innerStartPoint, wall.innerEndPoint);
                    // pt1 and pt2 are the midpoints of the outer and inner chords. len1 and len2
                    // are their distances from the centre of the centre-line arc.
                    LFPoint pt1 = new LFPoint((wall.outStartPoint.x + wall.outEndPoint.x) / 2,
                            (wall.outStartPoint.y + wall.outEndPoint.y) / 2, 0);
                    LFPoint pt2 = new LFPoint((wall.innerStartPoint.x + wall.innerEndPoint.x) / 2,
                            (wall.innerStartPoint.y + wall.innerEndPoint.y) / 2, 0);
                    KArc arc = new KArc(wall.centerStartPoint, wall.centerEndPoint, wall.centerStartPoint.bulge, 0);
                    float len1 = DrawUtils.getDistance(pt1, arc.center);
                    float len2 = DrawUtils.getDistance(pt2, arc.center);

                    // Up to a bulge of 1 (a semicircle) the chord midpoint lies between centre and
                    // arc, so sagitta = offset radius minus distance. Beyond that, the distance is
                    // added. Dividing by half the chord gives bulge = sagitta / (chord / 2).
                    // Example: radius 2, thickness 0.2, chord through the centre, positive bulge,
                    // outer chord 3.8: outer bulge (2 - 0 - 0.1) / 1.9 = 1.0.
                    if (Math.abs(wall.centerStartPoint.bulge) <= 1) {
                        if (wall.centerStartPoint.bulge < 0) {
                            wall.outStartPoint.bulge = (arc.radius - len1 + wall.wallThickness / 2) / (outR1 / 2);
                            wall.innerStartPoint.bulge = (arc.radius - len2 - wall.wallThickness / 2) / (innerR1 / 2);
                        } else if (wall.centerStartPoint.bulge > 0) {
                            wall.outStartPoint.bulge = (arc.radius - len1 - wall.wallThickness / 2) / (outR1 / 2);
                            wall.innerStartPoint.bulge = (arc.radius - len2 + wall.wallThickness / 2) / (innerR1 / 2);
                        }
                    } else {
                        if (wall.centerStartPoint.bulge < 0) {
                            wall.outStartPoint.bulge = (arc.radius + len1 + wall.wallThickness / 2) / (outR1 / 2);
                            wall.innerStartPoint.bulge = (arc.radius + len2 - wall.wallThickness / 2) / (innerR1 / 2);
                        } else if (wall.centerStartPoint.bulge > 0) {
                            wall.outStartPoint.bulge = (arc.radius + len1 - wall.wallThickness / 2) / (outR1 / 2);
                            wall.innerStartPoint.bulge = (arc.radius + len2 + wall.wallThickness / 2) / (innerR1 / 2);
                        }
                    }

                    // The magnitudes above come out positive for either turning direction, so for
                    // a negative centre bulge both offset bulges are negated to bend the same way
                    // as the centre line.
                    if (wall.centerStartPoint.bulge < 0) {  //点位置相反了
                        wall.outStartPoint.bulge = -wall.outStartPoint.bulge;
                        wall.innerStartPoint.bulge = -wall.innerStartPoint.bulge;
                    }
                }
                // Recomputes wallLength from the updated points so later checks compare against
                // current values.
                wall.resetWallLength();
            }

            // The reset below applies to walls in room lists. Room walls that are not the same
            // objects as house walls were not given faces above.
            for (LFRoom rm : canvas.house.houseRooms) {
                List<LFWall> lines = rm.roomWalls;
                for (LFWall line : lines) {
                    // A room wall with zero length counts as not computed. It is reset to 0.13
                    // thickness and 2.8 height and rebuilt as a straight line.
                    if (line.wallLength == 0) {
                        line.wallThickness = 0.13f;
                        line.wallHeight = 2.8f;
                        line.setInnerOutPoint(ActionType.Line);
                    }
                }
            }
        }
    }

    // type 0: 追加新房间；type 1: 重建房间；type 2: 更新面积有变化的房间
    public boolean buildRoomsFromHouse(LFHouse house, int type) {
        // blockCount is the number of rooms before rebuilding; type 0 compares the native result
        // against it.
        int blockCount = house.houseRooms.size();
        try {
            // Asks the native room finder for closed loops in the current walls. A null bean or
            // null block list means no rooms can be built, and the house is left as it was.
            NewRoomBean roomBean = parseRoomBean(house.houseWalls);
            if (roomBean == null) {
                return false;
            }
            List<NewRoomBean.BlockBean> block = roomBean.getBlock();
            if (block == null) {
                return false;
            }
            // Type 0 only goes on when the finder reports more loops than the house has rooms. For
            // example, two rooms and two blocks return false with no change. Types 1 and 2 always
            // go on.
            if (block.size() > blockCount || type == 1 || type == 2) {
                List<LFRoom> newHouseRooms = new ArrayList<>();
                for (int i = 0; i < block.size(); i++) {
                    // Each block becomes a new LFRoom with a placeholder name, area and perimeter
                    // rounded to 2 decimals, and straight walls with ends rounded to 3 decimals.
                    // These walls are new objects until mergeRoomsIntoHouse links them to house
                    // walls.
                    LFRoom newRoom = new LFRoom("房间" + i);
                    NewRoomBean.BlockBean blockBean = block.get(i);
                    newRoom.roomArea = Arith.round((float) blockBean.getArea(), 2);
                    newRoom.roomPerimeter = Arith.round((float) blockBean.getPerimeter(), 2);
                    for (int j = 0; j < blockBean.getWall().size(); j++) {
                        LFWall newRoomWall = new LFWall();
                        float startX = Arith.round((float) blockBean.getWall().get(j).getStartX(), 3);
                        float startY = Arith.round((float) blockBean.getWall().get(j).getStartY(), 3);
                        float endX = Arith.round((float) blockBean.getWall().get(j).getEndX(), 3);
                        float endY = Arith.round((float) blockBean.getWall().get(j).getEndY(), 3);
                        newRoomWall.centerStartPoint = new LFPoint(startX, startY, 0);
                        newRoomWall.centerEndPoint = new LFPoint(endX, endY, 0);
                        newRoom.roomWalls.add(newRoomWall);
                    }
                    newHouseRooms.add(newRoom);
                }

                if (type == 0) {
                    // excludeMatchedRooms removes matched rooms from newHouseRooms itself and
                    // returns that same list, or null when nothing is left. Indexing newHouseRooms
                    // below therefore walks exactly the unmatched rooms. It also drops house rooms
                    // that no block matched.
                    List<LFRoom> appendRoom = excludeMatchedRooms(house, newHouseRooms);
                    if (appendRoom == null) {
                        // Every new loop matched an existing room, so nothing is added, but the
                        // rebuild still counts as done.
                        return true;
                    }
                    for (int i = 0; i < appendRoom.size(); i++) {
                        LFRoom newRoom = newHouseRooms.get(i);
                        // Names count up from the current room total because each add grows the
                        // list. With two rooms, the first new room gets the suffix 3 and the next
                        // gets 4.
                        newRoom.roomName = "未命名房间" + (house.houseRooms.size() + 1);
                        house.houseRooms.add(newRoom);
                    }
                    // Links the new rooms' walls to house walls and to each other before areas and
                    // centres are computed, so those use the shared wall objects.
                    mergeRoomsIntoHouse(house.houseRooms, house);

                    for (LFRoom newRoom : newHouseRooms) {
                        // The area passed in is the block area from the native result, and the
                        // centre and bounds are recomputed from the merged walls.
                        newRoom.calculateInnerWallArea(newRoom.roomArea);
                        newRoom.calculateCenterAndRect(1);
                    }
                    // The first new room becomes the current room. The canvas switches to move
                    // mode, which also clicks the move button in the activity.
                    house.currentRoom = appendRoom.get(0);
                    setActionType(ActionType.move);
                } else if (type == 1) {
                    // Type 1 expects the house to hold at least as many rooms as blocks, in the
                    // same order, as loadHouse prepares. Names, IDs and stored areas are copied by
                    // index. A shorter list throws, which the catch turns into a toast and false.
                    for (int i = 0; i < newHouseRooms.size(); i++) {
                        LFRoom newRoom = newHouseRooms.get(i);
                        newRoom.roomName = house.houseRooms.get(i).getRoomName();
                        newRoom.roomArea = Arith.round(house.houseRooms.get(i).roomArea, 2);
                        newRoom.roomID = house.houseRooms.get(i).getRoomID();
                        newRoom.calculateCenterAndRect(1);
                    }

                    // The old room objects are dropped, but the list object itself is kept, so
                    // other holders of houseRooms see the new rooms.
                    house.houseRooms.clear();
                    house.houseRooms.addAll(newHouseRooms);
                    mergeRoomsIntoHouse(house.houseRooms, house);
                    setActionType(ActionType.move);
                } else if (type == 2) {
                    // Type 2 keeps the existing rooms and walls. It only refreshes the inner area
                    // and centre of rooms whose new area differs by more than 0.1, e.g. 12.00
                    // against 12.15.
                    for (int i = 0; i < newHouseRooms.size(); i++) {
                        LFRoom newRoom = newHouseRooms.get(i);
                        LFRoom oldRoom = house.houseRooms.get(i);

                        double newArea = newRoom.roomArea;
                        double area = oldRoom.roomArea;
                        if (Math.abs(newArea - area) > 0.1) {
                            oldRoom.calculateInnerWallArea(newRoom.roomArea);
                            oldRoom.calculateCenterAndRect(1);
                        }
                    }
                }
                // Any other type value with extra blocks builds the list and returns true without
                // changing the house.
                return true;
            }
            return false;
        } catch (Exception e) {
            // Any failure while parsing or rebuilding is logged, shown as a short toast and
            // reported as false. Changes made before the failure stay in place.
            e.printStackTrace();
            DisplayUtil.showToast("room erro");
            return false;
        }
    }

    public String wallsToRoomJson(List<LFWall> walls) {
        // Serialises the walls with the shared Gson set-up and hands the JSON to the native
        // ToBeRoom. The second argument is a fixed literal.
        Gson gson = FileHelpUtil.createGson();
        String json = gson.toJson(walls);
        return ToBeRoom(json, "没有用不用传");
    }

    //json房间数据转换成对象
    public NewRoomBean parseRoomBean(List<LFWall> houseWalls) {
        // An empty bean is the default result, so a native call that returns nothing usable still
        // yields an object whose block list is null.
        NewRoomBean roomBeans = new NewRoomBean();
        String str = wallsToRoomJson(houseWalls);
        // The native result counts as empty when it is null or exactly the text null followed by a
        // newline.
        if (str != null && !str.equals("null\n")) {
            Gson gson = FileHelpUtil.createGson();
            // Gson's fromJson gives null for empty input, which is why buildRoomsFromHouse still
            // checks the bean for null.
            roomBeans = gson.fromJson(str, NewRoomBean.class);
        }
        return roomBeans;
    }

    /**
     * 对所创建的房间和canvas中已存在的房间进行匹配
     * 相同的房间将排除（不作为本次创建的房间）并对齐墙体；canvas中未匹配到的房间从房屋中移除
     *
     * @param canvasHouse canvas中的房屋
     * @param rooms 本次创建的房间
     * @return 剩余的新房间，没有时返回null
     */
    public List<LFRoom> excludeMatchedRooms(LFHouse canvasHouse, List<LFRoom> rooms) {
        // With exactly one new room nothing is matched or removed. The single room comes back as
        // new, even if it duplicates an existing one, and stale house rooms stay.
        if(rooms.size() == 1) {
            return rooms;
        }
        // Centres closer than 0.04 count as the same room. For example, (1.00,2.00) and
        // (1.02,2.03) are 0.036 apart and match.
        final double deviation = 0.04;
        List<LFRoom> canvasRooms = new ArrayList<>();
        // Works on a copy so matched house rooms can be crossed off without taking them out of the
        // house.
        canvasRooms.addAll(canvasHouse.houseRooms);

        for (int i = 0;i < rooms.size();i++) {
            LFRoom newRoom = rooms.get(i);
            for (int j = 0;j < canvasRooms.size();j++) {
                LFRoom oldRoom = canvasRooms.get(j);
                double distance = DrawUtils.getDistance(newRoom.getRoomCenterPoint(),oldRoom.getRoomCenterPoint());
                if(distance < deviation) {//认为是同一个房间,排除
                    rooms.remove(newRoom);
                    // rooms.remove shifts later entries left, so i is stepped back to look at the
                    // entry now at this index.
                    i--;
                    canvasRooms.remove(oldRoom);
                    // The kept house room takes over the new room's outline, rebuilt from its own
                    // old wall objects wherever centre lines coincide.
                    alignRoomWalls(oldRoom,newRoom);
                    break;
                }
            }
        }

        // House rooms that no new loop matched no longer exist as closed loops and are removed
        // from the house.
        if(canvasRooms.size() > 0) {
            for (int i = 0;i < canvasRooms.size();i++) {
                LFRoom room = canvasRooms.get(i);
                for (int j = 0;j < canvasHouse.houseRooms.size();j++) {
                    LFRoom roomOfHouse = canvasHouse.houseRooms.get(j);
                    if(room.equals(roomOfHouse)) {
                        canvasHouse.houseRooms.remove(room);
                        break;
                    }
                }
            }
        }

        // Returns the caller's own list, now holding only unmatched rooms, or null when all
        // matched.
        if(rooms.size() > 0) {
            return rooms;
        }else {
            return null;
        }
    }

    /**
     * 墙体对齐.
     * 以oldRoom墙体作为标准，newRoom中与oldRoom同中心线的墙体替换为oldRoom的墙体
     * @param oldRoom 房间1，作为基准（未排除的原始房间）
     * @param newRoom 房间2
     */
    public void alignRoomWalls(LFRoom oldRoom, LFRoom newRoom) {
        // Equal wall counts are taken as an unchanged outline, so oldRoom keeps its walls
        // untouched.
        if(oldRoom.roomWalls.size() == newRoom.roomWalls.size()) {
            return;
        }
        for (int i = 0;i < newRoom.roomWalls.size();i++) {//以newRoom的墙为单位
            LFWall wall2 = newRoom.roomWalls.get(i);
            for (int j = 0;j < oldRoom.roomWalls.size();j++) {
                LFWall wall1 = oldRoom.roomWalls.get(j);
                // Each new wall on the same centre line as an old one is replaced by that old
                // object. The old object keeps its ID, doors, windows and goods.
                if(DrawUtils.isSameCenterLine(wall1,wall2)) {
                    //用原有房间的wall对newRoom的某个wall进行替换
                    newRoom.roomWalls.remove(i);
                    newRoom.roomWalls.add(i,wall1);
                    break;
                }
            }
        }

        //用对齐后的墙体替换oldRoom的墙体
        oldRoom.roomWalls.clear();
        // oldRoom ends with the new outline built largely from its own wall objects. newRoom
        // shares them, but the caller has already removed it from its list.
        oldRoom.roomWalls.addAll(newRoom.roomWalls);
    }

    /**
     * 对所创建的房间集合rooms和房屋结构house进行合并
     * 房间之间首尾相反的墙体合并为共用墙，其余墙体与house中的同一墙体结合
     * @param rooms 房间集合
     * @param house 房屋结构
     */
    public void mergeRoomsIntoHouse(List<LFRoom> rooms, LFHouse house) {
        // Rooms join totalRooms as they are processed, so each wall is only compared against rooms
        // already handled. Because totalRooms is a separate list, the final clear of
        // canvas.house.houseRooms is harmless even when rooms is that same list.
        List<LFRoom> totalRooms = new ArrayList<>();
        for (int i = 0;i < rooms.size();i++) {//这里将重新计算每个room的index
            LFRoom newRoom = rooms.get(i);
            for (int j = 0;j < newRoom.roomWalls.size();j++) {
                LFWall wall = newRoom.roomWalls.get(j);

                // The room index stored is the position in rooms, so rooms must be in house order
                // for these indices to stay valid.
                if(!wall.isTotalWall) {//只有一个room占有
                    wall.roomIndex_1 = i;
                    wall.lineIndexInroom_1 = j;
                }else if(wall.isTotalWall) {//由两个room占有的wall，需要知道当前的是哪一面
                    // getRoomSideIndex says which of a shared wall's two slots belongs to this
                    // room. 1 fills roomIndex_1, 2 fills roomIndex_2, and any other value leaves
                    // both.
                    int which = DrawUtils.getRoomSideIndex(newRoom,wall);
                    if(which == 1) {
                        wall.roomIndex_1 = i;
                        wall.lineIndexInroom_1 = j;
                    }else if(which == 2) {
                        wall.roomIndex_2 = i;
                        wall.lineIndexInroom_2 = j;
                    }
                }

                // A wall whose ends are the reverse of a wall in an earlier room is the same
                // physical wall seen from the other side. Example: room 0 has A (0,0)->(4,0) and
                // room 1 has B (4,0)->(0,0). A becomes total, records room 1 and B's slot as its
                // second side, and replaces B in room 1.
                boolean isSame = false;//判断位于不同房间的墙体是否相同
                for (int k = 0; k < totalRooms.size(); k++) {
                    LFRoom checkItem = totalRooms.get(k);
                    for(int ii = 0;ii < checkItem.roomWalls.size();ii++) {
                        LFWall wall2 = checkItem.roomWalls.get(ii);
                        //首尾点相反的墙体视为两个房间共用的墙
                        if(DrawUtils.isSamePoint(wall2.centerStartPoint,wall.centerEndPoint)
                                && DrawUtils.isSamePoint(wall2.centerEndPoint,wall.centerStartPoint)) {
                            //已有的墙体保留，并记录当前房间为其第二个房间
                            wall2.isTotalWall = true;
                            wall.isTotalWall = true;
                            wall2.roomIndex_2 = wall.roomIndex_1;
                            wall2.lineIndexInroom_2 = wall.lineIndexInroom_1;

                            newRoom.roomWalls.remove(j);
                            newRoom.roomWalls.add(j,wall2);
                            isSame = true;
                            break;
                        }
                    }
                }
                // Walls not shared with another room are linked to the house list instead. A
                // reversed house wall is looked for first, then one running the same way.
                if(!isSame && !wall.isTotalWall) {
                    for(int ii = 0; ii < house.houseWalls.size(); ii++) {
                        LFWall wallOfHouse = house.houseWalls.get(ii);
                        // A reversed house wall is replaced by the room wall, which takes over its
                        // data in flipped order and its list position ii, so the house adopts the
                        // room's direction.
                        if(DrawUtils.isSamePoint(wallOfHouse.centerStartPoint,wall.centerEndPoint)
                                && DrawUtils.isSamePoint(wallOfHouse.centerEndPoint,wall.centerStartPoint)) {
                            //用房间的墙体替换房屋中方向相反的同一墙体
                            LFWall shouldDeleteWall = house.houseWalls.remove(ii);

                            //按相反方向取用房屋墙体的数据
                            wall.centerStartPoint = shouldDeleteWall.centerEndPoint;
                            wall.centerEndPoint = shouldDeleteWall.centerStartPoint;

                            wall.innerStartPoint = shouldDeleteWall.innerEndPoint;
                            wall.innerEndPoint = shouldDeleteWall.innerStartPoint;

                            wall.outStartPoint = shouldDeleteWall.outEndPoint;
                            wall.outEndPoint = shouldDeleteWall.outStartPoint;

                            // The bulge lives on the start point. After flipping, the new start
                            // takes the negated bulge and the end bulges are cleared, so the arc
                            // bends the same way when walked backwards.
                            if(shouldDeleteWall.centerStartPoint.bulge != 0) {//方向相反，弧度取反
                                wall.centerStartPoint.bulge = -shouldDeleteWall.centerStartPoint.bulge;
                                wall.innerStartPoint.bulge = -shouldDeleteWall.innerStartPoint.bulge;
                                wall.outStartPoint.bulge = -shouldDeleteWall.outStartPoint.bulge;

                                wall.centerEndPoint.bulge = 0;
                                wall.innerEndPoint.bulge = 0;
                                wall.outEndPoint.bulge = 0;
                            }

                            // Length, height, thickness, ID and the door, goods, photo and window
                            // lists move over as the same objects. Orientation is recomputed for
                            // the new direction.
                            wall.wallLength = shouldDeleteWall.wallLength;
                            wall.wallHeight = shouldDeleteWall.wallHeight;
                            wall.wallOri = DrawUtils.getDirection(wall.centerStartPoint, wall.centerEndPoint);
                            wall.wallNagetiveOri = wall.getWallNegativeOri();
                            wall.wallThickness = shouldDeleteWall.wallThickness;
                            wall.wallID = shouldDeleteWall.wallID;
                            wall.walldoors = shouldDeleteWall.walldoors;
                            wall.wallGoodss = shouldDeleteWall.wallGoodss;
                            wall.wallPhotos = shouldDeleteWall.wallPhotos;
                            wall.wallWindows = shouldDeleteWall.wallWindows;
                            wall.lineIndexInwall = ii;
                            // Re-inserting at ii keeps the house order, so lineIndexInwall stays
                            // equal to the position.
                            house.houseWalls.add(ii,wall);
                            break;
                        }else if(DrawUtils.isSamePoint(wallOfHouse.centerStartPoint, wall.centerStartPoint)
                                && DrawUtils.isSamePoint(wallOfHouse.centerEndPoint, wall.centerEndPoint)) {
                            //更新room的index_1
                            wallOfHouse.roomIndex_1 = wall.roomIndex_1;
                            wallOfHouse.lineIndexInroom_1 = wall.lineIndexInroom_1;
                            wallOfHouse.lineIndexInwall = ii;
                            // A house wall running the same way is kept. It takes this room's
                            // index and slot, and goes into the room's list in place of the room
                            // wall.
                            newRoom.roomWalls.remove(j);
                            newRoom.roomWalls.add(j, wallOfHouse);
                            break;
                        }
                    }
                }
            }

            // The room is added only after all its walls are handled, so its own walls are never
            // compared against each other.
            totalRooms.add(newRoom);
        }

        // The results go into canvas.house whatever house was passed in.
        this.canvas.house.houseRooms.clear();
        this.canvas.house.houseRooms.addAll(totalRooms);
        // unifyRoomWalls then swaps any remaining room walls for house walls with the same ends.
        unifyRoomWalls(this.canvas.house);
        // House walls that no room holds any more get both room indices set to -1, which other
        // methods read as outside any room.
        for (LFWall wall : this.canvas.house.houseWalls) {
            boolean inRoom = false;
            for (LFRoom room : totalRooms) inRoom |= room.roomWalls.contains(wall);
            if (!inRoom) wall.roomIndex_1 = wall.roomIndex_2 = -1;
        }
    }

    /**
     * 移动由lab控制（修改）的墙体
     * 向两边扩展
     * @param wall 被修改的墙体
     * @param type 标签类型
     * @param length 墙体的新长度
     * @param zoom 与相邻墙体剩余长度比较的值，超过时不移动
     * @param flag true表示移动终点，false表示移动起点
     */
    public void moveWallByLabel(LFWall wall,LabelType type,float length, float zoom, boolean flag) {
        // neighbor1 records which end of the wall beyond a virtual neighbour touches that virtual
        // wall: 1 for its start, 9 for its end.
        int neighbor1 = -1;
        // flag true resizes by moving the wall's end and keeping its start. The else branch moves
        // the start and keeps the end.
        if(flag) {//End
            //搜索邻居（此处不用考虑包括虚拟墙）
            int leftNeiWay = -1;
            LFWall leftNeighbor = null;
            // leftNeighbor is the first house wall touching the wall's end. leftNeiWay says
            // whether the contact is at that neighbour's start (1) or end (9).
            for (LFWall wall1 : canvas.house.houseWalls) {
                if(wall1.equals(wall)) {
                    continue;
                }
                if(DrawUtils.isSamePoint(wall.centerEndPoint,wall1.centerStartPoint)) {
                    leftNeighbor = wall1;
                    leftNeiWay = 1;//邻居的起点
                    break;
                }else if(DrawUtils.isSamePoint(wall.centerEndPoint,wall1.centerEndPoint)) {
                    leftNeighbor = wall1;
                    leftNeiWay = 9;//邻居的终点
                    break;
                }
            }


            LFWall leftNeighbor_connect_left = null;
            // When the neighbour is virtual, the real wall on its far side is looked up so it can
            // follow the virtual wall after the move.
            if (leftNeighbor != null && leftNeighbor.isVirtual) {//存在虚拟墙
                for(LFWall wall1 : canvas.house.houseWalls) {
                    if(wall1.equals(wall) || wall1.equals(leftNeighbor)) {
                        continue;
                    }
                    if (leftNeiWay == 1) {//与虚拟墙相交的点为起始点
                        if(DrawUtils.isSamePoint(leftNeighbor.centerEndPoint,wall1.centerStartPoint)) {
                            leftNeighbor_connect_left = wall1;
                            neighbor1 = 1;
                            break;
                        }else if(DrawUtils.isSamePoint(leftNeighbor.centerEndPoint,wall1.centerEndPoint)) {
                            leftNeighbor_connect_left = wall1;
                            neighbor1 = 9;
                            break;
                        }
                    }else if(leftNeiWay == 9) {
                        if(DrawUtils.isSamePoint(leftNeighbor.centerStartPoint,wall1.centerStartPoint)) {
                            leftNeighbor_connect_left = wall1;
                            neighbor1 = 1;
                            break;
                        }else if(DrawUtils.isSamePoint(leftNeighbor.centerStartPoint,wall1.centerEndPoint)) {
                            leftNeighbor_connect_left = wall1;
                            neighbor1 = 9;
                            break;
                        }
                    }
                }
            }

            // With no neighbour at the moving end, nothing moves and only the geometry refresh at
            // the bottom runs.
            if(leftNeighbor != null) {//存在邻居
                if(leftNeighbor.isVirtual) {//具有虚拟墙的情况
                    if(leftNeighbor_connect_left != null) {//存在虚拟墙的两邻居（扩展移动）
                        // Only a further wall running exactly the same direction (exact float
                        // match) lets the wall stretch through the virtual wall. Any other
                        // direction leaves everything in place.
                        if(leftNeighbor_connect_left.wallOri == wall.wallOri) {//同方向
                            // The move is refused when zoom exceeds what remains of the further
                            // wall beyond half its thickness. Length 1.0 and thickness 0.2, for
                            // example, allow zoom up to 0.9. This return also skips
                            // updateWallGeometry.
                            if(zoom > leftNeighbor_connect_left.wallLength - leftNeighbor_connect_left.wallThickness / 2) {
                                return;
                            }
                            // The new end lies length along the wall's own direction from its
                            // fixed start. For example, start (0,0) and length 3.5 on a wall
                            // pointing along +x give (3.5,0).
                            wall.centerEndPoint = DrawUtils.offsetPoint(wall.centerStartPoint,length,wall.wallOri);

                            if(leftNeiWay == 1) {//虚拟墙与起点连接
                                // The virtual wall is translated, keeping its length and
                                // direction, and the further wall's touching end follows it, so
                                // that wall absorbs the change.
                                leftNeighbor.centerStartPoint = wall.centerEndPoint;
                                leftNeighbor.centerEndPoint = DrawUtils.offsetPoint(leftNeighbor.centerStartPoint,leftNeighbor.wallLength,leftNeighbor.wallOri);

                                if(neighbor1 == 1) {//虚拟墙与起点连接
                                    leftNeighbor_connect_left.centerStartPoint = leftNeighbor.centerEndPoint;
                                }else if(neighbor1 == 9) {//虚拟墙与终点连接
                                    leftNeighbor_connect_left.centerEndPoint = leftNeighbor.centerEndPoint;
                                }
                            }else if(leftNeiWay == 9) {//虚拟墙与终点连接
                                leftNeighbor.centerEndPoint = wall.centerEndPoint;
                                leftNeighbor.centerStartPoint = DrawUtils.offsetPoint(leftNeighbor.centerEndPoint,leftNeighbor.wallLength,leftNeighbor.wallNagetiveOri);

                                if(neighbor1 == 1) {//虚拟墙与起点连接
                                    leftNeighbor_connect_left.centerStartPoint = leftNeighbor.centerStartPoint;
                                }else if(neighbor1 == 9) {//虚拟墙与终点连接
                                    leftNeighbor_connect_left.centerEndPoint = leftNeighbor.centerStartPoint;
                                }
                            }
                        }
                    }
                }else if(leftNeighbor_connect_left == null){//虚拟墙为null时
                    //1.对齐的邻居墙体方向一致，可以扩展
                    if(leftNeighbor.wallOri == wall.wallOri) {
                        // A real neighbour never sets connect_left, so this branch handles every
                        // non-virtual neighbour. The same zoom guard applies, against the
                        // neighbour's own length and thickness.
                        if(zoom > leftNeighbor.wallLength - leftNeighbor.wallThickness / 2) {
                            return;
                        }
                        // The neighbour runs on in the same direction, so only its touching end
                        // moves. Lengthening this wall by 0.5 shortens the neighbour by 0.5.
                        wall.centerEndPoint = DrawUtils.offsetPoint(wall.centerStartPoint,length,wall.wallOri);
                        if(leftNeiWay == 1) {
                            leftNeighbor.centerStartPoint = wall.centerEndPoint;
                        }else if(leftNeiWay == 9) {
                            leftNeighbor.centerEndPoint = wall.centerEndPoint;
                        }
                    }else{
                        //2.对齐邻居的墙体方向不一致，需要其他类型
                        applyWallLabelLength(wall,type,length,zoom,flag);
                    }
                }

            }
        }else{//Start
            //搜索邻居（此处不用考虑包括虚拟墙）
            int leftNeiWay = -1;
            // Mirror of the end branch: the neighbour at the wall's start is found, and the start
            // moves while the end stays fixed.
            LFWall leftNeighbor = null;
            for (LFWall wall1 : canvas.house.houseWalls) {
                if(wall1.equals(wall)) {
                    continue;
                }
                if(DrawUtils.isSamePoint(wall.centerStartPoint,wall1.centerStartPoint)) {
                    leftNeighbor = wall1;
                    leftNeiWay = 1;//邻居的起点
                    break;
                }else if(DrawUtils.isSamePoint(wall.centerStartPoint,wall1.centerEndPoint)) {
                    leftNeighbor = wall1;
                    leftNeiWay = 9;//邻居的终点
                    break;
                }
            }


            LFWall leftNeighbor_connect_left = null;
            if (leftNeighbor != null && leftNeighbor.isVirtual) {//存在虚拟墙
                for(LFWall wall1 : canvas.house.houseWalls) {
                    if(wall1.equals(wall) || wall1.equals(leftNeighbor)) {
                        continue;
                    }
                    if (leftNeiWay == 1) {//与虚拟墙相交的点为起始点
                        if(DrawUtils.isSamePoint(leftNeighbor.centerEndPoint,wall1.centerStartPoint)) {
                            leftNeighbor_connect_left = wall1;
                            neighbor1 = 1;
                            break;
                        }else if(DrawUtils.isSamePoint(leftNeighbor.centerEndPoint,wall1.centerEndPoint)) {
                            leftNeighbor_connect_left = wall1;
                            neighbor1 = 9;
                            break;
                        }
                    }else if(leftNeiWay == 9) {
                        if(DrawUtils.isSamePoint(leftNeighbor.centerStartPoint,wall1.centerStartPoint)) {
                            leftNeighbor_connect_left = wall1;
                            neighbor1 = 1;
                            break;
                        }else if(DrawUtils.isSamePoint(leftNeighbor.centerStartPoint,wall1.centerEndPoint)) {
                            leftNeighbor_connect_left = wall1;
                            neighbor1 = 9;
                            break;
                        }
                    }
                }
            }

            if(leftNeighbor != null) {//存在邻居
                if(leftNeighbor.isVirtual) {//具有虚拟墙的情况
                    if(leftNeighbor_connect_left != null) {//存在虚拟墙的两邻居（扩展移动）
                        if(leftNeighbor_connect_left.wallOri == wall.wallOri) {//同方向
                            if(zoom > leftNeighbor_connect_left.wallLength - leftNeighbor_connect_left.wallThickness / 2) {
                                return;
                            }
                            // The new start lies length back from the fixed end, against the
                            // wall's direction (wallNagetiveOri).
                            wall.centerStartPoint = DrawUtils.offsetPoint(wall.centerEndPoint,length,wall.wallNagetiveOri);

                            if(leftNeiWay == 1) {//虚拟墙与起点连接
                                leftNeighbor.centerStartPoint = wall.centerStartPoint;
                                leftNeighbor.centerEndPoint = DrawUtils.offsetPoint(leftNeighbor.centerStartPoint,leftNeighbor.wallLength,leftNeighbor.wallOri);

                                if(neighbor1 == 1) {//虚拟墙与起点连接
                                    leftNeighbor_connect_left.centerStartPoint = leftNeighbor.centerEndPoint;
                                }else if(neighbor1 == 9) {//虚拟墙与终点连接
                                    leftNeighbor_connect_left.centerEndPoint = leftNeighbor.centerEndPoint;
                                }
                            }else if(leftNeiWay == 9) {//虚拟墙与终点连接
                                leftNeighbor.centerEndPoint = wall.centerStartPoint;
                                leftNeighbor.centerStartPoint = DrawUtils.offsetPoint(leftNeighbor.centerEndPoint,leftNeighbor.wallLength,leftNeighbor.wallNagetiveOri);

                                if(neighbor1 == 1) {//虚拟墙与起点连接
                                    leftNeighbor_connect_left.centerStartPoint = leftNeighbor.centerStartPoint;
                                }else if(neighbor1 == 9) {//虚拟墙与终点连接
                                    leftNeighbor_connect_left.centerEndPoint = leftNeighbor.centerStartPoint;
                                }
                            }
                        }
                    }
                }else if(leftNeighbor_connect_left == null){//虚拟墙为null时
                    //1.对齐的邻居墙体方向一致，可以扩展
                    if(leftNeighbor.wallOri == wall.wallOri) {
                        if(zoom > leftNeighbor.wallLength - leftNeighbor.wallThickness / 2) {
                            return;
                        }
                        // A real neighbour in the same direction takes the new start as its
                        // touching end, so it grows or shrinks by the same amount.
                        wall.centerStartPoint = DrawUtils.offsetPoint(wall.centerEndPoint,length,wall.wallNagetiveOri);
                        if(leftNeiWay == 1) {
                            leftNeighbor.centerStartPoint = wall.centerStartPoint;
                        }else if(leftNeiWay == 9) {
                            leftNeighbor.centerEndPoint = wall.centerStartPoint;
                        }
                    }else{
                        //2.对齐邻居的墙体方向不一致，需要其他类型
                        applyWallLabelLength(wall,type,length,zoom,flag);
                    }
                }

            }
        }


        // Rebuilds the inner and outer lines of every house wall. It also runs when nothing moved,
        // but not after the early returns above.
        updateWallGeometry(canvas.house.houseWalls);
    }


    /**
     * 针对墙体上的标签推拉修改法，同app（移动式修改）进行区分
     * @param wall 被修改的墙体
     * @param labelType 标签类型
     * @param length 墙体的新长度
     * @param zoom 传给房间内调整的第二个数值
     * @param flag 依据平移方向的不同扫描相邻墙体，确定是否是两个方向，同时对对齐的房间做不同的处理(true表示向下一个Wall方向平移）
     * @return 调整结果，0表示成功
     */
    public int applyWallLabelLength(LFWall wall, LabelType labelType, float length, float zoom,boolean flag) {
        // result stays -1 when no branch applies, e.g. a total wall with a label type other than
        // wallLabelNei or wallLabelWai while flag is true.
        int result = -1;
        // flag true routes to adjustWallInRoom, which searches forward from the wall; false routes
        // to adjustWallInRoom2, which searches backwards. For a total wall edited from its outer
        // label the two are swapped, because the second room walks the wall in reverse.
        if(flag) {
            if(wall.isTotalWall) {//改变由两个房间的共同长度
                if(labelType == LabelType.wallLabelNei) {
                    // The inner label works in the wall's first room, using the wall's slot there.
                    // roomIndex_1 must be a valid room index or get throws.
                    LFRoom neiRoom = canvas.house.houseRooms.get(wall.roomIndex_1);
                    result = adjustWallInRoom(wall,wall.lineIndexInroom_1,length,zoom,neiRoom);
                }else if(labelType == LabelType.wallLabelWai) {
                    LFRoom waiRoom = canvas.house.houseRooms.get(wall.roomIndex_2);
                    // The outer label of a shared wall works in its second room, using the wall's
                    // slot in that room.
                    result = adjustWallInRoom2(wall,wall.lineIndexInroom_2,length,zoom,waiRoom);
                }
            }else{
                LFRoom room = canvas.house.houseRooms.get(wall.roomIndex_1);
                result = adjustWallInRoom(wall,wall.lineIndexInroom_1,length,zoom,room);
            }
        }else{
            if(wall.isTotalWall) {//改变由两个房间的共同长度
                if(labelType == LabelType.wallLabelNei) {
                    LFRoom neiRoom = canvas.house.houseRooms.get(wall.roomIndex_1);
                    result = adjustWallInRoom2(wall,wall.lineIndexInroom_1,length,zoom,neiRoom);
                }else{
                    LFRoom waiRoom = canvas.house.houseRooms.get(wall.roomIndex_2);
                    result = adjustWallInRoom(wall,wall.lineIndexInroom_2,length,zoom,waiRoom);
                }
            }else{
                LFRoom room = canvas.house.houseRooms.get(wall.roomIndex_1);
                result = adjustWallInRoom2(wall,wall.lineIndexInroom_1,length,zoom,room);
            }
        }

        // Only a successful change locks the length and triggers the full refresh. Results 1 (out
        // of range) and -1 leave the model as the adjust method left it.
        if(result == 0) {
            wall.isLockedLength = true;//尝试修改过一次就锁定
            wall.isShowLabel = true;
            updateWallGeometry(canvas.house.houseWalls);
            // Type 2 only refreshes the areas and centres of rooms whose area changed. The merge
            // then relinks walls, rooms and indices.
            buildRoomsFromHouse(canvas.house,2);//重新构建房间
            mergeRoomsIntoHouse(canvas.house.houseRooms,canvas.house);//合并到房子
        }

        return result;
    }


    /**
     * 根据flag指定的方向返回lineIndex的关联墙一端
     * @param lineIndex 墙的序号
     * @param flag true取向前方向，false取向后方向
     * @return 关联的序号
     */
    public int getLineIndexByFlag(int lineIndex, boolean flag) {
        // Both helpers work on canvas.house.currentRoom rather than a room passed in, and they
        // return 0 on success or -1.
        if(flag) {
            return alignWallsForward(lineIndex);
        }else {
            return alignWallsBackward(lineIndex);
        }
    }

    /**
     * Copies only the bulge from fromPoint onto toPoint and returns toPoint itself. Assigning the
     * result makes the caller's wall share the toPoint object while keeping its own arc bulge.
     */
    LFPoint copyPoint(LFPoint fromPoint, LFPoint toPoint) {
        //将fromPoint的bulge复制到toPoint
        toPoint.bulge = fromPoint.bulge;
        return toPoint;
    }

    // Moves or stretches a wall of the room and relinks the neighbouring walls.
    // Returns 0 on success, 1 when the change is not allowed, -1 when it cannot be applied.
    public int adjustWallInRoom(LFWall thisWall, int type, float thickness, float pianyi, LFRoom thisroom) {

        // thickness carries the wall's new length and pianyi the offset to apply. type is the
        // wall's slot, which reorderWallLoop turns into index 0. A null room returns -1 before
        // anything changes.
        if (thisroom == null) {

            return -1;
        }

        // Rotates the room list so the edited wall comes first. Every index below is relative to
        // this rotation, which also rewrites the walls' lineIndexInroom values.
        reorderWallLoop(thisroom.roomWalls, type);

        // lockType: 9 -> the free wall follows the first wall, 1 -> the first wall is a total wall
        int ltfreeWallIndex = -1;
        int lockType = -1;
        // fi is the reference wall. It starts at the edited wall and moves forward only when no
        // free wall can be found from it.
        int fi = 0;
        while (true) {
            LFWall firstWall = thisroom.roomWalls.get(fi);
            int nextIndex = fi + 1;
            // wallindex remembers the best free-wall candidate so far. After a failed pass it
            // carries -1 into the next one.
            int wallindex = ltfreeWallIndex;
            ltfreeWallIndex = nextIndex;
            float templength = 0.0F;
            while (true) {
                int isso;
                if (ltfreeWallIndex < thisroom.roomWalls.size()) {
                    LFWall candidateWall = thisroom.roomWalls.get(ltfreeWallIndex);

                    // curved and virtual walls cannot be offset
                    if (candidateWall.centerStartPoint.bulge != 0.0F || candidateWall.isVirtual) {
                        ltfreeWallIndex++;
                        continue;
                    }
                    // Only walls parallel to the reference can absorb a length change without
                    // changing any angle.
                    boolean parallel = DrawUtils.isSameWallOrientation(firstWall, candidateWall);
                    // The condition reduces to !parallel. A non-parallel ordinary wall is skipped,
                    // and a non-parallel total wall ends the search.
                    if (!parallel && (!parallel || !candidateWall.isTotalWall)) {
                        if (!candidateWall.isTotalWall) {
                            ltfreeWallIndex++;
                            continue;
                        }
                        // If that total wall is the very next wall, the edit becomes a thickness
                        // change of the shared wall (lockType 9). Otherwise the best candidate
                        // found before it is used.
                        if (nextIndex == ltfreeWallIndex) {
                            isso = 1;
                            lockType = 9;
                        } else {
                            ltfreeWallIndex = wallindex;
                            isso = 1;
                        }
                    } else if (candidateWall.wallLength > templength) {
                        if (!candidateWall.isTotalWall) {
                            if (candidateWall.isLockedLength) {
                                if (wallindex == -1) {
                                    wallindex = ltfreeWallIndex;
                                }
                            } else if (!candidateWall.isLockedLength) {
                                templength = candidateWall.wallLength;
                                wallindex = ltfreeWallIndex;
                            }
                            ltfreeWallIndex++;
                            continue;
                        }
                        // A parallel total wall stops the search. It becomes the free wall itself
                        // only if no ordinary candidate came before it.
                        if (wallindex == -1) {
                            float wallLength = candidateWall.wallLength;
                        } else {
                            ltfreeWallIndex = wallindex;
                        }
                        isso = 1;
                    } else {
                        if (!candidateWall.isTotalWall) {
                            ltfreeWallIndex++;
                            continue;
                        }
                        if (wallindex == -1) {
                            float wallLength = candidateWall.wallLength;
                        } else {
                            ltfreeWallIndex = wallindex;
                        }
                        isso = 1;
                    }
                } else {
                    // Running off the end takes the best candidate, or -1, and isso 0 marks a
                    // search that ended without a stop.
                    ltfreeWallIndex = wallindex;
                    isso = 0;
                }
                // With something chosen, the search is over and fi is kept in nextIndex for the
                // index step below. With nothing chosen, the next wall becomes the reference and
                // the search restarts, until the last wall has been tried.
                if (isso != 0 || ltfreeWallIndex != -1) {
                    nextIndex = fi;
                } else if (nextIndex != thisroom.roomWalls.size()) {
                    // nothing found from this start wall, try the next one
                    fi = nextIndex;
                    break;
                }
                // No wall in the room can absorb the change.
                if (ltfreeWallIndex == -1) {
                    return -1;
                }
                // If the adjacent-shared case did not apply, a shared reference wall sets lockType
                // 1. The wall is then resized against the neighbouring room's walls.
                if (lockType != 9 && firstWall.isTotalWall) {
                    lockType = 1;
                }
                // lockType 9: the shared wall next to the reference moves. The edit is applied by
                // making that wall thicker or thinner instead of moving a free wall.
                if (lockType == 9) {
                    LFWall checkwall = thisroom.roomWalls.get(ltfreeWallIndex);
                    float checkThickness = checkwall.wallThickness;
                    // Negative pianyi thickens the shared wall and positive pianyi thins it
                    // further below. Zero falls through to the -1 at the end of this block.
                    if (!(pianyi > 0.0F)) {
                        if (pianyi < 0.0F) {
                            // Thickening beyond twice the current thickness is refused; a
                            // thickness of 0.2, for example, allows pianyi down to -0.4.
                            if (Math.abs(pianyi) > checkThickness * 2.0F) {
                                return -1;
                            }
                            // theNextroom is the room on the other side of the shared wall.
                            // getRoomSideIndex must return 1 or 2 here, because that room's walls
                            // are iterated below.
                            int roomIndex = DrawUtils.getRoomSideIndex(thisroom, checkwall);
                            LFRoom theNextroom;
                            if (roomIndex == 1) {
                                theNextroom = canvas.house.houseRooms.get(checkwall.roomIndex_2);
                            } else if (roomIndex == 2) {
                                theNextroom = canvas.house.houseRooms.get(checkwall.roomIndex_1);
                            } else {
                                theNextroom = null;
                            }

                            // which ends of the first wall and the checked wall touch: 1 start, 9 end
                            int mkThisRoom;
                            int theNextRoom;
                            // Contacts are tested with exact float equality, not isSamePoint, so
                            // ends must match exactly to be found.
                            if (firstWall.centerEndPoint.x != checkwall.centerStartPoint.x
                                    || firstWall.centerEndPoint.y != checkwall.centerStartPoint.y) {
                                if (firstWall.centerEndPoint.x == checkwall.centerEndPoint.x
                                        && firstWall.centerEndPoint.y == checkwall.centerEndPoint.y) {
                                    mkThisRoom = 9;
                                    theNextRoom = 9;
                                } else if (firstWall.centerStartPoint.x == checkwall.centerStartPoint.x
                                        && firstWall.centerStartPoint.y == checkwall.centerStartPoint.y) {
                                    mkThisRoom = 1;
                                    theNextRoom = 1;
                                } else if (firstWall.centerStartPoint.x != checkwall.centerEndPoint.x
                                        || firstWall.centerStartPoint.y != checkwall.centerEndPoint.y) {
                                    mkThisRoom = -1;
                                    theNextRoom = -1;
                                } else {
                                    mkThisRoom = 1;
                                    theNextRoom = 9;
                                }
                            } else {
                                mkThisRoom = 9;
                                theNextRoom = 1;
                            }

                            // wall of the next room that touches the first wall
                            Iterator<LFWall> sideIterator = theNextroom.roomWalls.iterator();
                            LFWall cwall;
                            int ismove;
                            while (true) {
                                if (!sideIterator.hasNext()) {
                                    ismove = -1;
                                    cwall = null;
                                    break;
                                }
                                // ismove records which end of cwall touches the reference's joint
                                // end: 1 for its start, 9 for its end.
                                cwall = sideIterator.next();
                                if (cwall.equals(checkwall)) {
                                    continue;
                                }
                                if (mkThisRoom == 1) {
                                    if (firstWall.centerStartPoint.x == cwall.centerStartPoint.x
                                            && firstWall.centerStartPoint.y == cwall.centerStartPoint.y) {
                                        ismove = 1;
                                        break;
                                    }
                                    if (firstWall.centerStartPoint.x != cwall.centerEndPoint.x
                                            || firstWall.centerStartPoint.y != cwall.centerEndPoint.y) {
                                        continue;
                                    }
                                } else {
                                    if (mkThisRoom != 9) {
                                        continue;
                                    }
                                    if (firstWall.centerEndPoint.x == cwall.centerStartPoint.x
                                            && firstWall.centerEndPoint.y == cwall.centerStartPoint.y) {
                                        ismove = 1;
                                        break;
                                    }
                                    if (firstWall.centerEndPoint.x != cwall.centerEndPoint.x
                                            || firstWall.centerEndPoint.y != cwall.centerEndPoint.y) {
                                        continue;
                                    }
                                }
                                ismove = 9;
                                break;
                            }

                            // theMainWall_1 is the wall after the shared wall in this room, so the
                            // shared wall must not be last in the rotated list. mainWallEnd
                            // records which end of theMainWall_1 meets the shared wall's far end.
                            LFWall theMainWall_1 = thisroom.roomWalls.get(ltfreeWallIndex + 1);
                            int mainWallEnd;
                            if (theNextRoom == 1) {
                                if (checkwall.centerEndPoint.x != theMainWall_1.centerStartPoint.x
                                        || checkwall.centerEndPoint.y != theMainWall_1.centerStartPoint.y) {
                                    if (checkwall.centerEndPoint.x == theMainWall_1.centerEndPoint.x
                                            && checkwall.centerEndPoint.y == theMainWall_1.centerEndPoint.y) {
                                        mainWallEnd = 9;
                                    } else {
                                        mainWallEnd = -1;
                                    }
                                } else {
                                    mainWallEnd = 1;
                                }
                            } else if (theNextRoom != 9) {
                                mainWallEnd = -1;
                            } else if (checkwall.centerStartPoint.x != theMainWall_1.centerStartPoint.x
                                    || checkwall.centerStartPoint.y != theMainWall_1.centerStartPoint.y) {
                                if (checkwall.centerStartPoint.x == theMainWall_1.centerEndPoint.x
                                        && checkwall.centerStartPoint.y == theMainWall_1.centerEndPoint.y) {
                                    mainWallEnd = 9;
                                } else {
                                    mainWallEnd = -1;
                                }
                            } else {
                                mainWallEnd = 1;
                            }

                            // wall of the next room that touches the following wall
                            Iterator<LFWall> mainIterator = theNextroom.roomWalls.iterator();
                            LFWall cwall_1;
                            int changeTopbottomRoom;
                            // changeTopbottomRoom records which end of cwall_1 touches
                            // theMainWall_1: 1 for its start, 9 for its end.
                            while (true) {
                                if (!mainIterator.hasNext()) {
                                    changeTopbottomRoom = -1;
                                    cwall_1 = null;
                                    break;
                                }
                                cwall_1 = mainIterator.next();
                                if (cwall_1.equals(checkwall)) {
                                    continue;
                                }
                                if (mainWallEnd == 1) {
                                    if (theMainWall_1.centerStartPoint.x == cwall_1.centerStartPoint.x
                                            && theMainWall_1.centerStartPoint.y == cwall_1.centerStartPoint.y) {
                                        changeTopbottomRoom = 1;
                                        break;
                                    }
                                    if (theMainWall_1.centerStartPoint.x != cwall_1.centerEndPoint.x
                                            || theMainWall_1.centerStartPoint.y != cwall_1.centerEndPoint.y) {
                                        continue;
                                    }
                                } else {
                                    if (mainWallEnd != 9) {
                                        continue;
                                    }
                                    if (theMainWall_1.centerEndPoint.x == cwall_1.centerStartPoint.x
                                            && theMainWall_1.centerEndPoint.y == cwall_1.centerStartPoint.y) {
                                        changeTopbottomRoom = 1;
                                        break;
                                    }
                                    if (theMainWall_1.centerEndPoint.x != cwall_1.centerEndPoint.x
                                            || theMainWall_1.centerEndPoint.y != cwall_1.centerEndPoint.y) {
                                        continue;
                                    }
                                }
                                changeTopbottomRoom = 9;
                                break;
                            }

                            // newWall is a scratch copy. thisWall takes its ends only at the end,
                            // and only when the other room's wall at the joint follows along.
                            LFWall newWall = new LFWall(thisWall.centerStartPoint, thisWall.centerEndPoint, thisWall.wallThickness);
                            float newTHICKNESSS;
                            if (mkThisRoom == 1) {
                                // The reference gets the requested length from its fixed end and
                                // is then pushed by half the added thickness. Example:
                                // checkThickness 0.2 and pianyi -0.1 give a new thickness of 0.3
                                // and an extra 0.05, so a 3.0 length ends 3.05 long.
                                newWall.centerStartPoint = DrawUtils.offsetPoint(newWall.centerEndPoint, thickness, newWall.wallNagetiveOri);
                                newTHICKNESSS = Math.abs(pianyi) + checkThickness;
                                newWall.centerStartPoint = DrawUtils.offsetPoint(newWall.centerStartPoint,
                                        newTHICKNESSS / 2.0F - checkThickness / 2.0F, newWall.wallNagetiveOri);
                            } else if (mkThisRoom == 9) {
                                newWall.centerEndPoint = DrawUtils.offsetPoint(newWall.centerStartPoint, thickness, newWall.wallOri);
                                newTHICKNESSS = Math.abs(pianyi) + checkThickness;
                                newWall.centerEndPoint = DrawUtils.offsetPoint(newWall.centerEndPoint,
                                        newTHICKNESSS / 2.0F - checkThickness / 2.0F, newWall.wallOri);
                            } else {
                                newTHICKNESSS = -1.0F;
                            }

                            // The shared wall is translated to the new joint, keeping its length
                            // and direction, and takes the new thickness.
                            if (theNextRoom == 1) {
                                if (mkThisRoom == 1) {
                                    checkwall.centerStartPoint = newWall.centerStartPoint;
                                    checkwall.centerEndPoint = DrawUtils.offsetPoint(checkwall.centerStartPoint, checkwall.wallLength, checkwall.wallOri);
                                    checkwall.wallThickness = newTHICKNESSS;
                                } else if (mkThisRoom == 9) {
                                    checkwall.centerStartPoint = newWall.centerEndPoint;
                                    checkwall.centerEndPoint = DrawUtils.offsetPoint(checkwall.centerStartPoint, checkwall.wallLength, checkwall.wallOri);
                                    checkwall.wallThickness = newTHICKNESSS;
                                }
                            } else if (theNextRoom == 9) {
                                if (mkThisRoom == 1) {
                                    checkwall.centerEndPoint = newWall.centerStartPoint;
                                    checkwall.centerStartPoint = DrawUtils.offsetPoint(checkwall.centerEndPoint, checkwall.wallLength, checkwall.wallNagetiveOri);
                                    checkwall.wallThickness = newTHICKNESSS;
                                } else if (mkThisRoom == 9) {
                                    checkwall.centerEndPoint = newWall.centerEndPoint;
                                    checkwall.centerStartPoint = DrawUtils.offsetPoint(checkwall.centerEndPoint, checkwall.wallLength, checkwall.wallNagetiveOri);
                                    checkwall.wallThickness = newTHICKNESSS;
                                }
                            }

                            int stateNightwall;
                            // cwall follows only when it runs along thisWall in either direction;
                            // stateNightwall 1 then lets thisWall adopt the new ends. A cwall
                            // along the shared wall gives 9, which leaves thisWall unchanged in
                            // this thickening case.
                            if (cwall != null) {
                                if (cwall.wallOri == thisWall.wallOri || cwall.wallOri == thisWall.wallNagetiveOri) {
                                    if (ismove == 1) {
                                        if (theNextRoom == 1) {
                                            cwall.centerStartPoint = checkwall.centerStartPoint;
                                        } else if (theNextRoom == 9) {
                                            cwall.centerStartPoint = checkwall.centerEndPoint;
                                        }
                                    } else if (ismove == 9) {
                                        if (theNextRoom == 1) {
                                            cwall.centerEndPoint = checkwall.centerStartPoint;
                                        } else if (theNextRoom == 9) {
                                            cwall.centerEndPoint = checkwall.centerEndPoint;
                                        }
                                    }
                                    stateNightwall = 1;
                                } else if (cwall.wallOri == checkwall.wallOri || cwall.wallOri == checkwall.wallNagetiveOri) {
                                    stateNightwall = 9;
                                } else {
                                    stateNightwall = -1;
                                }
                            } else {
                                stateNightwall = -1;
                            }

                            int stateNightwall_1;
                            // cwall_1, and then theMainWall_1, follow the shared wall's far end
                            // only when cwall_1 runs along theMainWall_1.
                            if (cwall_1 != null) {
                                if (cwall_1.wallOri == theMainWall_1.wallOri || cwall_1.wallOri == theMainWall_1.wallNagetiveOri) {
                                    if (changeTopbottomRoom == 1) {
                                        if (theNextRoom == 1) {
                                            cwall_1.centerStartPoint = checkwall.centerEndPoint;
                                        } else if (theNextRoom == 9) {
                                            cwall_1.centerStartPoint = checkwall.centerStartPoint;
                                        }
                                    } else if (changeTopbottomRoom == 9) {
                                        if (theNextRoom == 1) {
                                            cwall_1.centerEndPoint = checkwall.centerEndPoint;
                                        } else if (theNextRoom == 9) {
                                            cwall_1.centerEndPoint = checkwall.centerStartPoint;
                                        }
                                    }
                                    stateNightwall_1 = 1;
                                } else if (cwall_1.wallOri == checkwall.wallOri || cwall_1.wallOri == checkwall.wallNagetiveOri) {
                                    stateNightwall_1 = 9;
                                } else {
                                    stateNightwall_1 = -1;
                                }
                            } else {
                                stateNightwall_1 = -1;
                            }

                            if (theMainWall_1 != null && stateNightwall_1 == 1) {
                                if (mainWallEnd == 1) {
                                    if (theNextRoom == 1) {
                                        theMainWall_1.centerStartPoint = checkwall.centerEndPoint;
                                    } else if (theNextRoom == 9) {
                                        theMainWall_1.centerStartPoint = checkwall.centerStartPoint;
                                    }
                                } else if (mainWallEnd == 9) {
                                    if (theNextRoom == 1) {
                                        theMainWall_1.centerEndPoint = checkwall.centerEndPoint;
                                    } else if (theNextRoom == 9) {
                                        theMainWall_1.centerEndPoint = checkwall.centerStartPoint;
                                    }
                                }
                            }

                            if (stateNightwall == 1) {
                                thisWall.centerStartPoint = newWall.centerStartPoint;
                                thisWall.centerEndPoint = newWall.centerEndPoint;
                            }
                            // Reorders the house list from Constant.DEFAULT_WALL_TYPE.
                            // reorderWallLoop also renumbers lineIndexInroom values from positions
                            // in that list.
                            reorderWallLoop(canvas.house.houseWalls, Constant.DEFAULT_WALL_TYPE);
                            return 0;
                        }
                        // A zero offset on the thickness path changes nothing.
                        return -1;
                    }
                    // Thinning may not reach the current thickness; 0.2, for example, allows
                    // pianyi just under 0.2.
                    if (pianyi >= checkThickness) {
                        return -1;
                    }
                    int roomIndex = DrawUtils.getRoomSideIndex(thisroom, checkwall);
                    LFRoom theNextroom;
                    if (roomIndex == 1) {
                        theNextroom = canvas.house.houseRooms.get(checkwall.roomIndex_2);
                    } else if (roomIndex == 2) {
                        theNextroom = canvas.house.houseRooms.get(checkwall.roomIndex_1);
                    } else {
                        theNextroom = null;
                    }

                    int mkThisRoom;
                    int theNextRoom;
                    if (firstWall.centerEndPoint.x != checkwall.centerStartPoint.x
                            || firstWall.centerEndPoint.y != checkwall.centerStartPoint.y) {
                        if (firstWall.centerEndPoint.x == checkwall.centerEndPoint.x
                                && firstWall.centerEndPoint.y == checkwall.centerEndPoint.y) {
                            mkThisRoom = 9;
                            theNextRoom = 9;
                        } else if (firstWall.centerStartPoint.x == checkwall.centerStartPoint.x
                                && firstWall.centerStartPoint.y == checkwall.centerStartPoint.y) {
                            mkThisRoom = 1;
                            theNextRoom = 1;
                        } else if (firstWall.centerStartPoint.x != checkwall.centerEndPoint.x
                                || firstWall.centerStartPoint.y != checkwall.centerEndPoint.y) {
                            mkThisRoom = -1;
                            theNextRoom = -1;
                        } else {
                            mkThisRoom = 1;
                            theNextRoom = 9;
                        }
                    } else {
                        mkThisRoom = 9;
                        theNextRoom = 1;
                    }

                    Iterator<LFWall> sideIterator = theNextroom.roomWalls.iterator();
                    LFWall cwall;
                    int ismove;
                    while (true) {
                        if (!sideIterator.hasNext()) {
                            ismove = -1;
                            cwall = null;
                            break;
                        }
                        cwall = sideIterator.next();
                        if (cwall.equals(checkwall)) {
                            continue;
                        }
                        if (mkThisRoom == 1) {
                            if (firstWall.centerStartPoint.x == cwall.centerStartPoint.x
                                    && firstWall.centerStartPoint.y == cwall.centerStartPoint.y) {
                                ismove = 1;
                                break;
                            }
                            if (firstWall.centerStartPoint.x != cwall.centerEndPoint.x
                                    || firstWall.centerStartPoint.y != cwall.centerEndPoint.y) {
                                continue;
                            }
                        } else {
                            if (mkThisRoom != 9) {
                                continue;
                            }
                            if (firstWall.centerEndPoint.x == cwall.centerStartPoint.x
                                    && firstWall.centerEndPoint.y == cwall.centerStartPoint.y) {
                                ismove = 1;
                                break;
                            }
                            if (firstWall.centerEndPoint.x != cwall.centerEndPoint.x
                                    || firstWall.centerEndPoint.y != cwall.centerEndPoint.y) {
                                continue;
                            }
                        }
                        ismove = 9;
                        break;
                    }

                    LFWall theMainWall_1 = thisroom.roomWalls.get(ltfreeWallIndex + 1);
                    int mainWallEnd;
                    if (theNextRoom == 1) {
                        if (checkwall.centerEndPoint.x != theMainWall_1.centerStartPoint.x
                                || checkwall.centerEndPoint.y != theMainWall_1.centerStartPoint.y) {
                            if (checkwall.centerEndPoint.x == theMainWall_1.centerEndPoint.x
                                    && checkwall.centerEndPoint.y == theMainWall_1.centerEndPoint.y) {
                                mainWallEnd = 9;
                            } else {
                                mainWallEnd = -1;
                            }
                        } else {
                            mainWallEnd = 1;
                        }
                    } else if (theNextRoom != 9) {
                        mainWallEnd = -1;
                    } else if (checkwall.centerStartPoint.x != theMainWall_1.centerStartPoint.x
                            || checkwall.centerStartPoint.y != theMainWall_1.centerStartPoint.y) {
                        if (checkwall.centerStartPoint.x == theMainWall_1.centerEndPoint.x
                                && checkwall.centerStartPoint.y == theMainWall_1.centerEndPoint.y) {
                            mainWallEnd = 9;
                        } else {
                            mainWallEnd = -1;
                        }
                    } else {
                        mainWallEnd = 1;
                    }

                    Iterator<LFWall> mainIterator = theNextroom.roomWalls.iterator();
                    LFWall cwall_1;
                    int changeTopbottomRoom;
                    while (true) {
                        if (!mainIterator.hasNext()) {
                            changeTopbottomRoom = -1;
                            cwall_1 = null;
                            break;
                        }
                        cwall_1 = mainIterator.next();
                        if (cwall_1.equals(checkwall)) {
                            continue;
                        }
                        if (mainWallEnd == 1) {
                            if (theMainWall_1.centerStartPoint.x == cwall_1.centerStartPoint.x
                                    && theMainWall_1.centerStartPoint.y == cwall_1.centerStartPoint.y) {
                                changeTopbottomRoom = 1;
                                break;
                            }
                            if (theMainWall_1.centerStartPoint.x != cwall_1.centerEndPoint.x
                                    || theMainWall_1.centerStartPoint.y != cwall_1.centerEndPoint.y) {
                                continue;
                            }
                        } else {
                            if (mainWallEnd != 9) {
                                continue;
                            }
                            if (theMainWall_1.centerEndPoint.x == cwall_1.centerStartPoint.x
                                    && theMainWall_1.centerEndPoint.y == cwall_1.centerStartPoint.y) {
                                changeTopbottomRoom = 1;
                                break;
                            }
                            if (theMainWall_1.centerEndPoint.x != cwall_1.centerEndPoint.x
                                    || theMainWall_1.centerEndPoint.y != cwall_1.centerEndPoint.y) {
                                continue;
                            }
                        }
                        changeTopbottomRoom = 9;
                        break;
                    }

                    LFWall newWall = new LFWall(thisWall.centerStartPoint, thisWall.centerEndPoint, thisWall.wallThickness);
                    float newTHICKNESSS;
                    if (mkThisRoom == 1) {
                        // Thinning sets the new length from the fixed end, then moves the joint
                        // back toward it by half of pianyi. Example: checkThickness 0.2 and pianyi
                        // 0.1 give thickness 0.1 and a 0.05 shift.
                        newWall.centerStartPoint = DrawUtils.offsetPoint(newWall.centerEndPoint, thickness, newWall.wallNagetiveOri);
                        newTHICKNESSS = checkThickness - pianyi;
                        newWall.centerStartPoint = DrawUtils.offsetPoint(newWall.centerStartPoint,
                                newTHICKNESSS / 2.0F - (checkThickness / 2.0F - pianyi), newWall.wallOri);
                    } else if (mkThisRoom == 9) {
                        newWall.centerEndPoint = DrawUtils.offsetPoint(newWall.centerStartPoint, thickness, newWall.wallOri);
                        newTHICKNESSS = checkThickness - pianyi;
                        newWall.centerEndPoint = DrawUtils.offsetPoint(newWall.centerEndPoint,
                                newTHICKNESSS / 2.0F - (checkThickness / 2.0F - pianyi), newWall.wallNagetiveOri);
                    } else {
                        newTHICKNESSS = -1.0F;
                    }

                    if (theNextRoom == 1) {
                        if (mkThisRoom == 1) {
                            checkwall.centerStartPoint = newWall.centerStartPoint;
                            checkwall.centerEndPoint = DrawUtils.offsetPoint(checkwall.centerStartPoint, checkwall.wallLength, checkwall.wallOri);
                            checkwall.wallThickness = newTHICKNESSS;
                        } else if (mkThisRoom == 9) {
                            checkwall.centerStartPoint = newWall.centerEndPoint;
                            checkwall.centerEndPoint = DrawUtils.offsetPoint(checkwall.centerStartPoint, checkwall.wallLength, checkwall.wallOri);
                            checkwall.wallThickness = newTHICKNESSS;
                        }
                    } else if (theNextRoom == 9) {
                        if (mkThisRoom == 1) {
                            checkwall.centerEndPoint = newWall.centerStartPoint;
                            checkwall.centerStartPoint = DrawUtils.offsetPoint(checkwall.centerEndPoint, checkwall.wallLength, checkwall.wallNagetiveOri);
                            checkwall.wallThickness = newTHICKNESSS;
                        } else if (mkThisRoom == 9) {
                            checkwall.centerEndPoint = newWall.centerEndPoint;
                            checkwall.centerStartPoint = DrawUtils.offsetPoint(checkwall.centerEndPoint, checkwall.wallLength, checkwall.wallNagetiveOri);
                            checkwall.wallThickness = newTHICKNESSS;
                        }
                    }

                    int stateNightwall;
                    if (cwall != null) {
                        if (cwall.wallOri != thisWall.wallOri && cwall.wallOri != thisWall.wallNagetiveOri) {
                            if (cwall.wallOri != checkwall.wallOri && cwall.wallOri != checkwall.wallNagetiveOri) {
                                stateNightwall = -1;
                            } else {
                                // Unlike the thickening branch, a cwall running along the shared
                                // wall also counts as 1 here, so thisWall takes its new ends in
                                // that case too.
                                stateNightwall = 1;
                            }
                        } else {
                            if (ismove == 1) {
                                if (theNextRoom == 1) {
                                    cwall.centerStartPoint = checkwall.centerStartPoint;
                                } else if (theNextRoom == 9) {
                                    cwall.centerStartPoint = checkwall.centerEndPoint;
                                }
                            } else if (ismove == 9) {
                                if (theNextRoom == 1) {
                                    cwall.centerEndPoint = checkwall.centerStartPoint;
                                } else if (theNextRoom == 9) {
                                    cwall.centerEndPoint = checkwall.centerEndPoint;
                                }
                            }
                            stateNightwall = 1;
                        }
                    } else {
                        stateNightwall = -1;
                    }

                    int stateNightwall_1;
                    if (cwall_1 != null) {
                        if (cwall_1.wallOri != theMainWall_1.wallOri && cwall_1.wallOri != theMainWall_1.wallNagetiveOri) {
                            if (cwall_1.wallOri != checkwall.wallOri && cwall_1.wallOri != checkwall.wallNagetiveOri) {
                                stateNightwall_1 = -1;
                            } else {
                                stateNightwall_1 = 1;
                            }
                        } else {
                            if (changeTopbottomRoom == 1) {
                                if (theNextRoom == 1) {
                                    cwall_1.centerStartPoint = checkwall.centerEndPoint;
                                } else if (theNextRoom == 9) {
                                    cwall_1.centerStartPoint = checkwall.centerStartPoint;
                                }
                            } else if (changeTopbottomRoom == 9) {
                                if (theNextRoom == 1) {
                                    cwall_1.centerEndPoint = checkwall.centerEndPoint;
                                } else if (theNextRoom == 9) {
                                    cwall_1.centerEndPoint = checkwall.centerStartPoint;
                                }
                            }
                            stateNightwall_1 = 1;
                        }
                    } else {
                        stateNightwall_1 = -1;
                    }

                    if (theMainWall_1 != null && stateNightwall_1 == 1) {
                        if (mainWallEnd == 1) {
                            if (theNextRoom == 1) {
                                theMainWall_1.centerStartPoint = checkwall.centerEndPoint;
                            } else if (theNextRoom == 9) {
                                theMainWall_1.centerStartPoint = checkwall.centerStartPoint;
                            }
                        } else if (mainWallEnd == 9) {
                            if (theNextRoom == 1) {
                                theMainWall_1.centerEndPoint = checkwall.centerEndPoint;
                            } else if (theNextRoom == 9) {
                                theMainWall_1.centerEndPoint = checkwall.centerStartPoint;
                            }
                        }
                    }

                    if (stateNightwall == 1) {
                        thisWall.centerStartPoint = newWall.centerStartPoint;
                        thisWall.centerEndPoint = newWall.centerEndPoint;
                    }
                    // Same house-list reorder as in the thickening branch before reporting
                    // success.
                    reorderWallLoop(canvas.house.houseWalls, Constant.DEFAULT_WALL_TYPE);
                    return 0;
                }

                // General case: a free ordinary or total wall absorbs the change. sideroomIndex
                // tells which slot of thisWall belongs to this room.
                int sideroomIndex = DrawUtils.getRoomSideIndex(thisroom, thisWall);
                LFRoom nextRoom;
                LFWall nextRoomMainWall;
                // lockType 1 means the edited wall is shared. nextRoomMainWall is the wall before
                // it in the other room, and leftroomfirstWall is the wall after it in this room.
                if (lockType == 1) {
                    LFWall leftroomfirstWall;
                    if (sideroomIndex == 1) {
                        nextRoom = canvas.house.houseRooms.get(thisWall.roomIndex_2);
                        // Slot 0 wraps round to the last wall of the other room.
                        if (thisWall.lineIndexInroom_2 == 0) {
                            nextRoomMainWall = nextRoom.roomWalls.get(nextRoom.roomWalls.size() - 1);
                        } else {
                            nextRoomMainWall = nextRoom.roomWalls.get(thisWall.lineIndexInroom_2 - 1);
                        }
                        leftroomfirstWall = thisroom.roomWalls.get(thisWall.lineIndexInroom_1 + 1);
                    } else if (sideroomIndex == 2) {
                        nextRoom = canvas.house.houseRooms.get(thisWall.roomIndex_1);
                        if (thisWall.lineIndexInroom_1 == 0) {
                            nextRoomMainWall = nextRoom.roomWalls.get(nextRoom.roomWalls.size() - 1);
                        } else {
                            nextRoomMainWall = nextRoom.roomWalls.get(thisWall.lineIndexInroom_1 - 1);
                        }
                        leftroomfirstWall = thisroom.roomWalls.get(thisWall.lineIndexInroom_2 + 1);
                    } else {
                        nextRoom = null;
                        nextRoomMainWall = null;
                        leftroomfirstWall = null;
                    }
                    if (sideroomIndex == 1) {
                        // When thisWall runs straight back along nextRoomMainWall, a positive
                        // offset may not exceed that wall's length and a negative one may not
                        // exceed thisWall's own length. A result of 1 reports the move as out of
                        // range.
                        if (thisWall.wallOri == nextRoomMainWall.wallNagetiveOri) {
                            if (pianyi > 0.0F) {
                                if (pianyi > nextRoomMainWall.wallLength) {
                                    return 1;
                                }
                            } else if (pianyi < 0.0F && Math.abs(pianyi) > thisWall.wallLength) {
                                return 1;
                            }
                        }
                        // A following wall in this room that runs in thisWall's direction also
                        // makes the move out of range.
                        if (thisWall.wallOri == leftroomfirstWall.wallOri) {
                            return 1;
                        }
                    } else if (sideroomIndex == 2) {
                        // Mirror checks for the second slot, with the two directions swapped
                        // because this room walks the wall backwards.
                        if (thisWall.wallOri == nextRoomMainWall.wallOri) {
                            if (pianyi > 0.0F) {
                                if (pianyi > nextRoomMainWall.wallLength) {
                                    return 1;
                                }
                            } else if (pianyi < 0.0F && Math.abs(pianyi) > thisWall.wallLength) {
                                return 1;
                            }
                        }
                        if (thisWall.wallOri == leftroomfirstWall.wallNagetiveOri) {
                            return 1;
                        }
                    }
                } else {
                    nextRoom = null;
                    nextRoomMainWall = null;
                }

                // When the search started from a later reference wall (fi > 0), the free index is
                // stepped back by one.
                if (nextIndex > 0) {
                    ltfreeWallIndex--;
                }
                LFWall leftfreeWall = thisroom.roomWalls.get(ltfreeWallIndex);
                int adjw;
                LFWall nextWall;
                int adjww;
                LFWall beforeWall;
                LFRoom thatroom;
                // A shared free wall needs the room on its other side. The loop finds it by
                // reading the room index of any ordinary wall in this room.
                if (leftfreeWall.isTotalWall) {
                    // find the room on the other side of the total wall
                    Iterator<LFWall> iterator = thisroom.roomWalls.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            adjw = -1;
                            thatroom = null;
                            break;
                        }
                        LFWall roomWall = iterator.next();
                        if (roomWall.isTotalWall) {
                            continue;
                        }
                        // adjw 1 means this room is the free wall's first room and thatroom its
                        // second; adjw 2 is the reverse, and -1 means this room has no ordinary
                        // wall.
                        if (roomWall.roomIndex_1 == leftfreeWall.roomIndex_1) {
                            thatroom = canvas.house.houseRooms.get(leftfreeWall.roomIndex_2);
                            adjw = 1;
                            break;
                        }
                        if (roomWall.roomIndex_1 == leftfreeWall.roomIndex_2) {
                            thatroom = canvas.house.houseRooms.get(leftfreeWall.roomIndex_1);
                            adjw = 2;
                            break;
                        }
                    }
                    if (adjw != -1) {
                        if (adjw == 1) {
                            // beforeWall is the wall before the free wall in this room, so the
                            // free wall's slot must be at least 1.
                            beforeWall = thisroom.roomWalls.get(leftfreeWall.lineIndexInroom_1 - 1);
                        } else if (adjw == 2) {
                            beforeWall = thisroom.roomWalls.get(leftfreeWall.lineIndexInroom_2 - 1);
                        } else {
                            beforeWall = null;
                        }
                        // adjww chooses between the two insertion positions used further down, one
                        // in this room and one in thatroom, with the sign of pianyi deciding which
                        // is which. It depends on which end of the free wall beforeWall meets, how
                        // the free wall points relative to thisWall, and this room's side.
                        if (beforeWall.centerEndPoint.x == leftfreeWall.centerStartPoint.x
                                && beforeWall.centerEndPoint.y == leftfreeWall.centerStartPoint.y) {
                            if (leftfreeWall.wallOri == thisWall.wallOri) {
                                adjww = 2;
                                if (sideroomIndex != 2) {
                                    adjww = 1;
                                }
                            } else if (leftfreeWall.wallOri != thisWall.wallNagetiveOri || sideroomIndex != 2) {
                                adjww = 2;
                            } else {
                                adjww = 1;
                            }
                        } else if (beforeWall.centerEndPoint.x != leftfreeWall.centerEndPoint.x
                                || beforeWall.centerEndPoint.y != leftfreeWall.centerEndPoint.y) {
                            adjww = 2;
                        } else if (leftfreeWall.wallOri == thisWall.wallOri) {
                            adjww = 2;
                            if (sideroomIndex == 2) {
                                adjww = 1;
                            }
                        } else if (leftfreeWall.wallOri != thisWall.wallNagetiveOri || sideroomIndex == 2) {
                            adjww = 2;
                        } else {
                            adjww = 1;
                        }
                    } else {
                        beforeWall = null;
                        adjww = 2;
                    }
                    // nextWall is the wall after the free wall in thatroom, wrapping to index 0 at
                    // the end.
                    if (adjw == 1) {
                        if (leftfreeWall.lineIndexInroom_2 + 1 == thatroom.roomWalls.size()) {
                            nextWall = thatroom.roomWalls.get(0);
                        } else {
                            nextWall = thatroom.roomWalls.get(leftfreeWall.lineIndexInroom_2 + 1);
                        }
                    } else if (adjw == 2) {
                        if (leftfreeWall.lineIndexInroom_1 + 1 == thatroom.roomWalls.size()) {
                            nextWall = thatroom.roomWalls.get(0);
                        } else {
                            nextWall = thatroom.roomWalls.get(leftfreeWall.lineIndexInroom_1 + 1);
                        }
                    } else {
                        nextWall = null;
                    }
                    // a move past the next wall merges it into the free wall
                    if (adjw == 1) {
                        // When nextWall runs back along the free wall and the offset exceeds its
                        // length, the two merge. The free wall's touching end takes nextWall's
                        // end, nextWall leaves thatroom and the house, and the wall now at its old
                        // slot becomes nextWall.
                        if (leftfreeWall.wallOri == nextWall.wallNagetiveOri) {
                            if (pianyi > 0.0F) {
                                if (pianyi > nextWall.wallLength) {
                                    leftfreeWall.centerStartPoint = nextWall.centerEndPoint;
                                    thatroom.roomWalls.remove(nextWall);
                                    canvas.house.houseWalls.remove(nextWall);
                                    if (nextWall.lineIndexInroom_1 == thatroom.roomWalls.size()) {
                                        nextWall = thatroom.roomWalls.get(0);
                                    } else {
                                        nextWall = thatroom.roomWalls.get(nextWall.lineIndexInroom_1);
                                    }
                                }
                            } else if (pianyi < 0.0F && Math.abs(pianyi) > nextWall.wallLength) {
                                leftfreeWall.centerStartPoint = nextWall.centerEndPoint;
                                thatroom.roomWalls.remove(nextWall);
                                canvas.house.houseWalls.remove(nextWall);
                                if (nextWall.lineIndexInroom_1 == thatroom.roomWalls.size()) {
                                    nextWall = thatroom.roomWalls.get(0);
                                } else {
                                    nextWall = thatroom.roomWalls.get(nextWall.lineIndexInroom_1);
                                }
                            }
                        }
                    } else if (adjw == 2 && leftfreeWall.wallOri == nextWall.wallOri) {
                        if (pianyi > 0.0F) {
                            if (pianyi > nextWall.wallLength) {
                                leftfreeWall.centerEndPoint = nextWall.centerEndPoint;
                                thatroom.roomWalls.remove(nextWall);
                                canvas.house.houseWalls.remove(nextWall);
                                if (nextWall.lineIndexInroom_1 == thatroom.roomWalls.size()) {
                                    nextWall = thatroom.roomWalls.get(0);
                                } else {
                                    nextWall = thatroom.roomWalls.get(nextWall.lineIndexInroom_1);
                                }
                            }
                        } else if (pianyi < 0.0F && Math.abs(pianyi) > nextWall.wallLength) {
                            leftfreeWall.centerEndPoint = nextWall.centerEndPoint;
                            thatroom.roomWalls.remove(nextWall);
                            canvas.house.houseWalls.remove(nextWall);
                            if (nextWall.lineIndexInroom_1 == thatroom.roomWalls.size()) {
                                nextWall = thatroom.roomWalls.get(0);
                            } else {
                                nextWall = thatroom.roomWalls.get(nextWall.lineIndexInroom_1);
                            }
                        }
                    }
                } else {
                    // Ordinary free wall: nextWall is the wall after it in this room, wrapping to
                    // index 0.
                    if (leftfreeWall.lineIndexInroom_1 + 1 == thisroom.roomWalls.size()) {
                        nextWall = thisroom.roomWalls.get(0);
                    } else {
                        nextWall = thisroom.roomWalls.get(leftfreeWall.lineIndexInroom_1 + 1);
                    }
                    // A shared nextWall can take over as the free wall when the offset overruns
                    // the free wall.
                    if (nextWall.isTotalWall) {
                        Iterator<LFWall> iterator = thisroom.roomWalls.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                adjw = -1;
                                thatroom = null;
                                break;
                            }
                            LFWall roomWall = iterator.next();
                            if (roomWall.isTotalWall) {
                                continue;
                            }
                            if (roomWall.roomIndex_1 == nextWall.roomIndex_1) {
                                thatroom = canvas.house.houseRooms.get(nextWall.roomIndex_2);
                                adjw = 1;
                                break;
                            }
                            if (roomWall.roomIndex_1 == nextWall.roomIndex_2) {
                                thatroom = canvas.house.houseRooms.get(nextWall.roomIndex_1);
                                adjw = 2;
                                break;
                            }
                        }
                        if (adjw != -1) {
                            if (leftfreeWall.centerEndPoint.x == nextWall.centerStartPoint.x
                                    && leftfreeWall.centerEndPoint.y == nextWall.centerStartPoint.y) {
                                if (nextWall.wallOri != thisWall.wallOri) {
                                    float wallOri = nextWall.wallOri;
                                    float wallNagetiveOri = thisWall.wallNagetiveOri;
                                    int oriCompare = wallOri > wallNagetiveOri ? 1 : wallOri == wallNagetiveOri ? 0 : -1;
                                    beforeWall = leftfreeWall;
                                    adjww = 2;
                                } else {
                                    beforeWall = leftfreeWall;
                                    adjww = 1;
                                }
                            } else if (leftfreeWall.centerEndPoint.x != nextWall.centerEndPoint.x
                                    || leftfreeWall.centerEndPoint.y != nextWall.centerEndPoint.y || nextWall.wallOri == thisWall.wallOri
                                    || nextWall.wallOri != thisWall.wallNagetiveOri) {
                                beforeWall = leftfreeWall;
                                adjww = 2;
                            } else {
                                beforeWall = leftfreeWall;
                                adjww = 1;
                            }
                        } else {
                            beforeWall = null;
                            adjww = 2;
                        }
                        // a move past the free wall removes it and continues with the total wall
                        if (adjw == 1) {
                            // When the offset overruns the free wall but not the free wall plus
                            // nextWall, the free wall is deleted from this room and the house, and
                            // the shared nextWall becomes the free wall. Example: lengths 0.5 and
                            // 1.0 with pianyi 0.8 delete it, while 1.6 returns 1. Otherwise adjw
                            // -1 marks no takeover.
                            if (leftfreeWall.wallOri == nextWall.wallOri) {
                                if (!(pianyi < 0.0F)) {
                                    if (pianyi > 0.0F && pianyi > leftfreeWall.wallLength) {
                                        if (pianyi > leftfreeWall.wallLength + nextWall.wallLength) {
                                            return 1;
                                        }
                                        thisroom.roomWalls.remove(leftfreeWall);
                                        canvas.house.houseWalls.remove(leftfreeWall);
                                        leftfreeWall = nextWall;
                                        nextWall = null;
                                    } else {
                                        adjw = -1;
                                    }
                                } else if (Math.abs(pianyi) > leftfreeWall.wallLength) {
                                    if (Math.abs(pianyi) > leftfreeWall.wallLength + nextWall.wallLength) {
                                        return 1;
                                    }
                                    thisroom.roomWalls.remove(leftfreeWall);
                                    canvas.house.houseWalls.remove(leftfreeWall);
                                    leftfreeWall = nextWall;
                                    nextWall = null;
                                } else {
                                    adjw = -1;
                                }
                            } else {
                                adjw = -1;
                            }
                        } else if (adjw != 2 || leftfreeWall.wallOri != nextWall.wallNagetiveOri) {
                            adjw = -1;
                        } else if (pianyi < 0.0F) {
                            if (!(Math.abs(pianyi) > leftfreeWall.wallLength)) {
                                adjw = -1;
                            } else {
                                if (Math.abs(pianyi) > leftfreeWall.wallLength + nextWall.wallLength) {
                                    return 1;
                                }
                                thisroom.roomWalls.remove(leftfreeWall);
                                canvas.house.houseWalls.remove(leftfreeWall);
                                leftfreeWall = nextWall;
                                nextWall = null;
                            }
                        } else if (pianyi > 0.0F) {
                            if (pianyi > leftfreeWall.wallLength + nextWall.wallLength) {
                                return 1;
                            }
                            if (pianyi > leftfreeWall.wallLength) {
                                thisroom.roomWalls.remove(leftfreeWall);
                                canvas.house.houseWalls.remove(leftfreeWall);
                                leftfreeWall = nextWall;
                                nextWall = null;
                            } else {
                                adjw = -1;
                            }
                        } else {
                            adjw = -1;
                        }
                    } else {
                        adjw = -1;
                        adjww = 2;
                        thatroom = null;
                        beforeWall = null;
                    }
                }

                // A non-shared free wall may not be pushed past zero length. A positive offset
                // beyond its length in the reference's direction, or a negative one the opposite
                // way, returns 1.
                if (!leftfreeWall.isTotalWall) {
                    if (firstWall.wallOri == leftfreeWall.wallOri) {
                        if (pianyi > 0.0F && pianyi > leftfreeWall.wallLength) {
                            return 1;
                        }
                    } else if (firstWall.wallOri == leftfreeWall.wallNagetiveOri && pianyi < 0.0F && Math.abs(pianyi) > leftfreeWall.wallLength) {
                        return 1;
                    }
                }

                LFWall thisWallAgain;
                LFWall twtw;
                // lockType 1, first slot: a wall running back along nextRoomMainWall is simply
                // resized, and that wall's end follows.
                if (lockType == 1) {
                    if (sideroomIndex == 1) {
                        if (thisWall.wallOri == nextRoomMainWall.wallNagetiveOri) {
                            thisWall.centerEndPoint = DrawUtils.offsetPoint(thisWall.centerStartPoint, thickness, thisWall.wallOri);
                            nextRoomMainWall.centerEndPoint = thisWall.centerEndPoint;
                            twtw = null;
                            thisWallAgain = null;
                        } else if (!(pianyi > 0.0F)) {
                            if (pianyi < 0.0F) {
                                twtw = new LFWall();
                                twtw.centerStartPoint = thisWall.centerEndPoint;
                                thisWall.centerEndPoint = DrawUtils.offsetPoint(thisWall.centerStartPoint, thickness, thisWall.wallOri);
                                twtw.centerEndPoint = thisWall.centerEndPoint;
                                twtw.wallThickness = thisWall.wallThickness;
                                twtw.isLockedLength = true;
                                // At slot 0 the piece is appended to the other room's list instead
                                // of being inserted before its first wall.
                                if (thisWall.lineIndexInroom_2 == 0) {
                                    nextRoom.roomWalls.add(twtw);
                                    canvas.house.houseWalls.add(twtw);
                                } else {
                                    nextRoom.roomWalls.add(thisWall.lineIndexInroom_2, twtw);
                                    canvas.house.houseWalls.add(twtw);
                                }
                            } else {
                                twtw = null;
                            }
                            thisWallAgain = null;
                        } else {
                            thisWallAgain = new LFWall(thisWall.centerEndPoint, DrawUtils.offsetPoint(thisWall.centerStartPoint, thickness, thisWall.wallOri),
                                    thisWall.wallThickness);
                            thisWallAgain.isLockedLength = thisWall.isLockedLength;
                            twtw = null;
                        }
                    } else if (sideroomIndex != 2) {
                        twtw = null;
                        thisWallAgain = null;
                    } else if (thisWall.wallOri == nextRoomMainWall.wallOri) {
                        thisWall.centerStartPoint = DrawUtils.offsetPoint(thisWall.centerEndPoint, thickness, thisWall.wallNagetiveOri);
                        nextRoomMainWall.centerEndPoint = thisWall.centerStartPoint;
                        twtw = null;
                        thisWallAgain = null;
                    } else if (!(pianyi > 0.0F)) {
                        if (pianyi < 0.0F) {
                            twtw = new LFWall();
                            twtw.centerStartPoint = thisWall.centerStartPoint;
                            thisWall.centerStartPoint = DrawUtils.offsetPoint(thisWall.centerEndPoint, thickness, thisWall.wallNagetiveOri);
                            twtw.centerEndPoint = thisWall.centerStartPoint;
                            twtw.wallThickness = thisWall.wallThickness;
                            twtw.isLockedLength = true;
                            if (thisWall.lineIndexInroom_1 == 0) {
                                nextRoom.roomWalls.add(twtw);
                                canvas.house.houseWalls.add(twtw);
                            } else {
                                nextRoom.roomWalls.add(thisWall.lineIndexInroom_1, twtw);
                                canvas.house.houseWalls.add(twtw);
                            }
                        } else {
                            twtw = null;
                        }
                        thisWallAgain = null;
                    } else {
                        thisWallAgain = new LFWall(thisWall.centerStartPoint,
                                DrawUtils.offsetPoint(thisWall.centerEndPoint, thickness, thisWall.wallNagetiveOri), thisWall.wallThickness);
                        thisWallAgain.isLockedLength = thisWall.isLockedLength;
                        twtw = null;
                    }
                } else {
                    // Ordinary case: the wall keeps its start and gets its new length along its
                    // own direction.
                    thisWall.centerEndPoint = DrawUtils.offsetPoint(thisWall.centerStartPoint, thickness, thisWall.wallOri);
                    twtw = null;
                    thisWallAgain = null;
                }

                // point from which the following walls are moved along
                LFPoint lothChangePointRecord;
                // Re-chaining starts from the new piece's end when one was prepared, from the
                // moved end for the first slot, and from the moved start for the second slot.
                if (lockType == 1) {
                    if (thisWallAgain != null) {
                        if (sideroomIndex == 1) {
                            lothChangePointRecord = thisWallAgain.centerEndPoint;
                        } else if (sideroomIndex == 2) {
                            lothChangePointRecord = thisWallAgain.centerEndPoint;
                        } else {
                            lothChangePointRecord = null;
                        }
                    } else if (twtw != null) {
                        if (sideroomIndex == 1) {
                            lothChangePointRecord = thisWall.centerEndPoint;
                        } else if (sideroomIndex == 2) {
                            lothChangePointRecord = thisWall.centerStartPoint;
                        } else {
                            lothChangePointRecord = null;
                        }
                    } else if (sideroomIndex == 1) {
                        lothChangePointRecord = thisWall.centerEndPoint;
                    } else if (sideroomIndex == 2) {
                        lothChangePointRecord = thisWall.centerStartPoint;
                    } else {
                        lothChangePointRecord = null;
                    }
                } else {
                    lothChangePointRecord = thisWall.centerEndPoint;
                }

                // Walls between the reference and the free wall keep their length and direction
                // and are laid end to end from that point, so they shift as a block. Lengthening
                // the first wall by 0.5, for example, moves each of them 0.5 along it.
                for (int i = 1; i < ltfreeWallIndex; i++) {
                    beforeWall = thisroom.roomWalls.get(i);
                    if (beforeWall.centerStartPoint.bulge == 0.0F) {
                        beforeWall.centerStartPoint = lothChangePointRecord;
                        beforeWall.centerEndPoint = DrawUtils.offsetPoint(beforeWall.centerStartPoint, beforeWall.wallLength, beforeWall.wallOri);
                    } else {
                        // Arc walls keep their bulge and chord direction, both read before the
                        // start point is replaced.
                        float tempbulge = beforeWall.centerStartPoint.bulge;
                        float tempDireciont = DrawUtils.getDirection(beforeWall.centerStartPoint, beforeWall.centerEndPoint);
                        beforeWall.centerStartPoint = lothChangePointRecord;
                        beforeWall.centerStartPoint.bulge = tempbulge;
                        beforeWall.centerEndPoint = DrawUtils.offsetPoint(beforeWall.centerStartPoint, beforeWall.wallLength, tempDireciont);
                    }
                    lothChangePointRecord = beforeWall.centerEndPoint;
                }

                int result;
                // An ordinary free wall meets the last shifted wall where their centre lines
                // cross, which absorbs the change. If the lines do not cross, the free wall simply
                // starts at the end of the chain.
                if (!leftfreeWall.isTotalWall) {
                    float firstB = leftfreeWall.centerStartPoint.bulge;
                    float templastB = leftfreeWall.centerStartPoint.bulge;
                    if (beforeWall != null) {
                        LFPoint sectionPointWallthisWall = DrawUtils.getLineIntersection(leftfreeWall.getCenterStraight(), beforeWall.getCenterStraight());
                        if (sectionPointWallthisWall != null) {
                            leftfreeWall.centerStartPoint = sectionPointWallthisWall;
                            beforeWall.centerEndPoint = sectionPointWallthisWall;
                        } else {
                            leftfreeWall.centerStartPoint = lothChangePointRecord;
                        }
                    } else {
                        leftfreeWall.centerStartPoint = lothChangePointRecord;
                    }
                    // Restores the free wall's own start bulge, since its start point object was
                    // replaced.
                    leftfreeWall.centerStartPoint.bulge = templastB;
                    leftfreeWall.resetWallLength();
                    result = 0;
                } else if (pianyi > 0.0F) {
                    if (adjw == 1) {
                        if (nextWall != null && leftfreeWall.wallOri == nextWall.wallNagetiveOri) {
                            leftfreeWall.centerStartPoint = copyPoint(leftfreeWall.centerStartPoint, lothChangePointRecord);
                            nextWall.centerStartPoint = copyPoint(nextWall.centerStartPoint, lothChangePointRecord);
                        } else if (adjww == 1) {
                            LFWall newwall = new LFWall();
                            newwall.centerStartPoint = copyPoint(newwall.centerStartPoint, lothChangePointRecord);
                            newwall.centerEndPoint = leftfreeWall.centerStartPoint;
                            newwall.wallThickness = leftfreeWall.wallThickness;
                            newwall.isLockedLength = true;
                            leftfreeWall.centerStartPoint = copyPoint(leftfreeWall.centerStartPoint, lothChangePointRecord);
                            // When the free wall holds the last slot in thatroom the bridge is
                            // appended; otherwise it goes right after that slot.
                            if (leftfreeWall.lineIndexInroom_2 == thatroom.roomWalls.size() - 1) {
                                thatroom.roomWalls.add(newwall);
                            } else {
                                thatroom.roomWalls.add(leftfreeWall.lineIndexInroom_2 + 1, newwall);
                            }
                            // In the house list the bridge goes right after the free wall, and the
                            // merge then relinks indices across all rooms and the house.
                            canvas.house.houseWalls.add(leftfreeWall.lineIndexInwall + 1, newwall);
                            mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
                        } else if (adjww == 2) {
                            LFWall newwall = new LFWall();
                            newwall.centerStartPoint = copyPoint(newwall.centerStartPoint, lothChangePointRecord);
                            newwall.centerEndPoint = leftfreeWall.centerStartPoint;
                            newwall.wallThickness = leftfreeWall.wallThickness;
                            newwall.isLockedLength = true;
                            canvas.house.houseWalls.add(newwall);
                            thisroom.roomWalls.add(leftfreeWall.lineIndexInroom_1, newwall);
                            mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
                        }
                    } else if (adjw == 2) {
                        if (nextWall != null && leftfreeWall.wallOri == nextWall.wallOri) {
                            leftfreeWall.centerEndPoint = lothChangePointRecord;
                            nextWall.centerStartPoint = copyPoint(nextWall.centerStartPoint, lothChangePointRecord);
                        } else if (adjww == 1) {
                            LFWall newwall = new LFWall();
                            newwall.centerStartPoint = copyPoint(newwall.centerStartPoint, lothChangePointRecord);
                            newwall.centerEndPoint = leftfreeWall.centerEndPoint;
                            newwall.wallThickness = leftfreeWall.wallThickness;
                            newwall.isLockedLength = true;
                            leftfreeWall.centerEndPoint = lothChangePointRecord;
                            if (leftfreeWall.lineIndexInroom_1 == thatroom.roomWalls.size() - 1) {
                                thatroom.roomWalls.add(newwall);
                            } else {
                                thatroom.roomWalls.add(leftfreeWall.lineIndexInroom_1 + 1, newwall);
                            }
                            canvas.house.houseWalls.add(leftfreeWall.lineIndexInwall + 1, newwall);
                            mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
                        } else if (adjww == 2) {
                            LFWall newwall = new LFWall();
                            newwall.centerStartPoint = copyPoint(newwall.centerStartPoint, lothChangePointRecord);
                            newwall.centerEndPoint = leftfreeWall.centerEndPoint;
                            newwall.wallThickness = leftfreeWall.wallThickness;
                            newwall.isLockedLength = true;
                            canvas.house.houseWalls.add(newwall);
                            thisroom.roomWalls.add(leftfreeWall.lineIndexInroom_2, newwall);
                            mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
                        }
                    }
                    result = 0;
                } else if (!(pianyi < 0.0F)) {
                    result = -1;
                } else {
                    if (adjw == 1) {
                        if (nextWall != null && leftfreeWall.wallOri == nextWall.wallNagetiveOri) {
                            leftfreeWall.centerStartPoint = copyPoint(leftfreeWall.centerStartPoint, lothChangePointRecord);
                            nextWall.centerStartPoint = copyPoint(nextWall.centerStartPoint, lothChangePointRecord);
                        } else if (adjww == 1) {
                            LFWall newwall = new LFWall();
                            newwall.centerStartPoint = copyPoint(newwall.centerStartPoint, lothChangePointRecord);
                            newwall.centerEndPoint = leftfreeWall.centerStartPoint;
                            newwall.wallThickness = leftfreeWall.wallThickness;
                            newwall.isLockedLength = true;
                            canvas.house.houseWalls.add(newwall);
                            thisroom.roomWalls.add(leftfreeWall.lineIndexInroom_1, newwall);
                            mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
                        } else if (adjww == 2) {
                            LFWall newwall = new LFWall();
                            newwall.centerStartPoint = copyPoint(newwall.centerStartPoint, lothChangePointRecord);
                            newwall.centerEndPoint = leftfreeWall.centerStartPoint;
                            newwall.wallThickness = leftfreeWall.wallThickness;
                            newwall.isLockedLength = true;
                            leftfreeWall.centerStartPoint = copyPoint(leftfreeWall.centerStartPoint, lothChangePointRecord);
                            if (leftfreeWall.lineIndexInroom_2 == thatroom.roomWalls.size() - 1) {
                                thatroom.roomWalls.add(newwall);
                            } else {
                                thatroom.roomWalls.add(leftfreeWall.lineIndexInroom_2 + 1, newwall);
                            }
                            canvas.house.houseWalls.add(leftfreeWall.lineIndexInwall + 1, newwall);
                            mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
                        }
                    } else if (adjw == 2) {
                        if (nextWall != null && leftfreeWall.wallOri == nextWall.wallOri) {
                            leftfreeWall.centerEndPoint = copyPoint(leftfreeWall.centerStartPoint, lothChangePointRecord);
                            nextWall.centerStartPoint = copyPoint(nextWall.centerStartPoint, lothChangePointRecord);
                        } else if (adjww == 1) {
                            LFWall newwall = new LFWall();
                            newwall.centerStartPoint = copyPoint(newwall.centerStartPoint, lothChangePointRecord);
                            newwall.centerEndPoint = leftfreeWall.centerEndPoint;
                            newwall.wallThickness = leftfreeWall.wallThickness;
                            newwall.isLockedLength = true;
                            canvas.house.houseWalls.add(newwall);
                            thisroom.roomWalls.add(leftfreeWall.lineIndexInroom_2, newwall);
                            mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
                        } else if (adjww == 2) {
                            LFWall newwall = new LFWall();
                            newwall.centerStartPoint = copyPoint(newwall.centerStartPoint, lothChangePointRecord);
                            newwall.centerEndPoint = leftfreeWall.centerEndPoint;
                            newwall.wallThickness = leftfreeWall.wallThickness;
                            newwall.isLockedLength = true;
                            leftfreeWall.centerEndPoint = lothChangePointRecord;
                            if (leftfreeWall.lineIndexInroom_1 == thatroom.roomWalls.size() - 1) {
                                thatroom.roomWalls.add(newwall);
                            } else {
                                thatroom.roomWalls.add(leftfreeWall.lineIndexInroom_1 + 1, newwall);
                            }
                            canvas.house.houseWalls.add(leftfreeWall.lineIndexInwall + 1, newwall);
                            mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
                        }
                    }
                    result = 0;
                }

                // The piece prepared for a positive offset goes after thisWall in this room and
                // before it in the house list.
                if (lockType == 1 && thisWallAgain != null) {
                    if (sideroomIndex == 1) {
                        thisroom.roomWalls.add(thisWall.lineIndexInroom_1 + 1, thisWallAgain);
                        canvas.house.houseWalls.add(thisWall.lineIndexInwall, thisWallAgain);
                    } else if (sideroomIndex == 2) {
                        thisroom.roomWalls.add(thisWall.lineIndexInroom_2 + 1, thisWallAgain);
                        canvas.house.houseWalls.add(thisWall.lineIndexInwall, thisWallAgain);
                    }
                }

                // reposition the single door or window on each window wall
                if (result == 0) {
                    // queryCLRwall runs first, so changeDoorLocation works from the walls as they
                    // are now. Walls with two or more doors or windows are left alone.
                    for (LFWall roomWall : thisroom.roomWalls) {
                        if (roomWall.isWindWall) {
                            if (roomWall.walldoors.size() == 1) {
                                LFDoor door = roomWall.walldoors.get(0);
                                door.queryCLRwall(canvas);
                                door.changeDoorLocation();
                                continue;
                            }
                            if (roomWall.wallWindows.size() == 1) {
                                LFWindow window = roomWall.wallWindows.get(0);
                                window.queryCLRwall(canvas);
                                window.changeDoorLocation();
                            }
                        }
                    }
                }
                // 0 is returned only from the branches above that applied a change; 1 and -1 came
                // back earlier.
                return result;
            }
        }
    }

    //返回0表示已调整，1表示越界，-1表示未调整
    public int adjustWallInRoom2(LFWall changedwall, int roomwallsPosition, float startOffsetDistance, float startChangeDistance, LFRoom room) {
        // startOffsetDistance carries the new length and startChangeDistance the offset, and
        // roomwallsPosition is rotated to index 0. A null room returns -1 before anything changes.
        if (room == null) {
            return -1;
        }
        // After the rotation the edited wall is at index 0. The search below walks backwards from
        // the last wall, so it looks at the walls just before the edited one around the loop.
        reorderWallLoop(room.roomWalls, roomwallsPosition);

        // result is the index of the wall chosen to absorb the change, or -1 if none.
        int result = -1;
        // adjacentType 9 means the wall just before the reference is shared and not parallel, so
        // the thickness path applies. adjacentType 1 means the reference itself is shared.
        int adjacentType = -1;
        int iroomLineIndex = 0;
        LFWall roomOneLine;

        do {
            roomOneLine = room.roomWalls.get(iroomLineIndex);
            // Index 0 is mapped to the list size, so startLineIndex points at the last wall.
            if (iroomLineIndex == 0) {
                iroomLineIndex = room.roomWalls.size();
            }
            int startLineIndex = iroomLineIndex - 1;
            int jroomLineIndex = startLineIndex;
            float longTotalWallLength = 0;

            boolean isDirectlyFind = false;

            do {
                // The scan stops at index 1 and never looks at index 0, the reference itself.
                if (!(jroomLineIndex >= 1)) {
                    break;
                }
                LFWall twoRoomLine = room.roomWalls.get(jroomLineIndex);

                // Virtual walls are skipped; unlike the forward search, arc walls are not.
                if (twoRoomLine.isVirtual) {
                    jroomLineIndex--;
                    continue;
                }

                boolean isSameOri = DrawUtils.isSameWallOrientation(roomOneLine, twoRoomLine);
                // The second half of the condition is implied by the first, so this is a plain
                // parallel test.
                if (isSameOri || (isSameOri && twoRoomLine.isTotalWall)) {
                    // Same preference as the forward search: the longest unlocked ordinary wall
                    // wins and a locked one is only a fallback. A parallel total wall ends the
                    // scan and is chosen only if nothing came before it.
                    if (twoRoomLine.wallLength > longTotalWallLength) {
                        //是否全墙
                        if (twoRoomLine.isTotalWall) {
                            if (result == -1) {
                                longTotalWallLength = twoRoomLine.wallLength;
                                result = jroomLineIndex;
                            }
                            isDirectlyFind = true;
                            break;
                        } else {

                            //非全墙
                            if (twoRoomLine.isLockedLength) {
                                //锁定长度，等着改
                                if (result == -1) {
                                    result = jroomLineIndex;
                                }
                                jroomLineIndex--;
                                continue;
                            } else {
                                if (!twoRoomLine.isLockedLength) {
                                    //非锁定长度，改
                                    longTotalWallLength = twoRoomLine.wallLength;
                                    result = jroomLineIndex;
                                    jroomLineIndex--;
                                    continue;
                                }
                            }
                        }
                    } else {
                        if (twoRoomLine.isTotalWall) {
                            if (result == -1) {
                                longTotalWallLength = twoRoomLine.wallLength;
                                result = jroomLineIndex;
                            }
                            isDirectlyFind = true;
                            break;
                        }
                    }
                } else {
                    // A non-parallel total wall ends the scan. If it is the wall right before the
                    // reference, the edit becomes a thickness change of that shared wall
                    // (adjacentType 9).
                    if (twoRoomLine.isTotalWall) {
                        isDirectlyFind = true;

                        if (jroomLineIndex == startLineIndex) {

                            adjacentType = 9;

                            result = jroomLineIndex;
                        }
                        break;
                    }
                }
                jroomLineIndex--;

            } while (true);

            // Nothing was found from this reference, so the previous wall becomes the reference
            // and the scan repeats, stopping once index 0 is reached.
            if (!isDirectlyFind && result == -1) {
                if (iroomLineIndex == 0) {
                    iroomLineIndex = room.roomWalls.size();
                }
                iroomLineIndex--;
                if (iroomLineIndex == 0) {
                    break;
                }
            } else {
                break;
            }

        } while (true);

        if (result == -1) {
            return -1;
        }

        // A shared reference wall is handled against the other room's walls (adjacentType 1).
        if (adjacentType != 9 && roomOneLine.isTotalWall) {
            adjacentType = 1;
        }

        if (adjacentType == 9) {
            LFWall adjacentWall = room.roomWalls.get(result);
            // wallThickness is the shared adjacent wall's thickness, which the offset changes.
            float wallThickness = adjacentWall.wallThickness;
            if (startChangeDistance > 0) {
                // Thinning must stay under the current thickness; 0.2, for example, allows offsets
                // just below 0.2.
                if (startChangeDistance >= wallThickness) {
                    return -1;
                }

                // rightRoom is the room on the other side of the adjacent wall. It must be found,
                // because its walls are iterated below.
                LFRoom rightRoom = null;
                //获取相邻墙另一侧的房间
                int adjacentRoomSideIndex = DrawUtils.getRoomSideIndex(room, adjacentWall);
                if (adjacentRoomSideIndex == 1) {
                    rightRoom = this.canvas.house.houseRooms.get(adjacentWall.roomIndex_2);
                } else if (adjacentRoomSideIndex == 2) {
                    rightRoom = this.canvas.house.houseRooms.get(adjacentWall.roomIndex_1);
                }

                //roomOneLineJointEnd为roomOneLine的连接端，adjacentWallJointEnd为adjacentWall的连接端（1起点，9终点）
                int roomOneLineJointEnd;
                int adjacentWallJointEnd;

                if (roomOneLine.centerEndPoint.x == adjacentWall.centerStartPoint.x && roomOneLine.centerEndPoint.y == adjacentWall.centerStartPoint.y) {
                    roomOneLineJointEnd = 9;
                    adjacentWallJointEnd = 1;
                } else if (roomOneLine.centerEndPoint.x == adjacentWall.centerEndPoint.x && roomOneLine.centerEndPoint.y == adjacentWall.centerEndPoint.y) {
                    roomOneLineJointEnd = 9;
                    adjacentWallJointEnd = 9;
                } else if (roomOneLine.centerStartPoint.x == adjacentWall.centerStartPoint.x && roomOneLine.centerStartPoint.y == adjacentWall.centerStartPoint.y) {
                    roomOneLineJointEnd = 1;
                    adjacentWallJointEnd = 1;
                } else if (roomOneLine.centerStartPoint.x == adjacentWall.centerEndPoint.x && roomOneLine.centerStartPoint.y == adjacentWall.centerEndPoint.y) {
                    roomOneLineJointEnd = 1;
                    adjacentWallJointEnd = 9;
                } else {
                    roomOneLineJointEnd = -1;
                    adjacentWallJointEnd = -1;
                }

                // brotherWall is the wall in rightRoom meeting the reference's joint end, and
                // brotherMode records which of its ends touches: 1 for its start, 9 for its end.
                LFWall brotherWall = null;
                int brotherMode = -1;
                for (LFWall otherRoomWall : rightRoom.roomWalls) {
                    if (otherRoomWall.equals(adjacentWall)) {
                        continue;
                    }
                    if (roomOneLineJointEnd == 1) {
                        if (roomOneLine.centerStartPoint.x == otherRoomWall.centerStartPoint.x && roomOneLine.centerStartPoint.y == otherRoomWall.centerStartPoint.y) {
                            brotherMode = 1;
                            brotherWall = otherRoomWall;
                            break;
                        } else {
                            if (roomOneLine.centerStartPoint.x == otherRoomWall.centerEndPoint.x && roomOneLine.centerStartPoint.y == otherRoomWall.centerEndPoint.y) {
                                brotherMode = 9;
                                brotherWall = otherRoomWall;
                                break;
                            }
                        }
                    } else if (roomOneLineJointEnd == 9) {
                        if (roomOneLine.centerEndPoint.x == otherRoomWall.centerStartPoint.x && roomOneLine.centerEndPoint.y == otherRoomWall.centerStartPoint.y) {
                            brotherMode = 1;
                            brotherWall = otherRoomWall;
                            break;
                        } else {
                            if (roomOneLine.centerEndPoint.x == otherRoomWall.centerEndPoint.x && roomOneLine.centerEndPoint.y == otherRoomWall.centerEndPoint.y) {
                                brotherMode = 9;
                                brotherWall = otherRoomWall;
                                break;
                            }
                        }
                    }
                }

                int wallBeforeAdjacentJointEnd = -1;

                // This is the wall before the adjacent one in this room. wallBeforeAdjacentJointEnd records
                // which of its ends touches the far end of the adjacent wall, meaning the end that
                // is not joined to roomOneLine. It is 1 for that wall's start, 9 for its end, and
                // -1 if neither end touches.
                LFWall wallBeforeAdjacent = room.roomWalls.get(result - 1);

                if (adjacentWallJointEnd == 1) {
                    //与墙尾连接
                    if (adjacentWall.centerEndPoint.x == wallBeforeAdjacent.centerStartPoint.x && adjacentWall.centerEndPoint.y == wallBeforeAdjacent.centerStartPoint.y) {
                        wallBeforeAdjacentJointEnd = 1;
                    } else {
                        if (adjacentWall.centerEndPoint.x == wallBeforeAdjacent.centerEndPoint.x && adjacentWall.centerEndPoint.y == wallBeforeAdjacent.centerEndPoint.y) {
                            wallBeforeAdjacentJointEnd = 9;
                        }
                    }
                } else if (adjacentWallJointEnd == 9) {
                    //与墙头连接
                    if (adjacentWall.centerStartPoint.x == wallBeforeAdjacent.centerStartPoint.x && adjacentWall.centerStartPoint.y == wallBeforeAdjacent.centerStartPoint.y) {
                        wallBeforeAdjacentJointEnd = 1;
                    } else {
                        if (adjacentWall.centerStartPoint.x == wallBeforeAdjacent.centerEndPoint.x && adjacentWall.centerStartPoint.y == wallBeforeAdjacent.centerEndPoint.y) {
                            wallBeforeAdjacentJointEnd = 9;
                        }
                    }
                }

                // farBrotherWall is the wall in rightRoom meeting wallBeforeAdjacent at its joint
                // with the adjacent wall.
                LFWall farBrotherWall = null;
                int farBrotherMode = -1;
                for (LFWall otherRoomWall : rightRoom.roomWalls) {
                    if (otherRoomWall.equals(adjacentWall)) {
                        continue;
                    }
                    if (wallBeforeAdjacentJointEnd == 1) {
                        if (wallBeforeAdjacent.centerStartPoint.x == otherRoomWall.centerStartPoint.x && wallBeforeAdjacent.centerStartPoint.y == otherRoomWall.centerStartPoint.y) {
                            farBrotherMode = 1;
                            farBrotherWall = otherRoomWall;
                            break;
                        } else {
                            if (wallBeforeAdjacent.centerStartPoint.x == otherRoomWall.centerEndPoint.x && wallBeforeAdjacent.centerStartPoint.y == otherRoomWall.centerEndPoint.y) {
                                farBrotherMode = 9;
                                farBrotherWall = otherRoomWall;
                                break;
                            }
                        }
                    } else if (wallBeforeAdjacentJointEnd == 9) {
                        if (wallBeforeAdjacent.centerEndPoint.x == otherRoomWall.centerStartPoint.x && wallBeforeAdjacent.centerEndPoint.y == otherRoomWall.centerStartPoint.y) {
                            farBrotherMode = 1;
                            farBrotherWall = otherRoomWall;
                            break;
                        } else {
                            if (wallBeforeAdjacent.centerEndPoint.x == otherRoomWall.centerEndPoint.x && wallBeforeAdjacent.centerEndPoint.y == otherRoomWall.centerEndPoint.y) {
                                farBrotherMode = 9;
                                farBrotherWall = otherRoomWall;
                                break;
                            }
                        }
                    }
                }

                LFWall offsetWall = new LFWall(changedwall.centerStartPoint, changedwall.centerEndPoint, changedwall.wallThickness);
                float needNewWallThickness = -1;
                if (roomOneLineJointEnd == 1) {
                    //向上偏移
                    offsetWall.centerStartPoint = DrawUtils.offsetPoint(offsetWall.centerEndPoint, startOffsetDistance, offsetWall.wallNagetiveOri);
                    needNewWallThickness = wallThickness - startChangeDistance;
                    // Thinning sets the reference to its new length from the fixed end, then moves
                    // its joint end back by half the offset. Thickness 0.2 and offset 0.1 give a
                    // thickness of 0.1 and a 0.05 shift.
                    offsetWall.centerStartPoint = DrawUtils.offsetPoint(offsetWall.centerStartPoint, needNewWallThickness / 2 - (wallThickness / 2 - startChangeDistance), offsetWall.wallOri);

                } else if (roomOneLineJointEnd == 9) {
                    //向下偏移
                    offsetWall.centerEndPoint = DrawUtils.offsetPoint(offsetWall.centerStartPoint, startOffsetDistance, offsetWall.wallOri);
                    needNewWallThickness = wallThickness - startChangeDistance;
                    offsetWall.centerEndPoint = DrawUtils.offsetPoint(offsetWall.centerEndPoint, needNewWallThickness / 2 - (wallThickness / 2 - startChangeDistance), offsetWall.wallNagetiveOri);
                }

                // The adjacent wall is translated to the new joint, keeping its length and
                // direction, and takes the new thickness.
                if (adjacentWallJointEnd == 1) {
                    if (roomOneLineJointEnd == 1) {
                        adjacentWall.centerStartPoint = offsetWall.centerStartPoint;
                        adjacentWall.centerEndPoint = DrawUtils.offsetPoint(adjacentWall.centerStartPoint, adjacentWall.wallLength, adjacentWall.wallOri);
                        adjacentWall.wallThickness = needNewWallThickness;
                    } else if (roomOneLineJointEnd == 9) {
                        adjacentWall.centerStartPoint = offsetWall.centerEndPoint;
                        adjacentWall.centerEndPoint = DrawUtils.offsetPoint(adjacentWall.centerStartPoint, adjacentWall.wallLength, adjacentWall.wallOri);
                        adjacentWall.wallThickness = needNewWallThickness;
                    }
                } else if (adjacentWallJointEnd == 9) {
                    if (roomOneLineJointEnd == 1) {
                        adjacentWall.centerEndPoint = offsetWall.centerStartPoint;
                        adjacentWall.centerStartPoint = DrawUtils.offsetPoint(adjacentWall.centerEndPoint, adjacentWall.wallLength, adjacentWall.wallNagetiveOri);
                        adjacentWall.wallThickness = needNewWallThickness;
                    } else if (roomOneLineJointEnd == 9) {
                        adjacentWall.centerEndPoint = offsetWall.centerEndPoint;
                        adjacentWall.centerStartPoint = DrawUtils.offsetPoint(adjacentWall.centerEndPoint, adjacentWall.wallLength, adjacentWall.wallNagetiveOri);
                        adjacentWall.wallThickness = needNewWallThickness;
                    }
                }

                int brotherChange = -1;

                if (brotherWall != null) {

                    // A brother running along the changed wall follows the adjacent wall's near
                    // end, while one running along the adjacent wall needs no move. Either way
                    // brotherChange 1 lets the changed wall adopt offsetWall's ends.
                    if (brotherWall.wallOri == changedwall.wallOri || brotherWall.wallOri == changedwall.wallNagetiveOri) {
                        if (brotherMode == 1) {
                            if (adjacentWallJointEnd == 1) {
                                brotherWall.centerStartPoint = adjacentWall.centerStartPoint;
                            } else if (adjacentWallJointEnd == 9) {
                                brotherWall.centerStartPoint = adjacentWall.centerEndPoint;
                            }
                        } else if (brotherMode == 9) {
                            if (adjacentWallJointEnd == 1) {
                                brotherWall.centerEndPoint = adjacentWall.centerStartPoint;
                            } else if (adjacentWallJointEnd == 9) {
                                brotherWall.centerEndPoint = adjacentWall.centerEndPoint;
                            }
                        }
                        brotherChange = 1;
                    } else if (brotherWall.wallOri == adjacentWall.wallOri || brotherWall.wallOri == adjacentWall.wallNagetiveOri) {
                        brotherChange = 1;
                    }
                }

                int farBrotherChange = -1;

                if (farBrotherWall != null) {

                    // A far brother running along wallBeforeAdjacent follows the adjacent wall's
                    // far end, and wallBeforeAdjacent's touching end then moves there as well.
                    if (farBrotherWall.wallOri == wallBeforeAdjacent.wallOri || farBrotherWall.wallOri == wallBeforeAdjacent.wallNagetiveOri) {
                        if (farBrotherMode == 1) {
                            if (adjacentWallJointEnd == 1) {
                                farBrotherWall.centerStartPoint = adjacentWall.centerEndPoint;
                            } else if (adjacentWallJointEnd == 9) {
                                farBrotherWall.centerStartPoint = adjacentWall.centerStartPoint;
                            }
                        } else if (farBrotherMode == 9) {
                            if (adjacentWallJointEnd == 1) {
                                farBrotherWall.centerEndPoint = adjacentWall.centerEndPoint;
                            } else if (adjacentWallJointEnd == 9) {
                                farBrotherWall.centerEndPoint = adjacentWall.centerStartPoint;
                            }
                        }
                        farBrotherChange = 1;
                    } else if (farBrotherWall.wallOri == adjacentWall.wallOri || farBrotherWall.wallOri == adjacentWall.wallNagetiveOri) {
                        farBrotherChange = 1;
                    }
                }

                if (wallBeforeAdjacent != null && farBrotherChange == 1) {
                    if (wallBeforeAdjacentJointEnd == 1) {
                        if (adjacentWallJointEnd == 1) {
                            wallBeforeAdjacent.centerStartPoint = adjacentWall.centerEndPoint;
                        } else if (adjacentWallJointEnd == 9) {
                            wallBeforeAdjacent.centerStartPoint = adjacentWall.centerStartPoint;
                        }
                    } else if (wallBeforeAdjacentJointEnd == 9) {
                        if (adjacentWallJointEnd == 1) {
                            wallBeforeAdjacent.centerEndPoint = adjacentWall.centerEndPoint;
                        } else if (adjacentWallJointEnd == 9) {
                            wallBeforeAdjacent.centerEndPoint = adjacentWall.centerStartPoint;
                        }
                    }
                }

                if (brotherChange == 1) {
                    changedwall.centerStartPoint = offsetWall.centerStartPoint;
                    changedwall.centerEndPoint = offsetWall.centerEndPoint;
                }

                // Reorders the house list from DEFAULT_WALL_TYPE, which also renumbers
                // lineIndexInroom values from house positions.
                reorderWallLoop(this.canvas.house.houseWalls, Constant.DEFAULT_WALL_TYPE);
                return 0;

            } else if (startChangeDistance < 0) {
                // Thickening is limited to twice the current thickness; 0.2, for example, allows
                // offsets down to -0.4.
                if (Math.abs(startChangeDistance) > wallThickness * 2) {
                    return -1;
                }

                LFRoom leftRoom = null;
                //获取相邻墙另一侧的房间
                int adjacentRoomSideIndex = DrawUtils.getRoomSideIndex(room, adjacentWall);
                if (adjacentRoomSideIndex == 1) {
                    leftRoom = this.canvas.house.houseRooms.get(adjacentWall.roomIndex_2);
                } else if (adjacentRoomSideIndex == 2) {
                    leftRoom = this.canvas.house.houseRooms.get(adjacentWall.roomIndex_1);
                }

                //roomOneLineJointEnd为roomOneLine的连接端，adjacentWallJointEnd为adjacentWall的连接端（1起点，9终点）
                int roomOneLineJointEnd;
                int adjacentWallJointEnd;

                if (roomOneLine.centerEndPoint.x != adjacentWall.centerStartPoint.x || roomOneLine.centerEndPoint.y != adjacentWall.centerStartPoint.y) {
                    if (roomOneLine.centerEndPoint.x == adjacentWall.centerEndPoint.x && roomOneLine.centerEndPoint.y == adjacentWall.centerEndPoint.y) {
                        roomOneLineJointEnd = 9;
                        adjacentWallJointEnd = 9;
                    } else {
                        if (roomOneLine.centerStartPoint.x == adjacentWall.centerStartPoint.x && roomOneLine.centerStartPoint.y == adjacentWall.centerStartPoint.y) {
                            roomOneLineJointEnd = 1;
                            adjacentWallJointEnd = 1;
                        } else if (roomOneLine.centerStartPoint.x == adjacentWall.centerEndPoint.x && roomOneLine.centerStartPoint.y == adjacentWall.centerEndPoint.y) {
                            roomOneLineJointEnd = 1;
                            adjacentWallJointEnd = 9;
                        } else {
                            roomOneLineJointEnd = -1;
                            adjacentWallJointEnd = -1;
                        }
                    }
                } else {
                    roomOneLineJointEnd = 9;
                    adjacentWallJointEnd = 1;
                }

                LFWall brotherWall = null;
                int brotherMode = -1;
                for (LFWall otherRoomWall : leftRoom.roomWalls) {
                    if (otherRoomWall.equals(adjacentWall)) {
                        continue;
                    }
                    if (roomOneLineJointEnd == 1) {
                        if (roomOneLine.centerStartPoint.x == otherRoomWall.centerStartPoint.x && roomOneLine.centerStartPoint.y == otherRoomWall.centerStartPoint.y) {
                            brotherMode = 1;
                            brotherWall = otherRoomWall;
                            break;
                        } else {
                            if (roomOneLine.centerStartPoint.x == otherRoomWall.centerEndPoint.x && roomOneLine.centerStartPoint.y == otherRoomWall.centerEndPoint.y) {
                                brotherMode = 9;
                                brotherWall = otherRoomWall;
                                break;
                            }
                        }
                    } else if (roomOneLineJointEnd == 9) {
                        if (roomOneLine.centerEndPoint.x == otherRoomWall.centerStartPoint.x && roomOneLine.centerEndPoint.y == otherRoomWall.centerStartPoint.y) {
                            brotherMode = 1;
                            brotherWall = otherRoomWall;
                            break;
                        } else {
                            if (roomOneLine.centerEndPoint.x == otherRoomWall.centerEndPoint.x && roomOneLine.centerEndPoint.y == otherRoomWall.centerEndPoint.y) {
                                brotherMode = 9;
                                brotherWall = otherRoomWall;
                                break;
                            }
                        }
                    }
                }

                int wallBeforeAdjacentJointEnd = -1;

                LFWall wallBeforeAdjacent = room.roomWalls.get(result - 1);

                if (adjacentWallJointEnd == 1) {
                    if (adjacentWall.centerEndPoint.x == wallBeforeAdjacent.centerStartPoint.x && adjacentWall.centerEndPoint.y == wallBeforeAdjacent.centerStartPoint.y) {
                        wallBeforeAdjacentJointEnd = 1;
                    } else {
                        if (adjacentWall.centerEndPoint.x == wallBeforeAdjacent.centerEndPoint.x && adjacentWall.centerEndPoint.y == wallBeforeAdjacent.centerEndPoint.y) {
                            wallBeforeAdjacentJointEnd = 9;
                        }
                    }
                } else if (adjacentWallJointEnd == 9) {
                    if (adjacentWall.centerStartPoint.x == wallBeforeAdjacent.centerStartPoint.x && adjacentWall.centerStartPoint.y == wallBeforeAdjacent.centerStartPoint.y) {
                        wallBeforeAdjacentJointEnd = 1;
                    } else {
                        if (adjacentWall.centerStartPoint.x == wallBeforeAdjacent.centerEndPoint.x && adjacentWall.centerStartPoint.y == wallBeforeAdjacent.centerEndPoint.y) {
                            wallBeforeAdjacentJointEnd = 9;
                        }
                    }
                }

                LFWall farBrotherWall = null;
                int farBrotherMode = -1;
                for (LFWall otherRoomWall : leftRoom.roomWalls) {
                    if (otherRoomWall.equals(adjacentWall)) {
                        continue;
                    }
                    if (wallBeforeAdjacentJointEnd == 1) {
                        if (wallBeforeAdjacent.centerStartPoint.x == otherRoomWall.centerStartPoint.x && wallBeforeAdjacent.centerStartPoint.y == otherRoomWall.centerStartPoint.y) {
                            farBrotherMode = 1;
                            farBrotherWall = otherRoomWall;
                            break;
                        } else {
                            if (wallBeforeAdjacent.centerStartPoint.x == otherRoomWall.centerEndPoint.x && wallBeforeAdjacent.centerStartPoint.y == otherRoomWall.centerEndPoint.y) {
                                farBrotherMode = 9;
                                farBrotherWall = otherRoomWall;
                                break;
                            }
                        }
                    } else if (wallBeforeAdjacentJointEnd == 9) {
                        if (wallBeforeAdjacent.centerEndPoint.x == otherRoomWall.centerStartPoint.x && wallBeforeAdjacent.centerEndPoint.y == otherRoomWall.centerStartPoint.y) {
                            farBrotherMode = 1;
                            farBrotherWall = otherRoomWall;
                            break;
                        } else {
                            if (wallBeforeAdjacent.centerEndPoint.x == otherRoomWall.centerEndPoint.x && wallBeforeAdjacent.centerEndPoint.y == otherRoomWall.centerEndPoint.y) {
                                farBrotherMode = 9;
                                farBrotherWall = otherRoomWall;
                                break;
                            }
                        }
                    }
                }

                LFWall offsetWall = new LFWall(changedwall.centerStartPoint, changedwall.centerEndPoint, changedwall.wallThickness);
                float needNewWallThickness = -1;
                if (roomOneLineJointEnd == 1) {

                    offsetWall.centerStartPoint = DrawUtils.offsetPoint(offsetWall.centerEndPoint, startOffsetDistance, offsetWall.wallNagetiveOri);
                    // Thickening gives a new thickness of |offset| plus the old one and pushes the
                    // joint end further by half the offset. Example: 0.2 with -0.1 gives 0.3 and
                    // an extra 0.05.
                    needNewWallThickness = Math.abs(startChangeDistance) + wallThickness;
                    offsetWall.centerStartPoint = DrawUtils.offsetPoint(offsetWall.centerStartPoint, needNewWallThickness / 2 - wallThickness / 2, offsetWall.wallNagetiveOri);

                } else if (roomOneLineJointEnd == 9) {
                    offsetWall.centerEndPoint = DrawUtils.offsetPoint(offsetWall.centerStartPoint, startOffsetDistance, offsetWall.wallOri);
                    needNewWallThickness = Math.abs(startChangeDistance) + wallThickness;
                    offsetWall.centerEndPoint = DrawUtils.offsetPoint(offsetWall.centerEndPoint, needNewWallThickness / 2 - wallThickness / 2, offsetWall.wallOri);
                }

                if (adjacentWallJointEnd == 1) {
                    if (roomOneLineJointEnd == 1) {
                        adjacentWall.centerStartPoint = offsetWall.centerStartPoint;
                        adjacentWall.centerEndPoint = DrawUtils.offsetPoint(adjacentWall.centerStartPoint, adjacentWall.wallLength, adjacentWall.wallOri);
                        adjacentWall.wallThickness = needNewWallThickness;
                    } else if (roomOneLineJointEnd == 9) {
                        adjacentWall.centerStartPoint = offsetWall.centerEndPoint;
                        adjacentWall.centerEndPoint = DrawUtils.offsetPoint(adjacentWall.centerStartPoint, adjacentWall.wallLength, adjacentWall.wallOri);
                        adjacentWall.wallThickness = needNewWallThickness;
                    }
                } else if (adjacentWallJointEnd == 9) {
                    if (roomOneLineJointEnd == 1) {
                        adjacentWall.centerEndPoint = offsetWall.centerStartPoint;
                        adjacentWall.centerStartPoint = DrawUtils.offsetPoint(adjacentWall.centerEndPoint, adjacentWall.wallLength, adjacentWall.wallNagetiveOri);
                        adjacentWall.wallThickness = needNewWallThickness;
                    } else if (roomOneLineJointEnd == 9) {
                        adjacentWall.centerEndPoint = offsetWall.centerEndPoint;
                        adjacentWall.centerStartPoint = DrawUtils.offsetPoint(adjacentWall.centerEndPoint, adjacentWall.wallLength, adjacentWall.wallNagetiveOri);
                        adjacentWall.wallThickness = needNewWallThickness;
                    }
                }

                int brotherChange = -1;

                if (brotherWall != null) {

                    // Here a brother running along the adjacent wall gets 9, so only a brother
                    // running along the changed wall lets the changed wall adopt the new ends.
                    if (brotherWall.wallOri == changedwall.wallOri || brotherWall.wallOri == changedwall.wallNagetiveOri) {
                        if (brotherMode == 1) {
                            if (adjacentWallJointEnd == 1) {
                                brotherWall.centerStartPoint = adjacentWall.centerStartPoint;
                            } else if (adjacentWallJointEnd == 9) {
                                brotherWall.centerStartPoint = adjacentWall.centerEndPoint;
                            }
                        } else if (brotherMode == 9) {
                            if (adjacentWallJointEnd == 1) {
                                brotherWall.centerEndPoint = adjacentWall.centerStartPoint;
                            } else if (adjacentWallJointEnd == 9) {
                                brotherWall.centerEndPoint = adjacentWall.centerEndPoint;
                            }
                        }
                        brotherChange = 1;
                    } else if (brotherWall.wallOri == adjacentWall.wallOri || brotherWall.wallOri == adjacentWall.wallNagetiveOri) {
                        //是一个leftWall 这个不用去连，连会变短
                        brotherChange = 9;
                    }
                }

                int farBrotherChange = -1;

                if (farBrotherWall != null) {

                    if (farBrotherWall.wallOri == wallBeforeAdjacent.wallOri || farBrotherWall.wallOri == wallBeforeAdjacent.wallNagetiveOri) {
                        if (farBrotherMode == 1) {
                            if (adjacentWallJointEnd == 1) {
                                farBrotherWall.centerStartPoint = adjacentWall.centerEndPoint;
                            } else if (adjacentWallJointEnd == 9) {
                                farBrotherWall.centerStartPoint = adjacentWall.centerStartPoint;
                            }
                        } else if (farBrotherMode == 9) {
                            if (adjacentWallJointEnd == 1) {
                                farBrotherWall.centerEndPoint = adjacentWall.centerEndPoint;
                            } else if (adjacentWallJointEnd == 9) {
                                farBrotherWall.centerEndPoint = adjacentWall.centerStartPoint;
                            }
                        }
                        farBrotherChange = 1;
                    } else if (farBrotherWall.wallOri == adjacentWall.wallOri || farBrotherWall.wallOri == adjacentWall.wallNagetiveOri) {
                        //是一个leftWall 这个不用去连，连会变短
                        farBrotherChange = 9;
                    }
                }

                if (wallBeforeAdjacent != null && farBrotherChange == 1) {
                    if (wallBeforeAdjacentJointEnd == 1) {
                        if (adjacentWallJointEnd == 1) {
                            wallBeforeAdjacent.centerStartPoint = adjacentWall.centerEndPoint;
                        } else if (adjacentWallJointEnd == 9) {
                            wallBeforeAdjacent.centerStartPoint = adjacentWall.centerStartPoint;
                        }
                    } else if (wallBeforeAdjacentJointEnd == 9) {
                        if (adjacentWallJointEnd == 1) {
                            wallBeforeAdjacent.centerEndPoint = adjacentWall.centerEndPoint;
                        } else if (adjacentWallJointEnd == 9) {
                            wallBeforeAdjacent.centerEndPoint = adjacentWall.centerStartPoint;
                        }
                    }
                }

                if (brotherChange == 1) {
                    changedwall.centerStartPoint = offsetWall.centerStartPoint;
                    changedwall.centerEndPoint = offsetWall.centerEndPoint;
                }

                reorderWallLoop(this.canvas.house.houseWalls, Constant.DEFAULT_WALL_TYPE);
                return 0;
            }
            // A zero offset on the shared-wall path changes nothing and returns -1.
            return -1;
        }

        // myRoomSideIndex says which slot of the changed wall belongs to this room.
        int myRoomSideIndex = DrawUtils.getRoomSideIndex(room, changedwall);
        LFWall brotherWall;
        LFRoom targetRoom;
        // For a shared changed wall, brotherWall is the wall after it in the other room and
        // brotherWallWithLast the wall before it in this room, both wrapping round.
        if (adjacentType == 1) {
            LFWall brotherWallWithLast;
            if (myRoomSideIndex == 1) {
                targetRoom = this.canvas.house.houseRooms.get(changedwall.roomIndex_2);

                // The last slot in the other room wraps to that room's first wall.
                if (changedwall.lineIndexInroom_2 == targetRoom.roomWalls.size() - 1) {
                    brotherWall = targetRoom.roomWalls.get(0);
                } else {
                    brotherWall = targetRoom.roomWalls.get(changedwall.lineIndexInroom_2 + 1);
                }

                if (changedwall.lineIndexInroom_1 == 0) {
                    brotherWallWithLast = room.roomWalls.get(room.roomWalls.size() - 1);
                } else {
                    brotherWallWithLast = room.roomWalls.get(changedwall.lineIndexInroom_1 - 1);
                }
            } else if (myRoomSideIndex == 2) {
                targetRoom = this.canvas.house.houseRooms.get(changedwall.roomIndex_1);

                if (changedwall.lineIndexInroom_1 == targetRoom.roomWalls.size() - 1) {
                    brotherWall = targetRoom.roomWalls.get(0);
                } else {
                    brotherWall = targetRoom.roomWalls.get(changedwall.lineIndexInroom_1 + 1);
                }

                if (changedwall.lineIndexInroom_2 == 0) {
                    brotherWallWithLast = room.roomWalls.get(room.roomWalls.size() - 1);
                } else {
                    brotherWallWithLast = room.roomWalls.get(changedwall.lineIndexInroom_2 - 1);
                }
            } else {
                targetRoom = null;
                brotherWallWithLast = null;
                brotherWall = null;
            }

            if (myRoomSideIndex == 1) {
                // When the changed wall runs back along brotherWall, a positive offset may not
                // exceed brotherWall's length and a negative one may not exceed the changed wall's
                // length. A result of 1 reports the move as out of range.
                if (changedwall.wallOri == brotherWall.wallNagetiveOri) {
                    //判断是否越界
                    if (startChangeDistance > 0) {
                        if (startChangeDistance > brotherWall.wallLength) {
                            return 1;
                        }
                    } else if (startChangeDistance < 0) {
                        if (Math.abs(startChangeDistance) > changedwall.wallLength) {
                            return 1;
                        }
                    }
                }

                // A previous wall in this room running in the same direction also makes the move
                // out of range.
                if (changedwall.wallOri == brotherWallWithLast.wallOri) {
                    //判断是否越界超过邻位
                    return 1;
                }
            } else if (myRoomSideIndex == 2) {
                if (changedwall.wallOri == brotherWall.wallOri) {
                    //判断是否越界
                    if (startChangeDistance > 0) {
                        if (startChangeDistance > brotherWall.wallLength) {
                            return 1;
                        }
                    } else if (startChangeDistance < 0) {
                        if (Math.abs(startChangeDistance) > changedwall.wallLength) {
                            return 1;
                        }
                    }
                }

                if (changedwall.wallOri == brotherWallWithLast.wallNagetiveOri) {
                    //判断是否越界超过邻位
                    return 1;
                }
            }
        } else {
            targetRoom = null;
            brotherWall = null;
        }

        // Mirror of the forward search's step back: when the scan was restarted from an earlier
        // reference, result is stepped forward one.
        if (iroomLineIndex != room.roomWalls.size()) {
            result++;
        }
        // currentOne is the free wall that absorbs the change.
        LFWall currentOne = room.roomWalls.get(result);

        //全墙所在的一侧：1为roomIndex_2侧，2为roomIndex_1侧，-1为无
        int totalWallSide;
        LFRoom brotherRoom;
        //新墙插入位置：1为兄弟房间侧，2为本房间侧
        int insertSide;
        LFWall previousWall;
        // For a shared free wall, the room on its other side (brotherRoom) and this room's slot
        // are found as in the forward version.
        if (currentOne.isTotalWall) {
            totalWallSide = -1;
            brotherRoom = null;
            for (LFWall iWall : room.roomWalls) {
                if (iWall.isTotalWall) {
                    continue;
                }
                if (iWall.roomIndex_1 == currentOne.roomIndex_1) {
                    brotherRoom = this.canvas.house.houseRooms.get(currentOne.roomIndex_2);
                    totalWallSide = 1;
                    break;
                }
                if (iWall.roomIndex_1 == currentOne.roomIndex_2) {
                    brotherRoom = this.canvas.house.houseRooms.get(currentOne.roomIndex_1);
                    totalWallSide = 2;
                    break;
                }
            }

            if (totalWallSide != -1) {
                LFWall sideWall;
                if (totalWallSide == 1) {
                    sideWall = room.roomWalls.get(currentOne.lineIndexInroom_1 - 1);
                } else if (totalWallSide == 2) {
                    sideWall = room.roomWalls.get(currentOne.lineIndexInroom_2 - 1);
                } else {
                    sideWall = null;
                }

                // insertSide picks where a bridging wall will go. It depends on which end of the
                // free wall sideWall meets, the free wall's direction relative to the changed
                // wall, and this room's side.
                if (sideWall.centerEndPoint.x == currentOne.centerStartPoint.x && sideWall.centerEndPoint.y == currentOne.centerStartPoint.y) {
                    if (currentOne.wallOri == changedwall.wallOri) {
                        insertSide = myRoomSideIndex != 2 ? 1 : 2;
                    } else if (currentOne.wallOri != changedwall.wallNagetiveOri || myRoomSideIndex != 2) {
                        insertSide = 2;
                    } else {
                        insertSide = 1;
                    }
                } else if (sideWall.centerEndPoint.x != currentOne.centerEndPoint.x || sideWall.centerEndPoint.y != currentOne.centerEndPoint.y) {
                    insertSide = 2;
                } else if (currentOne.wallOri == changedwall.wallOri) {
                    insertSide = myRoomSideIndex == 2 ? 1 : 2;
                } else if (currentOne.wallOri != changedwall.wallNagetiveOri || myRoomSideIndex == 2) {
                    insertSide = 2;
                } else {
                    insertSide = 1;
                }
            } else {
                insertSide = 2;
            }

            // previousWall is the wall before the free wall in brotherRoom, wrapping to that
            // room's last wall.
            if (totalWallSide == 1) {
                if (currentOne.lineIndexInroom_2 == 0) {
                    previousWall = brotherRoom.roomWalls.get(brotherRoom.roomWalls.size() - 1);
                } else {
                    previousWall = brotherRoom.roomWalls.get(currentOne.lineIndexInroom_2 - 1);
                }
            } else if (totalWallSide == 2) {
                if (currentOne.lineIndexInroom_1 == 0) {
                    previousWall = brotherRoom.roomWalls.get(brotherRoom.roomWalls.size() - 1);
                } else {
                    previousWall = brotherRoom.roomWalls.get(currentOne.lineIndexInroom_1 - 1);
                }
            } else {
                previousWall = null;
            }

            //偏移超过前一段墙时，去掉该墙
            if (totalWallSide == 1) {
                // If the free wall runs back along previousWall and the offset is longer than
                // previousWall, previousWall is swallowed. The free wall's touching end takes
                // previousWall's start, previousWall leaves brotherRoom and the house, and the
                // wall before it becomes previousWall.
                if (currentOne.wallOri == previousWall.wallNagetiveOri) {
                    if ((startChangeDistance > 0 && startChangeDistance > previousWall.wallLength)
                            || (startChangeDistance < 0 && Math.abs(startChangeDistance) > previousWall.wallLength)) {
                        currentOne.centerEndPoint = previousWall.centerStartPoint;
                        brotherRoom.roomWalls.remove(previousWall);
                        this.canvas.house.houseWalls.remove(previousWall);
                        if (previousWall.lineIndexInroom_1 == 0) {
                            previousWall = brotherRoom.roomWalls.get(brotherRoom.roomWalls.size() - 1);
                        } else {
                            previousWall = brotherRoom.roomWalls.get(previousWall.lineIndexInroom_1 - 1);
                        }
                    }
                }
            } else if (totalWallSide == 2 && currentOne.wallOri == previousWall.wallOri) {
                if ((startChangeDistance > 0 && startChangeDistance > previousWall.wallLength)
                        || (startChangeDistance < 0 && Math.abs(startChangeDistance) > previousWall.wallLength)) {
                    currentOne.centerStartPoint = previousWall.centerStartPoint;
                    brotherRoom.roomWalls.remove(previousWall);
                    this.canvas.house.houseWalls.remove(previousWall);
                    if (previousWall.lineIndexInroom_1 == 0) {
                        previousWall = brotherRoom.roomWalls.get(brotherRoom.roomWalls.size() - 1);
                    } else {
                        previousWall = brotherRoom.roomWalls.get(previousWall.lineIndexInroom_1 - 1);
                    }
                }
            }
        } else {
            // Ordinary free wall: previousWall is the wall before it in this room, wrapping to the
            // last wall.
            if (currentOne.lineIndexInroom_1 == 0) {
                previousWall = room.roomWalls.get(room.roomWalls.size() - 1);
            } else {
                previousWall = room.roomWalls.get(currentOne.lineIndexInroom_1 - 1);
            }

            // A shared previousWall can take over as the free wall when the offset overruns
            // currentOne.
            if (previousWall.isTotalWall) {
                totalWallSide = -1;
                brotherRoom = null;
                for (LFWall iWall : room.roomWalls) {
                    if (iWall.isTotalWall) {
                        continue;
                    }
                    if (iWall.roomIndex_1 == previousWall.roomIndex_1) {
                        brotherRoom = this.canvas.house.houseRooms.get(previousWall.roomIndex_2);
                        totalWallSide = 1;
                        break;
                    }
                    if (iWall.roomIndex_1 == previousWall.roomIndex_2) {
                        brotherRoom = this.canvas.house.houseRooms.get(previousWall.roomIndex_1);
                        totalWallSide = 2;
                        break;
                    }
                }

                if (totalWallSide != -1) {
                    if (currentOne.centerEndPoint.x == previousWall.centerStartPoint.x && currentOne.centerEndPoint.y == previousWall.centerStartPoint.y) {
                        insertSide = previousWall.wallOri == changedwall.wallOri ? 1 : 2;
                    } else if (currentOne.centerEndPoint.x != previousWall.centerEndPoint.x || currentOne.centerEndPoint.y != previousWall.centerEndPoint.y
                            || previousWall.wallOri == changedwall.wallOri || previousWall.wallOri != changedwall.wallNagetiveOri) {
                        insertSide = 2;
                    } else {
                        insertSide = 1;
                    }
                } else {
                    insertSide = 2;
                }

                //偏移超过当前墙时，去掉当前墙，改用前一段全墙
                if (totalWallSide == 1) {
                    // If the offset is longer than currentOne but not than currentOne plus
                    // previousWall, currentOne is deleted and the shared previousWall becomes the
                    // free wall. Example: lengths 0.4 and 1.2 with offset 0.9 delete it, while 1.8
                    // returns 1. For a negative offset, result also moves to previousWall's slot.
                    if (currentOne.wallOri == previousWall.wallOri) {
                        if (!(startChangeDistance < 0)) {
                            if (startChangeDistance > 0 && startChangeDistance > currentOne.wallLength) {
                                if (startChangeDistance > currentOne.wallLength + previousWall.wallLength) {
                                    return 1;
                                }
                                room.roomWalls.remove(currentOne);
                                this.canvas.house.houseWalls.remove(currentOne);
                                currentOne = previousWall;
                                previousWall = null;
                            } else {
                                totalWallSide = -1;
                            }
                        } else if (Math.abs(startChangeDistance) > currentOne.wallLength) {
                            if (Math.abs(startChangeDistance) > currentOne.wallLength + previousWall.wallLength) {
                                return 1;
                            }
                            room.roomWalls.remove(currentOne);
                            this.canvas.house.houseWalls.remove(currentOne);
                            result = previousWall.lineIndexInroom_1;
                            currentOne = previousWall;
                            previousWall = null;
                        } else {
                            totalWallSide = -1;
                        }
                    } else {
                        totalWallSide = -1;
                    }
                } else if (totalWallSide != 2 || currentOne.wallOri != previousWall.wallNagetiveOri) {
                    totalWallSide = -1;
                } else if (!(startChangeDistance < 0)) {
                    if (startChangeDistance > 0) {
                        if (startChangeDistance > currentOne.wallLength + previousWall.wallLength) {
                            return 1;
                        }
                        if (startChangeDistance > currentOne.wallLength) {
                            room.roomWalls.remove(currentOne);
                            this.canvas.house.houseWalls.remove(currentOne);
                            currentOne = previousWall;
                            previousWall = null;
                        } else {
                            totalWallSide = -1;
                        }
                    } else {
                        totalWallSide = -1;
                    }
                } else if (!(Math.abs(startChangeDistance) > currentOne.wallLength)) {
                    totalWallSide = -1;
                } else {
                    if (Math.abs(startChangeDistance) > currentOne.wallLength + previousWall.wallLength) {
                        return 1;
                    }
                    room.roomWalls.remove(currentOne);
                    this.canvas.house.houseWalls.remove(currentOne);
                    result = previousWall.lineIndexInroom_2;
                    currentOne = previousWall;
                    previousWall = null;
                }
            } else {
                totalWallSide = -1;
                insertSide = 2;
                brotherRoom = null;
            }
        }

        // An ordinary free wall may not be pushed past zero length. A positive offset beyond its
        // length in the reference's direction, or a negative one the opposite way, returns 1.
        if (!currentOne.isTotalWall) {
            if (roomOneLine.wallOri == currentOne.wallOri) {
                if (startChangeDistance > 0 && startChangeDistance > currentOne.wallLength) {
                    return 1;
                }
            } else if (roomOneLine.wallOri == currentOne.wallNagetiveOri && startChangeDistance < 0 && Math.abs(startChangeDistance) > currentOne.wallLength) {
                return 1;
            }
        }

        LFWall offsetWall = null;
        LFWall brotherOffsetWall = null;

        // Shared changed wall, first slot: when it runs back along brotherWall it is simply
        // resized from its end, and brotherWall's start follows.
        if (adjacentType == 1) {
            if (myRoomSideIndex == 1) {
                if (changedwall.wallOri == brotherWall.wallNagetiveOri) {
                    //相邻墙关系会改变,同向向外偏移
                    changedwall.centerStartPoint = DrawUtils.offsetPoint(changedwall.centerEndPoint, startOffsetDistance, changedwall.wallNagetiveOri);
                    brotherWall.centerStartPoint = changedwall.centerStartPoint;
                } else {
                    // Otherwise a positive offset leaves the changed wall in place and builds
                    // brotherOffsetWall from the new start point to its old start, for insertion
                    // near the end. A negative offset moves the start and adds offsetWall, a
                    // locked piece, to the other room and the house.
                    if (startChangeDistance > 0) {
                        LFPoint destEndPoint = DrawUtils.offsetPoint(changedwall.centerEndPoint, startOffsetDistance, changedwall.wallNagetiveOri);

                        brotherOffsetWall = new LFWall(destEndPoint, changedwall.centerStartPoint, changedwall.wallThickness);
                        brotherOffsetWall.wallThickness = changedwall.wallThickness;
                        brotherOffsetWall.isLockedLength = changedwall.isLockedLength;

                    } else if (startChangeDistance < 0) {
                        offsetWall = new LFWall();
                        offsetWall.centerStartPoint = DrawUtils.offsetPoint(changedwall.centerEndPoint, startOffsetDistance, changedwall.wallNagetiveOri);
                        offsetWall.centerEndPoint = changedwall.centerStartPoint;

                        changedwall.centerStartPoint = offsetWall.centerStartPoint;
                        offsetWall.wallThickness = changedwall.wallThickness;
                        offsetWall.isLockedLength = true;

                        // offsetWall goes right after the changed wall's slot in the other room,
                        // or at the end when that slot is last.
                        if (changedwall.lineIndexInroom_2 + 1 == targetRoom.roomWalls.size()) {
                            targetRoom.roomWalls.add(offsetWall);
                            this.canvas.house.houseWalls.add(offsetWall);
                        } else {
                            targetRoom.roomWalls.add(changedwall.lineIndexInroom_2 + 1, offsetWall);
                            this.canvas.house.houseWalls.add(offsetWall);
                        }
                    }
                }
            } else if (myRoomSideIndex == 2) {
                // Second slot: the same cases, but the end moves along the wall's direction while
                // the start stays fixed.
                if (changedwall.wallOri == brotherWall.wallOri) {
                    //相邻墙关系会改变,同向向外偏移
                    changedwall.centerEndPoint = DrawUtils.offsetPoint(changedwall.centerStartPoint, startOffsetDistance, changedwall.wallOri);
                    brotherWall.centerStartPoint = changedwall.centerEndPoint;
                } else {
                    if (startChangeDistance > 0) {
                        brotherOffsetWall = new LFWall(DrawUtils.offsetPoint(changedwall.centerStartPoint, startOffsetDistance, changedwall.wallOri), changedwall.centerEndPoint, changedwall.wallThickness);
                        brotherOffsetWall.wallThickness = changedwall.wallThickness;
                        brotherOffsetWall.isLockedLength = changedwall.isLockedLength;
                    } else if (startChangeDistance < 0) {
                        offsetWall = new LFWall();
                        offsetWall.centerStartPoint = DrawUtils.offsetPoint(changedwall.centerStartPoint, startOffsetDistance, changedwall.wallOri);
                        offsetWall.centerEndPoint = changedwall.centerEndPoint;

                        changedwall.centerEndPoint = offsetWall.centerStartPoint;
                        offsetWall.wallThickness = changedwall.wallThickness;
                        offsetWall.isLockedLength = true;

                        if (changedwall.lineIndexInroom_1 + 1 == targetRoom.roomWalls.size()) {
                            targetRoom.roomWalls.add(offsetWall);
                            this.canvas.house.houseWalls.add(offsetWall);
                        } else {
                            targetRoom.roomWalls.add(changedwall.lineIndexInroom_1 + 1, offsetWall);
                            this.canvas.house.houseWalls.add(offsetWall);
                        }
                    }
                }
            }

        } else {
            // Ordinary case: the changed wall keeps its end and gets its new length back from it.
            // For example, end (3,0) and length 3.5 on a wall pointing along +x put the start at
            // (-0.5,0).
            changedwall.centerStartPoint = DrawUtils.offsetPoint(changedwall.centerEndPoint, startOffsetDistance, changedwall.wallNagetiveOri);
        }

        //刷新当前点
        LFPoint refleshPoint = null;
        // Backward re-chaining starts from the new piece's start, or else from the moved start or
        // end of the changed wall, depending on its slot.
        if (adjacentType == 1) {
            if (null != brotherOffsetWall) {
                if (myRoomSideIndex == 1) {
                    refleshPoint = brotherOffsetWall.centerStartPoint;
                } else if (myRoomSideIndex == 2) {
                    refleshPoint = brotherOffsetWall.centerStartPoint;
                }
            } else if (null != offsetWall) {
                if (myRoomSideIndex == 1) {
                    refleshPoint = changedwall.centerStartPoint;
                } else if (myRoomSideIndex == 2) {
                    refleshPoint = changedwall.centerEndPoint;
                }
            } else {
                if (myRoomSideIndex == 1) {
                    refleshPoint = changedwall.centerStartPoint;
                } else if (myRoomSideIndex == 2) {
                    refleshPoint = changedwall.centerEndPoint;
                }
            }
        } else {
            refleshPoint = changedwall.centerStartPoint;
        }

        //修改后续的长度
        LFWall doWall = null;
        float startPointBulge = 0;
        // Walls after the free wall, from the last back to result+1, keep their length and
        // direction and are laid end to start from that point, so they shift together. Each keeps
        // its start bulge.
        for (int e = room.roomWalls.size() - 1; e > result; e--) {
            doWall = room.roomWalls.get(e);
            if (doWall.centerStartPoint.bulge != 0) {
                startPointBulge = doWall.centerStartPoint.bulge;
            } else {
                startPointBulge = 0;
            }
            doWall.centerEndPoint = refleshPoint;
            doWall.centerStartPoint = DrawUtils.offsetPoint(doWall.centerEndPoint, doWall.wallLength, doWall.wallNagetiveOri);
            refleshPoint = doWall.centerStartPoint;
            doWall.centerStartPoint.bulge = startPointBulge;
        }

        int changeResult;
        // An ordinary free wall ends where its centre line crosses the last shifted wall's. If
        // there is no crossing, it ends at the start of the chain.
        if (!currentOne.isTotalWall) {
            if (null != doWall) {
                LFPoint newPoint = DrawUtils.getLineIntersection(currentOne.getCenterStraight(), doWall.getCenterStraight());
                if (newPoint != null) {
                    currentOne.centerEndPoint = newPoint;
                    doWall.centerStartPoint = newPoint;
                    doWall.centerStartPoint.bulge = startPointBulge;
                } else {
                    currentOne.centerEndPoint = refleshPoint;
                }
            } else {
                currentOne.centerEndPoint = refleshPoint;
            }

            currentOne.resetWallLength();
            changeResult = 0;
        } else if (startChangeDistance > 0) {
            //说明此时是全墙，所以之间的关系要重新建立
            if (totalWallSide == 1) {
                // Shared free wall with a positive offset: walls running back along each other
                // move together. Otherwise a locked bridging wall from the free wall's end to
                // refleshPoint is added on the side chosen by insertSide, and the merge relinks
                // everything.
                if (previousWall != null && currentOne.wallOri == previousWall.wallNagetiveOri) {
                    currentOne.centerEndPoint = refleshPoint;
                    previousWall.centerEndPoint = refleshPoint;
                } else if (insertSide == 1) {
                    LFWall newWall = new LFWall();
                    newWall.centerStartPoint = currentOne.centerEndPoint;
                    newWall.centerEndPoint = refleshPoint;
                    newWall.wallThickness = currentOne.wallThickness;
                    newWall.isLockedLength = true;
                    currentOne.centerEndPoint = refleshPoint;
                    if (currentOne.lineIndexInroom_2 == 0) {
                        brotherRoom.roomWalls.add(newWall);
                    } else {
                        brotherRoom.roomWalls.add(currentOne.lineIndexInroom_2, newWall);
                    }
                    this.canvas.house.houseWalls.add(currentOne.lineIndexInwall + 1, newWall);
                    mergeRoomsIntoHouse(this.canvas.house.houseRooms, this.canvas.house);
                } else if (insertSide == 2) {
                    LFWall newWall = new LFWall();
                    newWall.centerStartPoint = currentOne.centerEndPoint;
                    newWall.centerEndPoint = refleshPoint;
                    newWall.wallThickness = currentOne.wallThickness;
                    newWall.isLockedLength = true;
                    this.canvas.house.houseWalls.add(newWall);
                    if (currentOne.lineIndexInroom_1 == room.roomWalls.size() - 1) {
                        room.roomWalls.add(newWall);
                    } else {
                        room.roomWalls.add(currentOne.lineIndexInroom_1 + 1, newWall);
                    }
                    mergeRoomsIntoHouse(this.canvas.house.houseRooms, this.canvas.house);
                }
            } else if (totalWallSide == 2) {
                if (previousWall != null && currentOne.wallOri == previousWall.wallOri) {
                    currentOne.centerStartPoint = refleshPoint;
                    previousWall.centerEndPoint = refleshPoint;
                } else if (insertSide == 1) {
                    LFWall newWall = new LFWall();
                    newWall.centerStartPoint = currentOne.centerStartPoint;
                    newWall.centerEndPoint = refleshPoint;
                    newWall.wallThickness = currentOne.wallThickness;
                    newWall.isLockedLength = true;
                    currentOne.centerStartPoint = refleshPoint;
                    if (currentOne.lineIndexInroom_1 == 0) {
                        brotherRoom.roomWalls.add(newWall);
                    } else {
                        brotherRoom.roomWalls.add(currentOne.lineIndexInroom_1, newWall);
                    }
                    this.canvas.house.houseWalls.add(currentOne.lineIndexInwall + 1, newWall);
                    mergeRoomsIntoHouse(this.canvas.house.houseRooms, this.canvas.house);
                } else if (insertSide == 2) {
                    LFWall newWall = new LFWall();
                    newWall.centerStartPoint = currentOne.centerStartPoint;
                    newWall.centerEndPoint = refleshPoint;
                    newWall.wallThickness = currentOne.wallThickness;
                    newWall.isLockedLength = true;
                    this.canvas.house.houseWalls.add(newWall);
                    if (currentOne.lineIndexInroom_2 == room.roomWalls.size() - 1) {
                        room.roomWalls.add(newWall);
                    } else {
                        room.roomWalls.add(currentOne.lineIndexInroom_2 + 1, newWall);
                    }
                    mergeRoomsIntoHouse(this.canvas.house.houseRooms, this.canvas.house);
                }
            }
            changeResult = 0;
        } else if (startChangeDistance < 0) {
            // Negative offset: the same choices, with the two insertion sides swapped.
            if (totalWallSide == 1) {
                if (previousWall != null && currentOne.wallOri == previousWall.wallNagetiveOri) {
                    currentOne.centerEndPoint = refleshPoint;
                    previousWall.centerEndPoint = refleshPoint;
                } else if (insertSide == 1) {
                    LFWall newWall = new LFWall();
                    newWall.centerStartPoint = currentOne.centerEndPoint;
                    newWall.centerEndPoint = refleshPoint;
                    newWall.wallThickness = currentOne.wallThickness;
                    newWall.isLockedLength = true;
                    this.canvas.house.houseWalls.add(newWall);
                    room.roomWalls.add(currentOne.lineIndexInroom_1 + 1, newWall);
                    mergeRoomsIntoHouse(this.canvas.house.houseRooms, this.canvas.house);
                } else if (insertSide == 2) {
                    LFWall newWall = new LFWall();
                    newWall.centerStartPoint = currentOne.centerEndPoint;
                    newWall.centerEndPoint = refleshPoint;
                    newWall.wallThickness = currentOne.wallThickness;
                    newWall.isLockedLength = true;
                    currentOne.centerEndPoint = refleshPoint;
                    if (currentOne.lineIndexInroom_2 == 0) {
                        brotherRoom.roomWalls.add(newWall);
                    } else {
                        brotherRoom.roomWalls.add(currentOne.lineIndexInroom_2, newWall);
                    }
                    this.canvas.house.houseWalls.add(newWall);
                    mergeRoomsIntoHouse(this.canvas.house.houseRooms, this.canvas.house);
                }
            } else if (totalWallSide == 2) {
                if (previousWall != null && currentOne.wallOri == previousWall.wallOri) {
                    currentOne.centerStartPoint = refleshPoint;
                    previousWall.centerEndPoint = refleshPoint;
                } else if (insertSide == 1) {
                    LFWall newWall = new LFWall();
                    newWall.centerStartPoint = currentOne.centerStartPoint;
                    newWall.centerEndPoint = refleshPoint;
                    newWall.wallThickness = currentOne.wallThickness;
                    newWall.isLockedLength = true;
                    this.canvas.house.houseWalls.add(newWall);
                    room.roomWalls.add(currentOne.lineIndexInroom_2 + 1, newWall);
                    mergeRoomsIntoHouse(this.canvas.house.houseRooms, this.canvas.house);
                } else if (insertSide == 2) {
                    LFWall newWall = new LFWall();
                    newWall.centerStartPoint = currentOne.centerStartPoint;
                    newWall.centerEndPoint = refleshPoint;
                    newWall.wallThickness = currentOne.wallThickness;
                    newWall.isLockedLength = true;
                    currentOne.centerStartPoint = refleshPoint;
                    if (currentOne.lineIndexInroom_1 == 0) {
                        brotherRoom.roomWalls.add(newWall);
                    } else {
                        brotherRoom.roomWalls.add(currentOne.lineIndexInroom_1, newWall);
                    }
                    this.canvas.house.houseWalls.add(currentOne.lineIndexInwall + 1, newWall);
                    mergeRoomsIntoHouse(this.canvas.house.houseRooms, this.canvas.house);
                }
            }
            changeResult = 0;
        } else {
            // With a shared free wall, a zero offset reports -1.
            changeResult = -1;
        }

        // Only a successful change recomputes the room's centre and bounds.
        if (changeResult == 0) {
            room.calculateCenterAndRect(1);
        }

        // The piece prepared for a positive offset goes at the changed wall's slot in this room
        // and before the changed wall in the house list.
        if (adjacentType == 1 && null != brotherOffsetWall) {
            if (myRoomSideIndex == 1) {
                room.roomWalls.add(changedwall.lineIndexInroom_1, brotherOffsetWall);
                this.canvas.house.houseWalls.add(changedwall.lineIndexInwall, brotherOffsetWall);
            } else if (myRoomSideIndex == 2) {
                room.roomWalls.add(changedwall.lineIndexInroom_2, brotherOffsetWall);
                this.canvas.house.houseWalls.add(changedwall.lineIndexInwall, brotherOffsetWall);
            }
        }

        //墙上只有一个门或窗时，更新其位置
        if (changeResult == 0) {
            // A wall with one door has that door repositioned; a wall with one window but no
            // single door has the window repositioned instead.
            for (LFWall xwall : room.roomWalls) {
                if (xwall.isWindWall) {
                    if (xwall.walldoors.size() == 1) {
                        LFDoor changDoor = xwall.walldoors.get(0);

                        changDoor.queryCLRwall(this.canvas);
                        changDoor.changeDoorLocation();
                    } else if (xwall.wallWindows.size() == 1) {
                        LFWindow changeWindow = xwall.wallWindows.get(0);
                        changeWindow.queryCLRwall(this.canvas);
                        changeWindow.changeDoorLocation();
                    }
                }
            }
        }

        return changeResult;
    }
	
	/**
	 * Re-chains the walls of canvas.house.currentRoom after its wall at wallIndex has changed. The
	 * walls up to a parallel free wall keep their length and direction, and the free wall absorbs
	 * the difference. Returns 0 on success, and -1 when there is no current room, no free wall, or
	 * the free wall is shared.
	 */
	public int alignWallsForward(int wallIndex){
		int indextatl_reult=0;
		if(canvas.house.currentRoom==null){
			return -1;
		}
		LFRoom room=canvas.house.currentRoom;
		// Rotates the room so the changed wall is at index 0, which also rewrites lineIndexInroom
		// values.
		reorderWallLoop(room.roomWalls, wallIndex);
		
		LFPoint point=null;
		
		int ii=0;
		boolean tranverse_error_flag=false;
		int indextatl=-1;

		// look ahead for the longest straight wall parallel to the current one, stopping at a total wall
		do{
			LFWall wall=room.roomWalls.get(ii);
			// A shared reference wall stops the search at once, which ends in -1.
			if(wall.isTotalWall){
				break;
			}
			int jj = ii;
			jj++;
			float w=0;
			for(;jj<room.roomWalls.size();){
				LFWall wall_inner=room.roomWalls.get(jj);
				// Only straight candidate walls are considered; arc walls are skipped.
				if(wall_inner.centerStartPoint.bulge==0.0f){
					boolean isTransverse=DrawUtils.isParallelWall(wall, wall_inner);
					if(isTransverse){
						// The longest parallel ordinary wall wins. A parallel total wall ends the
						// scan and is taken only if nothing was found before it.
						if(!(wall_inner.wallLength>w)){
							jj++;
							continue;
						}
						if(wall_inner.isTotalWall){
							if(indextatl==-1){
								w=wall_inner.wallLength;
								indextatl=jj;
							}
							tranverse_error_flag=true;
							break;
						}
						else{
							w=wall_inner.wallLength;
							indextatl=jj;
							jj++;
							continue;
						}	
					}
					// Any other total wall also ends the scan.
					if(wall_inner.isTotalWall){
						tranverse_error_flag=true;
						break;
					}
					jj++;
					continue;
				}
				jj++;
				continue;
					
			}
			if(tranverse_error_flag||indextatl!=-1){
				break;
			}
			else {
				// Nothing was found from this reference, so the next wall becomes the reference
				// until the list is used up.
				ii++;
				if(ii==room.roomWalls.size()){
					break;
				}
				continue;
			}				
		}while(true);
		if(indextatl==-1){
			return -1;
		}
		
		// Steps back one when the reference was not the first wall.
		if(ii>0){
			indextatl--;
		}
		
		LFWall wall=room.roomWalls.get(indextatl);
		LFWall wall_inner=null;
		// Chaining starts from the end of the first wall, which already has its new length.
		point=room.roomWalls.get(0).centerEndPoint;
		
		// rebuild the walls before the found one, chaining from the first wall's end
		for(int i=1;i<indextatl;i++){
			wall_inner=room.roomWalls.get(i);
			// Arc walls keep their bulge and chord direction, read before the start point is
			// replaced.
			if((wall_inner.centerStartPoint.bulge)==0.0f){
				wall_inner.centerStartPoint=point;
				wall_inner.centerEndPoint=DrawUtils.offsetPoint(wall_inner.centerStartPoint, wall_inner.wallLength, wall_inner.wallOri);
			}
			else{
				float bulge=wall_inner.centerStartPoint.bulge;
				float oriii=DrawUtils.getDirection(wall_inner.centerStartPoint, wall_inner.centerEndPoint);
				wall_inner.centerStartPoint=point;
				wall_inner.centerStartPoint.bulge=bulge;
				wall_inner.centerEndPoint=DrawUtils.offsetPoint(wall_inner.centerStartPoint, wall_inner.wallLength, oriii);	
			}
			point=wall_inner.centerEndPoint;
		}
		
		// The free wall meets the last chained wall where their centre lines cross. With no
		// chained wall or no crossing, it starts at the end of the chain.
		if(!wall.isTotalWall){
			if(wall_inner!=null){			
				LFPoint point2=DrawUtils.getLineIntersection(wall.getCenterStraight(), wall_inner.getCenterStraight());
				if(point2!=null){
					wall.centerStartPoint=point2;
					wall_inner.centerEndPoint=point2;
				}
				else{
					wall.centerStartPoint=point;	
				}		
			}
			else{
				wall.centerStartPoint=point;
			}	
			wall.resetWallLength();
		}
		else{//error
			indextatl_reult=-1;	
		}
		if(indextatl_reult==0){
			room.calculateCenterAndRect(1);			
		}
		return indextatl_reult;
		
	}
	/**
	 * Backward twin of alignWallsForward. It searches the walls before the changed one for a
	 * parallel free wall, re-chains the walls after it backwards from the first wall's start, and
	 * sets the free wall's end. This search does not skip arcs, and the chain does not restore
	 * their bulges.
	 */
	public int alignWallsBackward(int wallIndex){
		int indextatl_reult=0;
		if(canvas.house.currentRoom==null){
			return -1;
		}
		LFRoom room=canvas.house.currentRoom;
		reorderWallLoop(room.roomWalls, wallIndex);
		
		LFPoint point=null;
		
		int ii=0;
		boolean tranverse_error_flag=false;
		int indextatl=-1;

		// look backwards for the longest wall parallel to the current one, stopping at a total wall
		do{
			LFWall wall=room.roomWalls.get(ii);
			// Index 0 is mapped to the list size so the inner scan starts at the last wall.
			if(ii==0){
				ii=room.roomWalls.size();
			}
			if(wall.isTotalWall){
				break;
			}
			int jj = ii;
			jj--;
			float w=0;
			for(;jj>=1;){
				LFWall wall_inner=room.roomWalls.get(jj);
				boolean isTransverse=DrawUtils.isParallelWall(wall, wall_inner);
				if(isTransverse){
					if(!(wall_inner.wallLength>w)){
						jj--;
						continue;
					}
					if(wall_inner.isTotalWall){
						if(indextatl==-1){
							w=wall_inner.wallLength;
							indextatl=jj;
						}
						else{
							jj=indextatl;
						}
						tranverse_error_flag=true;
						break;
					}
					else{
						w=wall_inner.wallLength;
						indextatl=jj;
						jj--;
						continue;
					}	
				}
				if(wall_inner.isTotalWall){
					// Any other total wall ends the scan.
					jj=indextatl;
					tranverse_error_flag=true;
					break;
				}
				jj--;
				continue;
					
			}
			if(tranverse_error_flag||indextatl!=-1){
				break;
			}
			else {
				if(ii==0){
					ii=room.roomWalls.size();
				}
				// Stops once the next reference would be index 0, the changed wall itself.
				if(ii-1==0){
					break;
				}
				ii--;
				continue;
			}				
		}while(true);
		if(indextatl==-1){
			return -1;
		}
		
		// Mirror of the forward step back: steps forward one when the reference was not the first
		// wall.
		if(ii!=room.roomWalls.size()){
			indextatl++;
		}
		
		LFWall wall=room.roomWalls.get(indextatl);
		LFWall wall_inner=null;
		// Chaining starts from the first wall's start and runs backwards, with each wall ending
		// where the one after it begins.
		point=room.roomWalls.get(0).centerStartPoint;
		
		// rebuild the walls after the found one, chaining backwards from the first wall's start
		for(int i=room.roomWalls.size()-1;i>indextatl;i--){
			wall_inner=room.roomWalls.get(i);
			wall_inner.centerEndPoint=point;
			wall_inner.centerStartPoint=DrawUtils.offsetPoint(wall_inner.centerEndPoint, wall_inner.wallLength, wall_inner.wallNagetiveOri);
			point=wall_inner.centerStartPoint;
		}
		
		// A shared free wall gives -1; otherwise the free wall ends where its line crosses the
		// last chained wall's, or at the chain's start point.
		if(!wall.isTotalWall){
			if(wall_inner!=null){
				LFPoint point2=DrawUtils.getLineIntersection(wall.getCenterStraight(), wall_inner.getCenterStraight());
				if(point2!=null){
					wall.centerEndPoint=point2;
					wall_inner.centerStartPoint=point2;
				}
				else{
					wall.centerEndPoint=point;	
				}
			}
			else{
				wall.centerEndPoint=point;
			}
			wall.resetWallLength();
		}
		else{//error
			indextatl_reult=-1;	
		}
		if(indextatl_reult==0){
			room.calculateCenterAndRect(1);			
		}
		return indextatl_reult;
		
	}
	/**
	 * Builds drag labels for a wall marked isCutting. At each end it looks for the room neighbour
	 * continuing in the same direction, passing through virtual walls. It then creates labels
	 * spanning from this wall's inner and outer face ends to the neighbour's. Walls outside a room
	 * are skipped.
	 */
	public void updateDragLabels(LFWall wall){
		if(!(wall).isCutting){
			return;
		}
		if(wall.roomIndex_1==-1){
			return; 
		}
		// Only the wall's first room is searched for neighbours.
		LFRoom room=canvas.house.houseRooms.get((wall).roomIndex_1);
		boolean isBreak=false;
		LFWall wall2=null;
		LFPoint point2=wall.centerStartPoint;
		LFPoint point1=null;
		// find the wall ending at this wall's start, walking past virtual walls
		do{
			// isBreak starts true, so the search ends after one pass unless a virtual wall is met.
			// In that case it restarts from the virtual wall's far end.
			isBreak=true;
			for( LFWall wall1:room.roomWalls){
				if(wall1.equals(wall)){
					continue;
				}
				// For a shared wall, the end that comes before this wall depends on which slot
				// belongs to this room: its end for slot 1, its start for slot 2.
				if(wall1.isTotalWall){
					int index=DrawUtils.getRoomSideIndex(room, wall1);
					if(index==1){
						point1=wall1.centerEndPoint;//0-1
					}
					else if(index==2){
						point1=wall1.centerStartPoint;//1-0
					}
					else{
						point1=null;
					}
				}
				else{
					point1=wall1.centerEndPoint;//0-1	
				}
				boolean f=DrawUtils.isSamePoint(point2, point1);
				if(f){
					if(wall1.isVirtual){
						wall2=null;
						isBreak=false;
						point2=wall1.centerStartPoint;
					}
					else{
						// Only a neighbour running the same way as this wall gets labels; any
						// other neighbour leaves wall2 null.
						if(DrawUtils.isSameWallOrientation(wall, wall1)){
							wall2=wall1;
						}
						else{
							wall2=null;
						}		
					}
					break;
				}
			}
		}while(!isBreak);
		
		point1=null;
		point2=wall.centerEndPoint;
		LFWall wall3=null;
		// find the wall starting at this wall's end, walking past virtual walls
		do{
			isBreak=true;
			for( LFWall wall1:room.roomWalls){
				if(wall1.equals(wall)){
					continue;
				}
				if(wall1.isTotalWall){
					int index=DrawUtils.getRoomSideIndex(room, wall1);
					if(index==1){
						point1=wall1.centerStartPoint;//0-1
					}
					else if(index==2){
						point1=wall1.centerEndPoint;//1-0
					}
					else{
						point1=null;
					}
				}
				else{
					point1=wall1.centerStartPoint;//0-1	
				}
				boolean f=DrawUtils.isSamePoint(point2, point1);
				if(f){
					if(wall1.isVirtual){
						wall3=null;	
						isBreak=false;
						point2=wall1.centerEndPoint;
						point1=null;
					}
					else{
						if(DrawUtils.isSameWallOrientation(wall, wall1)){
							wall3=wall1;
						}
						else{
							wall3=null;
						}
					}
					break;
				}
			}
		}while(!isBreak);
		
		if(wall2!=null){
			float d=DrawUtils.getDistance(wall.innerStartPoint, wall2.innerEndPoint);
			if(d>=0){
				// dragFuzhuLSPoint is a new point copied from the neighbour's inner end with bulge
				// 0, so later edits to the neighbour do not move it.
				wall.dragFuzhuLSPoint=new LFPoint(wall2.innerEndPoint.x,wall2.innerEndPoint.y,0.0f);
				// Both label ends are pushed dragLabelOffset against the wall's direction, and the
				// label gets the wall's direction plus 90 degrees.
				LFPoint pL=DrawUtils.offsetPoint(wall.innerStartPoint, Constant.dragLabelOffset, wall.wallNagetiveOri);
				LFPoint pR=DrawUtils.offsetPoint(wall.dragFuzhuLSPoint, Constant.dragLabelOffset, wall.wallNagetiveOri);
				float xx1=wall.wallOri;
				xx1+=90.0f;
				wall.initDragLabelRect(LabelType.labelDragLSRect,pL,pR,xx1);
				if(wall.labelDragLSRect!=null){
					// borderThick keeps the neighbour's thickness, oldData the label's value at
					// creation, and LRORI its left-to-right direction. adjustWallLabel compares
					// against all three to work out the new thickness.
					wall.labelDragLSRect.borderThick=wall2.wallThickness;
					wall.labelDragLSRect.oldData=wall.labelDragLSRect.data;
					wall.labelDragLSRect.LRORI=DrawUtils.getDirection(wall.labelDragLSRect.leftPointL, wall.labelDragLSRect.rigthPointR);
				}	
			}
			// The outer start label runs from the copied neighbour point to this wall's outer
			// start, the opposite order from the inner label.
			d=DrawUtils.getDistance(wall.outStartPoint, wall2.outEndPoint);
			if(d>=0){
				wall.dragFuzhuRSPoint=new LFPoint(wall2.outEndPoint.x,wall2.outEndPoint.y,0.0f);
				LFPoint pL=DrawUtils.offsetPoint(wall.dragFuzhuRSPoint, Constant.dragLabelOffset, wall.wallNagetiveOri);
				LFPoint pR=DrawUtils.offsetPoint(wall.outStartPoint, Constant.dragLabelOffset, wall.wallNagetiveOri);
				float xx1=wall.wallOri;
				xx1+=90.0f;
				wall.initDragLabelRect(LabelType.labelDragRSRect,pL,pR,xx1);
				if(wall.labelDragRSRect!=null){
					wall.labelDragRSRect.borderThick=wall2.wallThickness;
					wall.labelDragRSRect.oldData=wall.labelDragRSRect.data;
					wall.labelDragRSRect.LRORI=DrawUtils.getDirection(wall.labelDragRSRect.leftPointL, wall.labelDragRSRect.rigthPointR);
				}
			}
		}
		// End labels are built the same way from the neighbour found at this wall's end, with
		// their points pushed along the wall's direction instead of against it.
		if(wall3!=null){	
			float d=DrawUtils.getDistance(wall.innerEndPoint, wall3.innerStartPoint);
			if(d>=0){
				wall.dragFuzhuLEPoint=new LFPoint(wall3.innerStartPoint.x,wall3.innerStartPoint.y,0.0f);
				LFPoint pL=DrawUtils.offsetPoint(wall.innerEndPoint, Constant.dragLabelOffset, wall.wallOri);
				LFPoint pR=DrawUtils.offsetPoint(wall.dragFuzhuLEPoint, Constant.dragLabelOffset, wall.wallOri);
				float xx1=wall.wallOri;
				xx1+=90.0f;
				wall.initDragLabelRect(LabelType.labelDragLERect,pL,pR,xx1);
				if(wall.labelDragLERect!=null){
					wall.labelDragLERect.borderThick=wall3.wallThickness;
					wall.labelDragLERect.oldData=wall.labelDragLERect.data;
					wall.labelDragLERect.LRORI=DrawUtils.getDirection(wall.labelDragLERect.leftPointL, wall.labelDragLERect.rigthPointR);
				}	
			}
			d=DrawUtils.getDistance(wall.outEndPoint, wall3.outStartPoint);
			if(d>=0){
				wall.dragFuzhuREPoint=new LFPoint(wall3.outStartPoint.x,wall3.outStartPoint.y,0.0f);
				LFPoint pL=DrawUtils.offsetPoint(wall.dragFuzhuREPoint, Constant.dragLabelOffset, wall.wallOri);
				LFPoint pR=DrawUtils.offsetPoint(wall.outEndPoint, Constant.dragLabelOffset, wall.wallOri);
				float xx1=wall.wallOri;
				xx1+=90.0f;
				wall.initDragLabelRect(LabelType.labelDragRERect,pL,pR,xx1);
				if(wall.labelDragRERect!=null){
					wall.labelDragRERect.borderThick=wall3.wallThickness;
					wall.labelDragRERect.oldData=wall.labelDragRERect.data;
					wall.labelDragRERect.LRORI=DrawUtils.getDirection(wall.labelDragRERect.leftPointL, wall.labelDragRERect.rigthPointR);
				}
			}
		}
	}	

    /**
     * Applies an edited drag label. The wall is shifted sideways and given a new thickness to
     * match the label, the gap to a collinear neighbour is bridged with virtual walls, and other
     * neighbours are dragged along before the wall network is rebuilt. It needs labels prepared by
     * updateDragLabels.
     */
    public void adjustWallLabel(LFWall wall, LabelType type) {
        LFRoom room = null, theOtherRoom = null;
        LFWall startNeiWall = null, endNeiWall = null, theOtherStartNeiWall = null, theOtherEndNeiWall = null;
        int startNeiIndex = -1, endNeiIndex = -1, theOtherStartNeiIndex = -1, theOtherEndNeiIndex = -1;
        // For a shared wall, the inner label works in the first room and the outer label in the
        // second; theOtherRoom is the other side.
        if (wall.isTotalWall) {
            if (type == LabelType.wallLabelNei) {
                room = canvas.house.houseRooms.get(wall.roomIndex_1);
                theOtherRoom = canvas.house.houseRooms.get(wall.roomIndex_2);
            } else if (type == LabelType.wallLabelWai) {
                room = canvas.house.houseRooms.get(wall.roomIndex_2);
                theOtherRoom = canvas.house.houseRooms.get(wall.roomIndex_1);
            }
        } else {
            // An ordinary wall must belong to a room; otherwise the user is told the room is not
            // closed and nothing changes.
            if (wall.roomIndex_1 != -1) {
                room = canvas.house.houseRooms.get(wall.roomIndex_1);
            } else {
                DisplayUtil.showMessage("房间未闭合");
                return;
            }
        }
        float diffWall = 0;
        // Neighbours at each end are collected from the room. There is no break, so the last
        // matching wall wins, and the index records its touching end (1 for start, 9 for end).
        if (room != null) for (LFWall roomWall : room.roomWalls) {
            if (roomWall.equals(wall)) {  //本身
                continue;
            }
            if (DrawUtils.isSamePoint(wall.centerStartPoint, roomWall.centerStartPoint)) {
                startNeiWall = roomWall;
                startNeiIndex = 1;
            } else if (DrawUtils.isSamePoint(wall.centerStartPoint, roomWall.centerEndPoint)) {
                startNeiWall = roomWall;
                startNeiIndex = 9;
            }
            if (DrawUtils.isSamePoint(wall.centerEndPoint, roomWall.centerStartPoint)) {
                endNeiWall = roomWall;
                endNeiIndex = 1;
            } else if (DrawUtils.isSamePoint(wall.centerEndPoint, roomWall.centerEndPoint)) {
                endNeiWall = roomWall;
                endNeiIndex = 9;
            }
        }
        if (theOtherRoom != null) for (LFWall roomWall : theOtherRoom.roomWalls) {
            if (roomWall.equals(wall)) {
                continue;
            }
            if (DrawUtils.isSamePoint(wall.centerStartPoint, roomWall.centerStartPoint)) {
                theOtherStartNeiWall = roomWall;
                theOtherStartNeiIndex = 1;
            } else if (DrawUtils.isSamePoint(wall.centerStartPoint, roomWall.centerEndPoint)) {
                theOtherStartNeiWall = roomWall;
                theOtherStartNeiIndex = 9;
            }
            if (DrawUtils.isSamePoint(wall.centerEndPoint, roomWall.centerStartPoint)) {
                theOtherEndNeiWall = roomWall;
                theOtherEndNeiIndex = 1;
            } else if (DrawUtils.isSamePoint(wall.centerEndPoint, roomWall.centerEndPoint)) {
                theOtherEndNeiWall = roomWall;
                theOtherEndNeiIndex = 9;
            }
        }

        boolean b = false;

        // When the start neighbour qualifies, only the start side is handled, and b then blocks
        // the end branch, so one edit moves one end.
        if (type == LabelType.wallLabelNei) {
            if (startNeiWall != null && (DrawUtils.isParallelWall(wall, startNeiWall) || startNeiWall.isVirtual)) {

                // ori is the label's current left-to-right direction. Comparing it with LRORI by
                // exact float equality shows whether the gap kept its side or flipped.
                float ori = DrawUtils.getDirection(wall.labelDragLSRect.leftPointL, wall.labelDragLSRect.rigthPointR);

                // oriOpposite is ori turned by 180 degrees, with 360 folded to 0. For example, 90
                // gives 270, and 180 gives 360 and then 0.
                float oriOpposite = -1;
                if (ori <= 180f) {
                    oriOpposite = ori + 180;
                } else if (ori > 180) {
                    oriOpposite = ori - 180;
                }
                if (oriOpposite == 360) oriOpposite = 0;

                // The new thickness diffWall depends on whether this wall is thicker or thinner
                // than the neighbour and on how the label value moved from oldData to data.
                if (wall.wallThickness > wall.labelDragLSRect.borderThick) {
                    if (ori == wall.labelDragLSRect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragLSRect.oldData - wall.labelDragLSRect.data);
                    } else if (oriOpposite == wall.labelDragLSRect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragLSRect.oldData + wall.labelDragLSRect.data);
                    }
                } else if (wall.wallThickness < wall.labelDragLSRect.borderThick) {
                    if (ori == wall.labelDragLSRect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragLSRect.data - wall.labelDragLSRect.oldData);
                    } else if (oriOpposite == wall.labelDragLSRect.LRORI) {
                        diffWall = wall.wallThickness + (wall.labelDragLSRect.data + wall.labelDragLSRect.oldData);
                    }

                } else {
                    // With equal thicknesses, the new thickness is the neighbour's plus the label
                    // value, e.g. 0.2 + 0.05 = 0.25.
                    diffWall = wall.labelDragLSRect.borderThick + wall.labelDragLSRect.data;
                }
                // The centre line moves sideways by half the thickness change, so one face keeps
                // its position; going from 0.2 to 0.25 shifts it by 0.025. Growing shifts toward
                // wallOri - 90 and shrinking toward wallOri + 90.
                float diff = Math.abs((diffWall - wall.wallThickness) / 2);
                float ori2 = 0f;
                if (diffWall > wall.wallThickness) {
                    ori2 = wall.wallOri - 90f;
                } else if (diffWall < wall.wallThickness) {
                    ori2 = wall.wallOri + 90f;
                }

                // The start moves and the end is recomputed from wallLength along wallOri, so the
                // wall is translated without changing length.
                wall.centerStartPoint = DrawUtils.offsetPoint(wall.centerStartPoint, diff, ori2);
                wall.centerEndPoint = DrawUtils.offsetPoint(wall.centerStartPoint, wall.wallLength, wall.wallOri);
                wall.setWallThiness(diffWall);
                b = true;
            }
            // End branch: the same computation on the LE label, moving the end and recomputing the
            // start.
            if (endNeiWall != null&&!b && (DrawUtils.isParallelWall(wall, endNeiWall)||endNeiWall.isVirtual)) {

                float ori = DrawUtils.getDirection(wall.labelDragLERect.leftPointL, wall.labelDragLERect.rigthPointR);
                float oriOpposite = -1;
                if (ori <= 180f) {
                    oriOpposite = ori + 180;
                } else if (ori > 180) {
                    oriOpposite = ori - 180;
                }
                if (oriOpposite == 360) oriOpposite = 0;

                if (wall.wallThickness > wall.labelDragLERect.borderThick) {
                    if (ori == wall.labelDragLERect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragLERect.oldData - wall.labelDragLERect.data);
                    } else if (oriOpposite == wall.labelDragLERect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragLERect.oldData + wall.labelDragLERect.data);
                    }
                } else if (wall.wallThickness < wall.labelDragLERect.borderThick) {
                    if (ori == wall.labelDragLERect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragLERect.data - wall.labelDragLERect.oldData);
                    } else if (oriOpposite == wall.labelDragLERect.LRORI) {
                        diffWall = wall.labelDragLERect.data + wall.labelDragLERect.oldData + wall.wallThickness;
                    }
                } else {
                    diffWall = wall.labelDragLERect.data + wall.labelDragLERect.borderThick;
                }
                float diff = Math.abs((diffWall - wall.wallThickness) / 2);
                float ori2 = 0f;
                if (diffWall > wall.wallThickness) {
                    ori2 = wall.wallOri - 90f;
                } else if (diffWall < wall.wallThickness) {
                    ori2 = wall.wallOri + 90f;
                }
                wall.centerEndPoint = DrawUtils.offsetPoint(wall.centerEndPoint, diff, ori2);
                wall.centerStartPoint = DrawUtils.offsetPoint(wall.centerEndPoint, wall.wallLength, wall.wallNagetiveOri);
                wall.setWallThiness(diffWall);
            }
        } else if (type == LabelType.wallLabelWai) {
            // Outer label: the same formulas on the RS label, with the sideways shift in the
            // opposite direction to the inner label.
            if (startNeiWall != null && (DrawUtils.isParallelWall(wall, startNeiWall) || startNeiWall.isVirtual)) {

                float ori = DrawUtils.getDirection(wall.labelDragRSRect.leftPointL, wall.labelDragRSRect.rigthPointR);

                float oriOpposite = -1;
                if (ori <= 180f) {
                    oriOpposite = ori + 180;
                } else if (ori > 180) {
                    oriOpposite = ori - 180;
                }
                if (oriOpposite == 360) oriOpposite = 0;

                if (wall.wallThickness > wall.labelDragRSRect.borderThick) {
                    if (ori == wall.labelDragRSRect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragRSRect.oldData - wall.labelDragRSRect.data);
                    } else if (oriOpposite == wall.labelDragRSRect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragRSRect.oldData + wall.labelDragRSRect.data);
                    }
                } else if (wall.wallThickness < wall.labelDragRSRect.borderThick) {
                    if (ori == wall.labelDragRSRect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragRSRect.data - wall.labelDragRSRect.oldData);
                    } else if (oriOpposite == wall.labelDragRSRect.LRORI) {
                        diffWall = wall.wallThickness + (wall.labelDragRSRect.data + wall.labelDragRSRect.oldData);
                    }
                } else {
                    diffWall = wall.labelDragRSRect.borderThick + wall.labelDragRSRect.data;
                }
                float diff = Math.abs((diffWall - wall.wallThickness) / 2);
                float ori2 = 0f;
                if (diffWall > wall.wallThickness) {
                    ori2 = wall.wallOri + 90f;
                } else if (diffWall < wall.wallThickness) {
                    ori2 = wall.wallOri - 90f;
                }

                wall.centerStartPoint = DrawUtils.offsetPoint(wall.centerStartPoint, diff, ori2);
                wall.centerEndPoint = DrawUtils.offsetPoint(wall.centerStartPoint, wall.wallLength, wall.wallOri);
                wall.setWallThiness(diffWall);
                b = true;
            }
            if (endNeiWall != null&&!b && (DrawUtils.isParallelWall(wall, endNeiWall)||endNeiWall.isVirtual)) {


                float ori = DrawUtils.getDirection(wall.labelDragRERect.leftPointL, wall.labelDragRERect.rigthPointR);
                float oriOpposite = -1;
                if (ori <= 180f) {
                    oriOpposite = ori + 180;
                } else if (ori > 180) {
                    oriOpposite = ori - 180;
                }
                if (oriOpposite == 360) oriOpposite = 0;

                if (wall.wallThickness > wall.labelDragRERect.borderThick) {
                    if (ori == wall.labelDragRERect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragRERect.oldData - wall.labelDragRERect.data);
                    } else if (oriOpposite == wall.labelDragRERect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragRERect.oldData + wall.labelDragRERect.data);

                    }
                } else if (wall.wallThickness < wall.labelDragRERect.borderThick) {
                    if (ori == wall.labelDragRERect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragRERect.data - wall.labelDragRERect.oldData);
                    } else if (oriOpposite == wall.labelDragRERect.LRORI) {
                        diffWall = wall.labelDragRERect.data + wall.labelDragRERect.oldData + wall.wallThickness;
                    }
                } else {
                    diffWall = wall.labelDragRERect.data + wall.labelDragRERect.borderThick;
                }
                float diff = Math.abs((diffWall - wall.wallThickness) / 2);
                float ori2 = 0f;
                if (diffWall > wall.wallThickness) {
                    ori2 = wall.wallOri + 90f;
                } else if (diffWall < wall.wallThickness) {
                    ori2 = wall.wallOri - 90f;
                }
                wall.centerEndPoint = DrawUtils.offsetPoint(wall.centerEndPoint, diff, ori2);
                wall.centerStartPoint = DrawUtils.offsetPoint(wall.centerEndPoint, wall.wallLength, wall.wallNagetiveOri);
                wall.setWallThiness(diffWall);
            }
        }

        LFWall virtualWallStart = null, virtualWallEnd = null;
        //新建虚拟墙
        if (startNeiWall != null) {
            // A real collinear start neighbour is now offset from the wall, so a virtual wall of
            // thickness 0.00001 bridges from its touching end to the wall's new start. This
            // matches loadHouse, which marks walls thinner than 0.02 as virtual.
            if (!startNeiWall.isVirtual && DrawUtils.isParallelWall(wall, startNeiWall)) {
                if (startNeiIndex == 1) {
                    virtualWallStart = new LFWall(startNeiWall.centerStartPoint, wall.centerStartPoint, 0.00001f);
                } else if (startNeiIndex == 9) {
                    virtualWallStart = new LFWall(startNeiWall.centerEndPoint, wall.centerStartPoint, 0.00001f);
                }
                virtualWallStart.isVirtual = true;
                virtualWallStart.isTotalWall = wall.isTotalWall;
                virtualWallStart.isCutting = true;
                // The bridge takes the wall's slot in the first room, sitting just before the
                // wall. In the second room, which walks the wall backwards, it takes the slot
                // after the wall's.
                if (wall.roomIndex_1 != -1) {
                    LFRoom virtualRoom = canvas.house.houseRooms.get(wall.roomIndex_1);
                    virtualWallStart.roomIndex_1 = wall.roomIndex_1;
                    virtualWallStart.lineIndexInroom_1 = wall.lineIndexInroom_1;
                    virtualRoom.roomWalls.add(virtualWallStart.lineIndexInroom_1, virtualWallStart);
                }
                if (wall.roomIndex_2 != -1) {
                    LFRoom virtualRoom = canvas.house.houseRooms.get(wall.roomIndex_2);
                    virtualWallStart.roomIndex_2 = wall.roomIndex_2;
                    virtualWallStart.lineIndexInroom_2 = wall.lineIndexInroom_2 + 1;
                    virtualRoom.roomWalls.add(virtualWallStart.lineIndexInroom_2, virtualWallStart);
                }

                virtualWallStart.lineIndexInwall = wall.lineIndexInwall;
                // In the house list the start bridge goes just before the wall.
                canvas.house.houseWalls.add(virtualWallStart.lineIndexInwall, virtualWallStart);
            } else if (!startNeiWall.isTotalWall || startNeiWall.isVirtual) {
                if (startNeiIndex == 1) {
                    startNeiWall.centerStartPoint = wall.centerStartPoint;
                } else if (startNeiIndex == 9) {
                    startNeiWall.centerEndPoint = wall.centerStartPoint;
                }
            }
        }
        if (endNeiWall != null) {
            if (!endNeiWall.isVirtual && DrawUtils.isParallelWall(wall, endNeiWall)) {
                if (endNeiIndex == 1) {
                    // The end bridge uses thickness 0.0001 and sits after the wall, shifted one
                    // slot further when a start bridge was just inserted ahead of it.
                    virtualWallEnd = new LFWall(wall.centerEndPoint, endNeiWall.centerStartPoint, 0.0001f);
                } else if (endNeiIndex == 9) {
                    virtualWallEnd = new LFWall(wall.centerEndPoint, endNeiWall.centerEndPoint, 0.0001f);
                }
                virtualWallEnd.isVirtual = true;
                virtualWallEnd.isTotalWall = wall.isTotalWall;
                virtualWallEnd.isCutting = true;
                if (wall.roomIndex_1 != -1) {
                    LFRoom virtualRoom = canvas.house.houseRooms.get(wall.roomIndex_1);
                    virtualWallEnd.roomIndex_1 = wall.roomIndex_1;
                    if (virtualWallStart != null) {
                        virtualWallEnd.lineIndexInroom_1 = wall.lineIndexInroom_1 + 2;
                        virtualWallEnd.lineIndexInwall = wall.lineIndexInwall + 2;
                    } else {
                        virtualWallEnd.lineIndexInroom_1 = wall.lineIndexInroom_1 + 1;
                        virtualWallEnd.lineIndexInwall = wall.lineIndexInwall + 1;
                    }
                    virtualRoom.roomWalls.add(virtualWallEnd.lineIndexInroom_1, virtualWallEnd);
                }
                if (wall.roomIndex_2 != -1) {
                    LFRoom virtualRoom = canvas.house.houseRooms.get(wall.roomIndex_2);
                    virtualWallEnd.roomIndex_2 = wall.roomIndex_2;
                    // In the second room the end bridge takes the wall's own slot, which puts it
                    // before the wall in that room's order.
                    virtualWallEnd.lineIndexInroom_2 = wall.lineIndexInroom_2;
                    virtualRoom.roomWalls.add(virtualWallEnd.lineIndexInroom_2, virtualWallEnd);
                }
                canvas.house.houseWalls.add(virtualWallEnd.lineIndexInwall, virtualWallEnd);
            } else if (!endNeiWall.isTotalWall || endNeiWall.isVirtual) {
                if (endNeiIndex == 1) {
                    endNeiWall.centerStartPoint = wall.centerEndPoint;
                } else if (endNeiIndex == 9) {
                    endNeiWall.centerEndPoint = wall.centerEndPoint;
                }
            }
        }

        //相邻的虚拟墙通过头尾相邻知识得到

        if (theOtherStartNeiWall != null && !theOtherStartNeiWall.equals(startNeiWall)) {
            // Neighbours in the other room that are different objects are moved too, when parallel
            // to this room's neighbour and that neighbour is not shared.
            if (DrawUtils.isParallelWall(startNeiWall, theOtherStartNeiWall)) {
                if (!startNeiWall.isTotalWall) {
                    if (theOtherStartNeiIndex == 1) {
                        theOtherStartNeiWall.centerStartPoint = wall.centerStartPoint;
                    } else if (theOtherStartNeiIndex == 9) {
                        theOtherStartNeiWall.centerEndPoint = wall.centerStartPoint;
                    }
                }
            }
        }
        if (theOtherEndNeiWall != null && !theOtherEndNeiWall.equals(endNeiWall)) {
            if (DrawUtils.isParallelWall(endNeiWall, theOtherEndNeiWall)) {
                if (!endNeiWall.isTotalWall) {
                    if (theOtherEndNeiIndex == 1) {
                        theOtherEndNeiWall.centerStartPoint = wall.centerEndPoint;
                    } else if (theOtherEndNeiIndex == 9) {
                        theOtherEndNeiWall.centerEndPoint = wall.centerEndPoint;
                    }
                }
            }
        }


        // Moved ends and new virtual walls may now cross other walls. Walls are therefore split at
        // intersections, with Constant.tolerance as the shortest piece kept, then relinked to
        // rooms, and faces are rebuilt from the final wall list.
        splitWallsAtIntersections(canvas.house.houseWalls, Constant.tolerance);
        mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
        updateWallGeometry(canvas.house.houseWalls);
        if (room != null) {
            // Centres and bounds are recomputed with mode 0, unlike the mode 1 used elsewhere in
            // this class.
            room.calculateCenterAndRect(0);
        }
        if (theOtherRoom != null)
            theOtherRoom.calculateCenterAndRect(0);
    }

    /**
     * 从指定下标开始重新排列房间墙体数组，并更新墙体在房间中的序号
     */
    public void reorderWallLoop(List<LFWall> roomWalls, int lastIndex) {

        // Rotates the list so lastIndex comes first; [A,B,C,D] with lastIndex 2, for example,
        // becomes [C,D,A,B]. lastIndex must be a valid index, and an empty list fails on the first
        // get.
        List<LFWall> originalRoomWalls = new ArrayList<>();
        int index = lastIndex;
        do {
            // 添加墙体到临时的集合
            originalRoomWalls.add(roomWalls.get(index));

            // Wraps past the end, so every wall is copied exactly once before the loop returns to
            // lastIndex.
            index++;
            if (index == roomWalls.size()) {
                index = 0;
            }

        } while (index != lastIndex);

        // 清空 房间数组，并重新排布
        roomWalls.clear();

        // The first wall not shared with another room decides which of a shared wall's two room
        // slots belongs to this room. When every wall is shared, the room index common to all
        // walls is used.
        LFWall roomStartWall = null;
        for (int i = 0; i < originalRoomWalls.size(); i++) {
            LFWall myWall = originalRoomWalls.get(i);
            if (!myWall.isTotalWall) {//重新定位
                roomStartWall = myWall;
                break;
            }
        }

        // Each non-total wall takes its new position as lineIndexInroom_1, so [C,D,A,B] gives C
        // slot 0 and B slot 3. A shared wall only has the slot whose room equals startRoomIndex
        // renumbered.
        int startRoomIndex = roomStartWall != null ? roomStartWall.roomIndex_1 : commonRoomIndex(originalRoomWalls);
        for (int i = 0; i < originalRoomWalls.size(); i++) {
            LFWall myWall = originalRoomWalls.get(i);
            if (myWall.isTotalWall) {

                // A shared wall whose two rooms both differ from startRoomIndex keeps its old slot
                // numbers.
                if (startRoomIndex == myWall.roomIndex_1) {
                    myWall.lineIndexInroom_1 = i;
                } else if (startRoomIndex == myWall.roomIndex_2) {
                    myWall.lineIndexInroom_2 = i;
                }

            } else { // 普通内墙
                myWall.lineIndexInroom_1 = i;
            }
            roomWalls.add(myWall);
        }


    }

    /**
     * Returns the first wall's roomIndex_1 if every wall lists it in either slot; otherwise it
     * returns the first wall's roomIndex_2 without checking it. Example: walls (0,1), (1,2) and
     * (1,3) fail on 0 at the second wall, so 1 is returned. The list must not be empty.
     */
    private int commonRoomIndex(List<LFWall> walls) {
        int candidate = walls.get(0).roomIndex_1;
        for (LFWall w : walls) {
            if (w.roomIndex_1 != candidate && w.roomIndex_2 != candidate) {
                return walls.get(0).roomIndex_2;
            }
        }
        return candidate;
    }

    /**
     * 根据门的大小，墙体分为三段
     *
     * @param aDoor 门
     * @param aWall 墙
     */
    public void splitWallForDoor(LFDoor aDoor, LFWall aWall) {

        /**-----------------------------------------
         1         2           3         4

         ****                              ****       -3
         ******  +----------------------------+ ****   -2
         ******  |          |          |      | ****   -1
         **      |          |          |      | **      0
         ******  |          |          |      | **      1
         ******* +----------------------------+ ****    2
         ****                            ****          3
         ------------------------------------------*/

        LFPoint aDoorOutStart = aDoor.getPoints().get(0).get(0);
        // The first ring of the door outline gives four corners: 0 and 1 on the outer face at the
        // door's start and end, 3 and 2 on the inner face. They become face points of the three
        // pieces, so the faces stay continuous.
        LFPoint aDoorOutEnd = aDoor.getPoints().get(0).get(1);
        LFPoint aDoorInnerStart = aDoor.getPoints().get(0).get(3);
        LFPoint aDoorInnerEnd = aDoor.getPoints().get(0).get(2);

        //  只有中间墙是门，将要修改参数
        LFWall midWall = new LFWall();
        // The middle piece spans the door's centre-line ends and inherits thickness, lock, shared
        // flag and room indices. isWindWall marks it as carrying an opening.
        midWall.centerStartPoint = aDoor.startPoint;
        midWall.centerEndPoint = aDoor.endPoint;

        midWall.outStartPoint = aDoorOutStart;
        midWall.outEndPoint = aDoorOutEnd;
        midWall.innerStartPoint = aDoorInnerStart;
        midWall.innerEndPoint = aDoorInnerEnd;

        midWall.wallThickness = aWall.wallThickness;
        midWall.isLockedLength = aWall.isLockedLength;
        midWall.isTotalWall = aWall.isTotalWall;
        midWall.roomIndex_1 = aWall.roomIndex_1;
        midWall.roomIndex_2 = aWall.roomIndex_2;
        midWall.isWindWall = true;

        midWall.resetWallLength();
        midWall.setWallOri_NegativeOri();

        //如果是门，向右推移一个wall的位置
        midWall.lineIndexInwall = aWall.lineIndexInwall + 1;

        //  右侧墙的参数设置
        LFWall rightWall = new LFWall();
        // The right piece runs from the door's end to the original end and is not flagged
        // isWindWall.
        rightWall.centerStartPoint = aDoor.endPoint;
        rightWall.centerEndPoint = aWall.centerEndPoint;

        rightWall.outStartPoint = aDoorOutEnd;
        rightWall.outEndPoint = aWall.outEndPoint;
        rightWall.innerStartPoint = aDoorInnerEnd;
        rightWall.innerEndPoint = aWall.innerEndPoint;

        rightWall.wallThickness = aWall.wallThickness;
        rightWall.isLockedLength = aWall.isLockedLength;
        rightWall.isTotalWall = aWall.isTotalWall;
        rightWall.roomIndex_1 = aWall.roomIndex_1;
        rightWall.roomIndex_2 = aWall.roomIndex_2;

        rightWall.resetWallLength();
        rightWall.setWallOri_NegativeOri();

        rightWall.lineIndexInwall = aWall.lineIndexInwall + 2;

        //  参数设置结束

        aWall.centerEndPoint = aDoor.startPoint;
        // The original wall is cut back to the door's start and kept as the left piece, so its ID
        // and existing attachments stay with it.
        aWall.outEndPoint = aDoorOutStart;
        aWall.innerEndPoint = aDoorInnerStart;

        aWall.resetWallLength();
        aWall.setWallOri_NegativeOri();

        // The middle and right pieces go right after the left piece in the house list, in walking
        // order.
        canvas.house.houseWalls.add(aWall.lineIndexInwall + 1, midWall);
        canvas.house.houseWalls.add(aWall.lineIndexInwall + 2, rightWall);

        //  更该房间的墙体
        if (aWall.roomIndex_1 != -1) {
            LFRoom room_1 = canvas.house.houseRooms.get(aWall.roomIndex_1);
            // Removing aWall and adding it back at the same slot leaves it in place; the middle
            // and right pieces then follow it in the first room's order.
            room_1.roomWalls.remove(aWall.lineIndexInroom_1);

            room_1.roomWalls.add(aWall.lineIndexInroom_1, aWall);
            room_1.roomWalls.add(aWall.lineIndexInroom_1 + 1, midWall);
            room_1.roomWalls.add(aWall.lineIndexInroom_1 + 2, rightWall);
        }
        if (aWall.roomIndex_2 != -1) {
            LFRoom room_2 = canvas.house.houseRooms.get(aWall.roomIndex_2);
            // In the second room each add goes to the same index, so the final order is right,
            // middle, left, matching that room's reversed walk.
            room_2.roomWalls.remove(aWall.lineIndexInroom_2);

            room_2.roomWalls.add(aWall.lineIndexInroom_2, aWall);
            room_2.roomWalls.add(aWall.lineIndexInroom_2, midWall);
            room_2.roomWalls.add(aWall.lineIndexInroom_2, rightWall);

        }

        // The door takes the middle piece's wallID and joins its door list. The merge then
        // renumbers every index.
        aDoor.wallID = midWall.wallID;
        midWall.walldoors.add(aDoor);

        mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
    }

    /**
     * 根据窗的大小，墙体分为三段
     *
     * @param aWindow 窗
     * @param aWall   墙
     */
    public void splitWallForWindow(LFWindow aWindow, LFWall aWall) {

        /**-----------------------------------------
         1         2           3         4

         ****                              ****       -3
         ******  +----------------------------+ ****   -2
         ******  |          |          |      | ****   -1
         **      |          |          |      | **      0
         ******  |          |          |      | **      1
         ******* +----------------------------+ ****    2
         ****                            ****          3
         ------------------------------------------*/

        LFPoint aWindowOutStart = aWindow.getPoints().get(0).get(0);
        // Same three-way split as splitWallForDoor, using the window's outline corners. The window
        // goes into the middle piece's window list.
        LFPoint aWindowOutEnd = aWindow.getPoints().get(0).get(1);
        LFPoint aWindowInnerStart = aWindow.getPoints().get(0).get(3);
        LFPoint aWindowInnerEnd = aWindow.getPoints().get(0).get(2);

        //  只有中间墙是窗，将要修改参数
        LFWall midWall = new LFWall();
        midWall.centerStartPoint = aWindow.startPoint;
        midWall.centerEndPoint = aWindow.endPoint;

        midWall.outStartPoint = aWindowOutStart;
        midWall.outEndPoint = aWindowOutEnd;
        midWall.innerStartPoint = aWindowInnerStart;
        midWall.innerEndPoint = aWindowInnerEnd;

        midWall.wallThickness = aWall.wallThickness;
        midWall.isLockedLength = aWall.isLockedLength;
        midWall.isTotalWall = aWall.isTotalWall;
        midWall.roomIndex_1 = aWall.roomIndex_1;
        midWall.roomIndex_2 = aWall.roomIndex_2;
        midWall.isWindWall = true;

        midWall.resetWallLength();
        midWall.setWallOri_NegativeOri();

        // 如果是窗，向右推移一个wall的位置
        midWall.lineIndexInwall = aWall.lineIndexInwall + 1;

        //  右侧墙的参数设置
        LFWall rightWall = new LFWall();
        rightWall.centerStartPoint = aWindow.endPoint;
        rightWall.centerEndPoint = aWall.centerEndPoint;

        rightWall.outStartPoint = aWindowOutEnd;
        rightWall.outEndPoint = aWall.outEndPoint;
        rightWall.innerStartPoint = aWindowInnerEnd;
        rightWall.innerEndPoint = aWall.innerEndPoint;

        rightWall.wallThickness = aWall.wallThickness;
        rightWall.isLockedLength = aWall.isLockedLength;
        rightWall.isTotalWall = aWall.isTotalWall;
        rightWall.roomIndex_1 = aWall.roomIndex_1;
        rightWall.roomIndex_2 = aWall.roomIndex_2;

        rightWall.resetWallLength();
        rightWall.setWallOri_NegativeOri();

        rightWall.lineIndexInwall = aWall.lineIndexInwall + 2;

        //  参数设置结束

        aWall.centerEndPoint = aWindow.startPoint;
        aWall.outEndPoint = aWindowOutStart;
        aWall.innerEndPoint = aWindowInnerStart;

        aWall.resetWallLength();
        aWall.setWallOri_NegativeOri();

        canvas.house.houseWalls.add(aWall.lineIndexInwall + 1, midWall);
        canvas.house.houseWalls.add(aWall.lineIndexInwall + 2, rightWall);

        //  更改房间的墙体

        if (aWall.roomIndex_1 != -1) {
            LFRoom room_1 = canvas.house.houseRooms.get(aWall.roomIndex_1);
            room_1.roomWalls.remove(aWall.lineIndexInroom_1);

            room_1.roomWalls.add(aWall.lineIndexInroom_1, aWall);
            room_1.roomWalls.add(aWall.lineIndexInroom_1 + 1, midWall);
            room_1.roomWalls.add(aWall.lineIndexInroom_1 + 2, rightWall);
        }

        if (aWall.roomIndex_2 != -1) {
            LFRoom room_2 = canvas.house.houseRooms.get(aWall.roomIndex_2);
            room_2.roomWalls.remove(aWall.lineIndexInroom_2);

            room_2.roomWalls.add(aWall.lineIndexInroom_2, aWall);
            room_2.roomWalls.add(aWall.lineIndexInroom_2, midWall);
            room_2.roomWalls.add(aWall.lineIndexInroom_2, rightWall);
        }

        // The window is tied to the middle piece's ID, and the merge then relinks every index.
        aWindow.wallID = midWall.wallID;
        midWall.wallWindows.add(aWindow);

        mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
    }


    /**
     * 恢复选中的门
     *
     * @param mychoseDoor 选择的门
     */
    public void onDoorDeleted(LFDoor mychoseDoor) {

        // Reverses a door split. It needs the left, centre and right pieces found by queryCLRwall;
        // if any is missing, nothing changes.
        if (mychoseDoor.windLwall == null ||
                mychoseDoor.windCwall == null ||
                mychoseDoor.windRwall == null) {
            return;
        }

        //直接选中，则合并
        mychoseDoor.windLwall.centerEndPoint = mychoseDoor.windRwall.centerEndPoint;
        // The left piece stretches to the right piece's far ends on all three lines, and its
        // length label is shown again.
        mychoseDoor.windLwall.outEndPoint = mychoseDoor.windRwall.outEndPoint;
        mychoseDoor.windLwall.innerEndPoint = mychoseDoor.windRwall.innerEndPoint;
        mychoseDoor.windLwall.isShowLabel = true;
        mychoseDoor.windLwall.resetWallLength();

        // The centre and right pieces leave the house. They are also removed from the rooms named
        // by the centre piece's indices, which a split gives to all three pieces alike.
        canvas.house.houseWalls.remove(mychoseDoor.windCwall);
        canvas.house.houseWalls.remove(mychoseDoor.windRwall);

        if (mychoseDoor.windCwall.roomIndex_1 != -1) {
            LFRoom room_1 = canvas.house.houseRooms.get(mychoseDoor.windCwall.roomIndex_1);
            room_1.roomWalls.remove(mychoseDoor.windCwall);
            room_1.roomWalls.remove(mychoseDoor.windRwall);
        }

        if (mychoseDoor.windCwall.roomIndex_2 != -1) {
            LFRoom room_2 = canvas.house.houseRooms.get(mychoseDoor.windCwall.roomIndex_2);
            room_2.roomWalls.remove(mychoseDoor.windCwall);
            room_2.roomWalls.remove(mychoseDoor.windRwall);
        }

        // The merge relinks indices now that two walls are gone.
        mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
    }

    /**
     * 恢复选中的窗
     *
     * @param myChoseWindow 选择的窗
     */
    public void onWindowDeleted(LFWindow myChoseWindow) {

        // Same reversal for a window: the left piece absorbs the centre and right pieces, which
        // are then removed from the house and rooms.
        if (myChoseWindow.windLwall == null ||
                myChoseWindow.windCwall == null ||
                myChoseWindow.windRwall == null) {
            return;
        }

        //直接选中，则合并
        myChoseWindow.windLwall.centerEndPoint = myChoseWindow.windRwall.centerEndPoint;
        myChoseWindow.windLwall.outEndPoint = myChoseWindow.windRwall.outEndPoint;
        myChoseWindow.windLwall.innerEndPoint = myChoseWindow.windRwall.innerEndPoint;
        myChoseWindow.windLwall.isShowLabel = true;
        myChoseWindow.windLwall.resetWallLength();

        canvas.house.houseWalls.remove(myChoseWindow.windCwall);
        canvas.house.houseWalls.remove(myChoseWindow.windRwall);

        if (myChoseWindow.windCwall.roomIndex_1 != -1) {
            LFRoom room_1 = canvas.house.houseRooms.get(myChoseWindow.windCwall.roomIndex_1);
            room_1.roomWalls.remove(myChoseWindow.windCwall);
            room_1.roomWalls.remove(myChoseWindow.windRwall);
        }

        if (myChoseWindow.windCwall.roomIndex_2 != -1) {
            LFRoom room_2 = canvas.house.houseRooms.get(myChoseWindow.windCwall.roomIndex_2);
            room_2.roomWalls.remove(myChoseWindow.windCwall);
            room_2.roomWalls.remove(myChoseWindow.windRwall);
        }
        mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
    }

    /**
     * 设置按钮事件
     */
    public void setActionType(ActionType aType) {
        // The mode is stored before any button is touched, so click handlers fired below read the
        // new mode. Line, Arc and Remark only highlight a title button, while center and move fire
        // that button's click handler.
        canvas.actionType = aType;
        if (aType == ActionType.Line) {
            activity.myIsSelected(activity.title_line);
        } else if (aType == ActionType.Arc) {
            activity.myIsSelected(activity.title_arc);
        } else if (aType == ActionType.center) {
            activity.title_rect.performClick();
        } else if (aType == ActionType.move) {
            activity.title_move.performClick();
        } else if (aType == ActionType.Remark) {
            activity.myIsSelected(activity.title_rect);
        }

        // Redraws in every case, including modes that match no branch.
        canvas.invalidate();
    }

    /**
     * 仅仅判断是否进入编辑状态
     *
     * @return 是否编辑
     */
    public boolean isEditMode() {
        // Editer counts here but not in isObjectEditMode, and Furniture counts only there. Line,
        // Arc, center and move are in neither list.
        return (canvas.actionType == ActionType.move_hole ||
                canvas.actionType == ActionType.Edite_RoomObject ||
                canvas.actionType == ActionType.Editer ||
                canvas.actionType == ActionType.RoomName ||
                canvas.actionType == ActionType.Remark);
    }

    public boolean isObjectEditMode() {
        return (canvas.actionType == ActionType.move_hole ||
                canvas.actionType == ActionType.Edite_RoomObject ||
                canvas.actionType == ActionType.RoomName ||
                canvas.actionType == ActionType.Furniture ||
                canvas.actionType == ActionType.Remark);
    }

    /**
     * 加载数据
     */
    public void loadHouse(LFHouseData aHouseData) {
        //  生成house各项数据
        canvas.house = new LFHouse();
        // A new house replaces the old one outright, so any undo history refers to the previous
        // house objects.
        canvas.house.platform = "android";
        canvas.house.houseUUID = aHouseData.getHouseUUID();

        //  加入墙体集合
        for (LFWallData aWall : aHouseData.getHouseWalls()) {

            // 获取墙体的轴线
            LFPoint aSt = aWall.getCenterStartPoint();
            LFPoint aEt = aWall.getCenterEndPoint();

            // Each wall is built from its centre line and thickness, and rounding is applied only
            // after all walls exist.
            LFWall newOne = new LFWall(aSt, aEt, aWall.getWallThickness());
            newOne.wallHeight = aWall.getWallHeight();
            newOne.wallID = aWall.getWallID();
            newOne.isLockedLength = aWall.isLockWallWidth();

            // isWindWall marks walls carrying doors or windows so they get repositioned below.
            if (aWall.getWalldoors().size() > 0 || aWall.getWallWindows().size() > 0) {
                newOne.isWindWall = true;
            } else {
                newOne.isWindWall = false;
            }

            // A thickness under 0.02 marks a virtual wall, the same kind adjustWallLabel creates
            // with tiny thicknesses.
            if (aWall.getWallThickness() < 0.02) {
                newOne.isVirtual = true;
            } else {
                newOne.isVirtual = false;
            }

            //添加门到墙体数组
            addDoorsToWall(newOne, aWall);

            //  加入窗
            addWindowsToWall(newOne, aWall);

            //  加入物品
            addWallGoods(newOne, aWall);

            canvas.house.houseWalls.add(newOne);
        }

        //  墙体修正
        for (LFWall aWall : canvas.house.houseWalls) {
            // 精确度3位
            aWall.centerStartPoint.x = Arith.round(aWall.centerStartPoint.x, 3);
            // Centre coordinates are rounded to 3 decimals, e.g. 2.34567 becomes 2.346.
            aWall.centerStartPoint.y = Arith.round(aWall.centerStartPoint.y, 3);
            aWall.centerEndPoint.x = Arith.round(aWall.centerEndPoint.x, 3);
            aWall.centerEndPoint.y = Arith.round(aWall.centerEndPoint.y, 3);

            // Doors and windows are repositioned only after every wall is in the house, because
            // queryCLRwall looks up neighbouring walls on the canvas.
            if (aWall.isWindWall) {
                // 修改门 窗的位置
                for (LFDoor aDoor : aWall.walldoors) {
                    aDoor.queryCLRwall(canvas);
                    aDoor.changeDoorLocation();
                }
                for (LFWindow aWindow : aWall.wallWindows) {
                    aWindow.queryCLRwall(canvas);
                    aWindow.changeDoorLocation();
                }
            }
        }

        //  房间名称添加
        for (int i = 0; i < aHouseData.getHouseRooms().size(); i++) {
            // Placeholder rooms carry only a name, area and ID, in saved order.
            // buildRoomsFromHouse with type 1 copies these onto the derived rooms by index, so
            // saved and derived order must match.
            LFRoomData aroomData = aHouseData.getHouseRooms().get(i);

            LFRoom aRoom = new LFRoom(aroomData.getRoomName());
            aRoom.roomArea = aroomData.getRoomArea();
            aRoom.roomID = aroomData.getRoomID();
            canvas.house.houseRooms.add(aRoom);

        }

        // 获取封闭环
        buildRoomsFromHouse(canvas.house, 1);
        // Faces must exist before wall signs are anchored to them, and rooms must exist before
        // room objects are attached by room ID.
        updateWallGeometry(canvas.house.houseWalls);
        adjustWallSigns(canvas.house.houseWalls);

        //  添加房间对象
        addRoomObjects(aHouseData.getHouseRooms(), canvas.house);

        canvas.refreshWalls();
        // Walls are refreshed on the canvas and the loaded house becomes the first history
        // snapshot.
        canvas.saveHistory();
    }

    public void addWindowsToWall(LFWall aWall, LFWallData aWallData) {
        // Copies each saved window onto a new LFWindow. Type codes 0 to 2 and orientation codes 4
        // and 5 are mapped; any other code leaves the LFWindow default.
        for (LFWindowData aWindow : aWallData.getWallWindows()) {
            LFWindow newWindow = new LFWindow();
            //  窗初始化
            newWindow.wallThickness = aWall.wallThickness;
            newWindow.width = aWindow.getWidth();
            newWindow.height = aWindow.getHeight();
            newWindow.heightFromGround = aWindow.getHeightFromGround();
            // GotoWidth takes the saved blowOut value, and wallID takes the saved wall index.
            newWindow.GotoWidth = aWindow.getBlowOut();
            newWindow.identifying = aWindow.getIdentifying();
            newWindow.wallID = aWindow.getWallIndex();

            if (aWindow.getType() == 0) {
                newWindow.type = WindowType.WindowTypeFixedWindow;
            } else if (aWindow.getType() == 1) {
                newWindow.type = WindowType.WindowTypeFrenchWindow;
            } else if (aWindow.getType() == 2) {
                newWindow.type = WindowType.WindowTypeOrdinaryWindow;
            }

            if (aWindow.getOrientation() == 4) {
                newWindow.orientation = DoorOrientation.DoorOrientationAdd90;
            } else if (aWindow.getOrientation() == 5) {
                newWindow.orientation = DoorOrientation.DoorOrientationMinus90;
            }
            aWall.wallWindows.add(newWindow);
        }
    }

    public void addDoorsToWall(LFWall aWall, LFWallData aWallData) {
        // Copies each saved door onto a new LFDoor. Type codes 0 to 3 and orientation codes 0 to 5
        // are mapped; any other code leaves the LFDoor default.
        for (LFDoorData aDoor : aWallData.getWalldoors()) {
            LFDoor newDoor = new LFDoor();
            newDoor.wallThickness = aWall.wallThickness;
            newDoor.width = aDoor.getWidth();
            newDoor.height = aDoor.getHeight();
            newDoor.identifying = aDoor.getIdentifying();
            newDoor.wallID = aDoor.getWallIndex();

            if (aDoor.getType() == 0) {
                newDoor.type = DoorType.DoorTypeSimpleDoor;
            } else if (aDoor.getType() == 1) {
                newDoor.type = DoorType.DoorTypeDoubleDoor;
            } else if (aDoor.getType() == 2) {
                newDoor.type = DoorType.DoorTypePassDoor;
            } else if (aDoor.getType() == 3) {
                newDoor.type = DoorType.DoorTypeSlidingDoor;
            }

            if (aDoor.getOrientation() == 0) {
                newDoor.orientation = DoorOrientation.DoorOrientationStartPoint_add90;
            } else if (aDoor.getOrientation() == 1) {
                newDoor.orientation = DoorOrientation.DoorOrientationEndPoint_add90;
            } else if (aDoor.getOrientation() == 2) {
                newDoor.orientation = DoorOrientation.DoorOrientationStartPoint_minus90;
            } else if (aDoor.getOrientation() == 3) {
                newDoor.orientation = DoorOrientation.DoorOrientationEndPoint_minus90;
            } else if (aDoor.getOrientation() == 4) {
                newDoor.orientation = DoorOrientation.DoorOrientationAdd90;
            } else if (aDoor.getOrientation() == 5) {
                newDoor.orientation = DoorOrientation.DoorOrientationMinus90;
            }
            aWall.walldoors.add(newDoor);
        }
    }


	/**
	 * 添加后调整墙内标注的方法</br>
	 * 调整标注所在线段、左右位置和距离数据属性</br>
	 */
	public void adjustWallSigns(List<LFWall> walls) {
		// Re-anchors every wall sign to whichever face it lies nearer to, once faces have been
		// rebuilt. Other kinds of wall goods are skipped.
		for (LFWall wall : walls) {
			for (LFRoomObject e : wall.wallGoodss) {
				if (e.objectType == RoomObjectType.LFWallSign) {
					LFWallSign info = (LFWallSign) e;
					// 获取左右位置
					KStraight wiLine = new KStraight(wall.innerStartPoint,
							wall.innerEndPoint);
					KStraight woLine = new KStraight(wall.outStartPoint,
							wall.outEndPoint);
					// Distance to the inner and outer face lines decides the side, and a tie goes
					// to the outer face.
					float wiDis = DrawUtils.getDistanceToLine(info.centerPoint,
							wiLine);
					float woDis = DrawUtils.getDistanceToLine(info.centerPoint,
							woLine);
					if (wiDis < woDis) {
						info.setOrientation(WallRemarkOrientation.InnerRigth);
						info.wall_1S = wall.innerStartPoint;
						info.wall_1E = wall.innerEndPoint;
					} else {
						info.setOrientation(WallRemarkOrientation.OutLeft);
						info.wall_1S = wall.outStartPoint;
						info.wall_1E = wall.outEndPoint;
					}

					KStraight wall_1 = new KStraight(info.wall_1S, info.wall_1E);
					// 取边点
					LFPoint snapPoint = DrawUtils.projectOntoLine(
							info.centerPoint, wall_1);
					// margin_1 is the distance along the face from its start to the sign's near
					// edge, and margin_2 is what remains beyond the far edge. Example: a
					// projection 1.5 from the start, sign length 1 and getWall_1Distance 4 give
					// margin_1 1.0 and margin_2 2.0.
					info.margin_1 = DrawUtils.getDistance(info.wall_1S,
							snapPoint) - info.length / 2.0F;
					info.margin_2 = info.getWall_1Distance() - info.margin_1
							- info.length;
					// The name, base point and drawn points are rebuilt in that order from the new
					// margins.
					info.setWallSignName();
					info.initBasePoint();
					info.refreshPoint();
				}
			}
		}
	}


	/**
	 * wallsToRoomJson passes the wall JSON as the first argument, and parseRoomBean reads the
	 * returned text as NewRoomBean JSON.
	 */
	public native String ToBeRoom(String roomID1, String roomID2);


	/**
	 * Attaches saved furniture, beams, pillars and ground signs room by room. Furniture goes into
	 * house.houseFurniture, while the other three are attached to walls by their create methods,
	 * whose return values are not used. Entries without a type text or name are skipped.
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
							// createFurniture throws for a type text that names no FurnitureType,
							// and nothing in this loop catches it.
							FurnitureEntity furniture = createFurniture(funitureData);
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
		// getWallGoodss() must not return null.
		if (wallData.getWallGoodss().size() > 0) {
			// Each saved goods entry becomes an LFWallSign tied to this wall's ID. Type codes 0 to
			// 14 are mapped, and any other code leaves the sign's default type.
			for (int i = 0; i < wallData.getWallGoodss().size(); i++) {
				LFWallSign sign = new LFWallSign();
				LFWallGoodsData goods = wallData.getWallGoodss().get(i);

				sign.setWallID(wall.wallID);

				sign.setLength(goods.getLength());
				sign.setWidth(goods.getWidth());
				sign.setHeight(goods.getHeight());
				sign.setHeightFromGround(goods.getHeightFromGround());
				sign.setIdentifying(goods.getIdentifying());

				sign.setCenterPoint(goods.getCenterPoint());

				int type = goods.getType();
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

				wall.wallGoodss.add(sign);

			}
		}

	}

	/**
	 * 画地面标记，通过房间地面标记信息，解析到墙上
	 */
	private LFGroundSign createGroundSign(LFGroundSingData groundSignData,
			LFHouse house, LFRoomData roomData) {
		// Looks up the room by ID, calling equals on roomData's ID, so that ID must not be null. A
		// room that is not found yields null and nothing is attached.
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
			// wall1 is the first room wall whose direction nearly equals the sign's, and the sign
			// is anchored to its inner face.
			if (DrawUtils.isNearlyEqual(groundSignOri, e.wallOri)) {
				wall1 = e;
				break;
			}
		}

		// 没有方向一致的墙时，取第一面墙，再找一面与其不平行的墙
		if (wall1 == null) {
			// Without such a wall, wall1 is the room's first wall and wall2 the first wall not
			// parallel to it.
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
			// Otherwise the search walks backwards from wall1's slot, wrapping from 0 to the last
			// wall, and skips parallel walls until a non-parallel wall2 appears. For a shared
			// parallel wall, the walk continues from this room's slot of that wall.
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

		// The inner faces of both walls become the sign's two reference lines, and its orientation
		// is fixed to InnerRigth.
		if (wall1 != null && wall2 != null) {
			LFGroundSign sign = new LFGroundSign();

			sign.identifying = groundSignData.getIdentifying();

			sign.wallID = wall1.wallID;
			sign.setName(groundSignData.getName());
			// Type codes 0 to 6 are mapped; any other code leaves the sign's default type.
			int groundSignType = groundSignData.getType();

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

			// The sign is stored in wall1's goods list, so it moves and is saved with that wall.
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
		// Same room lookup and two-wall search as createGroundSign, building an LFPillar whose
		// type codes 0 to 4 are mapped.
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

			sign.identifying = pillarData.getIdentifying();

			sign.wallID = wall1.wallID;
			sign.setName(pillarData.getName());
			int pillarType = pillarData.getType();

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

		// Finds the house wall whose wallID equals the saved wall's ID, calling equals on each
		// house wall's ID, so those IDs must not be null. An unknown ID yields null.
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

		// The beam anchors to the nearer face, with ties going to the outer face. margin_1 is the
		// distance from that face's start to the projected centre minus half the beam's width; 2.0
		// with width 0.4, for example, gives 1.8.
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

		inWall.wallGoodss.add(beam);

		return beam;
	}

	/**
	 * 画家具
	 */
	private FurnitureEntity createFurniture(LFFunitureData furnitureData) {
		FurnitureEntity furniture = null;
		if (furnitureData != null) {
			// FurnitureType.valueOf needs the exact constant name and throws
			// IllegalArgumentException for any other text. A null argument returns null.
			furniture = new FurnitureEntity(FurnitureType.valueOf(furnitureData
					.getTypeStr()), furnitureData.getCenterPoint(),
					furnitureData.getFunitureOri());
			// The saved identifying value becomes furnitureId, then the furniture's data and
			// transform matrix are initialised in that order.
			furniture.furnitureId = furnitureData.getIdentifying();
			furniture.initData();
			furniture.initFurnitureMatrix();
		}
		return furniture;
	}
}
