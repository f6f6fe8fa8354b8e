/*
 * Popup holding a password field whose finished entry is handed to a listener the caller supplies.
 * initLayout finds the views, paints the pay area white, styles the field and makes the close row
 * dismiss the popup. When typing finishes, the text goes to the listener given through
 * setListener. getText and clear read and reset the field, and onClick passes clicks on to the
 * inherited onClickListener.
 */
package com.taldavia.timesark.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.PayPwdEditText;

public class MineTiXianPwdPop extends CommentPopUtils implements View.OnClickListener {
    private LinearLayout ll_close;
    private TextView tv_confirm;
    LinearLayout lin_paybg;
    private PayPwdEditText.OnTextFinishListener listener;

    public void setListener(PayPwdEditText.OnTextFinishListener listener) {
        this.listener = listener;
    }

    public MineTiXianPwdPop(View parent, Context mContext, int anim) {
        super(parent, mContext, anim);
    }

    private PayPwdEditText ppet_pwd;

    @Override
    public void initLayout(View popView, final Context context) {
        ll_close = (LinearLayout) popView.findViewById(R.id.ll_close);
        tv_confirm = (TextView) popView.findViewById(R.id.tv_confirm);
        ppet_pwd = (PayPwdEditText) popView.findViewById(R.id.ppet_tixian_pwd);
        lin_paybg = (LinearLayout) popView.findViewById(R.id.lin_paybg);
        lin_paybg.setBackgroundColor(Color.parseColor("#FFFFFF"));
        ppet_pwd.initStyle(R.drawable.sp_gray_border,6,0.33f, R.color.graycc, R.color.gray333,20);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ppet_pwd.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {//当输入结束后做内容
                // Called without a null check, so setListener must run before the user can finish
                // typing.
                listener.onFinish(str);
            }
        });
    }

    /**
     * Valid only after initLayout has found ppet_pwd.
     */
    public String getText() {
        return ppet_pwd.getPwdText();
    }

    public void clear() {
        ppet_pwd.clearText();
    }

    @Override
    public void onClick(View v) {
        // Clicks are relayed only when an inherited onClickListener is present; otherwise they are
        // ignored.
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }


}
