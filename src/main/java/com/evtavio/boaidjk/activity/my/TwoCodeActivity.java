/*
 * Shows a title-less screen with one image, which Glide loads from the source returned by
 * SharedPreferencesUtil.getCodeImage and which shows a placeholder until the load completes.
 * Tapping the cancel view closes the screen.
 */
package com.evtavio.boaidjk.activity.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;

public class TwoCodeActivity extends Activity implements View.OnClickListener {
    private RelativeLayout ewm_cancel;
    private ImageView ewm_ewm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; Android throws if the content view
        // is already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pop_ewm);
        ButterKnife.bind(this);
        ewm_cancel = findViewById(R.id.ewm_cancel);
        ewm_cancel.setOnClickListener(this);
        ewm_ewm = findViewById(R.id.ewm_ewm);
        Glide.with(this).load(SharedPreferencesUtil.getCodeImage(this)).placeholder(R.mipmap.home_ad)
                .into(ewm_ewm);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel id is handled; a click from any other view does nothing.
        switch (v.getId()) {
            case R.id.ewm_cancel://点击叉叉结束
                finish();
                break;
        }
    }
}
