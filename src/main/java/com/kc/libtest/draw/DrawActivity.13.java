package com.kc.libtest.draw;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.gplibs.task.Task;
import com.gplibs.task.TaskEventListener;
import com.kc.libtest.NotProguard;
import com.kc.libtest.R;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivity;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.drawutil.KeyboardOKType;
import com.kc.libtest.draw.obj.LFRoomObject;
import com.kc.libtest.draw.obj.LFWallSignType;
import com.kc.libtest.draw.utils.DisplayUtil;
import com.kc.libtest.draw.utils.DrawController;
import java.io.Serializable;
import java.util.List;

/**
 * 画图
 *
 */
@NotProguard
public class DrawActivity extends LFKeyCheckActivity implements View.OnClickListener,TaskEventListener {

	// 先分为几个类别，再初始化具体的值
	public FrameLayout keybordLayout,editormenu;
	public LinearLayout title_btn_layout,ll_editor,ll_photo,ll_delete,ll_elevation,ll_angle, measure,
			mBujian_menu2,mBujian_menu_mclzb,mDraw2_menu1,mDraw2_rit_menu1,mDraw2_menu2;
	private LinearLayout ll_room_name_2_2,furniture_ws
			,furniture_cw,furniture_kct;
	private RelativeLayout wenben;
	private ScrollView qiangbiao_menu,door_menu,windon_menu,liang_menu,dibiao_menu,zhu_menu;
	private RecyclerView FListRecyclerView;
	private boolean ischek=false,ischek2=false;
	public EditText et_remark,et_room_name,Et1,Et2,Et3,Et4,Et5,Et6;
	public KeyboardOKType keyboardOKType = KeyboardOKType.NULL;

	TextView measureTv;

	public DrawController controller;
	public KCanvas kCanvas;
	LFRoomObject roomObject;
	float angelValue_, edgeLen_;
	int angle=0;
	public EditText selectedEt;


	/**
	 * 角度修改
	 */
	void AngleSelected(){
		try {
			// isStartSide chooses whether the start or the end angle of the wall is applied.
			if (kCanvas.isStartSide) {
				editAngelSOk_();
			} else {
				editAngelEOk_();
			}

			controller.hideMenu(keybordLayout, R.anim.animation_right_out);
		}catch (Exception e){
			DisplayUtil.showToast("edit wall angle erro");
			// The keyboard is hidden on failure too, so it never stays open after an error.
			controller.hideMenu(keybordLayout, R.anim.animation_right_out);
		}
	}

	/**
	 * 点击全部操作图标
	 */
	void RightTopPerformClick(){
		// ischek is set true before the check, so the else branch (collapse the menu) runs unless
		// myIsSelected changes the flag. The toggle at the end then leaves ischek false.
		ischek = true;
		myIsSelected(mDraw2_rit_menu1);
		if (!ischek) {
			mDraw2_menu1.setVisibility(View.VISIBLE);
			mDraw2_rit_menu1.setBackgroundResource(R.drawable.ba_true);
		} else {
			mDraw2_menu1.setVisibility(View.GONE);
			mDraw2_rit_menu1.setBackgroundResource(R.drawable.ba_false);
			if (ischek2) {
				mDraw2_menu2.setVisibility(View.GONE);
			}
		}
		ischek = !ischek;
	}

	/**
	 * 显示墙的长度修改菜单
	 */
	public void showWallEditorMenu(){
		editormenu.setVisibility(View.VISIBLE);
		ll_editor.setVisibility(View.VISIBLE);
		ll_photo.setVisibility(View.VISIBLE);
		ll_delete.setVisibility(View.VISIBLE);
		ll_elevation.setVisibility(View.VISIBLE);
		ll_angle.setVisibility(View.VISIBLE);
		// Sets Wall as the type, so the edit, photo and delete items act on the current wall.
		keyboardOKType = KeyboardOKType.Wall;
	}

