// Stand-in for Fast Android Networking's entry point: builds requests that run on OkHttp with
// Gson parsing. When the system property caldevo.server is set, every request goes to that
// address (its scheme, host and port) with the URL's own path and query.
package com.androidnetworking;

import android.content.Context;
import android.os.Environment;

import com.androidnetworking.common.ANRequest;

import java.io.File;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class AndroidNetworking {
    private static OkHttpClient client;

    public static void initialize(Context context) {
        client();
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(client(), route(url));
    }

    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(client(), route(url));
    }

    // A directory under /sdcard lies in the external storage, as on a phone.
    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        File dir = dirPath.equals("/sdcard") || dirPath.startsWith("/sdcard/")
                ? new File(Environment.getExternalStorageDirectory(), dirPath.substring("/sdcard".length()))
                : new File(dirPath);
        return new ANRequest.DownloadBuilder(client(), route(url), new File(dir, fileName));
    }

    // Cancels the queued and running requests with this tag; each reports onError.
    public static void cancel(Object tag) {
        for (Call call : client().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    // Sends the URL to the caldevo.server address when that property is set.
    static String route(String url) {
        String server = System.getProperty("caldevo.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build()
                .toString();
    }
}
