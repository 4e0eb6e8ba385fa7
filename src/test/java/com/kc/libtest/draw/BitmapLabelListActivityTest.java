/*
 * Covers a wall's photo list, reached from the drawing's photo item after selecting a wall. add
 * opens the add popup, taps one item and returns the start that item made for a result. name
 * carries each new photo through the label screen and back to the list. Photos added by camera and
 * from the gallery must reach the wall when the list closes, and new photos can be selected and
 * deleted. The list is driven through its ActivityController, because it must stop while the label
 * screen is open and resume with that screen's intent.
 */
package com.kc.libtest.draw;

import static com.kc.libtest.draw.DrawingUser.delivered;
import static com.kc.libtest.draw.DrawingUser.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.kc.libtest.R;
import com.kc.libtest.draw.obj.LFPhoto;
import com.kc.libtest.draw.obj.LFWall;
import com.prilania.cy.jdlf.module.draw.KcDrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

public class BitmapLabelListActivityTest extends OnDrawScreen {
    @Test
    public void photosFromTheCameraAndTheGalleryGoToTheWall() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        s = DrawScreen.withRoom();
        KcDrawActivity a = s.a;
        // The tap at (3, 4) selects the wall whose photos the list edits; that wall is kept so its
        // photos can be checked after going back.
        s.tap(3, 4);
        LFWall wall = s.canvas.house.currentWall;
        s.click(R.id.ll_photo);
        ActivityController<BitmapLabelListActivity> controller = Robolectric.buildActivity(BitmapLabelListActivity.class, delivered(shadowOf(a).getNextStartedActivity())).setup();
        BitmapLabelListActivity list = controller.get();

        ShadowActivity.IntentForResult camera = add(list, R.id.popup_item_take_photo);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT); // content://com.kc.libtest.fileprovider/kcsoft/...
        // The picture is written where the camera was told to save: the /kcsoft/ part of the
        // content URI's path maps to the KCSOFT folder in external storage, so the app finds a
        // real file when the result arrives.
        BitmapLabelActivityTest.picture(new File(Environment.getExternalStorageDirectory(), output.getPath().replace("/kcsoft/", "KCSOFT/")), 64, 48);
        // A camera result carries no data intent, so the app relies on the file it asked the
        // camera to write.
        shadowOf(list).receiveResult(camera.intent, Activity.RESULT_OK, null);
        name(controller, "东墙");

        ShadowActivity.IntentForResult gallery = add(list, R.id.popup_item_import_photo);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File picked = BitmapLabelActivityTest.picture(new File(Environment.getExternalStorageDirectory(), "DCIM/wall.png"), 64, 48);
        // The gallery answers with a file URI in the intent's data.
        shadowOf(list).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        name(controller, "窗边");
        GridView grid = list.findViewById(R.id.photos_gv);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(2, grid.getCount());

        list.findViewById(R.id.bitmapLabelListAct_back).performClick();
        // Going back writes the list into the wall, with the camera photo first and every photo
        // file non-empty.
        assertEquals(2, wall.wallPhotos.size());
        assertEquals("东墙", wall.wallPhotos.get(0).getName());
        for (LFPhoto photo : wall.wallPhotos)
            assertTrue(new File(photo.getPhotoUrl()).length() > 0);
    }

    @Test
    public void newPhotosCanBeSelectedAndDeleted() throws Exception {
        s = DrawScreen.withRoom();
        s.tap(3, 4);
        s.click(R.id.ll_photo);
        BitmapLabelListActivity list = Robolectric.buildActivity(BitmapLabelListActivity.class, delivered(shadowOf(s.a).getNextStartedActivity())).setup().get();
        // Two photos are imported through the gallery, each round trip started by add.
        for (String name : new String[]{"a.png", "b.png"}) {
            ShadowActivity.IntentForResult gallery = add(list, R.id.popup_item_import_photo);
            File picked = BitmapLabelActivityTest.picture(new File(Environment.getExternalStorageDirectory(), "DCIM/" + name), 64, 48);
            shadowOf(list).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            Thread.sleep(2); // each import is named by the current millisecond
        }
        GridView grid = list.findViewById(R.id.photos_gv);
        idle();
        // A long press on the first photo starts a selection, photo 1 is then selected as well,
        // and the add-photo button in that state removes both, leaving the grid empty.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        idle();
        DrawingUser.item(list, R.id.photos_gv, 1);
        DrawingUser.click(list, R.id.bitmapLabelListAct_add_photo);
        assertEquals(0, grid.getCount());
    }

    private static ShadowActivity.IntentForResult add(BitmapLabelListActivity list, int item) {
        list.findViewById(R.id.bitmapLabelListAct_add_photo).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(item).performClick();
        // The popup item's start is the next activity started for a result.
        return shadowOf(list).getNextStartedActivityForResult();
    }

    /** On the label screen the photo opens in, the user names it and goes back to the list unedited. */
    private static void name(ActivityController<BitmapLabelListActivity> list, String name) {
        // The list is paused and stopped as it would be behind the label screen, and it later
        // takes that screen's intent through newIntent before restarting and resuming.
        list.pause().stop();
        BitmapLabelActivity label = Robolectric.buildActivity(BitmapLabelActivity.class, delivered(shadowOf(list.get()).getNextStartedActivity())).setup().get();
        // A name dialog opens with the label screen, and its view is the EditText that receives
        // the name.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        label.findViewById(R.id.bitmaplabelAct_back).performClick();
        list.newIntent(delivered(shadowOf(label).getNextStartedActivity())).restart().resume();
        idle();
    }
}
