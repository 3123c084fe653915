/*
 * Feedback screen. The user types into a text box, and the submit button switches between two
 * background drawables depending on whether the box is empty. initData sets up the navigation bar
 * and the text watcher. onViewClicked rejects blank input and otherwise calls PostFeedBack, which
 * posts the trimmed text with the stored token. The response code then decides whether the screen
 * closes, the user is sent to login, or the server's message is shown.
 */
package com.evtavio.boaidjk.activity.my;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.SuccessBean;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;

import java.io.IOException;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.feedback_ed)
    EditText feedbackEd;
    @BindView(R.id.feedback_but)
    Button feedbackBut;

    @Override
    protected int initLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        setNavigation();

        feedbackEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    feedbackBut.setBackgroundResource(R.drawable.shape_home_buy);
                } else {
                    feedbackBut.setBackgroundResource(R.drawable.shape_feed_back_but);
                }
            }
        });
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("意见反馈");
    }


    @OnClick(R.id.feedback_but)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.feedback_but:
                // The text is trimmed before the check, so input made only of spaces shows the
                // prompt toast and sends nothing.
                if (feedbackEd.getText().toString().trim().length() == 0) {
                    ToastUtil.show(FeedBackActivity.this, "请填写反馈意见");
                } else {
                    PostFeedBack();
                }
                break;
        }
    }

    private void PostFeedBack() {
        // The token is read from SharedPreferencesUtil on each send, and the content is trimmed
        // again here so that the text sent matches what the check above accepted.
        doHttpAsync(
                HttpInfo.Builder()
                        .setUrl("https://app.health-shop.example/API/User/fankui_add")
                        .addParam("token", SharedPreferencesUtil.getToken(FeedBackActivity.this))
                        .addParam("content", feedbackEd.getText().toString().trim())
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        SuccessBean bean = info.getRetDetail(SuccessBean.class);
                        // "0000" closes the screen. "1000" clears stored data and opens
                        // LoginActivity with type 5 on top of this screen. Any other code shows
                        // the server's msg.
                        if ("0000".equals(bean.getCode())) {
                            finish();
                        } else if ("1000".equals(bean.getCode())) {
                            SharedPreferencesUtil.cleanData(FeedBackActivity.this);
                            Intent intent = new Intent(FeedBackActivity.this, LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(FeedBackActivity.this, bean.getMsg());
                        }
                    }

                    // A failed request shows nothing, and the screen stays as it was.
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                });
    }

}
