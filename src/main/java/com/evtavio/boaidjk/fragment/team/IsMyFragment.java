/*
 * Fetches one page of up to 100 team records from user_myteam with an empty type value and fills
 * an expandable list with two groups. Group 0 holds today's records and today_money, and group 1
 * holds older records and old_money. initData fires the request, and the success callback rebuilds
 * the lists and adapter. A 1000 code clears stored preferences and returns to LoginActivity.
 */
package com.evtavio.boaidjk.fragment.team;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.adapter.AgentAdapter;
import com.evtavio.boaidjk.base.BaseFragment;
import com.evtavio.boaidjk.bean.GroupsBean;
import com.evtavio.boaidjk.bean.MyTeamBean;
import com.evtavio.boaidjk.bean.TeamItemBean;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IsMyFragment extends BaseFragment {


    @BindView(R.id.agent_listView)
    ExpandableListView mListView;

    private AgentAdapter adapter;
    /**
     * Today's rows. This list object itself is the value under key 0 in childs, so it is refilled
     * in place.
     */
    private List<TeamItemBean> todayData = new ArrayList<>();
    private List<TeamItemBean> oldData = new ArrayList<>();

    private List<GroupsBean> groups = new ArrayList<>();
    /**
     * Holds the child lists by group position, 0 for today and 1 for history. The puts overwrite
     * both keys, so nothing is left from earlier calls.
     */
    private Map<Integer, List<TeamItemBean>> childs = new HashMap<>();

    @Override
    protected int initLayout() {
        return R.layout.fragment_agent;
    }

    @Override
    protected void initData(View view) {
        getMyTeamData();
    }

    private void getMyTeamData() {
        // The type parameter is sent as an empty string, while page is fixed at 1 and page_size at
        // 100.
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/User/user_myteam")
                        .addParam("token", SharedPreferencesUtil.getToken(getActivity()))
                        .addParam("type", "")
                        .addParam("page", "1")
                        .addParam("page_size", "100")
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        MyTeamBean bean = info.getRetDetail(MyTeamBean.class);
                        if ("0000".equals(bean.getCode())) {
                            // Clearing all three lists before adding stops a second success from
                            // appending duplicate rows and headers.
                            todayData.clear();
                            oldData.clear();
                            groups.clear();
                            todayData.addAll(bean.getData().getToday_list());
                            oldData.addAll(bean.getData().getOld_list());
                            // Two passes build the headers. Pass 0 pairs today_money with
                            // todayData, and pass 1 pairs old_money with oldData, keeping group
                            // order equal to the map keys.
                            for (int i = 0; i < 2; i++) {
                                GroupsBean groupsBean = new GroupsBean();
                                if (i == 0) {
                                    groupsBean.setTitle("今日销售额");
                                    groupsBean.setPrice(bean.getData().getToday_money());
                                    childs.put(i, todayData);
                                } else {
                                    groupsBean.setTitle("历史销售额");
                                    groupsBean.setPrice(bean.getData().getOld_money());
                                    childs.put(i, oldData);
                                }
                                groups.add(groupsBean);
                            }
                            // Replaces any earlier adapter. The null group indicator hides the
                            // default expand arrow.
                            adapter = new AgentAdapter(getActivity(), groups, childs);
                            mListView.setGroupIndicator(null);
                            mListView.setAdapter(adapter);

                        } else if ("1000".equals(bean.getCode())) {
                            // Code 1000 wipes saved preferences, then starts LoginActivity with
                            // extra type 5.
                            SharedPreferencesUtil.cleanData(getActivity());
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            // Other codes surface the server's msg in a toast.
                            ToastUtil.show(getActivity(), bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                });
    }

}
