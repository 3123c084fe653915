/*
 * Connects a SetupActivity to its layout. The constructor looks up seven views in the source tree
 * and stores them in the activity's fields. Five of those views also get a debouncing click
 * listener, and every one of those listeners forwards to the same onViewClicked method. The five
 * clickable views are also held in this object's own fields so that unbind can detach their
 * listeners later. Binding happens once, in the constructor, and unbind may run only once after
 * that; a second call throws IllegalStateException.
 */
package com.evtavio.boaidjk.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

public class SetupActivity_ViewBinding<T extends SetupActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Holds the clickable view behind mEdit so its listener can be removed in unbind; the four
   * fields below do the same for mCall, mClear, mAbout and mOut.
   */
  private View view2131165994;

  private View view2131165992;

  private View view2131165993;

  private View view2131165991;

  private View view2131165996;

  @UiThread
  public SetupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the description string names the field
    // and method in the message, so a layout missing this view fails at bind time instead of
    // silently.
    view = Utils.findRequiredView(source, R.id.setup_edit, "field 'mEdit' and method 'onViewClicked'");
    // castView checks that the found view really is a RelativeLayout before assigning it to the
    // activity field.
    target.mEdit = Utils.castView(view, R.id.setup_edit, "field 'mEdit'", RelativeLayout.class);
    view2131165994 = view;
    // The activity tells the five buttons apart only by the view passed to onViewClicked. The
    // debouncing listener ignores a click that follows too quickly after one it has just accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mPhone and mNum only display text, so they are bound without a listener and are not kept for
    // unbind.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.setup_phone, "field 'mPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setup_call, "field 'mCall' and method 'onViewClicked'");
    target.mCall = Utils.castView(view, R.id.setup_call, "field 'mCall'", RelativeLayout.class);
    view2131165992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_clear, "field 'mClear' and method 'onViewClicked'");
    target.mClear = Utils.castView(view, R.id.setup_clear, "field 'mClear'", RelativeLayout.class);
    view2131165993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_about, "field 'mAbout' and method 'onViewClicked'");
    target.mAbout = Utils.castView(view, R.id.setup_about, "field 'mAbout'", RelativeLayout.class);
    view2131165991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNum = Utils.findRequiredViewAsType(source, R.id.setup_num, "field 'mNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setup_out, "field 'mOut' and method 'onViewClicked'");
    target.mOut = Utils.castView(view, R.id.setup_out, "field 'mOut'", TextView.class);
    view2131165996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so that the null check and the clearing below work on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields releases its references to the layout.
    target.mEdit = null;
    target.mPhone = null;
    target.mCall = null;
    target.mClear = null;
    target.mAbout = null;
    target.mNum = null;
    target.mOut = null;

    // Each anonymous listener holds the target, so the listeners are detached before this object
    // drops its view references.
    view2131165994.setOnClickListener(null);
    view2131165994 = null;
    view2131165992.setOnClickListener(null);
    view2131165992 = null;
    view2131165993.setOnClickListener(null);
    view2131165993 = null;
    view2131165991.setOnClickListener(null);
    view2131165991 = null;
    view2131165996.setOnClickListener(null);
    view2131165996 = null;

    // Clearing target last marks the binding as released, so any later unbind throws at the check
    // above.
    this.target = null;
  }
}
