/*
 * Drives a Bluetooth laser meter through the drawing and photo label screens using Robolectric's
 * Bluetooth and GATT shadows. Before each test, meterInRange enables the adapter, names the meter
 * device, routes every GATT connection to it through LaserMeterStandIn, and clears the
 * BluetoothSDWBiz singleton. Each test then opens the scan through the host screen and calls scan,
 * advertise and connected in that order. scan records the request that connected later answers
 * through scanStarted, so connected must follow scan within the same test.
 */
package com.kc.libtest.bluetooth;

import static com.kc.libtest.draw.DrawingUser.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.kc.libtest.R;
import com.kc.libtest.draw.BitmapLabelActivity;
import com.kc.libtest.draw.BitmapLabelActivityTest;
import com.kc.libtest.draw.DrawScreen;
import com.kc.libtest.draw.OnDrawScreen;
import com.kc.libtest.draw.DrawingUser;
import com.kc.libtest.draw.utils.SharedPreferencesUtil;
import com.prilania.cy.jdlf.module.draw.KcDrawActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import device.LaserMeterStandIn;
import server.ApiStandIn;

/** The laser meter (LaserMeterStandIn) is in range of the host's Bluetooth, which is on. */
public class BluetoothMeterTest extends OnDrawScreen {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own meter, whose
     * service and callback wrapper serve that test's GATT link.
     */
    private final LaserMeterStandIn meter = new LaserMeterStandIn();
    private BluetoothAdapter adapter;
    private BluetoothDevice device;
    /**
     * Set by scan and read by connected, which must hand the result back against this same request
     * intent.
     */
    private ShadowActivity.IntentForResult scanStarted;

    @BeforeClass
    public static void standIn() throws Exception {
        ApiStandIn.startForApp();
    }

