/*
 * Sends one file and its numeric type as a multipart form POST through a shared OkHttp client, and
 * reports back through OnUploadListener. upload calls onBeforeUpload on the caller's thread, then
 * enqueues the request. OkHttp answers on its own thread, and each outcome is posted to the main
 * looper: either onUploadFail, or onProgress followed by onUploadSuccess, and then onAfterUpload
 * last.
 */
package com.yy.editinformation.network;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import app.util.JsonUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file with its type (1001 image, 1002 voice, ...) as a multipart form, and tells the
 * listener on the main thread.
 */
public class OkhttpUploadMultipleFileUtil {

    /**
     * One client serves all instances, so their calls share its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp calls the Callback on a background thread, so every listener call is posted through
     * this handler to the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OnUploadListener listener;

    public OkhttpUploadMultipleFileUtil(OnUploadListener listener) {
        this.listener = listener;
    }

    public void upload(String url, File file, Integer type) {
        listener.onBeforeUpload();
        // The form has two parts: the type as text and the file as raw bytes under its own file
        // name.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", String.valueOf(type))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    listener.onUploadFail(e.getMessage());
                    listener.onAfterUpload();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on OkHttp's thread, because it can be read only once and
                // reading it is I/O; the posted lambda gets the finished string.
                String json = response.body().string();
                main.post(() -> {
                    // Success is judged by the HTTP status alone; the result's own code, such as
                    // 1000, is left for the listener to check.
                    if (response.isSuccessful()) {
                        // This is the only progress report: one call with both counts equal to the
                        // file length and done set to true, sent just before onUploadSuccess.
                        listener.onProgress(file.length(), file.length(), true);
                        listener.onUploadSuccess(JsonUtil.fromJson(json, FileUploadNetWordResult.class));
                    } else {
                        listener.onUploadFail("上传失败: " + response.code());
                    }
                    listener.onAfterUpload();
                });
            }
        });
    }

    public interface OnUploadListener {
        void onBeforeUpload();

        void onProgress(long currentBytes, long totalBytes, boolean done);

        void onUploadSuccess(FileUploadNetWordResult result);

        void onUploadFail(String msg);

        void onAfterUpload();
    }
}
