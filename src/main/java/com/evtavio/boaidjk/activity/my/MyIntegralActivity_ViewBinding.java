/*
 * Binds MyIntegralActivity's view fields to views in a layout and routes clicks on the rule and
 * exchange views to onViewClicked. The constructor looks up each id in source, casts it, and keeps
 * the two clickable views so unbind can detach their listeners. unbind then clears every field and
 * the target, and a second unbind throws.
 */
package com.evtavio.boaidjk.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.NRecyclerView;

public class MyIntegralActivity_ViewBinding<T extends MyIntegralActivity> implements Unbinder {
    protected T target;

    private View view2131165809;

    private View view2131165806;

    @UiThread
    public MyIntegralActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent from source; the
        // same view is then cast to LinearLayout for the field.
        view = Utils.findRequiredView(source, R.id.my_integral_rule, "field 'mRule' and method 'onViewClicked'");
        target.mRule = Utils.castView(view, R.id.my_integral_rule, "field 'mRule'", LinearLayout.class);
        view2131165809 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap
        // starts a single screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_integral_exchange, "field 'mExchange' and method 'onViewClicked'");
        target.mExchange = Utils.castView(view, R.id.my_integral_exchange, "field 'mExchange'", TextView.class);
        view2131165806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.my_integral_recycler, "field 'mRecycler'", NRecyclerView.class);
        target.mNumber = Utils.findRequiredViewAsType(source, R.id.integral_number, "field 'mNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a repeated call is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRule = null;
        target.mExchange = null;
        target.mRecycler = null;
        target.mNumber = null;

        // Listeners are removed before the references are dropped so these views no longer call
        // into the released activity.
        view2131165809.setOnClickListener(null);
        view2131165809 = null;
        view2131165806.setOnClickListener(null);
        view2131165806 = null;

        this.target = null;
    }
}
