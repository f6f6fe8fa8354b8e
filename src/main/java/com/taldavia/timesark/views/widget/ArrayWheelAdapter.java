/*
 * Wheel text adapter over a List: the item count is the list size, and each item's text is the
 * element itself when it is a CharSequence, otherwise its toString.
 */
package com.taldavia.timesark.views.widget;

import android.content.Context;

import java.util.List;

/**
 * 数组适配器，可获取数据列表
 * @param <T> the element type
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private List<T> items;

    /**
     * Constructor
     * @param context the current context
     * @param items the items
     */
    public ArrayWheelAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Out-of-range indexes give null; with three items, index 3 or -1 returns null.
        if (index >= 0 && index < items.size()) {
            T item = items.get(index);
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // A null list counts as zero items.
        return items != null ? items.size() : 0;
    }

    /**
     * This returns the held list itself, so changes to it show in the wheel.
     */
    public List<T> getList() {
        return items;
    }
}
