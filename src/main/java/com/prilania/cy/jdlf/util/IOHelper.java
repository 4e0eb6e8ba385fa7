/*
 * Gathers file helpers that resolve and create folders in public external storage, save a Bitmap
 * as JPEG there, walk a directory tree as an Observable, convert byte counts between units and
 * copy one stream to several outputs. The storage lookups return null when external storage is not
 * mounted or a folder cannot be created. The save and copy paths close their streams through
 * close.
 */
package com.prilania.cy.jdlf.util;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOHelper {

  /**
   * Null is ignored and an IOException from close is swallowed, so this can run in finally blocks
   * without hiding the first error.
   */
  public static void close(Closeable closeable) {
    if (null != closeable) {
      try {
        closeable.close();
      } catch (IOException e) {
        // ignore
      }
    }
  }

  /**
   * Creates the public base folder if needed but not the file itself; returns null if storage is
   * unmounted or mkdirs fails.
   */
  public static File getTargetFile(String baseDirType, String fileName) {
    if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {
      final File baseDir = Environment.getExternalStoragePublicDirectory(baseDirType);
      if (!baseDir.exists()) {
        if (!baseDir.mkdirs()) {
          return null;
        }
      }

      return new File(baseDir, fileName);
    }

    return null;
  }

  /**
   * Unlike getTargetFile, returns the subfolder itself, after creating it along with any missing
   * parents.
   */
  public static File getPublicDir(String baseDirType, String dirName) {
    if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {
      final File baseDir = new File(Environment.getExternalStoragePublicDirectory(baseDirType), dirName);
      if (!baseDir.exists()) {
        if (!baseDir.mkdirs()) {
          return null;
        }
      }

      return baseDir;
    }

    return null;
  }

  public static File getPublicPictureAppFolder() {
    return getPublicDir(Environment.DIRECTORY_PICTURES, "SimpleHome/");
  }

  public static File getPublicPictureFile(String fileName) {
    final File baseDir = getPublicPictureAppFolder();
    return new File(baseDir, fileName);
  }

  /**
   * The last path segment of the URL becomes the file name, so a URL ending in /a/b.jpg maps to
   * b.jpg in the app picture folder.
   */
  public static File getPublicPictureFileFromUrl(String url) {
    final Uri uri = Uri.parse(url);
    final File baseDir = getPublicPictureAppFolder();
    return new File(baseDir, uri.getLastPathSegment());
  }

  /**
   * Returns null only when the folder was missing and mkdirs could not create it.
   */
  public static File getCacheTargetDirs(File root, String path) {
    final File destFileObj = new File(root, path);
    if (!destFileObj.exists()) {
      if (!destFileObj.mkdirs()) {
        return null;
      }
    }
    return destFileObj;
  }

  /**
   * Writes a JPEG at the given quality into the public Pictures folder; returns null if the target
   * cannot be resolved or opened for writing.
   */
  @Nullable
  public static File convertBitmapToFile(Bitmap bitmap, String fileName, int quality) {
    final File targetFile = getTargetFile(Environment.DIRECTORY_PICTURES, fileName);
    if(null == targetFile) {
      return null;
    }

    FileOutputStream out = null;
    try {
      out = new FileOutputStream(targetFile);
      bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
    } catch (FileNotFoundException e) {
      return null;
    } finally {
      close(out);
    }

    return targetFile;
  }

  public static void traverse(File dirFile, Observer<File> observer) {
    traverse(dirFile).subscribe(observer);
  }

  /**
   * Recurses through flatMap, so every regular file below dirFile is emitted and the directories
   * themselves are not; a path that is not a directory, whether or not it exists, is emitted as
   * is.
   */
  public static Observable<File> traverse(File dirFile) {
    if (dirFile.isDirectory()) {
      Log.i("FileTraverser", String.format("[DIR] %s", dirFile.getAbsolutePath()));
      final File[] children = dirFile.listFiles();
      // listFiles returns null on an I/O error or when access is denied, which ends this branch
      // with no items instead of failing.
      if (null == children) {
        return Observable.empty();
      }
      return Observable.fromArray(children).flatMap(new Function<File, ObservableSource<File>>() {

        @Override
        public ObservableSource<File> apply(File file) throws Exception {
          return traverse(file);
        }
      });
    }

    Log.i("FileTraverser", String.format("[FILE] %s", dirFile.getAbsolutePath()));
    return Observable.just(dirFile);
  }

  public final static int LENGTH_UNIT_BYTE = 0;
  public final static int LENGTH_UNIT_KILO_BYTE = 1;
  public final static int LENGTH_UNIT_MEGA_BYTE = 2;
  public final static int LENGTH_UNIT_GIGA_BYTE = 3;

  public static float transformFileLength(final int lengthUnit, long length) {
    // start from BYTE
    final long KILO_BYTE = 1024;
    float ret = length;

    // take the rest to process
    for (int i = LENGTH_UNIT_BYTE; i < lengthUnit; i++) {
      // Divides by 1024 once per step above bytes, so 3145728 with LENGTH_UNIT_MEGA_BYTE gives
      // 3.0; a unit of 0 or less returns the length unchanged.
      ret = ret / KILO_BYTE;
    }

    return ret;
  }

  public static void output(InputStream source, OutputStream... destinations) throws IOException {
    final byte[] buf = new byte[512];
    int nread = -1;
    try {
      // Each chunk of up to 512 bytes is written and flushed to every destination in turn before
      // the next read.
      while (-1 != (nread = source.read(buf))) {
        for (OutputStream destination : destinations) {
          destination.write(buf, 0, nread);
          destination.flush();
        }
      }

      for (OutputStream os : destinations) {
        os.flush();
      }
    } finally {
      // close reader
      close(source);

      // close writer
      for (OutputStream destination : destinations) {
        // The source and every destination are closed even when a read or write throws, and errors
        // from closing are ignored.
        close(destination);
      }
    }
  }

}
