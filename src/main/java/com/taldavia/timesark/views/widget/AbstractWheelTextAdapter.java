/*
 * Supplies single-line TextViews for a wheel. getItem fills one with the subclass's text when the
 * index is in range, and getEmptyItem fills one with nothing. Both reuse the view passed in when
 * it is already a TextView. The class also keeps the observers that wheels register and calls each
 * of them when a subclass announces a change.
 */
package com.taldavia.timesark.views.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel adapter whose items are one line of text each; subclasses give the text.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    protected Context context;
    private final List<DataSetObserver> observers = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * The text of the item at index.
     */
    public abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // An out-of-range index gives null; WheelView then asks getEmptyItem instead, for example
        // for rows above index 0.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView view = textView(cachedView);
        CharSequence text = getItemText(index);
        // Null text shows as an empty row rather than leaving the old text of a reused view.
        view.setText(text == null ? "" : text);
        return view;
    }

    @Override
    public View getEmptyItem(View cachedView, ViewGroup parent) {
        TextView view = textView(cachedView);
        view.setText("");
        return view;
    }

    private TextView textView(View cachedView) {
        // A reused view keeps whatever style it already has; only new views get the centred
        // defaults below.
        if (cachedView instanceof TextView) {
            return (TextView) cachedView;
        }
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(16);
        view.setSingleLine(true);
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    /**
     * Tells the wheels showing this adapter that its items changed.
     */
    protected void notifyDataChangedEvent() {
        // Observers are called in the order they registered; a WheelView's observer rebuilds its
        // rows.
        for (DataSetObserver observer : observers) {
            observer.onChanged();
        }
    }
}
