/*
 * Connects MyAgentActivity's annotated fields and tab click handler to the inflated layout. The
 * constructor looks up each view by id and stores it in the activity's field. It wires the three
 * tab layouts to onViewClicked and keeps those views so unbind can detach their listeners. unbind
 * reverses all of this and must run at most once per instance.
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

public class MyAgentActivity_ViewBinding<T extends MyAgentActivity> implements Unbinder {
    protected T target;

    /**
     * Tab views that received click listeners, held only so unbind can remove those listeners.
     */
    private View teamMyRlView;

    private View teamAgentRlView;

    private View teamPromotersRlView;

    @UiThread
    public MyAgentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mAgentTv = Utils.findRequiredViewAsType(source, R.id.team_agent_tv, "field 'mAgentTv'", TextView.class);
        target.mAgentNumber = Utils.findRequiredViewAsType(source, R.id.team_agent_number, "field 'mAgentNumber'", TextView.class);
        target.mPromotersTv = Utils.findRequiredViewAsType(source, R.id.team_promoters_tv, "field 'mPromotersTv'", TextView.class);
        target.mPromotersNumber = Utils.findRequiredViewAsType(source, R.id.team_promoters_number, "field 'mPromotersNumber'", TextView.class);
        target.mMemberTv = Utils.findRequiredViewAsType(source, R.id.team_member_tv, "field 'mMemberTv'", TextView.class);
        target.mMemberNumber = Utils.findRequiredViewAsType(source, R.id.team_member_number, "field 'mMemberNumber'", TextView.class);
        target.mMy = Utils.findRequiredViewAsType(source, R.id.team_my, "field 'mMy'", TextView.class);
        target.mMySales = Utils.findRequiredViewAsType(source, R.id.team_my_sales, "field 'mMySales'", TextView.class);
        target.mMyV = Utils.findRequiredView(source, R.id.team_my_v, "field 'mMyV'");
        View view;
        // The tab layout is found once as a View, cast for the field, stored for unbind and given
        // a listener. The agent and promoters tabs repeat the same four steps.
        view = Utils.findRequiredView(source, R.id.team_my_rl, "field 'mMyRl' and method 'onViewClicked'");
        target.mMyRl = Utils.castView(view, R.id.team_my_rl, "field 'mMyRl'", RelativeLayout.class);
        teamMyRlView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAgent = Utils.findRequiredViewAsType(source, R.id.team_agent, "field 'mAgent'", TextView.class);
        target.mAgentSales = Utils.findRequiredViewAsType(source, R.id.team_agent_sales, "field 'mAgentSales'", TextView.class);
        target.mAgentV = Utils.findRequiredView(source, R.id.team_agent_v, "field 'mAgentV'");
        view = Utils.findRequiredView(source, R.id.team_agent_rl, "field 'mAgentRl' and method 'onViewClicked'");
        target.mAgentRl = Utils.castView(view, R.id.team_agent_rl, "field 'mAgentRl'", RelativeLayout.class);
        teamAgentRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPromoters = Utils.findRequiredViewAsType(source, R.id.team_promoters, "field 'mPromoters'", TextView.class);
        target.mPromotersSales = Utils.findRequiredViewAsType(source, R.id.team_promoters_sales, "field 'mPromotersSales'", TextView.class);
        target.mPromotersV = Utils.findRequiredView(source, R.id.team_promoters_v, "field 'mPromotersV'");
        view = Utils.findRequiredView(source, R.id.team_promoters_rl, "field 'mPromotersRl' and method 'onViewClicked'");
        target.mPromotersRl = Utils.castView(view, R.id.team_promoters_rl, "field 'mPromotersRl'", RelativeLayout.class);
        teamPromotersRlView = view;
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
        target.mAgent = null;
        target.mAgentSales = null;
        target.mAgentV = null;
        target.mAgentRl = null;
        target.mPromoters = null;
        target.mPromotersSales = null;
        target.mPromotersV = null;
        target.mPromotersRl = null;

        // Clearing the listener breaks the link from the tab view back to the activity that the
        // anonymous listener held.
        teamMyRlView.setOnClickListener(null);
        teamMyRlView = null;

        teamAgentRlView.setOnClickListener(null);
        teamAgentRlView = null;

        teamPromotersRlView.setOnClickListener(null);
        teamPromotersRlView = null;

        this.target = null;
    }
}
