/*
 * Photo annotation editor: it loads an LFPhoto from the intent, shows the photo scaled into an
 * ImageView, and lets the user draw length lines and text labels on a KcBitmapCanvas layered over
 * it. Lengths can be typed, or read from a Bluetooth measuring device through BluetoothSDWBiz. A
 * broadcast receiver forwards each device reading to messageHandler as message 3, and messages 1
 * and 2 drive the progress dialog and the connection check. The files share a base name: .spng for
 * the original, .epng for the edited screenshot, .label for the annotation JSON. On exit with
 * undoable edits, the user may save the last two before the label list opens.
 */
package com.kc.libtest.draw;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kc.libtest.R;
import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.bluetooth.BluetoothSDWBiz;
import com.kc.libtest.draw.customview.ColorPickerDialog;
import com.kc.libtest.draw.customview.Constant;
import com.kc.libtest.draw.customview.CustomProgressDialog;
import com.kc.libtest.draw.customview.KcBitmapCanvas;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.obj.KcBitmapLabel;
import com.kc.libtest.draw.obj.LFPhoto;
import com.kc.libtest.draw.utils.BitmapUtils;
import com.kc.libtest.draw.utils.DrawUtils;
import com.kc.libtest.draw.utils.FileHelpUtil;
import com.kc.libtest.draw.utils.ScreenShotUtil;
import com.kc.libtest.draw.utils.SharedPreferencesUtil;
import com.kc.libtest.draw.utils.Util;
import com.kc.libtest.personal.BaseActivity;

import java.io.File;

public class BitmapLabelActivity extends BaseActivity implements View.OnClickListener {
	private LinearLayout backLayout;
	private TextView titleTextView;
	public ImageView backwardIv;
	public ImageView distanceIv;
	public ImageView characterIv;
	public ImageView colourIv;
	private KcBitmapCanvas bitmapCanvas;
	public ImageView bitmapIv;
	public FrameLayout frameLayout;
	public RelativeLayout inputField;
	private EditText inputEditText;
	private Button measureButton;
	private Button confirmButton;
	/**
	 * Set in loadPhotoLabel; renamePhoto updates its name and URL, so the save paths derived later
	 * follow the new name.
	 */
	private LFPhoto photo;

	private DevicePReutnDataRecevier deviceDataReceiver;
	/**
	 * Created on message 1 and dismissed and nulled on message 2, so a second message 2 does
	 * nothing to it.
	 */
	CustomProgressDialog progressDialog;
	/**
	 * Created as a field on the main thread, so the Handler is bound to the main looper and each
	 * case may touch views.
	 */
	public Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {

				case 1:
					progressDialog = BluetoothSDWBiz.getInstance().getProgressDialog(BitmapLabelActivity.this);
					progressDialog.show();
					break;
				case 2:
					if (progressDialog != null && progressDialog.isShowing()) {
						progressDialog.dismiss();
						progressDialog = null;
					}
					// 连接成功
					String name = (String) SharedPreferencesUtil.getValue(ApplicationData.instance,
							"device_bleName", "", "kc_device");
					String address = (String) SharedPreferencesUtil.getValue(ApplicationData.instance,
							"device_adress", "", "kc_device");

					// The device counts as already known only if a stored name exists and the
					// connected device's address equals the stored address; otherwise the connect
					// dialog is offered.
					if (name == null || "".equals(name)
							|| !BluetoothSDWBiz.getInstance().renamePort._device.getAddress().equals(address)) {
						BluetoothSDWBiz.getInstance().showConnectDialog();
					} else {
						Util.showToast("连接成功");
					}
					break;
				case 3:
					// The reading is parsed with 2.0 as the fallback, scaled by
					// Constant.lengthRatio and rounded to a whole number; with a ratio of 1000,
					// "1.5" becomes "1500".
					String distance = msg.obj.toString();
					float dis = DrawUtils
							.parseFloatOrDefault(distance, 2.0F);
					distance = String.valueOf((int)Arith.round(dis * Constant.lengthRatio,0));
					// Written only while the field has focus; readings that arrive with the input
					// hidden are dropped.
					if (inputEditText != null && inputEditText.hasFocus()) {
						inputEditText.setText(distance);
						inputEditText.setSelection(inputEditText.getText().length());
					}
					break;
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bitmaplabel_edit);
		
