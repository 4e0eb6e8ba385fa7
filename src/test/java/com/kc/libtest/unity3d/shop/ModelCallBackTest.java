/*
 * Sends a request to the model-list URL with a ModelCallBack, waits for onResponse to hand over a
 * ModelBean, and then checks the cache table. The check is that the ModelDBCache table holds
 * exactly one row for that URL, and that its body is {"Data":[]}. LibraryStandIn is started once
 * for the class beforehand.
 */
package com.kc.libtest.unity3d.shop;

import static com.prilania.cy.jdlf.LauncherTest.idleUntil;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.kc.libtest.draw.obj.ModelBean;
import com.kc.libtest.draw.utils.Constans;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import server.LibraryStandIn;

@RunWith(RobolectricTestRunner.class)
public class ModelCallBackTest {
    @BeforeClass
    public static void standIn() throws Exception {
        LibraryStandIn.startForLibrary();
    }

    @Test
    public void aCallerReceivesTheModelListAndItIsCached() throws Exception {
        ModelBean[] received = new ModelBean[1];
        // The anonymous subclass records only the parsed response; the caching happens outside
        // this override.
        OkHttpUtils.post().url(Constans.modelListUrl).build().execute(new ModelCallBack() {
            @Override
            public void onResponse(ModelBean response, int id) {
                received[0] = response;
            }
        });
        // onResponse arrives by way of the main looper, so the test runs the looper until it has
        // been called.
        idleUntil(() -> received[0] != null);
        try (Cursor c = LitePal.getDatabase().rawQuery("SELECT model_json FROM ModelDBCache WHERE model_url = ?", new String[]{Constans.modelListUrl})) {
            // Exactly one row means the URL was cached once and not duplicated.
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("{\"Data\":[]}", c.getString(0));
        }
    }
}
