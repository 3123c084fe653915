/*
 * Shows one product's comments in a paged list that the user can filter by rating type using four
 * header rows. initData reads goods_id from the host activity's intent, sets up the recycler, and
 * fetches page 1 of filter 0. Header clicks, pull-to-refresh and load-more all change the shared
 * fields type and page, then call getShopCommentList. That method's callback writes the counts
 * into the headers, fills or extends the list that the adapter shares, and turns the recycler's
 * pull gestures on or off depending on the response code.
 */
package com.evtavio.boaidjk.fragment.detail;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.adapter.CommentAdapter;
import com.evtavio.boaidjk.base.BaseFragment;
import com.evtavio.boaidjk.bean.CommentBean;
import com.evtavio.boaidjk.bean.CommentListBean;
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

/**
 * 评价
 */
public class ShopCommentFragment extends BaseFragment implements BaseLayout.RefreshAndLoadingListener
{
    @BindView(R.id.comment_all)
    TextView mAll;
    @BindView(R.id.comment_all_num)
    TextView mAllNum;
    @BindView(R.id.comment_all_ll)
    LinearLayout mAllLl;
    @BindView(R.id.comment_praise)
    TextView mPraise;
    @BindView(R.id.comment_praise_num)
    TextView mPraiseNum;
    @BindView(R.id.comment_praise_ll)
    LinearLayout mPraiseLl;
    @BindView(R.id.comment_review)
    TextView mReview;
    @BindView(R.id.comment_review_num)
    TextView mReviewNum;
    @BindView(R.id.comment_review_ll)
    LinearLayout mReviewLl;
    @BindView(R.id.comment_negative)
    TextView mNegative;
    @BindView(R.id.comment_negative_num)
    TextView mNegativeNum;
    @BindView(R.id.comment_negative_ll)
    LinearLayout mNegativeLl;
    @BindView(R.id.comment_recycler)
    NRecyclerView mRecycler;

    /**
     * Set once in initData and sent with every comment request.
     */
    private String goods_id;
    private CommentAdapter adapter;
    /**
     * Given to the adapter in initData and then changed in place, so the adapter sees new rows
     * only after notifyDataSetChanged.
     */
    private List<CommentBean> data = new ArrayList<>();
    private int type = 0; //0：全部评论，1：好评，2：中评，3：差评
    /**
     * One-based page number. Refresh and header clicks reset it to 1, and load() increments it
     * before the request goes out.
     */
    private int page = 1;

    @Override
    protected int initLayout()
    {
        return R.layout.fragment_comment;
    }

    @Override
    protected void initData(View view)
    {
        // Comes from the hosting activity's intent extras, so it depends on how that activity was
        // started.
        goods_id = getActivity().getIntent().getStringExtra("goods_id");
        adapter = new CommentAdapter(getActivity(), data);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setOverScrollEnable(true);
        // The fragment itself receives the recycler's refresh() and load() callbacks.
        mRecycler.setOnRefreshAndLoadingListener(this);
        mRecycler.addItemDecoration(new MyItemDecoration(getActivity()),2);
        mRecycler.setAdapter(adapter);
        // The first fetch uses the field initial values: type 0 and page 1.
        getShopCommentList(type);
    }

