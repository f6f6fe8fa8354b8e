/*
 * Wraps a single EditText in a LinearLayout, caps it at length characters with a LengthFilter and
 * watches every change; when the text reaches exactly length characters, the listener gets it. The
 * length changes only through initStyle, which updates both the field and the filter so the limit
 * and the check agree. The default is six digits.
 */
package com.taldavia.timesark.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A pay password box: digits only, hidden, up to the given length; when the last digit is typed
 * the listener gets the whole password.
 */
public class PayPwdEditText extends LinearLayout {
    public interface OnTextFinishListener {
        void onFinish(String str);
    }

    private final EditText editText;
    /**
     * The watcher reads this on every change, so it must equal the LengthFilter's limit; initStyle
     * sets both together.
     */
    private int length = 6;
    private OnTextFinishListener listener;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        // Numeric password input brings up a digit keyboard, and the transformation method masks
        // what is typed.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editText.setGravity(Gravity.CENTER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires each time the text becomes exactly length long. For example, typing
                // the sixth of six digits, deleting it and retyping it fires twice, while
                // clearText empties the field without firing.
                if (s.length() == length && listener != null) {
                    listener.onFinish(s.toString());
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The box's look: its background, the number of digits, the border's width, the border's and
     * the text's colors and the text size in sp.
     */
    public void initStyle(int background, int length, float borderWidth, int borderColor, int textColor, int textSize) {
        // The new filter only limits further input, so text already typed is not cut to a shorter
        // length.
        this.length = length;
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        GradientDrawable border = new GradientDrawable();
        // borderWidth is in dp and converted to whole pixels, at least 1; for example, 1.5 dp at
        // density 2 gives 3 px.
        border.setStroke(Math.max(1, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidth,
                getResources().getDisplayMetrics()))), ContextCompat.getColor(getContext(), borderColor));
        // background, borderColor and textColor are resource ids that are looked up here, not
        // color values.
        setBackgroundResource(background);
        editText.setBackground(border);
        editText.setTextColor(ContextCompat.getColor(getContext(), textColor));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.listener = listener;
    }

    public String getPwdText() {
        return editText.getText().toString();
    }

    public void clearText() {
        editText.setText("");
    }
}
