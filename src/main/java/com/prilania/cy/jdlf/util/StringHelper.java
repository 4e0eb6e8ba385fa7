/*
 * Two static string helpers: one sums the character codes of a string, the other returns the MD5
 * digest of a string as lowercase hex.
 */
package com.prilania.cy.jdlf.util;

import android.support.annotation.Nullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringHelper {

  public static int stringToInt(String test) {

    char[] charArray = test.toCharArray();
    int sum = 0;
    for (char c : charArray) {
      // Each UTF-16 char adds its numeric code, so "ab" gives 97 + 98 = 195; a long enough string
      // wraps past the int range.
      sum += c;
    }
    return sum;
  }

  @Nullable
  public static String md5(String password) {

    MessageDigest messageDigest;
    try {
      messageDigest = MessageDigest.getInstance("MD5");
      // String.getBytes() encodes with the platform default charset, so non-ASCII input hashes
      // according to that encoding.
      messageDigest.update(password.getBytes());
      byte[] bytes = messageDigest.digest();
      StringBuilder sb = new StringBuilder();
      for (byte temp : bytes) {
        // Masking with 0xFF maps the signed byte into 0..255, so -1 becomes "ff" rather than a
        // negative value.
        String str = Integer.toHexString(temp & 0xFF);
        if (2 > str.length()) {
          // Pads single hex digits so each byte yields exactly two chars (0x0A gives "0a"), making
          // the result 32 chars.
          str = "0" + str;
        }
        sb.append(str);
      }
      return sb.toString();
    }
    catch (NoSuchAlgorithmException e) {
      return null;
    }

  }

}
