// Stand-in for the CLLC liveness SDK (a camera device with a licence check). init always refuses,
// as no app key is valid here. The detector is driven by the project's CameraOverlapFragment,
// which calls startDetect() when it resumes and stopDetect() when it stops: it reports each
// motion of the parameters as done, then posts name and card number to the verify URL (routed
// through the setting caldevo.server) and reports the server's answer.
package com.chuanglan.cllc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.chuanglan.cllc.listener.InitStateListener;
import com.chuanglan.cllc.listener.LivenessListener;
import com.chuanglan.cllc.modle.CLLCImageResult;
import com.chuanglan.cllc.modle.CLLCParameter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CLLCSDKManager {
    public static final int CODE_OK = 1000;
    public static final int CODE_INIT_REFUSED = 1001;
    public static final int CODE_VERIFY_FAILED = 1002;
    /** actionType reported after the last motion. */
    public static final int ACTION_DONE = 4;

    private static CLLCSDKManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private CLLCParameter parameter;
    private LivenessListener listener;
    private String verifyUrl;
    private Handler handler;
    private Call call;

    public static synchronized CLLCSDKManager getInstance() {
        if (instance == null) {
            instance = new CLLCSDKManager();
        }
        return instance;
    }

    public void init(Context context, String appId, String appKey, final InitStateListener listener) {
        final String message = TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) ? "appId或appKey为空" : "appKey无效";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.getInitStatus(CODE_INIT_REFUSED, message);
            }
        });
    }

    public void setCLLCParameter(CLLCParameter parameter) {
        this.parameter = parameter;
    }

    public void setLivenessListener(LivenessListener listener, String verifyUrl) {
        this.listener = listener;
        this.verifyUrl = verifyUrl;
    }

    /** Called by CameraOverlapFragment when it resumes. */
    public void startDetect() {
        stopDetect();
        if (parameter == null || listener == null) {
            return;
        }
        final LivenessListener l = listener;
        final int[] motions = parameter.getMotionList() == null ? new int[0] : parameter.getMotionList();
        final String name = parameter.getName() == null ? "" : parameter.getName();
        final String cardNo = parameter.getCardNo() == null ? "" : parameter.getCardNo();
        final String url = verifyUrl;
        final Handler h = new Handler(Looper.getMainLooper());
        handler = h;
        final CLLCImageResult[] results = new CLLCImageResult[motions.length];
        for (int i = 0; i < motions.length; i++) {
            results[i] = new CLLCImageResult();
            final int step = i;
            // code = index of the step now shown; the activity moves its prompt and dots to it.
            h.post(new Runnable() {
                @Override
                public void run() {
                    l.onLivenessDetect(motions[step], step, new CLLCImageResult[0]);
                }
            });
        }
        h.post(new Runnable() {
            @Override
            public void run() {
                l.onLivenessDetect(ACTION_DONE, motions.length, results);
                l.startVerify();
                verify(h, l, url, name, cardNo);
            }
        });
    }

    /** Called by CameraOverlapFragment when it stops: drops every pending report. */
    public void stopDetect() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    private void verify(final Handler h, final LivenessListener l, String url, String name, String cardNo) {
        HttpUrl target = HttpUrl.get(url);
        String server = System.getProperty("caldevo.server");
        if (!TextUtils.isEmpty(server)) {
            HttpUrl s = HttpUrl.get(server);
            target = target.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build();
        }
        Request request = new Request.Builder().url(target)
                .post(new FormBody.Builder().add("name", name).add("cardNo", cardNo).build())
                .build();
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                report(h, l, CODE_VERIFY_FAILED, "网络错误");
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    report(h, l, CODE_OK, body);
                } else {
                    report(h, l, CODE_VERIFY_FAILED, "HTTP " + response.code());
                }
                response.close();
            }
        });
    }

    private void report(final Handler h, final LivenessListener l, final int type, final String result) {
        h.post(new Runnable() {
            @Override
            public void run() {
                if (handler == h) {
                    handler = null;
                    call = null;
                    l.verifyResult(type, result);
                }
            }
        });
    }
}
