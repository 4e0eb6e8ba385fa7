/*
 * Turns an Android runtime permission request into a blocking call. requestPermission asks for a
 * permission that is not yet granted and waits on a lock object, and the matching
 * onRequestPermissionsResult overload, called from the host's result callback, wakes the threads
 * waiting on that same lock. The request code comes from the permission name, so the result
 * handler can tell its own requests apart. READ_PHONE_STATE has its own lock, and every other
 * permission shares one.
 */
package com.prilania.cy.jdlf.util;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

public final class PermissionHelper {

  /**
   * Only the first permission in the result is matched against the request code, and waiters are
   * woken whether it was granted or denied.
   */
  public static void onRequestPermissionsResult(AppCompatActivity activity, int requestCode, @NonNull String permissions[],
                                                @NonNull int[] grantResults) {
    if (0 == permissions.length) {
      return;
    }

    final String permission = permissions[0];
    if (!isValidRequest(permission, requestCode)) {
      return;
    }

    //
    // 只能唤醒相同类型的等待线程
    //
    synchronized (getMutex(permission)) {
      // notifyAll wakes every thread waiting on this lock, which for the shared lock can include
      // requests for other permissions.
      getMutex(permission).notifyAll();
    }
  }

  public static void onRequestPermissionsResult(Fragment fragment, int requestCode, @NonNull String permissions[],
                                                @NonNull int[] grantResults) {
    if (0 == permissions.length) {
      return;
    }

    final String permission = permissions[0];
    if (!isValidRequest(permission, requestCode)) {
      return;
    }

    //
    // 只能唤醒相同类型的等待线程
    //
    synchronized (getMutex(permission)) {
      getMutex(permission).notifyAll();
    }
  }

  public static void onRequestPermissionsResult(android.support.v4.app.Fragment fragment, int requestCode, @NonNull String permissions[],
                                                @NonNull int[] grantResults) {
    if (0 == permissions.length) {
      return;
    }

    final String permission = permissions[0];
    if (!isValidRequest(permission, requestCode)) {
      return;
    }

    //
    // 只能唤醒相同类型的等待线程
    //
    synchronized (getMutex(permission)) {
      getMutex(permission).notifyAll();
    }
  }

  /**
   * Returns at once if the permission is already granted; otherwise it sends the request, and wait
   * releases the lock so the result callback can enter it and notify.
   */
  public static void requestPermission(Activity activity, String permission) {
    synchronized (getMutex(permission)) {
      int permissionRet = ContextCompat.checkSelfPermission(activity, permission);
      if (PackageManager.PERMISSION_GRANTED != permissionRet) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, generatePermissionRequest(permission));

        // process current thread and wait for notification
        try {
          getMutex(permission).wait();
        } catch (InterruptedException e) {
        }
      }
    }
  }

  /**
   * Fragment.requestPermissions exists only from API 23, hence the RequiresApi marker; the support
   * Fragment overload below has no such limit.
   */
  @RequiresApi(api = Build.VERSION_CODES.M)
  public static void requestPermission(Fragment fragment, String permission) {
    synchronized (getMutex(permission)) {
      int permissionRet = ContextCompat.checkSelfPermission(fragment.getContext(), permission);
      if (PackageManager.PERMISSION_GRANTED != permissionRet) {
        fragment.requestPermissions(new String[]{permission}, generatePermissionRequest(permission));

        // process current thread and wait for notification
        try {
          getMutex(permission).wait();
        } catch (InterruptedException e) {
        }
      }
    }
  }

  public static void requestPermission(android.support.v4.app.Fragment fragment, String permission) {
    synchronized (getMutex(permission)) {
      int permissionRet = ContextCompat.checkSelfPermission(fragment.getContext(), permission);
      if (PackageManager.PERMISSION_GRANTED != permissionRet) {
        fragment.requestPermissions(new String[]{permission}, generatePermissionRequest(permission));

        // process current thread and wait for notification
        try {
          getMutex(permission).wait();
        } catch (InterruptedException e) {
        }
      }
    }
  }

  private static final Object COMMON_MUTEX = new Object();

  private static final Object IMEI_MUTEX = new Object();

  /**
   * Keeps the low 16 bits of the name's hash, a code from 0 to 65535; a hash of 0x12345678 would
   * give 0x5678, which is 22136.
   */
  private static int generatePermissionRequest(String permission) {
    return permission.hashCode() & 0x0000FFFF;
  }

  private static boolean isValidRequest(String permission, int requestCode) {
    return generatePermissionRequest(permission) == requestCode;
  }

  private static Object getMutex(String permission) {
    switch (permission) {
      case Manifest.permission.READ_PHONE_STATE:
        return IMEI_MUTEX;
    }

    return COMMON_MUTEX;
  }
}
