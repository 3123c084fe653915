/*
 * Shows the user's shipping addresses, loads them from the server and lets the user edit, delete
 * or choose a default address. The adapter and the callbacks share one `data` list, and each
 * callback looks up its address by adapter position. The `address_id` field follows the current
 * default address through list loads, default changes and deletes. The back button hands that id
 * back to the caller with result code 12. When the screen is opened with `type` 1, tapping a row
 * returns that row's id instead. Every request sends the stored token, and response code 1000
 * clears the stored preferences before leaving the screen.
 */
package com.evtavio.boaidjk.activity.my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.MainActivity;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.adapter.AddressAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.AddressBean;
import com.evtavio.boaidjk.bean.AddressListBean;
import com.evtavio.boaidjk.bean.SuccessBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.view.MyItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 收货地址列表
 */

public class AddressListActivity extends BaseActivity {

    @BindView(R.id.address_list_add)
    TextView addressListAdd;
    @BindView(R.id.address_list_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.navigation_back)
    LinearLayout mBack;

    /**
     * Same list instance given to `AddressAdapter`, so changes made here are what the adapter
     * shows after it is notified.
     */
    private List<AddressBean> data = new ArrayList<>();

    private AddressAdapter adapter;

    /**
     * Read from the launching intent and defaults to 0; only the value 1 makes a row tap return a
     * result.
     */
    private int type;
    /**
     * Id of the address currently marked default as far as this screen knows; may stay null when
     * no loaded address has `is_default` "1".
     */
    private String address_id;
    /**
     * Starts at 1 so the first `onResume` does not fetch; after that every resume reloads the
     * list.
     */
    private int num = 1;
    /**
     * Read once here and reused by all three requests, so a token change while this screen is open
     * is not picked up.
     */
    private String token;

