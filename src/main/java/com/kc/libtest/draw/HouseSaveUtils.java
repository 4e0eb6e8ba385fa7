/*
 * Saves a drawn house from a KCanvas through steps run as gplibs tasks: a preview PNG, the house
 * file, a JSON export, a DXF drawing, copies of wall photos and a zip of the house folder. Each
 * step stores its outcome in a field, using "wrong" as the failure value, and several of these
 * fields are read back through getters. setCanvas must be called before any step, and setContext
 * before an upload callback fires. After a successful upload the inner callback records the state
 * in the Project table, broadcasts the result along with zipResult, and schedules a delayed
 * plan-id request whose answer is stored in the same table.
 */
package com.kc.libtest.draw;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.gplibs.task.Task;
import com.gplibs.task.TaskGroup;
import com.gplibs.task.TaskProxy;
import com.gplibs.task.UIThread;
import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.draw.FileNetOperation.FileUpLoadCallBack;
import com.kc.libtest.draw.FileNetOperation.HousePlanId;
import com.kc.libtest.draw.FileNetOperation.HousePlanIdCallBack;
import com.kc.libtest.draw.FileNetOperation.HouseUpLoad;
import com.kc.libtest.draw.FileNetOperation.ZipUtils;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.dbtables.Project;
import com.kc.libtest.draw.export.DXFConvertUtil;
import com.kc.libtest.draw.obj.LFPhoto;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.utils.Constans;
import com.kc.libtest.draw.utils.FileHelpUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.litepal.crud.DataSupport;

public class HouseSaveUtils extends TaskProxy<HouseSaveUtils> {

    KCanvas kCanvas;
    Context context;
    /**
     * Set by zipHouseFiles from the return of ZipUtils.compress, and sent as "zipfilepath" in the
     * upload-success broadcast.
     */
    String zipResult = "";
    public void setCanvas(KCanvas canvas) {
        this.kCanvas = canvas;
    }
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * "wrong" is the failure sentinel and also the value before saveImage runs.
     */
    String imagePath = "wrong";

    public String getImagePath() {
        return imagePath;
    }

    @TaskGroup(1)
    @UIThread
    protected Task<Void> saveImage() {
        try {
            imagePath = FileHelpUtil.savePreviewPng(kCanvas);
            // A null or empty path from savePreviewPng counts as a failure, the same as an
            // exception.
            if (imagePath == null || "".equals(imagePath)) {
                imagePath = "wrong";
            }
        } catch (Exception e) {
            Log.v("save_img", "wrong");
            imagePath = "wrong";
        }
        return VoidTask();
    }

    String projectPath = "wrong";

    public String getProjectPath() {
        return projectPath;
    }

    @TaskGroup(1)
    protected Task<Void> saveProject() {
        this.projectPath = FileHelpUtil.saveHouse(kCanvas.house, false);
        return VoidTask();
    }

    String savedPath = "wrong";

    String exportedFilePath = "wrong";

    @TaskGroup(1)
    protected Task<Void> exportFile(String houseId, int houseMode) {
        // houseMode 1 writes the area JSON, and every other value writes the full house JSON.
        if (houseMode == 1) {
            this.exportedFilePath = FileHelpUtil.writeHouseAreaJson(kCanvas.house, houseId);
        } else {
            this.exportedFilePath = FileHelpUtil.writeHouseJson(kCanvas.house, houseId);
        }
        return VoidTask();
    }

    String dxfPath = "wrong";

    public String getDxfPath() {
        return dxfPath;
    }

