/*
 * Scans for LE devices from onCreate until onDestroy and lists the named ones in a ListView. It
 * finishes through pick, either on a tap or when the saved address is seen. pick connects the
 * device held by BluetoothSDWBiz and records the port there before returning.
 */
package com.kc.libtest.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.kc.libtest.draw.utils.SharedPreferencesUtil;
import com.kc.libtest.draw.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the Bluetooth LE devices in range. Picking one connects the shared meter to it and returns
 * it under BluetoothDevice.EXTRA_DEVICE; the meter saved in prefs "kc_device" is taken as soon as it is seen.
 */
public class ScanDeviceActivity extends Activity {
    private BluetoothAdapter adapter;
    /**
     * Kept parallel to names: entry n of the list shows entry n of devices, so a tapped position
     * maps straight to its device.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private ArrayAdapter<String> names;
    private String knownAddress;

    private final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Scan results arrive off the main thread. Moving to the main thread means devices and
            // names change only where the list reads them.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // isFinishing stops repeated reports of the saved device from calling pick
                    // again before the activity closes.
                    if (device.getAddress().equals(knownAddress) && !isFinishing()) {
                        pick(device);
                    } else if (device.getName() != null && !devices.contains(device)) {
                        devices.add(device);
                        names.add(device.getName() + "\n" + device.getAddress());
                    }
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择测距仪");
        adapter = BluetoothSDWBiz.getInstance().device.bluetoothAdapter;
        knownAddress = (String) SharedPreferencesUtil.getValue(this, "device_adress", "", "kc_device");
        // Ends before any scan starts when Bluetooth is missing or off.
        if (adapter == null || !adapter.isEnabled()) {
            Util.showToast("请先打开蓝牙");
            finish();
            return;
        }
        names = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView listView = new ListView(this);
        listView.setAdapter(names);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(devices.get(position));
            }
        });
        setContentView(listView);
        adapter.startLeScan(scanCallback);
    }

    private void pick(BluetoothDevice device) {
        KCDevice kcDevice = BluetoothSDWBiz.getInstance().device;
        KCDevice.blePort port = kcDevice.new blePort(device, "");
        BluetoothSDWBiz.getInstance().renamePort = port;
        kcDevice.connectPort(port);
        setResult(RESULT_OK, new Intent().putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Stops the scan so no result reaches a closed activity.
            adapter.stopLeScan(scanCallback);
        }
    }
}
