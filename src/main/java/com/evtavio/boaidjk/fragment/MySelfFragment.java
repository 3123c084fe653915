/*
 * Shows the signed-in user's profile page and sends each menu entry to its screen. initData reads
 * the stored token and numeric user type once, then hides menu rows based on that type. onResume
 * first fills the header from values cached in SharedPreferencesUtil. It then calls getMyData,
 * which fetches fresh user info with the token, writes every field back to that cache and
 * refreshes the header texts. onViewClicked maps each bound view id to an activity and adds extras
 * for the apply and order-status entries.
 */
package com.evtavio.boaidjk.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.ShareActivity;
import com.evtavio.boaidjk.activity.SignInActivity;
import com.evtavio.boaidjk.activity.my.AddressListActivity;
import com.evtavio.boaidjk.activity.my.ApplyActivity;
import com.evtavio.boaidjk.activity.my.EditPersonalActivity;
import com.evtavio.boaidjk.activity.my.FeedBackActivity;
import com.evtavio.boaidjk.activity.my.MessageActivity;
import com.evtavio.boaidjk.activity.my.MyAgentActivity;
import com.evtavio.boaidjk.activity.my.MyCollectActivity;
import com.evtavio.boaidjk.activity.my.MyCommentActivity;
import com.evtavio.boaidjk.activity.my.MyIntegralActivity;
import com.evtavio.boaidjk.activity.my.MyPromotersActivity;
import com.evtavio.boaidjk.activity.my.MyVouchersActivity;
import com.evtavio.boaidjk.activity.my.OrderListActivity;
import com.evtavio.boaidjk.activity.my.SetupActivity;
import com.evtavio.boaidjk.base.BaseFragment;
import com.evtavio.boaidjk.bean.UserInfoBean;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;

public class MySelfFragment extends BaseFragment {


    @BindView(R.id.my_setup)
    ImageView mySetup;
    @BindView(R.id.my_heard)
    RoundedImageView mHeard;
    @BindView(R.id.my_nicheng)
    TextView mNicheng;
    @BindView(R.id.my_code)
    TextView mCode;
    @BindView(R.id.my_recommend_head)
    RoundedImageView mRecommendHead;
    @BindView(R.id.my_recommend_name)
    TextView mRecommendName;
    @BindView(R.id.my_message)
    ImageView myMessage;
    @BindView(R.id.my_qiandao)
    TextView mQiandao;
    @BindView(R.id.my_integral_num)
    TextView mIntegralNum;
    @BindView(R.id.my_prize)
    LinearLayout myPrize;
    @BindView(R.id.my_agent)
    RelativeLayout myAgent;
    @BindView(R.id.my_promoters)
    RelativeLayout myPromoters;
    @BindView(R.id.my_order)
    RelativeLayout myOrder;
    @BindView(R.id.my_pay)
    LinearLayout mPay;
    @BindView(R.id.my_delivery)
    LinearLayout mDelivery;
    @BindView(R.id.my_send)
    RelativeLayout mSend;
    @BindView(R.id.my_goods)
    LinearLayout mGoods;
    @BindView(R.id.my_my_comment)
    RelativeLayout mMyComment;
    @BindView(R.id.my_comment)
    LinearLayout mComment;
    @BindView(R.id.my_collect)
    RelativeLayout myCollect;
    @BindView(R.id.my_address)
    RelativeLayout myAddress;
    @BindView(R.id.my_idea)
    RelativeLayout myIdea;
    @BindView(R.id.my_inviteCode)
    RelativeLayout myInviteCode;
    @BindView(R.id.my_integral)
    LinearLayout myIntegral;
    @BindView(R.id.my_team)
    RelativeLayout myTeam;
    @BindView(R.id.my_vouchers)
    LinearLayout myVouchers;

    private int num = 1;

    /**
     * Login token cached by initData and sent as the token parameter by getMyData on each resume.
     */
    private String token;

    /**
     * Numeric user type, read only in initData. It decides which menu rows are hidden and where
     * my_team leads, so a new type saved by getMyData takes effect only when initData runs again.
     */
    private int type;