    @TaskGroup(1)
    protected Task<Void> exportDxf() {
        Log.d("TASK", "=====保存.dxf=====");
        try {
            // Uses houseUUID as both the folder and the file name, with the extension dxf. This
            // local shadows the field, and the field gets the path only when exportDxf returns
            // true.
            String dxfPath = FileHelpUtil.getHouseFilePath(FileHelpUtil.getDirName(), kCanvas.house.houseUUID, kCanvas.house.houseUUID, "dxf");
            if (DXFConvertUtil.exportDxf(kCanvas.house, dxfPath, kCanvas)) {
                this.dxfPath = dxfPath;
            } else {
                this.dxfPath = "wrong";
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.dxfPath = "wrong";
        }
        return VoidTask();
    }

    @TaskGroup(1)
    protected Task<Void> exportPhotos() {
        // Each copy has its own catch, so one failed copy does not skip the remaining photos.
        for (LFWall wall : kCanvas.house.houseWalls) {
            // Each photo is copied into the house folder's ePhoto directory as its name plus
            // ".epng".
            for (LFPhoto photo : wall.wallPhotos) {
                try {
                    //保存照片
                    FileHelpUtil.copyFile(
                            photo.getPhotoUrl(),
                            FileHelpUtil.getHouseDirPath(FileHelpUtil.getDirName(), kCanvas.house.houseUUID) + "ePhoto" + File.separator + photo.getName() + ".epng",
                            true
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return VoidTask();
    }

    String zipFilePath = "wrong";

    public String getZipPath() {
        return zipFilePath;
    }

    @TaskGroup(1)
    protected Task<Void> packageZip() {
        Log.d("TASK", "=====打包文件.zip=====");
        // Stays null when zipHouseFiles fails, not "wrong".
        zipFilePath = zipHouseFiles(kCanvas.house.houseUUID);
        return VoidTask();
    }

    /**
     * 将文件打包成zip
     */
    protected String zipHouseFiles(String houseId) {
        // Archives at both possible locations are deleted first, so an old zip never survives a
        // new run.
        String zipPath1 = FileHelpUtil.getHouseFilePath(FileHelpUtil.getDirName(), houseId, houseId, "zip");
        String zipPath2 = FileHelpUtil.getZipPath(houseId);
        if (new File(zipPath1).exists()) {
            new File(zipPath1).delete();
        }
        if (new File(zipPath2).exists()) {
            new File(zipPath2).delete();
        }

        /**** 将文件夹内容移至新的文件夹  ****/
        String sourcePath1 = FileHelpUtil.getHouseRootPath(FileHelpUtil.getDirName(), houseId);// 源解压文件路径
        String sourcePath2 = FileHelpUtil.getBaseDirPath(houseId);// 源解压文件路径
        // The whole house folder is copied to a working directory. If the copy fails, the partial
        // copy is removed and null is returned.
        if (!FileHelpUtil.copyDirectory(sourcePath1, sourcePath2)) {
            FileHelpUtil.deleteRecursive(new File(sourcePath2));
            return null;
        }
        File baseFiles = new File(sourcePath2);
        if (baseFiles.exists()) {
            if (baseFiles.isDirectory()) {
                // In the copy, every subdirectory except ePhoto is deleted, while top-level files
                // are kept, so the archive holds only those files and the photos.
                File[] files = baseFiles.listFiles();
                for (int i = 0; i < files.length; i++) {
                    File f = files[i];
                    if (f.isDirectory() && (!f.getName().equals("ePhoto"))) {
                        FileHelpUtil.deleteRecursive(f);
                    }
                }
            }
            // Compresses the working copy into the house root folder, then deletes the copy.
            zipResult = ZipUtils.compress(sourcePath2, sourcePath1, null);//源文件路径，压缩文件路径名，压缩文件名称
            FileHelpUtil.deleteRecursive(baseFiles);
            // The returned path is built from the root folder and houseId, not taken from the
            // compress result.
            return sourcePath1 + houseId + ".zip";
        }
        return null;
    }

    /**
     * post提交数据到服务器
     */
    final void requestPlanId() {
        // A daemon timer runs the request once after 10 s, and the response or error cancels it.
        final Timer timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //httppost提交工程id到服务器返回工程里面的id
                OkHttpUtils
                        .post()
                        .url(Constans.getProjectUrl)
                        .addParams("ProjectId", kCanvas.house.houseUUID)//工程ID
                        .addParams("IMEI", ApplicationData.instance.getDeviceImei())//手机设备id号
                        .addParams("Token", "tokenTest")//验证加密
                        .build()
                        .execute(new HousePlanIdCallBack() {
                            @Override
                            public void onResponse(HousePlanId response, int id) {
                                // Responses are handled in onPlanIdLoaded, which also cancels the
                                // timer.
                                onPlanIdLoaded(response, id);
                            }

                            @Override
                            public void onPlanIdLoaded(HousePlanId response, int id) {
                                super.onPlanIdLoaded(response, id);
                                if (timer != null)
                                    timer.cancel();

                                String planId = response.getPlanId();
                                HousePlanId.HousePlanIdDataBean data = response.getDataBean();
                                // An empty plan id or missing data leaves the database unchanged.
                                if ("".equals(planId) || data == null) {
                                } else {
                                    // A plan id containing this timeout text, or data with an
                                    // empty name, is only logged.
                                    if (planId.contains("同步超时")) {
                                        Log.d("TASK", "=====获取planId 同步酷家乐超时=====");
                                    } else if (data.getName() == null || "".equals(data.getName())) {
                                        Log.d("TASK", "=====获取planId is null =====");
                                    } else {
                                        //最新的工程图id存到数据库
                                        ContentValues values = new ContentValues();
                                        // Every Project row with this houseUUID gets the data name
                                        // under the column "plainId".
                                        values.put("plainId", response.getDataBean().getName());
                                        DataSupport.updateAll(Project.class, values, "houseUUID = ?", kCanvas.house.houseUUID);
                                    }
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Cancelling the timer also on error ends it, whatever the
                                // request's outcome.
                                timer.cancel();
                                e.printStackTrace();
                            }
                        });
            }
        }, 10000);
    }

    /**
     * Upload callback; no method here creates it. Both outcomes broadcast the upload result
     * action with "uploadstate".
     */
    class HouseUpLoadCallBack extends FileUpLoadCallBack {

        @Override
        public void onResponse(HouseUpLoad response, int id) {
            onUpLoaded(response, id);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            e.printStackTrace();

            Log.d("TASK", "=====上传失败=====");
            Intent it = new Intent("com_LF_activity_UPLOAD_RESULT");
            it.putExtra("uploadstate", "uploadError");
            context.sendBroadcast(it);
            Log.i("HanMing", "上传成功,发送广播");
        }

        @Override
        public void onUpLoaded(HouseUpLoad response, int id) {
            super.onUpLoaded(response, id);
            Log.d("TASK", "=====上传成功=====" + response.getMessage());

            ContentValues values = new ContentValues();
            // The server's response code is stored as text in HouseState for the matching Project
            // rows.
            values.put("HouseState", String.valueOf(response.getCode()));
            DataSupport.updateAll(Project.class, values, "houseUUID = ?", kCanvas.house.houseUUID);

            Intent it = new Intent("com_LF_activity_UPLOAD_RESULT");
            it.putExtra("uploadstate", "uploadOK");
            it.putExtra("zipfilepath", zipResult);
            context.sendBroadcast(it);
            Log.i("HanMing", "上传成功,发送广播");
            // The plan-id request runs only after a successful upload, 10 seconds later.
            requestPlanId();
        }
    }
}
