package com.kc.libtest.draw;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.gplibs.task.TaskEventListener;
import com.gplibs.task.TaskFactory;
import com.kc.libtest.NotProguard;
import com.kc.libtest.R;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivity;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.obj.DoorOrientation;
import com.kc.libtest.draw.obj.LFGroundSignType;
import com.kc.libtest.draw.obj.LFPhoto;
import com.kc.libtest.draw.obj.LFText;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.PillarType;
import com.kc.libtest.draw.obj.RoomObjectType;
import com.kc.libtest.draw.obj.WallRemarkOrientation;
import com.kc.libtest.draw.obj.WindowType;
import com.kc.libtest.draw.show3D.Export3DRWOption;
import com.kc.libtest.draw.show3D.Export3DUtil;
import com.kc.libtest.draw.utils.DrawController;
import com.kc.libtest.eventbus_event.GetPhotosEvent;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@NotProguard
public class DrawActivity extends LFKeyCheckActivity implements
	View.OnClickListener, TaskEventListener {
	public DrawController controller;
	public EditText et_remark;
	public FrameLayout editormenu;
	public FrameLayout keybordLayout;
	public LinearLayout ll_remark_value;
	public KCanvas kCanvas;

	// Removes the currently selected remark text from the house
	public void deleteRemark() {
		if (kCanvas.selectedText != null) {
			for (LFText text : kCanvas.house.listText) {
				if (kCanvas.selectedText.id.equals(text.id)) {
					// Removing inside a for-each is only allowed because the loop breaks right
					// after; another iteration would make the iterator throw
					// ConcurrentModificationException.
					kCanvas.house.listText.remove(text);
					kCanvas.selectedText.isSelected = false;
					kCanvas.selectedText = null;
					et_remark.setText("");
					controller.setActionType(ActionType.move);
					controller.hideMenu(ll_remark_value, R.anim.animation_top_out);
					showDeleteIcon(false);
					break;
				}
			}
			kCanvas.invalidate();
		}
	}

	/**
	 * With no thread mode given, greenrobot EventBus delivers this on the thread that posts the
	 * event.
	 */
	@Subscribe
	public void onEventAsync(GetPhotosEvent event) {
		try {
			Log.v("drawActivity","onResume");
			List<LFPhoto> list =event.getPhotos();
			Log.v("drawActivity","onResume");
			// A null list leaves the wall's photos untouched. An empty list clears them. Any other
			// list replaces them entirely.
			if(list != null){
				kCanvas.house.currentWall.wallPhotos.clear();
				kCanvas.house.currentWall.wallPhotos.addAll(list);
				// Marks the house as changed, but no history snapshot is taken here.
				kCanvas.history.isHavealter = true;
				Log.v("drawActivity","onResume2");
			}

			Log.v("drawActivity","onResume3");
		} catch (Exception e) {
			Log.v("DrawException", e.toString());
		}

	}

	/**
	 * Needs a non-null selectedDoor. The controller is told only when the door's wall is found,
	 * but the door is deselected and history saved either way.
	 */
	public void deleteDoor() {
		for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
			if (kCanvas.house.houseWalls.get(i).wallID
					.equals(kCanvas.selectedDoor.getWallID())) {
				kCanvas.house.houseWalls.get(i).walldoors.remove(kCanvas.selectedDoor);
				controller.onDoorDeleted(kCanvas.selectedDoor);
				break;
			}
		}
		kCanvas.selectedDoor.isSelected = false;
		kCanvas.selectedDoor = null;
		controller.setActionType(ActionType.move);
		controller.hideMenu(keybordLayout, R.anim.animation_right_out);
		editormenu.setVisibility(View.GONE);
		kCanvas.invalidate();
		// Saved after the removal and deselection, so the snapshot no longer holds the door.
		kCanvas.saveHistory();
	}

	/**
	 * Same steps as deleteDoor, for the selected window.
	 */
	public void deleteWindow() {
		for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
			if (kCanvas.house.houseWalls.get(i).wallID
					.equals(kCanvas.selectedWindow.getWallID())) {
				kCanvas.house.houseWalls.get(i).wallWindows.remove(kCanvas.selectedWindow);
				controller.onWindowDeleted(kCanvas.selectedWindow);
				break;
			}
		}
		kCanvas.selectedWindow.isSelected = false;
		kCanvas.selectedWindow = null;
		controller.setActionType(ActionType.move);
		editormenu.setVisibility(View.GONE);
		controller.hideMenu(keybordLayout, R.anim.animation_right_out);
		kCanvas.invalidate();
		kCanvas.saveHistory();
	}

	/**
	 * Object types other than these four leave the selection as it is.
	 */
	public void deleteRoomObject() {
		if (kCanvas.selectedRoomObject.objectType == RoomObjectType.LFWallSign) {
			deleteLFWallSign();
		} else if (kCanvas.selectedRoomObject.objectType == RoomObjectType.LFBeam) {
			deleteLFBeam();
		} else if (kCanvas.selectedRoomObject.objectType == RoomObjectType.LFGroundSign) {
			deleteLFGroundSign();
		} else if (kCanvas.selectedRoomObject.objectType == RoomObjectType.LFPillar) {
			deleteLFPillar();
		}
	}

	private void deleteLFWallSign() {
		for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
			if (kCanvas.house.houseWalls.get(i).wallID
					.equals(kCanvas.selectedRoomObject.getWallID())) {
				kCanvas.house.houseWalls.get(i).wallGoodss.remove(kCanvas.selectedRoomObject);
				break;
			}
		}
		kCanvas.selectedRoomObject.isSelected = false;
		kCanvas.selectedRoomObject = null;
		controller.setActionType(ActionType.move);
		editormenu.setVisibility(View.GONE);
		kCanvas.invalidate();
		kCanvas.saveHistory();
	}

	private void deleteLFBeam() {
		for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
			if (kCanvas.house.houseWalls.get(i).wallID
					.equals(kCanvas.selectedRoomObject.getWallID())) {
				kCanvas.house.houseWalls.get(i).wallGoodss.remove(kCanvas.selectedRoomObject);
				break;
			}
		}
		kCanvas.selectedRoomObject.isSelected = false;
		kCanvas.selectedRoomObject = null;
		controller.setActionType(ActionType.move);
		editormenu.setVisibility(View.GONE);
		kCanvas.invalidate();
		kCanvas.saveHistory();
	}

	private void deleteLFGroundSign() {
		// Types outside both lists keep their selection, but the canvas is still redrawn and
		// history is still saved.
		if (kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSignCircle
				|| kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSign_MaT
				|| kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSign_DiL
				|| kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSign_XiaShui) {
			for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
				if (kCanvas.house.houseWalls.get(i).wallID
						.equals(kCanvas.selectedRoomObject.getWallID())) {
					kCanvas.house.houseWalls.get(i).wallGoodss.remove(kCanvas.selectedRoomObject);
					break;
				}
			}
			kCanvas.selectedRoomObject.isSelected = false;
			kCanvas.selectedRoomObject = null;
			controller.setActionType(ActionType.move);
			editormenu.setVisibility(View.GONE);
		} else if (kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSignRect
				|| kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSign_DiC
				|| kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSign_ShangShui) {
			for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
				if (kCanvas.house.houseWalls.get(i).wallID == kCanvas.selectedRoomObject
						.getWallID()) {
					kCanvas.house.houseWalls.get(i).wallGoodss.remove(kCanvas.selectedRoomObject);
					break;
				}
			}
			kCanvas.selectedRoomObject.isSelected = false;
			kCanvas.selectedRoomObject = null;
			controller.setActionType(ActionType.move);
			editormenu.setVisibility(View.GONE);
		}
		kCanvas.invalidate();
		kCanvas.saveHistory();
	}

	private void deleteLFPillar() {
		// Pillar types outside both lists keep their selection, but the canvas is still redrawn
		// and history is still saved.
		if (kCanvas.selectedRoomObject.pillartype == PillarType.PillarTypeCircle
				|| kCanvas.selectedRoomObject.pillartype == PillarType.PillarType_Luo) {
			for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
				if (kCanvas.house.houseWalls.get(i).wallID
						.equals(kCanvas.selectedRoomObject.getWallID())) {
					kCanvas.house.houseWalls.get(i).wallGoodss.remove(kCanvas.selectedRoomObject);
					break;
				}
			}
			kCanvas.selectedRoomObject.isSelected = false;
			kCanvas.selectedRoomObject = null;
			controller.setActionType(ActionType.move);
			editormenu.setVisibility(View.GONE);
		} else if (kCanvas.selectedRoomObject.pillartype == PillarType.PillarTypeRect
				|| kCanvas.selectedRoomObject.pillartype == PillarType.PillarType_Feng
				|| kCanvas.selectedRoomObject.pillartype == PillarType.PillarType_Bao) {
			for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
				if (kCanvas.house.houseWalls.get(i).wallID == kCanvas.selectedRoomObject
						.getWallID()) {
					kCanvas.house.houseWalls.get(i).wallGoodss.remove(kCanvas.selectedRoomObject);
					break;
				}
			}
			kCanvas.selectedRoomObject.isSelected = false;
			kCanvas.selectedRoomObject = null;
			controller.setActionType(ActionType.move);
			editormenu.setVisibility(View.GONE);
		}
		kCanvas.invalidate();
		kCanvas.saveHistory();
	}

	private void changeOriention() {
		if (kCanvas.actionType == ActionType.move_hole) {
			changeHoleOriention();
		} else if (kCanvas.actionType == ActionType.Edite_RoomObject) {
			changeRoomObjectOriention();
		}
	}

	private void changeHoleOriention() {
		if (kCanvas.selectedDoor != null) {
			// Single doors cycle through four states: StartPoint_add90, then EndPoint_add90, then
			// StartPoint_minus90, then EndPoint_minus90, then back to the start. Each step
			// rebuilds the points with initSingleDooorPoints.
			if (kCanvas.selectedDoor.getOrientation() == DoorOrientation.DoorOrientationStartPoint_add90) {
				kCanvas.selectedDoor.setOrientation(DoorOrientation.DoorOrientationEndPoint_add90);
				kCanvas.selectedDoor.initSingleDooorPoints();
			} else if (kCanvas.selectedDoor.getOrientation() == DoorOrientation.DoorOrientationEndPoint_add90) {
				kCanvas.selectedDoor.setOrientation(DoorOrientation.DoorOrientationStartPoint_minus90);
				kCanvas.selectedDoor.initSingleDooorPoints();
			} else if (kCanvas.selectedDoor.getOrientation() == DoorOrientation.DoorOrientationStartPoint_minus90) {
				kCanvas.selectedDoor.setOrientation(DoorOrientation.DoorOrientationEndPoint_minus90);
				kCanvas.selectedDoor.initSingleDooorPoints();
			} else if (kCanvas.selectedDoor.getOrientation() == DoorOrientation.DoorOrientationEndPoint_minus90) {
				kCanvas.selectedDoor.setOrientation(DoorOrientation.DoorOrientationStartPoint_add90);
				kCanvas.selectedDoor.initSingleDooorPoints();
			} else if (kCanvas.selectedDoor.getOrientation() == DoorOrientation.DoorOrientationAdd90) {
				kCanvas.selectedDoor.setOrientation(DoorOrientation.DoorOrientationMinus90);
				kCanvas.selectedDoor.initDoubleDoorPoints();
			} else if (kCanvas.selectedDoor.getOrientation() == DoorOrientation.DoorOrientationMinus90) {
				kCanvas.selectedDoor.setOrientation(DoorOrientation.DoorOrientationAdd90);
				kCanvas.selectedDoor.initDoubleDoorPoints();
			}
		} else {
			if (kCanvas.selectedWindow != null) {
				// Only ordinary windows flip. Their points are rebuilt even when the orientation
				// was neither Add90 nor Minus90.
				if (kCanvas.selectedWindow.type == WindowType.WindowTypeOrdinaryWindow) {
					if (kCanvas.selectedWindow.orientation == DoorOrientation.DoorOrientationAdd90) {
						kCanvas.selectedWindow
								.setOrientation(DoorOrientation.DoorOrientationMinus90);
					} else if (kCanvas.selectedWindow.orientation == DoorOrientation.DoorOrientationMinus90) {
						kCanvas.selectedWindow
								.setOrientation(DoorOrientation.DoorOrientationAdd90);
					}
					kCanvas.selectedWindow.initOrdinaryWindowPoints();
				}
			}
		}

	}

	private void changeRoomObjectOriention() {
		if (kCanvas.selectedRoomObject.objectType == RoomObjectType.LFWallSign) {
			// A wall sign switching to InnerRigth takes the wall's inner edge, and one switching
			// to OutLeft takes the outer edge. The edge is assigned before initBasePoint and
			// refreshPoint so the rebuild works from the new side.
			if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.OutLeft) {
				for (LFWall wall : kCanvas.house.houseWalls) {
					if (kCanvas.selectedRoomObject.wallID.equals(wall.wallID)) {
						kCanvas.selectedRoomObject.wall_1S = wall.innerStartPoint;
						kCanvas.selectedRoomObject.wall_1E = wall.innerEndPoint;
						break;
					}
				}
				kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.InnerRigth);
				kCanvas.selectedRoomObject.initBasePoint();
				kCanvas.selectedRoomObject.refreshPoint();
			} else if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.InnerRigth) {
				for (LFWall wall : kCanvas.house.houseWalls) {
					if (kCanvas.selectedRoomObject.wallID.equals(wall.wallID)) {
						kCanvas.selectedRoomObject.wall_1S = wall.outStartPoint;
						kCanvas.selectedRoomObject.wall_1E = wall.outEndPoint;
						break;
					}
				}
				kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.OutLeft);
				kCanvas.selectedRoomObject.initBasePoint();
				kCanvas.selectedRoomObject.refreshPoint();

			}
		}

		else if (kCanvas.selectedRoomObject.objectType == RoomObjectType.LFBeam) {
			// Beams keep their wall edge and only refresh their points.
			if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.OutLeft) {
				kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.InnerRigth);
				kCanvas.selectedRoomObject.refreshPoint();
			} else if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.InnerRigth) {
				kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.OutLeft);
				kCanvas.selectedRoomObject.refreshPoint();
			}

		} else if (kCanvas.selectedRoomObject.objectType == RoomObjectType.LFGroundSign) {
			// Only circle and rect ground signs flip; other ground-sign types keep their
			// orientation.
			if (kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSignCircle) {
				if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.OutLeft) {
					kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.InnerRigth);
					kCanvas.selectedRoomObject.refreshGroundPoint(0);
				} else if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.InnerRigth) {
					kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.OutLeft);
					kCanvas.selectedRoomObject.refreshGroundPoint(0);
				}
			} else if (kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSignRect) {
				if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.OutLeft) {
					kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.InnerRigth);
					kCanvas.selectedRoomObject.refreshGroundPoint(0);
				} else if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.InnerRigth) {
					kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.OutLeft);
					kCanvas.selectedRoomObject.refreshGroundPoint(0);
				}
			}

		} else if (kCanvas.selectedRoomObject.objectType == RoomObjectType.LFPillar) {
			// Only circle and rect pillars flip; other pillar types keep their orientation.
			if (kCanvas.selectedRoomObject.pillartype == PillarType.PillarTypeCircle) {
				if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.OutLeft) {
					kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.InnerRigth);
					kCanvas.selectedRoomObject.refreshPillarPoint(0);
				} else if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.InnerRigth) {
					kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.OutLeft);
					kCanvas.selectedRoomObject.refreshPillarPoint(0);
				}

			} else if (kCanvas.selectedRoomObject.pillartype == PillarType.PillarTypeRect) {
				if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.OutLeft) {
					kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.InnerRigth);
					kCanvas.selectedRoomObject.refreshPillarPoint(0);
				} else if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.InnerRigth) {
					kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.OutLeft);
					kCanvas.selectedRoomObject.refreshPillarPoint(0);
				}

			}

		}
	}

	// Auto-saves every 30 seconds until the activity is destroyed
	private class SaveThread extends Thread {
		@Override
		public void run() {
			super.run();
			// Only the destroyed flag ends this loop; an interrupt during the sleep is caught and
			// the loop carries on. The save is posted through handler so save() runs on the
			// handler's thread, not this worker thread.
			while (!destroyed) {
				try {
					sleep(30 * 1000);
				} catch (Throwable e) {
					e.printStackTrace();
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						save();
					}
				});
			}
		}

	}

	boolean onResumeIN = false;

	@Override
	protected void onResume() {
		super.onResume();
		Log.v("drawActivity","onResumeIn"+onResumeIN);
		// onResumeIN turns true only near the end of doOnCreat, so a resume before setup finishes
		// does not attach the keyboard listener to views that may not exist yet.
		if (onResumeIN)
			initListener_keyboard();
	}

	@Override
	public void doOnCreat() {
		super.doOnCreat();
		setContentView(R.layout.draw_activity);

		try {
			EventBus.getDefault().register(this);
			getPermissions();
			initView();
			initView_Keyboard();
			editorMenuInit();
			initSurfaceOrigin();

			// The directory name must be set before LoadLF, which runs right after it.
			setDirName(userID);
			LoadLF();
			initListener();

			new SaveThread().start();
			// Set just before the first initListener_keyboard call. If any earlier step throws,
			// the flag stays false and later resumes skip the keyboard listener too.
			onResumeIN = true;
			initListener_keyboard();
			// Set last so the canvas opens in line-drawing mode whatever the earlier steps left in
			// actionType.
			kCanvas.actionType = ActionType.Line;

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setProvince(String province) {
		kCanvas.house.province = province;
	}

	public void setCity(String city) {
		kCanvas.house.city = city;
	}

	public void setArea(String area) {
		kCanvas.house.area = area;
	}

	public void setAddress(String address) {
		kCanvas.house.address = address;
	}

	public void setCommunity(String community) {
		kCanvas.house.community = community;
	}

	public void setOwnerName(String ownerName) {
		kCanvas.house.ownerName = ownerName;
	}

	public void setCreateTime() {
		// Stores milliseconds since the epoch.
		kCanvas.house.createTime = System.currentTimeMillis();
	}

	public void setHouseName(String houseName) {
		kCanvas.house.houseName = houseName;
	}

	private HouseSaveUtils saveUtils;

	@NotProguard
	public void saveScreenShot() {
		try {
			// Runs only when the house has at least one wall and history reports at least one
			// previous graph. saveDXF, saveLF and saveZIP use the same guard.
			if (kCanvas.house.houseWalls != null && kCanvas.house.houseWalls.size() > 0) {
				if (kCanvas.history.getPreGraphSize() >= 1) {
					// One HouseSaveUtils is created on first use and shared by every save method.
					// Its canvas and context are reset on each call.
					if (saveUtils == null) {
						saveUtils = new HouseSaveUtils();
					}
					saveUtils.setCanvas(kCanvas);
					saveUtils.setContext(this);
					// The tag names the task so TaskEventListener callbacks can tell which save
					// finished.
					TaskFactory.startAsync(this, saveUtils.getProxy().saveImage().tag("saveImg"));
				}
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Unlike saveScreenShot, this starts saveProject without the wall and history guard.
	 */
	public void saveShot() {
		try {
			if (saveUtils == null) {
				saveUtils = new HouseSaveUtils();
			}

			saveUtils.setCanvas(kCanvas);
			saveUtils.setContext(this);
			TaskFactory.startAsync(this, saveUtils.getProxy().saveProject().tag("saveShot"));
		} catch (Exception e) {
		}
	}

	@NotProguard
	public void saveDXF() {
		try {
			if (kCanvas.house.houseWalls != null && kCanvas.house.houseWalls.size() > 0) {
				if (kCanvas.history.getPreGraphSize() >= 1) {
					if (saveUtils == null) {
						saveUtils = new HouseSaveUtils();
					}

					saveUtils.setCanvas(kCanvas);
					saveUtils.setContext(this);
					// Starts two tasks in one call: the DXF export and the photo export.
					TaskFactory.startAsync(this, saveUtils.getProxy().exportDxf().tag("dxf"), saveUtils.getProxy().exportPhotos().tag("photo"));
				}
			}
		} catch (Exception e) {

		}
	}

	@NotProguard
	public String getTime() {
		// Milliseconds since the epoch as a decimal string.
		return System.currentTimeMillis() + "";
	}

	@NotProguard
	public void saveLF() {
		try {
			if (kCanvas.house.houseWalls != null && kCanvas.house.houseWalls.size() > 0) {
				if (kCanvas.history.getPreGraphSize() >= 1) {
					if (saveUtils == null) {
						saveUtils = new HouseSaveUtils();
					}

					saveUtils.setCanvas(kCanvas);
					saveUtils.setContext(this);
					TaskFactory.startAsync(this, saveUtils.getProxy().saveProject().tag("houseJson"));
				}
			}
		} catch (Exception e) {

		}
	}
	@NotProguard
	public void saveJson(final String prjID) {
		try {
			if (saveUtils == null) {
				saveUtils = new HouseSaveUtils();
			}

			saveUtils.setCanvas(kCanvas);
			saveUtils.setContext(this);
			TaskFactory.startAsync(this, saveUtils.getProxy().exportFile(prjID,0).tag("saveJson"));
		} catch (Exception e) {
			e.getMessage();
		}
	}
	@NotProguard
	public void saveJson2(final String prjID) {
		try {
			if (saveUtils == null) {
				saveUtils = new HouseSaveUtils();
			}

			saveUtils.setCanvas(kCanvas);
			saveUtils.setContext(this);
			TaskFactory.startAsync(this, saveUtils.getProxy().exportFile(prjID,1).tag("saveJson"));
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@NotProguard
	public void saveZIP() {
		try {
			if (kCanvas.house.houseWalls != null && kCanvas.house.houseWalls.size() > 0) {
				if (kCanvas.history.getPreGraphSize() >= 1) {
					if (saveUtils == null) {
						saveUtils = new HouseSaveUtils();
					}

					saveUtils.setCanvas(kCanvas);
					saveUtils.setContext(this);
					TaskFactory.startAsync(this, saveUtils.getProxy().packageZip().tag("zip"));
				}
			}
		} catch (Exception e) {

		}
	}

	@NotProguard
	public String get3dJson() {
		return Export3DUtil.Export3D(kCanvas.house, new Export3DRWOption(),
				this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// On grant, this request code starts Bluetooth sync; otherwise only a toast is shown.
		if (requestCode == 1077) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				controller.startBluetoothSync();
			} else {
				Toast.makeText(this, "申请蓝牙权限被拒绝", Toast.LENGTH_SHORT).show();
			}
		}
		// This request code expects at least three results. Each denied one shows a toast and
		// calls permissionNotGive, so it can be called up to three times.
		if (requestCode == 104) {
			if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(this, "申请权限被拒绝", Toast.LENGTH_SHORT).show();
				permissionNotGive();
			}
			if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(this, "申请权限被拒绝", Toast.LENGTH_SHORT).show();
				permissionNotGive();
			}
			if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(this, "申请权限被拒绝", Toast.LENGTH_SHORT).show();
				permissionNotGive();
			}

			// Checks the granted state of READ_PHONE_STATE directly instead of through
			// grantResults; checkIMEI runs only when it is granted.
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

				checkIMEI();
			}

		}

	}



}
