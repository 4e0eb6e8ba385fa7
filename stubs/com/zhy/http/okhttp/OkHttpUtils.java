// Stand-in for okhttputils (com.zhy.http.okhttp): form POSTs with optional files over okhttp3,
// results handed to the Callback on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtils {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static class PostFormBuilder {
        private String url;
        private Map<String, String> params = new LinkedHashMap<>();
        private final List<Object[]> files = new ArrayList<>();

        public PostFormBuilder url(String url) {
            this.url = url;
            return this;
        }

        public PostFormBuilder addParams(String key, String value) {
            params.put(key, value);
            return this;
        }

        /**
         * A null map is stored as it is here, so a later addParams or build fails, whereas the
         * library makes a new map or skips null params.
         */
        public PostFormBuilder params(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public PostFormBuilder addFile(String name, String filename, File file) {
            files.add(new Object[]{name, filename, file});
            return this;
        }

        public RequestCall build() {
            RequestBody body;
            if (files.isEmpty()) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    form.add(e.getKey(), e.getValue());
                }
                body = form.build();
            } else {
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> e : params.entrySet()) {
                    multipart.addFormDataPart(e.getKey(), e.getValue());
                }
                for (Object[] f : files) {
                    String type = URLConnection.guessContentTypeFromName((String) f[1]);
                    multipart.addFormDataPart((String) f[0], (String) f[1], RequestBody.create(
                            MediaType.parse(type == null ? "application/octet-stream" : type), (File) f[2]));
                }
                body = multipart.build();
            }
            return new RequestCall(new Request.Builder().url(url).post(body).build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public <T> void execute(final Callback<T> callback) {
            // The id handed to the callbacks is always 0, which is the library's default when no
            // id is set; this stub has no id setter and makes no onBefore or onAfter calls.
            final int id = 0;
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    sendError(callback, call, e, id);
                }

                @Override
                public void onResponse(final Call call, Response response) {
                    try (Response r = response) {
                        if (!r.isSuccessful()) {
                            throw new IOException("request failed, response code is: " + r.code());
                        }
                        final T result = callback.parseNetworkResponse(r, id);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(result, id);
                            }
                        });
                    } catch (Exception e) {
                        sendError(callback, call, e, id);
                    }
                }
            });
        }

        private static void sendError(final Callback<?> callback, final Call call, final Exception e, final int id) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(call, e, id);
                }
            });
        }
    }
}
