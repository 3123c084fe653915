/*
 * Abstract Runnable that leaves run to subclasses, which inherit its buffer sizes, timeout values
 * and a default encoding.
 */
package com.evtavio.boaidjk.live.utils;

public abstract class HttpCommon implements Runnable {

	protected static final int BUFFERED_READER_SIZE = 8 * 1024;
	protected static final int SOCKET_BUFFER_SIZE = 2 * 1024;

	/**
	 * Not final, so a subclass may change this encoding.
	 */
	protected String mEncoding = "UTF-8";

	public static final int TIMEOUT = 30000;
	public static final int TIMEOUT_WIFI_4G = 8000;
	public static final int TIMEOUT_3G = 10000;
	public static final int TIMEOUT_2G = 30000;
	public static final int TIMEOUT_SHORT = 10000;
}
