/*
 * Draws a view into a bitmap of the view's current size and writes it as a PNG, returning whether
 * the write succeeded.
 */
package com.kc.libtest.draw.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves what a view shows as a PNG file.
 */
public class ScreenShotUtil {

    public static boolean saveScreenShot(View view, String path) {
        // A view that has not been laid out yet has zero size, and createBitmap rejects zero
        // sizes.
        if (path == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(path);
        // Creates any missing parent folders so the output stream can open.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            return false;
        } finally {
            // Frees the bitmap's pixel memory on success and failure alike.
            bitmap.recycle();
        }
    }
}
