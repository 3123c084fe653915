/*
 * Connects ShopCommentFragment's annotated fields to views in the inflated layout and sends clicks
 * on the four header rows to onViewClicked. The constructor looks up each view by id, stores it in
 * the target's field, and keeps the clickable rows so their listeners can be removed later. unbind
 * reverses all of this, and calling it a second time throws.
 */
package com.evtavio.boaidjk.fragment.detail;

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

/**
 * Butterknife 生成代码，可以查看 ShopCommentFragment的注解
 */

public class ShopCommentFragment_ViewBinding<T extends ShopCommentFragment> implements Unbinder
{
    /**
     * Holds the fragment until unbind, which sets it to null to mark the bindings as cleared.
     */
    protected T target;

    /**
     * These four rows are kept only so that unbind can detach their click listeners.
     */
    private View allLlView;
    private View praiseLlView;
    private View reviewLlView;
    private View negativeLlView;

    @UiThread
    public ShopCommentFragment_ViewBinding(final T target, View source)
    {
        this.target = target;

        // The description string is only used in the library's error message if the view is
        // missing or has another type.
        target.mAll = Utils.findRequiredViewAsType(source, R.id.comment_all, "field 'mAll'", TextView.class);
        target.mAllNum = Utils.findRequiredViewAsType(source, R.id.comment_all_num, "field 'mAllNum'", TextView.class);
        // One lookup serves both the field and the click method, and castView then checks that the
        // view is a LinearLayout.
        View view = Utils.findRequiredView(source, R.id.comment_all_ll, "field 'mAllLl' and method 'onViewClicked'");
        target.mAllLl = Utils.castView(view, R.id.comment_all_ll, "field 'mAllLl'", LinearLayout.class);
        allLlView = view;
        // The debouncing listener from the library filters rapid repeat clicks before it calls
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // p0 is the clicked row, and onViewClicked switches on its id to choose the
                // filter.
                target.onViewClicked(p0);
            }
        });
        target.mPraise = Utils.findRequiredViewAsType(source, R.id.comment_praise, "field 'mPraise'", TextView.class);
        target.mPraiseNum = Utils.findRequiredViewAsType(source, R.id.comment_praise_num, "field 'mPraiseNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.comment_praise_ll, "field 'mPraiseLl' and method 'onViewClicked'");
        target.mPraiseLl = Utils.castView(view, R.id.comment_praise_ll, "field 'mPraiseLl'", LinearLayout.class);
        praiseLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mReview = Utils.findRequiredViewAsType(source, R.id.comment_review, "field 'mReview'", TextView.class);
        target.mReviewNum = Utils.findRequiredViewAsType(source, R.id.comment_review_num, "field 'mReviewNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.comment_review_ll, "field 'mReviewLl' and method 'onViewClicked'");
        target.mReviewLl = Utils.castView(view, R.id.comment_review_ll, "field 'mReviewLl'", LinearLayout.class);
        reviewLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mNegative = Utils.findRequiredViewAsType(source, R.id.comment_negative, "field 'mNegative'", TextView.class);
        target.mNegativeNum = Utils.findRequiredViewAsType(source, R.id.comment_negative_num, "field 'mNegativeNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.comment_negative_ll, "field 'mNegativeLl' and method 'onViewClicked'");
        target.mNegativeLl = Utils.castView(view, R.id.comment_negative_ll, "field 'mNegativeLl'", LinearLayout.class);
        negativeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // The recycler is bound without a listener; the fragment attaches its own in initData.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.comment_recycler, "field 'mRecycler'", NRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // A null target means unbind already ran, so a second call fails here instead of acting on
        // cleared fields.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulls every bound field so the fragment stops referencing views from the old layout.
        target.mAll = null;
        target.mAllNum = null;
        target.mAllLl = null;
        target.mPraise = null;
        target.mPraiseNum = null;
        target.mPraiseLl = null;
        target.mReview = null;
        target.mReviewNum = null;
        target.mReviewLl = null;
        target.mNegative = null;
        target.mNegativeNum = null;
        target.mNegativeLl = null;
        target.mRecycler = null;

        // Each listener is removed before its reference is dropped, so the row no longer holds an
        // anonymous listener that captures target.
        allLlView.setOnClickListener(null);
        allLlView = null;
        praiseLlView.setOnClickListener(null);
        praiseLlView = null;
        reviewLlView.setOnClickListener(null);
        reviewLlView = null;
        negativeLlView.setOnClickListener(null);
        negativeLlView = null;

        // This is done last so that the null check above catches any later call.
        this.target = null;
    }
}
