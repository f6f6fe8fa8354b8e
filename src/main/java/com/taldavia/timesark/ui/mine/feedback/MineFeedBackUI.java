/*
 * Feedback form screen: the user types content and a phone number, a live counter shows the
 * content length, and the submit button hands off to FeedBackP, which reads both fields back
 * through getContent and getPhone. The screen closes once the presenter reports success.
 */
package com.taldavia.timesark.ui.mine.feedback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.BaseUI;

/**
 * 我的反馈
 */
public class MineFeedBackUI extends BaseUI implements FeedBackP.FeedBackFace {
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_content)
    EditText edt_content;
    @BindView(R.id.edt_num)
    TextView edt_num;

    private FeedBackP feedBackP;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("我的反馈");
    }


    @Override
    protected void prepareData() {
        feedBackP = new FeedBackP(this, getActivity());
        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the length from the whole field on every change rather than using the
                // callback's counts, so typing a third character shows 3 and deleting one shows 2.
                edt_num.setText(edt_content.getText().toString().length() + "" );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_suggestion;
    }

    @OnClick(R.id.btn_submit)
    public void onclick() {
        feedBackP.AddFeefBack();
    }

    //反馈内容
    @Override
    public String getContent() {
        return edt_content.getText().toString();
    }

    //反馈电话
    @Override
    public String getPhone() {
        // Returned exactly as typed, without trimming; all checks on it happen in the presenter.
        return edt_phone.getText().toString();
    }

    //提交反馈成功
    @Override
    public void submitSuccess() {
        finish();
    }
}
