/*
 * Holds at most one GATT connection to a device picked by address and turns its callbacks into
 * Handler messages. The caller binds, calls initialize before connect and sets an event handler.
 * Connecting starts service discovery, discovery picks the notify and write characteristics, and
 * notifications then arrive as data messages. gatt and writeCharacteristic are shared between the
 * caller's methods and the callback; close resets both so the next connect starts fresh.
 */
package com.kc.libtest.bluetooth;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.util.UUID;

/**
 * GATT link to the laser meter. Events go to KCDevice's handler: 4 connected (services found and
 * notifications on), 2 disconnected, 5 data (bytes under "EXTRA_DATA").
 */
public class KCDeviceService extends Service {
    /**
     * This is the standard Client Characteristic Configuration descriptor; writing the enable
     * value to it makes the device send notifications.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public class ACSBinder extends Binder {
        public KCDeviceService getService() {
            return KCDeviceService.this;
        }
    }

    private final IBinder binder = new ACSBinder();
    private BluetoothAdapter adapter;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    private Handler eventHandler;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * connect uses adapter directly, so this must have returned true first.
     */
    public boolean initialize() {
        adapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
        return adapter != null;
    }

    public void setEventHandler(Handler handler) {
        eventHandler = handler;
    }

    /**
     * Releases any earlier link first, so only one connection is held. A true result only means an
     * attempt started; success comes later as message 4.
     */
    public boolean connect(String address) {
        close();
        gatt = adapter.getRemoteDevice(address).connectGatt(this, false, gattCallback);
        return gatt != null;
    }

    /** Looks up the meter's characteristics again on the open link. */
    public void prepare() {
        if (gatt != null) {
            gatt.discoverServices();
        }
    }

    /**
     * Returns false until discovery has found a writable characteristic; otherwise it returns
     * whether the stack queued the write.
     */
    public boolean writeData(byte[] data) {
        if (gatt == null || writeCharacteristic == null) {
            return false;
        }
        writeCharacteristic.setValue(data);
        return gatt.writeCharacteristic(writeCharacteristic);
    }

    /**
     * Keeps the gatt object, so the disconnected callback still reports message 2; close is needed
     * afterwards to release it.
     */
    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    public void close() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        // Cleared even when there is no link, so the next discovery picks the write characteristic
        // afresh.
        writeCharacteristic = null;
    }

    /**
     * Runs on the Bluetooth callback thread, and the message is delivered on the handler's own
     * thread. Events are dropped while no handler is set.
     */
    private void send(int what, byte[] data) {
        if (eventHandler != null) {
            Message msg = eventHandler.obtainMessage(what);
            if (data != null) {
                Bundle bundle = new Bundle();
                bundle.putByteArray("EXTRA_DATA", data);
                msg.setData(bundle);
            }
            msg.sendToTarget();
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Connection alone is not reported, and status is not checked. Message 4 waits for
                // discovery, so writeData can work once that message arrives.
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                send(2, null);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            // The meter names no fixed UUIDs here: take the first characteristic that notifies
            // and the first that accepts writes.
            BluetoothGattCharacteristic notify = null;
            for (BluetoothGattService service : g.getServices()) {
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    int p = c.getProperties();
                    if (notify == null && (p & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        notify = c;
                    }
                    // The null check keeps a write characteristic found by an earlier discovery,
                    // such as one started by prepare.
                    if (writeCharacteristic == null && (p & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        writeCharacteristic = c;
                    }
                }
            }
            if (notify != null) {
                g.setCharacteristicNotification(notify, true);
                // Enabling notification locally only routes it to this callback; the device sends
                // notifications only after the descriptor write.
                BluetoothGattDescriptor descriptor = notify.getDescriptor(CLIENT_CONFIG);
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    g.writeDescriptor(descriptor);
                }
            }
            // Sent whether or not a notifying characteristic was found.
            send(4, null);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            // The raw bytes of each notification become one message 5.
            send(5, c.getValue());
        }
    };
}
