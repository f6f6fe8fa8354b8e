package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

/**
 * Stand-in for the picker library (3.x API), which Maven Central does not serve: a one or two
 * wheel option picker in a bottom dialog. The second wheel shows the row of setPicker's second
 * list that belongs to the first wheel's position. Submitting (or returnData) reports both
 * positions to the OnOptionsSelectListener and closes the dialog.
 */
public class OptionsPickerView<T> {
    private final OnOptionsSelectListener listener;
    private final PickerDialog dialog;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<List<T>> options2;

    private OptionsPickerView(Builder builder) {
        listener = builder.listener;
        dialog = builder.dialog;
        dialog.create(builder.context, new Runnable() {
            @Override
            public void run() {
                returnData();
            }
        });
        wheel1 = dialog.addWheel(builder.labels[0]);
        wheel2 = dialog.addWheel(builder.labels[1]);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showSecond();
            }
        });
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options2 = options2;
        PickerDialog.setValues(wheel1, texts(options1));
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        showSecond();
    }

    private void showSecond() {
        if (options2 != null && wheel1.getValue() < options2.size()) {
            PickerDialog.setValues(wheel2, texts(options2.get(wheel1.getValue())));
        }
    }

    private static String[] texts(List<?> options) {
        String[] texts = new String[options.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(options.get(i));
        }
        return texts;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Reports the wheels' positions to the listener and closes the picker. */
    public void returnData() {
        dialog.dismiss();
        listener.onOptionsSelect(wheel1.getValue(), options2 == null ? 0 : wheel2.getValue(), 0, dialog.root);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private final PickerDialog dialog = new PickerDialog();
        private String[] labels = new String[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** The caller's layout replaces the cancel/submit bar; the wheels go below it. */
        public Builder setLayoutRes(int res, CustomListener customListener) {
            dialog.layoutRes = res;
            dialog.customListener = customListener;
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            labels = new String[]{label1, label2, label3};
            return this;
        }

        public Builder setBgColor(int color) {
            dialog.bgColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            dialog.cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            dialog.submitColor = color;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            dialog.outSideCancelable = cancelable;
            return this;
        }

        /** Appearance of the wheels: plain NumberPickers keep their own look. */
        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder isCenterLabel(boolean center) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
