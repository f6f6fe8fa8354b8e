/*
 * Lays out the current month as a seven-column grid of day cells, with blank cells first so that
 * day 1 falls under its weekday. The month is fixed when the view is built, to the first day of
 * the current month. setSign keeps the records dated in that month, stores their day numbers in a
 * set, and rebuilds every cell so that those days show highlighted. getMonthDay reports the size
 * of that set.
 */
package com.taldavia.timesark.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import com.taldavia.timesark.beans.SignBean;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This month's calendar, a week to a row, with the days the user signed in marked.
 */
public class SignCalendarView extends GridLayout {
    /**
     * Pinned to day 1 in the constructor, so DAY_OF_WEEK gives the weekday on which the month
     * starts.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * Day numbers within the shown month; because this is a set, two records for the same day
     * count once.
     */
    private final Set<Integer> signed = new HashSet<>();

    public SignCalendarView(Context context) {
        this(context, null);
    }

    public SignCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        month.set(Calendar.DAY_OF_MONTH, 1);
        draw();
    }

    /** The month shown, as "2018年5月". */
    public String getMonth() {
        return month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月";
    }

    /** How many days of the month are signed. */
    public String getMonthDay() {
        return String.valueOf(signed.size());
    }

    /** Marks the days of the shown month that the records name (dates as yyyy-MM-dd). */
    public void setSign(List<SignBean> records) {
        signed.clear();
        // The prefix is the zero-padded four-digit year and two-digit month, each followed by a
        // dash. A record counts only when its date begins with the prefix, and the two characters
        // after it are parsed as the day, so a day part of "07" gives 7.
        String prefix = String.format("%04d-%02d-", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        if (records != null) {
            for (SignBean record : records) {
                String date = record.getCheckdate();
                if (date != null && date.startsWith(prefix)) {
                    signed.add(Integer.parseInt(date.substring(prefix.length(), prefix.length() + 2)));
                }
            }
        }
        draw();
    }

    private void draw() {
        removeAllViews();
        // Weeks start on Sunday, so a month starting on a Wednesday gets WEDNESDAY (4) minus
        // SUNDAY (1) = 3 blank cells.
        int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < blanks + days; i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            // Minimum height of 36 dp, converted to pixels with the screen density.
            cell.setMinHeight((int) (36 * getResources().getDisplayMetrics().density));
            if (i >= blanks) {
                int day = i - blanks + 1;
                cell.setText(String.valueOf(day));
                cell.setTextColor(signed.contains(day) ? Color.WHITE : Color.parseColor("#333333"));
                cell.setBackgroundColor(signed.contains(day) ? Color.parseColor("#faa93d") : Color.TRANSPARENT);
            }
            // Cell i goes to row i/7 and column i%7. A width of 0 with column weight 1 splits the
            // row evenly across the seven columns. With 3 blanks, day 10 is cell 12, which lands
            // in row 1, column 5.
            LayoutParams params = new LayoutParams(GridLayout.spec(i / 7), GridLayout.spec(i % 7, 1f));
            params.width = 0;
            addView(cell, params);
        }
    }
}
