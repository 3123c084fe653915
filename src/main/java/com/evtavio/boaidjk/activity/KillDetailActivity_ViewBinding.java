/*
 * Binds KillDetailActivity's views with Butter Knife: the constructor finds each view under
 * source, casts it to the field's type and stores it on the target, and sends clicks on five of
 * them to target.onViewClicked. Those five views are also kept in their own fields so unbind can
 * detach the listeners again. unbind nulls every view field and the target, and a second call
 * throws.
 */
package com.evtavio.boaidjk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;

/**
 * Generic over the target, so a subclass of KillDetailActivity can reuse these bindings.
 */
public class KillDetailActivity_ViewBinding<T extends KillDetailActivity> implements Unbinder {

    /**
     * Kept until unbind; being null afterwards is how a repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public KillDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The findRequired methods throw when an id is missing from source, using the quoted field
        // text in the message, so the layout must hold every id listed here.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.shop_detail_back, "field 'mBack'", RelativeLayout.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.shop_detail_search, "field 'mSearch'", RelativeLayout.class);
        target.mShopTv = Utils.findRequiredViewAsType(source, R.id.shop_detail_shop_tv, "field 'mShopTv'", TextView.class);
        target.mShopV = Utils.findRequiredView(source, R.id.shop_detail_shop_v, "field 'mShopV'");
        target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.shop_detail_detail_tv, "field 'mDetailTv'", TextView.class);
        target.mDetailV = Utils.findRequiredView(source, R.id.shop_detail_detail_v, "field 'mDetailV'");
        target.mCommentTv = Utils.findRequiredViewAsType(source, R.id.shop_detail_comment_tv, "field 'mCommentTv'", TextView.class);
        target.mCommentV = Utils.findRequiredView(source, R.id.shop_detail_comment_v, "field 'mCommentV'");
        // A view that also has a click method is found once, cast for its field and kept in a view
        // field so its listener can be removed in unbind.
        View view = Utils.findRequiredView(source, R.id.shop_detail_zixun, "field 'mZixun' and method 'onViewClicked'");
        target.mZixun = Utils.castView(view, R.id.shop_detail_zixun, "field 'mZixun'", TextView.class);
        view2131166030 = view;
        // DebouncingOnClickListener ignores a further click that arrives before the current one
        // has been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_detail_collect, "field 'mCollect' and method 'onViewClicked'");
        target.mCollect = Utils.castView(view, R.id.shop_detail_collect, "field 'mCollect'", TextView.class);
        view2131166013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mCartIv, mInputLl, mEnd and mBottom have no click method, so they are only found and
        // cast.
        target.mCartIv = Utils.findRequiredViewAsType(source, R.id.shop_detail_cart_iv, "field 'mCartIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.shop_detail_cart_ll, "field 'mCartLl' and method 'onViewClicked'");
        target.mCartLl = Utils.castView(view, R.id.shop_detail_cart_ll, "field 'mCartLl'", LinearLayout.class);
        view2131166012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mInputLl = Utils.findRequiredViewAsType(source, R.id.shop_detail_input_ll, "field 'mInputLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.shop_detail_input, "field 'mInput' and method 'onViewClicked'");
        target.mInput = Utils.castView(view, R.id.shop_detail_input, "field 'mInput'", TextView.class);
        view2131166022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_detail_now_buy, "field 'mNowBuy' and method 'onViewClicked'");
        target.mNowBuy = Utils.castView(view, R.id.shop_detail_now_buy, "field 'mNowBuy'", TextView.class);
        view2131166024 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEnd = Utils.findRequiredViewAsType(source, R.id.shop_detail_end, "field 'mEnd'", TextView.class);
        target.mBottom = Utils.findRequiredViewAsType(source, R.id.shop_detail_bottom, "field 'mBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling the fields leaves the activity holding no bound views.
        target.mBack = null;
        target.mSearch = null;
        target.mShopTv = null;
        target.mShopV = null;
        target.mDetailTv = null;
        target.mDetailV = null;
        target.mCommentTv = null;
        target.mCommentV = null;
        target.mZixun = null;
        target.mCollect = null;
        target.mCartIv = null;
        target.mCartLl = null;
        target.mInputLl = null;
        target.mInput = null;
        target.mNowBuy = null;
        target.mEnd = null;
        target.mBottom = null;

        // Removing the listeners drops the views' references to the anonymous listeners that point
        // back at the target.
        view2131166030.setOnClickListener(null);
        view2131166030 = null;
        view2131166013.setOnClickListener(null);
        view2131166013 = null;
        view2131166012.setOnClickListener(null);
        view2131166012 = null;
        view2131166022.setOnClickListener(null);
        view2131166022 = null;
        view2131166024.setOnClickListener(null);
        view2131166024 = null;

        this.target = null;
    }

    /**
     * One field per clickable view, used only by unbind.
     */
    private View view2131166030;
    private View view2131166013;
    private View view2131166012;
    private View view2131166022;
    private View view2131166024;
}
