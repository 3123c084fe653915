/*
 * Binds the fragment's mRecycler field to the NRecyclerView with id order_recycler inside source,
 * throwing if that view is missing or of another type, and sets the field back to null on unbind.
 */
package com.evtavio.boaidjk.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.NRecyclerView;

public class OrderSendFragment_ViewBinding<T extends OrderSendFragment> implements Unbinder {

    /**
     * Kept only for unbind; null means the bindings were cleared, so a second unbind throws.
     */
    protected T target;

    @UiThread
    public OrderSendFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.mRecycler = Utils.findRequiredViewAsType(source,R.id.order_recycler,"field 'mRecycler'", NRecyclerView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRecycler = null;
        this.target = null;
    }
}
