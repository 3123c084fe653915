/*
 * Search entry screen: the user submits a keyword from the keyboard's search action or the
 * right-hand text, or taps one of the suggested words fetched from the server and shown as chips
 * in an auto-wrapping layout. All three paths start SearchListActivity with the text under the
 * extra key "keyWord", which SearchListActivity reads in its initData. initData installs the
 * editor listener first and then starts the asynchronous fetch, whose callback inflates one chip
 * per returned string.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.SearchHomeBean;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.view.BamAutoLineList;

import java.io.IOException;
import java.util.List;

public class SearchActivity extends BaseActivity {


    @BindView(R.id.search_back)
    LinearLayout mBack;
    @BindView(R.id.search_ed)
    EditText mEd;
    @BindView(R.id.search_right_text)
    TextView mRightText;
    @BindView(R.id.search_lineList)
    BamAutoLineList mLineList;

    @Override
    protected int initLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        mEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Accepts IME_ACTION_SEARCH and IME_NULL, which the Enter key of a hardware
                // keyboard reports; of key events only ACTION_DOWN counts, so one press opens the
                // list once instead of on both down and up.
                if ((actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)
                        && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                    Intent intent = new Intent(SearchActivity.this, SearchListActivity.class);
                    intent.putExtra("keyWord", mEd.getText().toString());
                    startActivity(intent);
                    // Returning true consumes the action; false lets the editor apply its default
                    // handling.
                    return true;
                }
                return false;
            }
        });

        getSearchData();
    }

    @OnClick({R.id.search_back, R.id.search_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_right_text:
                Intent intent = new Intent(this, SearchListActivity.class);
                intent.putExtra("keyWord", mEd.getText().toString());
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds one chip for a suggestion; the listener reads the chip's own TextView, so each chip
     * searches for its own word.
     */
    private View createView(String str) {
        View view = getLayoutInflater().inflate(R.layout.item_search, null);
        final TextView tv = view.findViewById(R.id.item_search_tv);
        tv.setText(str);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchActivity.this, SearchListActivity.class);
                intent.putExtra("keyWord", tv.getText().toString());
                startActivity(intent);
            }
        });
        return view;
    }

    private void getSearchData() {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/Search/index")
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SearchHomeBean bean = info.getRetDetail(SearchHomeBean.class);
                // Only the response code "0000" adds chips; any other code, or a request that
                // fails, leaves the layout as it was.
                if ("0000".equals(bean.getCode())) {
                    List<String> data = bean.getData();
                    // Chips are appended after any already present in mLineList, in the order the
                    // server returned them.
                    int size = bean.getData().size();
                    for (int i = 0; i < size; i++) {
                        View view = createView(data.get(i));
                        mLineList.addView(view);
                    }
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });

    }
}
