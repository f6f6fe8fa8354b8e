package com.taldavia.timesark.views.widget;

/**
 *  * Wheel clicked listener interface.
 * <p>
 *  * The wheel clicked listener interface
 *
 */
public interface OnWheelClickedListener {

    /**
     *  * Callback method to be invoked when an item in the wheel view is clicked
     *  * @param wheel the wheel view
     *  * @param itemIndex the index of clicked item
     *
     */
    void onItemClicked(WheelView wheel, int itemIndex);

}
