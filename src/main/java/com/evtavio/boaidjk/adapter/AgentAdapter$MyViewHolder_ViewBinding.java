package com.evtavio.boaidjk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

/**
 * Looks up the views of an AgentAdapter row by id. A missing id, or a view of another type, fails
 * here with the field name in the error.
 */
public class AgentAdapter$MyViewHolder_ViewBinding<T extends AgentAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AgentAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.item_agent_child_name, "field 'mName'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.item_agent_child_money, "field 'mMoney'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.item_agent_child_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mMoney = null;
    target.mTime = null;

    this.target = null;
  }
}
