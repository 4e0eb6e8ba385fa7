/*
 * Discovers Bluetooth LE devices whose names contain "soft" or "home3D", connects to one of them
 * through a bound KCDeviceService, and reports what happens through one IACSUtilityCallback. The
 * two-argument constructor gets the adapter, then starts and binds the service. Once bound, the
 * service is initialized and given eventHandler before the caller's onConnected is called, so
 * connectPort, prepareService and writeData belong after that callback. startScan begins an LE
 * scan and starts a timer thread; when the time runs out, the thread posts message 1 to
 * scanTimeoutHandler, which stops the scan and calls onScanTimeout. Service events arrive as
 * message codes on eventHandler and are passed on with selectedPort.
 */
package com.kc.libtest.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

public class KCDevice {

    public BluetoothAdapter bluetoothAdapter;
    public KCDeviceService service;
    private final String logTag = "ACSUtility";
    private final int maxConnections = 1;

    /**
     * Only eventHandler codes 2 and 4 change this flag after construction, and writeData and
     * isSelected both check it.
     */
    private boolean connected;
    private Context context;
    private IACSUtilityCallback callback;
    /**
     * Ports found by the current scan, with duplicates removed by address; the list stays null
     * until the first new device is seen, because startScan resets it to null.
     */
    private ArrayList<blePort> ports;
    /**
     * The port most recently passed to connectPort; every port-related callback from eventHandler
     * reports this port.
     */
    private blePort selectedPort;
    private int retryCount;
    private boolean enabled;
    private BluetoothManager bluetoothManager;
    /**
     * Scan length used by ScanTimeoutTask; for example, 2.5 seconds makes it sleep 2500 ms.
     */
    private float timeoutSeconds;

    /**
     * Set true by startScan and false by stopScan or the timeout handler; the timer thread posts
     * its message only while this is still true.
     */
    private Boolean scanning;
    private Thread scanThread;

    /**
     * Sets defaults and clears the shared connected flag, but leaves context, adapter and service
     * unset, so the methods that use them need the two-argument constructor.
     */
    public KCDevice() {
        ports = null;
        selectedPort = null;
        retryCount = 10;
        enabled = true;
        bluetoothManager = null;
        connected = false;
        BluetoothSDWBiz.getInstance().connected = false;

        Log.d(logTag, "ACS Utility Constructor");
    }

    /*
     * Constructor
     */
    public KCDevice(Context context, IACSUtilityCallback callback) {

        ports = null;
        selectedPort = null;
        retryCount = 10;
        enabled = true;
        bluetoothManager = null;
        connected = false;

        this.context = context;
        if (this.callback == null) {
            this.callback = callback;
        }

        retryCount = 10;
        scanning = false;
        Log.d(logTag, "acsUtility 1");
        bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        // Returning here skips starting the service, so service stays null and connectPort only
        // logs an error.
        if (bluetoothAdapter == null) {
            Log.d(logTag, "error,mBtAdapter == null");
            return;
        }

        Intent intent = new Intent();
        intent.setClass(context, KCDeviceService.class);
        context.startService(intent);
        // Starting the service before binding keeps it running after unbinding, until close calls
        // stopService.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

    }

    /*
     * Get Bluetooth Service
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(logTag, "ACSUtilityService is connected!");
            // Assumes the binder is a KCDeviceService.ACSBinder.
            KCDevice.this.service = ((KCDeviceService.ACSBinder) service).getService();
            KCDevice.this.service.initialize();
            // The handler is attached before onConnected, so events caused by the caller's
            // reaction to onConnected reach eventHandler.
            KCDevice.this.service.setEventHandler(eventHandler);
            callback.onConnected();

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i(logTag, "ACSUtilityService is disConnected!");
            // With service null, connectPort logs an error instead of connecting.
            KCDevice.this.service = null;

        }
    };

    /*
     * Create event handler
     */
    private Handler eventHandler = new Handler() {
        // Maps the service's integer message codes to callback methods; when no callback is set,
        // every message is dropped.
        public void handleMessage(Message msg) {
            Log.e(logTag, "EventHandler got a message.flag is " + msg.what);
            if (callback == null) {
                Log.e(logTag, "UserCallback is null! All event will not be handled!");
                return;
            }
            switch (msg.what) {
                // Codes not listed here are ignored. Codes 2 and 4 keep both the local connected
                // flag and the shared connected flag in step.
                case 2: {
                    callback.onPortDisconnected(selectedPort);
                    connected = false;
                    BluetoothSDWBiz.getInstance().connected = false;
                    break;
                }
                case 4:
                    callback.onPortConnected(selectedPort, true);
                    connected = true;
                    BluetoothSDWBiz.getInstance().connected = true;
                    break;
                case 5:
                    // Code 5 carries the received bytes in the message bundle under the key
                    // "EXTRA_DATA".
                    Bundle arrdata = msg.getData();
                    byte[] data = arrdata.getByteArray("EXTRA_DATA");
                    callback.onDataReceived(selectedPort, data);
                    break;
                case 7:
                    callback.onDisconnected();
                    break;
                case 8:
                    callback.onStateChanged(true);
                    break;
                case 9:
                    callback.onStateChanged(false);
                    break;
            }
        }
    };

    /*
     * Ble Device OnScan Callback
     */
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Runs once per advertisement, so the same device appears many times; hasPort keeps
            // one port per address.
            Log.i(logTag, "onScanResult() - deviceName = " + device.getName() + ", rssi=" + rssi
                    + ",lengthOfScanRecord is : " + scanRecord.length +",address : " + device.getAddress());
            // 检查Port是否已经在列表中。