    /**
     * Sends an async request with the stored token, the filter, goods_id, the current page and
     * pSize as page size. The parameter hides the field of the same name, but every caller passes
     * the field.
     */
    private void getShopCommentList(int type)
    {
        doHttpAsync(HttpInfo.Builder()
                .setUrl("https://app.mall.example/API/Goods/goods_pl")
                .addParam("token", SharedPreferencesUtil.getToken(getActivity()))
                .addParam("type", "" + type)
                .addParam("goods_id", goods_id)
                .addParam("page", "" + page)
                .addParam("page_size", "" + pSize)
                .build(), new Callback()
        {
            @Override
            public void onSuccess(HttpInfo info) throws IOException
            {
                // Parses the response body into CommentListBean before the code is checked.
                CommentListBean bean = info.getRetDetail(CommentListBean.class);
                if ("0000".equals(bean.getCode()))
                {
                    // The four header counters are rewritten on every successful page, not only on
                    // page 1.
                    mAllNum.setText(bean.getData().getCount_plzong());
                    mPraiseNum.setText(bean.getData().getCount_plhao());
                    mReviewNum.setText(bean.getData().getCount_plzhong());
                    mNegativeNum.setText(bean.getData().getCount_plcha());

                    // Page 1 replaces the old rows. Any later page appends: after load() moves
                    // page to 2, its items follow those from page 1.
                    if (page == 1)
                    {
                        data.clear();
                    }
                    data.addAll(bean.getData().getPinglun_list());
                    adapter.notifyDataSetChanged();
                    // Load-more is turned back on here because the 0001 branch can switch it off.
                    mRecycler.setPullLoadEnable(true);
                    mRecycler.endRefresh();
                    mRecycler.endLoadingMore();
                }
                else if ("0001".equals(bean.getCode()))
                {
                    // On page 1 this code empties the list and disables both pull gestures. On a
                    // later page it keeps the loaded rows and disables only load-more.
                    if (page == 1)
                    {
                        data.clear();
                        adapter.notifyDataSetChanged();
                        mRecycler.endRefresh();
                        mRecycler.setPullRefreshEnable(false);
                        mRecycler.setPullLoadEnable(false);
                    }
                    else
                    {
                        mRecycler.endLoadingMore();
                        mRecycler.setOverScrollEnable(true);
                        mRecycler.setPullLoadEnable(false);
                    }
                }
                else if ("1000".equals(bean.getCode()))
                {
                    // Code 1000 clears the stored preferences and opens LoginActivity with extra
                    // type 5. The list is left as it was.
                    SharedPreferencesUtil.cleanData(getActivity());
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                }
                else
                {
                    // Any other code shows the server's msg as a toast.
                    ToastUtil.show(getActivity(), bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException
            {

            }
        });
    }

    /**
     * Each header stores its filter, recolours the headers and reloads the filter from page 1.
     */
    @OnClick({R.id.comment_all_ll, R.id.comment_praise_ll, R.id.comment_review_ll, R.id.comment_negative_ll})
    public void onViewClicked(View view)
    {
        // Resetting page before the switch makes the new filter's first response take the page ==
        // 1 path, which clears the previous filter's rows.
        page = 1;
        switch (view.getId())
        {
            case R.id.comment_all_ll:
                type = 0;
                setColor(type);
                getShopCommentList(type);
                break;
            case R.id.comment_praise_ll:
                type = 1;
                setColor(type);
                getShopCommentList(type);
                break;
            case R.id.comment_review_ll:
                type = 2;
                setColor(type);
                getShopCommentList(type);
                break;
            case R.id.comment_negative_ll:
                type = 3;
                setColor(type);
                getShopCommentList(type);
                break;
        }
    }

    /**
     * Colours the label and count pair at index position with background_red and the other three
     * pairs with text_dark2. For example, position 2 turns mReview and mReviewNum red. A value
     * outside 0–3 leaves all four grey.
     */
    public void setColor(int position)
    {
        mAll.setTextColor(getResources().getColor(position == 0 ? R.color.background_red : R.color.text_dark2));
        mAllNum.setTextColor(getResources().getColor(position == 0 ? R.color.background_red : R.color.text_dark2));
        mPraise.setTextColor(getResources().getColor(position == 1 ? R.color.background_red : R.color.text_dark2));
        mPraiseNum.setTextColor(getResources().getColor(position == 1 ? R.color.background_red : R.color.text_dark2));
        mReview.setTextColor(getResources().getColor(position == 2 ? R.color.background_red : R.color.text_dark2));
        mReviewNum.setTextColor(getResources().getColor(position == 2 ? R.color.background_red : R.color.text_dark2));
        mNegative.setTextColor(getResources().getColor(position == 3 ? R.color.background_red : R.color.text_dark2));
        mNegativeNum.setTextColor(getResources().getColor(position == 3 ? R.color.background_red : R.color.text_dark2));
    }

    @Override
    public void refresh()
    {
        // Keeps the current filter and reloads from page 1.
        page = 1;
        getShopCommentList(type);
    }

    @Override
    public void load()
    {
        // The increment comes first, so the request asks for the next page.
        page++;
        getShopCommentList(type);
    }
}
