/*
 * Form for creating or editing a delivery address: name, phone, a province/city/district choice, a
 * street address and a default flag. When the intent's type is 1 (edit), initData prefills the
 * fields. It then loads a bundled region JSON into three parallel lists and builds the cascading
 * picker over them. Tapping the region field opens that picker, whose selection fills sheng, city
 * and qu. Tapping submit validates the fields in order and posts to address_upd or address_add. A
 * "0000" reply closes the screen, and "1000" clears stored data and opens login.
 */
package com.evtavio.boaidjk.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.JsonBean;
import com.evtavio.boaidjk.bean.SuccessBean;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.GetJsonDataUtil;
import com.evtavio.boaidjk.utils.KeyboardUtils;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.utils.Validator;

import java.io.IOException;
import java.util.ArrayList;

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.add_address_name)
    EditText mName;

    @BindView(R.id.add_address_phone)
    EditText mPhone;

    @BindView(R.id.add_address_city)
    EditText mCity;

    @BindView(R.id.add_address_address)
    EditText mAddress;

    @BindView(R.id.add_address_but)
    TextView mBut;

    @BindView(R.id.add_address_cb)
    CheckBox mCb;

    private String token;
    private String title;
    /**
     * 1 means editing an existing address; any other value, including the default 0 when the extra
     * is absent, means adding a new one.
     */
    private int type;
    /**
     * Set only in edit mode, and sent to the server to say which address to update.
     */
    private String address_id;

    OptionsPickerView pvOptions;
    /**
     * Picker data, indexed in parallel: options2Items.get(p) holds the city names of province p,
     * and options3Items.get(p).get(c) holds the districts of city c in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Region parts sent as the sheng, shi and qu parameters; filled from the intent in edit mode
     * and overwritten by each picker selection.
     */
    private String sheng;
    private String city;
    private String qu;

    /**
     * Default-address flag, sent as "1" or "0"; it starts true for new addresses and then follows
     * the checkbox through its change listener.
     */
    private Boolean isMoRen  = true;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initData() {

        token = SharedPreferencesUtil.getToken(this);

        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type",0);

        if (type == 1) {
            address_id = getIntent().getStringExtra("address_id");
            mName.setText(getIntent().getStringExtra("name"));
            mPhone.setText(getIntent().getStringExtra("phone"));
            sheng = getIntent().getStringExtra("sheng");
            city = getIntent().getStringExtra("city");
            qu = getIntent().getStringExtra("qu");
            // The three parts are joined with no separator here, unlike the space-separated text
            // the picker writes on selection.
            mCity.setText(sheng + city + qu);
            mAddress.setText(getIntent().getStringExtra("address"));
            // Edit callers must pass is_default, because a missing extra would make this equals
            // call throw; only the exact string "1" counts as default.
            isMoRen = getIntent().getStringExtra("is_default").equals("1");
            mCb.setChecked(isMoRen);
        }


        setNavigation();

        // The lists must be filled before showCity, because setPicker hands them to the picker
        // view.
        initJsonData();
        showCity();

        mCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isMoRen = true;
                } else {
                    isMoRen = false;
                }
            }
        });
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle(title);
        setNavigationHideRightText(true);
    }

    @OnClick({R.id.add_address_city, R.id.add_address_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_address_city:
                // Hides the soft keyboard before the picker is shown.
                KeyboardUtils.hideKeyboard(mCity);
                pvOptions.show();
                break;
            case R.id.add_address_but:
                // Checks run top to bottom and stop at the first failure, which shows one toast; a
                // request is sent only when every check passes. The empty checks compare the
                // untrimmed text, while the request sends trimmed values.
                if (mName.getText().toString().equals("")) {
                    ToastUtil.show(this,"请填写收货人姓名");

                } else if (mPhone.getText().toString().equals("")) {
                    ToastUtil.show(this,"请填写收货人手机号");

                } else if (!Validator.isMobile(mPhone.getText().toString())) {
                    ToastUtil.show(this,"请填写正确的手机号");

                } else if (Validator.isMobile(mName.getText().toString().trim())) {
                    ToastUtil.show(this,"请填写正确的手机号");
                } else if (mCity.getText().toString().equals("")) {
                    ToastUtil.show(this,"请选择省市区");

                } else if (mAddress.getText().toString().equals("")) {
                    ToastUtil.show(this,"请填写详细地址");

                } else {

                    // The same validated fields go to one of two endpoints; editing also sends
                    // address_id.
                    if (type == 1) {
                        editAddress();
                    } else {
                        addAddress();
                    }
                }
                break;
        }
    }

    private void editAddress() {
        // Posts all form values plus the token and address_id; the region parts come from the
        // sheng, city and qu fields, not from mCity's text.
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/User/address_upd")
                        .addParam("token",token)
                        .addParam("address_id",address_id)
                        .addParam("name",mName.getText().toString().trim())
                        .addParam("mobile",mPhone.getText().toString().trim())
                        .addParam("sheng",sheng)
                        .addParam("shi",city)
                        .addParam("qu",qu)
                        .addParam("address",mAddress.getText().toString().trim())
                        .addParam("is_default",isMoRen ? "1" : "0")
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // The reply code decides the outcome: "0000" closes this screen, "1000"
                        // clears the stored preferences and opens login with type 5, and any other
                        // code shows the server's message.
                        SuccessBean bean = info.getRetDetail(SuccessBean.class);

                        if ("0000".equals(bean.getCode())) {
                            AddAddressActivity.this.finish();

                        } else if ("1000".equals(bean.getCode())) {
                            // Stored preferences are cleared before login opens; this screen is
                            // not finished, so it stays beneath the login screen.
                            SharedPreferencesUtil.cleanData(AddAddressActivity.this);
                            Intent intent = new Intent(AddAddressActivity.this,LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);

                        } else {
                            ToastUtil.show(AddAddressActivity.this,bean.getMsg());
                        }


                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                });
    }


    private void addAddress() {
        // Same request as editAddress without address_id, sent to the add endpoint, and the reply
        // is handled the same way.
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/User/address_add")
                        .addParam("token",token)
                        .addParam("name",mName.getText().toString().trim())
                        .addParam("mobile",mPhone.getText().toString().trim())
                        .addParam("sheng",sheng)
                        .addParam("shi",city)
                        .addParam("qu",qu)
                        .addParam("address",mAddress.getText().toString().trim())
                        .addParam("is_default",isMoRen ? "1" : "0")
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        SuccessBean bean = info.getRetDetail(SuccessBean.class);
                        if ("0000".equals(bean.getCode())) {
                            AddAddressActivity.this.finish();

                        } else if ("1000".equals(bean.getCode())) {
                            SharedPreferencesUtil.cleanData(AddAddressActivity.this);
                            Intent intent = new Intent(AddAddressActivity.this,LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);

                        } else {
                            ToastUtil.show(AddAddressActivity.this,bean.getMsg());
                        }


                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                });
    }

    private void showCity() {
        // Built once; the listener gets the three selected indexes and rebuilds sheng, city, qu
        // and the field text from the parallel lists.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                String address;
                String province = options1Items.get(options1).getPickerViewText();

                // These six top-level entries are treated as having no province level: sheng is
                // sent empty, city takes the entry's own name, and the middle column is left out
                // of the text. For example, picking 上海市 and a district D gives sheng "", city
                // "上海市", qu "D" and the text "上海市 D".
                if ("北京市".equals(province) || "上海市".equals(province) || "天津市".equals(province) || "重庆市".equals(province) || "澳门".equals(province) || "香港".equals(province)) {

                    sheng = "";
                    AddAddressActivity.this.city = options1Items.get(options1).getPickerViewText();
                    qu = options3Items.get(options1).get(option2).get(options3);

                    address =
                            options1Items.get(options1).getPickerViewText() + " " +
                                    options3Items.get(options1).get(option2).get(options3);

                } else {

                    // Other provinces keep all three levels; for example, province P, city C and
                    // district D give the text "P C D".
                    sheng = options1Items.get(options1).getPickerViewText();
                    city = options2Items.get(options1).get(option2);
                    qu = options3Items.get(options1).get(option2).get(options3);

                    address =
                            options1Items.get(options1).getPickerViewText() + " " +
                                    options2Items.get(options1).get(option2) + " " +
                                    options3Items.get(options1).get(option2).get(options3);

                }
                mCity.setText(address);
            }
        }).setContentTextSize(18).build();

        // Passes the three index-aligned lists so each column cascades from the selection to its
        // left.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
    }

    private void initJsonData() {//解析数据

        // Reads province.json from assets as one string and parses it into province beans, each
        // holding its cities and their district names.
        String JsonData = new GetJsonDataUtil().getJson(this,"province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c=0; c<jsonBean.get(i).getCityList().size();c++){//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        ||jsonBean.get(i).getCityList().get(c).getArea().size()==0) {
                    City_AreaList.add("");

                }else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }


    }
}
