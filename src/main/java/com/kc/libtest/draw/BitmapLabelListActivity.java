/*
 * Shows a grid of one house's photos received through intent extras. New photos come from the
 * camera or from an imported PNG, and a long press starts a selection mode in which the action
 * text deletes the chosen photos. The photos list and selectionMap are handed to ImageAdapter, so
 * every add or remove also updates the map keyed by photo identifier and then calls
 * notifyDataSetChanged. Each new photo is saved as houseDir/ID/ID.spng, where ID is a millisecond
 * timestamp. It is then compressed in place and opened in BitmapLabelActivity. When the user
 * leaves and the list has changed, the list is posted on the EventBus before the activity
 * finishes.
 */
package com.kc.libtest.draw;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.kc.libtest.R;
import com.kc.libtest.adapter.ImageAdapter;
import com.kc.libtest.draw.obj.LFPhoto;
import com.kc.libtest.draw.utils.BitmapUtils;
import com.kc.libtest.draw.utils.FileHelpUtil;
import com.kc.libtest.draw.utils.SelectedImagePath;
import com.kc.libtest.eventbus_event.GetPhotosEvent;
import com.kc.libtest.personal.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as its own click listener for the back button and action text, and as item and long-click
 * listener for the grid; onClick tells the views apart by id.
 */
