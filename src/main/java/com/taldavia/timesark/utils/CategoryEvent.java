package com.taldavia.timesark.utils;

/**
 * Posted on the EventBus when the cart changes, so that the category screens refresh their count.
 */
public class CategoryEvent {
}
