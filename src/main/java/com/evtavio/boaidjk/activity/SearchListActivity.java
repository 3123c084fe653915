/*
 * Shows paged search results for a keyword in a two-column grid with pull-to-refresh and
 * load-more, and lets a logged-in user add an item to the cart. The keyword comes from the
 * "keyWord" intent extra and can be replaced by a new search from the editor. page holds the page
 * last requested; refresh, load and a new search each set it before calling getSearchList. The
 * response callback reads page when the reply arrives, to decide whether to replace or extend the
 * results.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.adapter.ClassSecondAdapter;
import com.evtavio.boaidjk.adapter.HomeMemBerShopAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.SearchListBean;
import com.evtavio.boaidjk.bean.ShopGoodsBean;
import com.evtavio.boaidjk.bean.SuccessBean;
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

public class SearchListActivity extends BaseActivity implements BaseLayout.RefreshAndLoadingListener {

    @BindView(R.id.search_list_back)
    LinearLayout mBack;
    @BindView(R.id.search_list_ed)
    EditText mEd;
    @BindView(R.id.search_list_right_text)
    TextView mRightText;
    @BindView(R.id.search_list_lineList)
    NRecyclerView mRecycler;

    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, and cart positions index into it.
     */
    private List<ShopGoodsBean> data = new ArrayList<>();
    private ClassSecondAdapter adapter;

    /**
     * 1-based page number sent with each request; load increments it, refresh and a new search
     * reset it to 1, and a failed request steps it back.
     */
    private int page = 1;
    private String keyWord;

    @Override
    protected int initLayout() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void initData() {
        keyWord = getIntent().getStringExtra("keyWord");

        mEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)
                        && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // a new search starts from the first page with the typed keyword
                    keyWord = mEd.getText().toString();
                    page = 1;
                    getSearchList();
                    return true;
                }
                return false;
            }
        });

        adapter = new ClassSecondAdapter(this, data);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mRecycler.addItemDecoration(new MyItemDecoration(this), 2);
        mRecycler.setOnRefreshAndLoadingListener(this);
        mRecycler.setAdapter(adapter);

        // A cart tap passes an adapter position that indexes data; when the stored token equals
        // the empty string, login opens with extra type 5 and no cart request is sent.
        adapter.setInputCart(new HomeMemBerShopAdapter.InputCart() {
            @Override
            public void inputCart(int position) {
                String token = SharedPreferencesUtil.getToken(SearchListActivity.this);
                if (token.equals("")) {
                    Intent intent = new Intent(SearchListActivity.this, LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    setInputCart(data.get(position).getGoods_id(), data.get(position).getGoods_spec());
                }

            }
        });

        getSearchList();
    }

    @OnClick({R.id.search_list_back, R.id.search_list_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_list_back:
                finish();
                break;
            // The right text only closes the screen here; a new search goes through the editor
            // action.
            case R.id.search_list_right_text:
                finish();
                break;
        }
    }

    /**
     * Adds one unit (goods_num 1) of the given goods and spec to the cart with the stored token.
     * Code "0000" shows a toast, "1000" clears the stored preferences and opens login with type 5,
     * and any other code shows the server's message.
     */
    private void setInputCart(String id, String spec) {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/Cart/add_cart")
                .addParam("token", SharedPreferencesUtil.getToken(this))
                .addParam("goods_id", id)
                .addParam("goods_num", "1")
                .addParam("goods_spec", spec)
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SuccessBean bean = info.getRetDetail(SuccessBean.class);
                if ("0000".equals(bean.getCode())) {
                    ToastUtil.show(SearchListActivity.this, "加入购物车成功");
                } else if ("1000".equals(bean.getCode())) {
                    SharedPreferencesUtil.cleanData(SearchListActivity.this);
                    Intent intent = new Intent(SearchListActivity.this, LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    ToastUtil.show(SearchListActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    public void getSearchList() {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/Search/searchlist")
                .addParam("keyWord", keyWord)
                .addParam("page", page + "")
                .addParam("page_size", pSize + "")
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SearchListBean bean = info.getRetDetail(SearchListBean.class);
                if ("0000".equals(bean.getCode())) {
                    // On page 1 old results are cleared before appending, so refresh and a new
                    // search replace the list while later pages extend it.
                    if (page == 1)
                        data.clear();

                    data.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                    // Re-enables both gestures, which an empty first page switches off; both
                    // indicators are ended because either gesture may have started this request.
                    mRecycler.setPullLoadEnable(true);
                    mRecycler.setPullRefreshEnable(true);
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
                } else {
                    ToastUtil.show(SearchListActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                mRecycler.endRefresh();
                mRecycler.endLoadingMore();
                // Stepping back makes the next load ask for the same page again; page 1 stays at
                // 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void refresh() {
        page = 1;
        getSearchList();
    }

    @Override
    public void load() {
        page++;
        getSearchList();
    }
}
