// Stand-in for Fast Android Networking's ANRequest and its builders: one HTTP request run on
// OkHttp's async dispatcher, the answer parsed with Gson or saved to a file, the outcome reported
// on the main thread. HTTP errors, IO failures and cancellation report onError.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

public class ANRequest {
    private final OkHttpClient client;
    private final Request request;
    private final File file;
    // A file to upload that can't be read: reported as the request's error, nothing is sent.
    private IOException unreadable;

    ANRequest(OkHttpClient client, Request request, File file) {
        this.client = client;
        this.request = request;
        this.file = file;
    }

    public <T> void getAsObject(final Class<T> type, final ParsedRequestListener<T> listener) {
        enqueue(new Job() {
            @Override
            Object handle(ResponseBody body) throws IOException {
                // Parses with a new default Gson; the library takes its parser from the factory
                // set on AndroidNetworking.
                return new Gson().fromJson(body.string(), type);
            }

            @Override
            void done(Object result) {
                listener.onResponse(type.cast(result));
            }

            @Override
            void failed(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void startDownload(final DownloadListener listener) {
        enqueue(new Job() {
            @Override
            Object handle(ResponseBody body) throws IOException {
                file.getParentFile().mkdirs();
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(body.source());
                }
                return null;
            }

            @Override
            void done(Object result) {
                listener.onDownloadComplete();
            }

            @Override
            void failed(ANError error) {
                listener.onError(error);
            }
        });
    }

    // What a request does with a successful body (on the network thread) and how it reports.
    private abstract static class Job {
        abstract Object handle(ResponseBody body) throws Exception;

        abstract void done(Object result);

        abstract void failed(ANError error);
    }

    private void enqueue(final Job job) {
        if (unreadable != null) {
            deliver(null, job, null, new ANError(unreadable));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, job, null, new ANError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object result = null;
                ANError error = null;
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        result = job.handle(r.body());
                    } else {
                        // The body of a failed status is closed unread, whereas the library's
                        // ANError keeps that status code and body for getErrorCode and
                        // getErrorBody.
                        error = new ANError("HTTP " + r.code() + " " + r.message());
                    }
                } catch (Exception e) {
                    error = new ANError(e);
                }
                deliver(call, job, result, error);
            }
        });
    }

    private static void deliver(final Call call, final Job job, final Object result, final ANError error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                job.failed(error);
            } else if (call.isCanceled()) {
                job.failed(new ANError("Canceled"));
            } else {
                job.done(result);
            }
        });
    }

    public abstract static class Builder<B extends Builder<B>> {
        final OkHttpClient client;
        final Request.Builder request;

        Builder(OkHttpClient client, String url) {
            this.client = client;
            this.request = new Request.Builder().url(url);
        }

        // Accepted; all requests share OkHttp's dispatcher.
        @SuppressWarnings("unchecked")
        public B setPriority(Priority priority) {
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setTag(Object tag) {
            request.tag(tag);
            return (B) this;
        }
    }

    // Form-encoded POST.
    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        private final FormBody.Builder form = new FormBody.Builder();

        public PostRequestBuilder(OkHttpClient client, String url) {
            super(client, url);
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            form.add(key, value);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(client, request.post(form.build()).build(), null);
        }
    }

    // multipart/form-data POST.
    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {
        private final MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        private IOException unreadable;

        public MultiPartBuilder(OkHttpClient client, String url) {
            super(client, url);
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            parts.addFormDataPart(key, value);
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            if (!file.isFile()) {
                unreadable = new FileNotFoundException(file.getPath());
                return this;
            }
            String type = URLConnection.guessContentTypeFromName(file.getName());
            parts.addFormDataPart(key, file.getName(),
                    RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
            return this;
        }

        public ANRequest build() {
            ANRequest built = new ANRequest(client, request.post(parts.build()).build(), null);
            built.unreadable = unreadable;
            return built;
        }
    }

    // GET whose body is saved to a file.
    public static class DownloadBuilder extends Builder<DownloadBuilder> {
        private final File file;

        public DownloadBuilder(OkHttpClient client, String url, File file) {
            super(client, url);
            this.file = file;
        }

        public ANRequest build() {
            return new ANRequest(client, request.get().build(), file);
        }
    }
}
