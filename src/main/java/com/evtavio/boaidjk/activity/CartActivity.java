/*
 * Shows the shopping cart in a recycler list and keeps its selection, quantities and totals in
 * step with the server. Each change posts the token and cart ids to an endpoint. Successful
 * selection and deletion calls then reload the whole list through getCartList, which refills data
 * and refreshes the adapter and totals. The isEdit flag switches the screen between checkout mode,
 * where ticking a row selects it on the server, and delete mode, where ticks only fill delId for a
 * later delete call. Every response handler treats code 0000 as success, handles 1000 by clearing
 * saved preferences and opening login, and shows the message for any other code.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.adapter.CartAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class CartActivity extends BaseActivity {
    /**
     * Header button that switches between checkout and delete mode. rightTv shows its label.
     */
    @BindView(R.id.cart_right_rl)
    RelativeLayout cartRightRl;
    @BindView(R.id.cart_right_tv)
    TextView rightTv;
    @BindView(R.id.cart_allSelected)
    CheckBox cartAllSelected;
    @BindView(R.id.cart_num)
    TextView cartNum;
    @BindView(R.id.cart_price)
    TextView cartPrice;
    @BindView(R.id.cart_go_play)
    TextView cartGoPlay;
    @BindView(R.id.cart_recyclerView)
    NRecyclerView mRecyclerView;
    /**
     * Rows of the cart list. getCartList clears and refills this same list in place; the adapter
     * was built with it.
     */
    private List<CartBean> data = new ArrayList<>();
    private CartAdapter adapter;

    //为true时处于结算状态，为false时处于编辑删除状态
    private Boolean isEdit = true;
    /**
     * Comma-separated cart ids picked for deletion in delete mode. For example, ids 12 and 15 give
     * "12,15". An empty string means nothing is picked.
     */
    private String delId="";
    private String token;
    /**
     * Starts at 1 so that the first onResume after initData skips a second fetch. See onResume.
     */
    private int num=1;

    @Override
    protected int initLayout() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void initData() {
        // The token is read once here and sent with every request. Later resumes read it again.
        token = SharedPreferencesUtil.getToken(this);
        adapter = new CartAdapter(CartActivity.this, data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MyItemDecoration(this), 2);
        mRecyclerView.setOverScrollEnable(false);
        mRecyclerView.setLoadDataScrollable(false);
        mRecyclerView.setPullLoadEnable(false);
        mRecyclerView.setAdapter(adapter);
        // The plus and minus callbacks both forward the adapter's num as buynum for that row's
        // cart id.
        adapter.setOnJiaListener(new CartAdapter.OnJiaListener() {
            @Override
            public void JiaListener(int position, int num) {
                setCartNum(data.get(position).getCart_id(), num);
            }
        });
        adapter.setOnJianListener(new CartAdapter.OnJianListener() {
            @Override
            public void JianListener(int position, int num) {
                setCartNum(data.get(position).getCart_id(), num);
            }
        });
        // A row tick either selects that row on the server at once (checkout mode) or sets delId
        // to that single id (delete mode).
        adapter.setOnCdListener(new CartAdapter.OnCdListener() {
            @Override
            public void CdListener(int position,String id) {
                if (isEdit){
                    setCartSelect(id);
                }else {
                    delId=id;
                }
            }
        });
        // A per-row delete sends only that row's cart id.
        adapter.setOnDelListener(new CartAdapter.OnDelListener() {
            @Override
            public void DelListener(int position) {
                setDel(data.get(position).getCart_id());
            }
        });

        getCartList();
    }

    /**
     * 购物车数量加减
     * @param cart_id
     * @param num
     */
    private void setCartNum(String cart_id, int num) {
        // On success, only the price text is updated, from the response data. The count and the
        // list are not reloaded.
        doHttpAsync(
                HttpInfo.Builder().setUrl("https://app.mall.example/API/Cart/gwc_upnum")
                        .addParam("token", token)
                        .addParam("cart_id", cart_id)
                        .addParam("buynum", num + "")
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        SuccessBean bean = info.getRetDetail(SuccessBean.class);
                        if ("0000".equals(bean.getCode())) {
                            cartPrice.setText(bean.getData().toString());
                        } else if ("1000".equals(bean.getCode())) {
                            // Code 1000 clears saved preferences and opens login with type 5. The
                            // same branch appears in every response handler in this class.
                            SharedPreferencesUtil.cleanData(CartActivity.this);
                            Intent intent = new Intent(CartActivity.this, LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(CartActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                }
        );
    }


    /**
     * 选择购物车商品
     * @param cart_id 购物车id
     */
    private void setCartSelect(final String cart_id){
        // cart_ids is a comma-separated list, or an empty string when everything is being
        // unticked. On success the totals are shown and the list is reloaded, so the row ticks
        // match the server.
        doHttpAsync(
                HttpInfo.Builder().setUrl("https://app.mall.example/API/Cart/gwc_select")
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
                            SharedPreferencesUtil.cleanData(CartActivity.this);
                            Intent intent = new Intent(CartActivity.this, LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(CartActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                }
        );
    }


    @OnClick({R.id.cart_right_rl, R.id.cart_go_play, R.id.cart_allSelected})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cart_right_rl:
                // Switching modes is ignored while the cart is empty.
                if (data.size()!=0){
                    if (isEdit) {
                        // The adapter gets the flag before it flips: true when entering delete
                        // mode, false when leaving it.
                        adapter.setEdit(isEdit);
                        isEdit = false;
                        rightTv.setText("完成");
                        cartGoPlay.setText("删除");
                    } else {
                        adapter.setEdit(isEdit);
                        // Leaving delete mode reloads the list, so the local delete ticks give way
                        // to the server's selection state.
                        getCartList();
                        isEdit=true;
                        rightTv.setText("编辑");
                        cartGoPlay.setText("去结算");
                    }
                }
                break;
            case R.id.cart_allSelected:
                if (data.size()!=0){
                    if (isEdit) {
                        // Builds a comma list of every cart id, with the first id assigned without
                        // a leading comma. For example, ids 3, 7 and 9 give "3,7,9".
                        String str = "";
                        if (cartAllSelected.isChecked()) {
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelected("1");
                                if (!str.equals("")) {
                                    str+=","+data.get(i).getCart_id();
                                } else {

                                    str=data.get(i).getCart_id();
                                }
                            }
                        } else {
                            // Unticking everything leaves str empty, so setCartSelect sends an
                            // empty cart_ids.
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelected("0");
                            }
                        }
                        // No redraw happens in this branch. The rows are redrawn when
                        // setCartSelect's success handler reloads the list.
                        setCartSelect(str);

                    } else {
                        // Delete mode builds delId the same way, but only locally. Nothing is sent
                        // until the bottom button is pressed.
                        delId="";
                        if (cartAllSelected.isChecked()) {
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelected("1");
                                if (!delId.equals("")) {
                                    delId+=","+data.get(i).getCart_id();
                                } else {

                                    delId=data.get(i).getCart_id();
                                }
                            }
                        } else {
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelected("0");
                            }
                        }
                        // Redraws the rows so their ticks show the local change.
                        adapter.notifyDataSetChanged();

                    }
                }
                break;
            case R.id.cart_go_play:
                // In checkout mode the bottom button opens the order confirmation screen, with no
                // cart data in the intent.
                if (isEdit){
                    Intent intent=new Intent(this,ConfirmOrderActivity.class);
                    startActivity(intent);
                }else {
                    // In delete mode, delId must be non-empty before setDel is called.
                    if (delId.equals("")){
                        ToastUtil.show(this,"请选择要删除的商品");
                    }else {
                        setDel(delId);
                    }
                }

                break;

        }
    }

    /**
     * Returns true only when every row's selected flag is "1". An empty list gives true, but
     * getCartList calls this only for a non-empty list.
     */
    private boolean isCheckAll() {
        boolean isAllCheck = true;
        for (CartBean group : data) {
            if (!(group.getSelected().equals("1"))) {
                isAllCheck = false;
                break;
            }
        }
        return isAllCheck;
    }

    /**
     * 请求购物车数据
     */
    public void getCartList() {
        // Replaces the local rows with the server list, sets the select-all box from those rows,
        // then redraws and shows the totals.
        doHttpAsync(
                HttpInfo.Builder().setUrl("https://app.mall.example/API/Cart/index")
                        .addParam("token", token)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        CartListBean bean = info.getRetDetail(CartListBean.class);
                        if ("0000".equals(bean.getCode())) {
                            data.clear();
                            // For an empty cart the rows are cleared, but the select-all box keeps
                            // its earlier state.
                            if (bean.getData().getCart_list().size() != 0) {
                                data.addAll(bean.getData().getCart_list());
                                cartAllSelected.setChecked(isCheckAll());
                            }
                            adapter.notifyDataSetChanged();
                            cartPrice.setText(bean.getData().getAllprice());
                            cartNum.setText(bean.getData().getAllnum());

                        } else if ("1000".equals(bean.getCode())) {
                            SharedPreferencesUtil.cleanData(CartActivity.this);
                            Intent intent = new Intent(CartActivity.this, LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(CartActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                }
        );
    }


    /**
     * 删除购物车商品
     */
    public void setDel(String del) {
        // del is a single cart id or a comma list. On success the list is reloaded and the server
        // message is shown.
        doHttpAsync(
                HttpInfo.Builder().setUrl("https://app.mall.example/API/Cart/cart_del")
                        .addParam("token", token)
                        .addParam("cart_ids", del)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        SuccessBean bean = info.getRetDetail(SuccessBean.class);
                        if ("0000".equals(bean.getCode())) {
                            getCartList();
                            ToastUtil.show(CartActivity.this, bean.getMsg());
                        } else if ("1000".equals(bean.getCode())) {
                            SharedPreferencesUtil.cleanData(CartActivity.this);
                            Intent intent = new Intent(CartActivity.this, LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(CartActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume num is still 1, so the fetch is skipped because initData has just
        // loaded the list, and num becomes 0. Every later resume reads the token again and
        // reloads, so a token saved while another screen was open is used.
        if (num==0){
            token = SharedPreferencesUtil.getToken(this);
            getCartList();
        }else {
            num=0;
        }

    }
}
