/*
 * Sends a form-encoded POST built from an HttpInfo and answers through Callback on the main
 * thread. doHttpAsync builds the body, target chooses the final URL, and OkHttp runs the call on
 * its own threads. answer then stores the response text in the info before posting onSuccess or
 * onFailure to the main looper.
 */
package com.evtavio.boaidjk.okhttplib;

import android.os.Handler;
import android.os.Looper;

import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.LogUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The asynchronous form POST behind doHttpAsync of BaseActivity/HttpBaseActivity and BaseFragment.
 * When the system property boaidjk.server is set (e.g. http://127.0.0.1:8080), every request goes to
 * its scheme, host and port; path and query stay as written.
 */
public class OkHttpUtil {

    /**
     * One client is shared by every call, so connections and threads are pooled across requests.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void doHttpAsync(final HttpInfo info, final Callback callback) {
        // A handler is created on the main looper for each call, so callbacks reach the main
        // thread whichever thread called doHttpAsync.
        final Handler handler = new Handler(Looper.getMainLooper());
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : info.getParams().entrySet()) {
            // Parameters whose value is null are left out of the form.
            if (e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        Request request = new Request.Builder().url(target(info.getUrl())).post(form.build()).build();
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a missing exception message into the text "null", so
                // retDetail is not set to null.
                answer(handler, info, callback, false, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A non-2xx response is still read in full, but its body goes to onFailure
                    // because isSuccessful is false.
                    String body = response.body().string();
                    answer(handler, info, callback, response.isSuccessful(), body);
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Both strings must parse as absolute http or https URLs, or HttpUrl.get throws. If the
     * property names http on port 8080 of some host, a written https URL keeps its path and query
     * but uses http, that host and port 8080.
     */
    static HttpUrl target(String url) {
        HttpUrl written = HttpUrl.get(url);
        String server = System.getProperty("boaidjk.server");
        if (server == null || server.isEmpty()) {
            return written;
        }
        HttpUrl to = HttpUrl.get(server);
        return written.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
    }

    private static void answer(Handler handler, final HttpInfo info, final Callback callback,
                               final boolean success, final String text) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                info.setRetDetail(text);
                try {
                    if (success) {
                        callback.onSuccess(info);
                    } else {
                        callback.onFailure(info);
                    }
                } catch (IOException e) {
                    LogUtil.e("OkHttpUtil", String.valueOf(e.getMessage()));
                }
            }
        });
    }
}
