/*
 * Image helpers. Sampled decoding works in two passes: a bounds-only decode fills outWidth and
 * outHeight for calculateInSampleSize, then the real decode runs. The class also reads the EXIF
 * rotation and turns a bitmap by it, and rescales an image file so that a strictly longer side
 * above 1024 pixels becomes 1024 before saving it as PNG.
 */
package com.kc.libtest.draw.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {


    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        int rawHeight = 0;
        int rawWidth = 0;
        // rawHeight gets the longer side and rawWidth the shorter, so portrait and landscape
        // versions of one image give the same result; reqHeight is compared with the longer side.
        if (options.outHeight > options.outWidth) {
            rawHeight = options.outHeight;
        } else {
            rawHeight = options.outWidth;
        }

        if (options.outHeight < options.outWidth) {
            rawWidth = options.outHeight;
        } else {
            rawWidth = options.outWidth;
        }
        // 调整图片的大小
        int inSampleSize = 1;
        if (rawHeight > reqHeight || rawWidth > reqWidth) {

            // The loop works on half the size and doubles while both halves stay above their
            // targets, so the result is a power of two. For 4000x3000 with targets 1000x800, the
            // halves 2000 and 1500 pass at 1, then 2000/2=1000 is not above 1000, so the result is
            // 2.
            final int heightRatio = rawHeight / 2;
            final int widthRatio = rawWidth / 2;

            while (heightRatio / inSampleSize > reqHeight
                    && widthRatio / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth,
                                             int reqHeight) {

        // 第一次解析将inJustDecodeBounds设置为true，为了获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds true this returns no bitmap and only fills the size fields of
        // options.
        BitmapFactory.decodeFile(filePath, options);
        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);
        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        // Returns null when the file cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        return bitmap;
    }

    // 獲取圖片的角度
    public static int readExifRotation(String imagePath) {
        int degree = 0;
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(imagePath);
        } catch (IOException e) {
            e.printStackTrace();
            // An unreadable file is treated as needing no rotation.
            return 0;
        }

        int orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        // Only the three plain rotations map to degrees; other orientation values, including
        // flipped ones, give 0.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
            default:
                degree = 0;
                break;
        }

        return degree;
    }

    /**
     * 把图片旋转到正确的角度
     *
     * @param bitmap
     * @param degree 旋转的角度
     * @return Bitmap
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        // A zero degree or a null bitmap returns the argument as it is, without recycling it.
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degree, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        if (bitmap != null) {
            // The input is recycled, so afterwards a caller must use only the returned bitmap.
            bitmap.recycle();
        }
        return bmp;
    }

    public static void compressImage(String path, String newPath) {

        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        // 设置尺寸
        float desWidth = 1024f;
        float desHeight = 1024f;

        // 缩放比，由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        float scale = 1;
        // A square image matches neither branch and keeps scale 1. For example, 3000x2000 gives
        // scale 3000/1024 ≈ 2.93.
        if (w > h && w > desWidth) {
            scale = w / desWidth;
        } else if (w < h && h > desHeight) {
            scale = h / desHeight;
        }
        if (scale <= 0) {
            scale = 1;
        }
        // Truncating keeps the sampled decode at or above the target. Here inSampleSize 2 decodes
        // 1500x1000, and createScaledBitmap then makes it 1024x682 from the original w and h.
        newOpts.inSampleSize = (int) scale;
        // 从新赋值为false，读入一张经缩去后的大小图片
        newOpts.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(path, newOpts);
        if (bitmap != null) {
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (w / scale),
                    (int) (h / scale), true);
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(newPath);
            if (bitmap != null) {
                // PNG is lossless, so the quality value has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
