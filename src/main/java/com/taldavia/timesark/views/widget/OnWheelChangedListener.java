package com.taldavia.timesark.views.widget;

/**
 *  * Wheel changed listener interface.
 * <p>
 *  * The wheel changed listener is an observer interface that allows
 *  * to add own observer to track wheel changes.
 */
public interface OnWheelChangedListener {

    /**
     *  * Callback method to be invoked when current item changed
     *  * @param wheel the wheel view whose state has changed
     *  * @param oldValue the old value of current item
     *  * @param newValue the new value of current item
     *
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
