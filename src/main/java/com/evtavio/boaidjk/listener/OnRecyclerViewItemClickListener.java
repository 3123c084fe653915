/*
 * Click callback for a list item, receiving its view and position.
 */
package com.evtavio.boaidjk.listener;

import android.view.View;

/**
 * 点击
 */
public interface OnRecyclerViewItemClickListener {

	void onItemClick(View view, int position);
	
}
