/*
 * Connects an EditPersonalActivity to the views of its inflated layout. The constructor looks up
 * each required view under source by id, stores it in the activity's fields, and wires six row
 * layouts so that a click reaches the activity's onViewClicked with the clicked view. Those six
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind must follow the constructor and run only once: it nulls every activity
 * field the constructor set, then drops target, so a second call throws IllegalStateException.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class EditPersonalActivity_ViewBinding<T extends EditPersonalActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what marks the bindings as
   * released.
   */
  protected T target;

  /**
   * Holds a clicked row so unbind can remove its listener; the five view fields below serve the
   * same role for the other rows.
   */
  private View view2131165405;

  private View view2131165412;

  private View view2131165401;

  private View view2131165394;

  private View view2131165408;

  private View view2131165398;

  @UiThread
  public EditPersonalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted description is used in that error message.
    target.mHeard = Utils.findRequiredViewAsType(source, R.id.edit_heard, "field 'mHeard'", RoundedImageView.class);
    // The view is looked up once and then cast, so the same instance becomes both the activity's
    // field and the view that carries the click listener.
    view = Utils.findRequiredView(source, R.id.edit_heard_rl, "field 'mHeardRl' and method 'onViewClicked'");
    target.mHeardRl = Utils.castView(view, R.id.edit_heard_rl, "field 'mHeardRl'", RelativeLayout.class);
    view2131165405 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into a single doClick call, so a
    // quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six rows share one handler, and the activity tells them apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.mNicheng = Utils.findRequiredViewAsType(source, R.id.edit_nicheng, "field 'mNicheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_nicheng_rl, "field 'mNichengRl' and method 'onViewClicked'");
    target.mNichengRl = Utils.castView(view, R.id.edit_nicheng_rl, "field 'mNichengRl'", RelativeLayout.class);
    view2131165412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mName, mCard and mPhone are bound only as text views and get no row listener, unlike the
    // clickable rows around them.
    target.mName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mName'", TextView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.edit_card, "field 'mCard'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mPhone'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.edit_city, "field 'mCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_city_rl, "field 'mCityRl' and method 'onViewClicked'");
    target.mCityRl = Utils.castView(view, R.id.edit_city_rl, "field 'mCityRl'", RelativeLayout.class);
    view2131165401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_address_rl, "field 'mAddressRl' and method 'onViewClicked'");
    target.mAddressRl = Utils.castView(view, R.id.edit_address_rl, "field 'mAddressRl'", RelativeLayout.class);
    view2131165394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mKaihu = Utils.findRequiredViewAsType(source, R.id.edit_kaihu, "field 'mKaihu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_kaihu_rl, "field 'mKaihuRl' and method 'onViewClicked'");
    target.mKaihuRl = Utils.castView(view, R.id.edit_kaihu_rl, "field 'mKaihuRl'", RelativeLayout.class);
    view2131165408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.edit_card_number, "field 'mCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_card_number_rl, "field 'mCardNumberRl' and method 'onViewClicked'");
    target.mCardNumberRl = Utils.castView(view, R.id.edit_card_number_rl, "field 'mCardNumberRl'", RelativeLayout.class);
    view2131165398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRecommendName and mCode are display-only fields with no click wiring, so unbind needs no
    // listener cleanup for them.
    target.mRecommendName = Utils.findRequiredViewAsType(source, R.id.edit_recommend_name, "field 'mRecommendName'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The guard makes a second unbind fail with a clear message instead of calling
    // setOnClickListener on the view fields, which have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeard = null;
    target.mHeardRl = null;
    target.mNicheng = null;
    target.mNichengRl = null;
    target.mName = null;
    target.mCard = null;
    target.mPhone = null;
    target.mCity = null;
    target.mCityRl = null;
    target.mAddress = null;
    target.mAddressRl = null;
    target.mKaihu = null;
    target.mKaihuRl = null;
    target.mCardNumber = null;
    target.mCardNumberRl = null;
    target.mRecommendName = null;
    target.mCode = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // anonymous listeners that point back at the activity.
    view2131165405.setOnClickListener(null);
    view2131165405 = null;
    view2131165412.setOnClickListener(null);
    view2131165412 = null;
    view2131165401.setOnClickListener(null);
    view2131165401 = null;
    view2131165394.setOnClickListener(null);
    view2131165394 = null;
    view2131165408.setOnClickListener(null);
    view2131165408 = null;
    view2131165398.setOnClickListener(null);
    view2131165398 = null;

    // target is cleared last so the guard above rejects any later call.
    this.target = null;
  }
}
