package com.evtavio.boaidjk.okhttplib.callback;

import com.evtavio.boaidjk.okhttplib.HttpInfo;

import java.io.IOException;

/**
 * Answer of an asynchronous request, called on the main thread.
 */
public interface Callback {

    void onSuccess(HttpInfo info) throws IOException;

    void onFailure(HttpInfo info) throws IOException;
}
