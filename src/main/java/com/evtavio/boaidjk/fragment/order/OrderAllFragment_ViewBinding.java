/*
 * Binds OrderAllFragment's recycler field with ButterKnife. The constructor finds
 * R.id.order_recycler in the source view and casts it to NRecyclerView. unbind clears the field
 * and the target, and throws if it is called a second time.
 */
package com.evtavio.boaidjk.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.NRecyclerView;

public class OrderAllFragment_ViewBinding<T extends OrderAllFragment> implements Unbinder {
    protected T target;

    @UiThread
    public OrderAllFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'mRecycler'", NRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecycler = null;
        this.target = null;
    }
}
