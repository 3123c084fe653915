/*
 * Checked exception that carries only a detail message, which it passes to Exception's
 * constructor.
 */
package com.evtavio.boaidjk.live.utils;

/**
 * HTTP Status Exception
 */
public class HttpStatusException extends Exception {

	public HttpStatusException(String detailMessage) {
		super(detailMessage);
	}
}
