/*
 * Single-field editor for a nickname, email, occupation or phone number. The caller passes a type
 * and optional starting text. On save, the trimmed text goes back as a RESULT_OK result in the
 * extra content.
 */
package com.taldavia.timesark.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.utils.Constans;

public class MinePersonInfoEditUI extends BaseUI {
    @BindView(R.id.et_info_edit_content)
    EditText et_info_edit_content;
    private int type;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // Pre-fills only non-empty text, so the hint stays visible otherwise.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
            et_info_edit_content.setText(getIntent().getStringExtra("content"));
        }
        // Type 1 is nickname, 2 email, 3 occupation and 4 phone. Zero or any other value leaves
        // the title and hint unset.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            setTitle("修改昵称");
            et_info_edit_content.setHint("请输入您的昵称");
        } else if (type == 2) {
            setTitle("修改邮箱");
            et_info_edit_content.setHint("请输入您的邮箱");
        } else if (type == 4) {
            setTitle("修改手机号");
            et_info_edit_content.setHint("请输入您的手机号码");
        } else if (type == 3) {
            setTitle("修改职业");
            et_info_edit_content.setHint("请输入您的职业");
        }
        rightVisible("保存");
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_mine_personinfo_edit;
    }

    @Override
    protected void prepareData() {

    }

    @OnClick(R.id.ll_right)
    void save() {
        String content = et_info_edit_content.getText().toString().trim();
        // Empty input shows the message for the type and returns no result. With an unknown type,
        // no message is shown.
        if (TextUtils.isEmpty(content)) {
            if (type == 1) {
                makeText("昵称不能为空");
            } else if (type == 2) {
                makeText("邮箱不能为空");
            } else if (type == 3) {
                makeText("职业不能为空");
            } else if (type == 4) {
                makeText("手机号不能为空");
            }
        } else if (type == 2 && !Constans.isEmail(content)) {
            makeText("邮箱格式不正确！");
        } else {
            Intent intent = new Intent();
            intent.putExtra("content", content);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
