/*
 * Base for the app's fragments, adding a title helper, a request shortcut and a time formatter.
 * navigation(view) must run, usually inside initData(view), before setNavigationTitle or
 * setNavigationHideBack, because the two bar fields stay null until then. doHttpAsync hands the
 * request straight to OkHttpUtil.
 */
package com.evtavio.boaidjk.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.OkHttpUtil;
import com.evtavio.boaidjk.okhttplib.callback.Callback;

/**
 * Inflates initLayout(), binds the views and calls initData(view).
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 每页条数
     */
    protected String pSize = "10";

    private LinearLayout mNavigationBack;
    private TextView mNavigationTitle;

    protected abstract int initLayout();

    protected abstract void initData(View view);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(initLayout(), container, false);
        ButterKnife.bind(this, view);
        initData(view);
        return view;
    }

    protected void navigation(View view) {
        mNavigationBack = view.findViewById(R.id.navigation_back);
        mNavigationTitle = view.findViewById(R.id.navigation_title);
    }

    protected void setNavigationTitle(String title) {
        mNavigationTitle.setText(title);
    }

    protected void setNavigationHideBack(boolean hide) {
        mNavigationBack.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void doHttpAsync(HttpInfo info, Callback callback) {
        OkHttpUtil.doHttpAsync(info, callback);
    }

    /**
     * 秒数转成 时:分:秒
     */
    protected String formatLongToTimePointStr(long seconds) {
        long hour = seconds / 3600;
        // E.g. 3725 s: hour 1, minute 125/60 = 2, second 5, giving "01:02:05"; hours are not
        // capped, so 90000 gives "25:00:00".
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }
}
