/*
 * Reads and writes string, int and string-set values in one private SharedPreferences file named
 * JdlfPrefsFile, fetched from the given Context on each call.
 */
package com.prilania.cy.jdlf.util;

import android.content.Context;

import java.util.Set;

public class PreferenceHelper {

  public static String getString(Context context, String key, String defValue) {
    return context.getSharedPreferences("JdlfPrefsFile", Context.MODE_PRIVATE).getString(key, defValue);
  }

  public static void setString(Context context, String key, String value) {
    // apply updates the in-memory values at once and writes to disk in the background, so a
    // following get already sees the new value.
    context.getSharedPreferences("JdlfPrefsFile", Context.MODE_PRIVATE).edit().putString(key, value).apply();
  }

  public static int getInt(Context context, String key, int defValue) {
    return context.getSharedPreferences("JdlfPrefsFile", Context.MODE_PRIVATE).getInt(key, defValue);
  }

  public static void setInt(Context context, String key, int value) {
    context.getSharedPreferences("JdlfPrefsFile", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
  }

  public static void removeKey(Context context, String key) {
    // Removing a key that is not present changes nothing, and containsKey then reports false.
    context.getSharedPreferences("JdlfPrefsFile", Context.MODE_PRIVATE).edit().remove(key).apply();
  }

  public static boolean containsKey(Context context, String key) {
    return context.getSharedPreferences("JdlfPrefsFile", Context.MODE_PRIVATE).contains(key);
  }

  public static void setStrings(Context context, String key, Set<String> values) {
    context.getSharedPreferences("JdlfPrefsFile", Context.MODE_PRIVATE).edit().putStringSet(key, values).apply();
  }

  public static Set<String> getStrings(Context context, String key) {
    // Returns null, not an empty set, when the key is absent.
    return context.getSharedPreferences("JdlfPrefsFile", Context.MODE_PRIVATE).getStringSet(key, null);
  }

}
