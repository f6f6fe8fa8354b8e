package com.taldavia.timesark.utils;

/**
 * Posted on the EventBus when the cart changes; type tells which list should refresh.
 */
public class DataSynEvent {
    public String type;

    public DataSynEvent(String type) {
        this.type = type;
    }
}