    @Override
    protected int initLayout() {
        return R.layout.fragment_myself;
    }

    @Override
    protected void initData(View view) {
        token = SharedPreferencesUtil.getToken(getActivity());
        type = Integer.valueOf(SharedPreferencesUtil.getUserType(getActivity()));
        // Hide the apply entries the current user type no longer needs
        if (type == 3) {
            myAgent.setVisibility(View.GONE);
            myPromoters.setVisibility(View.GONE);
        } else if (type == 2) {
            myPromoters.setVisibility(View.GONE);
        } else {
            // For any other type, e.g. 1, both apply rows stay visible and my_team is hidden. Type
            // 2 shows the agent row and my_team, and type 3 shows only my_team.
            myTeam.setVisibility(View.GONE);
        }
    }


    /**
     * Each click builds a fresh Intent. Most cases only set the target class, while the apply and
     * order-status rows also pass extras for the target activity to read.
     */
    @OnClick({R.id.my_vouchers, R.id.my_address, R.id.my_inviteCode, R.id.my_agent, R.id.my_order, R.id.my_pay, R.id.my_promoters,
            R.id.my_delivery, R.id.my_goods, R.id.my_comment, R.id.my_my_comment, R.id.my_integral, R.id.my_setup,
            R.id.my_qiandao, R.id.my_message, R.id.my_heard, R.id.my_collect, R.id.my_idea, R.id.my_send, R.id.my_team})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.my_setup:
                intent.setClass(getActivity(), SetupActivity.class);
                startActivity(intent);
                break;
            case R.id.my_heard:
                intent.setClass(getActivity(), EditPersonalActivity.class);
                startActivity(intent);
                break;
            case R.id.my_message:
                intent.setClass(getActivity(), MessageActivity.class);
                startActivity(intent);
                break;
            case R.id.my_qiandao:
                intent.setClass(getActivity(), SignInActivity.class);
                startActivity(intent);
                break;
            case R.id.my_integral:
                intent.setClass(getActivity(), MyIntegralActivity.class);
                startActivity(intent);
                break;
            case R.id.my_vouchers:
                intent.setClass(getActivity(), MyVouchersActivity.class);
                startActivity(intent);
                break;
            case R.id.my_agent:
                intent.setClass(getActivity(), ApplyActivity.class);
                // Both apply rows open ApplyActivity, and only the title extra tells the agent
                // application from the promoter one.
                intent.putExtra("title", "申请代理商");
                startActivity(intent);
                break;
            case R.id.my_promoters:
                intent.setClass(getActivity(), ApplyActivity.class);
                intent.putExtra("title", "申请推广员");
                startActivity(intent);
                break;
            // The plain order row passes no type extra, while the four status rows below pass type
            // 1 to 4 to the same OrderListActivity.
            case R.id.my_order:
                intent.setClass(getActivity(), OrderListActivity.class);
                startActivity(intent);
                break;
            case R.id.my_pay:
                intent.setClass(getActivity(), OrderListActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.my_delivery:
                intent.setClass(getActivity(), OrderListActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.my_goods:
                intent.setClass(getActivity(), OrderListActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.my_comment:
                intent.setClass(getActivity(), OrderListActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.my_my_comment:
                intent.setClass(getActivity(), MyCommentActivity.class);
                startActivity(intent);
                break;
            case R.id.my_collect:
                intent.setClass(getActivity(), MyCollectActivity.class);
                startActivity(intent);
                break;
            case R.id.my_address:
                intent.setClass(getActivity(), AddressListActivity.class);
                startActivity(intent);
                break;
            case R.id.my_idea:
                intent.setClass(getActivity(), FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.my_team:
                // my_team is visible only for types 2 and 3 (see initData). Type 3 opens the agent
                // screen and type 2 falls through to the promoter screen.
                if (type == 3) {
                    intent.setClass(getActivity(), MyAgentActivity.class);
                } else {
                    intent.setClass(getActivity(), MyPromotersActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.my_send:
                intent.setClass(getActivity(), ShareActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Cached profile values are shown at once, and getMyData's async response later overwrites the
     * text views. The head images are not reloaded from that response, so a changed avatar appears
     * on the next resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMyData();

        // DiskCacheStrategy.NONE skips Glide's disk cache, so a replaced image at the same URL is
        // fetched again. The placeholder shows while the image loads.
        Glide.with(getActivity())
                .load(SharedPreferencesUtil.getHeardUril(getActivity()))
                .placeholder(R.mipmap.home_ad_c)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mHeard);

        mNicheng.setText(SharedPreferencesUtil.getNiCheng(getActivity()));
        mRecommendName.setText(SharedPreferencesUtil.getFlagName(getActivity()));

        Glide.with(getActivity())
                .load(SharedPreferencesUtil.getFlagHead(getActivity()))
                .placeholder(R.mipmap.home_ad_c)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mRecommendHead);

        mCode.setText(SharedPreferencesUtil.getUserCode(getActivity()));
        mIntegralNum.setText(SharedPreferencesUtil.getGolds(getActivity()));
    }


    /**
     * Fetches the user record using the cached token. On code "0000" it copies each field into
     * SharedPreferencesUtil before refreshing the four header texts, and any other code shows the
     * server message as a toast.
     */
    private void getMyData() {
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://app.health-shop.example/API/User/userinfo")
                .addParam("token", token)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                UserInfoBean bean = info.getRetDetail(UserInfoBean.class);
                if ("0000".equals(bean.getCode())) {
                    UserInfoBean.UserInfoX data = bean.getData();

                    // onResume reads these same keys, so the next resume shows whatever is written
                    // here.
                    SharedPreferencesUtil.setUserId(getActivity(), data.getUser_id());
                    SharedPreferencesUtil.setNiCheng(getActivity(), data.getUser_nicheng());
                    SharedPreferencesUtil.setHeardUril(getActivity(), data.getUser_head());
                    SharedPreferencesUtil.setUserCode(getActivity(), data.getFlag_code());
                    // The refreshed user type is stored in preferences, but it is not copied into
                    // the type field.
                    SharedPreferencesUtil.setUserType(getActivity(), data.getUser_type());
                    SharedPreferencesUtil.setFlagName(getActivity(), data.getFlag_name());
                    SharedPreferencesUtil.setFlagHead(getActivity(), data.getFlag_head());
                    SharedPreferencesUtil.setUserName(getActivity(), data.getUser_name());
                    SharedPreferencesUtil.setUserCard(getActivity(), data.getUser_card());
                    // The region is stored as one joined string: province "P", city "C" and area
                    // "A" give "PCA". A null part becomes the text "null" through string
                    // concatenation.
                    SharedPreferencesUtil.setUserCity(getActivity(), data.getProvince() + data.getCity() + data.getArea());
                    SharedPreferencesUtil.setUserAddress(getActivity(), data.getUser_drss());
                    SharedPreferencesUtil.setBankName(getActivity(), data.getBank_name());
                    SharedPreferencesUtil.setBankNum(getActivity(), data.getBank_num());
                    SharedPreferencesUtil.setGolds(getActivity(), data.getUser_golds());
                    SharedPreferencesUtil.setMoney(getActivity(), data.getUser_money());
                    SharedPreferencesUtil.setCodeImage(getActivity(), data.getUser_codeimg());
                    SharedPreferencesUtil.setCodeUrl(getActivity(), data.getUser_codeurl());
                    // Only the texts are refreshed here, and the two head images keep what
                    // onResume loaded.
                    mNicheng.setText(data.getUser_nicheng());
                    mRecommendName.setText(data.getFlag_name());
                    mCode.setText(data.getFlag_code());
                    mIntegralNum.setText(data.getUser_golds());
                } else {
                    ToastUtil.show(getActivity(), bean.getMsg());
                }
            }

            // Failures are ignored, which leaves the cached values that onResume already showed.
            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

}
