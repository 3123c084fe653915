/*
 * Form for applying as one of two user types; the `title` extra chooses the agreement label and
 * the `user_type` sent to the server. On start it parses a bundled province/city/area JSON into
 * three parallel lists and builds a three-column picker from them. The picker's selection fills
 * `province`, `city` and `area` and the displayed region text. Submitting checks the fields in a
 * fixed order and posts everything only when all checks pass.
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

/**
 * Description: 申请推广员或代理商
 */

public class ApplyActivity extends BaseActivity {

    @BindView(R.id.apply_but)
    TextView applyBut;
    @BindView(R.id.apply_city)
    TextView mCityEd;
    @BindView(R.id.apply_cb)
    CheckBox mCb;
    @BindView(R.id.apply_xieyi)
    TextView mXieyi;

    /**
     * Three parallel lists: index i in each one is the same province. `options2Items[i]` holds its
     * city names and `options3Items[i][j]` holds the areas of city j.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private String title;
    @BindView(R.id.apply_name_ed)
    EditText mNameEd;
    @BindView(R.id.apply_card_ed)
    EditText mCardEd;
    @BindView(R.id.apply_phone_ed)
    EditText mPhoneEd;
    @BindView(R.id.apply_address)
    EditText mAddressEd;
    @BindView(R.id.apply_bank_ed)
    EditText mBankEd;
    @BindView(R.id.apply_code)
    TextView mCode;
    @BindView(R.id.apply_pop)
    TextView mPop;
    @BindView(R.id.apply_open_bank_ed)
    EditText mOpenBankEd;

    /**
     * Set only by the picker callback and sent as-is by `setPostData`.
     */
    private String province;
    private String city;
    private String area;

    /**
     * Starts true and then follows the checkbox on each change, so the agreement counts as
     * accepted unless the user unchecks it.
     */
    private Boolean isSelect = true;
    private OptionsPickerView pvOptions;

    @Override
    protected int initLayout() {
        return R.layout.activity_apply;
    }

