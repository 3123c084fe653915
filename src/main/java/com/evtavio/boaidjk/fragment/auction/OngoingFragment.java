/*
 * Shows a two-column grid of ongoing auction items through OngoingAdapter, reusing the integral
 * shop layout, with its list seeded with the integers 0 through 9. The recycler must already be
 * bound when initData configures the grid, the decoration and the adapter.
 */
package com.evtavio.boaidjk.fragment.auction;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.adapter.OngoingAdapter;
import com.evtavio.boaidjk.base.BaseFragment;
import com.evtavio.boaidjk.view.MyItemDecoration;
import com.evtavio.boaidjk.view.NRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OngoingFragment extends BaseFragment {

    @BindView(R.id.integral_shop_recycler)
    NRecyclerView mRecycler;

    private List data = new ArrayList();
    private OngoingAdapter adapter;

    @Override
    protected int initLayout() {
        return R.layout.fragment_integral_shop;
    }

    @Override
    protected void initData(View view) {
        // The list is appended to, never cleared, so a repeated initData call would make it 10,
        // then 20 items.
        for (int i = 0; i < 10; i++) {
            data.add(i);
        }
        adapter = new OngoingAdapter(getActivity(), data);

        mRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecycler.setOverScrollEnable(false);
        mRecycler.addItemDecoration(new MyItemDecoration(getActivity()), 2);
        // The adapter is attached last, once the layout manager and decoration are in place.
        mRecycler.setAdapter(adapter);


    }
}