public class BitmapLabelListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Static, so it outlives a single activity instance until onDestroy clears it;
     * checkPermissionsThen stores it before deciding whether to request anything.
     */
    private static PermissionListener pendingPermissionListener;

    /**
     * Callback that checkPermissionsThen runs at once when every requested permission is already
     * held.
     */
    public interface PermissionListener {
        void onPermissionsGranted();
    }

    /**
     * activity 返回按钮
     */
    private LinearLayout backButton;
    /**
     * 添加/ 删除
     */
    private TextView actionTextView;
    /**
     * 显示已经添加的户型图片
     */
    private GridView photoGrid;
    //没有图片的时候显示
    private RelativeLayout emptyLayout;
    /**
     * The same list object is passed to ImageAdapter, so edits here appear in the grid after
     * notifyDataSetChanged; it stays null when the "photos" extra is absent.
     */
    private List<LFPhoto> photos;
    //每张图片是否被选中，key 为图片标识
    private Map<String, Boolean> selectionMap;

    /**
     * Created only when photos is non-null, in initData.
     */
    private ImageAdapter adapter;
    //拍照和导入图片的弹窗
    private PopupWindow popupWindow;
    //图片列表是否有改动
    private boolean photosChanged = false;
    //拍照或者导入图片的名称，取当前时间的毫秒数
    private String currentPhotoId = null;
    /**
     * Must match the authority of a FileProvider declared for the app, or
     * FileProvider.getUriForFile throws IllegalArgumentException.
     */
    private String fileProviderAuthority = "com.kc.libtest.fileprovider";
    /**
     * 请求尚未授予的权限，全部已授予时直接回调
     */
    public void checkPermissionsThen(String[] permissions, PermissionListener listener) {
        pendingPermissionListener = listener;

        // Collects only the permissions not yet granted; with CAMERA granted and both storage
        // permissions missing, the request holds two entries.
        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }

        if (!permissionsToRequest.isEmpty()) {
            // Uses request code 1.
            ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 1);
        } else {
            // Runs synchronously inside this call when nothing is missing.
            pendingPermissionListener.onPermissionsGranted();
        }
    }

    public void checkCameraPermissions() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Only WRITE_EXTERNAL_STORAGE and CAMERA are checked here; READ_EXTERNAL_STORAGE is
        // requested with them but does not affect this test.
        int graded = ActivityCompat.checkSelfPermission(BitmapLabelListActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int pemission_camera = ContextCompat.checkSelfPermission(BitmapLabelListActivity.this, Manifest.permission.CAMERA);
        if (graded != PackageManager.PERMISSION_GRANTED || pemission_camera != PackageManager.PERMISSION_GRANTED) {
            // 请求使用拍照权限
            ActivityCompat.requestPermissions(this, permissions, 104);
        }
        // When all three permissions are already held, this path launches the camera directly; a
        // request made with code 104 ends in onRequestPermissionsResult instead.
        checkPermissionsThen(permissions, new PermissionListener() {
            @Override
            public void onPermissionsGranted() {
                launchCamera();
            }
        });
    }

    /**
     * Default value that initData replaces with the "userID" extra; it is the first argument to
     * getHouseDirPath when photo paths are built.
     */
    String userId = "wallpic";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the ID of a camera shot in progress, so that result code 100 rebuilds the same
        // file path if the activity was recreated while the camera ran.
        if (savedInstanceState != null) {
            currentPhotoId = savedInstanceState.getString("currentPhotoId");
        }
        setContentView(R.layout.activity_bitmaplabel_list);
        initViews();
        initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because onActivityResult for the camera derives the photo path only from this
        // field.
        outState.putString("currentPhotoId", currentPhotoId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference, since the anonymous listener from checkCameraPermissions
        // holds this activity.
        pendingPermissionListener = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从 图片标签详情界面跳转到 这个界面 返回
        Intent intent = getIntent();
        // Reads the activity's own intent, so this check gives the same answer on every resume.
        String str = intent.getStringExtra(getString(R.string.activity_from));
        if(str.equals("BitmapLabelActivity")){
            Bundle bundle = getIntent().getExtras();
            // The returned photo is a deserialized copy, so the matching entry in photos is found
            // by identifier rather than by reference.
            LFPhoto photo2 = (LFPhoto) bundle.getSerializable("LFPhoto");
            LFPhoto photoType = null;
            for (LFPhoto photo : photos) {
                if (photo2.getIdentifying().equals(photo.getIdentifying())) {
                    photoType = photo;
                    break;
                }
            }
            // Name and URL are copied only when the names differ; the same name with a new URL
            // leaves the entry unchanged. photosChanged is not set here.
            if (!photoType.getName().equals(photo2.getName())) {
                //判断修改户型图的名字
                photoType.setName(photo2.getName());  //名字可以改变
                photoType.setPhotoUrl(photo2.getPhotoUrl());
            }
            // Forces the grid visible and the empty view hidden.
            photoGrid.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.INVISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bitmapLabelListAct_back) {
            exitWithResult();
        } else if (id == R.id.bitmapLabelListAct_add_photo) {
            // In selection mode the action text means delete, and the photos marked true in
            // selectionMap are removed.
            if (adapter.isSelectionMode()) {
                // Loops over the map's keys while removing from the list only, so the map is not
                // modified during the loop.
                for (String identifying : selectionMap.keySet()) {
                    if (selectionMap.get(identifying)) {
                        int index = -1;
                        // Linear search by identifier, because list positions shift after each
                        // removal.
                        for (int i = 0; i < photos.size(); i++) {
                            if (photos.get(i).getIdentifying().equals(identifying)) {
                                index = i;
                                break;
                            }
                        }
                        photos.remove(index);
                        photosChanged = true;
                    }
                }
                // Rebuilds the map from the surviving photos, all unselected, so removed
                // identifiers no longer have keys.
                if (photosChanged) {
                    selectionMap.clear();
                    for (LFPhoto photo : photos) {
                        selectionMap.put(photo.getIdentifying(), false);
                    }
                    if (photos.size() > 0) {
                        emptyLayout.setVisibility(View.INVISIBLE);
                        photoGrid.setVisibility(View.VISIBLE);
                    } else {
                        photoGrid.setVisibility(View.INVISIBLE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
                // Selection mode ends and the label returns to "add" even when nothing was
                // removed.
                adapter.setSelectionMode(false);
                actionTextView.setText("添加");
            } else {
                showAddPhotoPopup();  // 调用选择弹窗 拍照和从图库里面选择
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result. The path must match the file launchCamera created: with currentPhotoId
        // "12345" it is houseDir + "12345/12345.spng".
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String photoUrl = FileHelpUtil.getHouseDirPath(userId,getIntent().getStringExtra("HouseUUID")) + currentPhotoId + File.separator + currentPhotoId + ".spng";
            //压缩保存图片
            BitmapUtils.compressImage(photoUrl, photoUrl);
            // currentPhotoId fills both of the first two constructor arguments.
            LFPhoto photo = new LFPhoto(currentPhotoId, currentPhotoId, photoUrl);
            photos.add(photo);
            selectionMap.put(photo.getIdentifying(), false);
            photosChanged = true;
            // Shown explicitly because the list may have been empty before this photo.
            photoGrid.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.INVISIBLE);
            adapter.notifyDataSetChanged();
            // 拍照之后，跳转到图片标注界面
            Intent intent = new Intent();
            intent.setClass(BitmapLabelListActivity.this, BitmapLabelActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("LFPhoto", photo);
            intent.putExtras(bundle);
            // Opens the new photo in the labeling screen straight away.
            startActivity(intent);
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            // The picker creates no file, so a fresh ID is made here, at result time.
            currentPhotoId = String.valueOf(System.currentTimeMillis());
            String photoUrl = FileHelpUtil.getHouseDirPath(userId,getIntent().getStringExtra("HouseUUID")) + currentPhotoId + File.separator + currentPhotoId + ".spng";
            //把选择的图片复制到本户型目录下
            boolean copyState = FileHelpUtil.copyFile(SelectedImagePath.getPath(BitmapLabelListActivity.this, data.getData()), photoUrl, true);
            // If the copy fails, no photo is added and no message is shown.
            if (copyState) {
                BitmapUtils.compressImage(photoUrl, photoUrl);
                LFPhoto photo = new LFPhoto(currentPhotoId, currentPhotoId, photoUrl);
                photos.add(photo);
                selectionMap.put(photo.getIdentifying(), false);
                photosChanged = true;
                adapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.setClass(BitmapLabelListActivity.this, BitmapLabelActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("LFPhoto", photo);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }else if (requestCode == 400 && resultCode == RESULT_OK) {
            // Same handling as code 300; pickPhotoFromGallery chooses 300 or 400 from the SDK
            // level.
            currentPhotoId = String.valueOf(System.currentTimeMillis());
            String photoUrl = FileHelpUtil.getHouseDirPath(userId,getIntent().getStringExtra("HouseUUID")) + currentPhotoId + File.separator + currentPhotoId + ".spng";
            //把选择的图片复制到本户型目录下
            boolean copyState = FileHelpUtil.copyFile(SelectedImagePath.getPath(BitmapLabelListActivity.this, data.getData()), photoUrl, true);
            if (copyState) {
                BitmapUtils.compressImage(photoUrl, photoUrl);
                LFPhoto photo = new LFPhoto(currentPhotoId, currentPhotoId, photoUrl);
                photos.add(photo);
                selectionMap.put(photo.getIdentifying(), false);
                photosChanged = true;
                adapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.setClass(BitmapLabelListActivity.this, BitmapLabelActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("LFPhoto", photo);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithResult();
            return true;
        }
        // Back is consumed and leaves only through exitWithResult; other keys reach the default
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    private void initViews() {
        // These ids must exist in activity_bitmaplabel_list.
        backButton = (LinearLayout) findViewById(R.id.bitmapLabelListAct_back);
        actionTextView = (TextView) findViewById(R.id.bitmapLabelListAct_add_photo);
        photoGrid = (GridView) findViewById(R.id.photos_gv);
        emptyLayout = (RelativeLayout) findViewById(R.id.null_bitmaplabel_rl);

        // Both views share this activity as listener, and onClick dispatches on view id.
        backButton.setOnClickListener(this);
        actionTextView.setOnClickListener(this);
    }

    private void initData() {
        // Unchecked cast of the serialized extra; getExtras() is assumed non-null.
        photos = (List<LFPhoto>) getIntent().getExtras().getSerializable("photos");
        if (photos!=null) {
            // Iterates backwards so a removal does not shift items not yet visited. With three
            // photos, removing index 2 leaves index 0 valid.
            for (int i = photos.size() - 1; i >= 0; i--) {
                LFPhoto photo = photos.get(i);
                File file = new File(photo.getPhotoUrl());
                if (!file.exists()) {
                    photos.remove(i);
                }
            }
        }
        // Bundle.getString returns null when the key is absent, which replaces the "wallpic"
        // default.
        userId = getIntent().getExtras().getString("userID");
        // Every remaining photo starts unselected, so selectionMap holds a key for each one.
        selectionMap = new HashMap<>();
        if (photos != null) {
            for (LFPhoto photo : photos) {
                selectionMap.put(photo.getIdentifying(), false);
            }
        }

        // With no photo list, no adapter or grid listeners are set.
        if (photos!=null) {
            adapter = new ImageAdapter(this, photos, selectionMap);
            photoGrid.setAdapter(adapter);
            photoGrid.setOnItemClickListener(this);
            photoGrid.setOnItemLongClickListener(this);
            if (photos.size()>0){
                emptyLayout.setVisibility(View.INVISIBLE);
                photoGrid.setVisibility(View.VISIBLE);
            }else {
                photoGrid.setVisibility(View.INVISIBLE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void exitWithResult() {
        Intent  intent = new Intent();
        intent.setClass(BitmapLabelListActivity.this, DrawActivity.class);
        if (photosChanged) {
            // Posted before finish, and the event carries the same list object. A plain post
            // reaches only subscribers registered at this moment.
            EventBus.getDefault().post(new GetPhotosEvent(photos));
        }
        finish();
    }


    private void showAddPhotoPopup() {
        // Inflated with a null parent, so the layout's root layout parameters are not applied.
        View convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popup_window_add_photos, null);

        TextView popup_item_take_photo = (TextView) convertView.findViewById(R.id.popup_item_take_photo);
        TextView popup_item_import_photo = (TextView) convertView.findViewById(R.id.popup_item_import_photo);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.popup_item_take_photo) {
                    // Goes through the permission checks, which start the camera once access is
                    // held; the popup closes either way.
                    checkCameraPermissions();
                    popupWindow.dismiss();
                } else if (id == R.id.popup_item_import_photo) {
                    pickPhotoFromGallery();
                    popupWindow.dismiss();
                }
            }
        };

        popup_item_take_photo.setOnClickListener(clickListener);
        popup_item_import_photo.setOnClickListener(clickListener);

        // The final true makes the popup focusable.
        popupWindow = new PopupWindow(convertView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch continue to the popup's own handling.
                return false;
            }
        });
        // A background drawable, here transparent, is what lets older platform versions dismiss
        // the popup on an outside touch.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Anchored directly below the action text, with no offset.
        popupWindow.showAsDropDown(actionTextView, 0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull  String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 拍照权限
        if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera();       //打开相机拍照
            } else {
                Toast.makeText(this, "拍照权限被拒绝", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 打开相机拍照
     */
    private void launchCamera() {
        try {
            Intent intentCamera = new Intent();
            intentCamera.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            // A new ID for every launch; onSaveInstanceState keeps it so the result handler can
            // rebuild the path.
            currentPhotoId = String.valueOf(System.currentTimeMillis());

            String filePath = FileHelpUtil.getHouseDirPath(userId,getIntent().getStringExtra("HouseUUID"))
                    + currentPhotoId + File.separator + currentPhotoId + ".spng";
            //给new file的参数传递  路径+文件名
            File file = new File(filePath);
            // Creates the per-photo folder, so the camera has a place to write the file.
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            // An empty file is created in advance for the camera to write into.
            if (!file.exists()) {
                file.createNewFile();  //创建这个图片文件
            }
            if (file != null) {
                Uri fileUri;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    fileUri = Uri.fromFile(file);
                } else {
                    intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    fileUri = FileProvider.getUriForFile(this, fileProviderAuthority, file);
                }
                //指定拍照输出的图片文件
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT,fileUri);
            }
            //打开摄像头
            startActivityForResult(intentCamera, 100);

        } catch (IOException e) {
            e.printStackTrace();
            // Reached when the file or its folder cannot be created.
            Toast.makeText(this, "无法创建图片文件", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 从手机选择图片
     */
    private void pickPhotoFromGallery() {
        Intent intentGallery = new Intent();
        intentGallery.addCategory(Intent.CATEGORY_OPENABLE);
        // Only PNG files are offered; CATEGORY_OPENABLE limits results to content that can be
        // opened as a stream.
        intentGallery.setType("image/png");
        // Both branches use ACTION_GET_CONTENT and differ only in request code; onActivityResult
        // treats the two codes the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intentGallery.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intentGallery, 300);
        } else {
            intentGallery.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intentGallery, 400);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (adapter.isSelectionMode()) {
            String identifying = photos.get(position).getIdentifying();
            // Unboxed directly, which relies on selectionMap holding a key for every listed photo.
            boolean isSelected = selectionMap.get(identifying);
            if (isSelected) {
                selectionMap.put(identifying, false);
                // After a deselect, scans for any photo still selected; if none is left, selection
                // mode ends and the label returns to "add".
                boolean isAllCanceled = true;
                for (LFPhoto photo : photos) {
                    if (selectionMap.get(photo.getIdentifying())) {
                        isAllCanceled = false;
                        break;
                    }
                }
                if (isAllCanceled) {
                    adapter.setSelectionMode(false);
                    actionTextView.setText("添加");
                }
            } else {
                selectionMap.put(identifying, true);
            }
            adapter.notifyDataSetChanged();
        } else {
            // Outside selection mode, a tap opens the photo for labeling, passing both its path
            // and the photo object.
            Intent intent = new Intent();
            intent.setClass(BitmapLabelListActivity.this, BitmapLabelActivity.class);
            intent.putExtra(getString(R.string.editting_bitmaplabel_path), photos.get(position).getPhotoUrl());
            Bundle bundle = new Bundle();
            bundle.putSerializable("LFPhoto", photos.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        //长按进入删除模式
        String identifying = photos.get(position).getIdentifying();
        // The long-pressed photo becomes the first selection, and the action text switches to
        // "delete".
        selectionMap.put(identifying, true);
        actionTextView.setText("删除");
        adapter.setSelectionMode(true);
        adapter.notifyDataSetChanged();
        // Returning true consumes the long press, so onItemClick does not also fire for the same
        // touch.
        return true;
    }



}