    @Before
    public void meterInRange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Binding to KCDeviceService yields the binder of a service that Robolectric builds here,
        // so the app's bindService connects inside the test process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, KCDeviceService.class),
                Robolectric.setupService(KCDeviceService.class).onBind(null));
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The device from getRemoteDevice with the meter's address is the one that advertise later
        // reports to every scan.
        device = adapter.getRemoteDevice(LaserMeterStandIn.ADDRESS);
        shadowOf(device).setName(LaserMeterStandIn.NAME);
        // Every GATT connection to this device gets the meter's service as discoverable and has
        // its callback wrapped by meter.attach, so the app's callbacks pass through the meter
        // object.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt link = shadowOf(gatt);
            link.addDiscoverableService(meter.service);
            link.setGattCallback(meter.attach(gatt, link.getGattCallback()));
        });
        // Cleared by reflection before each test, so a connection made in one test does not carry
        // into the next.
        Field instance = BluetoothSDWBiz.class.getDeclaredField("instance"); // one per app process
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void aMeterPickedInTheScanConnectsAndIsRenamed() throws Exception {
        s = new DrawScreen();
        KcDrawActivity a = s.a;
        a.findViewById(R.id.draw2_Bluetooth).performClick();
        ScanDeviceActivity scan = scan(a);
        advertise();
        ListView list = (ListView) ((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0);
        // Each row of the scan list shows the name and the address on two lines.
        assertEquals(LaserMeterStandIn.NAME + "\n" + LaserMeterStandIn.ADDRESS, list.getAdapter().getItem(0));
        // Picking row 0 ends the scan with a result, which connected then hands back to the
        // drawing.
        list.performItemClick(null, 0, 0);
        connected(a, scan);

        // A first connection shows a dialog; its yes button leads to a rename dialog, and the name
        // typed there is stored with the address in the kc_device prefs.
        BLEConnectDialog connect = (BLEConnectDialog) ShadowDialog.getLatestDialog();
        assertEquals("连接成功", ((TextView) connect.findViewById(R.id.ble_connected)).getText().toString());
        connect.findViewById(R.id.yes).performClick();
        BLERenameDialog rename = (BLERenameDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.ble_rename)).setText("客厅测距仪");
        rename.findViewById(R.id.yes).performClick();
        assertEquals("客厅测距仪", SharedPreferencesUtil.getValue(a, "device_bleName", "", "kc_device"));
        assertEquals(LaserMeterStandIn.ADDRESS, SharedPreferencesUtil.getValue(a, "device_adress", "", "kc_device"));
    }

    @Test
    public void onThePhotoLabelAKnownMeterConnectsAtOnceAndMeasuresTheLength() throws Exception {
        // The meter is already known from prefs, so the scan finishes as soon as it sees the
        // meter.
        known();
        BitmapLabelActivity label = BitmapLabelActivityTest.open("p2", "窗");
        label.findViewById(R.id.distance_iv).performClick();
        // A length line is drawn on the photo, and the input field then takes focus so that it
        // receives the reading.
        DrawingUser.drag(label.findViewById(R.id.kcBitmapCanvas), 100, 150, 500, 150);
        EditText length = label.findViewById(R.id.input);
        length.requestFocus();
        // With no link yet, the first press of measure starts the scan; the second press, after
        // connecting, takes the reading.
        label.findViewById(R.id.measure).performClick();
        ScanDeviceActivity scan = scan(label);
        advertise();
        assertTrue(scan.isFinishing()); // no pick needed
        connected(label, scan);
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast());
        // A known meter connects with a toast alone, with no connect or rename dialog.
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        label.findViewById(R.id.measure).performClick();
        idle();
        assertEquals("2454", length.getText().toString());
    }

    @Test
    public void onTheDrawingAReadingLandsInTheFocusedLengthField() throws Exception {
        known();
        s = new DrawScreen();
        KcDrawActivity a = s.a;
        a.findViewById(R.id.draw2_Bluetooth).performClick();
        ScanDeviceActivity scan = scan(a);
        advertise();
        connected(a, scan);
        // A 4 by 3 room from (1, 1) to (5, 4); the tap at (3, 4) selects the middle of its top
        // wall.
        s.room(1, 1, 5, 4);
        s.tap(3, 4);
        s.tap(s.canvas.house.currentWall.labelNeiRect.labelCenPoint); // the wall's length label opens the length keyboard
        EditText et1 = a.findViewById(R.id.Et1);
        // Tapping Et1 makes it the focused field that the reading must fill.
        DrawingUser.tap(et1, 5, 5);
        ((ViewGroup) a.findViewById(R.id.measureRel)).getChildAt(0).performClick(); // 测量
        idle();
        assertEquals("2454", et1.getText().toString());
    }

    @Test
    public void thePhotoResultDialogOpensWithItsButtons() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Built as an anonymous subclass on a plain Activity, outside any meter flow.
        BLEPhotoResultDataShowDialog dialog = new BLEPhotoResultDataShowDialog(host) {};
        dialog.show();
        idle();
        assertTrue(dialog.findViewById(R.id.yes).isShown());
    }

    /** A meter named earlier: kept in prefs. */
    private static void known() {
        // These are the same keys and prefs file that the rename test reads back.
        SharedPreferencesUtil.saveValue(RuntimeEnvironment.getApplication(), "device_adress", LaserMeterStandIn.ADDRESS, "kc_device");
        SharedPreferencesUtil.saveValue(RuntimeEnvironment.getApplication(), "device_bleName", "客厅测距仪", "kc_device");
    }

    private ScanDeviceActivity scan(Activity host) {
        ShadowActivity.IntentForResult started;
        // Skips other activities started for a result until reaching the one with request code 10,
        // the scan screen's start; such a start must already be queued.
        do started = shadowOf(host).getNextStartedActivityForResult(); while (started.requestCode != 10);
        scanStarted = started;
        return Robolectric.buildActivity(ScanDeviceActivity.class, started.intent).setup().get();
    }

    /** The meter's advertisement reaches every running scan. */
    private void advertise() {
        // Each registered LeScanCallback receives the device with RSSI -50 and an empty scan
        // record.
        for (BluetoothAdapter.LeScanCallback scanner : shadowOf(adapter).getLeScanCallbacks())
            scanner.onLeScan(device, -50, new byte[0]);
        idle();
    }

    /** The scan screen's answer reaches the host; the meter takes the link a moment later. */
    private void connected(Activity host, ScanDeviceActivity scan) {
        // The result code and intent set by the scan screen go to the host against the recorded
        // request; the one-second advance of the main looper covers the delay before the link is
        // made.
        shadowOf(host).receiveResult(scanStarted.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
