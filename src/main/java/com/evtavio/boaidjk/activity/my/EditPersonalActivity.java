/*
 * Lets a signed-in user view and change their profile: head image, nickname, region, detailed
 * address, bank name and bank card number. onResume fills every field from SharedPreferencesUtil.
 * Each edit goes out as an asynchronous request carrying the stored token. A field shown on
 * screen, and its stored copy, change only when the server answers with code "0000". Text fields
 * are edited in EditActivity and come back through onActivityResult. The region comes from a
 * three-level picker built from an asset JSON file. The head image passes through CropImageUtil's
 * capture or album step, then cropping, then upload.
 */
package com.evtavio.boaidjk.activity.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.JsonBean;
import com.evtavio.boaidjk.bean.SuccessBean;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.Base64Utils;
import com.evtavio.boaidjk.utils.CommonPopupWindow;
import com.evtavio.boaidjk.utils.CropImageUtil;
import com.evtavio.boaidjk.utils.GetJsonDataUtil;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Implements CommonPopupWindow.ViewInterface so the popup builder calls getChildView with the
 * inflated popup view, which is where the photo-source buttons get their handlers.
 */
public class EditPersonalActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.edit_heard)
    RoundedImageView mHeard;
    @BindView(R.id.edit_heard_rl)
    RelativeLayout mHeardRl;
    @BindView(R.id.edit_nicheng)
    TextView mNicheng;
    @BindView(R.id.edit_nicheng_rl)
    RelativeLayout mNichengRl;
    @BindView(R.id.edit_recommend_name)
    TextView mRecommendName;
    @BindView(R.id.edit_code)
    TextView mCode;
    @BindView(R.id.edit_name)
    TextView mName;
    @BindView(R.id.edit_card)
    TextView mCard;
    @BindView(R.id.edit_phone)
    TextView mPhone;
    @BindView(R.id.edit_city)
    TextView mCity;
    @BindView(R.id.edit_city_rl)
    RelativeLayout mCityRl;
    @BindView(R.id.edit_address)
    TextView mAddress;
    @BindView(R.id.edit_address_rl)
    RelativeLayout mAddressRl;
    @BindView(R.id.edit_card_number)
    TextView mCardNumber;
    @BindView(R.id.edit_card_number_rl)
    RelativeLayout mCardNumberRl;
    @BindView(R.id.edit_kaihu)
    TextView mKaihu;
    @BindView(R.id.edit_kaihu_rl)
    RelativeLayout mKaihuRl;
    /**
     * Replaced with a new instance each time showAll opens the sheet; the button and touch
     * handlers dismiss whichever instance is current.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Read once in initData and sent with every update request; a later change to the stored token
     * is not picked up by this instance.
     */
    private String token;
    private OptionsPickerView pvOptions;
    /**
     * Three parallel lists for the region picker: options1Items[i] is a province, options2Items[i]
     * holds that province's city names, and options3Items[i][c] holds the area names of city c.
     * Index i and c must line up across all three for the picker and for the selection listener.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * These three are written by the picker listener immediately before setPostCity reads them as
     * request parameters, so they always describe the most recent selection.
     */
    private String province;
    private String city;
    private String area;

    @Override
    protected int initLayout() {
        return R.layout.activity_edit_personal;
    }

    @Override
    protected void initData() {
        token = SharedPreferencesUtil.getToken(this);
        setNavigation();
        // Must run before showCity. initJsonData replaces options1Items with a new list, and
        // setPicker passes the lists by reference. If the order were reversed, the picker would
        // keep the old empty first-level list.
        initJsonData();
        showCity();
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("修改个人信息");
    }

    @OnClick({R.id.edit_heard_rl, R.id.edit_nicheng_rl, R.id.edit_kaihu_rl, R.id.edit_city_rl, R.id.edit_address_rl
            , R.id.edit_card_number_rl})
    public void onViewClicked(View view) {
        // One Intent serves every branch, but only the EditActivity branches give it a target
        // class; the head-image and region branches leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.edit_heard_rl:
                showAll(mHeardRl);
                break;
            case R.id.edit_nicheng_rl:
                intent.setClass(this, EditActivity.class);
                intent.putExtra("title", "修改昵称");
                intent.putExtra("name", mNicheng.getText().toString().trim());
                // The request code tells onActivityResult which server key and which field the
                // returned text belongs to: 10001 nickname, 10002 address, 10003 bank name, 10004
                // card number.
                startActivityForResult(intent, 10001);
                break;
            case R.id.edit_city_rl:
                pvOptions.show();
                break;
            case R.id.edit_address_rl:
                intent.setClass(this, EditActivity.class);
                intent.putExtra("title", "修改详细地址");
                intent.putExtra("name", mAddress.getText().toString().trim());
                startActivityForResult(intent, 10002);
                break;
            case R.id.edit_kaihu_rl:
                intent.setClass(this, EditActivity.class);
                intent.putExtra("title", "修改开户行");
                intent.putExtra("name", mKaihu.getText().toString().trim());
                startActivityForResult(intent, 10003);
                break;
            case R.id.edit_card_number_rl:
                intent.setClass(this, EditActivity.class);
                intent.putExtra("title", "修改银行卡号");
                intent.putExtra("name", mCardNumber.getText().toString().trim());
                startActivityForResult(intent, 10004);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Runs after onActivityResult when returning from another screen, so every field is
        // redrawn from stored values. A value typed in EditActivity therefore only shows once its
        // update has succeeded and been stored.
        super.onResume();

        //头像
        Glide.with(this).load(SharedPreferencesUtil.getHeardUril(this)).placeholder(R.mipmap.home_ad_c).diskCacheStrategy(DiskCacheStrategy.NONE).into(mHeard);

        //昵称
        mNicheng.setText(SharedPreferencesUtil.getNiCheng(this));

        //注册人
        mRecommendName.setText(SharedPreferencesUtil.getFlagName(this));

        //用戶号
        mCode.setText(SharedPreferencesUtil.getUserCode(this));

        //姓名
        mName.setText(SharedPreferencesUtil.getUserName(this));

        //身份證
        mCard.setText(SharedPreferencesUtil.getUserCard(this));

        //所在地区
        mCity.setText(SharedPreferencesUtil.getUserCity(this));

        //詳細地址
        mAddress.setText(SharedPreferencesUtil.getUserAddress(this));

        //銀行卡号
        mCardNumber.setText(SharedPreferencesUtil.getBankNum(this));

        //开户行
        mKaihu.setText(SharedPreferencesUtil.getBankName(this));
    }

    public void showAll(View view) {
        // 是否已经打开
        if (popupWindow == null || !popupWindow.isShowing()) {
            View upView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
            // The layout is inflated here only to measure it, so the popup can be given full width
            // and exactly the content's measured height.
            CommonPopupWindow.measureWidthAndHeight(upView);
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.popup_up)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                    .setBackGroundLevel(0.5f)
                    .setAnimationStyle(R.style.AnimUp)
                    .setViewOnclickListener(this)
                    .create();
            popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 将图片显示到界面上
     */
    private void setImageToView(String path) {
        // Despite its name, this method does not set the image directly. It uploads the cropped
        // file, and the view changes only after the server replies with code "0000".
        Uri uri = Uri.fromFile(new File(path));
        Bitmap bitmap = CropImageUtil.getBitmapFromUri(uri, EditPersonalActivity.this);
        // Each '+' in the Base64 text is sent as its percent-escape rather than raw; every other
        // character is passed unchanged.
        String base64 = Base64Utils.bitmapToBase64(bitmap).replace("+", "%2B");
        doHttpAsync(
                HttpInfo.Builder().setUrl("https://app.shop.example/API/user/update_userhead")
                        .addParam("token", token)
                        .addParam("img", base64)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        SuccessBean successBean = info.getRetDetail(SuccessBean.class);
                        // On success the response data is taken as the new head-image address. It
                        // is both loaded into the view and stored, so the next onResume shows the
                        // same image.
                        if ("0000".equals(successBean.getCode())) {
                            ToastUtil.show(EditPersonalActivity.this, successBean.getMsg());
                            Glide.with(EditPersonalActivity.this).load(successBean.getData().toString()).placeholder(R.mipmap.home_ad).diskCacheStrategy(DiskCacheStrategy.NONE).into(mHeard);
                            SharedPreferencesUtil.setHeardUril(EditPersonalActivity.this, successBean.getData().toString());
                        } else if ("1000".equals(successBean.getCode())) {
                            // Code "1000" wipes all stored user data and opens LoginActivity with
                            // type 5. All three request callbacks in this class handle that code
                            // the same way.
                            SharedPreferencesUtil.cleanData(EditPersonalActivity.this);
                            Intent intent = new Intent(EditPersonalActivity.this, LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(EditPersonalActivity.this, successBean.getMsg());
                        }
                    }

                    // A transport failure is silent: the old image stays on screen and nothing is
                    // stored.
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                });
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the popup_up layout is handled; a callback for any other layout id leaves the view
        // untouched.
        switch (layoutResId) {
            case R.layout.popup_up:
                Button btn_take_photo = view.findViewById(R.id.btn_take_photo);
                Button btn_select_photo = view.findViewById(R.id.btn_select_photo);
                Button btn_cancel = view.findViewById(R.id.btn_cancel);

                btn_take_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //获取拍照权限
                        if (ContextCompat.checkSelfPermission(EditPersonalActivity.this, Manifest.permission.
                                CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            // Request code 1233 must match the case in onRequestPermissionsResult,
                            // which starts the camera once the user grants permission.
                            ActivityCompat.requestPermissions(EditPersonalActivity.this, new String[]{Manifest.permission
                                    .CAMERA}, 1233);
                        } else {
                            CropImageUtil.getInstance().takePhoto(EditPersonalActivity.this);
                        }

                        // The sheet is dismissed straight away, even while the permission dialog
                        // is still pending. Capture then continues from onRequestPermissionsResult
                        // or from the direct takePhoto call.
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });
                btn_select_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //选择照片
                        CropImageUtil.getInstance().openAlbum(EditPersonalActivity.this);
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });

                // Touches on the popup's root view (outside the buttons, which take their own
                // clicks) close the sheet.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                        // Returning true consumes the touch, so nothing underneath the popup
                        // reacts to it.
                        return true;
                    }
                });
                break;
        }
    }

    private void showCity() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";

                // The listed names are the six first-level entries treated as having no separate
                // province/city split; the same options1 index is looked up for each comparison.
                if ("北京市".equals(options1Items.get(options1).getPickerViewText()) ||
                        "上海市".equals(options1Items.get(options1).getPickerViewText()) ||
                        "天津市".equals(options1Items.get(options1).getPickerViewText()) ||
                        "重庆市".equals(options1Items.get(options1).getPickerViewText()) ||
                        "澳门".equals(options1Items.get(options1).getPickerViewText()) ||
                        "香港".equals(options1Items.get(options1).getPickerViewText())
                ) {
                    // For these entries both province and city are the first-level name, and the
                    // second level is left out of the text. For example, picking such an entry
                    // with area "X" gives the text "name X".
                    city = options1Items.get(options1).getPickerViewText();
                    province = city;
                    // The area is still looked up through option2, because options3Items is
                    // indexed by city even when the city is not shown.
                    area = options3Items.get(options1).get(option2).get(options3);
                    tx = options1Items.get(options1).getPickerViewText()
                            + " " +
                            options3Items.get(options1).get(option2).get(options3);
                } else {
                    province = options1Items.get(options1).getPickerViewText();
                    city = options2Items.get(options1).get(option2);
                    area = options3Items.get(options1).get(option2).get(options3);
                    // For a normal province the text joins all three levels with spaces, giving
                    // "province city area". If the city had no area data, the area is the ""
                    // placeholder and the text ends with a trailing space.
                    tx = options1Items.get(options1).getPickerViewText()
                            + " " +
                            options2Items.get(options1).get(option2)
                            + " " +
                            options3Items.get(options1).get(option2).get(options3);
                }
                // The text passed on is what gets stored and shown, but only after the server
                // accepts the three separate fields.
                setPostCity( tx);
            }
        }).setContentTextSize(18).build();
        // Binds the three parallel lists so the picker's columns cascade. The selection indexes
        // handed to the listener index straight into these same lists.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
    }

    private void setPostCity(final String tx) {
        doHttpAsync(
                HttpInfo.Builder().setUrl("https://app.shop.example/API/User/update_city")
                        .addParam("token", token)
                        .addParam("province", province)
                        .addParam("city", city)
                        .addParam("area", area)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        SuccessBean successBean = info.getRetDetail(SuccessBean.class);
                        if ("0000".equals(successBean.getCode())) {
                            // The stored region is the joined display text, not the separate
                            // fields; onResume shows it exactly as it was built in the picker
                            // listener.
                            SharedPreferencesUtil.setUserCity(EditPersonalActivity.this,tx);
                            mCity.setText(tx);
                        } else if ("1000".equals(successBean.getCode())) {
                            SharedPreferencesUtil.cleanData(EditPersonalActivity.this);
                            Intent intent = new Intent(EditPersonalActivity.this, LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(EditPersonalActivity.this, successBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                });
    }

    //解析数据
    private void initJsonData() {
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        // The parsed list becomes options1Items as it is, while the city and area lists below are
        // appended to, so this method relies on running once per activity instance.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // For each province, collects its city names into one list and each city's areas into a
        // matching list of lists, keeping indexes aligned with the province list.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止三个选项长度不匹配
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with a null or empty area list gets a single "" entry, so the third
                    // column always has at least one item. Picking it yields an empty area string.
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1233:
                // An empty result array (an interrupted request) is treated the same as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CropImageUtil.getInstance().takePhoto(EditPersonalActivity.this);
                } else {
                    Toast.makeText(this, "权限被拒绝", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is first offered to CropImageUtil, which decides whether the
        // result belongs to a capture, album or crop request and calls back accordingly.
        CropImageUtil.getInstance().onActivityResult(this, requestCode, resultCode, data, new CropImageUtil.OnResultListener() {
            @Override
            public void takePhotoFinish(String path) {
                // Both a captured photo and an album pick are sent to cropping; only the cropped
                // file is ever uploaded.
                CropImageUtil.getInstance().cropPicture(EditPersonalActivity.this, path);
            }

            @Override
            public void selectPictureFinish(String path) {
                CropImageUtil.getInstance().cropPicture(EditPersonalActivity.this, path);
            }

            @Override
            public void cropPictureFinish(String path) {
                // The crop result starts the upload, which is the only path that changes the head
                // image.
                setImageToView(path);
            }
        });


        // Only a result code of 2 from EditActivity counts as an edited value; any other code
        // leaves the field as it was.
        if (resultCode == 2) {
            switch (requestCode) {
                case 10001:
                    // Each request code is paired with the server key for its field; the returned
                    // "name" extra is sent as the new value.
                    setPostEdit(10001, "user_nicheng", data.getStringExtra("name"));
                    break;
                case 10002:
                    setPostEdit(10002, "user_drss", data.getStringExtra("name"));
                    break;
                case 10003:
                    setPostEdit(10003, "bank_name", data.getStringExtra("name"));
                    break;
                case 10004:
                    setPostEdit(10004, "bank_num", data.getStringExtra("name"));
                    break;
            }
        }
    }

    /**
     * Sends one key/value pair to the user-info endpoint. The code parameter is the original
     * request code, reused in the callback to pick which stored value and which view to update.
     */
    private void setPostEdit(final int code, String key, final String name) {
        doHttpAsync(
                HttpInfo.Builder().setUrl("https://app.shop.example/API/User/update_userinfo")
                        .addParam("token", token)
                        .addParam("key", key)
                        .addParam("value", name)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        SuccessBean successBean = info.getRetDetail(SuccessBean.class);
                        if ("0000".equals(successBean.getCode())) {
                            // The request code decides which preference and which view get the new
                            // text; a code outside 10001–10004 updates nothing even after a
                            // successful reply.
                            switch (code) {
                                case 10001:
                                    SharedPreferencesUtil.setNiCheng(EditPersonalActivity.this, name);
                                    mNicheng.setText(name);
                                    break;
                                case 10002:
                                    SharedPreferencesUtil.setUserAddress(EditPersonalActivity.this, name);
                                    mAddress.setText(name);
                                    break;
                                case 10003:
                                    SharedPreferencesUtil.setBankName(EditPersonalActivity.this, name);
                                    mKaihu.setText(name);
                                    break;
                                case 10004:
                                    SharedPreferencesUtil.setBankNum(EditPersonalActivity.this, name);
                                    mCardNumber.setText(name);
                                    break;

                            }
                        } else if ("1000".equals(successBean.getCode())) {
                            SharedPreferencesUtil.cleanData(EditPersonalActivity.this);
                            Intent intent = new Intent(EditPersonalActivity.this, LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(EditPersonalActivity.this, successBean.getMsg());
                        }
                    }

                    // A failed request leaves both the screen and the stored value unchanged, with
                    // no message to the user.
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                });
    }

}