	/**
	 * 显示正常编辑菜单
	 */
	public void showNormalEditorMenu(KeyboardOKType keyboardOKType,LFRoomObject roomObject){
		this.roomObject = roomObject;
		this.keyboardOKType = keyboardOKType;	//根据不同类型，设置对应的输入框
		ll_editor.setVisibility(View.VISIBLE);
		// Photo, elevation and angle are hidden here because itemPhotoClick acts only for
		// KeyboardOKType.Wall, and elevation and angle always work on currentWall.
		ll_photo.setVisibility(View.GONE);
		ll_delete.setVisibility(View.VISIBLE);
		ll_elevation.setVisibility(View.GONE);
		ll_angle.setVisibility(View.GONE);
		editormenu.setVisibility(View.VISIBLE);
		// Collapses the full operation menu so only the item editor menu stays open.
		RightTopPerformClick();
	}

	public void editorMenuInit(){

		ll_editor = (LinearLayout)findViewById(R.id.ll_editor);
		ll_photo = (LinearLayout)findViewById(R.id.ll_photo);
		ll_delete = (LinearLayout)findViewById(R.id.ll_delete);
		ll_elevation = (LinearLayout)findViewById(R.id.ll_elevation);
		ll_angle = (LinearLayout)findViewById(R.id.ll_angle);
		editormenu = (FrameLayout)findViewById(R.id.editormenu);
	}

	public void showDeleteIcon(boolean show){
		if(show){
			editormenu.setVisibility(View.VISIBLE);
			ll_delete.setVisibility(View.VISIBLE);

			ll_editor.setVisibility(View.GONE);
			ll_photo.setVisibility(View.GONE);
			ll_angle.setVisibility(View.GONE);
			ll_elevation.setVisibility(View.GONE);
		}else{
			// Hiding also closes wenben, which the show branch leaves as it is.
			wenben.setVisibility(View.GONE);
			ll_delete.setVisibility(View.GONE);
			ll_editor.setVisibility(View.GONE);
			ll_photo.setVisibility(View.GONE);
			ll_angle.setVisibility(View.GONE);
			editormenu.setVisibility(View.GONE);
			ll_elevation.setVisibility(View.GONE);
		}
	}

	/**
	 * 隐藏家具相关的菜单
	 */
	public void dismissFurniterWind(){
		if(title_btn_layout.getVisibility() == View.VISIBLE){
			title_btn_layout.setVisibility(View.GONE);
		}
		if(mBujian_menu_mclzb.getVisibility() == View.VISIBLE){
			mBujian_menu_mclzb.setVisibility(View.GONE);
		}
		if(mBujian_menu2.getVisibility() == View.VISIBLE){
			mBujian_menu2.setVisibility(View.GONE);
		}
		if(FListRecyclerView.getVisibility() == View.VISIBLE){
			FListRecyclerView.setVisibility(View.GONE);
		}
	}

	/**
	 * 每30秒自动保存一次，直到界面销毁
	 */
	private class SaveThread extends Thread {

		@Override
		public void run() {
			super.run();

			// destroyed is checked only before each sleep, so one more save can still be posted
			// after it turns true. The first save runs 30 s after start, not at once.
			while (!destroyed) {
				try {
					// An interrupt is caught and the loop goes on, so interrupting this thread
					// neither stops it nor skips the save that follows.
					sleep(30000);
				} catch (Throwable e) {
					e.printStackTrace();
				}

				// save() is posted to handler, so it runs on the handler's thread rather than on
				// this background thread.
				handler.post(new Runnable(){

					@Override
					public void run() {
						save();
					}
				});

			}
		}

	}

	/**
	 * 设置角度修改键盘
	 */
	public void setAngleKeyboard(){
		keyboardOKType = KeyboardOKType.Angle;
		controller.showMenu(keybordLayout, R.anim.animation_right_in);
		String[] ss = {"斜边","角度"};
		// Edge length is scaled by 1000 for the keyboard, e.g. 2.5 shows as 2500. The angle is
		// passed unchanged. The labels in ss line up with these values by index.
		Float[] fs= {edgeLen_*1000,angelValue_};
		Log.v("anglekeyValue",edgeLen_+":"+angelValue_);
		setKeyboardValue(ss,fs,false);
		editormenu.setVisibility(View.GONE);
	}

