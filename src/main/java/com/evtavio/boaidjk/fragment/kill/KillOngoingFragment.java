/*
 * Shows the ongoing flash-sale screen: a two-column grid of PromotionAdapter items with a header
 * whose time view counts down two hours. Tapping any item opens KillDetailActivity. initData
 * relies on mRecycler already being bound; it fills the list, wires the recycler, click listener
 * and header, then starts the timer. onDestroy cancels that timer.
 */
package com.evtavio.boaidjk.fragment.kill;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.KillDetailActivity;
import com.evtavio.boaidjk.adapter.PromotionAdapter;
import com.evtavio.boaidjk.base.BaseFragment;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.utils.LogUtil;
import com.evtavio.boaidjk.view.MyItemDecoration;
import com.evtavio.boaidjk.view.NRecyclerView;

import java.util.ArrayList;
import java.util.List;

//秒杀进行中
public class KillOngoingFragment extends BaseFragment {

    private PromotionAdapter adapter;
    /**
     * Raw list that initData fills with the Integers 0 to 9, giving five rows of two; the adapter
     * gets this same list.
     */
    private List data = new ArrayList();

    @BindView(R.id.integral_shop_recycler)
    NRecyclerView mRecycler;

    private CountDownTimer timer;
    private TextView time_tv;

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

        // The position is ignored, so every item opens KillDetailActivity with an Intent carrying
        // no extras.
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), KillDetailActivity.class);
                startActivity(intent);
            }
        });

        // Inflated without attaching to the looked-up parent. Only the time view is fetched here;
        // unlike the upcoming screen, the header label text is left as the layout defines it.
        ViewGroup headView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.item_kill, (ViewGroup) view.findViewById(android.R.id.content), false);
        time_tv = headView.findViewById(R.id.item_kill_time);

        mRecycler.setAdtureView(headView);

        //开始倒计时
        Long time = 2 * 60 * 60 * 1000L;
        // Runs for 7,200,000 ms with 10 ms ticks. Each tick passes whole seconds, e.g. 7,199,990
        // ms gives 7199, so the text only changes each second.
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
        // Stops pending ticks from writing to time_tv after destruction; nulling the field makes a
        // repeat call do nothing.
        if(timer!=null) {
            timer.cancel();
            timer = null;
        }
    }
}
