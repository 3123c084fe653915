/*
 * Team screen with two tabs, each backed by a fragment, plus three rows of level names fetched
 * from the server. initData starts the team request, hides the agent row, builds the parallel
 * mTabs and fragments arrays and shows the first fragment. A tap on a tab, or a new intent
 * carrying "in_page", sets index and swaps fragments by hiding the current one and adding or
 * showing the chosen one; currentTabIndex records which one is on screen. getMyTeamData fills the
 * agent, promoter and member rows from the first three groups of the reply.
 */
package com.evtavio.boaidjk.activity.my;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.MyTeamBean;
import com.evtavio.boaidjk.fragment.team.IsMyFragment;
import com.evtavio.boaidjk.fragment.team.IsPromotersFragment;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

/**
 * 类描述：团队
 */

public class MyPromotersActivity extends BaseActivity {

    @BindView(R.id.team_my_rl)
    RelativeLayout mMyRl;
    @BindView(R.id.team_promoters_rl)
    RelativeLayout mPromotersRl;
    @BindView(R.id.team_agent_rl)
    RelativeLayout mAgentRl;
    @BindView(R.id.team_my)
    TextView mMy;
    @BindView(R.id.team_my_sales)
    TextView mMySales;
    @BindView(R.id.team_my_v)
    View mMyV;
    @BindView(R.id.team_promoters)
    TextView mPromoters;
    @BindView(R.id.team_promoters_sales)
    TextView mPromotersSales;
    @BindView(R.id.team_promoters_v)
    View mPromotersV;
    @BindView(R.id.team_agent_tv)
    TextView mAgentTv;
    @BindView(R.id.team_agent_number)
    TextView mAgentNumber;
    @BindView(R.id.team_promoters_tv)
    TextView mPromotersTv;
    @BindView(R.id.team_promoters_number)
    TextView mPromotersNumber;
    @BindView(R.id.team_member_tv)
    TextView mMemberTv;
    @BindView(R.id.team_member_number)
    TextView mMemberNumber;
    /**
     * fragments and mTabs are parallel arrays: slot 0 holds the my tab and fragment, slot 1 the
     * promoters ones, so index must be 0 or 1.
     */
    private Fragment[] fragments;
    private RelativeLayout[] mTabs;
    /**
     * Slot currently on screen; it starts at 0 to match the fragment added in initData.
     */
    private int currentTabIndex;
    private IsMyFragment myFragment;
    private IsPromotersFragment promotersFragment;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_team;
    }

    @Override
    protected void initData() {
        setNavigation();
        getMyTeamData();
        //选项卡
        mAgentRl.setVisibility(View.GONE);
        mTabs = new RelativeLayout[2];
        mTabs[0] = mMyRl;
        mTabs[1] = mPromotersRl;
        // 把第一个tab设为选中状态
        mTabs[0].setSelected(true);
        myFragment = new IsMyFragment();
        promotersFragment = new IsPromotersFragment();
        fragments = new Fragment[]{myFragment, promotersFragment};
        // Only the first fragment is added now; the second is added the first time it is selected.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.team_fragment, myFragment)
                .show(myFragment)
                .commit();
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("我的团队");
    }

    @OnClick({R.id.team_my_rl, R.id.team_promoters_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.team_my_rl:
                // Both headers are recoloured before the swap; index is the field shared with
                // onNewIntent.
                index = 0;
                setMyColor();
                break;
            case R.id.team_promoters_rl:
                index = 1;
                setPromotersColor();
                break;
        }
        // Example: from tab 0, tapping promoters hides myFragment, adds promotersFragment the
        // first time, and shows it. Later switches only hide and show, so each fragment keeps its
        // state. Tapping the current tab runs no transaction.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager()
                    .beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.team_fragment, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        // Selection is moved even when the tab did not change; in that case the same tab stays
        // selected.
        mTabs[currentTabIndex].setSelected(false);
        // 把当前tab设为选中状态
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    private void getMyTeamData() {
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://app.healthshop.example/API/User/user_myteam")
                .addParam("token", SharedPreferencesUtil.getToken(this))
                .addParam("type", "2")
                .addParam("page", "1")
                .addParam("page_size", "100")
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                MyTeamBean bean = info.getRetDetail(MyTeamBean.class);
                // On "0000", team_list must hold at least three groups, read in fixed order: 0 for
                // agents, 1 for promoters, 2 for members. Each group's sonname values are joined
                // with seven spaces, so A and B give "A       B". An empty group leaves null,
                // which is shown as an empty string.
                if ("0000".equals(bean.getCode())) {
                    //取出代理信息
                    List<MyTeamBean.MyTeamBeanX.TeamListBean.LevelListBean> list = bean.getData().getTeam_list().get(0).getLevel_list();
                    String agentNumber = null;
                    for (int i = 0; i < list.size(); i++) {
                        if (agentNumber == null) {
                            agentNumber = list.get(i).getSonname();
                        } else {
                            agentNumber += "       " + list.get(i).getSonname();
                        }
                    }
                    mAgentNumber.setText(agentNumber == null?"":agentNumber);
                    //取出推广人信息
                    List<MyTeamBean.MyTeamBeanX.TeamListBean.LevelListBean> list2 = bean.getData().getTeam_list().get(1).getLevel_list();
                    String promotersNumber = null;
                    for (int i = 0; i < list2.size(); i++) {
                        if (promotersNumber == null) {
                            promotersNumber = list2.get(i).getSonname();
                        } else {
                            promotersNumber += "       " + list2.get(i).getSonname();
                        }
                    }
                    mPromotersNumber.setText(promotersNumber == null?"":promotersNumber);
                    //取出成员信息
                    List<MyTeamBean.MyTeamBeanX.TeamListBean.LevelListBean> list3 = bean.getData().getTeam_list().get(2).getLevel_list();
                    String memberNumber = null;
                    for (int i = 0; i < list3.size(); i++) {
                        if (memberNumber == null) {
                            memberNumber = list3.get(i).getSonname();
                        } else {
                            memberNumber += "       " + list3.get(i).getSonname();
                        }
                    }
                    mMemberNumber.setText(memberNumber == null?"":memberNumber);
                } else if ("1000".equals(bean.getCode())) {
                    //退出登录
                    SharedPreferencesUtil.cleanData(MyPromotersActivity.this);
                    // Code "1000" wipes stored user data and opens the login screen with type 5,
                    // as the points screen does.
                    Intent intent = new Intent(MyPromotersActivity.this, LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    ToastUtil.show(MyPromotersActivity.this, bean.getMsg());
                }
            }

            // Network failures are ignored, and the rows keep their previous text.
            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    /**
     * Highlights the my tab with a white background, title_top text and its underline shown. The
     * promoters tab gets the line background, dark text and no underline.
     */
    private void setMyColor() {
        mMyRl.setBackgroundResource(R.color.white);
        mMy.setTextColor(getResources().getColor(R.color.title_top));
        mMySales.setTextColor(getResources().getColor(R.color.title_top));
        mMyV.setVisibility(View.VISIBLE);
        mPromotersRl.setBackgroundResource(R.color.line);
        mPromoters.setTextColor(getResources().getColor(R.color.dark));
        mPromotersSales.setTextColor(getResources().getColor(R.color.dark));
        mPromotersV.setVisibility(View.GONE);
    }

    /**
     * Mirror of setMyColor with the two tabs' roles swapped.
     */
    private void setPromotersColor() {
        mMyRl.setBackgroundResource(R.color.line);
        mMy.setTextColor(getResources().getColor(R.color.dark));
        mMySales.setTextColor(getResources().getColor(R.color.dark));
        mMyV.setVisibility(View.GONE);
        mPromotersRl.setBackgroundResource(R.color.white);
        mPromoters.setTextColor(getResources().getColor(R.color.title_top));
        mPromotersSales.setTextColor(getResources().getColor(R.color.title_top));
        mPromotersV.setVisibility(View.VISIBLE);
    }

    /**
     * Target tab for the next switch; onViewClicked and onNewIntent write it before acting on it.
     */
    private int index;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing "in_page" extra means 0, the my tab; any value other than 0 or 1 falls outside
        // the two-slot arrays.
        index = intent.getIntExtra("in_page", 0);
        switchPager();
    }

    /**
     * 切换到index对应的tab页面
     */
    private void switchPager() {
        // Same hide, add-once and show sequence as onViewClicked, driven by index.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager()
                    .beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.team_fragment, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        mTabs[currentTabIndex].setSelected(false);
        // 把当前tab设为选中状态
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }
}
