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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class BitmapLabelActivityTest {
    @Test
    public void aLengthAndATextLabelAreSavedWithTheLabelledPhoto() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "p1/客厅.spng");
        photo.getParentFile().mkdirs();
        Bitmap white = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BitmapLabelActivity.class)
                .putExtra("LFPhoto", new LFPhoto("p1", "客厅", photo.getPath()));
        BitmapLabelActivity label = Robolectric.buildActivity(BitmapLabelActivity.class, open).setup().get();
        idle();
        EditText input = label.findViewById(R.id.input);

        label.findViewById(R.id.distance_iv).performClick();
        drag(label.findViewById(R.id.kcBitmapCanvas), 100, 150, 500, 150);
        input.setText("3200");
        label.findViewById(R.id.confirm).performClick();
        label.findViewById(R.id.character_iv).performClick();
        input.setText("窗台");
        label.findViewById(R.id.confirm).performClick();
        label.findViewById(R.id.bitmaplabelAct_back).performClick();
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        save.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        String saved = Util.readFile(photo.getPath().replace(".spng", ".label"));
        assertTrue(saved, saved.contains("3200") && saved.contains("窗台"));
        Bitmap labelled = BitmapFactory.decodeFile(photo.getPath().replace(".spng", ".epng"));
        assertEquals(label.frameLayout.getWidth(), labelled.getWidth());
        assertEquals(Color.RED, labelled.getPixel(300, 150));
        Intent list = shadowOf(label).getNextStartedActivity();
        assertEquals("BitmapLabelActivity", list.getStringExtra(label.getString(R.string.activity_from)));
    }
}
