package com.kc.libtest.draw.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.kc.libtest.R;
import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.bluetooth.BluetoothSDWBiz;
import com.kc.libtest.draw.DrawActivity;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.customview.SettingParams;
import com.kc.libtest.draw.drawutil.DrawPaintStyle;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFWall;
import java.util.Iterator;

public class DrawController {
	private DrawActivity activity;
	private KCanvas canvas;

	static {
		// The library is loaded once, when this class is first used. If it is absent, class
		// initialization fails with UnsatisfiedLinkError.
		System.loadLibrary("native-lib");
	}

	public DrawController(KCanvas canvas, DrawActivity activity) {
		this.canvas = canvas;
		this.activity = activity;
	}

	/**
	 * 后退
	 */
	public void goBackHistory() {
		try {
			// Undo needs a non-empty undo stack and the house's haveAlter flag set. Otherwise
			// nothing changes.
			if (canvas.undoGraphs.getPreGraphSize() > 0 && canvas.house.haveAlter) {
				// The top of the undo stack is the state now on screen. It moves to the redo
				// stack, and the entry below it becomes the house. An exception part-way through
				// only shows a toast, so the stacks may be left half-updated.
				LFHouse temp = canvas.getPreHistoryGraph(); // 保存状态图
				canvas.undoGraphs.removeLastGraph();
				canvas.pushRedoSnapshot(temp);
				canvas.house = canvas.getPreHistoryGraph();
				// Restored snapshots are relinked so that room walls are the house wall objects
				// again.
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
			if (canvas.redoGraphs.getNextGraphSize() > 0) { 
				canvas.house = canvas.getNextHistoryGraph();
				canvas.redoGraphs.removeLastGraph(); // 重做栈中删除一个重做状态图
				// The restored state goes back on the undo stack, so a later goBackHistory returns
				// to it.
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
						// Removing and re-adding at the same index keeps the order of the room's
						// walls.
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
		if (g.houseWalls.size() == 0) {
			return;
		}
		if (wall == null) {
			return;
		}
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
		LFWall preSw = null;
		int preTag = -1;
		if (isSwPinH != null) {
			// The second search skips the wall found first, so the two matches are always
			// different walls.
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
		if ((isSwPinH != null) && (preSw != null)) {
			if (DrawUtils.isCollinear(isSwPinH, preSw)) {
				if (isSwPinH.roomIndex_1 < preSw.roomIndex_1) {
					if (squanTag == 1) {
						if (preTag == 1) {
							isSwPinH.centerStartPoint = preSw.centerEndPoint;
						} else if (preTag == 9) {
							isSwPinH.centerStartPoint = preSw.centerStartPoint;
						}
						// The removal happens after the for-each loops have ended, so it cannot
						// throw ConcurrentModificationException. Both pairs are found before
						// either merge is applied.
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
		if ((endSw != null) && (endniSw != null)) {
			if (DrawUtils.isCollinear(endSw, endniSw)) {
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
		view.setVisibility(View.VISIBLE);
		view.startAnimation(AnimationUtils.loadAnimation(activity,
				layout_off_in));

		// While fangjian_mune is showing, the top menu and both left second-level menus are
		// hidden.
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

		// The view is made GONE before its animation starts. layout_off_out is ignored.
		view.setVisibility(View.GONE);

		view.startAnimation(AnimationUtils.loadAnimation(activity,
				layout_off_in));
		activity.mDraw2_rit_menu1.setVisibility(View.VISIBLE); // 显示顶部一级菜单
		if (activity.mTv_draw_shitu.isSelected()) {
			activity.mTv_draw_shitu.setSelected(false);
		}

	}

	/**
	 * 隐藏菜单
	 **/
	public void hideMenu(ViewGroup view, int layout_off_in) {

		// The animation plays only if the menu was showing. The top menu is always restored.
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
		if (canvas.house.currentWall != null) {
			// Deselecting brings the wall's size label back.
			canvas.house.currentWall.isShowLabel = true;// 显示墙尺寸
			canvas.house.currentWall.isSelected = false;
			canvas.house.currentWall = null;
		}
	}

	/**
	 * 蓝牙设备初始化
	 */
	public void startBluetoothSync() {
		// The activity's handler is passed to the Bluetooth object before connectOrScan is called.
		BluetoothSDWBiz.getInstance().init(activity, activity.handler);
		BluetoothSDWBiz.getInstance().connectOrScan();
	}

	/**
	 * 读取文字相关设置并应用
	 */
	public void applyTextSettings() {
		SettingParams.getInstance();
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(activity);
		// Example: a stored size of 20 at canvas.scale 1.5 gives 24. Room names and titles then
		// get 28.8, and the last four paints get 43.2. This method does not redraw the canvas.
		float fontSize = prefs.getInt("set_font_size", SettingParams.getDefaultFontSize()) * 0.8f * canvas.scale;
		boolean labelVisible = prefs.getBoolean("set_label_visible", SettingParams.getDefaultLabelVisible());
		boolean gridVisible = prefs.getBoolean("set_grid_visible", SettingParams.getDefaultGridVisible());

		// Apply to all paint styles
		DrawPaintStyle.roomNamePaint.setTextSize(fontSize * 1.2f);
		DrawPaintStyle.roomInfoPaint.setTextSize(fontSize);
		DrawPaintStyle.roomDetailPaint.setTextSize(fontSize);
		DrawPaintStyle.titleTextPaint.setTextSize(fontSize * 1.2f);
		DrawPaintStyle.labelTextPaint.setTextSize(fontSize);
		DrawPaintStyle.secondaryLabelPaint.setTextSize(fontSize);
		DrawPaintStyle.distanceTextPaint.setTextSize(fontSize);
		DrawPaintStyle.distancePaint.setTextSize(fontSize);
		DrawPaintStyle.customTextPaint.setTextSize(fontSize * 1.8f);
		DrawPaintStyle.largeTextPaint.setTextSize(fontSize * 1.8f);
		DrawPaintStyle.dimensionTextPaint.setTextSize(fontSize * 1.8f);
		DrawPaintStyle.markerTextPaint.setTextSize(fontSize * 1.8f);

		canvas.showLabel = labelVisible;
		activity.back_canvas.showGrid = gridVisible;
	}

	/**
	 * 在线程池中读取颜色、字号等设置并应用到画笔
	 */
	public void applyColorSettings() {
		// This runs on a pool thread, so the canvas is redrawn with postInvalidate rather than
		// invalidate.
		ThreadPoolUtils.execute(new Runnable() {

			@Override
			public void run() {
				SettingParams.getInstance();
				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(activity);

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
				DrawPaintStyle.wallPaint.setColor(wallColor);
				DrawPaintStyle.wallLinePaint.setColor(wallColor);
				DrawPaintStyle.roomNamePaint.setColor(roomNameColor);
				DrawPaintStyle.roomInfoPaint.setColor(roomNameColor);
				DrawPaintStyle.roomDetailPaint.setColor(roomNameColor);
				DrawPaintStyle.doorWindowPaint.setColor(doorwinColor);
				DrawPaintStyle.distanceTextPaint.setColor(distanceColor);
				DrawPaintStyle.distancePaint.setColor(distanceColor);
				DrawPaintStyle.customTextPaint.setColor(textColor);

				// This scaling differs from applyTextSettings: it uses ApplicationData.scale, no
				// 0.8 factor, and 1.5 for names and titles. Example: size 20 at scale 2 gives a
				// room name of 60 and info text of 40.
				DrawPaintStyle.roomNamePaint.setTextSize(fontSize * 1.5f * ApplicationData.scale);
				DrawPaintStyle.roomInfoPaint.setTextSize(fontSize * ApplicationData.scale);
				DrawPaintStyle.roomDetailPaint.setTextSize(fontSize * ApplicationData.scale);
				DrawPaintStyle.titleTextPaint.setTextSize(fontSize * 1.5f * ApplicationData.scale);
				DrawPaintStyle.labelTextPaint.setTextSize(fontSize * ApplicationData.scale);
				DrawPaintStyle.secondaryLabelPaint.setTextSize(fontSize * ApplicationData.scale);
				DrawPaintStyle.distanceTextPaint.setTextSize(fontSize * ApplicationData.scale);
				DrawPaintStyle.distancePaint.setTextSize(fontSize * ApplicationData.scale);
				DrawPaintStyle.customTextPaint.setTextSize(fontSize * 1.8f * ApplicationData.scale);
				DrawPaintStyle.largeTextPaint.setTextSize(fontSize * 1.8f * ApplicationData.scale);
				// Dimension and marker sizes are not scaled here. A size of 20 gives 36.
				DrawPaintStyle.dimensionTextPaint.setTextSize(fontSize * 1.8f);
				DrawPaintStyle.markerTextPaint.setTextSize(fontSize * 1.8f);

				canvas.lengthAccuracy = lengthAccuracy;
				canvas.showLabel = labelVisible;
				activity.back_canvas.showGrid = gridVisible;

				canvas.postInvalidate();
			}
		});
	
	}

}
