/*
 * Sends tagged warning, error and assert messages to the Logger library, whose single Android
 * adapter is set up once when the class loads. Callers pass any object, and its toString is
 * logged, or the text obj == null when it is null. The private logger method maps an
 * android.util.Log priority to the matching Logger call, and isGoodJson checks text with Gson's
 * parser.
 */
package com.prilania.cy.jdlf.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.util.Collection;
import java.util.Map;

public class LogUtils {

  private static final int LOG_DEBUG_LEVEL = 0;
  private static final int LOG_RELEASE_LEVEL = Log.INFO;

  private static final String LOG_TAG = "ShiHui";
  private static final int LOG_LEVEL = LOG_RELEASE_LEVEL;
  private static final boolean LOG_DEBUG_MODE = false;

  static {
    // Pretty output shows thread info and one stack frame after skipping two frames, and uses the
    // ShiHui tag unless a call gives its own.
    final PrettyFormatStrategy formatStrategy =
        PrettyFormatStrategy.newBuilder().showThreadInfo(true).methodCount(1).methodOffset(2).tag(LOG_TAG).build();
    Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
  }

  /**
   * Throws on instantiation, even through reflection, because every member is static.
   */
  private LogUtils() {
    throw new Error("Do not need instantiate!");
  }

  // 打印一个集合
  public static void list(String tag, Collection list) {
    LogUtils.d(tag, list);
  }

  // 打印一个Map
  public static void map(String tag, Map map) {
    LogUtils.d(tag, map);
  }

  // 警告信息
  public static void w(Object obj) {
    logger(LOG_TAG, null != obj ? obj.toString() : "obj == null", Log.WARN, null);
  }

  public static void w(String tag, Object obj) {
    logger(tag, null != obj ? obj.toString() : "obj == null", Log.WARN, null);
  }

  // ERROR
  public static void e(Object obj) {
    logger(LOG_TAG, null != obj ? obj.toString() : "obj == null", Log.ERROR, null);
  }

  public static void e(String tag, Object obj) {
    logger(tag, null != obj ? obj.toString() : "obj == null", Log.ERROR, null);
  }

  private static void e(Throwable tr, Object obj) {
    logger(LOG_TAG, null != obj ? obj.toString() : "obj == null", Log.ERROR, tr);
  }

  public static void e(String tag, Throwable tr, Object obj) {
    logger(tag, null != obj ? obj.toString() : "obj == null", Log.ERROR, tr);
  }

  // WTF
  public static void wtf(Object obj) {
    logger(LOG_TAG, null != obj ? obj.toString() : "obj == null", Log.ASSERT, null);
  }

  public static void wtf(String tag, Object obj) {
    logger(tag, null != obj ? obj.toString() : "obj == null", Log.ASSERT, null);
  }

  public static void d(Object obj) {
  }

  public static void d(String tag, Object obj) {
  }

  public static void v(Object obj) {
  }

  public static void v(String tag, Object obj) {
  }

  public static void i(Object obj) {
  }

  public static void i(String tag, Object obj) {
  }

  public static void json(String json) {
  }

  public static void json(String tag, String json) {
  }

  public static void xml(String xml) {
  }

  public static void xml(String tag, String xml) {
  }

  private static void loggerJson(final String tag, String json) {
    // Text that fails isGoodJson is logged as an error under the same tag instead of being
    // pretty-printed.
    if (isGoodJson(json)) {
      Logger.t(tag).json(json);
    } else {
      e(tag, json);
    }
  }

  private static void loggerXml(final String tag, String xml) {
    Logger.t(tag).xml(xml);
  }

  public static void printStackTrace(Throwable thr) {
    thr.printStackTrace();
  }

  /**
   * Null or empty text is rejected first; otherwise the result is true whenever Gson's JsonParser
   * accepts the text without a JsonParseException.
   */
  public static boolean isGoodJson(String json) {
    if (TextUtils.isEmpty(json)) {
      return false;
    }
    try {
      new JsonParser().parse(json);
    } catch (final JsonParseException e) {
      return false;
    }
    return true;
  }

  /**
   * A priority outside these six cases logs nothing.
   */
  private static void logger(String tag, String msg, int level, Throwable tr) {
    switch (level) {
      case Log.INFO:
        Logger.t(tag).i(msg);
        break;
      case Log.DEBUG:
        Logger.t(tag).d(msg);
        break;
      // Only the ERROR branch passes the throwable, which is null from every caller except the two
      // e overloads that take one.
      case Log.ERROR:
        Logger.t(tag).e(tr, msg);
        break;
      case Log.WARN:
        Logger.t(tag).w(msg);
        break;
      case Log.ASSERT:
        Logger.t(tag).wtf(msg);
        break;
      case Log.VERBOSE:
        Logger.t(tag).v(msg);
        break;
    }
  }
}
