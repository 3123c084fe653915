/*
 * Shows the upcoming flash-sale screen: a two-column grid of PromotionAdapter items under a header
 * that counts down two hours. initLayout names the layout. initData, which needs mRecycler already
 * bound, fills the list, sets up the recycler and header, and starts the timer. onDestroy cancels
 * that timer so no tick touches views after teardown.
 */
package com.evtavio.boaidjk.fragment.kill;

import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.adapter.PromotionAdapter;
import com.evtavio.boaidjk.base.BaseFragment;
import com.evtavio.boaidjk.utils.LogUtil;
import com.evtavio.boaidjk.view.MyItemDecoration;
import com.evtavio.boaidjk.view.NRecyclerView;

import java.util.ArrayList;
import java.util.List;

//秒杀即将开始Fragment
public class KillAboutFragment extends BaseFragment {

    private PromotionAdapter adapter;
    /**
     * Raw list holding the Integers 0 to 9 once initData runs; the adapter is handed this same
     * list object.
     */
    private List data = new ArrayList();

    @BindView(R.id.integral_shop_recycler)
    NRecyclerView mRecycler;

    private CountDownTimer timer;
    private TextView time_tv,item;

    @Override
    protected int initLayout() {
        return R.layout.fragment_integral_shop;
    }

    @Override
    protected void initData(View view) {
        //假数据
        for(int i = 0;i<10;i++)
            data.add(i);
        adapter = new PromotionAdapter(getActivity(),data,false);
        mRecycler.setLayoutManager(new GridLayoutManager(getActivity(),2));
        mRecycler.setOverScrollEnable(false);
        mRecycler.addItemDecoration(new MyItemDecoration(getActivity()),2);
        mRecycler.setAdapter(adapter);

        // attachToRoot is false, so the header is not added to the looked-up parent; it reaches
        // the screen only through setAdtureView below.
        ViewGroup headView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.item_kill, (ViewGroup) view.findViewById(android.R.id.content), false);
        item = headView.findViewById(R.id.item_kill_tv);
        time_tv = headView.findViewById(R.id.item_kill_time);
        item.setText("距离本场开始还有");

        mRecycler.setAdtureView(headView);
        //开始倒计时
        Long time = 2 * 60 * 60 * 1000L;
        // Counts down 7,200,000 ms, ticking every 10 ms. Each tick divides the remaining ms by
        // 1000, so 7,199,990 becomes 7199 seconds, and the text changes only once per second.
        timer = new CountDownTimer(time,10) {
            @Override
            public void onTick(long millisUntilFinished) {
                time_tv.setText(formatLongToTimePointStr(millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                LogUtil.e("倒计时结束","");
            }
        };
        timer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check plus the reset to null make a repeated onDestroy a no-op.
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
    }
}
