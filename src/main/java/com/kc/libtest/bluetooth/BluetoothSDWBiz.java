/*
 * Lazily created singleton that owns the KCDevice connection and coordinates the connect, measure
 * and rename flow. A host activity passes itself and a Handler through init, and device callbacks
 * post numeric messages to that handler, so init must run before any callback fires. Incoming
 * 17-byte packets that begin with "ATD" are decoded into a distance string and broadcast app-wide
 * with the action "bletooth_senddata_action". When connected, connectOrScan writes a command to
 * the device; otherwise it opens ScanDeviceActivity for a result.
 */
package com.kc.libtest.bluetooth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.draw.customview.CustomProgressDialog;
import com.kc.libtest.draw.utils.SharedPreferencesUtil;
import com.kc.libtest.draw.utils.Util;

public class BluetoothSDWBiz {

    /**
     * Set to true by onPortConnected; nothing in this class sets it back to false.
     */
    public boolean connected = false;

    private static BluetoothSDWBiz instance = null;

    /**
     * Builds the instance on the first call. The constructor creates the KCDevice with
     * ApplicationData.instance, so the application must already have run onCreate.
     */
    public static BluetoothSDWBiz getInstance() {
        if (instance == null) {
            instance = new BluetoothSDWBiz();
        }
        return instance;
    }

    public KCDevice device;
    public KCDevice.blePort connectedPort;
    public String receivedData;// 得到的距离数据
    public String pendingData;
    private Activity activity;
    private Handler handler;
    public CustomProgressDialog progressDialog;
    BLERenameDialog renameDialog;
    /**
     * Must be assigned before the rename dialog's yes button is tapped, because saveDevice reads
     * its device address and name.
     */
    public KCDevice.blePort renamePort;

    /**
     * Message codes for the handler. Of these, only msgConnected is sent here; disconnect and scan
     * timeout send the literal values 5 and -6 instead.
     */
    final int msgNone = 0;
    final int msgStart = 1;
    final int msgConnected = 2;
    final int msgFailed = -1;
    final int msgRename = 3;
    final int msgDone = 4;

    public BluetoothSDWBiz() {
        initDevice();
    }

    public void init(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    private void startScanActivity() {
        Intent intent = new Intent(ApplicationData.instance, ScanDeviceActivity.class);
        // Request code 10 identifies the scan result in the host activity's onActivityResult.
        activity.startActivityForResult(intent, 10);
    }

    public CustomProgressDialog getProgressDialog(Context context) {
        // Returns the first dialog created, even when a later call passes a different Context.
        if (progressDialog != null) {
            return progressDialog;
        }
        progressDialog = new CustomProgressDialog(context, "正在连接...");
        return progressDialog;
    }

    public void connectOrScan() {
        if (connected) {
            device.writeData("ATK001#".getBytes());
        } else {
            startScanActivity();
        }

    }

    private void initDevice() {
        device = new KCDevice(ApplicationData.instance, new KCDevice.IACSUtilityCallback() {

            @Override
            public void onStateChanged(boolean enabled) {
            }

            @Override
            public void onPortFound(KCDevice.blePort port) {
                Log.i("SampleUser", "=========didFoundPort======");
            }

            @Override
            public void onPortDisconnected(KCDevice.blePort port) {
                handler.sendEmptyMessage(5);
            }

            @Override
            public void onPortConnected(KCDevice.blePort port, Boolean firstConnected) {
                connected = true;
                connectedPort = port;
                handler.sendEmptyMessage(msgConnected);
            }

            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected() {
            }

            @Override
            public void onScanTimeout() {
                handler.sendEmptyMessage(-6);
            }

            @Override
            public void onDataReceived(KCDevice.blePort port, byte[] data) {
                // 17字节、以"ATD"开头的数据包，第3~6字节为大端整数，除以10000得到距离
                if (data.length == 17) {
                    char h1 = (char) data[0];
                    char h2 = (char) data[1];
                    char h3 = (char) data[2];
                    if (h1 == 'A' && h2 == 'T' && h3 == 'D') {
                        try {
                            // Bytes 3 to 6 form a big-endian int. For example 00 01 86 A0 gives
                            // 100000, so f is 10.0 and receivedData becomes "10.0". If byte 3 is
                            // 0x80 or higher the int is negative, and so is the distance.
                            float d = (((data[3] & 0xFF) << 24) | ((data[4] & 0xFF) << 16) | ((data[5] & 0xFF) << 8) | (data[6] & 0xFF));
                            float f = d / 10000;
                            receivedData = String.valueOf(f);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                // Runs for every packet, including those that fail the length or header check, so
                // the last decoded distance is broadcast again.
                broadcastData();
            }
        });
    }

    public void broadcastData() {
        // pendingData is cleared whenever the device is not connected.
        if (!connected) {
            pendingData = null;
        }
        // Nothing is broadcast until at least one packet has been decoded.
        if (receivedData != null && !"".equals(receivedData)) {
            Intent intent = new Intent();
            intent.putExtra("resultData", receivedData);
            intent.setAction("bletooth_senddata_action");
            ApplicationData.instance.sendBroadcast(intent);
        }
    }

    public void showConnectDialog() {
        // Skipped while the host activity is finishing, since showing a dialog on a finishing
        // activity can fail.
        if (!activity.isFinishing()) {
            final BLEConnectDialog connectDialog = new BLEConnectDialog(activity);
            connectDialog.setConnectedText("连接成功");
            connectDialog.setNoButton("取消", new BLEConnectDialog.onNoOnclickListener() {

                @Override
                public void onNoClick() {
                    connectDialog.dismiss();
                }
            });
            connectDialog.setYesButton("重命名", new BLEConnectDialog.onYesOnclickListener() {

                @Override
                public void onYesClick() {
                    // The rename dialog is opened before this one is dismissed; both are attached
                    // to the same host activity.
                    showRenameDialog();
                    connectDialog.dismiss();
                }
            });
            connectDialog.show();
        }
    }

    private void showRenameDialog() {
        renameDialog = new BLERenameDialog(activity);
        renameDialog.setTitleText("自定义测距仪名称");
        renameDialog.setRenameText("");
        renameDialog.setYesButton("完成", new BLERenameDialog.onYesOnclickListener() {

            @Override
            public void onYesClick() {
                String reName = renameDialog.getRenameText();
                // An empty name leaves the dialog open with no message. A non-empty name updates
                // the port's name in memory before it is persisted.
                if (!"".equals(reName) && reName != null) {
                    renamePort._bleName = reName;
                    saveDevice(renamePort);
                    Util.showToast("命名成功");
                    renameDialog.dismiss();
                }
            }
        });
        renameDialog.setNoButton("取消", new BLERenameDialog.onNoOnclickListener() {

            @Override
            public void onNoClick() {
                renameDialog.dismiss();
            }
        });
        renameDialog.show();
    }

    private void saveDevice(KCDevice.blePort mPort) {
        // Stores the address under "device_adress" and the name under "device_bleName" through
        // SharedPreferencesUtil, with "kc_device" as the last argument, so each rename overwrites
        // the pair saved before it.
        SharedPreferencesUtil.saveValue(ApplicationData.instance, "device_adress",//
                mPort._device.getAddress(), "kc_device");
        SharedPreferencesUtil.saveValue(ApplicationData.instance, "device_bleName",//
                mPort._bleName, "kc_device");
    }
}