    @Override
    protected void initData() {

        title = getIntent().getStringExtra("title");
        // Compared against the exact title text; any other title, including the second type's,
        // takes the `else` branch.
        if (title.equals("申请推广员")) {
            mXieyi.setText("《博爱推广员服务协议》");
        } else {
            mXieyi.setText("《博爱代理商服务协议》");
        }

        setNavigation();

        // 解析数据
        initJsonData();

        // Must run after `initJsonData`, because `setPicker` is handed the lists that
        // `initJsonData` has just filled.
        showCity();

        mCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSelect = isChecked;
            }
        });
    }

    /**
     * Builds the picker once. Its callback turns the three selected indices into strings, using
     * the same indices across all three lists.
     */
    private void showCity() {
        //条件选择器初始化，根据省市区条件筛选(三级联动效果)
        pvOptions = new OptionsPickerBuilder(ApplyActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String address;
                // This local `city` hides the field, which is why the field is written through
                // `ApplyActivity.this.city`.
                String city = options1Items.get(options1).getPickerViewText();

                // For these first-level names, `province` and `city` both get the first-level
                // name, and the shown text leaves out the second-level name.
                if ("北京市".equals(city) || "上海市".equals(city) || "天津市".equals(city) || "重庆市".equals(city)
                        || "澳门".equals(city) || "香港".equals(city)) {


                    ApplyActivity.this.city = options1Items.get(options1).getPickerViewText();//城市

                    ApplyActivity.this.province = ApplyActivity.this.city; //省级

                    // The area still comes from the third list at [options1][option2][options3],
                    // even though the second level is not shown.
                    area = options3Items.get(options1).get(option2).get(options3);//地区（县）

                    address = options1Items.get(options1).getPickerViewText() + " " +
                            options3Items.get(options1).get(option2).get(options3);

                } else {

                    province = options1Items.get(options1).getPickerViewText();//省

                    ApplyActivity.this.city = options2Items.get(options1).get(option2); //市

                    // Can be an empty string when that city had no areas in the JSON, because of
                    // the placeholder added in `initJsonData`.
                    area = options3Items.get(options1).get(option2).get(options3);//地区

                    address = options1Items.get(options1).getPickerViewText() + " " + options2Items.get(options1).get(option2)
                            + " " + options3Items.get(options1).get(option2).get(options3);
                }
                mCityEd.setText(address);
            }
        })
                .setContentTextSize(18)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
    }

    //vToolbar
    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle(title);
    }

    @OnClick({R.id.apply_but, R.id.apply_city, R.id.apply_xieyi})
    public void onViewClicked(View view) {
        // Checks stop at the first failure and show its message; the request is sent only when
        // every field passes and the agreement is selected.
        switch (view.getId()) {
            case R.id.apply_but:
                if ("".equals(mNameEd.getText().toString().trim())) {
                    ToastUtil.show(ApplyActivity.this, "请填写姓名");
                } else if ("".equals(mCardEd.getText().toString().trim())) {
                    ToastUtil.show(ApplyActivity.this, "请填写身份证号码");
                } else if ("".equals(mPhoneEd.getText().toString().trim())) {
                    ToastUtil.show(ApplyActivity.this, "请填写电话");
                } else if (!Validator.isMobile(mPhoneEd.getText().toString().trim())) {
                    ToastUtil.show(ApplyActivity.this, "请填写正确的电话");
                } else if ("".equals(mCityEd.getText().toString().trim())) {
                    ToastUtil.show(ApplyActivity.this, "请选择省市区");
                } else if ("".equals(mAddressEd.getText().toString().trim())) {
                    ToastUtil.show(ApplyActivity.this, "请填写详细地址");
                } else if ("".equals(mOpenBankEd.getText().toString().trim())) {
                    ToastUtil.show(ApplyActivity.this, "请填写开户行");
                } else if ("".equals(mBankEd.getText().toString().trim())) {
                    ToastUtil.show(ApplyActivity.this, "请填写银行卡号");
                } else if (!isSelect) {
                    ToastUtil.show(ApplyActivity.this, "请选择用户协议");
                } else {
                    setPostData();
                }
                break;
            case R.id.apply_city:
                // Hides the keyboard through `mCardEd` before the picker is shown.
                KeyboardUtils.hideKeyboard(mCardEd);
                pvOptions.show();
                break;
            case R.id.apply_xieyi:
                if (title.equals("申请推广员")) {
                }
                break;
        }
    }

    private void setPostData() {

        // Sends the form with the stored token. Text fields are trimmed, the same way the
        // validation checked them.
        HttpInfo info = HttpInfo.Builder().setUrl("https://app.shop.example/API/User/user_sqbook")
                .addParam("token", SharedPreferencesUtil.getToken(this))
                .addParam("user_type", title.equals("申请推广员") ? "2" : "3")
                .addParam("user_name", mNameEd.getText().toString().trim())
                .addParam("user_card", mCardEd.getText().toString().trim())
                .addParam("user_dianhua", mPhoneEd.getText().toString().trim())
                .addParam("province", province)
                .addParam("city", city)
                .addParam("area", area)
                .addParam("user_drss", mAddressEd.getText().toString().trim())
                .addParam("bank_name", mOpenBankEd.getText().toString().trim())
                .addParam("bank_num", mBankEd.getText().toString().trim())
                .build();

        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SuccessBean success = info.getRetDetail(SuccessBean.class);
                // On "0000" the screen shows a toast and closes. Code 1000 clears stored
                // preferences and opens `LoginActivity` with `type` 5.
                if (success.getCode().equals("0000")) {
                    ToastUtil.show(ApplyActivity.this, "申请成功");
                    finish();

                } else if ("1000".equals(success.getCode())) {
                    SharedPreferencesUtil.cleanData(ApplyActivity.this);
                    Intent intent = new Intent(ApplyActivity.this, LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    ToastUtil.show(ApplyActivity.this, success.getMsg());
                }
            }

            // A failure shows nothing and leaves the form as it is, so the user can submit again.
            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    private void initJsonData() {//解析数据

        // Reads `province.json` from the assets and parses it into `JsonBean` provinces, which are
        // used directly as the first picker column.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//转成实体


        /*
         * 添加省份数据
         */
        options1Items = jsonBean;

        // For example, a province with cities P and Q, where P has areas X and Y and Q has none,
        // adds ["P","Q"] to `options2Items` and [["X","Y"],[""]] to `options3Items`.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加空字符串
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // The placeholder keeps every city's area list non-empty, so the third column
                    // and `get(options3)` always have an entry at index 0.
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /*
             * 添加城市数据
             */
            options2Items.add(CityList);

            /*
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }
}