    @Override
    protected int initLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initData() {

        type = getIntent().getIntExtra("type", 0);

        token = SharedPreferencesUtil.getToken(this);

        setNavigation();

        // The adapter receives `data` itself rather than a copy, which lets `getAddressList`
        // refill the list in place and just call `notifyDataSetChanged`.
        adapter = new AddressAdapter(AddressListActivity.this, data);
        mRecycler.setLayoutManager(new LinearLayoutManager(AddressListActivity.this));
        mRecycler.addItemDecoration(new MyItemDecoration(AddressListActivity.this));
        mRecycler.setAdapter(adapter);

        // Copies every field of the tapped address into extras, with `type` 1, and opens
        // `AddAddressActivity`; the edited result is seen through the reload in `onResume`.
        adapter.setEditAddress(new AddressAdapter.EditAddress() {
            @Override
            public void setEdit(int position) {
                AddressBean addressBean = data.get(position);
                Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
                intent.putExtra("title", "编辑收货地址");
                intent.putExtra("type", 1);
                intent.putExtra("name", addressBean.getName());
                intent.putExtra("phone", addressBean.getMobile());
                intent.putExtra("sheng", addressBean.getSheng());
                intent.putExtra("city", addressBean.getShi());
                intent.putExtra("qu", addressBean.getQu());
                intent.putExtra("address", addressBean.getAddress());
                intent.putExtra("address_id", addressBean.getAddress_id());
                intent.putExtra("is_default", addressBean.getIs_default());
                startActivity(intent);
            }
        });

        adapter.setDelAddress(new AddressAdapter.DelAddress() {
            @Override
            public void setDel(int position) {
                // Passes both the id and the position, because the position is used to remove the
                // row once the server confirms.
                setDelData(data.get(position).getAddress_id(), position);
            }
        });

        adapter.setMoRenAddress(new AddressAdapter.MoRenAddress() {
            @Override
            public void setMoRen(int position) {
                setMoren(data.get(position).getAddress_id());
            }
        });

        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // In picking mode the tapped row's id goes back with result code 12, the same code
                // the back button uses.
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("address_id", data.get(position).getAddress_id());
                    setResult(12, intent);
                    finish();
                }
            }
        });

        getAddressList(); //列表数据
    }

    //vToolbar
    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("收货地址");
    }


    @OnClick({R.id.address_list_add, R.id.navigation_back})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.address_list_add:
                intent.setClass(this, AddAddressActivity.class);
                intent.putExtra("title", "添加收货地址");
                startActivity(intent);
                break;
            // Returns the default id tracked in `address_id`, which is null if no default was
            // loaded or the default was just deleted.
            case R.id.navigation_back:
                intent.putExtra("address_id", address_id);
                setResult(12, intent);
                finish();
                break;
        }
    }

    //默认地址
    private void setMoren(String addressId) {
        // Asks the server to make one address the default. Only on code "0000" is the local list
        // changed to match, without a reload.
        HttpInfo info = HttpInfo.Builder().setUrl("https://app.shop.example/API/User/address_mo")
                .addParam("token", token)
                .addParam("address_id", addressId)
                .addParam("is_default", "1")
                .build();

        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SuccessBean bean = info.getRetDetail(SuccessBean.class);
                if ("0000".equals(bean.getCode())) {
                    address_id = addressId;
                    // Leaves exactly one matching row as "1"; e.g. ids A, B, C with `addressId` B
                    // end as A "0", B "1", C "0".
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getAddress_id().equals(addressId)) {
                            data.get(i).setIs_default("1");
                        } else {
                            data.get(i).setIs_default("0");
                        }
                    }

                    adapter.setListData(data);
                } else if ("1000".equals(bean.getCode())) {

                    // Code 1000 clears stored preferences and opens `LoginActivity` with `type` 5;
                    // this screen stays open underneath.
                    SharedPreferencesUtil.cleanData(AddressListActivity.this);

                    Intent intent = new Intent(AddressListActivity.this, LoginActivity.class);

                    intent.putExtra("type", 5);

                    startActivity(intent);
                } else {
                    ToastUtil.show(AddressListActivity.this, bean.getMsg());
                }
            }

            // A failed request changes nothing, so the list and `address_id` keep their earlier
            // state.
            @Override
            public void onFailure(HttpInfo info) throws IOException {
            }
        });
    }

    //删除地址
    public void setDelData(String address_id, int position) {
        // Deletes an address on the server and, on code "0000", removes the row at `position` that
        // was captured when the delete was tapped.
        HttpInfo info = HttpInfo.Builder().setUrl("https://app.shop.example/API/User/address_del")
                .addParam("token", token)
                .addParam("address_id", address_id)
                .build();

        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SuccessBean bean = info.getRetDetail(SuccessBean.class);
                if ("0000".equals(bean.getCode())) {

                    data.remove(position);
                    // The parameter `address_id` hides the field, so the field is reached through
                    // `AddressListActivity.this`; deleting the default leaves no default id to
                    // return.
                    if (address_id.equals(AddressListActivity.this.address_id)) {
                        AddressListActivity.this.address_id = null;
                    }

                    adapter.setListData(data);
                } else if ("1000".equals(bean.getCode())) {

                    SharedPreferencesUtil.cleanData(AddressListActivity.this);

                    Intent intent = new Intent(AddressListActivity.this, LoginActivity.class);

                    intent.putExtra("type", 5);

                    startActivity(intent);
                } else {
                    ToastUtil.show(AddressListActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
            }
        });
    }

    //获取地址列表
    public void getAddressList() {

        // Fetches the whole list and replaces `data` in place, then works out the default id from
        // the fresh rows.
        HttpInfo info = HttpInfo.Builder().setUrl("https://app.shop.example/API/User/address_list")
                .addParam("token", token)
                .build();

        doHttpAsync(info, new Callback() {

            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                AddressListBean addressListBean = info.getRetDetail(AddressListBean.class);
                if ("0000".equals(addressListBean.getCode())) {
                    data.clear();
                    data.addAll(addressListBean.getData());
                    adapter.notifyDataSetChanged();
                    // If several rows have "1", the last one wins. If none do, `address_id` keeps
                    // whatever value it already had.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getIs_default().equals("1")) {
                            address_id = data.get(i).getAddress_id();
                        }
                    }


                } else if ("1000".equals(addressListBean.getCode())) {

                    // Unlike the other two requests, code 1000 here opens `MainActivity` with no
                    // extras.
                    SharedPreferencesUtil.cleanData(AddressListActivity.this);

                    Intent intent = new Intent(AddressListActivity.this, MainActivity.class);

                    startActivity(intent);
                } else {
                    ToastUtil.show(AddressListActivity.this, addressListBean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume after the first, including a return from adding or editing, the list is
        // fetched again.
        if (num == 0) {
            getAddressList();
        } else {
            num = 0;
        }
    }


}
