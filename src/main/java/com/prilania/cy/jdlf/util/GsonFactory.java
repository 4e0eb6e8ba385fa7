/*
 * Lazily creates one default-configured Gson under a private lock and hands the same instance to
 * every caller, including the Retrofit converter.
 */
package com.prilania.cy.jdlf.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonFactory {

  private static final Object MUTEX = new Object();

  private static Gson sGson;

  private static Gson create() {
    return new GsonBuilder().create();
  }

  public static Gson getGson() {
    synchronized (MUTEX) {
      if (null == sGson) {
        sGson = create();
      }
    }
    return sGson;
  }
}
