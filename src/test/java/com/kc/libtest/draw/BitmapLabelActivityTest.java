/*
 * Supplies two helpers that other tests also use: picture, which writes a blank PNG, and open,
 * which starts the label screen on such a photo. The test then labels a photo with a length and a
 * text and saves it. The 800 by 480 dp landscape config fixes the canvas size, so the drag and
 * pixel coordinates below are stable.
 */
package com.kc.libtest.draw;

import static com.kc.libtest.draw.DrawingUser.drag;
import static com.kc.libtest.draw.DrawingUser.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.EditText;

import com.kc.libtest.R;
import com.kc.libtest.draw.obj.LFPhoto;
import com.kc.libtest.draw.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class BitmapLabelActivityTest {
    /** A white w x h picture saved as a PNG file. */
    public static File picture(File f, int w, int h) throws IOException {
        // Missing folders are created first so that FileOutputStream can open the file.
        f.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The label screen opened on a 400 x 300 photo named name in the photo folder id. */
    public static BitmapLabelActivity open(String id, String name) throws IOException {
        // The photo is stored as <external files dir>/id/name.spng; the screen writes its .label
        // and .epng outputs next to it.
        File photo = picture(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), id + "/" + name + ".spng"), 400, 300);
        return Robolectric.buildActivity(BitmapLabelActivity.class, new Intent(RuntimeEnvironment.getApplication(), BitmapLabelActivity.class)
                .putExtra("LFPhoto", new LFPhoto(id, name, photo.getPath()))).setup().get();
    }

    @Test
    public void aLengthAndATextLabelAreSavedWithTheLabelledPhoto() throws Exception {
        BitmapLabelActivity label = open("p1", "客厅");
        File photo = new File(((LFPhoto) label.getIntent().getSerializableExtra("LFPhoto")).getPhotoUrl());
        idle();
        EditText input = label.findViewById(R.id.input);

        label.findViewById(R.id.distance_iv).performClick();
        // A horizontal line at y 150 from x 100 to 500 becomes the length that 3200 is then
        // entered for.
        drag(label.findViewById(R.id.kcBitmapCanvas), 100, 150, 500, 150);
        input.setText("3200");
        label.findViewById(R.id.confirm).performClick();
        // character_iv switches to a text label, which uses the same input field.
        label.findViewById(R.id.character_iv).performClick();
        input.setText("窗台");
        label.findViewById(R.id.confirm).performClick();
        label.findViewById(R.id.bitmaplabelAct_back).performClick();
        // Going back asks whether to save, and the positive button saves.
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        save.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The .label file holds both labels as text, and the .epng file holds the rendered
        // picture.
        String saved = Util.readFile(photo.getPath().replace(".spng", ".label"));
        assertTrue(saved, saved.contains("3200") && saved.contains("窗台"));
        Bitmap labelled = BitmapFactory.decodeFile(photo.getPath().replace(".spng", ".epng"));
        // The rendered picture is as wide as the frame, not the 400 px source, and (300, 150) lies
        // on the red line drawn from x 100 to 500.
        assertEquals(label.frameLayout.getWidth(), labelled.getWidth());
        assertEquals(Color.RED, labelled.getPixel(300, 150));
        Intent list = shadowOf(label).getNextStartedActivity();
        assertEquals("BitmapLabelActivity", list.getStringExtra(label.getString(R.string.activity_from)));
    }
}