	void itemEditorClick(LinearLayout ll){
		if(ll.equals(ll_editor)){
			if(keyboardOKType == KeyboardOKType.Wall){
				// The checks are separate ifs rather than else-ifs. Each branch opens the input
				// keyboard for the current object type.
				kCanvas.setWallKeyboard();
				editormenu.setVisibility(View.GONE);
				ll_room_name_2_2.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.Door){
				kCanvas.setDoorKeyboard();
				editormenu.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.Window){
				kCanvas.setWindowKeyboard();
				editormenu.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.groundWindow){
				kCanvas.setGroundWindowKeyboard();
				editormenu.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.PiaoWindow){
				kCanvas.setPiaoWindowKeyboard();
				editormenu.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.PillarC){
				kCanvas.setPillarCKeyboard(roomObject);
				editormenu.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.PillarR){
				kCanvas.setPillarRKeyboard(roomObject);
				editormenu.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.Beam){
				kCanvas.setBeamKeyboard2(roomObject);
				editormenu.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.WallMark_1){
				kCanvas.setWallMarkKeyboard1(roomObject);
				editormenu.setVisibility(View.GONE);
				ll_room_name_2_2.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.WallMark_2){
				if(kCanvas.currentWallSign.wallSignType == LFWallSignType.WallSignCircle){
					kCanvas.setWallMarkKeyboard2_yuan(roomObject);
					initKeyboardTopMenu();
				}else{
					kCanvas.setWallMarkKeyboard2(roomObject);
					initKeyboardTopMenu();
				}
				editormenu.setVisibility(View.GONE);
				ll_room_name_2_2.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.LandMarkR_1){
				kCanvas.setLandMarkRKeyboard2(roomObject);
				editormenu.setVisibility(View.GONE);
				ll_room_name_2_2.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.LandMarkC_2){
				kCanvas.setLandMarkCKeyboard2(roomObject);
				editormenu.setVisibility(View.GONE);
				ll_room_name_2_2.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
		}
	}

	void itemPhotoClick(LinearLayout ll){
		// Photos exist only for walls. Errors such as a missing currentWall are logged rather than
		// thrown.
		if(ll.equals(ll_photo) && keyboardOKType == KeyboardOKType.Wall){
			try {
				enterBitmapLabelList();
			}catch (Exception e){
				Log.v("enterBitmapLabelList",e.toString());
			}
		}
	}
	void itemFacadewallClick(LinearLayout ll){
		if(ll.equals(ll_elevation)){
			final List walls = kCanvas.house.currentWall.queryFacadewall(kCanvas);
			if(walls.size() < 2){
				DisplayUtil.showToast("噢噢，出错了");
				return;
			}
			// Nothing opens until a label is picked. Until then currentWall stays selected and
			// walls stays captured from this click.
			kCanvas.setOnLabelClick(new KCanvas.onLabelClick() {
				@Override
				public void onLabelSelected(int position) {
					Intent i = new Intent(DrawActivity.this,FacadeWallActivity.class);
					Bundle b = new Bundle();
					// queryFacadewall must return at least two walls: index 0 goes under
					// "facadeNei" and index 1 under "facadeWai".
					b.putSerializable("facadeNei", (Serializable)walls.get(0));
					b.putSerializable("facadeWai", (Serializable)walls.get(1));
					i.putExtra("facadeMode",position);
					i.putExtras(b);
					// Request code 311 identifies this result in onActivityResult.
					startActivityForResult(i,311);
					// Clearing currentWall after startActivityForResult is safe here because walls
					// was read before the listener was set.
					kCanvas.house.currentWall.cleanLenLabelRect();
					kCanvas.house.currentWall.isSelected =false;
					kCanvas.house.currentWall = null;
					controller.setActionType(ActionType.move);
				}
			});

			kCanvas.postInvalidate();
		}
	}

	void itemDeleteClick(LinearLayout ll){
		if(ll.equals(ll_delete)){
			if(keyboardOKType == KeyboardOKType.Wall){
				try {
					deleteWall(kCanvas.house.currentWall);
				}catch (Exception e){
					DisplayUtil.showToast("delete wall erro");
				}
				editormenu.setVisibility(View.GONE);
			}else{
				deleteObject();
			}
		}
		// This sits outside the ll_delete check, so a click on any editor item closes the
		// component sub-menus while mBujian_menu_mclzb is shown.
		if(mBujian_menu_mclzb.getVisibility() == View.VISIBLE){
			mBujian_menu_mclzb.setVisibility(View.GONE);
			qiangbiao_menu.setVisibility(View.GONE);
			door_menu.setVisibility(View.GONE);
			windon_menu.setVisibility(View.GONE);
			liang_menu.setVisibility(View.GONE);
			dibiao_menu.setVisibility(View.GONE);
			zhu_menu.setVisibility(View.GONE);
		}
	}
	void itemAngleClick(LinearLayout ll){
		if(ll.equals(ll_angle)){
			if(kCanvas.house.currentWall == null){
				return;
			}
			// roomIndex_1 of -1, or one past the end of houseRooms, falls back to
			// initIntersectionWall_1. Only an in-range index uses initIntersectionWall_9.
			if(kCanvas.house.currentWall.roomIndex_1 != -1) {
				if (kCanvas.house.currentWall.roomIndex_1 >= kCanvas.house.houseRooms.size()) {
					initIntersectionWall_1();
				} else {
					initIntersectionWall_9();
				}
			}else{
				initIntersectionWall_1();
			}
			// A null alignWall after the init call means the current wall's angle cannot be
			// edited.
			if(kCanvas.alignWall !=null) {
				setAngleKeyboard();
				kCanvas.invalidate();
			}else{
				DisplayUtil.showToast("当前墙不支持角度修改");
			}

		}
	}


	/**
	 * Child clicks are forwarded first. Each handler below compares ll against its own layout, so
	 * only the matching one acts, apart from the menu hiding in itemDeleteClick.
	 */
	public void linearLayoutClick(View v){
		LinearLayout ll = ((LinearLayout)v);
		for(int i=0;i<ll.getChildCount();i++){
			ll.getChildAt(i).performClick();
		}

		itemEditorClick(ll);
		itemDeleteClick(ll);
		itemAngleClick(ll);
		itemPhotoClick(ll);
		itemFacadewallClick(ll);
	}


	@Override
	public void onTaskCompleted(Task<?> task) {

	}

	@Override
	public void onAllTaskCompleted() {

	}

	/**
	 * Every key, the back key included, is consumed and gets no further handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return true;
	}

	public String saveHouseScreenshot(String s) {
		return null;
	}

	@NotProguard
	public void Bluetooth() {}

	@NotProguard
	public void addLiang() {}

	@NotProguard
	public void arc() {}

	@NotProguard
	public void backup() {}

	@NotProguard
	public void biGua() {}

	@NotProguard
	public void cad() {}

	@NotProguard
	public void closeEmpty() {}

	@NotProguard
	public void diCha() {}

	@NotProguard
	public void diLou() {}

	@NotProguard
	public void door() {}

	@NotProguard
	public void door_1() {}

	@NotProguard
	public void door_2() {}

	@NotProguard
	public void door_tui() {}

	@NotProguard
	public void drag() {}

	@NotProguard
	public void furniture() {}

	@NotProguard
	public void furniture_cw() {}

	@NotProguard
	public void furniture_kct() {}

	@NotProguard
	public void furniture_ws() {}

	@NotProguard
	public void grouSign() {}

	@NotProguard
	public void help() {}

	@NotProguard
	public void huxing() {}

	@NotProguard
	public void kongDiao() {}

	@NotProguard
	public void liang() {}

	@NotProguard
	public void line() {}

	@NotProguard
	public void m3d() {}

	@NotProguard
	public void maTong() {}

	@NotProguard
	public void measure() {}

	@NotProguard
	public void menJin() {}

	@NotProguard
	public void mendong() {}

	@NotProguard
	public void middle() {}

	@NotProguard
	public void nuanQi() {}

	@NotProguard
	public void off() {}

	@NotProguard
	public void pillar() {}

	@NotProguard
	public void pillerBao() {}

	@NotProguard
	public void pillerC() {}

	@NotProguard
	public void pillerF() {}

	@NotProguard
	public void pillerFeng() {}

	@NotProguard
	public void pillerLou() {}

	@NotProguard
	public void qiangCha() {}

	@NotProguard
	public void qiangDian() {}

	@NotProguard
	public void ranQi() {}

	@NotProguard
	public void recover() {}

	@NotProguard
	public void rect() {}

	@NotProguard
	public void reset() {}

	@NotProguard
	public void ruoCha() {}

	@NotProguard
	public void ruoDian() {}

	@NotProguard
	public void setting() {}

	@NotProguard
	public void shangShui() {}

	@NotProguard
	public void shitu() {}

	@NotProguard
	public void shuiBiao() {}

	@NotProguard
	public void statis() {}

	@NotProguard
	public void wallShangShui() {}

	@NotProguard
	public void wallSign() {}

	@NotProguard
	public void window() {}

	@NotProguard
	public void window_piao() {}

	@NotProguard
	public void window_pu() {}

	@NotProguard
	public void xiaShui() {}

	@NotProguard
	public void yakou() {}

	class OnMOnTouchListener implements View.OnTouchListener{

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Only ACTION_UP changes the fields. Returning false lets the EditText still handle
			// the touch itself.
			if(event.getAction()==MotionEvent.ACTION_UP){
				int id = v.getId();
				if(id == R.id.et_remark){
					et_remark.setText("");
				}else if(id == R.id.et_room_name){
					et_room_name.setText("");
				}else if(id == R.id.Et1){
					// Moves the cursor to the end so new keyboard input is appended.
					Et1.setSelection(Et1.length());
					selectedEt=Et1;
					measureTv.setText("");
					setKeyboardTvValue();
				}else if(id == R.id.Et2){
					Et2.setSelection(Et2.length());
					selectedEt=Et2;
					measureTv.setText("");
					setKeyboardTvValue();
				}else if(id == R.id.Et3){
					Et3.setSelection(Et3.length());
					selectedEt=Et3;
					measureTv.setText("");
					setKeyboardTvValue();
				}else if(id == R.id.Et4){
					Et4.setSelection(Et4.length());
					selectedEt=Et4;
					measureTv.setText("");
					setKeyboardTvValue();
				}else if(id == R.id.Et5){
					Et5.setSelection(Et5.length());
					selectedEt=Et5;
					measureTv.setText("");
					setKeyboardTvValue();
				}else if(id == R.id.Et6){
					Et6.setSelection(Et6.length());
					selectedEt=Et6;
					measureTv.setText("");
					setKeyboardTvValue();
				}
				// In Angle mode, Et1 sets angle to 1 and Et2 sets it to 0. The other fields leave
				// angle unchanged.
				if(keyboardOKType == KeyboardOKType.Angle){
					if(selectedEt.equals(Et1)){
						angle = 1;
					}
					if(selectedEt.equals(Et2)){
						angle = 0;
					}
					Log.v("selectedEt3",selectedEt.toString());
				}
			}
			kCanvas.invalidate();
			return false;
		}
	}

	/**
	 * 接收蓝牙设备返回的数据并转交给 handler
	 */
	public class DeviceReutnDataRecevier extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			Bundle bundle = intent.getExtras();
			// Only this action is handled. The result string is sent to handler as message what 3.
			if (intent.getAction().equals("bletooth_senddata_action")) {
				String resultData = bundle.getString("resultData");
				Message msg = handler.obtainMessage(3);
				msg.obj = resultData;
				handler.sendMessage(msg);
			}
		}
	}

	public void LFGroundLabelClick(){
		kCanvas.showLengthKeyboard();
	}

	@NotProguard
	public interface PermissionListener{
		public void onGranted();
		public void onDenied(List<String> deniedPermission);
	}

	private void enterBitmapLabelList(){
		Intent intent = new Intent();
		intent.setClass(DrawActivity.this, BitmapLabelListActivity.class);
		Bundle b = new Bundle();
		// Reads currentWall, so a wall must be selected before this is called.
		b.putSerializable("photos",(Serializable) kCanvas.house.currentWall.wallPhotos);
		intent.putExtras(b);
		intent.putExtra("HouseUUID",kCanvas.house.houseUUID);
		intent.putExtra(getString(R.string.activity_from), "DrawActivity");
		intent.putExtra("userID",userID);
		startActivity(intent);
	}

	/**
	 * Set when the activity is destroyed. SaveThread reads it to end its loop.
	 */
	private boolean destroyed;

}
