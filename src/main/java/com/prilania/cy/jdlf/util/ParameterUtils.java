/*
 * Turns upload fields into OkHttp multipart pieces: strings become form-data bodies, and a local
 * file URI becomes a named octet-stream part carrying its file name.
 */
package com.prilania.cy.jdlf.util;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.File;
import java.net.URI;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ParameterUtils {
  /** 设置表单参数 */
  @Nullable
  public static RequestBody prepareFormData(String value) {
    // Null or empty text yields null, so the caller must omit that field.
    if (TextUtils.isEmpty(value)) {
      return null;
    }

    return RequestBody.create(MultipartBody.FORM, value);
  }

  /** 设置文件参数 */
  static MultipartBody.Part prepareFileData(String partName, URI uri) {
    // The URI must be an absolute file: URI, or this constructor throws.
    final File file = new File(uri); // 创建file对象

    // 创建RequestBody, 即MediaType和file对象
    final RequestBody requestBody =
        RequestBody.create(MediaType.parse("application/octet-stream"), file);

    // MultipartBody.Part 通过 name filename和 requestbody对象创建
    // 这里对应后台的key 和文件名 以及文件
    return MultipartBody.Part.createFormData(partName, file.getName(), requestBody);
  }
}
