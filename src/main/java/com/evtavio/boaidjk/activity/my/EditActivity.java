/*
 * Lets the user edit a single text value and hands it back to the calling screen. It reads a title
 * and an initial value from the launching intent, uses the title for the navigation bar, hint and
 * input type, and fills the field. Both the back control and the right-hand "完成" action return the
 * current text as the "name" extra with result code 2 and close the screen.
 */
package com.evtavio.boaidjk.activity.my;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.base.BaseActivity;

public class EditActivity extends BaseActivity {

    @BindView(R.id.edit_name)
    EditText mName;
    @BindView(R.id.navigation_back)
    LinearLayout mBack;
    /**
     * Set from the intent before setNavigation runs, because the navigation title is taken from
     * this field.
     */
    private String title;

    @Override
    protected int initLayout() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        setNavigation();

        // The "title" extra must be present, since replace is called on it directly; e.g. "修改银行卡号"
        // gives the hint "请输入银行卡号".
        mName.setHint("请输入" + title.replace("修改", ""));
        // Only this exact title switches to digits-only input; every other title gets plain text
        // input.
        if (title.equals("修改银行卡号")) {
            mName.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            mName.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Prefills the field with the value passed in, so leaving without edits returns it
        // unchanged.
        mName.setText(getIntent().getStringExtra("name"));
    }

    //    Title 标题
    private void setNavigation() {
        navigation();
        // Back does not discard edits: it returns the same result as the "完成" action.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("name", mName.getText().toString());
                setResult(2, intent);
                finish();
            }
        });
        setNavigationTitle(title);
        setNavigationHideRightText(false);
        setNavigationRightText("完成");
        setNavigationRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("name", mName.getText().toString());
                setResult(2, intent);
                finish();
            }
        });
    }
}
