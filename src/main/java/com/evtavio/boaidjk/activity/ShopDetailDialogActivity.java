/*
 * Lets the user pick a product's spec options and quantity on a dialog-style screen, starting from
 * a ShopDetailX passed in the launching intent. Each option tap rebuilds the spec key from the
 * adapter's selections, and setGuiGe then asks the server for that spec's price and title.
 * Depending on the type extra, the confirm button either adds the item to the cart through
 * setInputCart or just returns the choice. Each return to the caller uses result code 100 with the
 * extras guige and goods_spec. A server code of 1000 clears stored data and opens LoginActivity.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.adapter.ShopDetailDialogAdapter;
import com.evtavio.boaidjk.base.HttpBaseActivity;
import com.evtavio.boaidjk.bean.GuiGeBean;
import com.evtavio.boaidjk.bean.ShopDetailBean;
import com.evtavio.boaidjk.bean.SuccessBean;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShopDetailDialogActivity extends HttpBaseActivity {

    @BindView(R.id.detail_dialog_top)
    LinearLayout detailDialogTop;
    @BindView(R.id.detail_dialog_iv)
    ImageView mIv;
    @BindView(R.id.detail_dialog_cancel)
    RelativeLayout mCancel;
    @BindView(R.id.detail_dialog_input)
    TextView mInput;
    @BindView(R.id.detail_dialog_jian)
    ImageView mJian;
    @BindView(R.id.detail_dialog_number)
    TextView mNumber;
    @BindView(R.id.detail_dialog_jia)
    ImageView mJia;
    @BindView(R.id.detail_dialog_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.detail_dialog_price)
    TextView mPrice;
    @BindView(R.id.detail_dialog_guige)
    TextView mGuige;
    private ShopDetailDialogAdapter adapter;
    /**
     * The product being configured. It comes from the intent in onCreate and must be set before
     * initData runs.
     */
    private ShopDetailBean.ShopDetailX bean;
    /**
     * The spec title sent back to the caller. It starts as the product's title and is replaced by
     * each successful price response.
     */
    private String guige;
    private List<ShopDetailBean.ShopDetailX.GuiGeList> data = new ArrayList<>();
    /**
     * The quantity shown in mNumber; every change writes it back to that view.
     */
    private int mNum;
    private String goodsSpec = null;
    /**
     * 0, which is also the default when the extra is absent, means confirm adds to the cart. Any
     * other value returns the selection without a request.
     */
    private int type;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        setContentView(R.layout.activity_detail_dialog);

        // Expects a bundle extra named "bundle" that holds the product under "data". A missing
        // bundle throws here.
        bean = (ShopDetailBean.ShopDetailX) getIntent().getBundleExtra("bundle").get("data");
        guige = bean.getGuige_title();

        ButterKnife.bind(this);


        type = getIntent().getIntExtra("type", 0);
        // initData reads and fills the bound views, so it has to run after ButterKnife.bind.
        initData();

        // Tapping the top area closes the dialog the way cancel does and still returns the current
        // spec title and key.
        detailDialogTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("guige",guige);
                intent.putExtra("goods_spec",goodsSpec);
                setResult(100, intent);
                finish();
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
            }
        });

        // A long press also adds one. Returning true consumes it, so no click is delivered for the
        // same press.
        mJia.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mNum++;
                mNumber.setText(mNum + "");
                return true;
            }
        });

    }

    private void initData() {

        // The starting quantity comes from the layout's text in mNumber, which must parse as an
        // integer or valueOf throws.
        String num = mNumber.getText().toString().trim();
        mNum = Integer.valueOf(num);
        // Only the first image is shown, so the image list must hold at least one entry. Disk
        // caching is turned off.
        Glide.with(this)
                .load(bean.getImages_list().get(0).getImage_url())
                .placeholder(R.mipmap.home_ad)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mIv);

        goodsSpec = bean.getGoods_spec();
        mPrice.setText("￥" + bean.getShop_price());
        mGuige.setText(bean.getGuige_title());
        // The adapter keeps this field list, so it is refilled in place.
        data.clear();
        data.addAll(bean.getGuige_list());
        adapter = new ShopDetailDialogAdapter(this, data);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);

        adapter.setOnChildItemListener(new ShopDetailDialogAdapter.OnChildItemListener() {
            @Override
            public void ChildItemListener(int position, int childPosition) {

                // A local copy of the adapter's groups, which shadows the field list.
                List<ShopDetailBean.ShopDetailX.GuiGeList> data = new ArrayList<>();
                data.addAll(adapter.getListData());

                // build the spec key from the selected item of every group, joined by "_"
                goodsSpec = "";
                // Walks each group and takes the id of its child whose if_select is "1". The first
                // group's id is written as is and later ones are prefixed with "_", so groups
                // selecting 12 and 34 give "12_34".
                for (int i = 0; i < data.size(); i++) {

                    List<ShopDetailBean.ShopDetailX.GuiGeList.GuiGeListX> list = new ArrayList<>();
                    list.addAll(data.get(i).getSonlist());
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).getIf_select().equals("1")) {

                            if (i == 0) {
                                goodsSpec = list.get(j).getItem_id();
                            } else {
                                goodsSpec = goodsSpec + "_" + list.get(j).getItem_id();
                            }
                        }

                    }
                }
                // Asks for the new key's price and title. The old values stay on screen until the
                // reply arrives.
                setGuiGe(goodsSpec);

            }
        });
    }

    @OnClick({R.id.detail_dialog_cancel, R.id.detail_dialog_input, R.id.detail_dialog_jian, R.id.detail_dialog_jia})
    public void onViewClicked(View view) {
        // This intent is filled only by cancel and by confirm when type is not 0.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.detail_dialog_cancel:
                intent.putExtra("guige",guige);
                intent.putExtra("goods_spec",goodsSpec);
                setResult(100, intent);
                finish();
                // The slide animation is set right after finish so it replaces the default exit
                // transition.
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);

                break;
            case R.id.detail_dialog_input:
                //加入购物车
                if (type == 0) {
                    setInputCart(bean.getGoods_id(), goodsSpec);
                } else {
                    intent.putExtra("guige",guige);
                    intent.putExtra("goods_spec",goodsSpec);
                    setResult(100, intent);
                    finish();
                    overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
                }

                break;
            case R.id.detail_dialog_jian:
                // This button never lowers the count below 1: at 1 the value is only redrawn.
                if (mNum != 1) {
                    mNum--;
                }
                mNumber.setText(mNum + "");
                break;
            case R.id.detail_dialog_jia:
                mNum++;
                mNumber.setText(mNum + "");
                break;
        }
    }

    //加入购物车
    private void setInputCart(String goods_id, String goodsSpec) {
        // The quantity is read from the displayed text rather than mNum. Both hold the same number
        // because every change writes mNum to mNumber.
        HttpInfo info = HttpInfo.Builder().setUrl("https://app.shop.example/API/Cart/add_cart")
                .addParam("token", SharedPreferencesUtil.getToken(this))
                .addParam("goods_id", goods_id)
                .addParam("goods_num", mNumber.getText().toString().trim())
                .addParam("goods_spec", goodsSpec).build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SuccessBean bean = info.getRetDetail(SuccessBean.class);
                // Only code "0000" counts as added. The dialog then returns the selection with
                // result 100, without the slide animation used on the other exits.
                if ("0000".equals(bean.getCode())) {
                    ToastUtil.show(ShopDetailDialogActivity.this, "加入购物车成功");
                    Intent intent = new Intent();
                    intent.putExtra("guige",guige);
                    intent.putExtra("goods_spec",goodsSpec);
                    setResult(100, intent);
                    finish();
                } else if ("1000".equals(bean.getCode())) {
                    SharedPreferencesUtil.cleanData(ShopDetailDialogActivity.this);
                    SharedPreferencesUtil.cleanData(ShopDetailDialogActivity.this);
                    Intent intent = new Intent(ShopDetailDialogActivity.this, LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    ToastUtil.show(ShopDetailDialogActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    /**
     * Fetches the price and title of one spec key for this product and shows them. A failed
     * request leaves the screen unchanged.
     */
    public void setGuiGe(String goods_spec) {

        HttpInfo info = HttpInfo.Builder().setUrl("https://app.shop.example/API/Goods/goods_price")
                .addParam("token", SharedPreferencesUtil.getToken(this))
                .addParam("goods_id",bean.getGoods_id())
                .addParam("goods_spec",goods_spec)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                GuiGeBean bean = info.getRetDetail(GuiGeBean.class);
                if ("0000".equals(bean.getCode())){
                    mPrice.setText("￥" + bean.getData().getShop_price());
                    mGuige.setText(bean.getData().getGuige_title());
                    // Stored so that the next result sent to the caller carries the title of the
                    // newly chosen spec.
                    guige = bean.getData().getGuige_title();
                }else if ("1000".equals(bean.getCode())){
                    SharedPreferencesUtil.cleanData(ShopDetailDialogActivity.this);
                    Intent intent = new Intent(ShopDetailDialogActivity.this, LoginActivity.class);
                    intent.putExtra("type",5);
                    startActivity(intent);
                }else {
                    ToastUtil.show(ShopDetailDialogActivity.this,bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });

    }

}
