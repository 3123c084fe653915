/*
 * Shows the user's team screen: a three-tab strip whose tabs swap fragments in one container, plus
 * three text rows filled from a single team request. initData starts the request, builds the
 * parallel mTabs and fragments arrays and shows the first tab. Taps go through onViewClicked, and
 * new intents go through onNewIntent and switchPager. Both paths hide the fragment at
 * currentTabIndex, show the one at index and move the selected state, so the two arrays must keep
 * the same order. The network callback writes only to the count TextViews.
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
import com.evtavio.boaidjk.fragment.team.IsAgentFragment;
import com.evtavio.boaidjk.fragment.team.IsMyFragment;
import com.evtavio.boaidjk.fragment.team.IsPromotersFragment;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

public class MyAgentActivity extends BaseActivity {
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
    @BindView(R.id.team_my)
    TextView mMy;
    @BindView(R.id.team_my_sales)
    TextView mMySales;
    @BindView(R.id.team_my_v)
    View mMyV;
    @BindView(R.id.team_my_rl)
    RelativeLayout mMyRl;
    @BindView(R.id.team_agent)
    TextView mAgent;
    @BindView(R.id.team_agent_sales)
    TextView mAgentSales;
    @BindView(R.id.team_agent_v)
    View mAgentV;
    @BindView(R.id.team_agent_rl)
    RelativeLayout mAgentRl;
    @BindView(R.id.team_promoters)
    TextView mPromoters;
    @BindView(R.id.team_promoters_sales)
    TextView mPromotersSales;
    @BindView(R.id.team_promoters_v)
    View mPromotersV;
    @BindView(R.id.team_promoters_rl)
    RelativeLayout mPromotersRl;
    /**
     * Tab layouts in the same order as fragments (0 my, 1 agent, 2 promoters); both arrays are
     * filled in initData and indexed by the same tab number.
     */
    private RelativeLayout[] mTabs;
    /**
     * Tab whose fragment is shown and whose layout is selected; it starts at 0, which matches
     * initData selecting the first tab and showing myFragment.
     */
    private int currentTabIndex;
    /**
     * Tab asked for by the latest click or intent; it is compared with currentTabIndex and then
     * copied into it.
     */
    private int index;
    private IsMyFragment myFragment;
    private IsAgentFragment agentFragment;
    private IsPromotersFragment promotersFragment;
    private Fragment[] fragments;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_team;
    }

    @Override
    protected void initData() {
        setNavigation();
        // The request starts before the tab arrays exist, but its callback touches only the count
        // TextViews, so this order is harmless.
        getMyTeamData();
        mTabs = new RelativeLayout[3];
        mTabs[0] = mMyRl;
        mTabs[1] = mAgentRl;
        mTabs[2] = mPromotersRl;
        mTabs[0].setSelected(true);
        myFragment = new IsMyFragment();
        agentFragment = new IsAgentFragment();
        promotersFragment = new IsPromotersFragment();
        fragments = new Fragment[]{myFragment, agentFragment, promotersFragment};
        // Only the first two fragments are added here, with myFragment shown. promotersFragment
        // joins the container the first time its tab is chosen, through the isAdded check in the
        // switch code.
        getSupportFragmentManager().beginTransaction().add(R.id.team_fragment, myFragment).add(R.id.team_fragment, agentFragment).hide(agentFragment).show(myFragment).commit();

    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("我的团队");
    }

    @OnClick({R.id.team_my_rl, R.id.team_agent_rl, R.id.team_promoters_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.team_my_rl:
                index = 0;
                setMyColor();
                break;
            case R.id.team_agent_rl:
                index = 1;
                setAgentColor();
                break;
            case R.id.team_promoters_rl:
                index = 2;
                setPromotersColor();
                break;
        }
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.team_fragment, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        mTabs[currentTabIndex].setSelected(false);
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    private void getMyTeamData() {
        // Fetches a single page of up to 100 entries of team type 2 with the stored token, so
        // later pages are never requested.
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.healthshop.example/API/User/user_myteam")
                .addParam("token", SharedPreferencesUtil.getToken(this))
                .addParam("type", "2")
                .addParam("page", "1")
                .addParam("page_size", "100")
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                MyTeamBean bean = info.getRetDetail(MyTeamBean.class);
                // On code 0000, team_list entries 0, 1 and 2 fill the agent, promoters and member
                // texts in turn, so the response must hold at least three entries or get throws.
                if ("0000".equals(bean.getCode())) {
                    int i;
                    List<MyTeamBean.MyTeamBeanX.TeamListBean.LevelListBean> list = bean.getData().getTeam_list().get(0).getLevel_list();
                    String agentNumber = null;
                    // Joins every level's sonname with seven spaces; names A and B give "A
                    // B". An empty level list leaves the string null, which is shown as empty
                    // text.
                    for (i = 0; i < list.size(); i++) {
                        if (agentNumber == null) {
                            agentNumber = list.get(i).getSonname();
                        } else {
                            agentNumber = agentNumber + "       " + list.get(i).getSonname();
                        }
                    }
                    mAgentNumber.setText(agentNumber == null ? "" : agentNumber);
                    List<MyTeamBean.MyTeamBeanX.TeamListBean.LevelListBean> list2 = bean.getData().getTeam_list().get(1).getLevel_list();
                    String promotersNumber = null;
                    for (i = 0; i < list2.size(); i++) {
                        if (promotersNumber == null) {
                            promotersNumber = list2.get(i).getSonname();
                        } else {
                            promotersNumber = promotersNumber + "       " + list2.get(i).getSonname();
                        }
                    }
                    mPromotersNumber.setText(promotersNumber == null ? "" : promotersNumber);
                    List<MyTeamBean.MyTeamBeanX.TeamListBean.LevelListBean> list3 = bean.getData().getTeam_list().get(2).getLevel_list();
                    String memberNumber = null;
                    for (i = 0; i < list3.size(); i++) {
                        if (memberNumber == null) {
                            memberNumber = list3.get(i).getSonname();
                        } else {
                            memberNumber = memberNumber + "       " + list3.get(i).getSonname();
                        }
                    }
                    mMemberNumber.setText(memberNumber == null ? "" : memberNumber);
                } else if ("1000".equals(bean.getCode())) {
                    // Code 1000 clears the stored user data and opens LoginActivity with type 5.
                    SharedPreferencesUtil.cleanData(MyAgentActivity.this);
                    Intent intent = new Intent(MyAgentActivity.this, LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    // Any other code shows the server message as a toast and leaves the texts
                    // unchanged.
                    ToastUtil.show(MyAgentActivity.this, bean.getMsg());
                }
            }

            // A failed request is ignored, so the count texts keep what they showed before.
            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    /**
     * Styles the my tab as selected: white background, title_top text and a visible indicator
     * view. The other two tabs get the line background, dark text and hidden indicators.
     * setAgentColor and setPromotersColor apply the same scheme to their own tab.
     */
    private void setMyColor() {
        mMyRl.setBackgroundResource(R.color.white);
        mMy.setTextColor(getResources().getColor(R.color.title_top));
        mMySales.setTextColor(getResources().getColor(R.color.title_top));
        mMyV.setVisibility(View.VISIBLE);
        mAgentRl.setBackgroundResource(R.color.line);
        mAgent.setTextColor(getResources().getColor(R.color.dark));
        mAgentSales.setTextColor(getResources().getColor(R.color.dark));
        mAgentV.setVisibility(View.GONE);
        mPromotersRl.setBackgroundResource(R.color.line);
        mPromoters.setTextColor(getResources().getColor(R.color.dark));
        mPromotersSales.setTextColor(getResources().getColor(R.color.dark));
        mPromotersV.setVisibility(View.GONE);
    }

    private void setAgentColor() {
        mMyRl.setBackgroundResource(R.color.line);
        mMy.setTextColor(getResources().getColor(R.color.dark));
        mMySales.setTextColor(getResources().getColor(R.color.dark));
        mMyV.setVisibility(View.GONE);
        mAgentRl.setBackgroundResource(R.color.white);
        mAgent.setTextColor(getResources().getColor(R.color.title_top));
        mAgentSales.setTextColor(getResources().getColor(R.color.title_top));
        mAgentV.setVisibility(View.VISIBLE);
        mPromotersRl.setBackgroundResource(R.color.line);
        mPromoters.setTextColor(getResources().getColor(R.color.dark));
        mPromotersSales.setTextColor(getResources().getColor(R.color.dark));
        mPromotersV.setVisibility(View.GONE);
    }

    private void setPromotersColor() {
        mMyRl.setBackgroundResource(R.color.line);
        mMy.setTextColor(getResources().getColor(R.color.dark));
        mMySales.setTextColor(getResources().getColor(R.color.dark));
        mMyV.setVisibility(View.GONE);
        mAgentRl.setBackgroundResource(R.color.line);
        mAgent.setTextColor(getResources().getColor(R.color.dark));
        mAgentSales.setTextColor(getResources().getColor(R.color.dark));
        mAgentV.setVisibility(View.GONE);
        mPromotersRl.setBackgroundResource(R.color.white);
        mPromoters.setTextColor(getResources().getColor(R.color.title_top));
        mPromotersSales.setTextColor(getResources().getColor(R.color.title_top));
        mPromotersV.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // in_page picks the tab for a new intent. A missing extra means tab 0, and a value outside
        // 0 to 2 would index past the arrays.
        index = intent.getIntExtra("in_page", 0);
        switchPager();
    }

    /**
     * Performs the same fragment swap and selection move as onViewClicked but calls no color
     * method, so tab backgrounds and text colors stay as they were.
     */
    private void switchPager() {
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.team_fragment, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        mTabs[currentTabIndex].setSelected(false);
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }
}
