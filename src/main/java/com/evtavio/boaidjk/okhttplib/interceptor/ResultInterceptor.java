/*
 * Single-method contract that maps one HttpInfo to another and may throw any Exception.
 */
package com.evtavio.boaidjk.okhttplib.interceptor;

import com.evtavio.boaidjk.okhttplib.HttpInfo;

public interface ResultInterceptor {
    HttpInfo intercept(HttpInfo info) throws Exception;
}
