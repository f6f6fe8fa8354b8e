/*
 * Offers only year, month and day wheels, built on PickerDialog. The builder accepts the library's
 * type and text size settings but does not act on them.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the picker library (3.x API), which Maven Central does not serve: a year, month
 * and day picker in a bottom dialog, starting at today within the year range. Submitting reports
 * the picked date (at midnight) to the OnTimeSelectListener and closes the dialog.
 */
public class TimePickerView {
    private final OnTimeSelectListener listener;
    private final PickerDialog dialog;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    private TimePickerView(Builder builder) {
        listener = builder.listener;
        dialog = builder.dialog;
        dialog.create(builder.context, new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                listener.onTimeSelect(picked().getTime(), dialog.root);
            }
        });
        year = dialog.addWheel(builder.labels[0]);
        month = dialog.addWheel(builder.labels[1]);
        day = dialog.addWheel(builder.labels[2]);
        Calendar today = Calendar.getInstance();
        year.setMinValue(builder.startYear);
        year.setMaxValue(builder.endYear);
        year.setValue(today.get(Calendar.YEAR));
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(today.get(Calendar.MONTH) + 1);
        day.setMinValue(1);
        NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                day.setMaxValue(picked().getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);
        day.setMaxValue(31);
        day.setValue(today.get(Calendar.DAY_OF_MONTH));
        fitDays.onValueChange(day, 0, 0);
        year.setWrapSelectorWheel(builder.cyclic);
        month.setWrapSelectorWheel(builder.cyclic);
        day.setWrapSelectorWheel(builder.cyclic);
    }

    /** The wheels' date; day 1 is used to size the month, so the picked day is set last. */
    private Calendar picked() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    public void show() {
        dialog.show();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /** The wheels shown; the callers pick dates only. */
    public enum Type {
        YEAR_MONTH_DAY
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private final PickerDialog dialog = new PickerDialog();
        private String[] labels = new String[3];
        private int startYear = 1900;
        private int endYear = 2100;
        private boolean cyclic;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            // The type is ignored, so year, month and day wheels are always shown, whereas the
            // library shows the wheels the type names.
            return this;
        }

        public Builder setRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        /** Labels after the wheels; the time labels go unused as there are no time wheels. */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day};
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setTitleText(String text) {
            dialog.title = text;
            return this;
        }

        public Builder setCancelText(String text) {
            dialog.cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            dialog.submitText = text;
            return this;
        }

        public Builder setTitleColor(int color) {
            dialog.titleColor = color;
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

        public Builder setTitleBgColor(int color) {
            dialog.titleBgColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            dialog.bgColor = color;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            dialog.outSideCancelable = cancelable;
            return this;
        }

        /** Text sizes: the plain widgets keep their own. */
        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setTitleSize(int size) {
            // Ignored here, while the library sets the title's text size from it.
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
