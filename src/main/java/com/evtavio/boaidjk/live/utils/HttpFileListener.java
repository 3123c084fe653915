/*
 * Callbacks that report whether a file save succeeded or failed, its progress as an integer, and
 * the end of processing.
 */
package com.evtavio.boaidjk.live.utils;

import java.io.File;

public interface HttpFileListener {

	void onSaveSuccess(File saveFile);
	
	void onSaveFailed(File saveFile, Exception ex);
	
	void onProgressUpdate(int progress);
	
	void onProcessEnd();
	
}
