/*
 * Base for the app's screens, adding title-bar helpers and two small utilities to
 * HttpBaseActivity. The four bar views are looked up only by navigation(), so it must run after
 * setContentView, in practice from initData(), and before any setNavigation method, which would
 * otherwise act on null fields. The back handler closes the screen with out()'s slide animation,
 * and parseData turns JSON text into JsonBean entries.
 */
package com.evtavio.boaidjk.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.bean.JsonBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Sets the layout from initLayout(), binds the views and calls initData(). Layouts that show the
 * title bar include @layout/navigation_bar and call navigation() first.
 */
public abstract class BaseActivity extends HttpBaseActivity {

    /**
     * 每页条数
     */
    protected String pSize = "10";

    private LinearLayout mNavigationBack;
    private TextView mNavigationTitle;
    private ImageView mNavigationRightImage;
    private TextView mNavigationRightText;

    protected abstract int initLayout();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes before bind so ButterKnife can find the views, and bind comes
        // before initData so subclasses see filled fields.
        setContentView(initLayout());
        ButterKnife.bind(this);
        initData();
    }

    protected void navigation() {
        // findViewById searches the content view and returns null for an id the layout lacks.
        mNavigationBack = findViewById(R.id.navigation_back);
        mNavigationTitle = findViewById(R.id.navigation_title);
        mNavigationRightImage = findViewById(R.id.navigation_right_image);
        mNavigationRightText = findViewById(R.id.navigation_right_text);
    }

    protected void setNavigationTitle(String title) {
        mNavigationTitle.setText(title);
    }

    protected void setNavigationBackClick() {
        mNavigationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Calling overridePendingTransition right after finish sets the animation of this
                // closing screen.
                out();
            }
        });
    }

    protected void setNavigationRightImage(int resId) {
        mNavigationRightImage.setImageResource(resId);
    }

    protected void setNavigationRightImageClick(View.OnClickListener listener) {
        mNavigationRightImage.setOnClickListener(listener);
    }

    protected void setNavigationHideRightImage(boolean hide) {
        // GONE also frees the space the view took in the bar.
        mNavigationRightImage.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    protected void setNavigationRightText(String text) {
        mNavigationRightText.setText(text);
    }

    protected void setNavigationRightTextClick(View.OnClickListener listener) {
        mNavigationRightText.setOnClickListener(listener);
    }

    protected void setNavigationHideRightText(boolean hide) {
        mNavigationRightText.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * 退出动画
     */
    protected void out() {
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * 省市区json转成实体
     */
    protected ArrayList<JsonBean> parseData(String result) {
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds JsonBean
        // elements rather than maps; malformed text throws JsonSyntaxException.
        return new Gson().fromJson(result, new TypeToken<ArrayList<JsonBean>>() {
        }.getType());
    }
}
