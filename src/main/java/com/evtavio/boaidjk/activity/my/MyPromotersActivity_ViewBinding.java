/*
 * Binds MyPromotersActivity's fifteen view fields to views in a layout and forwards clicks on the
 * two tab headers to onViewClicked. The constructor looks up each id in source, casting to
 * TextView or RelativeLayout where the field needs it. It keeps the two clickable headers in
 * fields so unbind can detach their listeners. unbind clears every field, removes both listeners
 * and drops the target; calling it again throws IllegalStateException.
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

public class MyPromotersActivity_ViewBinding<T extends MyPromotersActivity> implements Unbinder {
    /**
     * Activity being bound; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Held only so unbind can remove its click listener; the field below serves the same purpose
     * for the other header.
     */
    private View view2131166083;

    private View view2131166088;

    @UiThread
    public MyPromotersActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType fails with its description string when the id is missing or
        // of the wrong type, so a layout lacking any of these views stops the binding.
        target.mAgentTv = Utils.findRequiredViewAsType(source, R.id.team_agent_tv, "field 'mAgentTv'", TextView.class);
        target.mAgentNumber = Utils.findRequiredViewAsType(source, R.id.team_agent_number, "field 'mAgentNumber'", TextView.class);
        target.mPromotersTv = Utils.findRequiredViewAsType(source, R.id.team_promoters_tv, "field 'mPromotersTv'", TextView.class);
        target.mPromotersNumber = Utils.findRequiredViewAsType(source, R.id.team_promoters_number, "field 'mPromotersNumber'", TextView.class);
        target.mMemberTv = Utils.findRequiredViewAsType(source, R.id.team_member_tv, "field 'mMemberTv'", TextView.class);
        target.mMemberNumber = Utils.findRequiredViewAsType(source, R.id.team_member_number, "field 'mMemberNumber'", TextView.class);
        target.mMy = Utils.findRequiredViewAsType(source, R.id.team_my, "field 'mMy'", TextView.class);
        target.mMySales = Utils.findRequiredViewAsType(source, R.id.team_my_sales, "field 'mMySales'", TextView.class);
        // mMyV and mPromotersV stay plain View, so no cast is made.
        target.mMyV = Utils.findRequiredView(source, R.id.team_my_v, "field 'mMyV'");
        view = Utils.findRequiredView(source, R.id.team_my_rl, "field 'mMyRl' and method 'onViewClicked'");
        target.mMyRl = Utils.castView(view, R.id.team_my_rl, "field 'mMyRl'", RelativeLayout.class);
        view2131166083 = view;
        // Debounced, so a rapid double tap runs onViewClicked once rather than starting two
        // fragment transactions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mAgentRl is bound but gets no click listener; the activity hides it.
        target.mAgentRl = Utils.findRequiredViewAsType(source, R.id.team_agent_rl, "field 'mAgentRl'", RelativeLayout.class);
        target.mPromoters = Utils.findRequiredViewAsType(source, R.id.team_promoters, "field 'mPromoters'", TextView.class);
        target.mPromotersSales = Utils.findRequiredViewAsType(source, R.id.team_promoters_sales, "field 'mPromotersSales'", TextView.class);
        target.mPromotersV = Utils.findRequiredView(source, R.id.team_promoters_v, "field 'mPromotersV'");
        view = Utils.findRequiredView(source, R.id.team_promoters_rl, "field 'mPromotersRl' and method 'onViewClicked'");
        target.mPromotersRl = Utils.castView(view, R.id.team_promoters_rl, "field 'mPromotersRl'", RelativeLayout.class);
        view2131166088 = view;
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
        T target = this.target;
        // Guards against a second unbind, since target is nulled at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAgentTv = null;
        target.mAgentNumber = null;
        target.mPromotersTv = null;
        target.mPromotersNumber = null;
        target.mMemberTv = null;
        target.mMemberNumber = null;
        target.mMy = null;
        target.mMySales = null;
        target.mMyV = null;
        target.mMyRl = null;
        target.mAgentRl = null;
        target.mPromoters = null;
        target.mPromotersSales = null;
        target.mPromotersV = null;
        target.mPromotersRl = null;

        // Detaching the listeners stops a late tap from reaching onViewClicked on an activity
        // whose fields are now null.
        view2131166083.setOnClickListener(null);
        view2131166083 = null;
        view2131166088.setOnClickListener(null);
        view2131166088 = null;

        this.target = null;
    }
}
