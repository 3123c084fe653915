/*
 * Single-method contract that takes an HttpInfo and returns an HttpInfo, and may throw any
 * Exception.
 */
package com.evtavio.boaidjk.okhttplib.interceptor;

import com.evtavio.boaidjk.okhttplib.HttpInfo;

public interface ExceptionInterceptor {

    HttpInfo intercept(HttpInfo httpInfo) throws Exception;

}
