/*
 * Binds the agent_listView ExpandableListView to an IsAgentFragment's mListView. unbind() clears
 * the field, then the target, and a repeat call throws IllegalStateException.
 */
package com.evtavio.boaidjk.fragment.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class IsAgentFragment_ViewBinding<T extends IsAgentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IsAgentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // IsMyFragment and IsPromotersFragment look up this same agent_listView id in their own source
    // views.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.agent_listView, "field 'mListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;

    this.target = null;
  }
}
