package com.kc.libtest.draw;

import android.content.ContentValues;
import android.content.Intent;
import android.util.Log;

import com.kc.libtest.draw.FileNetOperation.FileUpLoadCallBack;
import com.kc.libtest.draw.FileNetOperation.HouseUpLoad;
import com.kc.libtest.draw.dbtables.Project;

import okhttp3.Call;

import org.litepal.crud.DataSupport;

/**
 * saveUtils must be set before the upload starts, because both outcomes use its context and
 * canvas. Both outcomes broadcast the upload result action with "uploadstate".
 */
class HouseSaveUtils$1 extends FileUpLoadCallBack {
    HouseSaveUtils saveUtils;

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
        saveUtils.context.sendBroadcast(it);
        Log.i("HanMing", "上传成功,发送广播");
    }

    @Override
    public void onUpLoaded(HouseUpLoad response, int id) {
        super.onUpLoaded(response, id);
        Log.d("TASK", "=====上传成功=====" + response.getMessage());

        ContentValues values = new ContentValues();
        // Stores the server code as text on the project row with the same houseUUID.
        values.put("HouseState", String.valueOf(response.getCode()));
        DataSupport.updateAll(Project.class, values, "houseUUID = ?", saveUtils.kCanvas.house.houseUUID);

        Intent it = new Intent("com_LF_activity_UPLOAD_RESULT");
        it.putExtra("uploadstate", "uploadOK");
        it.putExtra("zipfilepath", saveUtils.zipResult);
        saveUtils.context.sendBroadcast(it);
        Log.i("HanMing", "上传成功,发送广播");
        // The plan id request starts only after a successful upload, and it runs 10 s later.
        saveUtils.requestPlanId();
    }
}
