/*
 * Builds the bottom dialog that TimePickerView shows from a framework Dialog, TextViews and
 * NumberPicker wheels. The library draws its picker with its own wheel views instead, so the
 * library's wheel styling has no counterpart here.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

/**
 * Stand-in for the picker library (3.x API), which Maven Central does not serve: the bottom dialog
 * both pickers show, made of plain widgets. On top is either the caller's layout (setLayoutRes,
 * whose buttons the caller wires) or a bar with cancel, title and submit; below it a row of
 * NumberPicker wheels.
 */
class PickerDialog {
    String title = "";
    String cancelText = "取消";
    String submitText = "确定";
    int titleColor = Color.BLACK;
    int titleBgColor = 0xFFF5F5F5;
    int cancelColor = Color.GRAY;
    int submitColor = Color.BLUE;
    int bgColor = Color.WHITE;
    boolean outSideCancelable = true;
    int layoutRes;
    CustomListener customListener;

    private Dialog dialog;
    private LinearLayout wheelRow;
    View root;

    /** Builds the dialog; the submit button runs onSubmit. */
    void create(Context context, final Runnable onSubmit) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(bgColor);
        root = content;
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, content, false);
            content.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setBackgroundColor(titleBgColor);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            TextView cancel = text(context, cancelText, cancelColor, 0);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            TextView submit = text(context, submitText, submitColor, 0);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSubmit.run();
                }
            });
            bar.addView(cancel);
            bar.addView(text(context, title, titleColor, 1));
            bar.addView(submit);
            content.addView(bar);
        }
        wheelRow = new LinearLayout(context);
        wheelRow.setGravity(Gravity.CENTER);
        content.addView(wheelRow);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Adds a wheel, followed by its label when there is one. */
    NumberPicker addWheel(String label) {
        Context context = wheelRow.getContext();
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheelRow.addView(wheel);
        if (label != null) {
            wheelRow.addView(text(context, label, Color.BLACK, 0));
        }
        return wheel;
    }

    /** Shows values on a wheel, keeping the current position when it still fits. */
    static void setValues(NumberPicker wheel, String[] values) {
        int keep = wheel.getValue();
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(values.length - 1, 0));
        wheel.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        wheel.setValue(Math.min(keep, wheel.getMaxValue()));
    }

    void show() {
        dialog.show();
    }

    void dismiss() {
        dialog.dismiss();
    }

    private static TextView text(Context context, String text, int color, float weight) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setLayoutParams(new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }
}
