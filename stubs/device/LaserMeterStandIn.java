// Stand-in for the Bluetooth laser meter (a BLE device named "home3D ..."), played on a GATT link of
// the host's Bluetooth: one service with a notify and a write characteristic. It answers the measure
// command "ATK001#" (and its own measure key, press()) with a 17-byte frame: "ATD", the distance in
// 1/10000 m as a big-endian int, 10 zero bytes.
package device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class LaserMeterStandIn extends BluetoothGattCallback {
    public static final String NAME = "home3D LM100", ADDRESS = "00:11:22:33:44:55";
    public final BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
    private final BluetoothGattCharacteristic command = new BluetoothGattCharacteristic(UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
    /** What the meter reads, in metres. */
    public float metres = 2.4536f;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;

    public LaserMeterStandIn() {
        service.addCharacteristic(notify);
        service.addCharacteristic(command);
    }

    /** Takes the link the app opened with its callback; the meter accepts it half a second later. Returns the callback the link now calls. */
    public BluetoothGattCallback attach(final BluetoothGatt gatt, final BluetoothGattCallback app) {
        this.gatt = gatt;
        this.app = app;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
            }
        }, 500);
        return this;
    }

    /** The meter's measure key. */
    public void press() {
        int d = Math.round(metres * 10000);
        notify.setValue(new byte[]{'A', 'T', 'D', (byte) (d >>> 24), (byte) (d >>> 16), (byte) (d >>> 8), (byte) d, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        app.onCharacteristicChanged(gatt, notify);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        app.onConnectionStateChange(g, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt g, int status) {
        app.onServicesDiscovered(g, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
        if ("ATK001#".equals(new String(c.getValue())))
            press();
    }
}
