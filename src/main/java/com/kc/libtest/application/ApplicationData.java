/*
 * Application subclass that publishes itself through the static instance field, so other classes
 * can reach an application Context, and keeps app-wide flags and screen metrics in static fields.
 * On creation it records the app's version name and initializes LitePal and TaskProxy. It also
 * provides a device identifier, which is the telephony device id or, when that is missing, a UUID
 * built from hashes.
 */
package com.kc.libtest.application;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.gplibs.task.TaskProxy;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.litepal.LitePal;
import org.litepal.LitePalApplication;

public class ApplicationData extends LitePalApplication{
    public static ApplicationData instance = null;	
    public static boolean debugEnabled;
    public static boolean loggingEnabled = true;
    public static boolean testMode = false;
    public static float scale = 1;
    public static int screenWidth = 800;
    public static int screenHeight = 1280;
    public static String lastMessage = "";
    public static String versionName;
    //加密密钥
    private String encryptKey = "ENCRYPT_KEY";
    public List<Activity> activityStack = new LinkedList<Activity>(); 
    private Activity currentActivity = null;
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }    
    @Override
    public void onCreate() {	
        super.onCreate();
        // Assigned before the initializers below run, so code that reads ApplicationData.instance,
        // such as the BluetoothSDWBiz constructor, never sees null once onCreate has started.
        instance = this;
        loadVersionName();
        LitePal.initialize(this);
        TaskProxy.init(this.getApplicationContext());
    }
    

    // Named apart from Context.getDeviceId() (API 34), which returns the virtual device's int id.
    public String getDeviceImei() {
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        String devIMEI = tm.getDeviceId();
        // The telephony id is replaced when it is null, empty or the literal text "null".
        if(devIMEI== null|| "".equals(devIMEI) || "null".equals(devIMEI)) {
            devIMEI = buildDeviceUuid(tm);
        }
        return devIMEI;
    }

    public void loadVersionName() {
        PackageManager pm = getPackageManager();
        PackageInfo packageinfo = null;
        try {
            packageinfo = pm.getPackageInfo(getPackageName(), 0);
            // On any failure versionName keeps its previous value, which is null on first start.
            versionName = packageinfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }
    
    //根据硬件信息生成的设备号
    public String buildDeviceUuid(TelephonyManager tm) {
        final String tmDevice, tmSerial, androidId;
        // Concatenating with "" turns a null result into the text "null", so hashCode below is
        // never called on null.
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();
        androidId = ""
                + android.provider.Settings.Secure.getString(getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);

        // The UUID's high 64 bits are the Android ID hash sign-extended to long; the low 64 bits
        // are the device-id hash shifted into the upper half, ORed with the serial hash.
        UUID deviceUuid = new UUID(androidId.hashCode(),
                ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        return deviceUuid.toString();
    }



}
