/*
 * Binds an EditActivity's name EditText and its navigation_back layout from source. No listeners
 * are attached, so unbind only nulls the two fields and then target, and a second call throws.
 */
package com.evtavio.boaidjk.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class EditActivity_ViewBinding<T extends EditActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EditActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mName'", EditText.class);
    // mBack comes from navigation_back, an id without the edit_ prefix, so the layout must contain
    // that view as well or this lookup throws.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.navigation_back, "field 'mBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mBack = null;

    this.target = null;
  }
}
