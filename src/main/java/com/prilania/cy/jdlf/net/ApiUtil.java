/*
 * Wraps plain text values and files as multipart request pieces for ApiService calls.
 */
package com.prilania.cy.jdlf.net;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.File;
import java.net.URI;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class ApiUtil {

  /**
   * Null or empty text yields null, so Retrofit leaves the part out of the request.
   */
  @Nullable
  static RequestBody prepareFormData(String value) {
    if (TextUtils.isEmpty(value)) {
      return null;
    }
    return RequestBody.create(MultipartBody.FORM, value);
  }

  /**
   * The file's own name becomes the filename of the part, sent as application/octet-stream.
   */
  static MultipartBody.Part prepareFileData(String partName, URI uri) {
    final File file = new File(uri);
    final RequestBody requestBody =
            RequestBody.create(MediaType.parse("application/octet-stream"), file);
    return MultipartBody.Part.createFormData(partName, file.getName(), requestBody);
  }
}
