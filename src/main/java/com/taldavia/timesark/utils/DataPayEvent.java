package com.taldavia.timesark.utils;

/**
 * Posted on the EventBus with the outcome of a payment made in another screen.
 */
public class DataPayEvent {
    public String type;

    public DataPayEvent(String type) {
        this.type = type;
    }
}
