/*
 * Paged list of the user's messages. initData reads the token, sets up the recycler with a
 * MessageAdapter over the shared data list, and loads page 1. refresh resets page to 1 and load
 * moves it forward, and both go through getMessageList. Its callback replaces or appends items and
 * switches the pull gestures on or off according to the response code. Tapping an item opens
 * MessageDetailActivity with that item's title, content, time and image passed as intent extras.
 */
package com.evtavio.boaidjk.activity.my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.adapter.MessageAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.InfoBean;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.view.MyItemDecoration;
import com.evtavio.boaidjk.view.NRecyclerView;
import com.evtavio.boaidjk.view.nRecycler.BaseLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity implements BaseLayout.RefreshAndLoadingListener {
    /**
     * This is the same list instance handed to the adapter, so it is changed in place and
     * notifyDataSetChanged makes the adapter redraw it.
     */
    private List<InfoBean.DataBean> data = new ArrayList<>();
    private MessageAdapter adapter;
    @BindView(R.id.home_item_recycler)
    NRecyclerView mRecycler;

    /**
     * A 1-based page number sent with each request.
     */
    private int page = 1;
    private String token;

    @Override
    protected int initLayout() {
        return R.layout.activity_home_item;
    }

    @Override
    protected void initData() {
        // The token is read once here and reused for every page request this screen makes.
        token = SharedPreferencesUtil.getToken(this);
        setNavigation();
        adapter = new MessageAdapter(this, data);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new MyItemDecoration(this), 2);
        mRecycler.setAdapter(adapter);
        mRecycler.setOnRefreshAndLoadingListener(this);
        adapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(MessageActivity.this, MessageDetailActivity.class);
                intent.putExtra("title", data.get(position).getTitle());
                intent.putExtra("content", data.get(position).getContent());
                intent.putExtra("time", data.get(position).getCreatetime());
                intent.putExtra("image", data.get(position).getTouxiang());
                startActivity(intent);
            }
        });
        getMessageList();
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("我的消息");
    }

    private void getMessageList() {
        doHttpAsync(
                HttpInfo.Builder()
                        .setUrl("https://app.health-shop.example/API/User/my_xiaoxi")
                        .addParam("token", token)
                        .addParam("page", page + "")
                        .addParam("page_size", pSize + "")
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        InfoBean bean = info.getRetDetail(InfoBean.class);
                        if ("0000".equals(bean.getCode())) {
                            // Page 1 clears the old items first, so a refresh replaces the list,
                            // while later pages are appended; for example, a page 2 result is
                            // added after the page 1 items.
                            if (page == 1) {
                                data.clear();
                            }
                            data.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                            // Load-more is switched back on after every successful page, because a
                            // "0001" reply may have switched it off earlier.
                            mRecycler.setPullLoadEnable(true);
                            mRecycler.endRefresh();
                            mRecycler.endLoadingMore();
                        } else if ("0001".equals(bean.getCode())) {
                            if (page == 1) {
                                data.clear();
                                adapter.notifyDataSetChanged();
                                mRecycler.endRefresh();
                                mRecycler.setPullRefreshEnable(false);
                                mRecycler.setPullLoadEnable(false);
                            } else {
                                mRecycler.endLoadingMore();
                                mRecycler.setOverScrollEnable(true);
                                mRecycler.setPullLoadEnable(false);
                            }
                        } else if ("1000".equals(bean.getCode())) {
                            // Code "1000" clears stored data and opens LoginActivity with type 5.
                            SharedPreferencesUtil.cleanData(MessageActivity.this);
                            Intent intent = new Intent(MessageActivity.this, LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(MessageActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                    }
                });
    }

    @Override
    public void refresh() {
        // Resetting page to 1 makes the callback clear the list before adding the fresh results.
        page = 1;
        getMessageList();
    }

    @Override
    public void load() {
        // page goes up before the request is sent, so after page 1 a load asks for page 2.
        page++;
        getMessageList();
    }
}
