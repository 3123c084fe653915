/*
 * Shows the signed-in user's shopping cart, keeps the total price and count labels in step with
 * the server, and switches between a checkout mode and a delete mode. initData binds views, hooks
 * the adapter's plus, minus, check and delete callbacks to setCartNum, setCartSelect and setDel,
 * then loads the list through getCartList. setCartSelect and setDel re-fetch the whole list when
 * they succeed, so `data` follows the server. Each request sends the token read in initData; code
 * "0000" means success, "1000" wipes stored data and opens login, any other code shows the server
 * message.
 */
package com.evtavio.boaidjk.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.ConfirmOrderActivity;
import com.evtavio.boaidjk.activity.MainActivity;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.adapter.CartAdapter;
import com.evtavio.boaidjk.base.BaseFragment;
import com.evtavio.boaidjk.bean.CartBean;
import com.evtavio.boaidjk.bean.CartListBean;
import com.evtavio.boaidjk.bean.CartSelectBean;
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

public class CartFragment extends BaseFragment implements View.OnClickListener, BaseLayout.RefreshAndLoadingListener {

    NRecyclerView mRecyclerView;
    TextView cartGoPlay;
    TextView cartPrice;
    TextView cartNum;
    CheckBox cartAllSelected;
    TextView rightTv;
    RelativeLayout cartRightRl;
    /**
     * The same list instance is given to the adapter, so it is always changed in place with clear
     * and addAll and never reassigned.
     */
    private List<CartBean> data = new ArrayList<>();
    private CartAdapter adapter;
    private String token;
    /**
     * true while the bottom button checks out; false while it deletes, with row checks collected
     * into delId rather than sent to the server.
     */
    private Boolean isEdit = true;
    /**
     * Comma-joined cart ids chosen for deletion in delete mode; an empty string means nothing is
     * chosen.
     */
    private String delId = "";
    private int num = 1;
    /**
     * Set only by getCartList: true after a non-empty cart comes back, false after an empty one.
     * Checkout opens only while it is true.
     */
    private Boolean isBuy = false;