            // 如果Port不在列表中，则加入。
            if (!hasPort(device)) {
                // The list is created lazily here because startScan sets it to null.
                if (ports == null) {
                    ports = new ArrayList<blePort>();
                }
                Log.d(logTag, "==== new Port add here ====");
                // Only devices whose name matches are added
                if (device.getName() != null && !"".equals(device.getName())) {
                    // Name matching is by substring, so a name like "mysoft1" matches; each new
                    // port gets an empty name.
                    if (device.getName().contains("soft") || device.getName().contains("home3D")) {
                        blePort port = new blePort(device, "");
                        ports.add(port);
                        if (callback != null) {
                            callback.onPortFound(port);
                        }
                    }
                }

            }
        }

    };

    /*
     * Scan Ble Device
     */
    public void startScan(float timeoutSeconds) {

        // The list is cleared even when a scan is already running, so it refills from the devices
        // seen after this call.
        ports = null;
        this.timeoutSeconds = timeoutSeconds;
        // 检查扫描是否已经启动。
        if (scanning) {
            Log.i(logTag, "enum in progress,could not execute again");
            return;
        }
        Log.i(logTag, "start scan now");
        // 启动扫描设备。
        bluetoothAdapter.stopLeScan(scanCallback);
        bluetoothAdapter.startLeScan(scanCallback);
        scanning = true;

        // 启动新的扫描超时处理线程。
        scanThread = new Thread(new ScanTimeoutTask());
        // Each scan gets a new thread, and the handler acts only when msg.obj is the current
        // scanThread, so a timer left over from an earlier scan cannot end a newer one.
        scanThread.start();
    }

    /*
     * Ble Port Entity
     */
    public class blePort implements Serializable {
        private static final long serialVersionUID = 1L;
        public BluetoothDevice _device;
        public String _bleName;

        public blePort(BluetoothDevice device, String bleName) {
            _device = device;
            _bleName = bleName;
        }

    }

    /*
     * Judge the port is selected
     */
    public boolean isSelected(blePort port) {
        // True only when the link is up and the port's device equals the selected port's device.
        return connected && port._device.equals(selectedPort._device);
    }

    /*
     * Port Util Callback
     */
    public interface IACSUtilityCallback {
        void onConnected();

        void onPortFound(blePort port);

        void onPortConnected(blePort port, Boolean connected);

        void onDataReceived(blePort port, byte[] data);

        void onStateChanged(boolean connected);

        void onDisconnected();

        void onPortDisconnected(blePort port);

        void onScanTimeout();
    }

    /*
     * Select Ble Device
     */
    public void connectPort(blePort port) {
        // The selected port is recorded before connect, so the code 4 event that follows reports
        // this port.
        if (service != null && port != null) {
            this.selectedPort = port;
            service.connect(port._device.getAddress());
        } else {
            Log.e(logTag, "ACSUtilityService or port is null!");
        }
    }

    /*
     * Prepare Service
     */
    public void prepareService() {
        // Uses service directly, so it must run after onServiceConnected has set it.
        service.prepare();

    }

    /*
     * Stop Scan
     */
    public void stopScan() {
        scanning = false;
        bluetoothAdapter.stopLeScan(scanCallback);
    }

    /*
     * Write data to ble device
     */
    public boolean writeData(byte[] data) {

        // Writing requires a code 4 event since the last code 2 event, because only those codes
        // change connected.
        if (data != null && connected) {
            return service.writeData(data);
        } else {
            Log.e(logTag, "Write port failed...value is null...");
            return false;
        }

    }

    /*
     * Close the Ble Port and Service
     */
    public void close() {
        // Disconnects and closes the link first, then unbinds and stops the service, which ends
        // the service started in the constructor.
        service.disconnect();
        service.close();
        context.unbindService(serviceConnection);
        Intent intent = new Intent();
        intent.setClass(context, KCDeviceService.class);
        context.stopService(intent);
    }

    /*
     * Scan Timeout Task Thread
     */
    private class ScanTimeoutTask implements Runnable {
        public void run() {
            try {
                // 等待用户设置的超时时间。
                Thread.sleep((long) (timeoutSeconds * 1000));

                // 如果等待结束后，仍在扫描。中止扫描
                if (scanning) {
                    // Code 1 together with the sending thread as obj lets the handler tell this
                    // timer apart from an older one.
                    Message message = new Message();
                    message.what = 1;
                    message.obj = Thread.currentThread();

                    // 将消息发送给发起线程。
                    scanTimeoutHandler.sendMessage(message);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    Handler scanTimeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 如果收到已扫描超时的通知。
            if (msg.what == 1 && msg.obj == scanThread) {

                // 记录日志。
                Log.i(logTag, "scan time out");

                /// 设置状态，不在扫描中。
                scanning = false;

                // 停止扫描。
                bluetoothAdapter.stopLeScan(scanCallback);

            // onScanTimeout fires only for the current scan's timer, after the adapter scan has
            // been stopped.
            if (callback != null) {
                callback.onScanTimeout();
            }
            }
            super.handleMessage(msg);
        }
    };

    /*
     * Judge if Use Ble Device on list
     */
    private Boolean hasPort(BluetoothDevice device) {

        if (ports == null) {
            return false;
        }

        for (blePort port : ports) {

            // Devices are compared by address, not by object, so separate BluetoothDevice objects
            // for the same hardware count as one port.
            if (port._device.getAddress().equals(device.getAddress())) {

                return true;
            }
        }

        return false;
    }
}
