package com.taldavia.timesark.views.widget;

/**
 *  * Numeric Wheel adapter interface
 *
 */
public interface WheelAdapter {

    /**
     *  * Gets count of items
     *  * @return the count of wheel items
     */
    int getItemsCount();

    /**
     *  * Gets a wheel item by index.
     *  *
     *  * @param index the item index
     *  * @return the wheel item text or null
     */
    String getItem(int index);

    /**
     *  * Gets maximum length of item.
     *  * For numbers, it is a maximum number length
     *  * For values list, it is maximum value length
     */
    int getMaximumLength();
}