    public CartFragment() {
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void initData(View view) {
        // The token is read once here, so a later login only takes effect after initData runs
        // again.
        token = SharedPreferencesUtil.getToken(getActivity());
        mRecyclerView = view.findViewById(R.id.cart_recyclerView);
        cartGoPlay = view.findViewById(R.id.cart_go_play);
        cartGoPlay.setOnClickListener(this);
        cartPrice = view.findViewById(R.id.cart_price);
        cartNum = view.findViewById(R.id.cart_num);
        cartAllSelected = view.findViewById(R.id.cart_allSelected);
        cartAllSelected.setOnClickListener(this);
        rightTv = view.findViewById(R.id.cart_right_tv);
        cartRightRl = view.findViewById(R.id.cart_right_rl);
        cartRightRl.setOnClickListener(this);
        adapter = new CartAdapter(getActivity(), data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new MyItemDecoration(getActivity()), 2); //添加分割线
        mRecyclerView.setOnRefreshAndLoadingListener(this);
        // Loading more is switched off, which matches the empty load(); the whole cart arrives in
        // one request.
        mRecyclerView.setLoadDataScrollable(false);
        mRecyclerView.setPullLoadEnable(false);
        mRecyclerView.setAdapter(adapter);
        // Plus and minus both pass on the quantity the adapter has already computed. The position
        // is looked up in data to find the cart id.
        adapter.setOnJiaListener(new CartAdapter.OnJiaListener() {
            @Override
            public void JiaListener(int position, int num) {
                setCartNum(data.get(position).getCart_id(), num, position);
            }
        });
        adapter.setOnJianListener(new CartAdapter.OnJianListener() {
            @Override
            public void JianListener(int position, int num) {
                setCartNum(data.get(position).getCart_id(), num, position);
            }
        });
        // In checkout mode the tapped id goes to the server as the selection. In delete mode it
        // replaces delId, so after select-all gives "3,5,7", tapping item 5 leaves just "5".
        adapter.setOnCdListener(new CartAdapter.OnCdListener() {
            @Override
            public void CdListener(int position, String id) {
                if (isEdit) {
                    setCartSelect(id);
                } else {
                    delId = id;
                    ToastUtil.show(getActivity(), delId);
                }
            }
        });
        // Deletes a single row at once, without going through delId.
        adapter.setOnDelListener(new CartAdapter.OnDelListener() {
            @Override
            public void DelListener(int position) {
                setDel(data.get(position).getCart_id());
            }
        });
        getCartList();
        // Registers a callback so MainActivity can ask this fragment to reload the cart.
        MainActivity.setOnShuaXinCart(new MainActivity.OnShuaXinCart() {
            @Override
            public void onShuaXinCart() {
                getCartList();
            }
        });
    }

    /**
     * Sends the new buynum for one row. On success the server's data value becomes the price label
     * and only that row's goods_num is updated locally, with no list re-fetch. For example,
     * position 2 and num 3 set that row to "3", but the count label is not refreshed here.
     * onFailure is empty, so a network failure leaves the screen as it was.
     */
    private void setCartNum(String cart_id, final int num, final int position) {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.healthshop.example/API/Cart/gwc_upnum")
                .addParam("token", token)
                .addParam("cart_id", cart_id)
                .addParam("buynum", num + "")
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SuccessBean bean = info.getRetDetail(SuccessBean.class);
                if ("0000".equals(bean.getCode())) {
                    cartPrice.setText(bean.getData().toString());
                    data.get(position).setGoods_num(num + "");
                    adapter.notifyDataSetChanged();
                } else if ("1000".equals(bean.getCode())) {
                    SharedPreferencesUtil.cleanData(getActivity());
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.show(getActivity(), bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    /**
     * cart_id may hold one id, a comma-joined list, or "" when select-all is cleared. The server
     * returns the new totals, and getCartList then reloads each row's selected flag.
     */
    private void setCartSelect(String cart_id) {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.healthshop.example/API/Cart/gwc_select")
                .addParam("token", token)
                .addParam("cart_ids", cart_id)
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                CartSelectBean bean = info.getRetDetail(CartSelectBean.class);
                if ("0000".equals(bean.getCode())) {
                    cartPrice.setText(bean.getData().getAllprice());
                    cartNum.setText(bean.getData().getAllnum());
                    getCartList();
                } else if ("1000".equals(bean.getCode())) {
                    SharedPreferencesUtil.cleanData(getActivity());
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.show(getActivity(), bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }


    /**
     * Returns true only if every row's selected flag equals "1", stopping at the first row that
     * does not. It calls equals on getSelected(), so every row needs a non-null flag. An empty
     * cart returns true, so getCartList leaves the select-all box checked when the cart is empty.
     */
    private boolean isCheckAll() {
        boolean b = true;
        for (CartBean group : data) {
            if (!group.getSelected().equals("1")) {
                b = false;
                break;
            }
        }
        return b;

    }

    /**
     * Replaces data with the server's cart. A non-empty cart shows the list, ends any pull refresh
     * and enables checkout. An empty cart hides the list and disables checkout. Either way the
     * labels and the select-all box are then reset from the response.
     */
    public void getCartList() {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.healthshop.example/API/Cart/index")
                .addParam("token", token)
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                CartListBean bean = info.getRetDetail(CartListBean.class);
                if ("0000".equals(bean.getCode())) {
                    if (bean.getData().getCart_list().size() != 0) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mRecyclerView.endRefresh();
                        isBuy = true;
                        data.clear();
                        data.addAll(bean.getData().getCart_list());
                        adapter.notifyDataSetChanged();
                    } else {
                        mRecyclerView.setVisibility(View.GONE);
                        isBuy = false;
                        data.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // The totals come from the server rather than from adding up the rows, so they
                    // match whatever the server counted as selected.
                    cartPrice.setText(bean.getData().getAllprice());
                    cartNum.setText(bean.getData().getAllnum());
                    cartAllSelected.setChecked(isCheckAll());
                } else if ("1000".equals(bean.getCode())) {
                    SharedPreferencesUtil.cleanData(getActivity());
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.show(getActivity(), bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });

    }

    /**
     * del may be a single id or a comma-joined list such as "3,5". On success the list is
     * re-fetched before the server message is shown.
     */
    public void setDel(String del) {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.healthshop.example/API/Cart/cart_del")
                .addParam("token", token)
                .addParam("cart_ids", del)
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SuccessBean bean = info.getRetDetail(SuccessBean.class);
                if ("0000".equals(bean.getCode())) {
                    getCartList();
                    ToastUtil.show(getActivity(), bean.getMsg());
                } else if ("1000".equals(bean.getCode())) {
                    SharedPreferencesUtil.cleanData(getActivity());
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.show(getActivity(), bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    /**
     * Handles three controls: the select-all box, the mode toggle and the bottom action button.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Does nothing on an empty cart. In checkout mode, checking builds a list of every id
            // (ids 3, 5, 7 give "3,5,7") and unchecking sends "". The server reply then reloads
            // the flags.
            case R.id.cart_allSelected:
                if (data.size() != 0) {
                    if (isEdit) {
                        String str = "";
                        if (cartAllSelected.isChecked()) {
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelected("1");
                                if (!str.equals("")) {
                                    str = str + "," + data.get(i).getCart_id();
                                } else {
                                    str = data.get(i).getCart_id();
                                }

                            }
                        } else {
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelected("0");
                            }
                        }

                        setCartSelect(str);
                    } else {
                        // In delete mode nothing is sent to the server: rows are flagged locally
                        // and their ids are appended to delId, or delId is cleared when the box is
                        // unchecked.
                        if (cartAllSelected.isChecked()) {
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelected("1");
                                if (!delId.equals("")) {
                                    delId = delId + "," + data.get(i).getCart_id();
                                } else {
                                    delId = data.get(i).getCart_id();
                                }

                            }
                        } else {
                            delId = "";
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelected("0");
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                }
                break;
            // adapter.setEdit gets the value from before the flip: true when entering delete mode,
            // false when leaving it. Leaving delete mode re-fetches the list, which throws away
            // the local delete checks. Nothing changes on an empty cart.
            case R.id.cart_right_rl:
                if (data.size() != 0) {
                    if (isEdit) {
                        adapter.setEdit(isEdit);
                        isEdit = false;
                        rightTv.setText("完成");
                        cartGoPlay.setText("删除");
                    } else {
                        adapter.setEdit(isEdit);
                        getCartList();
                        isEdit = true;
                        rightTv.setText("编辑");
                        cartGoPlay.setText("去结算");
                    }
                }
                break;
            // Checkout needs a non-empty cart (isBuy). Delete needs at least one chosen id,
            // otherwise a prompt is shown.
            case R.id.cart_go_play:
                if (isEdit) {
                    if (isBuy) {
                        Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                        startActivity(intent);
                    }
                } else {//删除
                    if (delId.equals("")) {
                        ToastUtil.show(getActivity(), "请选择要删除的商品");
                    } else {
                        setDel(delId);
                    }
                }

                break;
        }
    }

    /**
     * Pull to refresh reloads the whole cart.
     */
    @Override
    public void refresh() {
        getCartList();
    }

    /**
     * Empty because loading more is turned off in initData.
     */
    @Override
    public void load() {

    }

}
