/*
 * Uploads a house zip through HouseDataSaveUtils and waits for the Project row with the house's
 * UUID to receive a plan id. It then checks the broadcast upload state and the row's HouseState
 * and plainId. LibraryStandIn is started once for the class before the test runs.
 */
package com.kc.libtest.draw.utils;

import static com.prilania.cy.jdlf.LauncherTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;

import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.dbtables.Project;
import com.kc.libtest.draw.obj.LFHouse;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.LibraryStandIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // native-lib loads in one sandbox per JVM: the drawing screen's
public class HouseDataSaveUtilsTest {
    /**
     * Runs once before any test in the class.
     */
    @BeforeClass
    public static void standIn() throws Exception {
        LibraryStandIn.startForLibrary();
    }

    /**
     * Reads the two columns by raw SQL and returns null when no row matches.
     */
    private static String[] row(String uuid) {
        try (Cursor c = LitePal.getDatabase().rawQuery("SELECT HouseState, plainId FROM Project WHERE houseUUID = ?", new String[]{uuid})) {
            return c.moveToFirst() ? new String[]{c.getString(0), c.getString(1)} : null;
        }
    }

    @Test
    public void uploadsTheZipThenRecordsStateAndPlanId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LFHouse house = new LFHouse();
        house.houseName = "样板间";
        house.province = "上海";
        house.city = "上海";
        house.area = "浦东";
        house.address = "世纪大道1号";
        house.contactInformation = "13800000000";
        // The Project row must exist before the upload, because the test reads its columns after
        // the upload.
        Project project = new Project();
        project.setHouseUUID(house.houseUUID);
        assertTrue(project.save());
        HouseDataSaveUtils saveUtils = new HouseDataSaveUtils();
        // The canvas, context and zip path are set by hand on the fields the upload uses.
        saveUtils.canvas = new KCanvas(app, null);
        saveUtils.canvas.house = house;
        saveUtils.context = app;
        File zip = File.createTempFile("house", ".zip");
        Files.write(zip.toPath(), new byte[]{'P', 'K', 5, 6});
        saveUtils.zipFilePath = zip.getPath();

        ((HouseDataSaveUtils) saveUtils.getProxy()).uploadZipPackage();
        // The plan id being written is the step the test waits for; the broadcast and state are
        // checked after it.
        idleUntil(() -> row(house.houseUUID)[1] != null);
        assertEquals("uploadOK", shadowOf(app).getBroadcastIntents().get(0).getStringExtra("uploadstate"));
        assertEquals("1", row(house.houseUUID)[0]);
        // The stored plan id is the house UUID prefixed with "P-".
        assertEquals("P-" + house.houseUUID, row(house.houseUUID)[1]);
    }
}
