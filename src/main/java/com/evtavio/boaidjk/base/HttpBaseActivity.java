package com.evtavio.boaidjk.base;

import android.support.v7.app.AppCompatActivity;

import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.OkHttpUtil;
import com.evtavio.boaidjk.okhttplib.callback.Callback;

/**
 * An activity that sends requests; it sets up its own content view.
 */
public class HttpBaseActivity extends AppCompatActivity {

    /**
     * Posts info's params as a form; callback runs on the main thread.
     */
    public void doHttpAsync(HttpInfo info, Callback callback) {
        OkHttpUtil.doHttpAsync(info, callback);
    }
}