		// initViews must run first, because loadPhotoLabel uses titleTextView and bitmapCanvas;
		// the layout callback reads photo later, after loadPhotoLabel has set it.
		initViews();
		loadPhotoLabel();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	} 

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through the save prompt; other keys are consumed with no action because true
		// is returned for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			confirmExit();
		}
		return true;
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.bitmaplabelAct_back) {
			confirmExit();
		} else if (id == R.id.bitmaplabelAct_backward_iv) {
			bitmapCanvas.undo();
		} else if (id == R.id.distance_iv) {
			// Switches the canvas to operation 1 and marks the distance icon as selected.
			bitmapCanvas.setCurOperation(1);
			distanceIv.setBackgroundResource(R.drawable.distance_selected);
		} else if (id == R.id.character_iv) {
			bitmapCanvas.addText();
		} else if (id == R.id.colour_iv) {
			ColorPickerDialog dialog = new ColorPickerDialog(this, bitmapCanvas.paint.getColor(),
					getResources().getString(R.string.color_selector), new ColorPickerDialog.OnColorChangedListener() {
				
				@Override
				public void onColorChanged(int color) {
					bitmapCanvas.paint.setColor(color);
					bitmapCanvas.postInvalidate();
				}
			});
			dialog.show();
		} else if (id == R.id.confirm) {
			// A selected line takes precedence over a selected text; with neither selected,
			// confirm does nothing.
			String inputText = inputEditText.getEditableText().toString().trim();
			if (bitmapCanvas.getSelectedLineIndex() >= 0) {
				if (inputText.equals("")) {
					Util.showToast("请输入线条长度！");
				} else {
					// The keyboard is hidden and the field closed only after non-empty input has
					// been applied.
					bitmapCanvas.updateSelectedLine(inputText);
					bitmapCanvas.postInvalidate();
					// 将输入法键盘收缩
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				    imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
				    hideInputField();
				}
			} else if (bitmapCanvas.getSelectedTextIndex() >= 0) {
				if (inputText.equals("")) {
					Util.showToast("请输文字标注！");
				} else {
					bitmapCanvas.updateSelectedText(inputText);
					bitmapCanvas.postInvalidate();
					// 将输入法键盘收缩
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				    imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
					hideInputField();
				}
			}
		} else if (id == R.id.measure) {
			startMeasure();
		}
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		// 注册广播
		deviceDataReceiver = new DevicePReutnDataRecevier();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("bletooth_senddata_action");
		registerReceiver(deviceDataReceiver, intentFilter);

		backLayout = (LinearLayout) findViewById(R.id.bitmaplabelAct_back);
		titleTextView = (TextView) findViewById(R.id.bitmaplabelAct_title_tv);
		backwardIv = (ImageView) findViewById(R.id.bitmaplabelAct_backward_iv);
		distanceIv = (ImageView) findViewById(R.id.distance_iv);
		characterIv = (ImageView) findViewById(R.id.character_iv);
		colourIv = (ImageView) findViewById(R.id.colour_iv);
		bitmapIv = (ImageView) findViewById(R.id.bitmap_iv);
		bitmapCanvas = (KcBitmapCanvas) findViewById(R.id.kcBitmapCanvas);
		frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
		inputField = (RelativeLayout) findViewById(R.id.input_field);
		inputEditText = (EditText) findViewById(R.id.input);
		measureButton = (Button) findViewById(R.id.measure);
		confirmButton = (Button) findViewById(R.id.confirm);
		
		backLayout.setOnClickListener(this);
		backwardIv.setOnClickListener(this);
		distanceIv.setOnClickListener(this);
		characterIv.setOnClickListener(this);
		colourIv.setOnClickListener(this);
		measureButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		
		bitmapIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
				// Removed at its first call, so the photo is decoded once, after layout has given
				// the view a real width and height.
				bitmapIv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				if (photo != null) {
					int imageWidth = bitmapIv.getWidth();
					int imageHeight = bitmapIv.getHeight();
					// 读取照片的旋转角度
					int rotation = BitmapUtils.readExifRotation(photo.getPhotoUrl());
					Bitmap bitmap = BitmapUtils.decodeSampledBitmap(photo.getPhotoUrl(), imageWidth, imageHeight);
					bitmap = BitmapUtils.rotateBitmap(bitmap, rotation);
					bitmap = Bitmap.createScaledBitmap(bitmap, imageWidth, imageHeight, true);
					bitmapIv.setImageBitmap(bitmap);
				}
			}
		});
	}
	
	/**
	 * 读取照片标注，包括路径以及标注
	 */
	private void loadPhotoLabel() {
		Bundle bundle = getIntent().getExtras();
		photo = (LFPhoto) bundle.getSerializable("LFPhoto");
		String photoName = photo.getName();
		// 名称是13位数字时，弹出输入框，填入一个新名称
		int ischeckNum=photoName.length();
		boolean isCheckNumBie = false;
		if (ischeckNum == 13) {
			try {
				Long.parseLong(photoName);
				isCheckNumBie = true;
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		} else {
			isCheckNumBie = false;
		}
		if (isCheckNumBie) {
			renamePhoto(photoName);
		} else {
			titleTextView.setText(photoName);
		}
		// Scans the photo's folder; if several files end in ".label", the last one in listFiles
		// order wins, and null is passed when there is none.
		File photoFile = new File(photo.getPhotoUrl());
		File photoDir = photoFile.getParentFile();
		File[] files = photoDir.listFiles();
		String labelPath = null;
		for (File file : files) {
			if (file.isFile()) {
				String path = file.getPath();
				if (path.endsWith(".label")) {
					labelPath = path;
				}
			}
		}
		// The back-reference must be set before loadLabel runs.
		bitmapCanvas.activity = this;
		bitmapCanvas.loadLabel(labelPath);
	}
	
	/**
	 * 打开标注列表
	 */
	private void openLabelList() {
		Intent intent = new Intent();
		intent.setClass(this, BitmapLabelListActivity.class);
		intent.putExtra(getString(R.string.activity_from), "BitmapLabelActivity");
		Bundle bundle = new Bundle();
		bundle.putSerializable("LFPhoto", photo);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	/**
	 * 退出时，询问用户是否保存编辑的内容
	 */
	private void confirmExit() {
		// canUndo serves as the test for unsaved edits; without any, the list opens with no
		// prompt.
		if (bitmapCanvas.canUndo()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("照片保存");
			builder.setMessage("是否保存编辑的内容?");
			builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Saving runs before the list opens, so the list can show the new files.
					saveLabelAndImage();
					openLabelList();
					dialog.dismiss();
				}
			});
			builder.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					openLabelList();
					dialog.dismiss();
				}
			}).show();
		} else {
			openLabelList();
		}
	}
	
	/**
	 * 保存标注和生成最终照片
	 */
	private void saveLabelAndImage() {
		// Paths come from swapping ".spng", and replace swaps every occurrence: "/a/room.spng"
		// gives "/a/room.label" and "/a/room.epng".
		KcBitmapLabel bitmapLabel = bitmapCanvas.getCurBitmapLabel();
		String labelString = FileHelpUtil.createGson().toJson(bitmapLabel, KcBitmapLabel.class);
		String labelPath = photo.getPhotoUrl().replace(".spng", ".label");
		String photoPath = photo.getPhotoUrl().replace(".spng", ".epng");
		Util.writeFile(labelPath, labelString);
		// 截屏功能，保存编辑的最终图
		ScreenShotUtil.saveScreenShot(frameLayout, photoPath);
	}
	
	/**
	 * 显示输入文字标注界面
	 */
	public void showTextInputMode() {
		inputField.setVisibility(View.VISIBLE);
		// Text mode hides the measure button; length mode shows it and switches the keyboard to
		// digits.
		measureButton.setVisibility(View.INVISIBLE);
		inputEditText.getEditableText().clear();
		inputEditText.setHint("请输入文字");
		inputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
	}
	
	/**
	 * 显示输入距离界面
	 */
	public void showLengthInputMode() {
		inputField.setVisibility(View.VISIBLE);
		measureButton.setVisibility(View.VISIBLE);
		inputEditText.getEditableText().clear();
		inputEditText.setHint("请输入线条长度(毫米)");
		inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
	}
	
	/**
	 * 隐藏输入线条/文字界面
	 */
	public void hideInputField() {
		inputField.setVisibility(View.GONE);
		inputEditText.getEditableText().clear();
	}
	
	/**
	 * 弹出输入框，为照片重新命名
	 * @param photoName 当前名称
	 */
	private void renamePhoto(final String photoName) {
		final EditText editText = new EditText(this);
		editText.setText(photoName);
		editText.selectAll();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("照片标注名称").setView(editText);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The builder's button closes the dialog even on empty input, so the old name
				// stays in that case.
				String newName = editText.getText().toString().trim();
				if (newName.equals("")) {
					Util.showToast("照片标注名不能为空！");
				} else {
					titleTextView.setText(newName);
					// 将照片重命名
					String oldPhotoPath = photo.getPhotoUrl();
					File photoFile = new File(oldPhotoPath);
					int cutPosition = oldPhotoPath.lastIndexOf('/');
					// Keeps the folder and swaps the file name, e.g. "/x/4821937650123.spng" and
					// "kitchen" give "/x/kitchen.spng".
					String newPhotoPath = oldPhotoPath.substring(0, cutPosition + 1) + newName + ".spng";
					photoFile.renameTo(new File(newPhotoPath));
					photo.setName(newName);
					photo.setPhotoUrl(newPhotoPath);
					
					// 如果编辑过照片，将编辑照片也重命了
					String editOldPhotoPath = oldPhotoPath.replace(".spng", ".epng");
					File editPhotoFile = new File(editOldPhotoPath);
					if (editPhotoFile.exists()) {
						int editCutPosition = newPhotoPath.lastIndexOf('/');
						String editNewPhotoPath = newPhotoPath.substring(0, editCutPosition + 1) + newName + ".epng";
						editPhotoFile.renameTo(new File(editNewPhotoPath));
					}
					
					// 如果编辑过照片标注，将编辑照片标注也重命了
					String oldLabelPath = oldPhotoPath.replace(".spng", ".label");
					File labelFile = new File(oldLabelPath);
					if (labelFile.exists()) {
						int labelCutPosition = newPhotoPath.lastIndexOf('/');
						String newLabelPath = newPhotoPath.substring(0, labelCutPosition + 1) + newName + ".label";
						labelFile.renameTo(new File(newLabelPath));
					}
					dialog.dismiss();
				}
			}
		}).show();
	}

	public class DevicePReutnDataRecevier extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			Bundle bundle = intent.getExtras();
			String acttion = intent.getAction();
			// Only this action is handled; its resultData goes through the handler as message 3,
			// so the field is updated there.
			if (acttion.equals("bletooth_senddata_action")) 
			{
				String resultData = bundle.getString("resultData");
				Message msg = messageHandler.obtainMessage(3);
				msg.obj = resultData;
				messageHandler.sendMessage(msg);
			}
			
		}

	}
	/**
	 * 开始测量距离
	 */
	public void startMeasure() {
		// Registers this activity and messageHandler with the BluetoothSDWBiz singleton before
		// connecting or scanning.
		BluetoothSDWBiz.getInstance().init(this, messageHandler);
		BluetoothSDWBiz.getInstance().connectOrScan();
	}
}
