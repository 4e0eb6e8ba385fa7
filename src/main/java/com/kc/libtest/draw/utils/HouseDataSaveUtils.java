/*
 * Uploads a zipped house to the server and then records the server's reply in the local Project
 * table. uploadZipPackage, run as a task of group 2, sends the file at zipFilePath with fields
 * taken from canvas.house. The request is sent asynchronously, so the task finishes before the
 * reply arrives. On success the reply code is stored, a broadcast reports the result, and ten
 * seconds later a second request fetches a plan id, which is stored when present. On error only a
 * broadcast is sent. canvas and context must be set before the task runs.
 */
package com.kc.libtest.draw.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.gplibs.task.Task;
import com.gplibs.task.TaskGroup;
import com.gplibs.task.TaskProxy;
import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.draw.FileNetOperation.FileUpLoadCallBack;
import com.kc.libtest.draw.FileNetOperation.HousePlanId;
import com.kc.libtest.draw.FileNetOperation.HousePlanIdCallBack;
import com.kc.libtest.draw.FileNetOperation.HouseUpLoad;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.dbtables.Project;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.litepal.crud.DataSupport;

public class HouseDataSaveUtils extends TaskProxy<HouseDataSaveUtils> {
    /**
     * Read when the task runs: canvas.house supplies the form fields and the UUID used to match
     * database rows.
     */
    KCanvas canvas;
    /**
     * Used for the telephony service and for sending the result broadcasts.
     */
    Context context;
    /**
     * Path of the zip to send; it starts as "" and must be assigned before the task runs, because
     * the upload reads it as the file to attach.
     */
    String zipFilePath;
    {
        zipFilePath = "";
    }

    /**
     * Returns right after the request is queued; the upload result arrives later in the callbacks,
     * not through this task.
     */
    @TaskGroup(2)
    protected Task<Void> uploadZipPackage() {//上传压缩包

        Log.d("TASK", "=====上传压缩包.zip=====");
        uploadHouse(canvas.house.houseUUID);//上传
        return VoidTask();
    }


    /**
     * @param houseId 房屋id
     */
    private void uploadHouse(final String houseId) {
        //上传户型
        HashMap<String, String> postParams = new HashMap<String, String>();
        // House name, province, city, region and address come from the house as they are; null
        // values are passed to the form builder unchanged, unlike HouseType, which becomes "".
        postParams.put("ProjectName", canvas.house.houseName);
        postParams.put("Province", canvas.house.province);
        postParams.put("City", canvas.house.city);
        postParams.put("Region", canvas.house.area);
        postParams.put("Location", canvas.house.address);
        String houseType = canvas.house.houseType == null ? "" : canvas.house.houseType;
        postParams.put("HouseType", houseType);//房屋类型
        //联系电话(如果户型中的联系电话为空，则取手机号码)
        TelephonyManager phoneManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // With no contact number on the house, the device's line number is used. A null from
        // getLine1Number is sent as "".
        String contact = canvas.house.contactInformation == null ? phoneManager.getLine1Number() : canvas.house.contactInformation;

        postParams.put("ClientPhone", contact == null ? "" : contact);
        postParams.put("Token", "tokenTest");//推送token
        postParams.put("IMEI", ApplicationData.instance.getDeviceImei());
        postParams.put("HouseVersion", "houseKC");//户型版本
        // The zip is sent in form field "house_file" under the name <houseId>.zip, whatever the
        // file at zipFilePath is called.
        OkHttpUtils.post().addFile("house_file", houseId + ".zip",
                new File(zipFilePath))
                .url(Constans.uploadProjectUrl)
                .params(postParams)
                .build().execute(new FileUpLoadCallBack() {

            @Override
            public void onUpLoaded(HouseUpLoad response, int id) {
                // The reply code is stored as text in HouseState on every Project row whose
                // houseUUID matches, then the broadcast carries "uploadOK" and the zip path.
                super.onUpLoaded(response, id);
                Log.d("TASK", "=====上传成功=====" + response.getMessage());
                ContentValues values = new ContentValues();
                values.put("HouseState", String.valueOf(response.getCode()));
                DataSupport.updateAll(Project.class, values, "houseUUID = ?", canvas.house.houseUUID);
                Intent intent = new Intent("com_LF_activity_UPLOAD_RESULT");
                intent.putExtra("uploadstate", "uploadOK");
                intent.putExtra("zipfilepath", zipFilePath);
                HouseDataSaveUtils.this.context.sendBroadcast(intent);
                Log.i("UploadLog", "上传成功,发送广播");

                // Scheduled only after a successful upload; the error path never queries a plan
                // id.
                queryPlanIdLater();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The broadcast on failure carries only "uploadError", with no zip path.
                super.onError(call, e, id);
                e.printStackTrace();
                Log.d("TASK", "=====上传失败=====");
                Intent intent = new Intent("com_LF_activity_UPLOAD_RESULT");
                intent.putExtra("uploadstate", "uploadError");
                HouseDataSaveUtils.this.context.sendBroadcast(intent);
                Log.i("UploadLog", "上传成功,发送广播");
            }

        });

    }

    /**
     * Runs one request ten seconds after being called; the Timer thread is a daemon, so it does
     * not keep the process alive.
     */
    private void queryPlanIdLater() {
        //同步10秒之后查询一次planId
        final Timer timer = new Timer(true);
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                OkHttpUtils.post().url(Constans.getProjectUrl)
                        .addParams("ProjectId", canvas.house.houseUUID)
                        .addParams("IMEI", ApplicationData.instance.getDeviceImei())
                        .addParams("Token", "tokenTest").build().execute(new HousePlanIdCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Cancelling the timer in both callbacks ends its thread once the single
                        // request has finished.
                        timer.cancel();
                        e.printStackTrace();
                    }

                    @Override
                    public void onPlanIdLoaded(HousePlanId response, int id) {
                        super.onPlanIdLoaded(response, id);
                        if (timer != null) {
                            timer.cancel();
                        }
                        String msg = response.getPlanId();
                        HousePlanId.HousePlanIdDataBean dataBean = response.getDataBean();
                        // An empty message or a missing data bean means there is nothing to store,
                        // so the reply is ignored.
                        if ("".equals(msg) || dataBean == null) {
                            return;
                        }
                        // A message containing the sync-timeout text is only logged and nothing is
                        // written.
                        if (msg.contains("同步超时")) {
                            Log.d("TASK", "=====获取planId 同步酷家乐超时=====");
                        } else {
                            if (dataBean.getName() != null && !"".equals(dataBean.getName())) {
                                ContentValues values = new ContentValues();
                                // The data bean's name is stored in the "plainId" column of every
                                // Project row matching the house UUID.
                                values.put("plainId", response.getDataBean().getName());
                                DataSupport.updateAll(Project.class,values, "houseUUID = ?", canvas.house.houseUUID);
                            } else {
                                Log.d("TASK", "=====获取planId is null =====");
                            }

                        }
                    }

                });
            }
        }, 10000);
    }

}
