/*
 * Long-press callback for a list item, receiving its view and position.
 */
package com.evtavio.boaidjk.listener;

import android.view.View;

/**
 * 长按
 */
public interface OnRecyclerViewItemLongClickListener {

	void onItemLongClick(View view, int position);
}
