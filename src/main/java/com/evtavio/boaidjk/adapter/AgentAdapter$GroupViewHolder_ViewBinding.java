package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

/**
 * Looks up the views of an AgentAdapter row by id. A missing id, or a view of another type, fails
 * here with the field name in the error.
 */
public class AgentAdapter$GroupViewHolder_ViewBinding<T extends AgentAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AgentAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_agent_group_title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.item_agent_group_price, "field 'mPrice'", TextView.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.item_agent_group_arrow, "field 'mArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mPrice = null;
    target.mArrow = null;

    this.target = null;
  }
}
